/*
 * Produces a Response by filling one private Response in place and giving it up on build.
 * setRegion replaces the region, while mergeRegion and mergeResponse combine regions. mergeFrom
 * parses tag 10 into the region and passes other tags to the base type's a(...). build() validates
 * before handing over and buildPartial() skips that; both null the held Response, after which this
 * builder cannot be used again.
 */
package app.messages;

public final class ResponseBuilder extends ah.ch_2 {
  private ResponseBuilder() {}

  static ResponseBuilder create() {
    ResponseBuilder builder = new ResponseBuilder();
    // Response() runs initFields, so the region starts as RegionInfo's default with its flag
    // clear.
    builder.response = new Response();
    return builder;
  }

  protected Response getResponse() {
    return response;
  }

  @Override
  protected ah.cf_2 wp() {
    return getResponse();
  }

  public ResponseBuilder cloneBuilder() {
    return ResponseBuilder.create().mergeResponse(response);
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
    return Response.getDescriptor();
  }

  @Override
  public boolean isInitialized() {
    return response.isInitialized();
  }

  public Response build() {
    // A second build finds response null, skips validation and reaches the IllegalStateException
    // in buildPartial.
    if (response != null && !isInitialized()) {
      throw b(response);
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

  public Response buildPartial() {
    if (response == null) {
      throw new IllegalStateException(
        "build() has already been called on this Builder.");
    }
    Response returnMe = response;
    // Clearing the reference stops later setters from changing the returned Response.
    response = null;
    return returnMe;
  }

  public ResponseBuilder mergeFromMessage(ah.cx other) 
  {
    if (other instanceof Response) {
      return mergeResponse((Response)other);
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

  public ResponseBuilder mergeResponse(Response other) {
    // The shared default instance carries nothing to merge, so an identity match returns early.
    if (other == Response.getDefaultInstance()) return this;
    if (other.hasRegion()) {
      mergeRegion(other.getRegion());
    }
    this.f(
      other.Cg());
    return this;
  }

  public ResponseBuilder mergeFrom(ah.h_2 input,
                             ah.cb_2 extensionRegistry) {
    ah.dj unknownFields =
      ah.dh.h(
        this.Cg());
    while (true) {
      // tag = (field number << 3) | wire type
      int tag = input.uA();
      switch (tag) {
        // Tag 0 ends the loop. Besides a false result in the default branch, it is the only way
        // out of the loop.
        case 0:
          e(unknownFields.CO());
          return this;
        case 10: {
          RegionInfoBuilder subBuilder = RegionInfo.newBuilder();
          // Without this step a second field-1 occurrence would replace the earlier region; with
          // it, the two are merged.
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
    return response.hasRegion();
  }
  public RegionInfo getRegion() {
    return response.getRegion();
  }
  public ResponseBuilder setRegion(RegionInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    response.hasRegion = true;
    response.region = value;
    return this;
  }
  public ResponseBuilder mergeRegion(RegionInfo value) {
    // With a flagged non-default region, the two are merged through a RegionInfo builder. With a
    // fresh builder, whose region is the default, value is simply stored.
    if (response.hasRegion() &&
        response.region != RegionInfo.getDefaultInstance()) {
      response.region =
        RegionInfo.toBuilder(response.region).mergeFrom(value).buildPartial();
    } else {
      response.region = value;
    }
    response.hasRegion = true;
    return this;
  }

  private Response response;
}
