/*
 * Accumulates an Envelope3 by writing its package-private fields in place, then hands that same
 * object out from build or buildPartial and drops its reference, so each builder yields one
 * message. Input arrives through typed setters, through mergeEnvelope from another message, or
 * through mergeFromStream from an encoded stream. Scalars overwrite on merge, while detail is
 * merged into any existing Section.
 */
package app.messages;

public final class EnvelopeBuilder3 extends ah.ch_2 
{

   private Envelope3 envelope;

   /**
    * Each superclass hook below only delegates: message merges go to mergeFromMessage, stream
    * reads to mergeFromStream, copies to copy and builds to build.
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
      return getEnvelope();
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

	private EnvelopeBuilder3() 
   {
   }

   static EnvelopeBuilder3 create() 
   {
      EnvelopeBuilder3 builder = new EnvelopeBuilder3();
      builder.envelope = new Envelope3();
      return builder;
   }

   protected Envelope3 getEnvelope() 
   {
      return envelope;
   }

   public EnvelopeBuilder3 copy() 
   {
      // The new builder's envelope has no detail yet, so mergeDetail assigns the same Section
      // object instead of merging into it.
      return create().mergeEnvelope(envelope);
   }

   @Override
   public ah.bg_2 wm() 
   {
      return Envelope3.descriptor();
   }

   @Override
   public boolean isInitialized() 
   {
      return envelope.isInitialized();
   }

   public Envelope3 build() 
   {
      // After a build the envelope is null and this check is skipped, letting buildPartial throw
      // IllegalStateException; an incomplete envelope throws what b returns.
      if (envelope != null && !isInitialized()) 
      {
         throw b(envelope);
      }
      return buildPartial();
   }

   public Envelope3 buildPartial() 
   {
      if (envelope == null) 
      {
         throw new IllegalStateException("build() has already been called on this Builder.");
      }
      Envelope3 returnMe = envelope;
      // Dropping the reference makes the builder single-use and keeps later calls from reaching
      // the returned message.
      envelope = null;
      return returnMe;
   }

   public EnvelopeBuilder3 mergeFromMessage(ah.cx other) 
   {
      if (other instanceof Envelope3) 
      {
         return mergeEnvelope((Envelope3) other);
      } 
      else 
      {
         // super.a is the superclass's version, not this class's a override, so this does not loop
         // back into mergeFromMessage.
         super.a(other);
         return this;
      }
   }

   public EnvelopeBuilder3 mergeEnvelope(Envelope3 other) 
   {
      // The shared default has no has-flags set, so merging it would change nothing.
      if (other == Envelope3.getDefaultInstance()) return this;
      if (other.hasCode()) 
      {
         setCode(other.getCode());
      }
      if (other.hasText()) 
      {
         setText(other.getText());
      }
      if (other.hasCount()) 
      {
         setCount(other.getCount());
      }
      if (other.hasDetail()) 
      {
         mergeDetail(other.getDetail());
      }
      f(other.Cg());
      return this;
   }

   public EnvelopeBuilder3 mergeFromStream(ah.h_2 input, ah.cb_2 extensionRegistry) 
   {
      ah.dj unknownFields = ah.dh.h(Cg());
      while (true) 
      {
      	// A tag is field number * 8 + wire type: 8 is field 1 as a varint, while 18 and 34 are
      	// fields 2 and 4 as length-delimited. A repeated 8 overwrites code, but a repeated 34
      	// merges into the detail read earlier.
      	int tag = input.uA();
         switch (tag) 
         {
         // Tag 0 ends the loop: unknownFields goes through CO to e and the builder returns.
         case 0:
            e(unknownFields.CO());
            return this;
         default: 
         {
            // Any other tag goes to the superclass helper; true keeps reading, false ends parsing
            // as tag 0 does.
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
            setText(input.readString());
            break;
         }
         case 24: 
         {
            setCount(input.uE());
            break;
         }
         case 34: 
         {
            SectionBuilder subBuilder = Section.newBuilder();
            if (hasDetail()) 
            {
               subBuilder.mergeFrom(getDetail());
            }
            input.a(subBuilder, extensionRegistry);
            setDetail(subBuilder.buildPartial());
            break;
         }
         }
      }
      
   }

   // required int32 code = 1;

   public EnvelopeBuilder3 setCode(int value) 
   {
      envelope.hasCode = true;
      envelope.code = value;
      return this;
   }

   // required string text = 2;

   public EnvelopeBuilder3 setText(String value) 
   {
      if (value == null) 
      {
         throw new NullPointerException();
      }
      envelope.hasText = true;
      envelope.text = value;
      return this;
   }

   // required int32 count = 3;

   public EnvelopeBuilder3 setCount(int value) 
   {
      envelope.hasCount = true;
      envelope.count = value;
      return this;
   }

   // optional Section detail = 4;

   public boolean hasDetail() 
   {
      return envelope.hasDetail();
   }

   public Section getDetail() 
   {
      return envelope.getDetail();
   }

   public EnvelopeBuilder3 setDetail(Section value) 
   {
   	if (value == null) 
   	{
         throw new NullPointerException();
      }
      envelope.hasDetail = true;
      envelope.detail = value;
      return this;
   }

   public EnvelopeBuilder3 mergeDetail(Section value) 
   {
   	// Only an existing non-default detail is combined with value through Section's builder;
   	// otherwise value replaces it, as on a fresh builder whose detail is still Section's default.
   	if (envelope.hasDetail() && envelope.detail != Section.getDefaultInstance()) 
      {
         envelope.detail = Section.newBuilderFrom(envelope.detail).mergeFrom(value).buildPartial();
      } 
      else 
      {
         envelope.detail = value;
      }
      envelope.hasDetail = true;
      return this;
   }
}
