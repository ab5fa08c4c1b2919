/*
 * Builds a Request by setting or merging its region on one private Request, then handing that
 * object over. build() insists the region is present and initialized, while buildPartial() does
 * not; either one nulls the held Request, so the builder serves a single build. mergeFrom decodes
 * field 1 from tagged input and passes any other tag to the base type's a(...) handler. Most
 * overrides forward to cloneBuilder, build, mergeFromMessage or mergeFrom.
 */
package app.messages;

public final class RequestBuilder3 extends ah.ch_2 {
  private RequestBuilder3() {}

  static RequestBuilder3 create() {
    RequestBuilder3 builder = new RequestBuilder3();
    builder.request = new Request();
    return builder;
  }

  protected Request getRequest() {
    return request;
  }

  @Override
  protected ah.cf_2 wp() {
    return getRequest();
  }

  public RequestBuilder3 cloneBuilder() {
    // Because the copy goes through mergeRequest and a fresh builder has no region flagged, the
    // clone holds the same RegionInfo object.
    return RequestBuilder3.create().mergeRequest(request);
  }

  @Override
  public Object clone() {
    return cloneBuilder();
  }

  @Override
  public ah.c_2 ux() {
    return cloneBuilder();
  }

  @Override
  public ah.e_2 uy() {
    return cloneBuilder();
  }

  @Override
  public ah.ch_2 wq() {
    return cloneBuilder();
  }

  @Override
  public ah.bg_2
  wm() {
    return Request.getDescriptor();
  }

  @Override
  public boolean isInitialized() {
    return request.isInitialized();
  }

  public Request build() {
    // Once request is null this check is skipped, and buildPartial reports the repeated build.
    if (request != null && !isInitialized()) {
      throw b(request);
    }
    return buildPartial();
  }

  @Override
  public ah.cx wr() {
    return build();
  }

  @Override
  public ah.cz ws() {
    return build();
  }

  public Request buildPartial() {
    if (request == null) {
      throw new IllegalStateException(
        "build() has already been called on this Builder.");
    }
    Request returnMe = request;
    request = null;
    return returnMe;
  }

  public RequestBuilder3 mergeFromMessage(ah.cx other) 
  {
    if (other instanceof Request) {
      return mergeRequest((Request)other);
    } else {
      super.a(other);
      return this;
    }
  }

  @Override
  public ah.c_2 a(ah.cx other) {
    return mergeFromMessage(other);
  }

  @Override
  public ah.cy d(ah.cx other) {
    return mergeFromMessage(other);
  }

  public RequestBuilder3 mergeRequest(Request other) {
    // Merging the default instance, matched by identity, changes nothing.
    if (other == Request.getDefaultInstance()) return this;
    if (other.hasRegion()) {
      mergeRegion(other.getRegion());
    }
    this.f(other.Cg());
    return this;
  }

  public RequestBuilder3 mergeFrom(ah.h_2 input,
                             ah.cb_2 extensionRegistry) {
    ah.dj unknownFields =
      ah.dh.h(
        this.Cg());
    while (true) {
      // tag = (field number << 3) | wire type
      int tag = input.uA();
      switch (tag) {
        case 0:
          e(unknownFields.CO());
          return this;
        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). An existing region is loaded first, so
        // repeated occurrences merge rather than replace.
        case 10: {
          RegionInfoBuilder subBuilder = RegionInfo.newBuilder();
          if (hasRegion()) {
            subBuilder.mergeFrom(getRegion());
          }
          input.a(subBuilder, extensionRegistry);
          setRegion(subBuilder.buildPartial());
          break;
        }
        default: {
          if (!a(input, unknownFields, extensionRegistry, tag)) {
            e(unknownFields.CO());
            return this;
          }
          break;
        }
      }
    }
  }

  @Override
  public ah.c_2 a(ah.h_2 input, ah.cb_2 extensionRegistry) {
    return mergeFrom(input, extensionRegistry);
  }

  @Override
  public ah.e_2 b(ah.h_2 input, ah.cb_2 extensionRegistry) {
    return mergeFrom(input, extensionRegistry);
  }

  @Override
  public ah.da c(ah.h_2 input, ah.cb_2 extensionRegistry) {
    return mergeFrom(input, extensionRegistry);
  }


  public boolean hasRegion() {
    return request.hasRegion();
  }
  public RegionInfo getRegion() {
    return request.getRegion();
  }
  public RequestBuilder3 setRegion(RegionInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    request.hasRegion = true;
    request.region = value;
    return this;
  }
  public RequestBuilder3 mergeRegion(RegionInfo value) {
    // The region is combined field by field only when one is flagged and it is not the shared
    // default. Otherwise value replaces it outright.
    if (request.hasRegion() &&
        request.region != RegionInfo.getDefaultInstance()) {
      request.region =
        RegionInfo.toBuilder(request.region).mergeFrom(value).buildPartial();
    } else {
      request.region = value;
    }
    request.hasRegion = true;
    return this;
  }

  /**
   * Null after build or buildPartial; every accessor then fails.
   */
  private Request request;
}
