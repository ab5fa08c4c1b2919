/*
 * Builder that owns a mutable Profile3 in result and fills it through setId, setNested,
 * mergeNested, typed merges and mergeFromStream, then gives it away on build. When data for the
 * nested RegionInfo arrives more than once, it is merged rather than replaced, both from another
 * Profile3 and from the stream. As with CounterBuilder, build or buildPartial clears result, so
 * the builder is single-use. The short overrides only forward to copy, build, mergeFrom0 and
 * mergeFromStream.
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

public final class ProfileBuilder3 extends ch_2 {

  private Profile3 result;

  @Override
  public c_2 a( cx x )
  {
    return mergeFrom0( x );
  }

  @Override
  public c_2 a( h_2 x, cb_2 y )
  {
    return mergeFromStream( x ,y );
  }

  @Override
  public e_2 b( h_2 x, cb_2 y )
  {
    return mergeFromStream( x ,y );
  }

  @Override
  public da c( h_2 x, cb_2 y )
  {
    return mergeFromStream( x ,y );
  }

  @Override
  public Object clone()
  {
    return copy();
  }

  @Override
  public cy d( cx x )
  {
    return mergeFrom0( x );
  }

  @Override
  public c_2 ux()
  {
    return copy();
  }

  @Override
  public e_2 uy()
  {
    return copy();
  }

  @Override
  protected cf_2 wp()
  {
    return getResult();
  }

  @Override
  public ch_2 wq()
  {
    return copy();
  }

  @Override
  public cx wr()
  {
    return build();
  }

  @Override
  public cz ws()
  {
    return build();
  }

  private ProfileBuilder3()
  {
  }

  static ProfileBuilder3 create()
  {
    ProfileBuilder3 result = new ProfileBuilder3();
    result.result = new Profile3();
    return result;
  }

  protected Profile3 getResult()
  {
    return result;
  }

  public ProfileBuilder3 copy()
  {
    return create().mergeFrom( result );
  }

  @Override
  public bg_2 wm()
  {
    return Profile3.getDescriptor();
  }

  @Override
  public boolean isInitialized()
  {
    return result.isInitialized();
  }

  public Profile3 build()
  {
    if( result != null && !isInitialized() )
    {
      throw b( result );
    }
    return buildPartial();
  }

  public Profile3 buildPartial()
  {
    if( result == null )
    {
      throw new IllegalStateException( "build() has already been called on this Builder." );
    }
    Profile3 returnMe = result;
    result = null;
    return returnMe;
  }

  public ProfileBuilder3 mergeFrom0( cx other )
  {
    if( other instanceof Profile3 )
    {
      return mergeFrom( (Profile3) other );
    }
    else
    {
      super.a( other );
      return this;
    }
  }

  public ProfileBuilder3 mergeFrom( Profile3 other )
  {
    // Returns at once for the shared default instance; otherwise id is overwritten and nested goes
    // through mergeNested.
    if( other == Profile3.getDefaultInstance() ) return this;
    if( other.hasId() )
    {
      setId( other.getId() );
    }
    if( other.hasNested() )
    {
      mergeNested( other.getNested() );
    }
    f( other.Cg() );
    return this;
  }

  public ProfileBuilder3 mergeFromStream( h_2 input, cb_2 extensionRegistry )
  {
    dj unknownFields = dh.h( Cg() );
    while( true )
    {
      int tag = input.uA();
      switch( tag )
      {
        // end of input
        case 0:
        {
          e( unknownFields.CO() );
          return this;
        }
        case 80:
        {
          setId( input.uD() );
          break;
        }
        case 162:
        {
          // Starts from the current nested value when one is set, so a repeated nested entry
          // merges into it. buildPartial skips the initialization check, which isInitialized on
          // the whole Profile3 performs later.
          RegionInfoBuilder subBuilder = RegionInfo.newBuilder();
          if( hasNested() )
          {
            subBuilder.mergeFrom( getNested() );
          }
          input.a( subBuilder, extensionRegistry );
          setNested( subBuilder.buildPartial() );
          break;
        }
        default:
        {
          if( !a( input, unknownFields, extensionRegistry, tag ) )
          {
            e( unknownFields.CO() );
            return this;
          }
          break;
        }
      }
    }
  }

  public ProfileBuilder3 setId( long value )
  {
    result.hasId = true;
    result.id = value;
    return this;
  }

  public boolean hasNested()
  {
    return result.hasNested();
  }

  public RegionInfo getNested()
  {
    return result.getNested();
  }

  public ProfileBuilder3 setNested( RegionInfo value )
  {
    // Null is rejected up front, before either field of result changes.
    if( value == null )
    {
      throw new NullPointerException();
    }
    result.hasNested = true;
    result.nested = value;
    return this;
  }

  public ProfileBuilder3 mergeNested( RegionInfo value )
  {
    // Merges only into a real value; when nested is absent or still RegionInfo's default instance,
    // the incoming value is stored as is. Example: with nested unset, mergeNested(r) stores r
    // itself, and a second call with s stores the merge of r and s.
    if( result.hasNested() &&
        result.nested != RegionInfo.getDefaultInstance() )
    {
      result.nested =
        RegionInfo.toBuilder( result.nested ).mergeFrom( value ).buildPartial();
    }
    else
    {
      result.nested = value;
    }
    // Set in both branches, so even merging RegionInfo's default instance marks nested present.
    result.hasNested = true;
    return this;
  }


}
