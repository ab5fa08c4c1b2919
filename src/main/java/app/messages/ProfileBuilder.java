/*
 * Accumulates field values into one private Profile and hands that object out when built. Setters
 * and merge methods write the Profile's package-visible fields and presence flags directly, and
 * mergeFromStream decodes tagged input through the same setters. build2 checks required fields
 * before delegating to buildPartial, which freezes the item list and releases the Profile, so a
 * builder yields at most one message and every later build or setter call fails.
 */
package app.messages;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public final class ProfileBuilder
    extends ah.ch_2
{
    

    //~ Instance fields --------------------------------------------------------

    private Profile profile;

    //~ Constructors -----------------------------------------------------------

    private ProfileBuilder()
    {
    }

    //~ Methods ----------------------------------------------------------------

    @Override
    public ah.c_2 a(ah.cx other)
    {
        // The overridden framework methods below only forward to the typed merge, parse, copy and
        // build methods of this class.
        return mergeFromMessage(other);
    }

    @Override
    public ah.c_2 a(ah.h_2 input, ah.cb_2 extensionRegistry)
        throws IOException
    {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public ah.e_2 b(ah.h_2 input, ah.cb_2 extensionRegistry)
        throws IOException
    {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public ah.da c(ah.h_2 input, ah.cb_2 extensionRegistry)
        throws IOException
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
        return profileInstance();
    }

    @Override
    public ah.ch_2 wq()
    {
        return copy();
    }

    @Override
    public ah.cx wr()
    {
        return build2();
    }

    @Override
    public ah.cz ws()
    {
        return build2();
    }
    
    /**
     * The builder owns a fresh Profile from the start; this is the only place a Profile is
     * attached to a builder.
     */
    static ProfileBuilder create()
    {
        ProfileBuilder builder  = new ProfileBuilder();
        builder.profile         = new Profile();

        return builder;
    }

    protected Profile profileInstance()
    {
        return profile;
    }

    public ProfileBuilder copy()
    {
        // Copies by merging the current Profile into a new builder, so the copy gets its own
        // Profile and its own item list.
        return ProfileBuilder.create().mergeFromProfile(profile);
    }

    @Override
    public ah.bg_2 wm()
    {
        return Profile.getDescriptor();
    }

    @Override
    public boolean isInitialized()
    {
        return profile.isInitialized();
    }

    public Profile build2()
    {
        // A builder that has already built skips this check and reaches buildPartial's exception;
        // otherwise a missing required field makes b(profile) produce the exception that is
        // thrown.
        if ((profile != null) && !isInitialized())
        {
            throw b(profile);
        }

        return buildPartial();
    }

    public Profile buildPartial()
    {
        if (profile == null)
        {
            throw new IllegalStateException("build() has already been called on this Builder.");
        }

        // Identity test against the shared empty list: a list that was never replaced is left
        // alone, while a list built up by adds is wrapped read-only for the finished message.
        if (profile.items != Collections.EMPTY_LIST)
        {
            profile.items = Collections.unmodifiableList(profile.items);
        }

        Profile returnMe   = profile;
        // Dropping the reference ends this builder's use: a second build throws above, and setters
        // fail on the null field.
        profile   = null;

        return returnMe;
    }

    public ProfileBuilder mergeFromMessage(ah.cx other)
    {
        if (other instanceof Profile)
        {
            return mergeFromProfile((Profile)other);
        }
        else
        {
            super.a(other);

            return this;
        }
    }

    public ProfileBuilder mergeFromProfile(Profile other)
    {
        // Merging the default instance adds nothing, so it returns early.
        if (other == Profile.getDefaultInstance())
        {
            return this;
        }

        // Scalars and strings from other overwrite the current values; message fields are merged
        // rather than replaced.
        if (other.hasSessionId())
        {
            setSessionId(other.getSessionId());
        }

        if (other.hasName())
        {
            setName(other.getName());
        }

        if (other.hasDetails())
        {
            mergeDetails(other.getDetails());
        }

        if (!other.items.isEmpty())
        {
            // An empty list may be the immutable shared one, so a fresh ArrayList is put in before
            // appending; other's items go after the existing ones.
            if (profile.items.isEmpty())
            {
                profile.items = new ArrayList<RegionInfo >();
            }

            profile.items.addAll(other.items);
        }

        if (other.hasExtras())
        {
            mergeExtras(other.getExtras());
        }

        // Unknown fields of other are merged into this builder's unknown fields.
        f(other.Cg());

        return this;
    }

    /**
     * Reads tags until the input ends or an unhandled tag stops parsing. Each tag is the field
     * number times 8 plus the wire type, so 8 is field 1 read as a varint and 26 is field 3 (3 × 8
     * + 2) read as a length-delimited message.
     */
    public ProfileBuilder mergeFromStream(ah.h_2 input, ah.cb_2 extensionRegistry)
        throws IOException
    {
        // The unknown-field builder starts from the unknown fields already held, so unknown data
        // from repeated parses accumulates.
        ah.dj unknownFields = ah.dh.h(Cg());

        while (true)
        {
            int tag = input.uA();

            switch (tag)
            {
                // tag 0 marks the end of the input
                case 0:
                    // On either exit path the collected unknown fields are stored back before
                    // returning.
                    e(unknownFields.CO());

                    return this;

                default:

                    // Any other tag is handed to a(...) together with the unknown-field builder; a
                    // true result keeps the loop going and false ends parsing.
                    if (a(input, unknownFields, extensionRegistry, tag))
                    {
                        break;
                    }
                    else
                    {
                        e(unknownFields.CO());
                        return this;
                    }

                case 8:
                    setSessionId(input.uE());
                    break;

                case 18:
                    setName(input.readString());
                    break;

                case 26:
                    RegionInfoBuilder subBuilder1  = RegionInfo.newBuilder();

                    // A repeated field-3 entry is merged on top of the details already held rather
                    // than replacing them.
                    if (hasDetails())
                    {
                        subBuilder1.mergeFrom(getDetails());
                    }

                    input.a(subBuilder1, extensionRegistry);
                    setDetails(subBuilder1.buildPartial());

                    break;

                case 34:
                    // Each field-4 entry becomes one new list element.
                    RegionInfoBuilder subBuilder2  = RegionInfo.newBuilder();
                    input.a(subBuilder2, extensionRegistry);
                    addItems(subBuilder2.buildPartial());
                    break;

                case 42:
                    SectionBuilder subBuilder3 = Section.newBuilder();

                    if (hasExtras())
                    {
                        subBuilder3.mergeFrom(getExtras());
                    }

                    input.a(subBuilder3, extensionRegistry);
                    setExtras(subBuilder3.buildPartial());

                    break;
            }
        }
    }

    public ProfileBuilder setSessionId(int value)
    {
        profile.hasSessionId = true;
        profile.sessionId      = value;

        return this;
    }

    public ProfileBuilder setName(String value)
    {
        // Null is rejected before the flag is set, so a failed call leaves the Profile unchanged.
        if (value == null)
        {
            throw new NullPointerException();
        }

        profile.hasName   = true;
        profile.name        = value;

        return this;
    }

    public boolean hasDetails()
    {
        return profile.hasDetails();
    }

    public RegionInfo getDetails()
    {
        return profile.getDetails();
    }

    public ProfileBuilder setDetails(RegionInfo value)
    {
        if (value == null)
        {
            throw new NullPointerException();
        }

        profile.hasDetails     = true;
        profile.details = value;

        return this;
    }

    public ProfileBuilder mergeDetails(RegionInfo value)
    {
        // Merges into the existing details only when they were set and are not the shared default;
        // otherwise value is taken as is. Either way the flag ends up true.
        if (profile.hasDetails() && (profile.details != RegionInfo.getDefaultInstance()))
        {
            profile.details = RegionInfo.toBuilder(profile.details).mergeFrom(value).buildPartial();
        }
        else
        {
            profile.details = value;
        }

        profile.hasDetails   = true;

        return this;
    }

    public ProfileBuilder addItems(RegionInfo value)
    {
        if (value == null)
        {
            throw new NullPointerException();
        }

        // Same empty-list swap as in mergeFromProfile, needed before the first add.
        if (profile.items.isEmpty())
        {
            profile.items = new ArrayList<RegionInfo >();
        }

        profile.items.add(value);

        return this;
    }

    public boolean hasExtras()
    {
        return profile.hasExtras();
    }

    public Section getExtras()
    {
        return profile.getExtras();
    }

    public ProfileBuilder setExtras(Section value)
    {
        if (value == null)
        {
            throw new NullPointerException();
        }

        profile.hasExtras   = true;
        profile.extras = value;

        return this;
    }

    public ProfileBuilder mergeExtras(Section value)
    {
        // Same rule as mergeDetails: merge into a set, non-default section, otherwise take value
        // directly.
        if (profile.hasExtras() && (profile.extras != Section.getDefaultInstance()))
        {
            profile.extras = Section.newBuilderFrom(profile.extras).mergeFrom(value).buildPartial();
        }
        else
        {
            profile.extras = value;
        }

        profile.hasExtras   = true;

        return this;
    }
}
