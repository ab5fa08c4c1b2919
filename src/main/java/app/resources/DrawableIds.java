/*
 * Gives a fixed int identifier to each name. Every field is a public static final int, and there
 * are no methods, so other code refers to an entry by its field rather than by a raw number. Most
 * fields have a literal initializer, which makes them compile-time constants that javac copies
 * into each class that reads them. The rest are blank finals that get their value in the static
 * block at the end. The values run from 2130837504 to 2130838028 and mostly rise by one per
 * declaration, and the block's assignments fill the gaps that the literal fields leave. Since
 * every field is final, nothing changes after class initialization.
 */
package app.resources;

/**
 * Holds only constants. Each field is public, static and final, so the class keeps no per-instance
 * state, and nothing is computed at run time apart from the literal assignments in the static
 * block.
 */
public final class DrawableIds {
	/**
	 * This is the lowest value in the class. In this first run each literal-initialized field is
	 * one above the field declared before it: abc_ab_share_pack_mtrl_alpha is 2130837505 and
	 * abc_btn_borderless_material is 2130837506. The run continues until a blank final takes a
	 * number from the static block.
	 */
	public static final int ab_solid_white = 2130837504;
	public static final int abc_ab_share_pack_mtrl_alpha = 2130837505;
	public static final int abc_btn_borderless_material = 2130837506;
	public static final int abc_btn_check_material = 2130837507;
	public static final int abc_btn_check_to_on_mtrl_000 = 2130837508;
	public static final int abc_btn_check_to_on_mtrl_015 = 2130837509;
	public static final int abc_btn_default_mtrl_shape = 2130837510;
	public static final int abc_btn_radio_material = 2130837511;
	public static final int abc_btn_radio_to_on_mtrl_000 = 2130837512;
	public static final int abc_btn_radio_to_on_mtrl_015 = 2130837513;
	public static final int abc_btn_rating_star_off_mtrl_alpha = 2130837514;
	public static final int abc_btn_rating_star_on_mtrl_alpha = 2130837515;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837516;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837517;
	public static final int abc_cab_background_internal_bg = 2130837518;
	public static final int abc_cab_background_top_material = 2130837519;
	public static final int abc_cab_background_top_mtrl_alpha = 2130837520;
	public static final int abc_dialog_material_background_dark = 2130837521;
	public static final int abc_dialog_material_background_light = 2130837522;
	public static final int abc_edit_text_material = 2130837523;
	/**
	 * Declared without an initializer, so it is not a constant variable. Its value 2130837524 is
	 * set in the static block, between abc_edit_text_material (2130837523) and
	 * abc_ic_clear_mtrl_alpha (2130837525). Reads go through the field at run time and initialize
	 * the class first. Unlike its literal neighbours, it cannot serve as a switch case label or as
	 * an annotation value.
	 */
	public static final int abc_ic_ab_back_mtrl_am_alpha;
	public static final int abc_ic_clear_mtrl_alpha = 2130837525;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837526;
	public static final int abc_ic_go_search_api_mtrl_alpha = 2130837527;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837528;
	public static final int abc_ic_menu_cut_mtrl_alpha = 2130837529;
	public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2130837530;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837531;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837532;
	public static final int abc_ic_menu_share_mtrl_alpha = 2130837533;
	public static final int abc_ic_search_api_mtrl_alpha = 2130837534;
	public static final int abc_ic_voice_search_api_mtrl_alpha = 2130837535;
	public static final int abc_item_background_holo_dark = 2130837536;
	public static final int abc_item_background_holo_light = 2130837537;
	public static final int abc_list_divider_mtrl_alpha = 2130837538;
	public static final int abc_list_focused_holo = 2130837539;
	public static final int abc_list_longpressed_holo = 2130837540;
	public static final int abc_list_pressed_holo_dark = 2130837541;
	public static final int abc_list_pressed_holo_light = 2130837542;
	public static final int abc_list_selector_background_transition_holo_dark = 2130837543;
	public static final int abc_list_selector_background_transition_holo_light = 2130837544;
	public static final int abc_list_selector_disabled_holo_dark = 2130837545;
	public static final int abc_list_selector_disabled_holo_light = 2130837546;
	public static final int abc_list_selector_holo_dark = 2130837547;
	public static final int abc_list_selector_holo_light = 2130837548;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837549;
	public static final int abc_popup_background_mtrl_mult = 2130837550;
	public static final int abc_ratingbar_full_material = 2130837551;
	public static final int abc_spinner_mtrl_am_alpha = 2130837552;
	public static final int abc_spinner_textfield_background_material = 2130837553;
	public static final int abc_switch_thumb_material = 2130837554;
	public static final int abc_switch_track_mtrl_alpha = 2130837555;
	public static final int abc_tab_indicator_material = 2130837556;
	public static final int abc_tab_indicator_mtrl_alpha = 2130837557;
	public static final int abc_text_cursor_mtrl_alpha = 2130837558;
	public static final int abc_textfield_activated_mtrl_alpha = 2130837559;
	public static final int abc_textfield_default_mtrl_alpha = 2130837560;
	public static final int abc_textfield_search_activated_mtrl_alpha = 2130837561;
	public static final int abc_textfield_search_default_mtrl_alpha = 2130837562;
	public static final int abc_textfield_search_material = 2130837563;
	/**
	 * avatar_01 through avatar_32 are all blank finals, set in the static block to 2130837564
	 * through 2130837595. They are one apart in declaration order, so avatar_n equals avatar_01 +
	 * (n - 1); for n = 32 that is 2130837564 + 31 = 2130837595. None of them is a compile-time
	 * constant, so code that reads them picks up whatever the static block assigns without having
	 * to be recompiled.
	 */
	public static final int avatar_01;
	public static final int avatar_02;
	public static final int avatar_03;
	public static final int avatar_04;
	public static final int avatar_05;
	public static final int avatar_06;
	public static final int avatar_07;
	public static final int avatar_08;
	public static final int avatar_09;
	public static final int avatar_10;
	public static final int avatar_11;
	public static final int avatar_12;
	public static final int avatar_13;
	public static final int avatar_14;
	public static final int avatar_15;
	public static final int avatar_16;
	public static final int avatar_17;
	public static final int avatar_18;
	public static final int avatar_19;
	public static final int avatar_20;
	public static final int avatar_21;
	public static final int avatar_22;
	public static final int avatar_23;
	public static final int avatar_24;
	public static final int avatar_25;
	public static final int avatar_26;
	public static final int avatar_27;
	public static final int avatar_28;
	public static final int avatar_29;
	public static final int avatar_30;
	public static final int avatar_31;
	public static final int avatar_32;
	/**
	 * This is the first literal after the avatar run. Its value 2130837596 is one above avatar_32,
	 * so there is no unused number between the last avatar value and this one.
	 */
	public static final int avatar_border = 2130837596;
	public static final int avatar_change_photo = 2130837597;
	public static final int avatar_header_gradient = 2130837598;
	public static final int badge_circle = 2130837599;
	public static final int balloon_left = 2130837600;
	public static final int balloon_left_pressed = 2130837601;
	public static final int balloon_right = 2130837602;
	public static final int balloon_right_pressed = 2130837603;
	public static final int blue_fab = 2130837604;
	public static final int blue_fab_button = 2130837605;
	public static final int blue_fab_selected = 2130837606;
	/**
	 * camera_crop_height and camera_crop_width get 2130837607 and 2130837608 from the static
	 * block. They sit between blue_fab_selected (2130837606) and chat_checkmark (2130837609).
	 */
	public static final int camera_crop_height;
	public static final int camera_crop_width;
	public static final int chat_checkmark = 2130837609;
	public static final int circular_border = 2130837610;
	public static final int circular_progress_bar = 2130837611;
	public static final int circular_progress_bar_40 = 2130837612;
	public static final int common_full_open_on_phone = 2130837613;
	public static final int common_ic_googleplayservices = 2130837614;
	public static final int common_signin_btn_icon_dark = 2130837615;
	public static final int common_signin_btn_icon_disabled_dark = 2130837616;
	public static final int common_signin_btn_icon_disabled_focus_dark = 2130837617;
	public static final int common_signin_btn_icon_disabled_focus_light = 2130837618;
	public static final int common_signin_btn_icon_disabled_light = 2130837619;
	public static final int common_signin_btn_icon_focus_dark = 2130837620;
	public static final int common_signin_btn_icon_focus_light = 2130837621;
	public static final int common_signin_btn_icon_light = 2130837622;
	public static final int common_signin_btn_icon_normal_dark = 2130837623;
	public static final int common_signin_btn_icon_normal_light = 2130837624;
	public static final int common_signin_btn_icon_pressed_dark = 2130837625;
	public static final int common_signin_btn_icon_pressed_light = 2130837626;
	public static final int common_signin_btn_text_dark = 2130837627;
	public static final int common_signin_btn_text_disabled_dark = 2130837628;
	public static final int common_signin_btn_text_disabled_focus_dark = 2130837629;
	public static final int common_signin_btn_text_disabled_focus_light = 2130837630;
	public static final int common_signin_btn_text_disabled_light = 2130837631;
	public static final int common_signin_btn_text_focus_dark = 2130837632;
	public static final int common_signin_btn_text_focus_light = 2130837633;
	public static final int common_signin_btn_text_light = 2130837634;
	public static final int common_signin_btn_text_normal_dark = 2130837635;
	public static final int common_signin_btn_text_normal_light = 2130837636;
	public static final int common_signin_btn_text_pressed_dark = 2130837637;
	public static final int common_signin_btn_text_pressed_light = 2130837638;
	public static final int contact_checkbox_round_selected = 2130837639;
	public static final int content_picture = 2130837640;
	/**
	 * default_avatar and default_group_avatar get 2130837641 and 2130837642 in the static block.
	 * This closes the gap between content_picture (2130837640) and drawer_shadow (2130837643).
	 */
	public static final int default_avatar;
	public static final int default_group_avatar;
	public static final int drawer_shadow = 2130837643;
	public static final int droid_phone_icon = 2130837644;
	public static final int edit_text = 2130837645;
	public static final int elevation_shadow_right = 2130837646;
	public static final int expo_homepage_timeline_dash = 2130837647;
	public static final int feed_viewer_background = 2130837648;
	/**
	 * Start of the flag_ run. It holds 178 fields declared in alphabetical order of their suffix.
	 * Their values rise by one from flag_ae (2130837649) to flag_zw (2130837826), which is
	 * 2130837649 + 177. All but flag_do and flag_uk are blank finals set in the static block.
	 */
	public static final int flag_ae;
	public static final int flag_af;
	public static final int flag_ag;
	public static final int flag_ai;
	public static final int flag_al;
	public static final int flag_am;
	public static final int flag_ao;
	public static final int flag_ar;
	public static final int flag_at;
	public static final int flag_au;
	public static final int flag_az;
	public static final int flag_ba;
	public static final int flag_bb;
	public static final int flag_bd;
	public static final int flag_be;
	public static final int flag_bf;
	public static final int flag_bg;
	public static final int flag_bh;
	public static final int flag_bi;
	public static final int flag_bj;
	public static final int flag_bm;
	public static final int flag_bn;
	public static final int flag_bo;
	public static final int flag_br;
	public static final int flag_bs;
	public static final int flag_bt;
	public static final int flag_bw;
	public static final int flag_by;
	public static final int flag_bz;
	public static final int flag_ca;
	public static final int flag_cg;
	public static final int flag_ch;
	public static final int flag_cl;
	public static final int flag_cm;
	public static final int flag_cn;
	public static final int flag_co;
	public static final int flag_cr;
	public static final int flag_cv;
	public static final int flag_cy;
	public static final int flag_cz;
	public static final int flag_de;
	public static final int flag_dk;
	public static final int flag_dm;
	/**
	 * One of only two flag_ fields with a literal value, so among its neighbours it alone is a
	 * compile-time constant. Its value 2130837692 sits between flag_dm (2130837691) and flag_dz
	 * (2130837693), both of which are set in the static block. Changing this literal means
	 * recompiling the classes that read it, because each holds its own copy of the number.
	 */
	public static final int flag_do = 2130837692;
	public static final int flag_dz;
	public static final int flag_ec;
	public static final int flag_ee;
	public static final int flag_eg;
	public static final int flag_er;
	public static final int flag_es;
	public static final int flag_et;
	public static final int flag_fi;
	public static final int flag_fj;
	public static final int flag_fm;
	public static final int flag_fr;
	public static final int flag_gb;
	public static final int flag_gd;
	public static final int flag_ge;
	public static final int flag_gh;
	public static final int flag_gm;
	public static final int flag_gr;
	public static final int flag_gt;
	public static final int flag_gu;
	public static final int flag_gw;
	public static final int flag_gy;
	public static final int flag_hk;
	public static final int flag_hn;
	public static final int flag_hr;
	public static final int flag_ht;
	public static final int flag_hu;
	public static final int flag_id;
	public static final int flag_ie;
	public static final int flag_il;
	public static final int flag_in;
	public static final int flag_iq;
	public static final int flag_ir;
	public static final int flag_is;
	public static final int flag_it;
	public static final int flag_jm;
	public static final int flag_jo;
	public static final int flag_jp;
	public static final int flag_ke;
	public static final int flag_kg;
	public static final int flag_kh;
	public static final int flag_kn;
	public static final int flag_kr;
	public static final int flag_kw;
	public static final int flag_ky;
	public static final int flag_kz;
	public static final int flag_la;
	public static final int flag_lb;
	public static final int flag_lc;
	public static final int flag_lk;
	public static final int flag_lr;
	public static final int flag_lt;
	public static final int flag_lu;
	public static final int flag_lv;
	public static final int flag_ma;
	public static final int flag_md;
	public static final int flag_me;
	public static final int flag_mg;
	public static final int flag_mk;
	public static final int flag_ml;
	public static final int flag_mn;
	public static final int flag_mo;
	public static final int flag_mr;
	public static final int flag_ms;
	public static final int flag_mt;
	public static final int flag_mu;
	public static final int flag_mv;
	public static final int flag_mw;
	public static final int flag_mx;
	public static final int flag_my;
	public static final int flag_mz;
	public static final int flag_na;
	public static final int flag_ne;
	public static final int flag_ng;
	public static final int flag_ni;
	public static final int flag_nl;
	public static final int flag_no;
	public static final int flag_np;
	public static final int flag_nz;
	public static final int flag_om;
	public static final int flag_pa;
	public static final int flag_pe;
	public static final int flag_pf;
	public static final int flag_pg;
	public static final int flag_ph;
	public static final int flag_pk;
	public static final int flag_pl;
	public static final int flag_pr;
	public static final int flag_pt;
	public static final int flag_pw;
	public static final int flag_py;
	public static final int flag_qa;
	public static final int flag_re;
	public static final int flag_ro;
	public static final int flag_rs;
	public static final int flag_ru;
	public static final int flag_sa;
	public static final int flag_sb;
	public static final int flag_sc;
	public static final int flag_sd;
	public static final int flag_se;
	public static final int flag_sg;
	public static final int flag_si;
	public static final int flag_sk;
	public static final int flag_sl;
	public static final int flag_sn;
	public static final int flag_sr;
	public static final int flag_st;
	public static final int flag_sv;
	public static final int flag_sy;
	public static final int flag_sz;
	public static final int flag_tc;
	public static final int flag_td;
	public static final int flag_th;
	public static final int flag_tj;
	public static final int flag_tm;
	public static final int flag_tn;
	public static final int flag_tr;
	public static final int flag_tt;
	public static final int flag_tw;
	public static final int flag_tz;
	public static final int flag_ua;
	public static final int flag_ug;
	/**
	 * The other literal-valued flag_ field. Its value 2130837815 lies between flag_ug (2130837814)
	 * and flag_us (2130837816), both of which come from the static block.
	 */
	public static final int flag_uk = 2130837815;
	public static final int flag_us;
	public static final int flag_uy;
	public static final int flag_uz;
	public static final int flag_vc;
	public static final int flag_ve;
	public static final int flag_vn;
	public static final int flag_ye;
	public static final int flag_yt;
	public static final int flag_za;
	public static final int flag_zm;
	public static final int flag_zw;
	/**
	 * Literal values resume here at 2130837827, one above flag_zw, which has the last flag_ value.
	 */
	public static final int friends_talking = 2130837827;
	public static final int gray_outline = 2130837828;
	public static final int green_check = 2130837829;
	public static final int green_indefinite_progress = 2130837830;
	public static final int ic_action_add_person = 2130837831;
	public static final int ic_action_chat_white = 2130837832;
	public static final int ic_action_edit = 2130837833;
	public static final int ic_action_refresh = 2130837834;
	public static final int ic_action_share_dark = 2130837835;
	public static final int ic_action_share_light = 2130837836;
	public static final int ic_add = 2130837837;
	public static final int ic_add_box = 2130837838;
	public static final int ic_add_white = 2130837839;
	public static final int ic_arrow_drop_down = 2130837840;
	public static final int ic_call = 2130837841;
	public static final int ic_call_end = 2130837842;
	public static final int ic_call_white = 2130837843;
	public static final int ic_chat_small = 2130837844;
	public static final int ic_checkbox = 2130837845;
	public static final int ic_checkbox_selected = 2130837846;
	public static final int ic_checkbox_white = 2130837847;
	public static final int ic_checkbox_white_selected = 2130837848;
	public static final int ic_clear_grey = 2130837849;
	public static final int ic_clear_small = 2130837850;
	public static final int ic_delete = 2130837851;
	public static final int ic_feed_dark = 2130837852;
	public static final int ic_feed_light = 2130837853;
	public static final int ic_full_reply = 2130837854;
	public static final int ic_group_add_small = 2130837855;
	public static final int ic_keyboard = 2130837856;
	public static final int ic_large_delete = 2130837857;
	public static final int ic_large_mic = 2130837858;
	public static final int ic_lastchat_neutral = 2130837859;
	public static final int ic_lastchat_sad = 2130837860;
	public static final int ic_lastchat_smile = 2130837861;
	public static final int ic_localtime_moon = 2130837862;
	public static final int ic_localtime_sun = 2130837863;
	public static final int ic_localtime_sunrise = 2130837864;
	public static final int ic_localtime_unknown = 2130837865;
	public static final int ic_mic = 2130837866;
	/**
	 * Blank final given 2130837867 in the static block. It sits between ic_mic (2130837866) and
	 * ic_mic_white_outline (2130837868).
	 */
	public static final int ic_mic_white;
	public static final int ic_mic_white_outline = 2130837868;
	public static final int ic_pause_arrow = 2130837869;
	public static final int ic_person = 2130837870;
	public static final int ic_person_add_small = 2130837871;
	public static final int ic_person_white = 2130837872;
	public static final int ic_play_arrow = 2130837873;
	public static final int ic_plusone_medium_off_client = 2130837874;
	public static final int ic_plusone_small_off_client = 2130837875;
	public static final int ic_plusone_standard_off_client = 2130837876;
	public static final int ic_plusone_tall_off_client = 2130837877;
	public static final int ic_ptt_mic_small_red = 2130837878;
	public static final int ic_ptt_mic_small_white = 2130837879;
	public static final int ic_redo = 2130837880;
	/**
	 * ic_search and ic_search_selected receive 2130837881 and 2130837882 in the static block. They
	 * come after ic_redo (2130837880) and before ic_send (2130837883).
	 */
	public static final int ic_search;
	public static final int ic_search_selected;
	public static final int ic_send = 2130837883;
	public static final int ic_send_white = 2130837884;
	public static final int ic_status_color = 2130837885;
	public static final int ic_status_empty = 2130837886;
	public static final int ic_status_gray = 2130837887;
	public static final int ic_status_small = 2130837888;
	public static final int image_mask_left = 2130837889;
	public static final int image_mask_right = 2130837890;
	public static final int incoming_call_answer_arrows = 2130837891;
	public static final int incoming_call_answer_circle = 2130837892;
	public static final int incoming_call_answer_circle_pressed = 2130837893;
	public static final int incoming_call_ignore_arrows = 2130837894;
	public static final int incoming_call_ignore_circle = 2130837895;
	public static final int incoming_call_ignore_circle_pressed = 2130837896;
	public static final int incoming_call_radial_gradient_back = 2130837897;
	/**
	 * indicator_autocrop and inset_divider are set to 2130837898 and 2130837899 in the static
	 * block. inset_right_divider then continues the literal run at 2130837900.
	 */
	public static final int indicator_autocrop;
	public static final int inset_divider;
	public static final int inset_right_divider = 2130837900;
	public static final int iphone_icon = 2130837901;
	public static final int mini_call_ended = 2130837902;
	public static final int mini_call_started = 2130837903;
	public static final int mini_member_added = 2130837904;
	public static final int mini_member_left = 2130837905;
	public static final int mini_missed_call = 2130837906;
	public static final int mini_page = 2130837907;
	public static final int mute_activated = 2130837908;
	public static final int mute_button = 2130837909;
	public static final int navigation_accept_green = 2130837910;
	public static final int navigation_accept_green_disabled = 2130837911;
	/**
	 * navigation_accept_white and navigation_accept_white_disabled take 2130837912 and 2130837913
	 * from the static block. They fall between the green pair (2130837910 and 2130837911) and
	 * notification_black (2130837914).
	 */
	public static final int navigation_accept_white;
	public static final int navigation_accept_white_disabled;
	public static final int notification_black = 2130837914;
	public static final int notification_icon = 2130837915;
	/**
	 * Out of sequence. It is declared between notification_icon (2130837915) and
	 * pressed_background_zenviro (2130837916), but its value is 2130838028. That is the highest
	 * number in the class and one above white_indefinite_progress (2130838027), the last declared
	 * field. So declaration order does not give the next free value: a new field valued
	 * white_indefinite_progress + 1 would duplicate this one.
	 */
	public static final int photo_post_placeholder = 2130838028;
	/**
	 * The sequence picks up from notification_icon, since 2130837915 + 1 = 2130837916. The
	 * out-of-order value just above does not affect it.
	 */
	public static final int pressed_background_zenviro = 2130837916;
	public static final int profile_chat = 2130837917;
	public static final int profile_email = 2130837918;
	public static final int profile_facebook = 2130837919;
	public static final int profile_google = 2130837920;
	public static final int profile_other = 2130837921;
	public static final int profile_phone = 2130837922;
	public static final int profile_skype = 2130837923;
	public static final int profile_sms = 2130837924;
	public static final int profile_twitter = 2130837925;
	public static final int profile_viber = 2130837926;
	public static final int profile_whatsapp = 2130837927;
	public static final int progress_circle = 2130837928;
	public static final int ptt_circle = 2130837929;
	public static final int ptt_popup_back = 2130837930;
	public static final int ptt_popup_back_delete = 2130837931;
	public static final int ptt_red_button = 2130837932;
	public static final int ptt_white_button = 2130837933;
	public static final int recent_joinable_call = 2130837934;
	public static final int recent_missed_call = 2130837935;
	public static final int red_notification = 2130837936;
	public static final int rounded_rect = 2130837937;
	public static final int rounded_rect_msg = 2130837938;
	public static final int rounded_shadow_btn_blue = 2130837939;
	public static final int rounded_shadow_btn_blue_pressed = 2130837940;
	public static final int rounded_shadow_btn_blue_selector = 2130837941;
	public static final int rounded_shadow_btn_white = 2130837942;
	public static final int rounded_shadow_btn_white_pressed = 2130837943;
	public static final int rounded_shadow_btn_white_selector = 2130837944;
	public static final int selectable_add_button = 2130837945;
	/**
	 * selectable_background_zenviro and selectable_background_transparent are set in the static
	 * block to 2130837946 and 2130837947. They follow selectable_add_button (2130837945).
	 */
	public static final int selectable_background_zenviro;
	public static final int selectable_background_transparent;
	public static final int selectable_balloon_left = 2130837948;
	public static final int selectable_balloon_right = 2130837949;
	/**
	 * Its static-block value 2130837950 fills the slot between selectable_balloon_right
	 * (2130837949) and selectable_blue_background_transparent (2130837951).
	 */
	public static final int selectable_blue_background;
	public static final int selectable_blue_background_transparent = 2130837951;
	public static final int selectable_button_blue = 2130837952;
	public static final int selectable_button_emerald = 2130837953;
	public static final int selectable_button_emerald_oval = 2130837954;
	public static final int selectable_button_gray = 2130837955;
	public static final int selectable_button_white = 2130837956;
	/**
	 * Set to 2130837957 in the static block, between selectable_button_white (2130837956) and
	 * selectable_emoji_tab_background (2130837958).
	 */
	public static final int selectable_edit_text;
	public static final int selectable_emoji_tab_background = 2130837958;
	public static final int selectable_invite_blue = 2130837959;
	public static final int selectable_square_button_emerald = 2130837960;
	public static final int selectable_tab_background = 2130837961;
	/**
	 * Gets 2130837962 in the static block, one below shutter_button (2130837963).
	 */
	public static final int share_with_friends;
	public static final int shutter_button = 2130837963;
	public static final int shutter_normal = 2130837964;
	public static final int shutter_selected = 2130837965;
	public static final int speaker_activated = 2130837966;
	public static final int speaker_button = 2130837967;
	public static final int splash_layers = 2130837968;
	public static final int star_on = 2130837969;
	public static final int suggested_contacts_modal_bg = 2130837970;
	public static final int suggested_contacts_modal_button = 2130837971;
	public static final int tab_shadow = 2130837972;
	public static final int talk_coach_arrow_plus = 2130837973;
	public static final int talk_coach_arrow_ptt = 2130837974;
	public static final int talk_coach_arrow_up = 2130837975;
	public static final int talking_indicator_off = 2130837976;
	public static final int talking_indicator_speaking = 2130837977;
	/**
	 * The zenviro_ fields run from 2130837978 here to zenviro_indefinite_progress_bar
	 * (2130837992). Only zenviro_icon lacks a literal; its value comes from the static block.
	 */
	public static final int zenviro_ab_white_icon = 2130837978;
	public static final int zenviro_call_answer_circle = 2130837979;
	public static final int zenviro_call_answer_icon = 2130837980;
	public static final int zenviro_call_answer_ring = 2130837981;
	public static final int zenviro_call_ignore_circle = 2130837982;
	public static final int zenviro_call_ignore_icon = 2130837983;
	public static final int zenviro_call_ignore_ring = 2130837984;
	public static final int zenviro_checkbox = 2130837985;
	public static final int zenviro_checkbox_round = 2130837986;
	public static final int zenviro_checkbox_white = 2130837987;
	public static final int zenviro_gray_icon = 2130837988;
	/**
	 * Set in the static block to 2130837989, between zenviro_gray_icon (2130837988) and
	 * zenviro_icon_ad (2130837990).
	 */
	public static final int zenviro_icon;
	public static final int zenviro_icon_ad = 2130837990;
	public static final int zenviro_icon_splash = 2130837991;
	public static final int zenviro_indefinite_progress_bar = 2130837992;
	/**
	 * The talkscreen_ fields are declared after the zenviro_ ones rather than in name order, and
	 * their values follow declaration order. Here 2130837993 is zenviro_indefinite_progress_bar +
	 * 1, and the run ends at 2130838010 for talkscreen_plus_video_button_background_disabled,
	 * seventeen declarations later.
	 */
	public static final int talkscreen_divider = 2130837993;
	public static final int talkscreen_large_call_button = 2130837994;
	public static final int talkscreen_large_end_call_button = 2130837995;
	public static final int talkscreen_large_join_call_button = 2130837996;
	public static final int talkscreen_plus_call_button = 2130837997;
	public static final int talkscreen_plus_call_end_icon = 2130837998;
	public static final int talkscreen_plus_call_icon = 2130837999;
	public static final int talkscreen_plus_end_call_button = 2130838000;
	public static final int talkscreen_plus_image_button_background = 2130838001;
	public static final int talkscreen_plus_join_call_button = 2130838002;
	public static final int talkscreen_plus_location_button_background = 2130838003;
	public static final int talkscreen_plus_media_location_icon = 2130838004;
	public static final int talkscreen_plus_media_page_icon = 2130838005;
	public static final int talkscreen_plus_media_photo_icon = 2130838006;
	public static final int talkscreen_plus_media_video_icon = 2130838007;
	public static final int talkscreen_plus_page_button_background = 2130838008;
	public static final int talkscreen_plus_video_button_background = 2130838009;
	public static final int talkscreen_plus_video_button_background_disabled = 2130838010;
	/**
	 * Values keep rising by one after the talkscreen_ run, from 2130838011 here to 2130838027 at
	 * white_indefinite_progress, sixteen declarations later.
	 */
	public static final int textfield_activated_mtrl_alpha = 2130838011;
	public static final int textfield_default_mtrl_alpha = 2130838012;
	public static final int typing_ballon = 2130838013;
	public static final int typing_balloon = 2130838014;
	public static final int video_default = 2130838015;
	public static final int video_play = 2130838016;
	public static final int voice_player_progressbar_playing = 2130838017;
	public static final int voice_player_progressbar_playing_me = 2130838018;
	public static final int voice_player_progressbar_stopped = 2130838019;
	public static final int voice_player_progressbar_stopped_me = 2130838020;
	public static final int voice_progress_play_back = 2130838021;
	public static final int voice_progress_play_back_white = 2130838022;
	public static final int voice_progress_primary = 2130838023;
	public static final int voice_progress_secondary = 2130838024;
	public static final int voice_progress_stop_back = 2130838025;
	public static final int voice_progress_stop_back_white = 2130838026;
	/**
	 * This is the last declared field. Its value plus one, 2130838028, is already taken by
	 * photo_post_placeholder.
	 */
	public static final int white_indefinite_progress = 2130838027;

	static {
		// Assigns each field that was declared without an initializer. The language requires every
		// static final without an initializer to be definitely assigned exactly once here.
		// Deleting one of these lines, or assigning a field twice, stops compilation; giving a
		// field a literal initializer means removing its line from this block. The block runs
		// once, when the class is first initialized, and a read of any of these fields triggers
		// that. A read of a literal-initialized field does not, because its value is compiled into
		// the reader. Every right-hand side is a literal, so the order of these assignments
		// changes no value.
		abc_ic_ab_back_mtrl_am_alpha = 2130837524;
		// avatar_01 to avatar_32 get consecutive values from 2130837564 to 2130837595. The literal
		// abc_textfield_search_material (2130837563) ends just below this range, and avatar_border
		// (2130837596) starts just above it.
		avatar_01 = 2130837564;
		avatar_02 = 2130837565;
		avatar_03 = 2130837566;
		avatar_04 = 2130837567;
		avatar_05 = 2130837568;
		avatar_06 = 2130837569;
		avatar_07 = 2130837570;
		avatar_08 = 2130837571;
		avatar_09 = 2130837572;
		avatar_10 = 2130837573;
		avatar_11 = 2130837574;
		avatar_12 = 2130837575;
		avatar_13 = 2130837576;
		avatar_14 = 2130837577;
		avatar_15 = 2130837578;
		avatar_16 = 2130837579;
		avatar_17 = 2130837580;
		avatar_18 = 2130837581;
		avatar_19 = 2130837582;
		avatar_20 = 2130837583;
		avatar_21 = 2130837584;
		avatar_22 = 2130837585;
		avatar_23 = 2130837586;
		avatar_24 = 2130837587;
		avatar_25 = 2130837588;
		avatar_26 = 2130837589;
		avatar_27 = 2130837590;
		avatar_28 = 2130837591;
		avatar_29 = 2130837592;
		avatar_30 = 2130837593;
		avatar_31 = 2130837594;
		avatar_32 = 2130837595;
		camera_crop_height = 2130837607;
		camera_crop_width = 2130837608;
		default_avatar = 2130837641;
		default_group_avatar = 2130837642;
		// The flag_ assignments follow declaration order and go up by one. The exception is where
		// a literal-valued flag_ field owns the number in between.
		flag_ae = 2130837649;
		flag_af = 2130837650;
		flag_ag = 2130837651;
		flag_ai = 2130837652;
		flag_al = 2130837653;
		flag_am = 2130837654;
		flag_ao = 2130837655;
		flag_ar = 2130837656;
		flag_at = 2130837657;
		flag_au = 2130837658;
		flag_az = 2130837659;
		flag_ba = 2130837660;
		flag_bb = 2130837661;
		flag_bd = 2130837662;
		flag_be = 2130837663;
		flag_bf = 2130837664;
		flag_bg = 2130837665;
		flag_bh = 2130837666;
		flag_bi = 2130837667;
		flag_bj = 2130837668;
		flag_bm = 2130837669;
		flag_bn = 2130837670;
		flag_bo = 2130837671;
		flag_br = 2130837672;
		flag_bs = 2130837673;
		flag_bt = 2130837674;
		flag_bw = 2130837675;
		flag_by = 2130837676;
		flag_bz = 2130837677;
		flag_ca = 2130837678;
		flag_cg = 2130837679;
		flag_ch = 2130837680;
		flag_cl = 2130837681;
		flag_cm = 2130837682;
		flag_cn = 2130837683;
		flag_co = 2130837684;
		flag_cr = 2130837685;
		flag_cv = 2130837686;
		flag_cy = 2130837687;
		flag_cz = 2130837688;
		flag_de = 2130837689;
		flag_dk = 2130837690;
		flag_dm = 2130837691;
		// The value is 2130837693, not 2130837692, because that number belongs to flag_do, whose
		// literal initializer keeps it out of this block. As a result the step from flag_dm is
		// two.
		flag_dz = 2130837693;
		flag_ec = 2130837694;
		flag_ee = 2130837695;
		flag_eg = 2130837696;
		flag_er = 2130837697;
		flag_es = 2130837698;
		flag_et = 2130837699;
		flag_fi = 2130837700;
		flag_fj = 2130837701;
		flag_fm = 2130837702;
		flag_fr = 2130837703;
		flag_gb = 2130837704;
		flag_gd = 2130837705;
		flag_ge = 2130837706;
		flag_gh = 2130837707;
		flag_gm = 2130837708;
		flag_gr = 2130837709;
		flag_gt = 2130837710;
		flag_gu = 2130837711;
		flag_gw = 2130837712;
		flag_gy = 2130837713;
		flag_hk = 2130837714;
		flag_hn = 2130837715;
		flag_hr = 2130837716;
		flag_ht = 2130837717;
		flag_hu = 2130837718;
		flag_id = 2130837719;
		flag_ie = 2130837720;
		flag_il = 2130837721;
		flag_in = 2130837722;
		flag_iq = 2130837723;
		flag_ir = 2130837724;
		flag_is = 2130837725;
		flag_it = 2130837726;
		flag_jm = 2130837727;
		flag_jo = 2130837728;
		flag_jp = 2130837729;
		flag_ke = 2130837730;
		flag_kg = 2130837731;
		flag_kh = 2130837732;
		flag_kn = 2130837733;
		flag_kr = 2130837734;
		flag_kw = 2130837735;
		flag_ky = 2130837736;
		flag_kz = 2130837737;
		flag_la = 2130837738;
		flag_lb = 2130837739;
		flag_lc = 2130837740;
		flag_lk = 2130837741;
		flag_lr = 2130837742;
		flag_lt = 2130837743;
		flag_lu = 2130837744;
		flag_lv = 2130837745;
		flag_ma = 2130837746;
		flag_md = 2130837747;
		flag_me = 2130837748;
		flag_mg = 2130837749;
		flag_mk = 2130837750;
		flag_ml = 2130837751;
		flag_mn = 2130837752;
		flag_mo = 2130837753;
		flag_mr = 2130837754;
		flag_ms = 2130837755;
		flag_mt = 2130837756;
		flag_mu = 2130837757;
		flag_mv = 2130837758;
		flag_mw = 2130837759;
		flag_mx = 2130837760;
		flag_my = 2130837761;
		flag_mz = 2130837762;
		flag_na = 2130837763;
		flag_ne = 2130837764;
		flag_ng = 2130837765;
		flag_ni = 2130837766;
		flag_nl = 2130837767;
		flag_no = 2130837768;
		flag_np = 2130837769;
		flag_nz = 2130837770;
		flag_om = 2130837771;
		flag_pa = 2130837772;
		flag_pe = 2130837773;
		flag_pf = 2130837774;
		flag_pg = 2130837775;
		flag_ph = 2130837776;
		flag_pk = 2130837777;
		flag_pl = 2130837778;
		flag_pr = 2130837779;
		flag_pt = 2130837780;
		flag_pw = 2130837781;
		flag_py = 2130837782;
		flag_qa = 2130837783;
		flag_re = 2130837784;
		flag_ro = 2130837785;
		flag_rs = 2130837786;
		flag_ru = 2130837787;
		flag_sa = 2130837788;
		flag_sb = 2130837789;
		flag_sc = 2130837790;
		flag_sd = 2130837791;
		flag_se = 2130837792;
		flag_sg = 2130837793;
		flag_si = 2130837794;
		flag_sk = 2130837795;
		flag_sl = 2130837796;
		flag_sn = 2130837797;
		flag_sr = 2130837798;
		flag_st = 2130837799;
		flag_sv = 2130837800;
		flag_sy = 2130837801;
		flag_sz = 2130837802;
		flag_tc = 2130837803;
		flag_td = 2130837804;
		flag_th = 2130837805;
		flag_tj = 2130837806;
		flag_tm = 2130837807;
		flag_tn = 2130837808;
		flag_tr = 2130837809;
		flag_tt = 2130837810;
		flag_tw = 2130837811;
		flag_tz = 2130837812;
		flag_ua = 2130837813;
		flag_ug = 2130837814;
		// Jumps from 2130837814 to 2130837816. The number between them is flag_uk's literal value,
		// so flag_uk has no line here.
		flag_us = 2130837816;
		flag_uy = 2130837817;
		flag_uz = 2130837818;
		flag_vc = 2130837819;
		flag_ve = 2130837820;
		flag_vn = 2130837821;
		flag_ye = 2130837822;
		flag_yt = 2130837823;
		flag_za = 2130837824;
		flag_zm = 2130837825;
		flag_zw = 2130837826;
		// The remaining assignments cover the scattered single fields and pairs, in the same order
		// as their declarations. Each one fills a gap of one or two numbers between literal
		// neighbours.
		ic_mic_white = 2130837867;
		ic_search = 2130837881;
		ic_search_selected = 2130837882;
		indicator_autocrop = 2130837898;
		inset_divider = 2130837899;
		navigation_accept_white = 2130837912;
		navigation_accept_white_disabled = 2130837913;
		selectable_background_zenviro = 2130837946;
		selectable_background_transparent = 2130837947;
		selectable_blue_background = 2130837950;
		selectable_edit_text = 2130837957;
		share_with_friends = 2130837962;
		// This value matches the one documented on the zenviro_icon declaration. If either one
		// changes, the other needs updating to stay consistent.
		zenviro_icon = 2130837989;
	}
}
