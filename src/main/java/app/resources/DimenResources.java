/*
 * Holds dimension resource ids as public static int fields, named for sizes, paddings, margins,
 * font sizes and heights, for other code to refer to by name. Fields initialised inline are
 * compile-time constants that are copied into the classes reading them, so a changed value needs
 * those readers rebuilt. md_margin and recent_talks_time_row_height are blank finals whose values
 * come from the static block at class initialization. The ids mostly rise by one in declaration
 * order from 2131361792, with two entries near the end out of that order.
 */
package app.resources;

/**
 * Dimension resource ids.
 */
public final class DimenResources {

    /**
     * Ids start at 2131361792 and rise by one per field. For example,
     * abc_text_size_title_material_toolbar reaches 2131361851 and add_button_size then takes
     * 2131361852.
     */
    public static final int abc_action_bar_content_inset_material = 2131361792;
    public static final int abc_action_bar_default_height_material = 2131361793;
    public static final int abc_action_bar_default_padding_material = 2131361794;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131361795;
    public static final int abc_action_bar_navigation_padding_start_material = 2131361796;
    public static final int abc_action_bar_overflow_padding_end_material = 2131361797;
    public static final int abc_action_bar_overflow_padding_start_material = 2131361798;
    public static final int abc_action_bar_progress_bar_size = 2131361799;
    public static final int abc_action_bar_stacked_max_height = 2131361800;
    public static final int abc_action_bar_stacked_tab_max_width = 2131361801;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131361802;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131361803;
    public static final int abc_action_button_min_height_material = 2131361804;
    public static final int abc_action_button_min_width_material = 2131361805;
    public static final int abc_action_button_min_width_overflow_material = 2131361806;
    public static final int abc_alert_dialog_button_bar_height = 2131361807;
    public static final int abc_button_inset_horizontal_material = 2131361808;
    public static final int abc_button_inset_vertical_material = 2131361809;
    public static final int abc_button_padding_horizontal_material = 2131361810;
    public static final int abc_button_padding_vertical_material = 2131361811;
    public static final int abc_config_prefDialogWidth = 2131361812;
    public static final int abc_control_corner_material = 2131361813;
    public static final int abc_control_inset_material = 2131361814;
    public static final int abc_control_padding_material = 2131361815;
    public static final int abc_dialog_list_padding_vertical_material = 2131361816;
    public static final int abc_dialog_min_width_major = 2131361817;
    public static final int abc_dialog_min_width_minor = 2131361818;
    public static final int abc_dialog_padding_material = 2131361819;
    public static final int abc_dialog_padding_top_material = 2131361820;
    /**
     * Entries named for alpha here and disabled_alpha_material_* further down are plain ids like
     * the rest. This class stores only the int id, never the value behind it.
     */
    public static final int abc_disabled_alpha_material_dark = 2131361821;
    public static final int abc_disabled_alpha_material_light = 2131361822;
    public static final int abc_dropdownitem_icon_width = 2131361823;
    public static final int abc_dropdownitem_text_padding_left = 2131361824;
    public static final int abc_dropdownitem_text_padding_right = 2131361825;
    public static final int abc_edit_text_inset_bottom_material = 2131361826;
    public static final int abc_edit_text_inset_horizontal_material = 2131361827;
    public static final int abc_edit_text_inset_top_material = 2131361828;
    public static final int abc_floating_window_z = 2131361829;
    public static final int abc_list_item_padding_horizontal_material = 2131361830;
    public static final int abc_panel_menu_list_width = 2131361831;
    public static final int abc_search_view_preferred_width = 2131361832;
    public static final int abc_search_view_text_min_width = 2131361833;
    public static final int abc_switch_padding = 2131361834;
    public static final int abc_text_size_body_1_material = 2131361835;
    public static final int abc_text_size_body_2_material = 2131361836;
    public static final int abc_text_size_button_material = 2131361837;
    public static final int abc_text_size_caption_material = 2131361838;
    public static final int abc_text_size_display_1_material = 2131361839;
    public static final int abc_text_size_display_2_material = 2131361840;
    public static final int abc_text_size_display_3_material = 2131361841;
    public static final int abc_text_size_display_4_material = 2131361842;
    public static final int abc_text_size_headline_material = 2131361843;
    public static final int abc_text_size_large_material = 2131361844;
    public static final int abc_text_size_medium_material = 2131361845;
    public static final int abc_text_size_menu_material = 2131361846;
    public static final int abc_text_size_small_material = 2131361847;
    public static final int abc_text_size_subhead_material = 2131361848;
    public static final int abc_text_size_subtitle_material_toolbar = 2131361849;
    public static final int abc_text_size_title_material = 2131361850;
    public static final int abc_text_size_title_material_toolbar = 2131361851;
    public static final int add_button_size = 2131361852;
    public static final int balloon_padding_horizontal = 2131361853;
    public static final int balloon_padding_vertical = 2131361854;
    public static final int banner_divider_height = 2131361855;
    public static final int banner_height = 2131361856;
    public static final int cardview_compat_inset_shadow = 2131361857;
    public static final int cardview_default_elevation = 2131361858;
    public static final int cardview_default_radius = 2131361859;
    public static final int chat_bar_height = 2131361860;
    public static final int chat_bar_icon = 2131361861;
    public static final int contacts_isuser_divider_width = 2131361862;
    public static final int contacts_simple_padding_full = 2131361863;
    public static final int contacts_simple_padding_half = 2131361864;
    public static final int contacts_tab_phone_fontsize = 2131361865;
    public static final int dialog_fixed_height_major = 2131361866;
    public static final int dialog_fixed_height_minor = 2131361867;
    public static final int dialog_fixed_width_major = 2131361868;
    public static final int dialog_fixed_width_minor = 2131361869;
    public static final int disabled_alpha_material_dark = 2131361870;
    public static final int disabled_alpha_material_light = 2131361871;
    public static final int drawer_add_participants_fontsize = 2131361872;
    public static final int drawer_entry_name_fontsize = 2131361873;
    public static final int drawer_entry_time_fontsize = 2131361874;
    public static final int ftue_dot_margin_sides = 2131361875;
    public static final int ftue_dot_margin_top = 2131361876;
    public static final int ftue_dot_size = 2131361877;
    public static final int group_avatar_count_fontsize = 2131361878;
    public static final int list_name_fontsize = 2131361879;
    /**
     * The md_* block runs in declaration order from md_ab_height at 2131361880 to md_title at
     * 2131361924. md_margin has its in-sequence value only once the static block has run.
     */
    public static final int md_ab_height = 2131361880;
    public static final int md_avatar_size = 2131361881;
    public static final int md_body = 2131361882;
    public static final int md_break_height = 2131361883;
    public static final int md_button = 2131361884;
    public static final int md_button_height = 2131361885;
    public static final int md_button_min_width = 2131361886;
    public static final int md_button_padding_horizontal = 2131361887;
    public static final int md_caption = 2131361888;
    public static final int md_card_corner_radius = 2131361889;
    public static final int md_click_row = 2131361890;
    public static final int md_display1 = 2131361891;
    public static final int md_display2 = 2131361892;
    public static final int md_display3 = 2131361893;
    public static final int md_display4 = 2131361894;
    public static final int md_double_margin = 2131361895;
    public static final int md_half_margin = 2131361896;
    public static final int md_headline = 2131361897;
    public static final int md_icon_padding = 2131361898;
    public static final int md_icon_size = 2131361899;
    public static final int md_icon_size_with_padding = 2131361900;
    public static final int md_inset_divider_margin = 2131361901;
    /**
     * This blank final is given 2131361902 in the static block, filling the slot between
     * md_inset_divider_margin at 2131361901 and md_menu at 2131361903. Unlike its neighbours, it
     * is not copied into readers at compile time and cannot be a switch case label.
     */
    public static final int md_margin;
    public static final int md_menu = 2131361903;
    public static final int md_message_corner = 2131361904;
    public static final int md_message_margin = 2131361905;
    public static final int md_message_margin_side = 2131361906;
    public static final int md_profile_avatar_container_size = 2131361907;
    public static final int md_profile_avatar_edit_size = 2131361908;
    public static final int md_profile_avatar_size = 2131361909;
    public static final int md_profile_share_size = 2131361910;
    public static final int md_quad_margin = 2131361911;
    public static final int md_quarter_margin = 2131361912;
    public static final int md_row_height = 2131361913;
    public static final int md_secondary_list_icon_size = 2131361914;
    public static final int md_section_header = 2131361915;
    public static final int md_section_header_height = 2131361916;
    public static final int md_section_margin = 2131361917;
    public static final int md_signup_avatar_container_size = 2131361918;
    public static final int md_signup_avatar_edit_size = 2131361919;
    public static final int md_signup_avatar_size = 2131361920;
    public static final int md_simple_row_height = 2131361921;
    public static final int md_subhead = 2131361922;
    public static final int md_text_row_vert_margin = 2131361923;
    public static final int md_title = 2131361924;
    public static final int member_preview_list_height = 2131361925;
    public static final int message_plus_item_fontsize = 2131361926;
    public static final int oval_radius = 2131361927;
    public static final int profile_icon_spacing = 2131361928;
    public static final int progress_size = 2131361929;
    /**
     * The ptt_* entries hold 2131361930 to 2131361934. Right after them the numeric run is broken
     * by recent_talks_avatar_size.
     */
    public static final int ptt_box = 2131361930;
    public static final int ptt_box_landscape_width = 2131361931;
    public static final int ptt_button_radius = 2131361932;
    public static final int ptt_circle = 2131361933;
    public static final int ptt_image = 2131361934;
    /**
     * recent_talks_avatar_size is 2131361962, not the next value in line; the run resumes with
     * recent_talks_msg_fontsize at 2131361935. Its id instead sits between char_bar_ptt_button at
     * 2131361961 and verification_message_fontsize at 2131361963.
     */
    public static final int recent_talks_avatar_size = 2131361962;
    public static final int recent_talks_msg_fontsize = 2131361935;
    /**
     * This blank final is set to 2131361936 in the static block, between recent_talks_msg_fontsize
     * at 2131361935 and recent_talks_timestamp_fontsize at 2131361937.
     */
    public static final int recent_talks_time_row_height;
    public static final int recent_talks_timestamp_fontsize = 2131361937;
    public static final int recent_talks_title_row_height = 2131361938;
    public static final int rounded_button_radius = 2131361939;
    public static final int secondary_text_margin_top = 2131361940;
    public static final int share_entry_fontsize = 2131361941;
    public static final int share_with_friends_fontsize = 2131361942;
    public static final int talk_screen_margin_side = 2131361943;
    public static final int talk_screen_margin_side_half = 2131361944;
    /**
     * The talkscreen_* entries take 2131361945 through 2131361958 in declaration order, right
     * after the two talk_screen_margin_side entries at 2131361943 and 2131361944.
     */
    public static final int talkscreen_button_margin = 2131361945;
    public static final int talkscreen_button_padding = 2131361946;
    public static final int talkscreen_button_size = 2131361947;
    public static final int talkscreen_center_msg_fontsize = 2131361948;
    public static final int talkscreen_chatroom_shadow_width = 2131361949;
    public static final int talkscreen_coach_fontsize = 2131361950;
    public static final int talkscreen_coach_fontsize_title = 2131361951;
    public static final int talkscreen_delivered_fontsize = 2131361952;
    public static final int talkscreen_inputbar_fontsize = 2131361953;
    public static final int talkscreen_media_msg_height = 2131361954;
    public static final int talkscreen_media_msg_width = 2131361955;
    public static final int talkscreen_name_fontsize = 2131361956;
    public static final int talkscreen_text_msg_fontsize = 2131361957;
    public static final int talkscreen_timestamp_fontsize = 2131361958;
    /**
     * The two verification card margins hold 2131361959 and 2131361960. The list then ends with
     * 2131361961 and 2131361963; the 2131361962 between them belongs to recent_talks_avatar_size
     * above.
     */
    public static final int verification_card_vertical_margin_bottom = 2131361959;
    public static final int verification_card_vertical_margin_top = 2131361960;
    public static final int char_bar_ptt_button = 2131361961;
    public static final int verification_message_fontsize = 2131361963;

    // assigned at class initialization, so these are not compile-time constants
    static {
        // Both blank finals must be assigned here exactly once, or compilation stops. Their first
        // read triggers this class's initialization. Because these values come from this block
        // rather than from constants, editing them here reaches reading classes without rebuilding
        // those classes, unlike the inline fields above.
        md_margin = 2131361902;
        recent_talks_time_row_height = 2131361936;
    }

}
