/*
 * Holds a message of code, text, count and an optional nested Section, each paired with a has-flag
 * that EnvelopeBuilder3 sets when it writes these package-private fields. The flags, not the
 * values, decide what isInitialized demands, what a writes and what uw counts. uw caches its sum
 * in memoizedSize, and a calls it first. A single shared default instance serves as the empty
 * prototype that mergeEnvelope skips by identity.
 */
package app.messages;

import java.io.IOException;

public final class Envelope3 extends ah.cf_2 
{
	// Construct using Envelope3.newBuilder()
	Envelope3() 
   {
      initFields();
   }

   /**
    * Built with the constructor that skips initFields, so its detail stays null until the static
    * block below runs.
    */
   private static final Envelope3 defaultInstance = new Envelope3(true);

   static 
   {
      defaultInstance.initFields();
   }

   private Envelope3(boolean noInit) 
   {
   }

   public static Envelope3 getDefaultInstance() 
   {
      return defaultInstance;
   }

   public Envelope3 getDefault() 
   {
      return defaultInstance;
   }

   public static final ah.bg_2 descriptor() 
   {
      return Descriptors2.envelopeDescriptor;
   }

   @Override
   protected ah.cl vP() 
   {
      return Descriptors2.envelopeAccessorTable;
   }

   // required int32 code = 1;

   boolean hasCode;

   int code = 0;

   public boolean hasCode() 
   {
   	return hasCode;
   }

   public int getCode() 
   {
   	return code;
   }

   // required string text = 2;

   boolean hasText;

   String text = "";

   public boolean hasText() 
   {
   	return hasText;
   }

   public String getText() 
   {
   	return text;
   }

   // required int32 count = 3;

   boolean hasCount;

   int count = 0;

   public boolean hasCount() 
   {
   	return hasCount;
   }

   public int getCount() 
   {
   	return count;
   }

   // optional Section detail = 4;

   boolean hasDetail;

   Section detail;

   public boolean hasDetail() 
   {
   	return hasDetail;
   }

   public Section getDetail() 
   {
   	return detail;
   }

   private void initFields() 
   {
      // Starts detail at Section's default instead of null, so mergeDetail sees the default and
      // takes its plain-assignment path.
      detail = Section.getDefaultInstance();
   }

   @Override
   public final boolean isInitialized() 
   {
   	// code, text and count are required; missing any one makes EnvelopeBuilder3.build refuse the
   	// message.
   	if (!hasCode) 
   	{
   		return false;
   	}
   	if (!hasText) 
   	{
   		return false;
   	}
   	if (!hasCount) 
   	{
   		return false;
   	}
   	
   	// detail is optional, but once present its own required fields are checked recursively.
   	if (hasDetail()) 
   	{
   		if (!getDetail().isInitialized()) 
   		{
   			return false;
   		}
   	}
   	return true;
   }

   @Override
   public void a(ah.i_2 output) throws IOException 
   {
      // Called just to ensure memoizedSize is set
      uw();
      // Only fields whose has-flag is set are written, in field-number order; an explicitly set
      // code of 0 is still written.
      if (hasCode()) 
      {
         output.ae(1, getCode());
      }
      if (hasText()) 
      {
         output.g(2, getText());
      }
      if (hasCount()) 
      {
         output.ae(3, getCount());
      }
      if (hasDetail()) 
      {
         output.b(4, getDetail());
      }
      Cg().a(output);
   }

   /**
    * -1 means not yet computed; 0 is a valid cached size for a message with no fields set.
    */
   private int memoizedSize = -1;

   @Override
   public int uw() 
   {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (hasCode()) 
      {
         size += ah.i_2.ai(1, getCode());
      }
      if (hasText()) 
      {
         size += ah.i_2.h(2, getText());
      }
      if (hasCount()) 
      {
         size += ah.i_2.ai(3, getCount());
      }
      if (hasDetail()) 
      {
         size += ah.i_2.e(4, getDetail());
      }
      size += Cg().uw();
      memoizedSize = size;
      return size;
   }

   @Override
   public ah.cy wg() 
   {
      return newBuilderInstance();
   }

   public static EnvelopeBuilder3 newBuilder() 
   {
      return EnvelopeBuilder3.create();
   }

   public EnvelopeBuilder3 newBuilderInstance() 
   {
      return newBuilder();
   }

   public static EnvelopeBuilder3 newBuilderFrom(Envelope3 other) 
   {
      return newBuilder().mergeEnvelope(other);
   }

   public EnvelopeBuilder3 toBuilder() 
   {
      return newBuilderFrom(this);
   }

   @Override
   public ah.da wi() 
   {
      return toBuilder();
   }

   @Override
   public ah.cx wh() 
   {
      return getDefault();
   }

}
