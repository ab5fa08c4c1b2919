/*
 * Fills a Report2 in place through setters, merges in another Report2 or an encoded stream, then
 * hands the object out once through build or buildPartial. Setter names do not follow Report2's
 * field names; the comment above each setter names the field it writes. mergeRecord and
 * mergeFromStream both go through the same setters, so a field lands in the same slot whichever
 * way it arrives. The three message fields, source, extra and meta, are combined with any existing
 * value, while every other field overwrites.
 */
package app.messages;

public final class RecordBuilder5 extends ah.ch_2 
{

   private Report2 record;

   /**
    * These superclass hooks only delegate: message merges go to mergeFromMessage, stream reads to
    * mergeFromStream, copies to copy and builds to build.
    */
   @Override
   public ah.c_2 a(ah.cx other) 
   {
      return mergeFromMessage(other);
   }

   @Override
   public ah.c_2 a(ah.h_2 input, ah.cb_2 extensionRegistry) 
   {
      return mergeFromStream(input, extensionRegistry);
   }

   @Override
   public ah.e_2 b(ah.h_2 input, ah.cb_2 extensionRegistry) 
   {
      return mergeFromStream(input, extensionRegistry);
   }

   @Override
   public ah.da c(ah.h_2 input, ah.cb_2 extensionRegistry) 
   {
      return mergeFromStream(input, extensionRegistry);
   }

   @Override
   public Object clone() 
   {
      return copy();
   }

   @Override
   public ah.cy d(ah.cx other) 
   {
      return mergeFromMessage(other);
   }

   @Override
   public ah.c_2 ux() 
   {
      return copy();
   }

   @Override
   public ah.e_2 uy() 
   {
      return copy();
   }

   @Override
   protected ah.cf_2 wp() 
   {
      return getRecord();
   }

   @Override
   public ah.ch_2 wq() 
   {
      return copy();
   }

   @Override
   public ah.cx wr() 
   {
      return build();
   }

   @Override
   public ah.cz ws() 
   {
      return build();
   }

   private RecordBuilder5() {}
 
   static RecordBuilder5 create() 
   {
      RecordBuilder5 builder = new RecordBuilder5();
      // Every new builder owns a fresh Report2, which its setters then mutate directly.
      builder.record = new Report2();
      return builder;
   }

   protected Report2 getRecord() 
   {
      return record;
   }

   public RecordBuilder5 copy() 
   {
      // Replays the current record through mergeRecord into a new builder, so the copy goes
      // through the same field mapping as any merge.
      return create().mergeRecord(record);
   }

   @Override
   public ah.bg_2 wm() 
   {
      return Report2.getDescriptor();
   }

   @Override
   public boolean isInitialized() 
   {
      return record.isInitialized();
   }

   public Report2 build() 
   {
      // After a build the record is null and this check is skipped, so buildPartial throws
      // IllegalStateException; an uninitialized record throws what b returns.
      if (record != null && !isInitialized()) 
      {
         throw b(record);
      }
      return buildPartial();
   }

   public Report2 buildPartial() 
   {
      if (record == null) 
      {
         throw new IllegalStateException("build() has already been called on this Builder.");
      }
      Report2 returnMe = record;
      // Dropping the reference makes the builder single-use.
      record = null;
      return returnMe;
   }

   public RecordBuilder5 mergeFromMessage(ah.cx other) 
   {
      if (other instanceof Report2) 
      {
         return mergeRecord((Report2) other);
      } 
      else 
      {
         // super.a is the superclass's version rather than this class's a override, so there is no
         // recursion.
         super.a(other);
         return this;
      }
   }

   public RecordBuilder5 mergeRecord(Report2 other) 
   {
      // Merging the shared default instance is skipped by identity.
      if (other == Report2.getDefaultInstance()) return this;
      // Present scalars and strings overwrite through the setters; for example, other's title
      // arrives through setLabel and other's label through setTitle, each landing in the
      // same-named field.
      if (other.hasCode()) 
      {
         setCode(other.getCode());
      }
      if (other.hasSource()) 
      {
         // source is merged, so an existing source is combined with the incoming one instead of
         // replaced.
         mergeMetadata(other.getSource());
      }
      if (other.hasTitle()) 
      {
         setLabel(other.getTitle());
      }
      if (other.hasMessage()) 
      {
         setMessage(other.getMessage());
      }
      if (other.hasCount()) 
      {
         setSeverity(other.getCount());
      }
      if (other.hasUrl()) 
      {
         setUrl(other.getUrl());
      }
      if (other.hasLabel()) 
      {
         setTitle(other.getLabel());
      }
      if (other.hasLength()) 
      {
         setLength(other.getLength());
      }
      if (other.hasPriority()) 
      {
         setWidth(other.getPriority());
      }
      if (other.hasWeight()) 
      {
         setHeight(other.getWeight());
      }
      if (other.hasNote()) 
      {
         setDescription(other.getNote());
      }
      if (other.hasDetail()) 
      {
         setAuthor(other.getDetail());
      }
      if (other.hasExtra()) 
      {
         mergeOptions(other.getExtra());
      }
      if (other.hasTag()) 
      {
         setSummary(other.getTag());
      }
      if (other.hasKey()) 
      {
         setSource(other.getKey());
      }
      if (other.hasAlias()) 
      {
         setVersion(other.getAlias());
      }
      if (other.hasRank()) 
      {
         setRank(other.getRank());
      }
      if (other.hasActive()) 
      {
         setEnabled(other.getActive());
      }
      if (other.hasVisible()) 
      {
         setVisible(other.getVisible());
      }
      if (other.hasOwner()) 
      {
         setTag(other.getOwner());
      }
      if (other.hasScore()) 
      {
         setCount(other.getScore());
      }
      if (other.hasEnabled()) 
      {
         setFlagged(other.getEnabled());
      }
      if (other.hasMeta()) 
      {
         mergeTrailer(other.getMeta());
      }
      // f receives other.Cg() only after all known fields are copied.
      f(other.Cg());
      return this;
   }

   public RecordBuilder5 mergeFromStream(ah.h_2 input, ah.cb_2 extensionRegistry) 
   {
      ah.dj unknownFields = ah.dh.h(Cg());
      while (true) 
      {
         // Each case is field number * 8 + wire type: 26 is field 3 (26 >> 3) with type 2 (26 &
         // 7), a string; 800 is field 100 with type 0, a varint. Tags from 128 up, such as 162 or
         // 1042, take two bytes on the wire but decode the same way.
         int tag = input.uA();
         switch (tag) 
         {
            // Tag 0 ends parsing: unknownFields goes through CO to e and the builder returns.
            case 0:
               e(unknownFields.CO());
               return this;
            default: 
            {
               // Any unmatched tag goes to the superclass helper; false from it stops parsing just
               // like tag 0.
               if (a(input, unknownFields, extensionRegistry, tag)) 
               {
                  break;
               }
               e(unknownFields.CO());
               return this;
            }
            case 8: 
            {
               setCode(input.uE());
               break;
            }
            case 18: 
            {
               // An existing source seeds the sub-builder, so a second field-2 entry in the stream
               // merges into the first instead of replacing it.
               RegionInfoBuilder subBuilder = RegionInfo.newBuilder();
               if (hasMetadata()) 
               {
                  subBuilder.mergeFrom(getMetadata());
               }
               input.a(subBuilder, extensionRegistry);
               setMetadata(subBuilder.buildPartial());
               break;
            }
            case 26: 
            {
               setLabel(input.readString());
               break;
            }
            case 34: 
            {
               setMessage(input.readString());
               break;
            }
            case 40: 
            {
               // Field 5 is stored as count through setSeverity.
               setSeverity(input.uE());
               break;
            }
            case 50: 
            {
               setUrl(input.readString());
               break;
            }
            case 58: 
            {
               setTitle(input.readString());
               break;
            }
            case 64: 
            {
               setLength(input.uE());
               break;
            }
            case 72: 
            {
               setWidth(input.uE());
               break;
            }
            case 80: 
            {
               setHeight(input.uE());
               break;
            }
            case 90: 
            {
               setDescription(input.readString());
               break;
            }
            case 98: 
            {
               setAuthor(input.readString());
               break;
            }
            case 162: 
            {
               // Field 20, extra, follows the same seed-read-set pattern, merging repeats through
               // mergeLocation.
               LocationBuilder subBuilder = Location2.newBuilder();
               if (hasOptions()) 
               {
                  subBuilder.mergeLocation(getOptions());
               }
               input.a(subBuilder, extensionRegistry);
               setOptions(subBuilder.buildPartial());
               break;
            }
            case 242: 
            {
               setSummary(input.readString());
               break;
            }
            case 250: 
            {
               setSource(input.readString());
               break;
            }
            case 322: 
            {
               setVersion(input.readString());
               break;
            }
            case 800: 
            {
               setRank(input.uE());
               break;
            }
            case 808: 
            {
               // The bool fields 101, 102 and 120 are read with uH, the int32 fields with uE.
               setEnabled(input.uH());
               break;
            }
            case 816: 
            {
               setVisible(input.uH());
               break;
            }
            case 826: 
            {
               setTag(input.readString());
               break;
            }
            case 832: 
            {
               setCount(input.uE());
               break;
            }
            case 960: 
            {
               setFlagged(input.uH());
               break;
            }
            case 1042: 
            {
               // Field 130, meta, is seeded from the existing value through mergeSettings before
               // reading.
               SettingsBuilder3 subBuilder = Settings3.newBuilder();
               if (hasTrailer()) 
               {
                  subBuilder.mergeSettings(getTrailer());
               }
               input.a(subBuilder, extensionRegistry);
               setTrailer(subBuilder.buildPartial());
               break;
            }
         }
      }
      
   }

   // int32 code = 1;

   public RecordBuilder5 setCode(int value) 
   {
      // Each setter raises the has-flag together with the value, so an explicit 0, false or empty
      // string still counts as present.
      record.codeSet = true;
      record.code_ = value;
      return this;
   }
   
// RegionInfo source = 2;

   public boolean hasMetadata() 
   {
      return record.hasSource();
   }

   public RegionInfo getMetadata() 
   {
      return record.getSource();
   }

   /**
    * Replaces source outright, while mergeMetadata combines it with an existing value.
    */
   public RecordBuilder5 setMetadata(RegionInfo value) 
   {
      if (value == null) 
      {
         throw new NullPointerException();
      }
      record.sourceSet = true;
      record.source_ = value;
      return this;
   }
   
   public RecordBuilder5 mergeMetadata(RegionInfo value) 
   {
   	// An existing non-default source is combined with value through RegionInfo's builder chain;
   	// otherwise value is stored as is, as when source was never set or still holds RegionInfo's
   	// default. Either way sourceSet ends true.
   	if (record.hasSource() && record.source_ != RegionInfo.getDefaultInstance()) 
      {
         record.source_ = RegionInfo.toBuilder(record.source_).mergeFrom(value).buildPartial();
      } 
      else 
      {
         record.source_ = value;
      }
      record.sourceSet = true;
      return this;
   }

   // string title = 3;

   public RecordBuilder5 setLabel(String value) 
   {
      // Strings reject null with NullPointerException before touching the record, so a failed call
      // leaves title and its flag unchanged.
      if (value == null) 
      {
         throw new NullPointerException();
      }
      record.titleSet = true;
      record.title_ = value;
      return this;
   }

   // string message = 4;

   public RecordBuilder5 setMessage(String value) 
   {
      if (value == null) 
      {
         throw new NullPointerException();
      }
      record.messageSet = true;
      record.message_ = value;
      return this;
   }

   // int32 count = 5;

   public RecordBuilder5 setSeverity(int value) 
   {
      // setSeverity writes count, field 5; setCount further down writes score, field 104.
      record.countSet = true;
      record.count_ = value;
      return this;
   }

   // string url = 6;

   public RecordBuilder5 setUrl(String value) 
   {
      if (value == null) 
      {
         throw new NullPointerException();
      }
      record.urlSet = true;
      record.url_ = value;
      return this;
   }

   // string label = 7;

   public RecordBuilder5 setTitle(String value) 
   {
      if (value == null) 
      {
         throw new NullPointerException();
      }
      record.labelSet = true;
      record.label_ = value;
      return this;
   }

   // int32 length = 8;

   public RecordBuilder5 setLength(int value) 
   {
      record.lengthSet = true;
      record.length_ = value;
      return this;
   }

   // int32 priority = 9;

   public RecordBuilder5 setWidth(int value) 
   {
      record.prioritySet = true;
      record.priority_ = value;
      return this;
   }

   // int32 weight = 10;

   public RecordBuilder5 setHeight(int value) 
   {
      record.weightSet = true;
      record.weight_ = value;
      return this;
   }

   // string note = 11;

   public RecordBuilder5 setDescription(String value) 
   {
      if (value == null) 
      {
         throw new NullPointerException();
      }
      record.noteSet = true;
      record.note_ = value;
      return this;
   }

   // string detail = 12;

   public RecordBuilder5 setAuthor(String value) 
   {
      if (value == null) 
      {
         throw new NullPointerException();
      }
      record.detailSet = true;
      record.detail_ = value;
      return this;
   }

   // Location2 extra = 20;

   public boolean hasOptions() 
   {
      return record.hasExtra();
   }

   public Location2 getOptions() 
   {
      return record.getExtra();
   }
   
   public RecordBuilder5 setOptions(Location2 value) 
   {
      if (value == null) 
      {
         throw new NullPointerException();
      }
      record.extraSet = true;
      record.extra_ = value;
      return this;
   }
   
   public RecordBuilder5 mergeOptions(Location2 value) 
   {
   	// Same rule as mergeMetadata, applied to extra: a non-default existing value is combined
   	// through Location2's chain, and otherwise value is stored.
   	if (record.hasExtra() && record.extra_ != Location2.getDefaultInstance()) 
      {
         record.extra_ = Location2.mergeFrom(record.extra_).mergeLocation(value).buildPartial();
      } 
      else 
      {
         record.extra_ = value;
      }
      record.extraSet = true;
      return this;
   }
   
   // string tag = 30;

   public RecordBuilder5 setSummary(String value) 
   {
      if (value == null) 
      {
         throw new NullPointerException();
      }
      record.tagSet = true;
      record.tag_ = value;
      return this;
   }
   
   // string key = 31;

   public RecordBuilder5 setSource(String value) 
   {
      if (value == null) 
      {
         throw new NullPointerException();
      }
      record.keySet = true;
      record.key_ = value;
      return this;
   }
   
   // string alias = 40;

   public RecordBuilder5 setVersion(String value) 
   {
      if (value == null) 
      {
         throw new NullPointerException();
      }
      record.aliasSet = true;
      record.alias_ = value;
      return this;
   }
   
   // int32 rank = 100;

   public RecordBuilder5 setRank(int value) 
   {
      record.rankSet = true;
      record.rank_ = value;
      return this;
   }

   // bool active = 101;

   public RecordBuilder5 setEnabled(boolean value) 
   {
      // setEnabled writes active, field 101; setFlagged writes enabled, field 120.
      record.activeSet = true;
      record.active_ = value;
      return this;
   }

   // bool visible = 102;

   public RecordBuilder5 setVisible(boolean value) 
   {
      record.visibleSet = true;
      record.visible_ = value;
      return this;
   }

   // string owner = 103;

   public RecordBuilder5 setTag(String value) 
   {
      if (value == null) 
      {
         throw new NullPointerException();
      }
      record.ownerSet = true;
      record.owner_ = value;
      return this;
   }

   // int32 score = 104;

   public RecordBuilder5 setCount(int value) 
   {
      record.scoreSet = true;
      record.score_ = value;
      return this;
   }

   // bool enabled = 120;

   public RecordBuilder5 setFlagged(boolean value) 
   {
      record.enabledSet = true;
      record.enabled_ = value;
      return this;
   }
   
   // Settings3 meta = 130;

   public boolean hasTrailer() 
   {
      return record.hasMeta();
   }

   public Settings3 getTrailer() 
   {
      return record.getMeta();
   }
   
   public RecordBuilder5 setTrailer(Settings3 value) 
   {
      if (value == null) 
      {
         throw new NullPointerException();
      }
      record.metaSet = true;
      record.meta_ = value;
      return this;
   }
   
   public RecordBuilder5 mergeTrailer(Settings3 value) 
   {
      // meta follows the same rule, combining through Settings3's builder when a non-default meta
      // already exists.
      if (record.hasMeta() && record.meta_ != Settings3.getDefaultInstance()) 
      {
         record.meta_ = Settings3.newBuilder(record.meta_).mergeSettings(value).buildPartial();
      } 
      else 
      {
         record.meta_ = value;
      }
      record.metaSet = true;
      return this;
   }
   
}
