/*
 * Holds ten optional scalar settings, a boolean at field 1 and ints at fields 2 to 10, each with a
 * has-flag beside its value that OptionsBuilder3 sets through package access. Only flagged fields
 * count: uw adds up their encoded sizes once and caches the sum, and the write method emits them
 * in field-number order after calling uw. Builders come from newBuilder or, seeded with an
 * existing record, from toBuilder.
 */
package app.messages;

import ah.bg_2;
import ah.cf_2;
import ah.cl;
import ah.cx;
import ah.cy;
import ah.da;
import ah.i_2;
import java.io.IOException;

public final class Options2 extends cf_2 {
  private Options2(boolean noInit) {}
  
  /**
   * No init step follows, as every field is a primitive whose default comes from its declaration.
   */
  private static final Options2 defaultInstance = new Options2(true);
  public static Options2 getDefaultInstance() {
    return defaultInstance;
  }
  
  public Options2 getDefaultInstanceCopy() {
    return defaultInstance;
  }
  
  public static final bg_2
      getDescriptor() {
    return Descriptors2.optionsDescriptor;
  }
  
  @Override
protected cl
      vP() {
    return Descriptors2.optionsAccessorTable;
  }
  
  
  boolean hasVerbose;
  boolean verbose_ = false;
  public boolean hasVerbose() { return hasVerbose; }
  public boolean getVerbose() { return verbose_; }
  
  
  boolean hasRetryCount;
  int retryCount_ = 0;
  public boolean hasRetryCount() { return hasRetryCount; }
  public int getRetryCount() { return retryCount_; }
  
  
  /**
   * Read without its flag, a value is just the declared default: getTimeout() is 0 both when
   * timeout was never set and when it was set to 0, so hasTimeout tells the cases apart.
   */
  boolean hasTimeout;
  int timeout_ = 0;
  public boolean hasTimeout() { return hasTimeout; }
  public int getTimeout() { return timeout_; }
  
  
  boolean hasMaxSize;
  int maxSize_ = 0;
  public boolean hasMaxSize() { return hasMaxSize; }
  public int getMaxSize() { return maxSize_; }
  
  
  boolean hasMinSize;
  int minSize_ = 0;
  public boolean hasMinSize() { return hasMinSize; }
  public int getMinSize() { return minSize_; }
  
  
  boolean hasPageSize;
  int pageSize_ = 0;
  public boolean hasPageSize() { return hasPageSize; }
  public int getPageSize() { return pageSize_; }
  
  
  boolean hasBatchSize;
  int batchSize_ = 0;
  public boolean hasBatchSize() { return hasBatchSize; }
  public int getBatchSize() { return batchSize_; }
  
  
  boolean hasWindowSize;
  int windowSize_ = 0;
  public boolean hasWindowSize() { return hasWindowSize; }
  public int getWindowSize() { return windowSize_; }
  
  
  boolean hasBufferSize;
  int bufferSize_ = 0;
  public boolean hasBufferSize() { return hasBufferSize; }
  public int getBufferSize() { return bufferSize_; }
  
  
  boolean hasLimit;
  int limit_ = 0;
  public boolean hasLimit() { return hasLimit; }
  public int getLimit() { return limit_; }
  
  Options2() {
  }
  /**
   * With no required or nested fields, every Options2, the default instance included, counts as
   * complete.
   */
  @Override
public final boolean isInitialized() {
    return true;
  }
  
  @Override
public void a(i_2 output)
                      throws IOException {
    // The size pass runs before any field is written, filling memoizedSize.
    uw();
    if (hasVerbose()) {
      output.n(1, getVerbose());
    }
    if (hasRetryCount()) {
      output.ae(2, getRetryCount());
    }
    if (hasTimeout()) {
      output.ae(3, getTimeout());
    }
    if (hasMaxSize()) {
      output.ae(4, getMaxSize());
    }
    if (hasMinSize()) {
      output.ae(5, getMinSize());
    }
    if (hasPageSize()) {
      output.ae(6, getPageSize());
    }
    if (hasBatchSize()) {
      output.ae(7, getBatchSize());
    }
    if (hasWindowSize()) {
      output.ae(8, getWindowSize());
    }
    if (hasBufferSize()) {
      output.ae(9, getBufferSize());
    }
    if (hasLimit()) {
      output.ae(10, getLimit());
    }
    Cg().a(output);
  }
  
  /**
   * -1 means not computed; nothing resets it after the first uw call.
   */
  private int memoizedSize = -1;
  @Override
public int uw() {
    int size = memoizedSize;
    if (size != -1) return size;
    
    size = 0;
    if (hasVerbose()) {
      size += i_2
        .o(1, getVerbose());
    }
    if (hasRetryCount()) {
      size += i_2
        .ai(2, getRetryCount());
    }
    if (hasTimeout()) {
      size += i_2
        .ai(3, getTimeout());
    }
    if (hasMaxSize()) {
      size += i_2
        .ai(4, getMaxSize());
    }
    if (hasMinSize()) {
      size += i_2
        .ai(5, getMinSize());
    }
    if (hasPageSize()) {
      size += i_2
        .ai(6, getPageSize());
    }
    if (hasBatchSize()) {
      size += i_2
        .ai(7, getBatchSize());
    }
    if (hasWindowSize()) {
      size += i_2
        .ai(8, getWindowSize());
    }
    if (hasBufferSize()) {
      size += i_2
        .ai(9, getBufferSize());
    }
    if (hasLimit()) {
      size += i_2
        .ai(10, getLimit());
    }
    // Cg() contributes last here, as it is also written last in the write method.
    size += Cg().uw();
    memoizedSize = size;
    return size;
  }
  
  
  public static OptionsBuilder3 newBuilder() { return OptionsBuilder3.create(); }
  public OptionsBuilder3 newBuilderInstance() { return newBuilder(); }
  /**
   * Merging into a fresh builder copies only flagged fields; the default instance is skipped
   * outright, giving an empty builder.
   */
  public static OptionsBuilder3 toBuilder(Options2 prototype) {
    return newBuilder().mergeOptions(prototype);
  }
  public OptionsBuilder3 toBuilderCopy() { return toBuilder(this); }
  
  @Override
public cy wg() {
    return newBuilderInstance();
  }
  
  @Override
public cx wh() {
    return getDefaultInstanceCopy();
  }
  
  @Override
public da wi() {
    return toBuilderCopy();
  }
  
}
