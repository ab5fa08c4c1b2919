/*
 * Message type with a required long id and a required nested RegionInfo, each paired with a
 * presence flag and filled in by ProfileBuilder3. Constructed instances get nested preset to
 * RegionInfo's default instance by initFields. The shared default instance skips that step in its
 * constructor and receives it from the static block at the end. The size from uw is cached, and a
 * passes id and then nested to the output.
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

public final class Profile3 extends cf_2 {

  private static final Profile3 defaultInstance = new Profile3( true );

  boolean hasId;
  long id = 0L;
  boolean hasNested;
  RegionInfo nested;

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

  Profile3()
  {
    initFields();
  }

  private Profile3( boolean noInit )
  {
  }

  public static Profile3 getDefaultInstance()
  {
    return defaultInstance;
  }

  public Profile3 getDefaultInstanceForType0()
  {
    return defaultInstance;
  }

  public static final bg_2 getDescriptor()
  {
    return Descriptors2.descriptor73;
  }

  @Override
  protected cl vP()
  {
    return Descriptors2.fieldAccessorTable73;
  }

  public boolean hasId()
  {
    return hasId;
  }

  public long getId()
  {
    return id;
  }

  public boolean hasNested()
  {
    return hasNested;
  }

  public RegionInfo getNested()
  {
    return nested;
  }

  private void initFields()
  {
    nested = RegionInfo.getDefaultInstance();
  }

  @Override
  public final boolean isInitialized()
  {
    // Both flags must be set and the nested RegionInfo must itself be initialized, so a Profile3
    // holding an incomplete RegionInfo fails ProfileBuilder3.build.
    return hasId && hasNested && getNested().isInitialized();
  }

  private int memoizedSize = -1;

  @Override
  public void a( i_2 output )
    throws IOException
  {
    // Fills memoizedSize before writing; the returned total is not used here.
    uw();
    if( hasId() )
    {
      output.g( 10, getId() );
    }
    if( hasNested() )
    {
      output.b( 20, getNested() );
    }
    Cg().a( output );
  }

  @Override
  public int uw()
  {
    int memoizedSize = this.memoizedSize;
    if( memoizedSize != -1 ) return memoizedSize;

    memoizedSize = 0;
    if( hasId() )
    {
      memoizedSize += i_2.j( 10, getId() );
    }
    if( hasNested() )
    {
      memoizedSize += i_2.e( 20, getNested() );
    }
    memoizedSize += Cg().uw();
    this.memoizedSize = memoizedSize;
    return memoizedSize;
  }

  public static ProfileBuilder3 newBuilder()
  {
    return ProfileBuilder3.create();
  }

  public ProfileBuilder3 newBuilderForType0()
  {
    return newBuilder();
  }

  public static ProfileBuilder3 newBuilderFrom( Profile3 prototype )
  {
    return newBuilder().mergeFrom( prototype );
  }

  public ProfileBuilder3 toBuilder0()
  {
    return newBuilderFrom( this );
  }


  static {
    // Runs after defaultInstance is assigned above; without it the default instance's nested would
    // stay null.
    defaultInstance.initFields();
  }
}
