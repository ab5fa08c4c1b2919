/*
 * Holds a session message: a session id, a header region, name, address and token strings, port
 * and timeout numbers, and optional settings, each with a presence flag. The default instance gets
 * its sub-messages from the static block, while newBuilder and builderFrom hand out SessionBuilder
 * instances. a() writes present fields by field number 1 to 7 and then 20, followed by unknown
 * fields, and uw caches the matching size.
 */
package app.messages;

import java.io.IOException;

public final class SessionInfo
    extends ah.cf_2
{


    //~ Static fields/initializers ---------------------------------------------

    private static final SessionInfo DEFAULT_INSTANCE = new SessionInfo(true );

    /**
     * Fills the default instance's sub-message fields, which its no-init constructor leaves null.
     */
    static
    {
        SessionInfo.DEFAULT_INSTANCE.initFields();
    }

    
    
    //~ Instance fields --------------------------------------------------------

    boolean          hasSessionId;
    boolean          hasName;
    /**
     * String and number fields default to empty and zero; only the matching has-flag tells a set
     * empty value from an unset one.
     */
    String           address = "";
    String           token = "";
    int              port  = 0;
    int              timeout = 0;
    
    int               sessionId = 0;
    String            name      = "";
    
    boolean hasHeader;
    RegionInfo          header;
    
    boolean           hasSettings;
    Settings3 settings;
    

    boolean           hasAddress;
    boolean           hasToken;
    boolean           hasPort;
    boolean           hasTimeout;
    /**
     * -1 marks the size as not yet computed.
     */
    private int               memoizedSize      = -1;
    


    //~ Constructors -----------------------------------------------------------

    SessionInfo()
    {
        // Non-default instances get a default header and settings at once, so those getters never
        // return null.
        initFields();
    }

    // Used only for the shared default instance; fields are set up by the static initializer.
    private SessionInfo(boolean noInit)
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

    public static SessionInfo getDefaultInstance()
    {
        return SessionInfo.DEFAULT_INSTANCE;
    }

    public SessionInfo defaultInstance()
    {
        return SessionInfo.DEFAULT_INSTANCE;
    }

    public static final ah.bg_2 getDescriptor()
    {
        return Descriptors2.sessionInfoDescriptor;
    }

    @Override
    protected ah.cl vP()
    {
        return Descriptors2.sessionInfoFieldAccessorTable;
    }

    public boolean hasSessionId()
    {
        return hasSessionId;
    }

    public int getSessionId()
    {
        return sessionId;
    }

    public boolean hasHeader()
    {
        return hasHeader;
    }

    public RegionInfo getHeader()
    {
        return header;
    }

    public boolean hasName()
    {
        return hasName;
    }

    public String getName()
    {
        return name;
    }

    public boolean hasAddress()
    {
        return hasAddress;
    }

    public String getAddress()
    {
        return address;
    }

    public boolean hasToken()
    {
        return hasToken;
    }

    public String getToken()
    {
        return token;
    }

    public boolean hasPort()
    {
        return hasPort;
    }

    public int getPort()
    {
        return port;
    }

    public boolean hasTimeout()
    {
        return hasTimeout;
    }

    public int getTimeout()
    {
        return timeout;
    }

    public boolean hasSettings()
    {
        return hasSettings;
    }

    public Settings3 getSettings()
    {
        return settings;
    }

    private void initFields()
    {
        header   = RegionInfo.getDefaultInstance();
        settings = Settings3.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized()
    {
        // Required: session id, header, name, address, token and port. Timeout and settings are
        // optional, but settings, when present, must be initialized, as must the header.
        return hasSessionId && hasHeader && hasName && hasAddress && hasToken && hasPort && getHeader().isInitialized() && (!hasSettings || getSettings().isInitialized());
    }

    @Override
    public void a(ah.i_2 output)
        throws IOException
    {
        // Caches the size before writing.
        uw();

        if (hasSessionId())
        {
            output.ae(1, getSessionId());
        }

        if (hasHeader())
        {
            output.b(2, getHeader());
        }

        if (hasName())
        {
            output.g(3, getName());
        }

        if (hasAddress())
        {
            output.g(4, getAddress());
        }

        if (hasToken())
        {
            output.g(5, getToken());
        }

        if (hasPort())
        {
            output.ae(6, getPort());
        }

        if (hasTimeout())
        {
            output.ae(7, getTimeout());
        }

        if (hasSettings())
        {
            // Settings use field number 20 and are written after fields 1 to 7, keeping
            // field-number order.
            output.b(20, getSettings());
        }
        
        // Unknown fields go last.
        Cg().a(output);
    }

    // Serialized size, computed once and memoized.
    @Override
    public int uw()
    {
        int size = memoizedSize;

        // A cached size is returned without re-reading fields.
        if (size != -1)
        {
            return size;
        }

        size = 0;

        if (hasSessionId())
        {
            size += ah.i_2.ai(1, getSessionId());
        }

        if (hasHeader())
        {
            size += ah.i_2.e(2, getHeader());
        }

        if (hasName())
        {
            size += ah.i_2.h(3, getName());
        }

        if (hasAddress())
        {
            size += ah.i_2.h(4, getAddress());
        }

        if (hasToken())
        {
            size += ah.i_2.h(5, getToken());
        }

        if (hasPort())
        {
            size += ah.i_2.ai(6, getPort());
        }

        if (hasTimeout())
        {
            size += ah.i_2.ai(7, getTimeout());
        }

        if (hasSettings())
        {
            // Sizes are summed with the same field numbers and presence checks as a(), so the
            // cached size matches the bytes written.
            size += ah.i_2.e(20, getSettings());
        }

        size   += Cg().uw();
        memoizedSize   = size;

        return size;
    }
    
    
    
    //~ Methods ----------------------------------------------------------------

    public static SessionBuilder newBuilder()
    {
        return SessionBuilder.create();
    }

    public SessionBuilder newBuilderInstance()
    {
        return SessionBuilder.create();
    }

    public static SessionBuilder builderFrom(SessionInfo prototype)
    {
        // Copies the prototype into a fresh builder by merging it.
        return SessionBuilder.create().mergeSession(prototype);
    }

    public SessionBuilder toBuilder()
    {
        return SessionInfo.builderFrom(this);
    }


}
