package app.resources;

/**
 * Resource ids of the zenviro alert entries.
 */
public final class DrawableResources {
    public static final int talkrayalert_avatar_source;
    public static final int talkrayalert_forward = 2131165185;
    public static final int talkrayalert_forward_copy = 2131165186;

    // assigned at class initialization, so it is not a compile-time constant
    static {
        // This takes 2131165184, the value just below talkrayalert_forward.
        talkrayalert_avatar_source = 2131165184;
    }

}
