/*
 * Gathers ten optional settings into an Options2 and hands the object out once. create attaches a
 * new Options2, and the setters, mergeOptions and the tag-driven parser mergeFromStream set its
 * values and has-flags directly. build and buildPartial give the object away and null message, so
 * each builder serves one build. The base-class overrides only forward to these methods.
 */
package app.messages;

import ah.bg_2;
import ah.c_2;
import ah.cb_2;
import ah.cf_2;
import ah.ch_2;
import ah.cx;
import ah.cy;
import ah.cz;
import ah.da;
import ah.dh;
import ah.dj;
import ah.e_2;
import ah.h_2;

public final class OptionsBuilder3 extends ch_2 {
  /**
   * Non-null from create until buildPartial; the setters dereference it without a check.
   */
  private Options2 message;
  
  @Override
public c_2 a(cx prototype) {
    return mergeFromMessage(prototype);
  }

  @Override
public c_2 a(h_2 input, cb_2 extensionRegistry) {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
public e_2 b(h_2 input, cb_2 extensionRegistry) {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
public da c(h_2 input, cb_2 extensionRegistry) {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
public Object clone() {
    return cloneBuilder();
  }

  @Override
public cy d(cx prototype) {
    return mergeFromMessage(prototype);
  }

  @Override
public c_2 ux() {
    return cloneBuilder();
  }

  @Override
public e_2 uy() {
    return cloneBuilder();
  }

  @Override
protected cf_2 wp() {
    return getPartialMessage();
  }

  @Override
public ch_2 wq() {
    return cloneBuilder();
  }

  @Override
public cx wr() {
    return build();
  }

  @Override
public cz ws() {
    return build();
  }

  private OptionsBuilder3() {}

  static OptionsBuilder3 create() {
    OptionsBuilder3 partialMessage = new OptionsBuilder3();
    partialMessage.message = new Options2();
    return partialMessage;
  }

  protected Options2 getPartialMessage() {
    return message;
  }

  /**
   * Copies every flagged field into a new builder; after build, message is null and this throws
   * NullPointerException.
   */
  public OptionsBuilder3 cloneBuilder() {
    return create().mergeOptions(message);
  }

  @Override
public bg_2 wm() {
    return Options2.getDescriptor();
  }

  @Override
public boolean isInitialized() {
    return message.isInitialized();
  }

  /**
   * Options2.isInitialized always returns true, so this check never rejects and build acts like
   * buildPartial.
   */
  public Options2 build() {
    if (message != null && !isInitialized())
      throw b(message);
    return buildPartial();
  }

  public Options2 buildPartial() {
    if (message == null)
      throw new IllegalStateException(
        "build() has already been called on this Builder.");
    // The caller gets the object the setters wrote to; nulling message keeps this builder from
    // changing it later, and a second build throws IllegalStateException.
    Options2 returnMe = message;
    message = null;
    return returnMe;
  }

  public OptionsBuilder3 mergeFromMessage(cx other) {
    if (other instanceof Options2)
      return mergeOptions((Options2)other);
    else {
      super.a(other);
      return this;
    }
  }

  /**
   * A flagged field is copied even when its value is 0: an other with only timeout set to 0 sets
   * timeout here to 0 and leaves retryCount as it was.
   */
  public OptionsBuilder3 mergeOptions(Options2 other) {
    if (other == Options2.getDefaultInstance()) return this;
    if (other.hasVerbose()) {
      setVerbose(other.getVerbose());
    }
    if (other.hasRetryCount()) {
      setRetryCount(other.getRetryCount());
    }
    if (other.hasTimeout()) {
      setTimeout(other.getTimeout());
    }
    if (other.hasMaxSize()) {
      setMaxSize(other.getMaxSize());
    }
    if (other.hasMinSize()) {
      setMinSize(other.getMinSize());
    }
    if (other.hasPageSize()) {
      setPageSize(other.getPageSize());
    }
    if (other.hasBatchSize()) {
      setBatchSize(other.getBatchSize());
    }
    if (other.hasWindowSize()) {
      setWindowSize(other.getWindowSize());
    }
    if (other.hasBufferSize()) {
      setBufferSize(other.getBufferSize());
    }
    if (other.hasLimit()) {
      setLimit(other.getLimit());
    }
    f(other.Cg());
    return this;
  }

  /**
   * Every field is a varint, so each label is the field number times 8, from 8 for verbose to 80
   * for limit. A tag seen twice keeps the later value. A known field number sent with another wire
   * type, e.g. tag 10 for field 1, misses every case and goes to the default branch.
   */
  public OptionsBuilder3 mergeFromStream(h_2 input,
      cb_2 extensionRegistry) {
    final dj unknownFields =
      dh.h(Cg());
    while (true) {
      final int tag = input.uA();
      switch (tag) {
        // Tag 0 marks the end of the input.
        case 0:
          e(unknownFields.CO());
          return this;
        
        case 8: {
          setVerbose(input.uH());
          break;
        }
        case 16: {
          setRetryCount(input.uE());
          break;
        }
        case 24: {
          setTimeout(input.uE());
          break;
        }
        case 32: {
          setMaxSize(input.uE());
          break;
        }
        case 40: {
          setMinSize(input.uE());
          break;
        }
        case 48: {
          setPageSize(input.uE());
          break;
        }
        case 56: {
          setBatchSize(input.uE());
          break;
        }
        case 64: {
          setWindowSize(input.uE());
          break;
        }
        case 72: {
          setBufferSize(input.uE());
          break;
        }
        case 80: {
          setLimit(input.uE());
          break;
        }
        default: {
          // Reading stops early, as for tag 0, when a(...) returns false.
          if (!a(input, unknownFields,
                                     extensionRegistry, tag)) {
            e(unknownFields.CO());
            return this;
          }
          break;
        }
      }
    }
  }

  
  /**
   * Each setter raises the flag with the value and returns this for chaining; no range check is
   * made, so negative counts or sizes are stored as given.
   */
  public OptionsBuilder3 setVerbose(boolean value) {
    message.hasVerbose = true;
    message.verbose_ = value;
    return this;
  }

  
  public OptionsBuilder3 setRetryCount(int value) {
    message.hasRetryCount = true;
    message.retryCount_ = value;
    return this;
  }

  
  public OptionsBuilder3 setTimeout(int value) {
    message.hasTimeout = true;
    message.timeout_ = value;
    return this;
  }

  
  public OptionsBuilder3 setMaxSize(int value) {
    message.hasMaxSize = true;
    message.maxSize_ = value;
    return this;
  }

  
  public OptionsBuilder3 setMinSize(int value) {
    message.hasMinSize = true;
    message.minSize_ = value;
    return this;
  }

  
  public OptionsBuilder3 setPageSize(int value) {
    message.hasPageSize = true;
    message.pageSize_ = value;
    return this;
  }

  
  public OptionsBuilder3 setBatchSize(int value) {
    message.hasBatchSize = true;
    message.batchSize_ = value;
    return this;
  }

  
  public OptionsBuilder3 setWindowSize(int value) {
    message.hasWindowSize = true;
    message.windowSize_ = value;
    return this;
  }

  
  public OptionsBuilder3 setBufferSize(int value) {
    message.hasBufferSize = true;
    message.bufferSize_ = value;
    return this;
  }

  
  public OptionsBuilder3 setLimit(int value) {
    message.hasLimit = true;
    message.limit_ = value;
    return this;
  }

}
