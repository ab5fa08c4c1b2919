/*
 * Message type with one optional long and its presence flag, filled in by CounterBuilder through
 * package-private fields. The default instance, descriptor lookup, cached size in uw and writer a
 * all read that flag, while wg, wh and wi only forward to the typed builder and default-instance
 * methods.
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

public final class Counter extends cf_2 {

  /**
   * Made by the private constructor and never given a value; CounterBuilder.mergeFrom returns at
   * once when handed it.
   */
  private static final Counter defaultInstance = new Counter( true );

  boolean hasValue;
  long value = 0L;

  @Override
  public cy wg()
  {
    return newBuilderForType0();
  }

  @Override
  public cx wh()
  {
    return getDefaultInstanceForType0();
  }

  @Override
  public da wi()
  {
    return toBuilder0();
  }

  Counter()
  {
  }

  private Counter( boolean noInit )
  {
  }

  public static Counter getDefaultInstance()
  {
    return defaultInstance;
  }

  public Counter getDefaultInstanceForType0()
  {
    return defaultInstance;
  }

  public static final bg_2 getDescriptor()
  {
    return Descriptors2.descriptor74;
  }

  @Override
  protected cl vP()
  {
    return Descriptors2.fieldAccessorTable74;
  }

  public boolean hasValue()
  {
    return hasValue;
  }

  public long getValue()
  {
    return value;
  }

  @Override
  public final boolean isInitialized()
  {
    // A Counter whose value was never set, the default instance included, counts as not
    // initialized, so CounterBuilder.build throws for it.
    return hasValue;
  }

  /**
   * -1 means not yet computed; uw stores its total here once and returns it on every later call.
   */
  private int memoizedSize = -1;

  @Override
  public void a( i_2 output )
    throws IOException
  {
    uw();
    if( hasValue() )
    {
      output.g( 10, getValue() );
    }
    Cg().a( output );
  }

  @Override
  public int uw()
  {
    int memoizedSize = this.memoizedSize;
    if( memoizedSize != -1 ) return memoizedSize;

    memoizedSize = 0;
    if( hasValue() )
    {
      memoizedSize += i_2.j( 10, getValue() );
    }
    memoizedSize += Cg().uw();
    this.memoizedSize = memoizedSize;
    return memoizedSize;
  }

  public static CounterBuilder newBuilder()
  {
    return CounterBuilder.create();
  }

  public CounterBuilder newBuilderForType0()
  {
    return newBuilder();
  }

  public static CounterBuilder newBuilderFrom( Counter prototype )
  {
    return newBuilder().mergeFrom( prototype );
  }

  public CounterBuilder toBuilder0()
  {
    return newBuilderFrom( this );
  }


}
