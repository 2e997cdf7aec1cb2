package com.calroria.user;

/*
 * Resource identifier holder: nested classes for style, string, menu, layout and integer IDs.
 */
public final class R2 {

  /**
   * Each field holds an identifier for an integer resource, not the resource's value. For example,
   * hide_password_duration is 2257 whatever duration it names, so these numbers must never be used
   * directly as durations, counts or alpha values. This class has 16 entries, numbered 2249 to
   * 2264. Naming it integer does not clash with java.lang.Integer, because Java names are
   * case-sensitive.
   */
  public static final class integer {
    /**
     * Every field in this file is static final with a literal value, which makes it a compile-time
     * constant. Java copies such a value into each class that reads it when that class is
     * compiled, so a changed number here takes effect only after those readers are recompiled too.
     * Being constant expressions, these fields are also legal in switch case labels and annotation
     * arguments, where plain fields would not compile.
     */
    public static final int abc_config_activityDefaultDur = 2249;
    public static final int abc_config_activityShortDur = 2250;
    public static final int app_bar_elevation_anim_duration = 2251;
    public static final int bottom_sheet_slide_duration = 2252;
    public static final int cancel_button_image_alpha = 2253;
    public static final int config_tooltipAnimTime = 2254;
    public static final int design_snackbar_text_max_lines = 2255;
    public static final int design_tab_indicator_anim_duration_ms = 2256;
    public static final int hide_password_duration = 2257;
    public static final int mtrl_btn_anim_delay_ms = 2258;
    public static final int mtrl_btn_anim_duration_ms = 2259;
    public static final int mtrl_chip_anim_duration = 2260;
    public static final int mtrl_tab_indicator_anim_duration_ms = 2261;
    public static final int show_password_duration = 2262;
    public static final int status_bar_notification_info_maxnum = 2263;
    public static final int ucrop_progress_loading_anim_time = 2264;
  }

  /**
   * The layout numbers carry straight on from integer's last value (2264), giving 141 entries from
   * 2265 to 2405. Within every nested class, names are sorted by character code and numbers rise
   * by one in that order. Inserting a name in the middle would therefore shift every later number,
   * and with it every value already copied into compiled readers.
   */
  public static final class layout {
    public static final int abc_action_bar_title_item = 2265;
    public static final int abc_action_bar_up_container = 2266;
    public static final int abc_action_bar_view_list_nav_layout = 2267;
    public static final int abc_action_menu_item_layout = 2268;
    public static final int abc_action_menu_layout = 2269;
    public static final int abc_action_mode_bar = 2270;
    public static final int abc_action_mode_close_item_material = 2271;
    public static final int abc_activity_chooser_view = 2272;
    public static final int abc_activity_chooser_view_list_item = 2273;
    public static final int abc_alert_dialog_button_bar_material = 2274;
    public static final int abc_alert_dialog_material = 2275;
    public static final int abc_alert_dialog_title_material = 2276;
    public static final int abc_cascading_menu_item_layout = 2277;
    public static final int abc_dialog_title_material = 2278;
    public static final int abc_expanded_menu_layout = 2279;
    public static final int abc_list_menu_item_checkbox = 2280;
    public static final int abc_list_menu_item_icon = 2281;
    public static final int abc_list_menu_item_layout = 2282;
    public static final int abc_list_menu_item_radio = 2283;
    public static final int abc_popup_menu_header_item_layout = 2284;
    public static final int abc_popup_menu_item_layout = 2285;
    public static final int abc_screen_content_include = 2286;
    public static final int abc_screen_simple = 2287;
    public static final int abc_screen_simple_overlay_action_mode = 2288;
    public static final int abc_screen_toolbar = 2289;
    public static final int abc_search_dropdown_item_icons_2line = 2290;
    public static final int abc_search_view = 2291;
    public static final int abc_select_dialog_material = 2292;
    public static final int abc_tooltip = 2293;
    public static final int activity_comment = 2294;
    public static final int activity_group_user = 2295;
    public static final int activity_member = 2296;
    public static final int activity_org_structure = 2297;
    public static final int activity_personal = 2298;
    public static final int activity_photo_review = 2299;
    public static final int activity_switch_org = 2300;
    public static final int add_photo_footer = 2301;
    public static final int brvah_quick_view_load_more = 2302;
    public static final int content_member = 2303;
    public static final int custom_dialog = 2304;
    public static final int design_bottom_navigation_item = 2305;
    public static final int design_bottom_sheet_dialog = 2306;
    public static final int design_layout_snackbar = 2307;
    public static final int design_layout_snackbar_include = 2308;
    public static final int design_layout_tab_icon = 2309;
    public static final int design_layout_tab_text = 2310;
    public static final int design_menu_item_action_area = 2311;
    public static final int design_navigation_item = 2312;
    public static final int design_navigation_item_header = 2313;
    public static final int design_navigation_item_separator = 2314;
    public static final int design_navigation_item_subheader = 2315;
    public static final int design_navigation_menu = 2316;
    public static final int design_navigation_menu_item = 2317;
    public static final int design_text_input_password_icon = 2318;
    public static final int dialog_update = 2319;
    public static final int empty_view = 2320;
    public static final int fragment_contact = 2321;
    public static final int fragment_organization = 2322;
    public static final int fragment_personal = 2323;
    public static final int fragment_web_view = 2324;
    public static final int kprogresshud_hud = 2325;
    public static final int layout_empty = 2326;
    public static final int layout_error = 2327;
    public static final int layout_tab = 2328;
    public static final int layout_time_out = 2329;
    public static final int list_layout = 2330;
    public static final int loading_alert = 2331;
    public static final int mtrl_layout_snackbar = 2332;
    public static final int mtrl_layout_snackbar_include = 2333;
    public static final int multiple_spinner_drop_view = 2334;
    public static final int multiple_spinner_inner_list_item = 2335;
    public static final int navigation_container_layout = 2336;
    public static final int navigation_tab_layout = 2337;
    public static final int notification_action = 2338;
    public static final int notification_action_tombstone = 2339;
    public static final int notification_media_action = 2340;
    public static final int notification_media_cancel_action = 2341;
    public static final int notification_template_big_media = 2342;
    public static final int notification_template_big_media_custom = 2343;
    public static final int notification_template_big_media_narrow = 2344;
    public static final int notification_template_big_media_narrow_custom = 2345;
    public static final int notification_template_custom_big = 2346;
    public static final int notification_template_icon_group = 2347;
    public static final int notification_template_lines_media = 2348;
    public static final int notification_template_media = 2349;
    public static final int notification_template_media_custom = 2350;
    public static final int notification_template_part_chronometer = 2351;
    public static final int notification_template_part_time = 2352;
    public static final int org_group_list_item = 2353;
    public static final int org_list_item = 2354;
    public static final int photo_item = 2355;
    public static final int picture_activity_external_preview = 2356;
    public static final int picture_activity_video_play = 2357;
    public static final int picture_album_folder_item = 2358;
    public static final int picture_alert_dialog = 2359;
    public static final int picture_audio_dialog = 2360;
    public static final int picture_bottom_bar = 2361;
    public static final int picture_camera_view = 2362;
    public static final int picture_dialog_camera_selected = 2363;
    /**
     * The same name exists in string as picture_empty = 2495. Each nested class has its own
     * namespace, so both compile. However, layout.picture_empty (2364) and string.picture_empty
     * are different numbers, and swapping the qualifier picks a different resource without any
     * compile error.
     */
    public static final int picture_empty = 2364;
    public static final int picture_image_grid_item = 2365;
    public static final int picture_image_preview = 2366;
    public static final int picture_item_camera = 2367;
    public static final int picture_new_bottom_bar = 2368;
    public static final int picture_new_title_bar = 2369;
    /**
     * This name also exists in string as picture_play_audio = 2516. Only the enclosing class tells
     * the two apart, so keep the qualifier when referring to either.
     */
    public static final int picture_play_audio = 2370;
    public static final int picture_preview = 2371;
    /**
     * This name also exists in string as picture_preview = 2519. Layout and string entries with
     * the same name are never interchangeable.
     */
    public static final int picture_prompt_dialog = 2372;
    public static final int picture_selector = 2373;
    public static final int picture_title_bar = 2374;
    public static final int picture_wechat_preview_gallery = 2375;
    public static final int picture_wechat_style_preview = 2376;
    public static final int picture_wechat_style_selector = 2377;
    public static final int picture_wind_base_dialog = 2378;
    public static final int picture_window_folder = 2379;
    public static final int select_dialog_item_material = 2380;
    public static final int select_dialog_multichoice_material = 2381;
    public static final int select_dialog_singlechoice_material = 2382;
    public static final int simple_line_list_item = 2383;
    public static final int simple_spinner_dropdown_item = 2384;
    public static final int support_simple_spinner_dropdown_item = 2385;
    public static final int switch_org_list_item = 2386;
    public static final int ucrop_activity_photobox = 2387;
    public static final int ucrop_aspect_ratio = 2388;
    public static final int ucrop_controls = 2389;
    public static final int ucrop_layout_rotate_wheel = 2390;
    public static final int ucrop_layout_scale_wheel = 2391;
    public static final int ucrop_picture_gf_adapter_edit_list = 2392;
    public static final int ucrop_view = 2393;
    public static final int user_activity_get_back_pwd = 2394;
    public static final int user_activity_invitation_code = 2395;
    public static final int user_activity_login = 2396;
    public static final int user_activity_login_contract = 2397;
    public static final int user_activity_register = 2398;
    public static final int user_activity_sscode = 2399;
    public static final int user_activity_sscode_helper = 2400;
    public static final int user_activity_user_name = 2401;
    public static final int user_fragment_account_login = 2402;
    public static final int user_fragment_phone_login = 2403;
    public static final int user_list_item = 2404;
    public static final int user_register_content = 2405;
  }

  /**
   * This class holds a single entry, placed between layout's last number (2405) and string's first
   * (2407). Adding a menu entry means either renumbering everything after it or giving the new
   * entry a number that no other class uses. Every number in this file currently appears exactly
   * once, and that uniqueness is what lets a bare int stand for one resource.
   */
  public static final class menu {
    public static final int ucrop_menu_activity = 2406;
  }

  /**
   * There are 209 entries, numbered 2407 to 2615. Inside R2 an unqualified name string refers to
   * this nested class and not to java.lang.String, since the names differ in case. Code here that
   * needs the text type must write String with a capital S.
   */
  public static final class string {
    public static final int abc_action_bar_home_description = 2407;
    public static final int abc_action_bar_home_description_format = 2408;
    public static final int abc_action_bar_home_subtitle_description_format = 2409;
    public static final int abc_action_bar_up_description = 2410;
    public static final int abc_action_menu_overflow_description = 2411;
    public static final int abc_action_mode_done = 2412;
    public static final int abc_activity_chooser_view_see_all = 2413;
    public static final int abc_activitychooserview_choose_application = 2414;
    public static final int abc_capital_off = 2415;
    public static final int abc_capital_on = 2416;
    public static final int abc_font_family_body_1_material = 2417;
    public static final int abc_font_family_body_2_material = 2418;
    public static final int abc_font_family_button_material = 2419;
    public static final int abc_font_family_caption_material = 2420;
    public static final int abc_font_family_display_1_material = 2421;
    public static final int abc_font_family_display_2_material = 2422;
    public static final int abc_font_family_display_3_material = 2423;
    public static final int abc_font_family_display_4_material = 2424;
    public static final int abc_font_family_headline_material = 2425;
    public static final int abc_font_family_menu_material = 2426;
    public static final int abc_font_family_subhead_material = 2427;
    public static final int abc_font_family_title_material = 2428;
    public static final int abc_menu_alt_shortcut_label = 2429;
    public static final int abc_menu_ctrl_shortcut_label = 2430;
    public static final int abc_menu_delete_shortcut_label = 2431;
    public static final int abc_menu_enter_shortcut_label = 2432;
    public static final int abc_menu_function_shortcut_label = 2433;
    public static final int abc_menu_meta_shortcut_label = 2434;
    public static final int abc_menu_shift_shortcut_label = 2435;
    public static final int abc_menu_space_shortcut_label = 2436;
    public static final int abc_menu_sym_shortcut_label = 2437;
    public static final int abc_prepend_shortcut_label = 2438;
    public static final int abc_search_hint = 2439;
    public static final int abc_searchview_description_clear = 2440;
    public static final int abc_searchview_description_query = 2441;
    public static final int abc_searchview_description_search = 2442;
    public static final int abc_searchview_description_submit = 2443;
    public static final int abc_searchview_description_voice = 2444;
    public static final int abc_shareactionprovider_share_with = 2445;
    public static final int abc_shareactionprovider_share_with_application = 2446;
    public static final int abc_toolbar_collapse_description = 2447;
    public static final int android_animations_lib_name = 2448;
    public static final int androidx_camera_default_config_provider = 2449;
    public static final int app_name = 2450;
    public static final int appbar_scrolling_view_behavior = 2451;
    public static final int back = 2452;
    public static final int background_downloading = 2453;
    public static final int bottom_sheet_behavior = 2454;
    public static final int brvah_load_complete = 2455;
    public static final int brvah_load_end = 2456;
    public static final int brvah_load_failed = 2457;
    public static final int brvah_loading = 2458;
    public static final int character_counter_content_description = 2459;
    public static final int character_counter_pattern = 2460;
    public static final int click_hint = 2461;
    public static final int continue_downloading = 2462;
    public static final int dialog_new = 2463;
    public static final int dialog_new_size = 2464;
    public static final int download_completed = 2465;
    public static final int download_error = 2466;
    public static final int fab_transformation_scrim_behavior = 2467;
    public static final int fab_transformation_sheet_behavior = 2468;
    public static final int hello_blank_fragment = 2469;
    public static final int hide_bottom_view_on_scroll_behavior = 2470;
    public static final int latest_version = 2471;
    public static final int mtrl_chip_close_icon_content_description = 2472;
    public static final int password_toggle_content_description = 2473;
    public static final int path_password_eye = 2474;
    public static final int path_password_eye_mask_strike_through = 2475;
    public static final int path_password_eye_mask_visible = 2476;
    public static final int path_password_strike_through = 2477;
    public static final int picture_all_audio = 2478;
    public static final int picture_audio = 2479;
    public static final int picture_audio_empty = 2480;
    public static final int picture_audio_error = 2481;
    public static final int picture_camera = 2482;
    public static final int picture_camera_roll = 2483;
    public static final int picture_camera_roll_num = 2484;
    public static final int picture_cancel = 2485;
    public static final int picture_choose_limit_seconds = 2486;
    public static final int picture_choose_max_seconds = 2487;
    public static final int picture_choose_min_seconds = 2488;
    public static final int picture_completed = 2489;
    public static final int picture_confirm = 2490;
    public static final int picture_data_exception = 2491;
    public static final int picture_data_null = 2492;
    public static final int picture_done = 2493;
    public static final int picture_done_front_num = 2494;
    /**
     * This name is shared with layout.picture_empty (2364). The two numbers differ, so a string
     * lookup given the layout number would hit a different resource or none at all.
     */
    public static final int picture_empty = 2495;
    public static final int picture_empty_audio_title = 2496;
    public static final int picture_empty_title = 2497;
    public static final int picture_error = 2498;
    public static final int picture_gif_tag = 2499;
    public static final int picture_go_setting = 2500;
    public static final int picture_jurisdiction = 2501;
    public static final int picture_know = 2502;
    public static final int picture_long_chart = 2503;
    public static final int picture_message_audio_max_num = 2504;
    public static final int picture_message_max_num = 2505;
    public static final int picture_message_video_max_num = 2506;
    public static final int picture_min_img_num = 2507;
    public static final int picture_min_video_num = 2508;
    public static final int picture_not_crop_data = 2509;
    public static final int picture_original_image = 2510;
    public static final int picture_pause_audio = 2511;
    public static final int picture_photo_camera = 2512;
    public static final int picture_photo_pictures = 2513;
    public static final int picture_photo_recording = 2514;
    public static final int picture_photograph = 2515;
    /**
     * This name is shared with layout.picture_play_audio (2370). Keep the two apart by their
     * enclosing class.
     */
    public static final int picture_play_audio = 2516;
    public static final int picture_please = 2517;
    public static final int picture_please_select = 2518;
    /**
     * This name is shared with layout.picture_preview (2371). Keep the two apart by their
     * enclosing class.
     */
    public static final int picture_preview = 2519;
    public static final int picture_preview_image_num = 2520;
    public static final int picture_preview_num = 2521;
    public static final int picture_prompt = 2522;
    public static final int picture_prompt_content = 2523;
    public static final int picture_quit_audio = 2524;
    public static final int picture_record_video = 2525;
    public static final int picture_recording_time_is_short = 2526;
    public static final int picture_rule = 2527;
    public static final int picture_save_error = 2528;
    public static final int picture_save_success = 2529;
    public static final int picture_select = 2530;
    public static final int picture_send = 2531;
    public static final int picture_send_num = 2532;
    public static final int picture_stop_audio = 2533;
    public static final int picture_take_picture = 2534;
    public static final int picture_tape = 2535;
    public static final int picture_video_error = 2536;
    public static final int picture_video_toast = 2537;
    public static final int picture_warning = 2538;
    public static final int read_contract = 2539;
    public static final int search_menu_title = 2540;
    public static final int start_download = 2541;
    public static final int start_download_hint = 2542;
    public static final int start_downloading = 2543;
    public static final int status_bar_notification_info_overflow = 2544;
    public static final int text_account = 2545;
    public static final int text_commit = 2546;
    public static final int text_company = 2547;
    public static final int text_contacts = 2548;
    public static final int text_department = 2549;
    public static final int text_email = 2550;
    public static final int text_hint_search = 2551;
    public static final int text_input_hint = 2552;
    public static final int text_my_friend = 2553;
    public static final int text_my_org_group = 2554;
    public static final int text_new_comment = 2555;
    public static final int text_org_role = 2556;
    public static final int text_org_structure = 2557;
    public static final int text_personal_info = 2558;
    public static final int text_phone = 2559;
    public static final int text_system_role = 2560;
    public static final int text_top_contacts = 2561;
    public static final int text_upload_photo = 2562;
    public static final int text_user_avatar = 2563;
    public static final int text_user_name_update = 2564;
    public static final int title_activity_invitation_code = 2565;
    public static final int ucrop_crop = 2566;
    public static final int ucrop_error_input_data_is_absent = 2567;
    public static final int ucrop_gif_tag = 2568;
    public static final int ucrop_label_edit_photo = 2569;
    public static final int ucrop_label_original = 2570;
    public static final int ucrop_menu_crop = 2571;
    public static final int ucrop_mutate_exception_hint = 2572;
    public static final int ucrop_rotate = 2573;
    public static final int ucrop_scale = 2574;
    public static final int update = 2575;
    public static final int user_account = 2576;
    public static final int user_account_clear = 2577;
    public static final int user_close = 2578;
    public static final int user_commit = 2579;
    public static final int user_finish = 2580;
    public static final int user_get_back_pwd = 2581;
    public static final int user_input_invitation_code = 2582;
    public static final int user_input_nickname_hint = 2583;
    public static final int user_input_phone_hint = 2584;
    public static final int user_login = 2585;
    public static final int user_login_account = 2586;
    public static final int user_login_account_hint = 2587;
    public static final int user_login_contract_1 = 2588;
    public static final int user_login_contract_2 = 2589;
    public static final int user_login_contract_private = 2590;
    public static final int user_login_contract_server = 2591;
    public static final int user_login_password_hint = 2592;
    public static final int user_login_password_show = 2593;
    public static final int user_login_phone = 2594;
    public static final int user_login_phone_hint = 2595;
    public static final int user_menu = 2596;
    public static final int user_more_option = 2597;
    public static final int user_new_register = 2598;
    public static final int user_nickname = 2599;
    public static final int user_org_invitation_code = 2600;
    public static final int user_password = 2601;
    public static final int user_perfect_info = 2602;
    public static final int user_phone = 2603;
    public static final int user_register = 2604;
    public static final int user_sscode = 2605;
    public static final int user_sscode_activate_account = 2606;
    public static final int user_sscode_activate_tip = 2607;
    public static final int user_sscode_button = 2608;
    public static final int user_sscode_help = 2609;
    public static final int user_sscode_hint = 2610;
    public static final int user_sscode_resend = 2611;
    public static final int user_sscode_send_success = 2612;
    public static final int user_sscode_tip = 2613;
    public static final int user_text_switch_login = 2614;
    public static final int user_welcome_pms = 2615;
  }

  /**
   * The style numbers start at 3128 instead of following string's last value, 2615. Nothing in
   * this file reads the numbers as a continuous range across classes, so only distinctness
   * matters. There are 51 entries, from 3128 to 3178. Sorting is by character code, so every
   * upper-case Widget_ name comes before the lower-case picture_ names.
   */
  public static final class style {
    public static final int Widget_Design_TextInputLayout = 3128;
    public static final int Widget_MaterialComponents_BottomAppBar = 3129;
    public static final int Widget_MaterialComponents_BottomAppBar_Colored = 3130;
    public static final int Widget_MaterialComponents_BottomNavigationView = 3131;
    public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 3132;
    public static final int Widget_MaterialComponents_BottomSheet_Modal = 3133;
    public static final int Widget_MaterialComponents_Button = 3134;
    public static final int Widget_MaterialComponents_Button_Icon = 3135;
    public static final int Widget_MaterialComponents_Button_OutlinedButton = 3136;
    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 3137;
    public static final int Widget_MaterialComponents_Button_TextButton = 3138;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 3139;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 3140;
    public static final int Widget_MaterialComponents_Button_TextButton_Icon = 3141;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton = 3142;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 3143;
    public static final int Widget_MaterialComponents_CardView = 3144;
    /**
     * ChipGroup sorts before Chip_Action because G has a lower character code than underscore. The
     * numbering follows that order, so ChipGroup is 3145 and the Chip_ entries take 3146 to 3149.
     */
    public static final int Widget_MaterialComponents_ChipGroup = 3145;
    public static final int Widget_MaterialComponents_Chip_Action = 3146;
    public static final int Widget_MaterialComponents_Chip_Choice = 3147;
    public static final int Widget_MaterialComponents_Chip_Entry = 3148;
    public static final int Widget_MaterialComponents_Chip_Filter = 3149;
    public static final int Widget_MaterialComponents_FloatingActionButton = 3150;
    public static final int Widget_MaterialComponents_NavigationView = 3151;
    public static final int Widget_MaterialComponents_Snackbar = 3152;
    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 3153;
    public static final int Widget_MaterialComponents_TabLayout = 3154;
    public static final int Widget_MaterialComponents_TabLayout_Colored = 3155;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 3156;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 3157;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 3158;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 3159;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 3160;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 3161;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 3162;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 3163;
    public static final int Widget_MaterialComponents_Toolbar = 3164;
    public static final int Widget_Support_CoordinatorLayout = 3165;
    /**
     * Capital Q and W sort before lower-case d, which is why picture_QQ_style (3166) and
     * picture_WeChat_style (3167) come ahead of picture_default_style (3168).
     */
    public static final int picture_QQ_style = 3166;
    public static final int picture_WeChat_style = 3167;
    public static final int picture_default_style = 3168;
    public static final int popupMenuStyle = 3169;
    public static final int popupMenuText = 3170;
    public static final int toolbar_theme = 3171;
    public static final int ucrop_ImageViewWidgetIcon = 3172;
    public static final int ucrop_TextViewCropAspectRatio = 3173;
    public static final int ucrop_TextViewWidget = 3174;
    public static final int ucrop_TextViewWidgetText = 3175;
    public static final int ucrop_WrapperIconState = 3176;
    public static final int ucrop_WrapperRotateButton = 3177;
    public static final int view_dialog = 3178;
  }
}
