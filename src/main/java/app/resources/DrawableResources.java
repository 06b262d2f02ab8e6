/*
 * Maps names to fixed int values in a final class that has only static fields and no methods, so
 * all use is a read such as DrawableResources.mr_button_dark. Most fields take their value inline;
 * four, mr_cast_checkbox, mr_cast_mute_button, mr_group_collapse and mr_group_expand, are declared
 * blank and filled in by the static block at the end. Values grow strictly from top to bottom, in
 * runs of consecutive integers broken by gaps, and many names come in _dark/_light pairs or
 * numbered series whose values can be computed from the first entry of the run.
 */
package app.resources;

/**
 * Fields initialized inline with a literal are constant variables, so javac copies their values
 * into each class that reads them; after one of these numbers changes, classes compiled against
 * the old value keep it until they are recompiled. Reading such a field from another class also
 * does not cause this class to be initialized.
 */
public final class DrawableResources {
    /**
     * First value of the run 2131165190 to 2131165275, which has no gaps: each field below up to
     * abc_vector_test is exactly one more than the one above it, so abc_btn_check_material at
     * 2131165193 is abc_ab_share_pack_mtrl_alpha plus 3.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;
    public static final int abc_action_bar_item_background_material = 2131165191;
    public static final int abc_btn_borderless_material = 2131165192;
    public static final int abc_btn_check_material = 2131165193;
    public static final int abc_btn_check_material_anim = 2131165194;
    /**
     * The _000 and _015 suffixes do not match the values: these two sit at 2131165195 and
     * 2131165196, one apart, so a suffix cannot be added to the first value to find the second.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;
    public static final int abc_btn_colored_material = 2131165197;
    public static final int abc_btn_default_mtrl_shape = 2131165198;
    public static final int abc_btn_radio_material = 2131165199;
    public static final int abc_btn_radio_material_anim = 2131165200;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;
    /**
     * Same pattern with wider suffixes: _00001 is 2131165203 and _00012 is 2131165204, adjacent
     * although the suffixes are eleven apart.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;
    public static final int abc_cab_background_internal_bg = 2131165205;
    public static final int abc_cab_background_top_material = 2131165206;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165207;
    public static final int abc_control_background_material = 2131165208;
    public static final int abc_dialog_material_background = 2131165209;
    public static final int abc_edit_text_material = 2131165210;
    public static final int abc_ic_ab_back_material = 2131165211;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;
    public static final int abc_ic_clear_material = 2131165213;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165214;
    public static final int abc_ic_go_search_api_material = 2131165215;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165216;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165217;
    public static final int abc_ic_menu_overflow_material = 2131165218;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165219;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165220;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165221;
    public static final int abc_ic_search_api_material = 2131165222;
    /**
     * Full and half star entries in 16dp, 36dp and 48dp take six adjacent values, 2131165223 to
     * 2131165228.
     */
    public static final int abc_ic_star_black_16dp = 2131165223;
    public static final int abc_ic_star_black_36dp = 2131165224;
    public static final int abc_ic_star_black_48dp = 2131165225;
    public static final int abc_ic_star_half_black_16dp = 2131165226;
    public static final int abc_ic_star_half_black_36dp = 2131165227;
    public static final int abc_ic_star_half_black_48dp = 2131165228;
    public static final int abc_ic_voice_search_api_material = 2131165229;
    /**
     * Holo entries sort dark before light, so within each pair here the _light value is the _dark
     * value plus one, for instance 2131165230 and 2131165231.
     */
    public static final int abc_item_background_holo_dark = 2131165230;
    public static final int abc_item_background_holo_light = 2131165231;
    public static final int abc_list_divider_material = 2131165232;
    public static final int abc_list_divider_mtrl_alpha = 2131165233;
    public static final int abc_list_focused_holo = 2131165234;
    public static final int abc_list_longpressed_holo = 2131165235;
    public static final int abc_list_pressed_holo_dark = 2131165236;
    public static final int abc_list_pressed_holo_light = 2131165237;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165238;
    public static final int abc_list_selector_background_transition_holo_light = 2131165239;
    public static final int abc_list_selector_disabled_holo_dark = 2131165240;
    public static final int abc_list_selector_disabled_holo_light = 2131165241;
    public static final int abc_list_selector_holo_dark = 2131165242;
    public static final int abc_list_selector_holo_light = 2131165243;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165244;
    public static final int abc_popup_background_mtrl_mult = 2131165245;
    public static final int abc_ratingbar_indicator_material = 2131165246;
    public static final int abc_ratingbar_material = 2131165247;
    public static final int abc_ratingbar_small_material = 2131165248;
    /**
     * Scrubber and seekbar entries continue the same gap-free run, 2131165249 to 2131165256.
     */
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165249;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165250;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165251;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165252;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165253;
    public static final int abc_seekbar_thumb_material = 2131165254;
    public static final int abc_seekbar_tick_mark_material = 2131165255;
    public static final int abc_seekbar_track_material = 2131165256;
    public static final int abc_spinner_mtrl_am_alpha = 2131165257;
    public static final int abc_spinner_textfield_background_material = 2131165258;
    public static final int abc_switch_thumb_material = 2131165259;
    public static final int abc_switch_track_mtrl_alpha = 2131165260;
    public static final int abc_tab_indicator_material = 2131165261;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165262;
    public static final int abc_text_cursor_material = 2131165263;
    /**
     * Left, middle and right handle entries again come as dark then light, giving three pairs from
     * 2131165264 to 2131165269.
     */
    public static final int abc_text_select_handle_left_mtrl_dark = 2131165264;
    public static final int abc_text_select_handle_left_mtrl_light = 2131165265;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131165266;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131165267;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131165268;
    public static final int abc_text_select_handle_right_mtrl_light = 2131165269;
    /**
     * Four textfield entries and abc_textfield_search_material take 2131165270 to 2131165274.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131165270;
    public static final int abc_textfield_default_mtrl_alpha = 2131165271;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165272;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165273;
    public static final int abc_textfield_search_material = 2131165274;
    /**
     * Last value of the first run; the next field jumps from 2131165275 to 2131165282, so code
     * that steps by one from here would not reach btn_checkbox_checked_mtrl.
     */
    public static final int abc_vector_test = 2131165275;
    /**
     * Eight consecutive values, 2131165282 to 2131165289, alternating between a plain entry and an
     * _animation entry for the checkbox and radio names.
     */
    public static final int btn_checkbox_checked_mtrl = 2131165282;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165283;
    public static final int btn_checkbox_unchecked_mtrl = 2131165284;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165285;
    public static final int btn_radio_off_mtrl = 2131165286;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165287;
    public static final int btn_radio_on_mtrl = 2131165288;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165289;
    /**
     * From here the values skip: the audiotrack pair sits at 2131165335 and 2131165336, then
     * ic_checked_checkbox at 2131165340 and the dialog close pair at 2131165343 and 2131165344.
     */
    public static final int ic_audiotrack_dark = 2131165335;
    public static final int ic_audiotrack_light = 2131165336;
    public static final int ic_checked_checkbox = 2131165340;
    public static final int ic_dialog_close_dark = 2131165343;
    public static final int ic_dialog_close_light = 2131165344;
    /**
     * Sixteen collapse entries, _00 to _15, with consecutive values 2131165347 to 2131165362, so
     * entry n equals ic_group_collapse_00 + n for n from 0 to 15; for n = 7 that is 2131165347 + 7
     * = 2131165354, the value of ic_group_collapse_07.
     */
    public static final int ic_group_collapse_00 = 2131165347;
    public static final int ic_group_collapse_01 = 2131165348;
    public static final int ic_group_collapse_02 = 2131165349;
    public static final int ic_group_collapse_03 = 2131165350;
    public static final int ic_group_collapse_04 = 2131165351;
    public static final int ic_group_collapse_05 = 2131165352;
    public static final int ic_group_collapse_06 = 2131165353;
    public static final int ic_group_collapse_07 = 2131165354;
    public static final int ic_group_collapse_08 = 2131165355;
    public static final int ic_group_collapse_09 = 2131165356;
    public static final int ic_group_collapse_10 = 2131165357;
    public static final int ic_group_collapse_11 = 2131165358;
    public static final int ic_group_collapse_12 = 2131165359;
    public static final int ic_group_collapse_13 = 2131165360;
    public static final int ic_group_collapse_14 = 2131165361;
    public static final int ic_group_collapse_15 = 2131165362;
    /**
     * The expand series continues straight on from ic_group_collapse_15 (2131165362), so entry n
     * equals 2131165363 + n; ic_group_expand_10 is 2131165363 + 10 = 2131165373. The two series
     * together span thirty-two adjacent values.
     */
    public static final int ic_group_expand_00 = 2131165363;
    public static final int ic_group_expand_01 = 2131165364;
    public static final int ic_group_expand_02 = 2131165365;
    public static final int ic_group_expand_03 = 2131165366;
    public static final int ic_group_expand_04 = 2131165367;
    public static final int ic_group_expand_05 = 2131165368;
    public static final int ic_group_expand_06 = 2131165369;
    public static final int ic_group_expand_07 = 2131165370;
    public static final int ic_group_expand_08 = 2131165371;
    public static final int ic_group_expand_09 = 2131165372;
    public static final int ic_group_expand_10 = 2131165373;
    public static final int ic_group_expand_11 = 2131165374;
    public static final int ic_group_expand_12 = 2131165375;
    public static final int ic_group_expand_13 = 2131165376;
    public static final int ic_group_expand_14 = 2131165377;
    public static final int ic_group_expand_15 = 2131165378;
    /**
     * Pause, play and stop each have a dark and a light entry, dark first, filling 2131165392 to
     * 2131165397 without gaps.
     */
    public static final int ic_media_pause_dark = 2131165392;
    public static final int ic_media_pause_light = 2131165393;
    public static final int ic_media_play_dark = 2131165394;
    public static final int ic_media_play_light = 2131165395;
    public static final int ic_media_stop_dark = 2131165396;
    public static final int ic_media_stop_light = 2131165397;
    /**
     * Thirty-one numbered steps, _00 to _30, each with a dark and a light field, interleaved: for
     * step n the dark value is 2131165398 + 2n and the light value is one more. For n = 12 that
     * gives 2131165398 + 24 = 2131165422 for the dark field and 2131165423 for the light one,
     * matching the fields below.
     */
    public static final int ic_mr_button_connected_00_dark = 2131165398;
    public static final int ic_mr_button_connected_00_light = 2131165399;
    public static final int ic_mr_button_connected_01_dark = 2131165400;
    public static final int ic_mr_button_connected_01_light = 2131165401;
    public static final int ic_mr_button_connected_02_dark = 2131165402;
    public static final int ic_mr_button_connected_02_light = 2131165403;
    public static final int ic_mr_button_connected_03_dark = 2131165404;
    public static final int ic_mr_button_connected_03_light = 2131165405;
    public static final int ic_mr_button_connected_04_dark = 2131165406;
    public static final int ic_mr_button_connected_04_light = 2131165407;
    public static final int ic_mr_button_connected_05_dark = 2131165408;
    public static final int ic_mr_button_connected_05_light = 2131165409;
    public static final int ic_mr_button_connected_06_dark = 2131165410;
    public static final int ic_mr_button_connected_06_light = 2131165411;
    public static final int ic_mr_button_connected_07_dark = 2131165412;
    public static final int ic_mr_button_connected_07_light = 2131165413;
    public static final int ic_mr_button_connected_08_dark = 2131165414;
    public static final int ic_mr_button_connected_08_light = 2131165415;
    public static final int ic_mr_button_connected_09_dark = 2131165416;
    public static final int ic_mr_button_connected_09_light = 2131165417;
    public static final int ic_mr_button_connected_10_dark = 2131165418;
    public static final int ic_mr_button_connected_10_light = 2131165419;
    public static final int ic_mr_button_connected_11_dark = 2131165420;
    public static final int ic_mr_button_connected_11_light = 2131165421;
    public static final int ic_mr_button_connected_12_dark = 2131165422;
    public static final int ic_mr_button_connected_12_light = 2131165423;
    public static final int ic_mr_button_connected_13_dark = 2131165424;
    public static final int ic_mr_button_connected_13_light = 2131165425;
    public static final int ic_mr_button_connected_14_dark = 2131165426;
    public static final int ic_mr_button_connected_14_light = 2131165427;
    public static final int ic_mr_button_connected_15_dark = 2131165428;
    public static final int ic_mr_button_connected_15_light = 2131165429;
    public static final int ic_mr_button_connected_16_dark = 2131165430;
    public static final int ic_mr_button_connected_16_light = 2131165431;
    public static final int ic_mr_button_connected_17_dark = 2131165432;
    public static final int ic_mr_button_connected_17_light = 2131165433;
    public static final int ic_mr_button_connected_18_dark = 2131165434;
    public static final int ic_mr_button_connected_18_light = 2131165435;
    public static final int ic_mr_button_connected_19_dark = 2131165436;
    public static final int ic_mr_button_connected_19_light = 2131165437;
    public static final int ic_mr_button_connected_20_dark = 2131165438;
    public static final int ic_mr_button_connected_20_light = 2131165439;
    public static final int ic_mr_button_connected_21_dark = 2131165440;
    public static final int ic_mr_button_connected_21_light = 2131165441;
    public static final int ic_mr_button_connected_22_dark = 2131165442;
    public static final int ic_mr_button_connected_22_light = 2131165443;
    public static final int ic_mr_button_connected_23_dark = 2131165444;
    public static final int ic_mr_button_connected_23_light = 2131165445;
    public static final int ic_mr_button_connected_24_dark = 2131165446;
    public static final int ic_mr_button_connected_24_light = 2131165447;
    public static final int ic_mr_button_connected_25_dark = 2131165448;
    public static final int ic_mr_button_connected_25_light = 2131165449;
    public static final int ic_mr_button_connected_26_dark = 2131165450;
    public static final int ic_mr_button_connected_26_light = 2131165451;
    public static final int ic_mr_button_connected_27_dark = 2131165452;
    public static final int ic_mr_button_connected_27_light = 2131165453;
    public static final int ic_mr_button_connected_28_dark = 2131165454;
    public static final int ic_mr_button_connected_28_light = 2131165455;
    public static final int ic_mr_button_connected_29_dark = 2131165456;
    public static final int ic_mr_button_connected_29_light = 2131165457;
    public static final int ic_mr_button_connected_30_dark = 2131165458;
    public static final int ic_mr_button_connected_30_light = 2131165459;
    /**
     * The connecting series uses the same interleaving and starts right after connected_30_light
     * (2131165459): dark is 2131165460 + 2n and light is that plus one, so n = 30 ends the series
     * at 2131165520 and 2131165521.
     */
    public static final int ic_mr_button_connecting_00_dark = 2131165460;
    public static final int ic_mr_button_connecting_00_light = 2131165461;
    public static final int ic_mr_button_connecting_01_dark = 2131165462;
    public static final int ic_mr_button_connecting_01_light = 2131165463;
    public static final int ic_mr_button_connecting_02_dark = 2131165464;
    public static final int ic_mr_button_connecting_02_light = 2131165465;
    public static final int ic_mr_button_connecting_03_dark = 2131165466;
    public static final int ic_mr_button_connecting_03_light = 2131165467;
    public static final int ic_mr_button_connecting_04_dark = 2131165468;
    public static final int ic_mr_button_connecting_04_light = 2131165469;
    public static final int ic_mr_button_connecting_05_dark = 2131165470;
    public static final int ic_mr_button_connecting_05_light = 2131165471;
    public static final int ic_mr_button_connecting_06_dark = 2131165472;
    public static final int ic_mr_button_connecting_06_light = 2131165473;
    public static final int ic_mr_button_connecting_07_dark = 2131165474;
    public static final int ic_mr_button_connecting_07_light = 2131165475;
    public static final int ic_mr_button_connecting_08_dark = 2131165476;
    public static final int ic_mr_button_connecting_08_light = 2131165477;
    public static final int ic_mr_button_connecting_09_dark = 2131165478;
    public static final int ic_mr_button_connecting_09_light = 2131165479;
    public static final int ic_mr_button_connecting_10_dark = 2131165480;
    public static final int ic_mr_button_connecting_10_light = 2131165481;
    public static final int ic_mr_button_connecting_11_dark = 2131165482;
    public static final int ic_mr_button_connecting_11_light = 2131165483;
    public static final int ic_mr_button_connecting_12_dark = 2131165484;
    public static final int ic_mr_button_connecting_12_light = 2131165485;
    public static final int ic_mr_button_connecting_13_dark = 2131165486;
    public static final int ic_mr_button_connecting_13_light = 2131165487;
    public static final int ic_mr_button_connecting_14_dark = 2131165488;
    public static final int ic_mr_button_connecting_14_light = 2131165489;
    public static final int ic_mr_button_connecting_15_dark = 2131165490;
    public static final int ic_mr_button_connecting_15_light = 2131165491;
    public static final int ic_mr_button_connecting_16_dark = 2131165492;
    public static final int ic_mr_button_connecting_16_light = 2131165493;
    public static final int ic_mr_button_connecting_17_dark = 2131165494;
    public static final int ic_mr_button_connecting_17_light = 2131165495;
    public static final int ic_mr_button_connecting_18_dark = 2131165496;
    public static final int ic_mr_button_connecting_18_light = 2131165497;
    public static final int ic_mr_button_connecting_19_dark = 2131165498;
    public static final int ic_mr_button_connecting_19_light = 2131165499;
    public static final int ic_mr_button_connecting_20_dark = 2131165500;
    public static final int ic_mr_button_connecting_20_light = 2131165501;
    public static final int ic_mr_button_connecting_21_dark = 2131165502;
    public static final int ic_mr_button_connecting_21_light = 2131165503;
    public static final int ic_mr_button_connecting_22_dark = 2131165504;
    public static final int ic_mr_button_connecting_22_light = 2131165505;
    public static final int ic_mr_button_connecting_23_dark = 2131165506;
    public static final int ic_mr_button_connecting_23_light = 2131165507;
    public static final int ic_mr_button_connecting_24_dark = 2131165508;
    public static final int ic_mr_button_connecting_24_light = 2131165509;
    public static final int ic_mr_button_connecting_25_dark = 2131165510;
    public static final int ic_mr_button_connecting_25_light = 2131165511;
    public static final int ic_mr_button_connecting_26_dark = 2131165512;
    public static final int ic_mr_button_connecting_26_light = 2131165513;
    public static final int ic_mr_button_connecting_27_dark = 2131165514;
    public static final int ic_mr_button_connecting_27_light = 2131165515;
    public static final int ic_mr_button_connecting_28_dark = 2131165516;
    public static final int ic_mr_button_connecting_28_light = 2131165517;
    public static final int ic_mr_button_connecting_29_dark = 2131165518;
    public static final int ic_mr_button_connecting_29_light = 2131165519;
    public static final int ic_mr_button_connecting_30_dark = 2131165520;
    public static final int ic_mr_button_connecting_30_light = 2131165521;
    /**
     * The disabled and disconnected pairs and ic_mr_button_grey carry on without a gap, 2131165522
     * to 2131165526.
     */
    public static final int ic_mr_button_disabled_dark = 2131165522;
    public static final int ic_mr_button_disabled_light = 2131165523;
    public static final int ic_mr_button_disconnected_dark = 2131165524;
    public static final int ic_mr_button_disconnected_light = 2131165525;
    public static final int ic_mr_button_grey = 2131165526;
    /**
     * ic_unchecked_checkbox stands alone at 2131165544; ic_vol_mute then starts a gap-free run,
     * 2131165546 to 2131165553, that ends with ic_vol_unmute.
     */
    public static final int ic_unchecked_checkbox = 2131165544;
    public static final int ic_vol_mute = 2131165546;
    public static final int ic_vol_type_speaker_dark = 2131165547;
    public static final int ic_vol_type_speaker_group_dark = 2131165548;
    public static final int ic_vol_type_speaker_group_light = 2131165549;
    public static final int ic_vol_type_speaker_light = 2131165550;
    public static final int ic_vol_type_tv_dark = 2131165551;
    public static final int ic_vol_type_tv_light = 2131165552;
    public static final int ic_vol_unmute = 2131165553;
    /**
     * Throughout this class, names run in ascending character order and values rise with them,
     * which is why mr_button_dark and mr_button_dark_static fall between the connecting and light
     * entries; these eight fill 2131165583 to 2131165590.
     */
    public static final int mr_button_connected_dark = 2131165583;
    public static final int mr_button_connected_light = 2131165584;
    public static final int mr_button_connecting_dark = 2131165585;
    public static final int mr_button_connecting_light = 2131165586;
    public static final int mr_button_dark = 2131165587;
    public static final int mr_button_dark_static = 2131165588;
    public static final int mr_button_light = 2131165589;
    public static final int mr_button_light_static = 2131165590;
    /**
     * Blank final, assigned 2131165591 in the static block below; that value lies between
     * mr_button_light_static (2131165590) and mr_cast_group_seekbar_track (2131165592), so the run
     * stays unbroken even though the value is set elsewhere. Not being a constant variable, it is
     * read at run time and cannot appear as a switch case label.
     */
    public static final int mr_cast_checkbox;
    public static final int mr_cast_group_seekbar_track = 2131165592;
    /**
     * Also blank: gets 2131165593 in the static block, filling the slot between 2131165592 and
     * 2131165594.
     */
    public static final int mr_cast_mute_button;
    public static final int mr_cast_route_seekbar_track = 2131165594;
    public static final int mr_cast_stop = 2131165595;
    public static final int mr_cast_thumb = 2131165596;
    /**
     * Two dark/light pairs, close then material background, continue the run at 2131165597 to
     * 2131165600.
     */
    public static final int mr_dialog_close_dark = 2131165597;
    public static final int mr_dialog_close_light = 2131165598;
    public static final int mr_dialog_material_background_dark = 2131165599;
    public static final int mr_dialog_material_background_light = 2131165600;
    /**
     * These two are blank finals as well, set to 2131165601 and 2131165602 in the static block,
     * right after mr_dialog_material_background_light.
     */
    public static final int mr_group_collapse;
    public static final int mr_group_expand;
    /**
     * Three dark/light pairs for pause, play and stop, then the audiotrack pair, run without gaps
     * from 2131165603 to 2131165610.
     */
    public static final int mr_media_pause_dark = 2131165603;
    public static final int mr_media_pause_light = 2131165604;
    public static final int mr_media_play_dark = 2131165605;
    public static final int mr_media_play_light = 2131165606;
    public static final int mr_media_stop_dark = 2131165607;
    public static final int mr_media_stop_light = 2131165608;
    public static final int mr_vol_type_audiotrack_dark = 2131165609;
    public static final int mr_vol_type_audiotrack_light = 2131165610;
    /**
     * After a gap from 2131165610, twelve notification entries take 2131165629 to 2131165640 with
     * no breaks, ending at notify_panel_notification_icon_bg.
     */
    public static final int notification_action_background = 2131165629;
    public static final int notification_bg = 2131165630;
    public static final int notification_bg_low = 2131165631;
    public static final int notification_bg_low_normal = 2131165632;
    public static final int notification_bg_low_pressed = 2131165633;
    public static final int notification_bg_normal = 2131165634;
    public static final int notification_bg_normal_pressed = 2131165635;
    public static final int notification_icon_background = 2131165636;
    public static final int notification_template_icon_bg = 2131165637;
    public static final int notification_template_icon_low_bg = 2131165638;
    public static final int notification_tile_bg = 2131165639;
    public static final int notify_panel_notification_icon_bg = 2131165640;
    /**
     * Last and highest values in the class, 2131165649 and 2131165650, after another gap.
     */
    public static final int tooltip_frame_dark = 2131165649;
    public static final int tooltip_frame_light = 2131165650;

    static {
        // Runs once, when the class is first initialized, and must assign each of the four blank
        // finals exactly once; dropping or repeating an assignment is a compile error. Any read of
        // these four from another class triggers this initialization first.
        mr_cast_checkbox = 2131165591;
        mr_cast_mute_button = 2131165593;
        mr_group_collapse = 2131165601;
        mr_group_expand = 2131165602;
    }
}
