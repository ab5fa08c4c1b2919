/*
 * Holds a message with a session id, a name, a details region, a repeated list of regions and an
 * extras section, each singular field paired with a presence flag. ProfileBuilder fills instances
 * by writing these package-visible fields directly, and a shared default instance stands for the
 * empty message. Serialization writes the present fields in field-number order 1 to 5, then any
 * unknown fields. The size pass caches its result in memoizedSize.
 */
package app.messages;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Profile
    extends ah.cf_2
{


    //~ Static fields/initializers ---------------------------------------------

    private static final Profile DEFAULT_INSTANCE = new Profile(true );

    /**
     * The default instance is built with the no-init constructor, so its message fields start
     * null; this block points them at the nested default instances so getters on the default
     * message never return null.
     */
    static
    {
        Profile.DEFAULT_INSTANCE.initFields();
    }

    
    
    //~ Instance fields --------------------------------------------------------

    boolean           hasSessionId;
    int                sessionId = 0;
    boolean           hasName;
    String            name      = "";
    Section extras;
    boolean           hasExtras;
    boolean hasDetails;
    RegionInfo          details;
    /**
     * Starts as the shared immutable empty list; the builder swaps in an ArrayList before the
     * first add.
     */
    List<RegionInfo > items     = Collections.emptyList();
    /**
     * -1 means the size has not been computed yet; any other value is returned as-is by uw.
     */
    private int                memoizedSize      = -1;
    

    //~ Constructors -----------------------------------------------------------

    Profile()
    {
        // Regular instances get default sub-messages at once, so details and extras are non-null
        // even when their flags are false.
        initFields();
    }

    // Used only for the shared default instance; fields are set up by the static initializer.
    private Profile(boolean noInit)
    {
    }

    //~ Methods ----------------------------------------------------------------

    @Override
    public ah.cy wg()
    {
        return newBuilderInstance();
    }

    @Override
    public ah.cx wh()
    {
        return defaultInstance();
    }

    @Override
    public ah.da wi()
    {
        return toBuilder();
    }

    public static Profile getDefaultInstance()
    {
        return Profile.DEFAULT_INSTANCE;
    }

    public Profile defaultInstance()
    {
        return Profile.DEFAULT_INSTANCE;
    }

    public static final ah.bg_2 getDescriptor()
    {
        return Descriptors2.profileDescriptor;
    }

    @Override
    protected ah.cl vP()
    {
        return Descriptors2.profileFieldAccessorTable;
    }

    public boolean hasSessionId()
    {
        return hasSessionId;
    }

    public int getSessionId()
    {
        return sessionId;
    }

    public boolean hasName()
    {
        return hasName;
    }

    public String getName()
    {
        return name;
    }

    public boolean hasDetails()
    {
        return hasDetails;
    }

    public RegionInfo getDetails()
    {
        return details;
    }

    public List<RegionInfo > getItemsList()
    {
        return items;
    }

    public boolean hasExtras()
    {
        return hasExtras;
    }

    public Section getExtras()
    {
        return extras;
    }

    private void initFields()
    {
        details   = RegionInfo.getDefaultInstance();
        extras = Section.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized()
    {
        // Every singular field is required: a missing flag fails at once, before any nested
        // message is checked.
        if (!hasSessionId)
        {
            return false;
        }

        if (!hasName)
        {
            return false;
        }

        if (!hasDetails)
        {
            return false;
        }

        if (!hasExtras)
        {
            return false;
        }

        if (!getDetails().isInitialized())
        {
            return false;
        }

        // The list may be empty, but every element present must itself be initialized.
        for (RegionInfo element : getItemsList())
        {
            if (!element.isInitialized())
            {
                return false;
            }
        }

        return getExtras().isInitialized();
    }

    @Override
    public void a(ah.i_2 output)
        throws IOException
    {
        // Computes and caches the size before any bytes are written.
        uw();

        if (hasSessionId())
        {
            // Each field is written only when its presence flag is set; each list element is
            // written as its own field-4 entry.
            output.ae(1, getSessionId());
        }

        if (hasName())
        {
            output.g(2, getName());
        }

        if (hasDetails())
        {
            output.b(3, getDetails());
        }

        for (RegionInfo element : getItemsList())
        {
            output.b(4, element);
        }

        if (hasExtras())
        {
            output.b(5, getExtras());
        }

        // Unknown fields kept from parsing are written after all known fields.
        Cg().a(output);
    }

    // Serialized size, computed once and memoized.
    @Override
    public int uw()
    {
        int size = memoizedSize;

        // Once computed, the size is reused on every later call without re-reading the fields.
        if (size != -1)
        {
            return size;
        }

        size = 0;

        if (hasSessionId())
        {
            size += ah.i_2.ai(1, getSessionId());
        }

        if (hasName())
        {
            size += ah.i_2.h(2, getName());
        }

        if (hasDetails())
        {
            size += ah.i_2.e(3, getDetails());
        }

        for (RegionInfo element : getItemsList())
        {
            size += ah.i_2.e(4, element);
        }

        if (hasExtras())
        {
            size += ah.i_2.e(5, getExtras());
        }

        // Includes the unknown fields so the size matches what a() writes.
        size   += Cg().uw();
        memoizedSize   = size;

        return size;
    }
    
    
    
    //~ Methods ----------------------------------------------------------------

    public static ProfileBuilder newBuilder()
    {
        return ProfileBuilder.create();
    }

    public ProfileBuilder newBuilderInstance()
    {
        return ProfileBuilder.create();
    }

    public static ProfileBuilder builderFrom(Profile prototype)
    {
        // Starts from a fresh builder and merges the prototype in, so later setters act on the
        // builder's own Profile and leave the prototype unchanged.
        return ProfileBuilder.create().mergeFromProfile(prototype);
    }

    public ProfileBuilder toBuilder()
    {
        return Profile.builderFrom(this);
    }


}
