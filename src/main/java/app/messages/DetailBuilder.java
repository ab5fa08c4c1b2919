/*
 * Assembles a Detail by changing one private instance in place and handing that instance over on
 * build. Setters flag each field present and reject null. Merges overwrite strings, combine
 * regions and append tags, and mergeFrom decodes tagged input into the same setters. build()
 * checks validity and buildPartial() does not; both leave the builder empty, so any later build or
 * field call fails. Most of the short overrides forward to cloneBuilder, build, mergeFromMessage
 * or mergeFrom.
 */
package app.messages;

import java.util.ArrayList;
import java.util.Collections;

public final class DetailBuilder extends ah.ch_2 {
  private DetailBuilder() {}

  static DetailBuilder create() {
    DetailBuilder builder = new DetailBuilder();
    // Detail() runs initFields, so a fresh builder starts with the default region and no flags
    // set.
    builder.detail = new Detail();
    return builder;
  }

  protected Detail getDetail() {
    return detail;
  }

  @Override
  protected ah.cf_2 wp() {
    return getDetail();
  }

  public DetailBuilder cloneBuilder() {
    // Copies through mergeDetail, so tags land in a new list while the region and strings are
    // taken by reference.
    return DetailBuilder.create().mergeDetail(detail);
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
    return Detail.getDescriptor();
  }

  @Override
  public boolean isInitialized() {
    return detail.isInitialized();
  }

  @Override
  public ah.c_2 a(ah.cx other) {
    return mergeFromMessage(other);
  }

  @Override
  public ah.cy d(ah.cx other) {
    return mergeFromMessage(other);
  }

  public Detail build() {
    // Once buildPartial has nulled detail, this check is skipped and buildPartial throws
    // IllegalStateException instead.
    if (detail != null && !isInitialized()) {
      throw b(detail);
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

  public Detail buildPartial() {
    if (detail == null) {
      throw new IllegalStateException(
        "build() has already been called on this Builder.");
    }
    // This is an identity test. A list that is still the shared empty list needs no wrapping. A
    // list grown by addTags or mergeDetail is wrapped, so the built Detail's tags cannot be
    // changed through getTags().
    if (detail.tags != Collections.EMPTY_LIST) {
      detail.tags = Collections.unmodifiableList(detail.tags);
    }
    Detail returnMe = detail;
    detail = null;
    return returnMe;
  }

  public DetailBuilder mergeFromMessage(ah.cx other) 
  {
    if (other instanceof Detail) {
      return mergeDetail((Detail)other);
    } else {
      super.a(other);
      return this;
    }
  }

  public DetailBuilder mergeDetail(Detail other) {
    if (other == Detail.getDefaultInstance()) return this;
    if (other.hasRegion()) {
      mergeRegion(other.getRegion());
    }
    if (other.hasTitle()) {
      setTitle(other.getTitle());
    }
    if (other.hasSubtitle()) {
      setSubtitle(other.getSubtitle());
    }
    if (other.hasLink()) {
      setLink(other.getLink());
    }
    // Tags are appended, not deduplicated: merging ["a","b"] into ["a"] yields ["a","a","b"]. An
    // empty list is replaced first, because the shared empty list cannot take additions.
    if (!other.tags.isEmpty()) {
      if (detail.tags.isEmpty()) {
        detail.tags = new ArrayList<String>();
      }
      detail.tags.addAll(other.tags);
    }
    this.f(other.Cg());
    return this;
  }

  public DetailBuilder mergeFrom(ah.h_2 input,
                             ah.cb_2 extensionRegistry) {
    ah.dj unknownFields =
      ah.dh.h(
        this.Cg());
    while (true) {
      // tag = (field number << 3) | wire type
      int tag = input.uA();
      // Worked tags: 10 is field 1 with wire type 2; 82 = 10 << 3 | 2; 90, 98 and 106 are fields
      // 11, 12 and 13.
      switch (tag) {
        case 0:
          e(unknownFields.CO());
          return this;
        case 10: {
          RegionInfoBuilder subBuilder = RegionInfo.newBuilder();
          // Starting from the current region means a repeated field 1 merges into what was already
          // read instead of replacing it.
          if (hasRegion()) {
            subBuilder.mergeFrom(getRegion());
          }
          input.a(subBuilder, extensionRegistry);
          // buildPartial skips the nested validity check here; build() applies it later through
          // isInitialized().
          setRegion(subBuilder.buildPartial());
          break;
        }
        case 82: {
          setTitle(input.readString());
          break;
        }
        case 90: {
          setSubtitle(input.readString());
          break;
        }
        case 98: {
          setLink(input.readString());
          break;
        }
        case 106: {
          addTags(input.readString());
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
    return detail.hasRegion();
  }
  public RegionInfo getRegion() {
    return detail.getRegion();
  }
  public DetailBuilder setRegion(RegionInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    detail.hasRegion = true;
    detail.region = value;
    return this;
  }
  public DetailBuilder mergeRegion(RegionInfo value) {
    // Only a flagged, non-default region is combined field by field through a RegionInfo builder.
    // Otherwise value is stored as is, so the first merge into a fresh builder keeps the caller's
    // instance.
    if (detail.hasRegion() &&
        detail.region != RegionInfo.getDefaultInstance()) {
      detail.region =
        RegionInfo.toBuilder(detail.region).mergeFrom(value).buildPartial();
    } else {
      detail.region = value;
    }
    detail.hasRegion = true;
    return this;
  }

  public DetailBuilder setTitle(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    detail.hasTitle = true;
    detail.title = value;
    return this;
  }

  public DetailBuilder setSubtitle(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    detail.hasSubtitle = true;
    detail.subtitle = value;
    return this;
  }

  public DetailBuilder setLink(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    detail.hasLink = true;
    detail.link = value;
    return this;
  }

  public DetailBuilder addTags(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The starting list is the shared empty list, so it is swapped for an ArrayList before the
    // first add.
    if (detail.tags.isEmpty()) {
      detail.tags = new ArrayList<String>();
    }
    detail.tags.add(value);
    return this;
  }

  private Detail detail;
}
