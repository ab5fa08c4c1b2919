package app.messages;

/**
 * Both statics stay null until something assigns them.
 */
public final class Descriptors
{
    //~ Static fields/initializers ---------------------------------------------

    static ah.bg_2          descriptor;

    static ah.cl fieldAccessorTable;
}
