/*
 * Holds a message of a required code and text, each with a has-flag that StatusBuilder2 writes
 * directly before handing the object out. isInitialized, the writer a and the size method uw all
 * consult those flags, and uw caches its result for a. Having no nested message field, it needs no
 * field initialization, so both constructors leave it empty.
 */
package app.messages;

import java.io.IOException;

public final class Status extends ah.cf_2 
{

	// Construct using Status.newBuilder()
	Status() 
   {
   }

   /**
    * The shared default has both flags false; mergeStatus skips it by identity.
    */
   private static final Status defaultInstance = new Status(true);

   private Status(boolean noInit) 
   {
   }

   public static Status getDefaultInstance() 
   {
      return defaultInstance;
   }

   public Status getDefault() 
   {
      return defaultInstance;
   }

   public static final ah.bg_2 descriptor() 
   {
      return Descriptors2.statusDescriptor;
   }

   @Override
   protected ah.cl vP() 
   {
      return Descriptors2.statusAccessorTable;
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

   @Override
   public final boolean isInitialized() 
   {
   	// Both fields are required: a Status with code but no text, or the reverse, fails build.
   	if (!hasCode) 
   	{
   		return false;
   	}
   	
   	if (!hasText) 
   	{
   		return false;
   	}
   	
   	return true;
   }

   @Override
   public void a(ah.i_2 output) throws IOException 
   {
      // Called just to ensure memoizedSize is set
      uw();
      if (hasCode()) 
      {
         output.ae(1, getCode());
      }
      if (hasText()) 
      {
         output.g(2, getText());
      }
      Cg().a(output);
   }

   /**
    * -1 means not yet computed; nothing in this class resets the cached value.
    */
   private int memoizedSize = -1;

   @Override
   public int uw() 
   {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Example: with only code set, the size is ai(1, code) plus Cg().uw(), and text adds
      // nothing.
      if (hasCode()) 
      {
         size += ah.i_2.ai(1, getCode());
      }
      if (hasText()) 
      {
         size += ah.i_2.h(2, getText());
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

   public static StatusBuilder2 newBuilder() 
   {
      return StatusBuilder2.create();
   }

   public StatusBuilder2 newBuilderInstance() 
   {
      return newBuilder();
   }

   public static StatusBuilder2 newBuilderFrom(Status other) 
   {
      return newBuilder().mergeStatus(other);
   }

   public StatusBuilder2 toBuilder() 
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
