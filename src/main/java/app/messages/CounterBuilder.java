/*
 * Builder that owns a mutable Counter in result, fills it through setValue, mergeFrom and
 * mergeFromStream, and gives it away on build. After build or buildPartial, result is null, so the
 * builder is single-use. The short overrides route superclass entry points to copy, build,
 * mergeFrom0 and mergeFromStream.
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

public final class CounterBuilder extends ch_2 {

  /**
   * Null after build or buildPartial; setValue, copy and isInitialized then throw
   * NullPointerException.
   */
  private Counter result;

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

  private CounterBuilder()
  {
  }

  static CounterBuilder create()
  {
    CounterBuilder result = new CounterBuilder();
    result.result = new Counter();
    return result;
  }

  protected Counter getResult()
  {
    return result;
  }

  public CounterBuilder copy()
  {
    // A fresh builder plus a field-by-field merge, so the copy does not share result with this
    // builder.
    return create().mergeFrom( result );
  }

  @Override
  public bg_2 wm()
  {
    return Counter.getDescriptor();
  }

  @Override
  public boolean isInitialized()
  {
    return result.isInitialized();
  }

  public Counter build()
  {
    // A null result skips the check and lets buildPartial report the repeated build with
    // IllegalStateException.
    if( result != null && !isInitialized() )
    {
      throw b( result );
    }
    return buildPartial();
  }

  public Counter buildPartial()
  {
    if( result == null )
    {
      throw new IllegalStateException( "build() has already been called on this Builder." );
    }
    Counter returnMe = result;
    // Clearing the field hands the Counter to the caller, so later setters cannot change a message
    // already returned.
    result = null;
    return returnMe;
  }

  public CounterBuilder mergeFrom0( cx other )
  {
    if( other instanceof Counter )
    {
      return mergeFrom( (Counter) other );
    }
    else
    {
      super.a( other );
      return this;
    }
  }

  public CounterBuilder mergeFrom( Counter other )
  {
    // Returns at once for the shared default instance, whose value is never set.
    if( other == Counter.getDefaultInstance() ) return this;
    if( other.hasValue() )
    {
      setValue( other.getValue() );
    }
    f( other.Cg() );
    return this;
  }

  public CounterBuilder mergeFromStream( h_2 input, cb_2 extensionRegistry )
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
        // Tag 80 sets the value; a repeated tag simply overwrites the earlier value.
        case 80:
        {
          setValue( input.uD() );
          break;
        }
        default:
        {
          // Other tags go to a with the collected unknownFields; when it returns false, parsing
          // stops and e is still called with unknownFields.CO(), just as on tag 0.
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

  public CounterBuilder setValue( long value )
  {
    result.hasValue = true;
    result.value = value;
    return this;
  }


}
