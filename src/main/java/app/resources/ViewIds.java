/*
 * Declares integer view ids as public static final fields on a final class with no declared
 * methods and no mutable state, so other code only reads them. Declaration order does not follow
 * numeric order: several neighbouring lines swap values, and the run starting at
 * verification_toolbar restarts far below the value before it. A field's value therefore cannot be
 * inferred from where it sits. Fields are grouped loosely by their name prefixes.
 */
package app.resources;

/**
 * View resource ids used by the layouts and menus.
 */
public final class ViewIds {
  /**
   * Each field is a static final int set from a literal, which makes it a compile-time constant.
   * javac copies the number into every class that reads it and accepts it as a switch case label.
   * A changed value reaches a caller only when that caller is recompiled, and two equal values
   * used in one switch fail to compile. The country_* ids here run 2131427459 to 2131427463 in
   * declaration order.
   */
  public static final int country_picker_header_layout_root = 2131427459;
  public static final int country_search_bar_container = 2131427460;
  public static final int country_name = 2131427461;
  public static final int country_entry = 2131427462;
  public static final int country_icon = 2131427463;
  /**
   * save and discard are plain ints like the rest, so the compiler cannot tell a view id from any
   * other int. Passing ViewIds.save where another kind of resource number is expected still
   * compiles, and the call site's own context is the only check.
   */
  public static final int save = 2131427464;
  public static final int discard = 2131427465;
  public static final int snippet = 2131427466;
  public static final int badge = 2131427467;
  public static final int dropdown_spinner = 2131427468;
  public static final int echolayout = 2131427469;
  public static final int toolbar = 2131427470;
  public static final int toolbarTitle = 2131427471;
  /**
   * The zenviro_ prefix does not form a block of its own. zenviro_external_container sits between
   * toolbarTitle and group_preview_frame_container with consecutive values 2131427471 to
   * 2131427473, and other zenviro_ fields are spread through the class.
   */
  public static final int zenviro_external_container = 2131427472;
  public static final int group_preview_frame_container = 2131427473;
  public static final int group_preview_container = 2131427474;
  public static final int invalid_phone_dialog = 2131427475;
  public static final int zenviro_invalidphone_country_button = 2131427476;
  public static final int zenviro_setup_phone_container = 2131427477;
  public static final int zenviro_invalidphone_country_field = 2131427478;
  public static final int zenviro_invalidphone_phone_field = 2131427479;
  public static final int invite_search_bar = 2131427480;
  public static final int mini_group_avatar_view = 2131427481;
  public static final int share_toolbar = 2131427482;
  public static final int multi_share_contact_list = 2131427483;
  public static final int no_contacts_container = 2131427484;
  public static final int no_contacts_text = 2131427485;
  public static final int multi_share_all_button = 2131427486;
  public static final int multi_share_preview_button = 2131427487;
  public static final int signup_toolbar = 2131427488;
  public static final int signup_text_layout = 2131427489;
  public static final int signup_avatar_layout = 2131427490;
  public static final int signup_avatar = 2131427491;
  public static final int zenviro_setup_profile_displayname_field = 2131427492;
  public static final int zenviro_setup_profile_email_field = 2131427493;
  public static final int zenviro_setup_profile_country_button = 2131427494;
  public static final int zenviro_setup_profile_country_field = 2131427495;
  public static final int zenviro_setup_profile_phone_field = 2131427496;
  public static final int zenviro_setup_profile_done_button = 2131427497;
  public static final int zenviro_setup_welcome_tos_link = 2131427498;
  /**
   * This field is declared before signup_phone_layout but numbered one higher: 2131427500 here
   * against 2131427499 on the next line. Code that inserts or reorders lines must not assume each
   * value is the previous line plus one.
   */
  public static final int zenviro_setup_profile_plus_field = 2131427500;
  public static final int signup_phone_layout = 2131427499;
  public static final int signup_name_layout = 2131427501;
  public static final int ptt_popup_back = 2131427502;
  public static final int ptt_hint_time = 2131427503;
  public static final int ptt_main_image = 2131427504;
  public static final int ptt_main_image_circle = 2131427505;
  public static final int ptt_hint_text = 2131427506;
  public static final int loading_talks = 2131427507;
  public static final int chat_title = 2131427508;
  public static final int progressBar1 = 2131427509;
  public static final int recenttalks_invite = 2131427510;
  public static final int recenttalks_invite_button = 2131427511;
  public static final int recent_talks_list = 2131427512;
  /**
   * adView holds 2131427514 and the next line, new_talk_button, holds 2131427513, another pair
   * that runs opposite to declaration order. Both still lie inside the run from loading_talks
   * (2131427507) to recent_talk_chat_hash_hidden (2131427528).
   */
  public static final int adView = 2131427514;
  public static final int new_talk_button = 2131427513;
  public static final int recent_talk_checkbox = 2131427515;
  public static final int recent_talk_avatar_frame = 2131427516;
  public static final int recent_talk_avatar_stack_front = 2131427517;
  public static final int recent_talk_avatar_single_front = 2131427518;
  public static final int recent_talk_right_block = 2131427519;
  public static final int recent_talk_last_time = 2131427520;
  public static final int recent_talk_muted = 2131427521;
  public static final int recent_talk_unread = 2131427522;
  public static final int recent_talk_left_container = 2131427523;
  public static final int recent_talk_text = 2131427524;
  public static final int recent_talk_group_size = 2131427525;
  public static final int recent_talk_joinable = 2131427526;
  public static final int recent_talk_msg = 2131427527;
  public static final int recent_talk_chat_hash_hidden = 2131427528;
  public static final int region_picker_container = 2131427529;
  public static final int zenviro_search_container = 2131427530;
  public static final int zenviro_search_icon = 2131427531;
  public static final int zenviro_search_edittext = 2131427532;
  public static final int zenviro_search_clear = 2131427533;
  public static final int zenviro_setup_container = 2131427534;
  public static final int tabs_toolbar = 2131427535;
  public static final int tablet_content = 2131427536;
  public static final int tablet_talkscreen_content = 2131427537;
  public static final int tablet_overlay_content = 2131427538;
  public static final int tablet_left_panel = 2131427539;
  public static final int pager = 2131427540;
  public static final int tablet_talks = 2131427541;
  public static final int tablet_contacts = 2131427542;
  public static final int tablet_share = 2131427543;
  public static final int me_avatar = 2131427544;
  /**
   * The talk_chat_me_ fields and the talk_chat_ fields from talk_chat_title onward share most
   * suffixes, such as text, media, media_image and time, but not all. progress_check and
   * progress_text appear only in the me set, and title only in the other. A change made to one set
   * cannot be copied name for name.
   */
  public static final int talk_chat_me_container = 2131427545;
  public static final int talk_chat_me_text = 2131427546;
  public static final int talk_chat_me_media = 2131427547;
  public static final int talk_chat_me_media_picture_container = 2131427548;
  public static final int talk_chat_me_media_image = 2131427549;
  public static final int talk_chat_me_media_video = 2131427550;
  public static final int talk_chat_me_media_voicesnap = 2131427551;
  /**
   * Here and in talk_chat_voice_me_media_length the word me sits after the prefix instead of
   * directly after talk_chat_. A text search for talk_chat_me_ misses both of them, as well as
   * their counterparts talk_chat_media_info and talk_chat_voice_media_length.
   */
  public static final int talk_chat_media_info_me = 2131427552;
  public static final int talk_chat_media_length_me = 2131427553;
  public static final int talk_chat_me_progress_bar = 2131427554;
  public static final int talk_chat_me_media_voice = 2131427555;
  public static final int talk_chat_me_media_voice_stopped = 2131427556;
  public static final int talk_chat_voice_me_media_length = 2131427557;
  public static final int talk_chat_me_time = 2131427558;
  public static final int talk_chat_me_progress_check = 2131427559;
  public static final int talk_chat_me_progress_text = 2131427560;
  public static final int talk_entry_msg_icon = 2131427561;
  public static final int talk_entry_msg_text = 2131427562;
  public static final int them_avatar_spacer = 2131427563;
  public static final int them_avatar = 2131427564;
  public static final int talk_chat_title = 2131427565;
  public static final int talk_chat_text = 2131427566;
  public static final int talk_chat_media = 2131427567;
  public static final int talk_chat_media_picture_container = 2131427568;
  public static final int talk_chat_media_image = 2131427569;
  public static final int talk_chat_media_video = 2131427570;
  public static final int talk_chat_media_voicesnap = 2131427571;
  public static final int talk_chat_media_info = 2131427572;
  public static final int talk_chat_media_length = 2131427573;
  public static final int talk_chat_progress_bar = 2131427574;
  public static final int talk_chat_media_voice = 2131427575;
  public static final int talk_chat_media_voice_stopped = 2131427576;
  public static final int talk_chat_voice_media_length = 2131427577;
  public static final int talk_chat_time = 2131427578;
  /**
   * From here on, each name ending in _stub has its own value, separate from the similarly named
   * container. For example, talk_chat_them_stub is 2131427582 and talk_chat_them_container is
   * 2131427583. Swapping one for the other still compiles but refers to a different id.
   */
  public static final int talk_date_divider_stub = 2131427579;
  public static final int talk_date_divider_container = 2131427580;
  public static final int talk_chat_stub_container = 2131427581;
  public static final int talk_chat_them_stub = 2131427582;
  public static final int talk_chat_them_container = 2131427583;
  public static final int talk_chat_me_stub = 2131427584;
  public static final int talk_chat_msg_stub = 2131427585;
  public static final int talk_chat_msg_container = 2131427586;
  /**
   * hline1, talk_date_divider_text and hline2 hold 2131427587, 2131427588 and 2131427589, so the
   * text id lies numerically between the two hline ids, in the same order they are declared.
   */
  public static final int hline1 = 2131427587;
  public static final int talk_date_divider_text = 2131427588;
  public static final int hline2 = 2131427589;
  public static final int zenviro_contact_add_container = 2131427590;
  public static final int zenviro_contacts_add_contact_button = 2131427591;
  public static final int zenviro_contacts_create_group_button = 2131427592;
  public static final int contact_entry_divider = 2131427593;
  public static final int contact_entry_divider_text = 2131427594;
  public static final int contact_entry_stub_container = 2131427595;
  public static final int contact_entry_group_stub = 2131427596;
  public static final int contact_entry_group_container = 2131427597;
  public static final int contact_entry_zenviro_stub = 2131427598;
  public static final int contact_entry_zenviro_container = 2131427599;
  public static final int contact_entry_android_stub = 2131427600;
  public static final int contact_entry_number_android_container = 2131427601;
  public static final int contact_multiple_container = 2131427602;
  public static final int zenviro_contact_suggestion_container = 2131427603;
  public static final int contact_suggested_divider_text = 2131427604;
  public static final int zenviro_contact_body_wrapper = 2131427605;
  public static final int zenviro_contact_suggest_invite = 2131427606;
  public static final int zenviro_contact_suggest_text = 2131427607;
  public static final int contacts_toolbar = 2131427608;
  /**
   * group_preview_frame_container_stub (2131427609) is far from group_preview_frame_container
   * (2131427473). In the same way, zenviro_contact_add_container_stub (2131427612) is far from
   * zenviro_contact_add_container (2131427590), so a stub's value says nothing about its
   * container's value.
   */
  public static final int group_preview_frame_container_stub = 2131427609;
  public static final int zenviro_contacts_list_container = 2131427610;
  public static final int zenviro_contacts_list = 2131427611;
  public static final int zenviro_contact_add_container_stub = 2131427612;
  public static final int contacts_search_bar_container = 2131427613;
  public static final int zenviro_contact_suggestion_container_stub = 2131427614;
  public static final int zenviro_new_friends_container_stub = 2131427615;
  public static final int zenviro_new_friends_container = 2131427616;
  public static final int tab = 2131427617;
  public static final int tabImage = 2131427618;
  public static final int tabSelectedDivider = 2131427619;
  /**
   * The talkraycall_ ids run 2131427620 to 2131427641 in declaration order. The answer and ignore
   * sub-runs list their parts differently: answer goes ring_small, ring_large, icon, arrows, while
   * ignore puts arrows first. Matching parts of the two buttons therefore do not sit at the same
   * offset from each button id.
   */
  public static final int talkraycall_incoming_container = 2131427620;
  public static final int talkraycall_name_container = 2131427621;
  public static final int talkraycall_from_name = 2131427622;
  public static final int zenviro_call_from_container = 2131427623;
  public static final int talkraycall_from_number = 2131427624;
  public static final int talkraycall_to_group_names = 2131427625;
  public static final int talkraycall_from_avatar = 2131427626;
  public static final int talkraycall_title_container = 2131427627;
  public static final int talkraycall_title = 2131427628;
  public static final int talkraycall_response_container = 2131427629;
  public static final int talkraycall_answer_button = 2131427630;
  public static final int talkraycall_answer_icon_container = 2131427631;
  public static final int talkraycall_answer_ring_small = 2131427632;
  public static final int talkraycall_answer_ring_large = 2131427633;
  public static final int talkraycall_answer_icon = 2131427634;
  public static final int talkraycall_answer_arrows = 2131427635;
  public static final int talkraycall_ignore_button = 2131427636;
  public static final int talkraycall_ignore_icon_container = 2131427637;
  public static final int talkraycall_ignore_arrows = 2131427638;
  public static final int talkraycall_ignore_ring_small = 2131427639;
  public static final int talkraycall_ignore_ring_large = 2131427640;
  public static final int talkraycall_ignore_icon = 2131427641;
  public static final int zenviro_main_container = 2131427642;
  public static final int zenviro_overlay_container = 2131427643;
  public static final int tabDividerShadow = 2131427644;
  public static final int zenviro_contact_send_msg_icon = 2131427645;
  public static final int contact_entry_divider_text_new_friends = 2131427646;
  public static final int zenviro_new_friends_row_container = 2131427647;
  public static final int zenviro_profile_toolbar = 2131427648;
  public static final int zenviro_profile_card_general = 2131427649;
  public static final int settings_avatar = 2131427650;
  public static final int zenviro_settings_phone_number_field = 2131427651;
  public static final int zenviro_settings_display_name_layout = 2131427652;
  public static final int zenviro_settings_display_name_field = 2131427653;
  public static final int zenviro_settings_email_layout = 2131427654;
  public static final int zenviro_settings_email_field = 2131427655;
  public static final int zenviro_region_picker_list = 2131427656;
  /**
   * scrollView1 (2131427657) and scrollView (2131427385) differ only by the trailing digit but are
   * different ids. A reference that drops or adds the 1 compiles either way.
   */
  public static final int scrollView1 = 2131427657;
  public static final int settings_label = 2131427658;
  public static final int vibrate_setting = 2131427659;
  public static final int other_apps_label = 2131427660;
  public static final int zenviro_settings_zenviro_ad = 2131427661;
  public static final int zenviro_settings_zenviro_app_name = 2131427662;
  /**
   * The numeric suffixes of textView4 to textView7 do not follow value order. textView6 is
   * 2131427663, textView4 is 2131427664, textView7 is 2131427667 and textView5 is 2131427669, with
   * other fields between them.
   */
  public static final int textView6 = 2131427663;
  public static final int textView4 = 2131427664;
  public static final int zenviro_settings_version_field = 2131427665;
  public static final int zenviro_settings_terms_of_service_button = 2131427666;
  public static final int textView7 = 2131427667;
  public static final int zenviro_settings_reload_contacts_button = 2131427668;
  public static final int textView5 = 2131427669;
  public static final int zenviro_settings_server_time_field = 2131427670;
  /**
   * The share ids run 2131427671 to 2131427687. Each combined row, such as gplus_wa_share, is
   * followed by one icon id for each half of its name and then a _title id. The same pattern
   * repeats for email_viber and sms_skype.
   */
  public static final int facebook_share = 2131427671;
  public static final int twitter_share = 2131427672;
  public static final int gplus_wa_share = 2131427673;
  public static final int gplus_share_icon = 2131427674;
  public static final int wa_share_icon = 2131427675;
  public static final int gplus_wa_share_title = 2131427676;
  public static final int email_viber_share = 2131427677;
  public static final int email_share_icon = 2131427678;
  public static final int viber_share_icon = 2131427679;
  public static final int email_viber_share_title = 2131427680;
  public static final int sms_skype_share = 2131427681;
  public static final int sms_share_icon = 2131427682;
  public static final int skype_share_icon = 2131427683;
  public static final int sms_skype_share_title = 2131427684;
  public static final int other_share = 2131427685;
  public static final int rate_us = 2131427686;
  public static final int zenviro_share_five_star = 2131427687;
  public static final int redNotification = 2131427688;
  public static final int leftLight = 2131427689;
  public static final int rightLight = 2131427690;
  /**
   * The _ab_menu_ ids run 2131427691 to 2131427698, and multishare_ab_menu_done holds 2131427698,
   * the largest value in the class. That value still leaves 2147483647 - 2131427698 = 16055949
   * below Integer.MAX_VALUE, so every value is a positive int.
   */
  public static final int background_ab_menu_blank = 2131427691;
  public static final int contacts_ab_menu_done = 2131427692;
  public static final int feed_ab_menu_refresh = 2131427693;
  public static final int tablet_ab_menu_myprofile = 2131427694;
  public static final int tablet_ab_menu_settings = 2131427695;
  public static final int tablet_ab_menu_invite = 2131427696;
  public static final int multishare_ab_menu_add_contact = 2131427697;
  public static final int multishare_ab_menu_done = 2131427698;
  /**
   * Values restart here. verification_toolbar is 2131427423, which is 275 below the 2131427698 on
   * the previous line, and the fields that follow fill the range below the first field's
   * 2131427459.
   */
  public static final int verification_toolbar = 2131427423;
  public static final int verification_loading_container = 2131427424;
  public static final int waiting_code_container = 2131427426;
  public static final int zenviro_setup_verification_message_text = 2131427427;
  public static final int zenviro_setup_verification_code_field = 2131427428;
  /**
   * Declared after the code field (2131427428), this field fills the gap left between
   * verification_loading_container (2131427424) and waiting_code_container (2131427426).
   */
  public static final int verification_waiting_progress_bar = 2131427425;
  public static final int zenviro_setup_verification_resend_button = 2131427429;
  public static final int zenviro_setup_verification_call_button = 2131427430;
  public static final int self_sms_container = 2131427431;
  public static final int self_sms_waiting_progress_bar = 2131427432;
  public static final int self_sms_waiting_error_circle = 2131427433;
  public static final int self_sms_waiting = 2131427434;
  public static final int retry_send_sms = 2131427435;
  public static final int success_container = 2131427436;
  public static final int zenviro_setup_verification_success_image = 2131427437;
  public static final int zenviro_setup_verification_success_text = 2131427438;
  /**
   * The modal_ and content_container ids are consecutive, from 2131427439 to 2131427443.
   */
  public static final int modal_surrounding_overlay = 2131427439;
  public static final int content_container = 2131427440;
  public static final int modal_action_button = 2131427441;
  public static final int modal_action_primary = 2131427442;
  public static final int modal_action_secondary = 2131427443;
  /**
   * action_bar_root (2131427394) and the two action_menu_ ids (2131427330 and 2131427331) sit
   * numerically next to the action_ fields declared near the end, such as action_mode_bar_stub
   * (2131427395) and action_bar_spinner (2131427329), not next to the modal ids above them.
   */
  public static final int action_bar_root = 2131427394;
  public static final int action_menu_divider = 2131427330;
  public static final int action_menu_presenter = 2131427331;
  /**
   * avatar_grid (2131427422) is declared before avatar_toolbar (2131427421). Together with
   * zenviro_expo_frag, webview_container and the account_status_latest_ fields, they cover
   * 2131427414 to 2131427422 without a gap, even though they are declared in three separate runs.
   */
  public static final int avatar_grid = 2131427422;
  public static final int avatar_toolbar = 2131427421;
  public static final int zenviro_expo_frag = 2131427419;
  public static final int webview_container = 2131427420;
  public static final int account_status_latest_imageContainer = 2131427414;
  public static final int account_status_latest_image = 2131427415;
  public static final int account_status_latest_author = 2131427416;
  public static final int account_status_latest_text = 2131427417;
  public static final int account_status_latest_timestamp = 2131427418;
  /**
   * The contact entry ids from here run 2131427444 to 2131427458 in declaration order.
   * zenviro_isuser at 2131427458 is one below country_picker_header_layout_root, the first field
   * of the class.
   */
  public static final int android_contact_badge = 2131427444;
  public static final int linearLayout_contact_info = 2131427445;
  public static final int android_contact_name = 2131427446;
  public static final int linearLayout_type_number = 2131427447;
  public static final int android_contact_phone_type = 2131427448;
  public static final int android_contact_number = 2131427449;
  public static final int android_isuser = 2131427450;
  public static final int contact_entry_checkbox = 2131427451;
  public static final int recent_talk_avatar_stack = 2131427452;
  public static final int contact_group_avatar = 2131427453;
  public static final int contact_group_name = 2131427454;
  public static final int contacts_talk_group_size = 2131427455;
  public static final int zenviro_contact_badge = 2131427456;
  public static final int zenviro_contact_name = 2131427457;
  public static final int zenviro_isuser = 2131427458;
  /**
   * This starts the last and widest run. Its values are scattered from
   * action_bar_activity_content, whose 2131427328 is the smallest in the class, up to edit_query
   * at 2131427401.
   */
  public static final int image = 2131427375;
  public static final int default_activity_button = 2131427376;
  public static final int action_bar_activity_content = 2131427328;
  public static final int action_bar_spinner = 2131427329;
  public static final int action_bar_title = 2131427370;
  public static final int action_bar_subtitle = 2131427371;
  public static final int action_mode_close_button = 2131427372;
  public static final int activity_chooser_view_content = 2131427373;
  public static final int action_mode_bar_stub = 2131427395;
  public static final int action_mode_bar = 2131427396;
  public static final int decor_content_parent = 2131427397;
  public static final int action_bar_container = 2131427398;
  public static final int action_bar = 2131427399;
  public static final int action_context_bar = 2131427400;
  public static final int edit_query = 2131427401;
  /**
   * From here to the end, fields are sorted by name using case-sensitive character order, not by
   * value. listMode comes before list_item because an uppercase M sorts before the underscore.
   * Their values jump around as a result: left 2131427359, listMode 2131427338, list_item
   * 2131427377.
   */
  public static final int adjust_height = 2131427351;
  public static final int adjust_width = 2131427352;
  public static final int alertTitle = 2131427383;
  /**
   * Short names such as always, never, none and left are ordinary static int fields. If code pulls
   * them in with a static import alongside another class that has a field of the same name, any
   * unqualified use becomes an ambiguous reference and fails to compile.
   */
  public static final int always = 2131427353;
  public static final int beginning = 2131427348;
  public static final int bottom = 2131427358;
  public static final int buttonPanel = 2131427389;
  public static final int checkbox = 2131427391;
  public static final int collapseActionView = 2131427354;
  public static final int contentPanel = 2131427384;
  public static final int custom = 2131427388;
  public static final int customPanel = 2131427387;
  public static final int dialog = 2131427362;
  public static final int disableHome = 2131427341;
  public static final int dropdown = 2131427363;
  public static final int end = 2131427349;
  public static final int expand_activities_button = 2131427374;
  public static final int expanded_menu = 2131427390;
  public static final int home = 2131427332;
  public static final int homeAsUp = 2131427342;
  public static final int icon = 2131427378;
  public static final int ifRoom = 2131427355;
  public static final int left = 2131427359;
  public static final int listMode = 2131427338;
  public static final int list_item = 2131427377;
  public static final int middle = 2131427350;
  public static final int multiply = 2131427365;
  public static final int never = 2131427356;
  public static final int none = 2131427343;
  public static final int normal = 2131427339;
  public static final int parentPanel = 2131427380;
  public static final int progress_circular = 2131427333;
  public static final int progress_horizontal = 2131427334;
  public static final int radio = 2131427393;
  public static final int region_text_locker = 2131427335;
  public static final int right = 2131427360;
  public static final int screen = 2131427366;
  public static final int scrollView = 2131427385;
  public static final int search_badge = 2131427403;
  public static final int search_bar = 2131427402;
  public static final int search_button = 2131427404;
  public static final int search_close_btn = 2131427409;
  public static final int search_edit_frame = 2131427405;
  public static final int search_go_btn = 2131427411;
  public static final int search_mag_icon = 2131427406;
  public static final int search_plate = 2131427407;
  public static final int search_src_text = 2131427408;
  public static final int search_voice_btn = 2131427412;
  public static final int select_dialog_listview = 2131427413;
  public static final int shortcut = 2131427392;
  public static final int showCustom = 2131427344;
  public static final int showHome = 2131427345;
  public static final int showTitle = 2131427346;
  public static final int split_action_bar = 2131427336;
  public static final int src_atop = 2131427367;
  public static final int src_in = 2131427368;
  public static final int src_over = 2131427369;
  public static final int submit_area = 2131427410;
  public static final int tabMode = 2131427340;
  public static final int textSpacerNoButtons = 2131427386;
  public static final int title = 2131427379;
  public static final int title_template = 2131427382;
  public static final int top = 2131427361;
  public static final int topPanel = 2131427381;
  public static final int up = 2131427337;
  public static final int useLogo = 2131427347;
  public static final int withText = 2131427357;
  /**
   * wrap_content is last by name. Its value, 2131427364, is not the highest in the run;
   * search_voice_btn and select_dialog_listview, at 2131427412 and 2131427413, are higher.
   */
  public static final int wrap_content = 2131427364;
}
