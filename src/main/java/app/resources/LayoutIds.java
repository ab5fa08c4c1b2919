/*
 * Table of int layout resource identifiers, one constant per layout. The values are consecutive:
 * each field is one more than the field declared above it, from 2130903040 up to 2130903132 across
 * 93 fields.
 */
package app.resources;

public final class LayoutIds {
    /**
     * These static final int fields are initialised with literals, so they are compile-time
     * constants. The Java compiler copies them into every class that reads them. A changed value
     * here has no effect on already compiled callers until those callers are recompiled.
     */
    public static final int abc_action_bar_title_item = 2130903040;
    public static final int abc_action_bar_up_container = 2130903041;
    public static final int abc_action_bar_view_list_nav_layout = 2130903042;
    public static final int abc_action_menu_item_layout = 2130903043;
    public static final int abc_action_menu_layout = 2130903044;
    public static final int abc_action_mode_bar = 2130903045;
    public static final int abc_action_mode_close_item_material = 2130903046;
    public static final int abc_activity_chooser_view = 2130903047;
    public static final int abc_activity_chooser_view_list_item = 2130903048;
    public static final int abc_alert_dialog_material = 2130903049;
    public static final int abc_dialog_title_material = 2130903050;
    public static final int abc_expanded_menu_layout = 2130903051;
    public static final int abc_list_menu_item_checkbox = 2130903052;
    public static final int abc_list_menu_item_icon = 2130903053;
    public static final int abc_list_menu_item_layout = 2130903054;
    public static final int abc_list_menu_item_radio = 2130903055;
    public static final int abc_popup_menu_item_layout = 2130903056;
    public static final int abc_screen_content_include = 2130903057;
    public static final int abc_screen_simple = 2130903058;
    public static final int abc_screen_simple_overlay_action_mode = 2130903059;
    public static final int abc_screen_toolbar = 2130903060;
    public static final int abc_search_dropdown_item_icons_2line = 2130903061;
    public static final int abc_search_view = 2130903062;
    public static final int abc_select_dialog_material = 2130903063;
    public static final int abc_simple_dropdown_hint = 2130903064;
    /**
     * account_status_entry is 2130903065, 25 above the first value, matching its place as the 26th
     * field. Inserting or removing a field in the middle would mean renumbering every later field
     * to keep the run unbroken.
     */
    public static final int account_status_entry = 2130903065;
    public static final int activity_expo = 2130903066;
    public static final int alert_webview_layout = 2130903067;
    public static final int avatar_picker = 2130903068;
    public static final int awaitingverification = 2130903069;
    public static final int banner_empty_space = 2130903070;
    public static final int base_modal_layout = 2130903071;
    public static final int contacts_android_entry = 2130903072;
    public static final int contacts_android_multiple_entry = 2130903073;
    public static final int contacts_group_entry = 2130903074;
    public static final int contacts_zenviro_entry = 2130903075;
    public static final int country_picker_header = 2130903076;
    public static final int country_picker_row = 2130903077;
    public static final int cropimage = 2130903078;
    public static final int custom_info_contents = 2130903079;
    public static final int dropdown = 2130903080;
    public static final int echoviewer = 2130903081;
    public static final int emerald_secondary_toolbar = 2130903082;
    public static final int emerald_toolbar = 2130903083;
    public static final int external_main = 2130903084;
    public static final int group_preview_frame_container = 2130903085;
    public static final int invalid_phone_dialog_layout = 2130903086;
    public static final int invite_search_header = 2130903087;
    /**
     * Values must stay distinct within this class; two fields sharing a number could not be told
     * apart by any code that compares or switches on them.
     */
    public static final int light_zenviro_splash = 2130903088;
    public static final int mini_group_avatar = 2130903089;
    public static final int multi_share = 2130903090;
    public static final int profile_signup = 2130903091;
    public static final int ptt_popup = 2130903092;
    public static final int recent_talks = 2130903093;
    public static final int recent_talks_entry = 2130903094;
    public static final int recent_talks_footer = 2130903095;
    public static final int region_picker_activity_layout = 2130903096;
    public static final int search_bar_container = 2130903097;
    public static final int select_dialog_item_material = 2130903098;
    public static final int select_dialog_multichoice_material = 2130903099;
    public static final int select_dialog_singlechoice_material = 2130903100;
    public static final int setupprofile = 2130903101;
    public static final int sms_invite_header_reminder = 2130903102;
    public static final int support_simple_spinner_dropdown_item = 2130903103;
    public static final int tablet_main = 2130903104;
    public static final int tablet_main_container = 2130903105;
    public static final int tablet_tabs = 2130903106;
    public static final int talk_chat_me_container = 2130903107;
    public static final int talk_chat_msg_container = 2130903108;
    public static final int talk_chat_them_container = 2130903109;
    public static final int talk_entry_chat = 2130903110;
    public static final int talk_entry_chat_date_divider = 2130903111;
    public static final int talk_list_header_space = 2130903112;
    /**
     * Example: zenviro_contact_add_container is 2130903113, 73 past the start, as the 74th field.
     */
    public static final int zenviro_contact_add_container = 2130903113;
    public static final int zenviro_contact_entry = 2130903114;
    public static final int zenviro_contact_suggestion_container = 2130903115;
    public static final int zenviro_contact_suggestion_row = 2130903116;
    public static final int zenviro_contacts = 2130903117;
    public static final int zenviro_contacts_header = 2130903118;
    public static final int zenviro_emoji_tab = 2130903119;
    public static final int zenviro_group_member_entry = 2130903120;
    public static final int zenviro_incoming_call = 2130903121;
    public static final int zenviro_main = 2130903122;
    public static final int zenviro_main_tabhost = 2130903123;
    public static final int zenviro_new_friend_row = 2130903124;
    public static final int zenviro_new_friends_container = 2130903125;
    public static final int zenviro_profile = 2130903126;
    public static final int zenviro_region_picker = 2130903127;
    public static final int zenviro_settings = 2130903128;
    public static final int zenviro_share = 2130903129;
    public static final int zenviro_tab = 2130903130;
    /**
     * white_toolbar and zapvoice_tab follow zenviro_tab, so the numbers follow declaration order,
     * not the alphabetical order of the names.
     */
    public static final int white_toolbar = 2130903131;
    /**
     * Holds the last and largest value, 2130903132; a field appended below would take 2130903133
     * to continue the sequence.
     */
    public static final int zapvoice_tab = 2130903132;
}
