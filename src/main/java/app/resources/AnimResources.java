/*
 * Holds animation resource ids as public static int fields for other code to refer to by name.
 * Fields with inline values are compile-time constants that javac copies into every class reading
 * them, so changing one means rebuilding those readers. The nine blank finals get their values in
 * the static block instead, so readers fetch them from this class at run time. Counting the
 * static-block values in their slots, the ids rise by one in declaration order.
 */
package app.resources;

/**
 * Anim resource ids.
 */
public final class AnimResources {

    /**
     * Ids start here at 2130968576 and climb by one per field through voice_recording at
     * 2130968613.
     */
    public static final int abc_fade_in = 2130968576;
    public static final int abc_fade_out = 2130968577;
    public static final int abc_grow_fade_in_from_bottom = 2130968578;
    public static final int abc_popup_enter = 2130968579;
    public static final int abc_popup_exit = 2130968580;
    public static final int abc_shrink_fade_out_from_bottom = 2130968581;
    public static final int abc_slide_in_bottom = 2130968582;
    public static final int abc_slide_in_top = 2130968583;
    public static final int abc_slide_out_bottom = 2130968584;
    public static final int abc_slide_out_top = 2130968585;
    public static final int bottom_button_bar_up = 2130968586;
    public static final int clockwise_rotate = 2130968587;
    public static final int decelerate_quint = 2130968588;
    /**
     * This is a blank final with no initializer, so the static block must assign it exactly once
     * or the class will not compile. Its value 2130968589 fills the slot between decelerate_quint
     * at 2130968588 and down_from_top at 2130968590.
     */
    public static final int do_nothing;
    public static final int down_from_top = 2130968590;
    public static final int fade_in = 2130968591;
    public static final int fade_out = 2130968592;
    public static final int fade_out_fast = 2130968593;
    public static final int grow = 2130968594;
    public static final int grow_from_center = 2130968595;
    public static final int grow_from_corner = 2130968596;
    public static final int incoming_call_ring_large;
    public static final int incoming_call_ring_small;
    public static final int rotate_around_center_point = 2130968599;
    public static final int shrink_to_center = 2130968600;
    public static final int slide_in_bottom;
    public static final int slide_in_down = 2130968602;
    public static final int slide_in_left;
    public static final int slide_in_right;
    public static final int slide_in_top = 2130968605;
    public static final int slide_out_bottom;
    public static final int slide_out_down = 2130968607;
    public static final int slide_out_left;
    public static final int slide_out_right;
    public static final int slide_out_top = 2130968610;
    public static final int talking = 2130968611;
    public static final int up_from_bottom = 2130968612;
    public static final int voice_recording = 2130968613;

    // assigned at class initialization, so these are not compile-time constants
    static {
        // None of these values is a constant expression, so none of them can be a switch case
        // label; compare them with if/else instead.
        do_nothing = 2130968589;
        incoming_call_ring_large = 2130968597;
        incoming_call_ring_small = 2130968598;
        slide_in_bottom = 2130968601;
        slide_in_left = 2130968603;
        slide_in_right = 2130968604;
        slide_out_bottom = 2130968606;
        slide_out_left = 2130968608;
        slide_out_right = 2130968609;
    }

}
