/*
 * Maps names to fixed int identifiers for string entries, one public static final int per name,
 * with no methods or state. Values rise through the declarations, each field one above the last
 * except for a single step of two, so every field has a distinct value. Capitalized names come
 * first, then lower-case names grouped by shared prefixes. Every field is a compile-time constant,
 * so callers can read it as StringIds.X or use it as a switch case label. The Java compiler copies
 * each value into the calling class, so a changed value reaches callers only when they are
 * recompiled.
 */
package app.resources;

/**
 * String resource identifiers.
 */
public final class StringIds {
    /**
     * The first and lowest id, 2131558400. Up to friend_joined_zapvoice, a field's value is this
     * base plus its zero-based position. For example Albania, at position 1, is 2131558401, and
     * Zimbabwe, at position 177, is 2131558577. The field carries only the number; the displayed
     * text is not in this class.
     */
    public static final int Afghanistan = 2131558400;
    public static final int Albania = 2131558401;
    public static final int Algeria = 2131558402;
    public static final int Angola = 2131558403;
    public static final int Anguilla = 2131558404;
    /**
     * Multi-word names are joined with no separator and keep a lower-case 'and', as here. This
     * entry follows Anguilla because the third letters compare 't' (116) above 'g' (103). A new
     * name is placed by the same character-by-character comparison.
     */
    public static final int AntiguaandBarbuda = 2131558405;
    public static final int Argentina = 2131558406;
    public static final int Armenia = 2131558407;
    public static final int Australia = 2131558408;
    public static final int Austria = 2131558409;
    public static final int Azerbaijan = 2131558410;
    public static final int Bahamas = 2131558411;
    public static final int Bahrain = 2131558412;
    public static final int Bangladesh = 2131558413;
    public static final int Barbados = 2131558414;
    public static final int Belarus = 2131558415;
    public static final int Belgium = 2131558416;
    public static final int Belize = 2131558417;
    public static final int Benin = 2131558418;
    public static final int Bermuda = 2131558419;
    public static final int Bhutan = 2131558420;
    public static final int Bolivia = 2131558421;
    /**
     * The lower-case 'and' inside this name decides nothing here, because Bosnia already differs
     * from Bolivia at the third letter: 's' (115) is above 'l' (108).
     */
    public static final int BosniaandHerzegovina = 2131558422;
    public static final int Botswana = 2131558423;
    public static final int Brazil = 2131558424;
    public static final int Brunei = 2131558425;
    public static final int Bulgaria = 2131558426;
    public static final int BurkinaFaso = 2131558427;
    public static final int Burundi = 2131558428;
    public static final int Cambodia = 2131558429;
    public static final int Cameroon = 2131558430;
    public static final int Canada = 2131558431;
    /**
     * Canada sorts before CapeVerde on the third letter, 'n' (110) below 'p' (112). That is why
     * this entry takes the value one above Canada, 2131558432.
     */
    public static final int CapeVerde = 2131558432;
    public static final int CaymanIslands = 2131558433;
    public static final int Chad = 2131558434;
    public static final int Chile = 2131558435;
    public static final int China = 2131558436;
    public static final int Colombia = 2131558437;
    public static final int CostaRica = 2131558438;
    public static final int Croatia = 2131558439;
    public static final int Cyprus = 2131558440;
    /**
     * CzechRepublic follows Cyprus because 'y' (121) is below 'z' (122) at the second letter. The
     * capital R later in the name plays no part, since the comparison is settled earlier.
     */
    public static final int CzechRepublic = 2131558441;
    public static final int Denmark = 2131558442;
    public static final int Dominica = 2131558443;
    public static final int DominicanRepublic = 2131558444;
    public static final int Ecuador = 2131558445;
    public static final int Egypt = 2131558446;
    public static final int ElSalvador = 2131558447;
    public static final int Eritrea = 2131558448;
    public static final int Estonia = 2131558449;
    public static final int Ethiopia = 2131558450;
    public static final int Fiji = 2131558451;
    public static final int Finland = 2131558452;
    public static final int France = 2131558453;
    /**
     * France comes first, at 2131558453, because the two names first differ at the fourth letter,
     * 'a' against 'e'.
     */
    public static final int FrenchPolynesia = 2131558454;
    public static final int Gambia = 2131558455;
    public static final int Georgia = 2131558456;
    public static final int Germany = 2131558457;
    public static final int Ghana = 2131558458;
    public static final int Greece = 2131558459;
    public static final int Grenada = 2131558460;
    public static final int Guam = 2131558461;
    public static final int Guatemala = 2131558462;
    public static final int GuineaBissau = 2131558463;
    public static final int Guyana = 2131558464;
    public static final int Haiti = 2131558465;
    public static final int Honduras = 2131558466;
    public static final int HongKong = 2131558467;
    public static final int Hungary = 2131558468;
    public static final int Iceland = 2131558469;
    public static final int India = 2131558470;
    public static final int Indonesia = 2131558471;
    public static final int Iran = 2131558472;
    public static final int Iraq = 2131558473;
    public static final int Ireland = 2131558474;
    public static final int Israel = 2131558475;
    public static final int Italy = 2131558476;
    public static final int Jamaica = 2131558477;
    public static final int Japan = 2131558478;
    public static final int Jordan = 2131558479;
    public static final int Kazakhstan = 2131558480;
    public static final int Kenya = 2131558481;
    public static final int Kuwait = 2131558482;
    public static final int Kyrgyzstan = 2131558483;
    public static final int Laos = 2131558484;
    public static final int Latvia = 2131558485;
    public static final int Lebanon = 2131558486;
    public static final int Liberia = 2131558487;
    public static final int Lithuania = 2131558488;
    public static final int Luxembourg = 2131558489;
    public static final int Macau = 2131558490;
    public static final int Macedonia = 2131558491;
    public static final int Madagascar = 2131558492;
    public static final int Malawi = 2131558493;
    public static final int Malaysia = 2131558494;
    public static final int Maldives = 2131558495;
    public static final int Mali = 2131558496;
    public static final int Malta = 2131558497;
    public static final int Mauritania = 2131558498;
    public static final int Mauritius = 2131558499;
    public static final int Mayotte = 2131558500;
    public static final int Mexico = 2131558501;
    public static final int Micronesia = 2131558502;
    public static final int Moldova = 2131558503;
    public static final int Mongolia = 2131558504;
    public static final int Montenegro = 2131558505;
    public static final int Montserrat = 2131558506;
    public static final int Morocco = 2131558507;
    public static final int Mozambique = 2131558508;
    public static final int Namibia = 2131558509;
    public static final int Nepal = 2131558510;
    public static final int Netherlands = 2131558511;
    public static final int NewZealand = 2131558512;
    public static final int Nicaragua = 2131558513;
    public static final int Niger = 2131558514;
    public static final int Nigeria = 2131558515;
    /**
     * NoneOfAbove is not a country name but sits in the capitalized run by spelling alone. It
     * beats Norway at the third letter, 'n' (110) below 'r' (114), and follows Nigeria on the
     * second, 'i' below 'o'. Code that walks the values from Afghanistan to Zimbabwe, treating
     * each as a country, will also meet this entry at 2131558516.
     */
    public static final int NoneOfAbove = 2131558516;
    public static final int Norway = 2131558517;
    public static final int Oman = 2131558518;
    public static final int Pakistan = 2131558519;
    public static final int Palau = 2131558520;
    public static final int Panama = 2131558521;
    public static final int PapuaNewGuinea = 2131558522;
    public static final int Paraguay = 2131558523;
    public static final int Peru = 2131558524;
    public static final int Philippines = 2131558525;
    public static final int Poland = 2131558526;
    public static final int Portugal = 2131558527;
    public static final int PuertoRico = 2131558528;
    public static final int Qatar = 2131558529;
    /**
     * Files under R by its first word, between Qatar and ReunionIsland, because 'p' (112) sorts
     * below 'u' (117) at the third letter.
     */
    public static final int RepublicoftheCongo = 2131558530;
    public static final int ReunionIsland = 2131558531;
    public static final int Romania = 2131558532;
    public static final int Russia = 2131558533;
    public static final int SaintKittsandNevis = 2131558534;
    public static final int SaintLucia = 2131558535;
    public static final int SaintVincentandtheGrenadines = 2131558536;
    public static final int SaoTomeandPrincipe = 2131558537;
    public static final int SaudiArabia = 2131558538;
    public static final int Senegal = 2131558539;
    public static final int Serbia = 2131558540;
    public static final int Seychelles = 2131558541;
    public static final int SierraLeone = 2131558542;
    public static final int Singapore = 2131558543;
    public static final int Slovakia = 2131558544;
    public static final int Slovenia = 2131558545;
    public static final int SolomonIslands = 2131558546;
    public static final int SouthAfrica = 2131558547;
    public static final int SouthKorea = 2131558548;
    public static final int Spain = 2131558549;
    public static final int SriLanka = 2131558550;
    public static final int Sudan = 2131558551;
    public static final int Suriname = 2131558552;
    public static final int Swaziland = 2131558553;
    public static final int Sweden = 2131558554;
    public static final int Switzerland = 2131558555;
    public static final int Syria = 2131558556;
    public static final int Taiwan = 2131558557;
    public static final int Tajikistan = 2131558558;
    public static final int Tanzania = 2131558559;
    public static final int Thailand = 2131558560;
    public static final int TrinidadandTobago = 2131558561;
    public static final int Tunisia = 2131558562;
    public static final int Turkey = 2131558563;
    public static final int Turkmenistan = 2131558564;
    public static final int TurksandCaicosIslands = 2131558565;
    public static final int Uganda = 2131558566;
    public static final int Ukraine = 2131558567;
    public static final int UnitedArabEmirates = 2131558568;
    public static final int UnitedKingdom = 2131558569;
    /**
     * UnitedKingdom and UnitedStates share the prefix United and split on 'K' (75) against 'S'
     * (83), so UnitedStates takes the higher value, 2131558570.
     */
    public static final int UnitedStates = 2131558570;
    public static final int Uruguay = 2131558571;
    public static final int Uzbekistan = 2131558572;
    public static final int Venezuela = 2131558573;
    public static final int Vietnam = 2131558574;
    public static final int Yemen = 2131558575;
    public static final int Zambia = 2131558576;
    /**
     * Zimbabwe closes the capitalized run at 2131558577. The next field is exactly one higher
     * because every upper-case letter (65 to 90) sorts below every lower-case one (97 to 122). So
     * all names starting with a capital come before any name starting with a small letter.
     */
    public static final int Zimbabwe = 2131558577;
    /**
     * The abc_ group runs through 2131558594. These names come before about because 'c' (99) is
     * below 'o' (111) at the third letter, so the underscore after abc is never compared.
     */
    public static final int abc_action_bar_home_description = 2131558578;
    /**
     * The field above is a prefix of this name, and a prefix sorts before any longer name that
     * starts with it. So the plain form is one lower: 2131558578 against 2131558579.
     */
    public static final int abc_action_bar_home_description_format = 2131558579;
    public static final int abc_action_bar_home_subtitle_description_format = 2131558580;
    public static final int abc_action_bar_up_description = 2131558581;
    public static final int abc_action_menu_overflow_description = 2131558582;
    public static final int abc_action_mode_done = 2131558583;
    public static final int abc_activity_chooser_view_see_all = 2131558584;
    public static final int abc_activitychooserview_choose_application = 2131558585;
    public static final int abc_search_hint = 2131558586;
    public static final int abc_searchview_description_clear = 2131558587;
    public static final int abc_searchview_description_query = 2131558588;
    public static final int abc_searchview_description_search = 2131558589;
    public static final int abc_searchview_description_submit = 2131558590;
    public static final int abc_searchview_description_voice = 2131558591;
    public static final int abc_shareactionprovider_share_with = 2131558592;
    public static final int abc_shareactionprovider_share_with_application = 2131558593;
    public static final int abc_toolbar_collapse_description = 2131558594;
    public static final int about = 2131558595;
    public static final int accept = 2131558596;
    public static final int accept_continue = 2131558597;
    public static final int add_contact = 2131558598;
    public static final int answer = 2131558599;
    /**
     * app_id and app_name split on 'i' (105) below 'n' (110). Like every field here, app_id holds
     * the id of an entry, 2131558600, not the value that entry holds.
     */
    public static final int app_id = 2131558600;
    public static final int app_name = 2131558601;
    /**
     * The all_chats and selected_chats questions differ first at 'a' against 's', giving
     * 2131558602 and 2131558603. The matching delete_all_chats and delete_selected_chats further
     * down follow the same rule.
     */
    public static final int are_you_sure_to_delete_all_chats = 2131558602;
    public static final int are_you_sure_to_delete_selected_chats = 2131558603;
    public static final int audio = 2131558604;
    public static final int avail_for_free = 2131558605;
    public static final int back = 2131558606;
    public static final int background_fail_load = 2131558607;
    public static final int background_gallery = 2131558608;
    public static final int blank = 2131558609;
    public static final int blank_background = 2131558610;
    public static final int call_with_code = 2131558611;
    public static final int cancel = 2131558612;
    public static final int cannot_find_file = 2131558613;
    public static final int cannot_play_media = 2131558614;
    public static final int change_background = 2131558615;
    public static final int chat_settings = 2131558616;
    public static final int choose_country_code = 2131558617;
    public static final int coach_background_text = 2131558618;
    public static final int coach_call = 2131558619;
    public static final int coach_call_text = 2131558620;
    public static final int coach_description = 2131558621;
    public static final int coach_plus_text = 2131558622;
    public static final int coach_ptt_text = 2131558623;
    public static final int code = 2131558624;
    /**
     * The common_ names run to common_signin_button_text_long at 2131558654, then
     * commono_google_play_services_api_unavailable_text takes 2131558655. Comparing common_ with
     * commono_, the underscore (95) is below 'o' (111), so every common_ name comes before the
     * commono_ one however their later letters compare.
     */
    public static final int common_android_wear_notification_needs_update_text = 2131558625;
    public static final int common_android_wear_update_text = 2131558626;
    public static final int common_android_wear_update_title = 2131558627;
    public static final int common_google_play_services_enable_button = 2131558628;
    public static final int common_google_play_services_enable_text = 2131558629;
    public static final int common_google_play_services_enable_title = 2131558630;
    public static final int common_google_play_services_error_notification_requested_by_msg = 2131558631;
    public static final int common_google_play_services_install_button = 2131558632;
    public static final int common_google_play_services_install_text_phone = 2131558633;
    public static final int common_google_play_services_install_text_tablet = 2131558634;
    public static final int common_google_play_services_install_title = 2131558635;
    public static final int common_google_play_services_invalid_account_text = 2131558636;
    public static final int common_google_play_services_invalid_account_title = 2131558637;
    public static final int common_google_play_services_needs_enabling_title = 2131558638;
    public static final int common_google_play_services_network_error_text = 2131558639;
    public static final int common_google_play_services_network_error_title = 2131558640;
    public static final int common_google_play_services_notification_needs_installation_title = 2131558641;
    public static final int common_google_play_services_notification_needs_update_title = 2131558642;
    public static final int common_google_play_services_notification_ticker = 2131558643;
    public static final int common_google_play_services_sign_in_failed_text = 2131558644;
    public static final int common_google_play_services_sign_in_failed_title = 2131558645;
    public static final int common_google_play_services_unknown_issue = 2131558646;
    public static final int common_google_play_services_unsupported_text = 2131558647;
    public static final int common_google_play_services_unsupported_title = 2131558648;
    public static final int common_google_play_services_update_button = 2131558649;
    public static final int common_google_play_services_update_text = 2131558650;
    public static final int common_google_play_services_update_title = 2131558651;
    public static final int common_open_on_phone = 2131558652;
    public static final int common_signin_button_text = 2131558653;
    public static final int common_signin_button_text_long = 2131558654;
    public static final int commono_google_play_services_api_unavailable_text = 2131558655;
    /**
     * confirm follows the commono_ entry because 'm' (109) is below 'n' (110) at the third letter.
     */
    public static final int confirm = 2131558656;
    public static final int connecting = 2131558657;
    /**
     * This group is not in strict letter order: contacts_divider_zenviro (2131558661) comes before
     * contacts_divider_voice (2131558662), although 'v' sorts below 'z'. Look an entry up by its
     * field name, never by searching the values as if they were sorted by name.
     */
    public static final int contacts_divider_android = 2131558658;
    public static final int contacts_divider_group = 2131558659;
    public static final int contacts_divider_keechat = 2131558660;
    public static final int contacts_divider_zenviro = 2131558661;
    public static final int contacts_divider_voice = 2131558662;
    public static final int continue_intro = 2131558663;
    public static final int copy = 2131558664;
    public static final int country = 2131558665;
    /**
     * country_picker_header is a prefix of country_picker_header_nonspecifc, so it takes the lower
     * id, 2131558666. country_picker_unknown_country follows at 2131558668 because 'u' is above
     * 'h' at the first letter after country_picker_.
     */
    public static final int country_picker_header = 2131558666;
    public static final int country_picker_header_nonspecifc = 2131558667;
    public static final int country_picker_unknown_country = 2131558668;
    public static final int create_calendar_message = 2131558669;
    public static final int create_calendar_title = 2131558670;
    public static final int create_group = 2131558671;
    public static final int create_talk = 2131558672;
    public static final int creating_group = 2131558673;
    public static final int decline = 2131558674;
    public static final int default_group_name = 2131558675;
    public static final int delete_all_chats = 2131558676;
    /**
     * delete_count falls between delete_all_chats and delete_selected_chats because 'c' lies
     * between 'a' and 's'. Despite its name it is an id, 2131558677, not a count.
     */
    public static final int delete_count = 2131558677;
    public static final int delete_selected_chats = 2131558678;
    public static final int did_not_answer_call = 2131558679;
    public static final int discard = 2131558680;
    public static final int display_name = 2131558681;
    public static final int displayname_hint = 2131558682;
    public static final int done_selecting = 2131558683;
    public static final int dont_show_this_again = 2131558684;
    /**
     * In the same way, download_zenviro sits before download_this and download_zapvoice, so
     * position within this run does not follow the alphabet either.
     */
    public static final int download_zenviro = 2131558685;
    public static final int download_this = 2131558686;
    public static final int download_zapvoice = 2131558687;
    public static final int edit_my_profile = 2131558688;
    public static final int email = 2131558689;
    public static final int email_hint = 2131558690;
    public static final int email_optional_hint = 2131558691;
    public static final int enable_fb_first = 2131558692;
    public static final int error = 2131558693;
    public static final int facebook = 2131558694;
    public static final int fail_guess_phone_number = 2131558695;
    public static final int fail_to_access_background = 2131558696;
    public static final int fail_to_save = 2131558697;
    public static final int failed_to_connect = 2131558698;
    public static final int fb_error = 2131558699;
    public static final int fb_login_instruction = 2131558700;
    public static final int first_user_share_with_friends = 2131558701;
    public static final int forward = 2131558702;
    public static final int forward_to_friends = 2131558703;
    public static final int friend_joined_zenviro = 2131558704;
    public static final int friend_joined_zapvoice = 2131558705;
    /**
     * The value steps by two here: friend_joined_zapvoice is 2131558705 and this field is
     * 2131558707, so no field holds 2131558706. From this field on, value minus base is one more
     * than the zero-based position. get_this_cool_group_app is at position 306 but at offset 307.
     * Get an id only by naming its field, never by counting entries.
     */
    public static final int get_this_cool_group_app = 2131558707;
    public static final int gplus = 2131558708;
    public static final int group = 2131558709;
    public static final int guess_phone_number = 2131558710;
    public static final int help = 2131558711;
    public static final int hint = 2131558712;
    public static final int home = 2131558713;
    public static final int hotlink_app_name = 2131558714;
    public static final int ignore = 2131558715;
    public static final int in_phone_call = 2131558716;
    public static final int in_zenviro_call = 2131558717;
    public static final int incorrect_code_entered = 2131558718;
    public static final int install_this_cool_app = 2131558719;
    public static final int intro_subtext = 2131558720;
    public static final int invalid_country_code = 2131558721;
    public static final int invalid_email = 2131558722;
    public static final int invalid_number = 2131558723;
    public static final int invalid_phone_number = 2131558724;
    public static final int invite = 2131558725;
    public static final int invite_friends_notification = 2131558726;
    public static final int invite_i18n_friends_notification = 2131558727;
    public static final int invite_reminder_header = 2131558728;
    public static final int invite_this_friend = 2131558729;
    public static final int invite_title = 2131558730;
    public static final int inviting_group = 2131558731;
    public static final int keechat_app_name = 2131558732;
    public static final int leaving_group = 2131558733;
    public static final int legacy_group_disabled = 2131558734;
    public static final int loading = 2131558735;
    public static final int location = 2131558736;
    public static final int login = 2131558737;
    /**
     * Despite its name this field is an id like the others, 2131558738, not a size in any unit.
     * Reading it as a number of bytes would give that same 2131558738.
     */
    public static final int maxallowedfilesize = 2131558738;
    public static final int me = 2131558739;
    public static final int missed_zenviro_call_from = 2131558740;
    public static final int mobile = 2131558741;
    public static final int more_types = 2131558742;
    public static final int multiface_crop_help = 2131558743;
    public static final int multimedia_chat_not_delivered = 2131558744;
    public static final int must_upgrade_zenviro = 2131558745;
    public static final int my_profile = 2131558746;
    public static final int name_group = 2131558747;
    public static final int network_busy = 2131558748;
    public static final int network_unreachable = 2131558749;
    public static final int new_code_generated = 2131558750;
    public static final int new_email_share_msg = 2131558751;
    public static final int new_friends = 2131558752;
    public static final int new_messages = 2131558753;
    public static final int new_sms_share_msg = 2131558754;
    public static final int new_zenviro_chat_message = 2131558755;
    public static final int new_zapvoice_chat_message = 2131558756;
    /**
     * no is a prefix of no_contacts and the later no_ names, so it takes the lowest id of that
     * run, 2131558757.
     */
    public static final int no = 2131558757;
    public static final int no_contacts = 2131558758;
    public static final int no_contacts_found = 2131558759;
    public static final int no_longer_supported = 2131558760;
    public static final int no_message = 2131558761;
    public static final int no_network = 2131558762;
    public static final int no_talk_selected = 2131558763;
    public static final int no_thanks = 2131558764;
    public static final int none_only = 2131558765;
    public static final int now_calling = 2131558766;
    public static final int now_texting = 2131558767;
    /**
     * Likewise an id, not a count of attempts. Its value is 2131558768 whatever number of attempts
     * applies.
     */
    public static final int number_of_attempts_remaining = 2131558768;
    public static final int ok = 2131558769;
    public static final int other_apps = 2131558770;
    public static final int page = 2131558771;
    public static final int phone_hint = 2131558772;
    public static final int phone_number = 2131558773;
    public static final int phone_only = 2131558774;
    public static final int phone_silent = 2131558775;
    public static final int picture = 2131558776;
    public static final int please_confirm = 2131558777;
    public static final int please_enter = 2131558778;
    public static final int please_record_first = 2131558779;
    public static final int please_set_marker = 2131558780;
    public static final int popular_youtube = 2131558781;
    public static final int profile = 2131558782;
    public static final int ptt_hold = 2131558783;
    public static final int ptt_move = 2131558784;
    public static final int ptt_please_hold_down = 2131558785;
    public static final int ptt_release = 2131558786;
    public static final int ptt_send = 2131558787;
    public static final int rate_us = 2131558788;
    public static final int recently_joined = 2131558789;
    public static final int recently_joined_message = 2131558790;
    public static final int recording_cancelled = 2131558791;
    public static final int reengage_notification = 2131558792;
    public static final int refresh = 2131558793;
    public static final int refresh_contacts = 2131558794;
    /**
     * region_filter (2131558795) precedes region_filter_both and region_filter_simple because it
     * is their shared prefix. Those two then split on 'b' below 's'.
     */
    public static final int region_filter = 2131558795;
    public static final int region_filter_both = 2131558796;
    public static final int region_filter_simple = 2131558797;
    public static final int registration_in_progress = 2131558798;
    public static final int resend_code = 2131558799;
    /**
     * A camel-case name in a lower-case stretch. It sorts after resend_code on the second letter,
     * 'u' against 'e', and before save on the first, so its inner capitals never enter the
     * comparison.
     */
    public static final int runningFaceDetection = 2131558800;
    public static final int save = 2131558801;
    public static final int saving_photo = 2131558802;
    public static final int sd_unavailable_or_full = 2131558803;
    public static final int search_contacts = 2131558804;
    public static final int select_all = 2131558805;
    public static final int select_contacts_to_group_talk = 2131558806;
    public static final int selected_count = 2131558807;
    public static final int self_sms_failure_retry = 2131558808;
    public static final int self_verify_sms_waiting = 2131558809;
    public static final int send_directly = 2131558810;
    public static final int sending_sms = 2131558811;
    public static final int sent = 2131558812;
    public static final int sent_you_msg_on_zenviro = 2131558813;
    public static final int sent_you_something_on_zenviro = 2131558814;
    public static final int server = 2131558815;
    public static final int setting_background = 2131558816;
    public static final int setting_wallpaper = 2131558817;
    public static final int settings = 2131558818;
    public static final int share_chat_intent_title = 2131558819;
    public static final int share_chat_media_msg = 2131558820;
    public static final int share_chat_msg_string = 2131558821;
    public static final int share_chat_subject = 2131558822;
    public static final int share_chat_text_msg = 2131558823;
    public static final int share_msg = 2131558824;
    public static final int share_other = 2131558825;
    /**
     * share_via is a prefix of share_via_email, share_via_other and share_via_sms, so it takes the
     * lowest value of the four, 2131558826. The three longer names then order on their next
     * letters 'e', 'o' and 's', taking 2131558827 to 2131558829.
     */
    public static final int share_via = 2131558826;
    public static final int share_via_email = 2131558827;
    public static final int share_via_other = 2131558828;
    public static final int share_via_sms = 2131558829;
    public static final int share_with = 2131558830;
    public static final int share_with_friends = 2131558831;
    public static final int shareable_information = 2131558832;
    public static final int short_message_hint = 2131558833;
    public static final int short_share_msg = 2131558834;
    public static final int short_share_subj = 2131558835;
    public static final int signup = 2131558836;
    public static final int skype = 2131558837;
    public static final int sms = 2131558838;
    public static final int sms_invite = 2131558839;
    public static final int start_chat_title = 2131558840;
    public static final int store_picture_message = 2131558841;
    public static final int store_picture_title = 2131558842;
    public static final int suggested_friends = 2131558843;
    /**
     * The zenviro_ names come before talkrayalert_ and the other names that start with zenviro
     * followed by a letter, because '_' (95) sorts below every lower-case letter (97 and up). A
     * new zenviro_ entry belongs in this group, not after talkrayvoice_callfrom.
     */
    public static final int zenviro_app_name = 2131558844;
    /**
     * The zenviro_message_ entries run from audio at 2131558845 to video at 2131558853. These nine
     * ids are ordered by the word after the prefix: audio, end_call, group_call, image, join_call,
     * location, page, start_call, video.
     */
    public static final int zenviro_message_audio = 2131558845;
    public static final int zenviro_message_end_call = 2131558846;
    public static final int zenviro_message_group_call = 2131558847;
    public static final int zenviro_message_image = 2131558848;
    public static final int zenviro_message_join_call = 2131558849;
    public static final int zenviro_message_location = 2131558850;
    public static final int zenviro_message_page = 2131558851;
    public static final int zenviro_message_start_call = 2131558852;
    public static final int zenviro_message_video = 2131558853;
    public static final int zenviro_people = 2131558854;
    /**
     * talkrayalert_ begins one above zenviro_people (2131558854). It runs to
     * talkrayalert_videoselect_title at 2131558887, 33 ids in all.
     */
    public static final int talkrayalert_awaitingverification_country_unsupported = 2131558855;
    public static final int talkrayalert_awaitingverification_country_unsupported_detail = 2131558856;
    public static final int talkrayalert_awaitingverification_incorrect_code = 2131558857;
    public static final int talkrayalert_confirm_aviary_no_edit = 2131558858;
    public static final int talkrayalert_confirmlocation = 2131558859;
    public static final int talkrayalert_confirmpage_no = 2131558860;
    public static final int talkrayalert_confirmpage_paging = 2131558861;
    public static final int talkrayalert_confirmpage_yes = 2131558862;
    public static final int talkrayalert_delete_disk = 2131558863;
    public static final int talkrayalert_delete_title = 2131558864;
    public static final int talkrayalert_group_call_verify = 2131558865;
    public static final int talkrayalert_group_dupe = 2131558866;
    public static final int talkrayalert_group_maxed = 2131558867;
    public static final int talkrayalert_group_maxed_title = 2131558868;
    public static final int talkrayalert_leave_message_message = 2131558869;
    public static final int talkrayalert_leave_message_title = 2131558870;
    public static final int talkrayalert_leave_message_video = 2131558871;
    public static final int talkrayalert_leave_message_voice = 2131558872;
    public static final int talkrayalert_no_internal_space_alert_body = 2131558873;
    public static final int talkrayalert_no_internal_space_alert_title = 2131558874;
    public static final int talkrayalert_pictureselect_title = 2131558875;
    public static final int talkrayalert_refresh_zenviro_contacts = 2131558876;
    public static final int talkrayalert_select_camera = 2131558877;
    public static final int talkrayalert_select_gallery = 2131558878;
    public static final int talkrayalert_select_message = 2131558879;
    public static final int talkrayalert_select_voicesnap = 2131558880;
    public static final int talkrayalert_setupprofile_invaliddisplayname = 2131558881;
    public static final int talkrayalert_setupprofile_invalidemail = 2131558882;
    public static final int talkrayalert_setupprofile_invalidfield = 2131558883;
    public static final int talkrayalert_setupprofile_invalidphonenumber = 2131558884;
    public static final int talkrayalert_setupprofile_missingavatar = 2131558885;
    public static final int talkrayalert_share_with = 2131558886;
    public static final int talkrayalert_videoselect_title = 2131558887;
    /**
     * talkraycall_ follows talkrayalert_ because the letters after talkray compare 'c' above 'a'.
     */
    public static final int talkraycall_ongoing = 2131558888;
    public static final int talkraycall_title = 2131558889;
    public static final int talkrayintents_genericshare_title = 2131558890;
    /**
     * The talkraymenu_ names sort all_contacts, call, delete, done, edit, new, zenviro_contacts,
     * text. zenviro_contacts comes before text because 'a' is lower than 'e' at the second letter
     * of that word.
     */
    public static final int talkraymenu_all_contacts = 2131558891;
    public static final int talkraymenu_call = 2131558892;
    public static final int talkraymenu_delete = 2131558893;
    public static final int talkraymenu_done = 2131558894;
    public static final int talkraymenu_edit = 2131558895;
    public static final int talkraymenu_new = 2131558896;
    public static final int talkraymenu_zenviro_contacts = 2131558897;
    public static final int talkraymenu_text = 2131558898;
    /**
     * talkraynotification_ starts one above talkraymenu_text (2131558898), since 'n' (110) is
     * above 'm' (109) after talkray.
     */
    public static final int talkraynotification_avatar_change = 2131558899;
    public static final int talkraynotification_chatroom_invite_other = 2131558900;
    public static final int talkraynotification_chatroom_invite_you = 2131558901;
    public static final int talkraynotification_chatroom_leave = 2131558902;
    public static final int talkraynotification_group_picture = 2131558903;
    public static final int talkraynotification_group_text = 2131558904;
    public static final int talkraynotification_group_voicesnap = 2131558905;
    public static final int talkraynotification_page = 2131558906;
    public static final int talkraynotification_picture = 2131558907;
    public static final int talkraynotification_single_page = 2131558908;
    public static final int talkraynotification_status_change = 2131558909;
    public static final int talkraynotification_voicesnap = 2131558910;
    public static final int talkrayrecent_audio = 2131558911;
    public static final int talkrayrecent_avatar_change = 2131558912;
    public static final int talkrayrecent_location = 2131558913;
    public static final int talkrayrecent_page = 2131558914;
    public static final int talkrayrecent_picture = 2131558915;
    public static final int talkrayrecent_status_post = 2131558916;
    public static final int talkrayrecent_text = 2131558917;
    public static final int talkrayrecent_video = 2131558918;
    public static final int talkrayrecent_voicesnap = 2131558919;
    /**
     * The five tab names take 2131558920 through 2131558924. talkraytabs_share precedes
     * talkraytabs_share_photos because it is the shorter prefix, and talkraytabs_talks comes last
     * on 't'.
     */
    public static final int talkraytabs_contacts = 2131558920;
    public static final int talkraytabs_settings = 2131558921;
    public static final int talkraytabs_share = 2131558922;
    public static final int talkraytabs_share_photos = 2131558923;
    public static final int talkraytabs_talks = 2131558924;
    public static final int talkraytoast_add_participant_minimum = 2131558925;
    public static final int talkraytoast_copied_to_clipboard = 2131558926;
    public static final int talkraytoast_download_image_error = 2131558927;
    public static final int talkraytoast_failed_location = 2131558928;
    public static final int talkraytoast_failed_media = 2131558929;
    public static final int talkraytoast_forward_minimum = 2131558930;
    public static final int talkraytoast_group_created = 2131558931;
    public static final int talkraytoast_group_left = 2131558932;
    public static final int talkraytoast_group_size_minimum = 2131558933;
    public static final int talkraytoast_invited = 2131558934;
    public static final int talkraytoast_muted_mini = 2131558935;
    public static final int talkraytoast_no_camera = 2131558936;
    public static final int talkraytoast_please_stop_recording_first = 2131558937;
    public static final int talkraytoast_slow_connection = 2131558938;
    public static final int talkraytoast_switchingtalks = 2131558939;
    public static final int talkraytoast_talk_size_minimum = 2131558940;
    /**
     * The last talkray entry, at 2131558941. terms_of_service follows because 'a' is below 'e' at
     * the second letter, and the run of lower-case names resumes there.
     */
    public static final int talkrayvoice_callfrom = 2131558941;
    public static final int terms_of_service = 2131558942;
    public static final int tikl = 2131558943;
    public static final int touch_to_talk = 2131558944;
    public static final int troubleshooting = 2131558945;
    public static final int twitter = 2131558946;
    /**
     * consumerKey precedes consumerSecret, 2131558947 against 2131558948, since 'K' (75) is below
     * 'S' (83). Both fields, like the rest, hold only an int id.
     */
    public static final int twitter_consumerKey = 2131558947;
    public static final int twitter_consumerSecret = 2131558948;
    public static final int unselect_all = 2131558949;
    public static final int unsupported_region = 2131558950;
    public static final int upgrade_zenviro_asap = 2131558951;
    public static final int username = 2131558952;
    public static final int verification_sms_text = 2131558953;
    public static final int verify_complete_text = 2131558954;
    public static final int verify_complete_title = 2131558955;
    public static final int verify_via_sms = 2131558956;
    public static final int version = 2131558957;
    public static final int viber = 2131558958;
    public static final int vibrate = 2131558959;
    public static final int video = 2131558960;
    public static final int view = 2131558961;
    public static final int vomessenger_app_name = 2131558962;
    /**
     * wait_for_mins_seconds comes before wait_for_seconds because 'm' (109) is below 's' (115) at
     * the first letter after wait_for_.
     */
    public static final int wait_for_mins_seconds = 2131558963;
    public static final int wait_for_seconds = 2131558964;
    public static final int waiting_verify = 2131558965;
    public static final int watch_youtube = 2131558966;
    public static final int web_unreachable = 2131558967;
    public static final int welcome_description = 2131558968;
    public static final int welcome_to_zenviro = 2131558969;
    public static final int whatsapp = 2131558970;
    public static final int work = 2131558971;
    public static final int would_you_like_to_update_now = 2131558972;
    public static final int yes = 2131558973;
    public static final int you_can_still_use_tikl = 2131558974;
    public static final int yt_player_error = 2131558975;
    /**
     * The za names end the class. zapfirstuserdialog and zapsharemessage split at the fourth
     * letter, 'f' below 's', and zapvoice follows on 'v'.
     */
    public static final int zapfirstuserdialog = 2131558976;
    public static final int zapsharemessage = 2131558977;
    /**
     * Holds the highest id, 2131558978, which is 15924669 below Integer.MAX_VALUE (2147483647), so
     * an int has room for more entries. Across the class, 578 fields span 579 consecutive values,
     * with 2131558706 unassigned.
     */
    public static final int zapvoice = 2131558978;
}
