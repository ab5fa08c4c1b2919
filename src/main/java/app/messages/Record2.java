/*
 * Message type with three required fields (value, owner, label) and nine optional ones: a long, an
 * int and seven message fields of several types, each paired with a presence flag. newBuilder
 * hands out RecordBuilder3 instances. initFields presets every message field to its type's default
 * instance: in the constructor for built objects, and in the closing static block for the shared
 * default instance. The writer a and the size sum in uw walk the same present fields in the same
 * ascending number order, 10 through 250, and the size is cached.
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

public final class Record2 extends cf_2 {

  /**
   * Made by the private constructor, which skips initFields; the static block at the end supplies
   * the message defaults.
   */
  private static final Record2 defaultInstance = new Record2( true );

  boolean hasValue;
  long value = 0L;
  boolean hasOwner;
  RegionInfo owner;
  boolean hasLabel;
  /**
   * Label starts empty and the numbers start at zero, so getters return these values when the
   * matching flag is false.
   */
  String label = "";
  boolean hasCount;
  long count = 0L;
  boolean hasExtra;
  Location2 extra;
  boolean hasCode;
  int code = 0;
  boolean hasFlagsInfo;
  Text flagsInfo;
  boolean hasStatus;
  LinkInfo status;
  boolean hasMeta;
  Content meta;
  boolean hasDetail;
  Banner detail;
  boolean hasScope;
  LinkButton scope;
  boolean hasExtras;
  LinkCard extras;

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

  Record2()
  {
    initFields();
  }

  private Record2( boolean noInit )
  {
  }

  public static Record2 getDefaultInstance()
  {
    return defaultInstance;
  }

  public Record2 getDefaultInstanceForType0()
  {
    return defaultInstance;
  }

  public static final bg_2 getDescriptor()
  {
    return Descriptors2.descriptor70;
  }

  @Override
  protected cl vP()
  {
    return Descriptors2.fieldAccessorTable70;
  }

  public boolean hasValue()
  {
    return hasValue;
  }

  public long getValue()
  {
    return value;
  }

  public boolean hasOwner()
  {
    return hasOwner;
  }

  public RegionInfo getOwner()
  {
    return owner;
  }

  public boolean hasLabel()
  {
    return hasLabel;
  }

  public String getLabel()
  {
    return label;
  }

  public boolean hasCount()
  {
    return hasCount;
  }

  public long getCount()
  {
    return count;
  }

  public boolean hasExtra()
  {
    return hasExtra;
  }

  public Location2 getExtra()
  {
    return extra;
  }

  public boolean hasCode()
  {
    return hasCode;
  }

  public int getCode()
  {
    return code;
  }

  public boolean hasFlagsInfo()
  {
    return hasFlagsInfo;
  }

  public Text getFlagsInfo()
  {
    return flagsInfo;
  }

  public boolean hasStatus()
  {
    return hasStatus;
  }

  public LinkInfo getStatus()
  {
    return status;
  }

  public boolean hasMeta()
  {
    return hasMeta;
  }

  public Content getMeta()
  {
    return meta;
  }

  public boolean hasDetail()
  {
    return hasDetail;
  }

  public Banner getDetail()
  {
    return detail;
  }

  public boolean hasScope()
  {
    return hasScope;
  }

  public LinkButton getScope()
  {
    return scope;
  }

  public boolean hasExtras()
  {
    return hasExtras;
  }

  public LinkCard getExtras()
  {
    return extras;
  }

  private void initFields()
  {
    // Presetting every message field to a default instance means the getters return a non-null
    // value even when the flag is false, as long as initFields has run.
    owner = RegionInfo.getDefaultInstance();
    extra = Location2.getDefaultInstance();
    flagsInfo = Text.getDefaultInstance();
    status = LinkInfo.getDefaultInstance();
    meta = Content.getDefaultInstance();
    detail = Banner.getDefaultInstance();
    scope = LinkButton.getDefaultInstance();
    extras = LinkCard.getDefaultInstance();
  }

  @Override
  public final boolean isInitialized()
  {
    // The required fields are value, owner and label, and owner must be complete; optional message
    // fields are checked only when present. Example: with value, owner and label set and a
    // complete owner, a record whose extra is present but incomplete fails, while one with no
    // extra passes. count and code are never checked.
    return hasValue && hasOwner && hasLabel &&
           getOwner().isInitialized() &&
           ( !hasExtra() || getExtra().isInitialized() ) &&
           ( !hasFlagsInfo() || getFlagsInfo().isInitialized() ) &&
           ( !hasStatus() || getStatus().isInitialized() ) &&
           ( !hasMeta() || getMeta().isInitialized() ) &&
           ( !hasDetail() || getDetail().isInitialized() ) &&
           ( !hasScope() || getScope().isInitialized() ) &&
           ( !hasExtras() || getExtras().isInitialized() );
  }

  /**
   * -1 means not yet computed; uw keeps its first total for all later calls.
   */
  private int memoizedSize = -1;

  @Override
  public void a( i_2 output )
    throws IOException
  {
    // Fills memoizedSize before any field is written; the returned total is discarded.
    uw();
    if( hasValue() )
    {
      output.g( 10, getValue() );
    }
    if( hasOwner() )
    {
      output.b( 20, getOwner() );
    }
    if( hasLabel() )
    {
      output.g( 30, getLabel() );
    }
    if( hasCount() )
    {
      output.g( 110, getCount() );
    }
    if( hasExtra() )
    {
      output.b( 120, getExtra() );
    }
    if( hasCode() )
    {
      output.ae( 130, getCode() );
    }
    if( hasFlagsInfo() )
    {
      output.b( 200, getFlagsInfo() );
    }
    if( hasStatus() )
    {
      output.b( 210, getStatus() );
    }
    if( hasMeta() )
    {
      output.b( 220, getMeta() );
    }
    if( hasDetail() )
    {
      output.b( 230, getDetail() );
    }
    if( hasScope() )
    {
      output.b( 240, getScope() );
    }
    if( hasExtras() )
    {
      output.b( 250, getExtras() );
    }
    Cg().a( output );
  }

  @Override
  public int uw()
  {
    // Uses the same presence checks as a, in the same order, so each written field adds exactly
    // one term. A field added to one method needs the matching entry in the other.
    int memoizedSize = this.memoizedSize;
    if( memoizedSize != -1 ) return memoizedSize;

    memoizedSize = 0;
    if( hasValue() )
    {
      memoizedSize += i_2.j( 10, getValue() );
    }
    if( hasOwner() )
    {
      memoizedSize += i_2.e( 20, getOwner() );
    }
    if( hasLabel() )
    {
      memoizedSize += i_2.h( 30, getLabel() );
    }
    if( hasCount() )
    {
      memoizedSize += i_2.j( 110, getCount() );
    }
    if( hasExtra() )
    {
      memoizedSize += i_2.e( 120, getExtra() );
    }
    if( hasCode() )
    {
      memoizedSize += i_2.ai( 130, getCode() );
    }
    if( hasFlagsInfo() )
    {
      memoizedSize += i_2.e( 200, getFlagsInfo() );
    }
    if( hasStatus() )
    {
      memoizedSize += i_2.e( 210, getStatus() );
    }
    if( hasMeta() )
    {
      memoizedSize += i_2.e( 220, getMeta() );
    }
    if( hasDetail() )
    {
      memoizedSize += i_2.e( 230, getDetail() );
    }
    if( hasScope() )
    {
      memoizedSize += i_2.e( 240, getScope() );
    }
    if( hasExtras() )
    {
      memoizedSize += i_2.e( 250, getExtras() );
    }
    memoizedSize += Cg().uw();
    this.memoizedSize = memoizedSize;
    return memoizedSize;
  }

  public static RecordBuilder3 newBuilder()
  {
    return RecordBuilder3.create();
  }

  public RecordBuilder3 newBuilderForType0()
  {
    return newBuilder();
  }

  public static RecordBuilder3 newBuilderFrom( Record2 prototype )
  {
    // Starts a new builder and merges prototype into it, so toBuilder0 yields a builder seeded
    // from this record.
    return newBuilder().mergeFromRecord( prototype );
  }

  public RecordBuilder3 toBuilder0()
  {
    return newBuilderFrom( this );
  }


  static {
    // Runs once defaultInstance exists; without it the default instance's message fields would
    // stay null.
    defaultInstance.initFields();
  }
}
