/*
 * Holds color resource ids as public static int fields for other code to refer to by name. Fields
 * with inline values are compile-time constants that javac copies into each reading class, so
 * changing one needs those classes recompiled. The six blank finals are given their values in the
 * static block at class initialization and are read from this class at run time. Declaration order
 * does not follow numeric order: the list opens with ids from 2131296377 upward, drops to
 * 2131296256, and closes with four entries out of sequence.
 */
package app.resources;

/**
 * Color resource ids.
 */
public final class ColorResources {

    /**
     * These first two ids, 2131296377 and 2131296378, lie above the run that starts at
     * abc_input_method_navigation_guard with 2131296256. Position in this list therefore says
     * nothing about numeric order, so never infer an id from its neighbours.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131296377;
    public static final int abc_background_cache_hint_selector_material_light = 2131296378;
    public static final int abc_input_method_navigation_guard = 2131296256;
    public static final int abc_search_url_text_normal = 2131296257;
    public static final int abc_search_url_text_pressed = 2131296258;
    public static final int abc_search_url_text_selected = 2131296259;
    /**
     * abc_search_url_text is 2131296383. That is above the 2131296379 to 2131296382 of the four
     * primary-text entries after it, while the three abc_search_url_text_* entries before it hold
     * 2131296257 to 2131296259.
     */
    public static final int abc_search_url_text = 2131296383;
    public static final int abc_primary_text_disable_only_material_dark = 2131296379;
    public static final int abc_primary_text_disable_only_material_light = 2131296380;
    public static final int abc_primary_text_material_dark = 2131296381;
    public static final int abc_primary_text_material_light = 2131296382;
    public static final int abc_secondary_text_material_dark = 2131296384;
    public static final int abc_secondary_text_material_light = 2131296385;
    /**
     * From here the ids rise by one per field, from 2131296260 for accent_material_dark up to
     * 2131296376 for tr_font_dark_grey. A blank final inside that run gets its in-sequence value
     * from the static block.
     */
    public static final int accent_material_dark = 2131296260;
    public static final int accent_material_light = 2131296261;
    public static final int background_floating_material_dark = 2131296262;
    public static final int background_floating_material_light = 2131296263;
    public static final int background_material_dark = 2131296264;
    public static final int background_material_light = 2131296265;
    public static final int black = 2131296266;
    public static final int black_full = 2131296267;
    /**
     * This blank final gets 2131296268 in the static block. That is the value between black_full
     * at 2131296267 and black_light at 2131296269, so the run has no gap once the class is
     * initialised.
     */
    public static final int black_heavy;
    public static final int black_light = 2131296269;
    public static final int black_lightest = 2131296270;
    public static final int blue_joinable_background = 2131296271;
    public static final int blue_primary = 2131296272;
    public static final int blue_primary_dark = 2131296273;
    public static final int blue_secondary = 2131296274;
    public static final int blue_secondary_dark = 2131296275;
    public static final int blue_selected = 2131296276;
    public static final int blue_transparent_overlay = 2131296277;
    public static final int bright_foreground_disabled_material_dark = 2131296278;
    public static final int bright_foreground_disabled_material_light = 2131296279;
    public static final int bright_foreground_inverse_material_dark = 2131296280;
    public static final int bright_foreground_inverse_material_light = 2131296281;
    public static final int bright_foreground_material_dark = 2131296282;
    public static final int bright_foreground_material_light = 2131296283;
    public static final int bronze_primary = 2131296284;
    public static final int button_material_dark = 2131296285;
    public static final int button_material_light = 2131296286;
    public static final int cardview_dark_background = 2131296287;
    public static final int cardview_light_background = 2131296288;
    public static final int cardview_shadow_end_color = 2131296289;
    public static final int cardview_shadow_start_color = 2131296290;
    public static final int common_action_bar_splitter = 2131296291;
    public static final int common_signin_btn_dark_text_default = 2131296292;
    public static final int common_signin_btn_dark_text_disabled = 2131296293;
    public static final int common_signin_btn_dark_text_focused = 2131296294;
    public static final int common_signin_btn_dark_text_pressed = 2131296295;
    public static final int common_signin_btn_default_background = 2131296296;
    public static final int common_signin_btn_light_text_default = 2131296297;
    public static final int common_signin_btn_light_text_disabled = 2131296298;
    public static final int common_signin_btn_light_text_focused = 2131296299;
    public static final int common_signin_btn_light_text_pressed = 2131296300;
    public static final int dim_foreground_disabled_material_dark = 2131296301;
    public static final int dim_foreground_disabled_material_light = 2131296302;
    public static final int dim_foreground_material_dark = 2131296303;
    public static final int dim_foreground_material_light = 2131296304;
    public static final int emerald_dark = 2131296305;
    public static final int emerald_extra_light = 2131296306;
    public static final int emerald_link = 2131296307;
    /**
     * emerald_outline works the same way: it takes 2131296308 from the static block, between
     * emerald_link at 2131296307 and emerald_primary at 2131296309.
     */
    public static final int emerald_outline;
    public static final int emerald_primary = 2131296309;
    public static final int emerald_secondary = 2131296310;
    public static final int emerald_selected = 2131296311;
    public static final int gray_divider_color = 2131296312;
    public static final int gray_light = 2131296313;
    public static final int gray_primary = 2131296314;
    public static final int gray_systembar = 2131296315;
    public static final int highlighted_text_material_dark = 2131296316;
    public static final int highlighted_text_material_light = 2131296317;
    public static final int hint_foreground_material_dark = 2131296318;
    public static final int hint_foreground_material_light = 2131296319;
    public static final int intlorange_dark = 2131296320;
    /**
     * intlorange_primary receives 2131296321 at class initialization, right after intlorange_dark
     * at 2131296320 and before link_text_material_dark at 2131296322.
     */
    public static final int intlorange_primary;
    public static final int link_text_material_dark = 2131296322;
    public static final int link_text_material_light = 2131296323;
    public static final int live_avatar_banner = 2131296324;
    public static final int live_avatar_banner_font = 2131296325;
    public static final int material_blue_grey_800 = 2131296326;
    public static final int material_blue_grey_900 = 2131296327;
    public static final int material_blue_grey_950 = 2131296328;
    public static final int material_deep_teal_200 = 2131296329;
    public static final int material_deep_teal_500 = 2131296330;
    public static final int media_image = 2131296331;
    public static final int media_image_selected = 2131296332;
    public static final int media_length_background = 2131296333;
    public static final int media_location = 2131296334;
    public static final int media_location_selected = 2131296335;
    public static final int media_page = 2131296336;
    public static final int media_page_selected = 2131296337;
    public static final int media_video = 2131296338;
    public static final int media_video_selected = 2131296339;
    public static final int orange_primary = 2131296340;
    public static final int overlay_transparency = 2131296341;
    public static final int primary_dark_material_dark = 2131296342;
    public static final int primary_dark_material_light = 2131296343;
    public static final int primary_material_dark = 2131296344;
    public static final int primary_material_light = 2131296345;
    public static final int primary_text_default_material_dark = 2131296346;
    public static final int primary_text_default_material_light = 2131296347;
    public static final int primary_text_disabled_material_dark = 2131296348;
    public static final int primary_text_disabled_material_light = 2131296349;
    public static final int ptt_back = 2131296350;
    public static final int ptt_pop_back = 2131296351;
    public static final int ptt_pop_back_delete = 2131296352;
    public static final int ptt_red = 2131296353;
    public static final int ptt_release = 2131296354;
    public static final int red_full = 2131296355;
    public static final int red_full_selected = 2131296356;
    public static final int ripple_gray = 2131296357;
    public static final int ripple_material_dark = 2131296358;
    public static final int ripple_material_light = 2131296359;
    public static final int secondary_text_default_material_dark = 2131296360;
    public static final int secondary_text_default_material_light = 2131296361;
    public static final int secondary_text_disabled_material_dark = 2131296362;
    public static final int secondary_text_disabled_material_light = 2131296363;
    public static final int selected_row_highlight = 2131296364;
    public static final int shadow_start_transparency = 2131296365;
    public static final int switch_thumb_disabled_material_dark = 2131296366;
    public static final int switch_thumb_disabled_material_light = 2131296367;
    public static final int switch_thumb_normal_material_dark = 2131296368;
    public static final int switch_thumb_normal_material_light = 2131296369;
    public static final int transparent = 2131296370;
    /**
     * These three white entries are blank finals, set to 2131296371, 2131296372 and 2131296373 in
     * the static block. That places them just after transparent at 2131296370 and before
     * white_light at 2131296374.
     */
    public static final int white;
    public static final int white_full;
    public static final int white_heavy;
    public static final int white_light = 2131296374;
    public static final int white_transparent = 2131296375;
    public static final int tr_font_dark_grey = 2131296376;
    /**
     * The last four fields are listed as 2131296389, 2131296387, 2131296388 and 2131296386, out of
     * numeric order. The two switch_thumb_material entries hold the two highest values in this
     * class.
     */
    public static final int switch_thumb_material_light = 2131296389;
    public static final int common_signin_btn_text_light = 2131296387;
    public static final int switch_thumb_material_dark = 2131296388;
    public static final int common_signin_btn_text_dark = 2131296386;

    // assigned at class initialization, so these are not compile-time constants
    static {
        // Each blank final declared above must be assigned exactly once in this block; leaving one
        // out or assigning it twice is a compile error. Because these are not constant
        // expressions, they cannot be switch case labels. The first read of any of them triggers
        // this class's initialization.
        black_heavy = 2131296268;
        emerald_outline = 2131296308;
        intlorange_primary = 2131296321;
        white = 2131296371;
        white_full = 2131296372;
        white_heavy = 2131296373;
    }

}
