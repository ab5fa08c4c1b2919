/*
 * Builds a Status by writing its code and text in place, from setters, from another Status through
 * mergeStatus, or from an encoded stream through mergeFromStream. It then releases that same
 * object once through build or buildPartial. The superclass hooks at the top only delegate to
 * these typed methods. Both fields are scalar, so any merge or repeated stream field simply
 * overwrites.
 */
package app.messages;

public final class StatusBuilder2 extends ah.ch_2 
{

   private Status status;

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
      return getStatus();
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

	private StatusBuilder2() 
   {
   }

   static StatusBuilder2 create() 
   {
      StatusBuilder2 builder = new StatusBuilder2();
      // Each builder owns a fresh Status; buildPartial hands it over and nulls the field, so the
      // builder serves one message.
      builder.status = new Status();
      return builder;
   }

   protected Status getStatus() 
   {
      return status;
   }

   public StatusBuilder2 copy() 
   {
      return create().mergeStatus(status);
   }

   @Override
   public ah.bg_2 wm() 
   {
      return Status.descriptor();
   }

   @Override
   public boolean isInitialized() 
   {
      return status.isInitialized();
   }

   public Status build() 
   {
      if (status != null && !isInitialized()) 
      {
         // A status missing code or text throws what b returns; after a build, status is null and
         // buildPartial's IllegalStateException fires instead.
         throw b((ah.cx) status);
      }
      return buildPartial();
   }

   public Status buildPartial() 
   {
      if (status == null) 
      {
         throw new IllegalStateException("build() has already been called on this Builder.");
      }
      Status returnMe = status;
      status = null;
      return returnMe;
   }

   public StatusBuilder2 mergeFromMessage(ah.cx other) 
   {
      if (other instanceof Status) 
      {
         return mergeStatus((Status) other);
      } 
      else 
      {
         // super.a is the superclass's version, not this class's override, so this does not
         // recurse.
         super.a(other);
         return this;
      }
   }

   public StatusBuilder2 mergeStatus(Status other) 
   {
      if (other == Status.getDefaultInstance()) return this;
      if (other.hasCode()) 
      {
         setCode(other.getCode());
      }
      if (other.hasText()) 
      {
         setText(other.getText());
      }
      f(other.Cg());
      return this;
   }

	public StatusBuilder2 mergeFromStream(ah.h_2 input, ah.cb_2 extensionRegistry) 
   {
      ah.dj unknownFields = ah.dh.h(Cg());
      while (true) 
      {
         // 8 is field 1, code, as a varint (1*8 + 0), and 18 is field 2, text, as length-delimited
         // (2*8 + 2). 0 ends parsing, and other tags go to the superclass helper, stopping when it
         // returns false.
         int tag = input.uA();
         switch (tag) 
         {
         case 0:
            e(unknownFields.CO());
            return this;
         default: 
         {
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
         }
      }
      
   }

   public StatusBuilder2 setCode(int value) 
   {
      status.hasCode = true;
      status.code = value;
      return this;
   }

   public StatusBuilder2 setText(String value) 
   {
   	// null is rejected before any write, so text and hasText stay as they were.
   	if (value == null) 
   	{
         throw new NullPointerException();
      }
      status.hasText = true;
      status.text = value;
      return this;
   }

}
