/*
 * Maps names to fixed int values, grouped by kind in public nested classes such as style, string,
 * layout, attr and color, so other code refers to an entry as R2.group.name. Each field is public
 * static final with an integer literal, which makes it a constant variable in the Java sense: the
 * compiler copies the number into every class that reads it, and the name may appear in switch
 * case labels and annotation values. Nothing is computed at run time, no state changes and no call
 * order applies. Across all groups shown, the numbers form ascending runs that never overlap, so
 * each name has a value no other name uses.
 */
package com.calroria.pms_lib;

/**
 * Holds only static nested classes, so callers read values without creating an R2. Because each
 * constant is inlined where it is used, changing a number here reaches other classes only when
 * they are recompiled: a class compiled while app_name was 2232 keeps 2232 in its own bytecode
 * even after this file says otherwise. Renaming a field works the other way and makes every source
 * that still uses the old name fail to compile, so a rename shows up at once while a renumbering
 * does not.
 */
public final class R2 {

    /**
     * Style names take 2788 through 2894 with no gaps, which gives 2894 − 2788 + 1 = 107 entries.
     * Names are ordered by character code, where every uppercase letter sorts before every
     * lowercase one; that is why the Widget_ names, starting with W, fill 2788 to 2882 before
     * picture_WeChat_style takes 2883, even though p would come before W in a case-insensitive
     * order. With that order and no gaps, the Nth name listed has the value 2787 + N.
     */
    public static final class style {
        /**
         * One declaration covers every name up to the semicolon after view_dialog, so public
         * static final int applies to each of them. An entry added inside the list must end with a
         * comma, and only the final declarator keeps the semicolon; a missing comma or an extra
         * semicolon stops compilation. A number given to a new name has to lie outside the ranges
         * taken by every group, not just this one, or two names would end up with the same value.
         */
        public static final int
                Widget_AppCompat_Light_ActionBar_TabBar = 2788,
                Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2789,
                Widget_AppCompat_Light_ActionBar_TabText = 2790,
                Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2791,
                Widget_AppCompat_Light_ActionBar_TabView = 2792,
                Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2793,
                Widget_AppCompat_Light_ActionButton = 2794,
                Widget_AppCompat_Light_ActionButton_CloseMode = 2795,
                Widget_AppCompat_Light_ActionButton_Overflow = 2796,
                Widget_AppCompat_Light_ActionMode_Inverse = 2797,
                Widget_AppCompat_Light_ActivityChooserView = 2798,
                Widget_AppCompat_Light_AutoCompleteTextView = 2799,
                Widget_AppCompat_Light_DropDownItem_Spinner = 2800,
                Widget_AppCompat_Light_ListPopupWindow = 2801,
                Widget_AppCompat_Light_ListView_DropDown = 2802,
                Widget_AppCompat_Light_PopupMenu = 2803,
                Widget_AppCompat_Light_PopupMenu_Overflow = 2804,
                Widget_AppCompat_Light_SearchView = 2805,
                Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2806,
                Widget_AppCompat_ListMenuView = 2807,
                Widget_AppCompat_ListPopupWindow = 2808,
                Widget_AppCompat_ListView = 2809,
                Widget_AppCompat_ListView_DropDown = 2810,
                Widget_AppCompat_ListView_Menu = 2811,
                Widget_AppCompat_NotificationActionContainer = 2812,
                Widget_AppCompat_NotificationActionText = 2813,
                Widget_AppCompat_PopupMenu = 2814,
                Widget_AppCompat_PopupMenu_Overflow = 2815,
                Widget_AppCompat_PopupWindow = 2816,
                Widget_AppCompat_ProgressBar = 2817,
                Widget_AppCompat_ProgressBar_Horizontal = 2818,
                Widget_AppCompat_RatingBar = 2819,
                Widget_AppCompat_RatingBar_Indicator = 2820,
                Widget_AppCompat_RatingBar_Small = 2821,
                Widget_AppCompat_SearchView = 2822,
                Widget_AppCompat_SearchView_ActionBar = 2823,
                Widget_AppCompat_SeekBar = 2824,
                Widget_AppCompat_SeekBar_Discrete = 2825,
                Widget_AppCompat_Spinner = 2826,
                Widget_AppCompat_Spinner_DropDown = 2827,
                Widget_AppCompat_Spinner_DropDown_ActionBar = 2828,
                Widget_AppCompat_Spinner_Underlined = 2829,
                Widget_AppCompat_TextView = 2830,
                Widget_AppCompat_TextView_SpinnerItem = 2831,
                Widget_AppCompat_Toolbar = 2832,
                Widget_AppCompat_Toolbar_Button_Navigation = 2833,
                Widget_Compat_NotificationActionContainer = 2834,
                Widget_Compat_NotificationActionText = 2835,
                Widget_Design_AppBarLayout = 2836,
                Widget_Design_BottomNavigationView = 2837,
                Widget_Design_BottomSheet_Modal = 2838,
                Widget_Design_CollapsingToolbar = 2839,
                Widget_Design_FloatingActionButton = 2840,
                Widget_Design_NavigationView = 2841,
                Widget_Design_ScrimInsetsFrameLayout = 2842,
                Widget_Design_Snackbar = 2843,
                Widget_Design_TabLayout = 2844,
                Widget_Design_TextInputLayout = 2845,
                Widget_MaterialComponents_BottomAppBar = 2846,
                Widget_MaterialComponents_BottomAppBar_Colored = 2847,
                Widget_MaterialComponents_BottomNavigationView = 2848,
                Widget_MaterialComponents_BottomNavigationView_Colored = 2849,
                Widget_MaterialComponents_BottomSheet_Modal = 2850,
                Widget_MaterialComponents_Button = 2851,
                Widget_MaterialComponents_Button_Icon = 2852,
                Widget_MaterialComponents_Button_OutlinedButton = 2853,
                Widget_MaterialComponents_Button_OutlinedButton_Icon = 2854,
                Widget_MaterialComponents_Button_TextButton = 2855,
                Widget_MaterialComponents_Button_TextButton_Dialog = 2856,
                Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2857,
                Widget_MaterialComponents_Button_TextButton_Icon = 2858,
                Widget_MaterialComponents_Button_UnelevatedButton = 2859,
                Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2860,
                Widget_MaterialComponents_CardView = 2861,
                Widget_MaterialComponents_ChipGroup = 2862,
                Widget_MaterialComponents_Chip_Action = 2863,
                Widget_MaterialComponents_Chip_Choice = 2864,
                Widget_MaterialComponents_Chip_Entry = 2865,
                Widget_MaterialComponents_Chip_Filter = 2866,
                Widget_MaterialComponents_FloatingActionButton = 2867,
                Widget_MaterialComponents_NavigationView = 2868,
                Widget_MaterialComponents_Snackbar = 2869,
                Widget_MaterialComponents_Snackbar_FullWidth = 2870,
                Widget_MaterialComponents_TabLayout = 2871,
                Widget_MaterialComponents_TabLayout_Colored = 2872,
                Widget_MaterialComponents_TextInputEditText_FilledBox = 2873,
                Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2874,
                Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2875,
                Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2876,
                Widget_MaterialComponents_TextInputLayout_FilledBox = 2877,
                Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2878,
                Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2879,
                Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2880,
                Widget_MaterialComponents_Toolbar = 2881,
                Widget_Support_CoordinatorLayout = 2882,
                picture_WeChat_style = 2883,
                picture_default_style = 2884,
                popupMenuStyle = 2885,
                popupMenuText = 2886,
                toolbar_theme = 2887,
                ucrop_ImageViewWidgetIcon = 2888,
                ucrop_TextViewCropAspectRatio = 2889,
                ucrop_TextViewWidget = 2890,
                ucrop_TextViewWidgetText = 2891,
                ucrop_WrapperIconState = 2892,
                ucrop_WrapperRotateButton = 2893,
                view_dialog = 2894;
    }

    /**
     * String names take 2189 through 2333, 145 entries. This block starts one above the single
     * menu value 2188, which is itself one above the last layout value 2187, so layout, menu and
     * string together fill 2080 to 2333 without a hole. Any number inside that span is already in
     * use; for example, 2200 belongs to abc_font_family_body_2_material, and giving it to a new
     * name would make two names equal. No shown name uses 2334 through 2787, the stretch before
     * style begins.
     */
    public static final class string {
        /**
         * The group is named string in lower case, which Java treats as an identifier distinct
         * from java.lang.String, so both stay usable side by side. Ordering follows character
         * codes here too: abc_activity_chooser_view_see_all (2195) precedes
         * abc_activitychooserview_choose_application (2196) because at the first position where
         * the two names differ, the underscore, code 95, sorts before the letter c, code 99.
         */
        public static final int
                abc_action_bar_home_description = 2189,
                abc_action_bar_home_description_format = 2190,
                abc_action_bar_home_subtitle_description_format = 2191,
                abc_action_bar_up_description = 2192,
                abc_action_menu_overflow_description = 2193,
                abc_action_mode_done = 2194,
                abc_activity_chooser_view_see_all = 2195,
                abc_activitychooserview_choose_application = 2196,
                abc_capital_off = 2197,
                abc_capital_on = 2198,
                abc_font_family_body_1_material = 2199,
                abc_font_family_body_2_material = 2200,
                abc_font_family_button_material = 2201,
                abc_font_family_caption_material = 2202,
                abc_font_family_display_1_material = 2203,
                abc_font_family_display_2_material = 2204,
                abc_font_family_display_3_material = 2205,
                abc_font_family_display_4_material = 2206,
                abc_font_family_headline_material = 2207,
                abc_font_family_menu_material = 2208,
                abc_font_family_subhead_material = 2209,
                abc_font_family_title_material = 2210,
                abc_menu_alt_shortcut_label = 2211,
                abc_menu_ctrl_shortcut_label = 2212,
                abc_menu_delete_shortcut_label = 2213,
                abc_menu_enter_shortcut_label = 2214,
                abc_menu_function_shortcut_label = 2215,
                abc_menu_meta_shortcut_label = 2216,
                abc_menu_shift_shortcut_label = 2217,
                abc_menu_space_shortcut_label = 2218,
                abc_menu_sym_shortcut_label = 2219,
                abc_prepend_shortcut_label = 2220,
                abc_search_hint = 2221,
                abc_searchview_description_clear = 2222,
                abc_searchview_description_query = 2223,
                abc_searchview_description_search = 2224,
                abc_searchview_description_submit = 2225,
                abc_searchview_description_voice = 2226,
                abc_shareactionprovider_share_with = 2227,
                abc_shareactionprovider_share_with_application = 2228,
                abc_toolbar_collapse_description = 2229,
                android_animations_lib_name = 2230,
                androidx_camera_default_config_provider = 2231,
                app_name = 2232,
                appbar_scrolling_view_behavior = 2233,
                background_downloading = 2234,
                bottom_sheet_behavior = 2235,
                brvah_load_complete = 2236,
                brvah_load_end = 2237,
                brvah_load_failed = 2238,
                brvah_loading = 2239,
                character_counter_content_description = 2240,
                character_counter_pattern = 2241,
                click_hint = 2242,
                continue_downloading = 2243,
                dialog_new = 2244,
                dialog_new_size = 2245,
                download_completed = 2246,
                download_error = 2247,
                fab_transformation_scrim_behavior = 2248,
                fab_transformation_sheet_behavior = 2249,
                hide_bottom_view_on_scroll_behavior = 2250,
                latest_version = 2251,
                mtrl_chip_close_icon_content_description = 2252,
                password_toggle_content_description = 2253,
                path_password_eye = 2254,
                path_password_eye_mask_strike_through = 2255,
                path_password_eye_mask_visible = 2256,
                path_password_strike_through = 2257,
                picture_all_audio = 2258,
                picture_audio = 2259,
                picture_audio_empty = 2260,
                picture_audio_error = 2261,
                picture_camera = 2262,
                picture_camera_roll = 2263,
                picture_camera_roll_num = 2264,
                picture_cancel = 2265,
                picture_choose_limit_seconds = 2266,
                picture_choose_max_seconds = 2267,
                picture_choose_min_seconds = 2268,
                picture_completed = 2269,
                picture_confirm = 2270,
                picture_data_exception = 2271,
                picture_data_null = 2272,
                picture_done = 2273,
                picture_done_front_num = 2274,
                picture_empty = 2275,
                picture_empty_audio_title = 2276,
                picture_empty_title = 2277,
                picture_error = 2278,
                picture_gif_tag = 2279,
                picture_go_setting = 2280,
                picture_jurisdiction = 2281,
                picture_know = 2282,
                picture_long_chart = 2283,
                picture_message_audio_max_num = 2284,
                picture_message_max_num = 2285,
                picture_message_video_max_num = 2286,
                picture_min_img_num = 2287,
                picture_min_video_num = 2288,
                picture_not_crop_data = 2289,
                picture_original_image = 2290,
                picture_pause_audio = 2291,
                picture_photo_camera = 2292,
                picture_photo_pictures = 2293,
                picture_photo_recording = 2294,
                picture_photograph = 2295,
                picture_play_audio = 2296,
                picture_please = 2297,
                picture_please_select = 2298,
                picture_preview = 2299,
                picture_preview_image_num = 2300,
                picture_preview_num = 2301,
                picture_prompt = 2302,
                picture_prompt_content = 2303,
                picture_quit_audio = 2304,
                picture_record_video = 2305,
                picture_recording_time_is_short = 2306,
                picture_rule = 2307,
                picture_save_error = 2308,
                picture_save_success = 2309,
                picture_select = 2310,
                picture_send = 2311,
                picture_send_num = 2312,
                picture_stop_audio = 2313,
                picture_take_picture = 2314,
                picture_tape = 2315,
                picture_video_error = 2316,
                picture_video_toast = 2317,
                picture_warning = 2318,
                search_menu_title = 2319,
                start_download = 2320,
                start_download_hint = 2321,
                start_downloading = 2322,
                status_bar_notification_info_overflow = 2323,
                ucrop_crop = 2324,
                ucrop_error_input_data_is_absent = 2325,
                ucrop_gif_tag = 2326,
                ucrop_label_edit_photo = 2327,
                ucrop_label_original = 2328,
                ucrop_menu_crop = 2329,
                ucrop_mutate_exception_hint = 2330,
                ucrop_rotate = 2331,
                ucrop_scale = 2332,
                update = 2333;
    }

    /**
     * Menu has a single name, ucrop_menu_activity, at 2188, squeezed between layout's 2187 and
     * string's 2189. Both neighbouring numbers are taken, so this value cannot move by one in
     * either direction without colliding, and a second menu name would need a number from outside
     * the 2080 to 2333 run.
     */
    public static final class menu {
        public static final int
                ucrop_menu_activity = 2188;
    }

    /**
     * Layout names take 2080 through 2187, 108 entries, the lowest block of the run that layout,
     * menu and string share. As elsewhere, values follow character-code order of the names, so
     * abc_tooltip at 2108 is the last abc_ name and brvah_quick_view_load_more follows at 2109.
     */
    public static final class layout {
        /**
         * A simple name may repeat across groups because each nested class is its own scope.
         * picture_empty is both a layout (2160) and a string (2275), and picture_play_audio is
         * both a layout (2166) and a string (2296); each use has to name the group, as in
         * R2.layout.picture_empty, and the two spellings yield different numbers. Naming the wrong
         * group still compiles but supplies the other number.
         */
        public static final int
                abc_action_bar_title_item = 2080,
                abc_action_bar_up_container = 2081,
                abc_action_bar_view_list_nav_layout = 2082,
                abc_action_menu_item_layout = 2083,
                abc_action_menu_layout = 2084,
                abc_action_mode_bar = 2085,
                abc_action_mode_close_item_material = 2086,
                abc_activity_chooser_view = 2087,
                abc_activity_chooser_view_list_item = 2088,
                abc_alert_dialog_button_bar_material = 2089,
                abc_alert_dialog_material = 2090,
                abc_alert_dialog_title_material = 2091,
                abc_cascading_menu_item_layout = 2092,
                abc_dialog_title_material = 2093,
                abc_expanded_menu_layout = 2094,
                abc_list_menu_item_checkbox = 2095,
                abc_list_menu_item_icon = 2096,
                abc_list_menu_item_layout = 2097,
                abc_list_menu_item_radio = 2098,
                abc_popup_menu_header_item_layout = 2099,
                abc_popup_menu_item_layout = 2100,
                abc_screen_content_include = 2101,
                abc_screen_simple = 2102,
                abc_screen_simple_overlay_action_mode = 2103,
                abc_screen_toolbar = 2104,
                abc_search_dropdown_item_icons_2line = 2105,
                abc_search_view = 2106,
                abc_select_dialog_material = 2107,
                abc_tooltip = 2108,
                brvah_quick_view_load_more = 2109,
                custom_dialog = 2110,
                design_bottom_navigation_item = 2111,
                design_bottom_sheet_dialog = 2112,
                design_layout_snackbar = 2113,
                design_layout_snackbar_include = 2114,
                design_layout_tab_icon = 2115,
                design_layout_tab_text = 2116,
                design_menu_item_action_area = 2117,
                design_navigation_item = 2118,
                design_navigation_item_header = 2119,
                design_navigation_item_separator = 2120,
                design_navigation_item_subheader = 2121,
                design_navigation_menu = 2122,
                design_navigation_menu_item = 2123,
                design_text_input_password_icon = 2124,
                dialog_update = 2125,
                empty_view = 2126,
                kprogresshud_hud = 2127,
                layout_empty = 2128,
                layout_error = 2129,
                layout_tab = 2130,
                layout_time_out = 2131,
                loading_alert = 2132,
                mtrl_layout_snackbar = 2133,
                mtrl_layout_snackbar_include = 2134,
                navigation_container_layout = 2135,
                navigation_tab_layout = 2136,
                notification_action = 2137,
                notification_action_tombstone = 2138,
                notification_media_action = 2139,
                notification_media_cancel_action = 2140,
                notification_template_big_media = 2141,
                notification_template_big_media_custom = 2142,
                notification_template_big_media_narrow = 2143,
                notification_template_big_media_narrow_custom = 2144,
                notification_template_custom_big = 2145,
                notification_template_icon_group = 2146,
                notification_template_lines_media = 2147,
                notification_template_media = 2148,
                notification_template_media_custom = 2149,
                notification_template_part_chronometer = 2150,
                notification_template_part_time = 2151,
                picture_activity_external_preview = 2152,
                picture_activity_video_play = 2153,
                picture_album_folder_item = 2154,
                picture_alert_dialog = 2155,
                picture_audio_dialog = 2156,
                picture_bottom_bar = 2157,
                picture_camera_view = 2158,
                picture_dialog_camera_selected = 2159,
                picture_empty = 2160,
                picture_image_grid_item = 2161,
                picture_image_preview = 2162,
                picture_item_camera = 2163,
                picture_new_bottom_bar = 2164,
                picture_new_title_bar = 2165,
                picture_play_audio = 2166,
                picture_preview = 2167,
                picture_prompt_dialog = 2168,
                picture_selector = 2169,
                picture_title_bar = 2170,
                picture_wechat_preview_gallery = 2171,
                picture_wechat_style_preview = 2172,
                picture_wechat_style_selector = 2173,
                picture_wind_base_dialog = 2174,
                picture_window_folder = 2175,
                select_dialog_item_material = 2176,
                select_dialog_multichoice_material = 2177,
                select_dialog_singlechoice_material = 2178,
                simple_spinner_dropdown_item = 2179,
                support_simple_spinner_dropdown_item = 2180,
                ucrop_activity_photobox = 2181,
                ucrop_aspect_ratio = 2182,
                ucrop_controls = 2183,
                ucrop_layout_rotate_wheel = 2184,
                ucrop_layout_scale_wheel = 2185,
                ucrop_picture_gf_adapter_edit_list = 2186,
                ucrop_view = 2187;
    }
    /**
     * Attr names are written one declaration per line rather than in a comma list; the resulting
     * fields are the same, and a new entry here is added as its own statement ending in a
     * semicolon. Values run 67 through 151, 85 entries, the lowest numbers in R2, followed by a
     * stretch up to bool's 798 that no shown name uses.
     */
    public static final class attr {
        /**
         * First attr, at 67. Since values follow sorted-name order without gaps, each entry's
         * value is 67 plus the number of attr names that sort before it; actionBarSize has three
         * names ahead of it, so it holds 70.
         */
        public static final int actionBarDivider = 67;
        public static final int actionBarItemBackground = 68;
        public static final int actionBarPopupTheme = 69;
        public static final int actionBarSize = 70;
        public static final int actionBarSplitStyle = 71;
        public static final int actionBarStyle = 72;
        public static final int actionBarTabBarStyle = 73;
        public static final int actionBarTabStyle = 74;
        public static final int actionBarTabTextStyle = 75;
        public static final int actionBarTheme = 76;
        public static final int actionBarWidgetTheme = 77;
        public static final int actionButtonStyle = 78;
        public static final int actionDropDownStyle = 79;
        public static final int actionLayout = 80;
        public static final int actionMenuTextAppearance = 81;
        public static final int actionMenuTextColor = 82;
        public static final int actionModeBackground = 83;
        public static final int actionModeCloseButtonStyle = 84;
        public static final int actionModeCloseDrawable = 85;
        public static final int actionModeCopyDrawable = 86;
        public static final int actionModeCutDrawable = 87;
        public static final int actionModeFindDrawable = 88;
        public static final int actionModePasteDrawable = 89;
        public static final int actionModePopupWindowStyle = 90;
        public static final int actionModeSelectAllDrawable = 91;
        public static final int actionModeShareDrawable = 92;
        public static final int actionModeSplitBackground = 93;
        public static final int actionModeStyle = 94;
        public static final int actionModeWebSearchDrawable = 95;
        public static final int actionOverflowButtonStyle = 96;
        public static final int actionOverflowMenuStyle = 97;
        public static final int actionProviderClass = 98;
        public static final int actionViewClass = 99;
        public static final int activityChooserViewStyle = 100;
        /**
         * addAlignBottom (101) follows activityChooserViewStyle (100) because after the shared
         * leading a the next characters are c and d, and c has the lower code.
         */
        public static final int addAlignBottom = 101;
        public static final int addAsFragment = 102;
        public static final int addIconSize = 103;
        public static final int addLayoutBottom = 104;
        public static final int addLayoutHeight = 105;
        public static final int addLayoutRule = 106;
        public static final int addNormalTextColor = 107;
        public static final int addSelectTextColor = 108;
        public static final int addTextSize = 109;
        public static final int addTextTopMargin = 110;
        public static final int alertDialogButtonGroupStyle = 111;
        public static final int alertDialogCenterButtons = 112;
        public static final int alertDialogStyle = 113;
        public static final int alertDialogTheme = 114;
        public static final int allowStacking = 115;
        /**
         * alpha (116) precedes alphabeticModifiers (117): when one name is a prefix of another,
         * the shorter sorts first. The same rule puts background at 127 ahead of backgroundSplit
         * at 128.
         */
        public static final int alpha = 116;
        public static final int alphabeticModifiers = 117;
        public static final int arrowHeadLength = 118;
        public static final int arrowShaftLength = 119;
        public static final int assetName = 120;
        public static final int autoCompleteTextViewStyle = 121;
        public static final int autoSizeMaxTextSize = 122;
        public static final int autoSizeMinTextSize = 123;
        public static final int autoSizePresetSizes = 124;
        public static final int autoSizeStepGranularity = 125;
        public static final int autoSizeTextType = 126;
        public static final int background = 127;
        public static final int backgroundSplit = 128;
        public static final int backgroundStacked = 129;
        public static final int backgroundTint = 130;
        public static final int backgroundTintMode = 131;
        /**
         * barLength (132) sorts before barrierAllowsGoneWidgets (133) because at the fourth
         * character uppercase L, code 76, is lower than lowercase r, code 114.
         */
        public static final int barLength = 132;
        public static final int barrierAllowsGoneWidgets = 133;
        public static final int barrierDirection = 134;
        /**
         * behavior_autoHide through behavior_skipCollapsed occupy 135 to 140 as one unbroken run,
         * since the shared behavior_ prefix keeps them adjacent in name order and therefore in
         * value.
         */
        public static final int behavior_autoHide = 135;
        public static final int behavior_fitToContents = 136;
        public static final int behavior_hideable = 137;
        public static final int behavior_overlapTop = 138;
        public static final int behavior_peekHeight = 139;
        public static final int behavior_skipCollapsed = 140;
        public static final int borderWidth = 141;
        public static final int borderlessButtonStyle = 142;
        public static final int bottomAppBarStyle = 143;
        public static final int bottomNavigationStyle = 144;
        public static final int bottomSheetDialogTheme = 145;
        public static final int bottomSheetStyle = 146;
        public static final int boxBackgroundColor = 147;
        public static final int boxBackgroundMode = 148;
        public static final int boxCollapsedPaddingTop = 149;
        public static final int boxCornerRadiusBottomEnd = 150;
        /**
         * Last attr, at 151. boxCornerRadiusBottomEnd (150) comes just before it because E sorts
         * before S.
         */
        public static final int boxCornerRadiusBottomStart = 151;
    }

    /**
     * Bool names take 798 through 803, six entries. The block ends one below color's lowest value
     * 804, so bool and color together fill 798 to 1158 without a hole.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 798;
        public static final int abc_allow_stacked_button_bar = 799;
        public static final int abc_config_actionMenuItemAllCaps = 800;
        public static final int abc_config_closeDialogWhenTouchOutside = 801;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 802;
        /**
         * Highest bool, at 803. The number just above belongs to
         * abc_background_cache_hint_selector_material_dark in color, so there is no free value
         * adjacent to this block on its upper side.
         */
        public static final int mtrl_btn_textappearance_all_caps = 803;
    }

    /**
     * Color names take 804 through 1158, 355 entries, but are not declared in value order: the
     * text lists 915 to 1158 first and then 804 to 914. Reading top to bottom therefore does not
     * show the lowest number first, and checking a candidate number for reuse has to cover both
     * runs. Distinct values matter for switch statements: case R2.color.red (1091) and case
     * R2.color.black (850) can sit in one switch, while two names with one number there would be a
     * duplicate label error.
     */
    public static final class color {
        public static final int design_tint_password_toggle = 915;
        public static final int dim_foreground_disabled_material_dark = 916;
        public static final int dim_foreground_disabled_material_light = 917;
        public static final int dim_foreground_material_dark = 918;
        public static final int dim_foreground_material_light = 919;
        /**
         * dim_foreground_material_light (919) comes before dimgrey (920) because the underscore,
         * code 95, is lower than g, code 103; an underscore sorts after uppercase letters but
         * before lowercase ones.
         */
        public static final int dimgrey = 920;
        public static final int dodgerblue = 921;
        public static final int error_color_material_dark = 922;
        public static final int error_color_material_light = 923;
        public static final int firebrick = 924;
        public static final int floralwhite = 925;
        public static final int foreground_material_dark = 926;
        public static final int foreground_material_light = 927;
        public static final int forestgreen = 928;
        public static final int fuchsia = 929;
        public static final int gainsboro = 930;
        public static final int ghostwhite = 931;
        public static final int glass = 932;
        public static final int gold = 933;
        public static final int goldenrod = 934;
        public static final int green = 935;
        public static final int greenyellow = 936;
        public static final int grey = 937;
        public static final int grey_background = 938;
        public static final int grey_background_dark = 939;
        public static final int highlighted_text_material_dark = 940;
        public static final int highlighted_text_material_light = 941;
        public static final int honeydew = 942;
        public static final int hotpink = 943;
        public static final int indianred = 944;
        public static final int indigo = 945;
        public static final int ivory = 946;
        public static final int khaki = 947;
        /**
         * kprogresshud_default_color (948) and kprogresshud_grey_color (949) sit between khaki
         * (947) and lavender (950), since after the shared k the letter h sorts before p, and l
         * comes after every k name.
         */
        public static final int kprogresshud_default_color = 948;
        public static final int kprogresshud_grey_color = 949;
        public static final int lavender = 950;
        public static final int lavenderblush = 951;
        public static final int lawngreen = 952;
        public static final int lemonchiffon = 953;
        public static final int lightblue = 954;
        public static final int lightcoral = 955;
        public static final int lightcyan = 956;
        public static final int lightgoldenrodyellow = 957;
        public static final int lightgreen = 958;
        public static final int lightgrey = 959;
        public static final int lightpink = 960;
        public static final int lightsalmon = 961;
        public static final int lightseagreen = 962;
        public static final int lightskyblue = 963;
        public static final int lightslategrey = 964;
        public static final int lightsteelblue = 965;
        public static final int lightyellow = 966;
        public static final int lime = 967;
        public static final int limegreen = 968;
        public static final int linen = 969;
        /**
         * linkable_text (970) falls between linen (969) and maroon (971): linen and linkable share
         * lin, then e sorts before k.
         */
        public static final int linkable_text = 970;
        public static final int maroon = 971;
        public static final int material_blue_grey_800 = 972;
        public static final int material_blue_grey_900 = 973;
        public static final int material_blue_grey_950 = 974;
        public static final int material_deep_teal_200 = 975;
        public static final int material_deep_teal_500 = 976;
        public static final int material_grey_100 = 977;
        public static final int material_grey_300 = 978;
        /**
         * material_grey_50 (979) comes after material_grey_300 (978) and before material_grey_600
         * (980) because digits are compared one character at a time, not as numbers: at the first
         * differing position 3 < 5 < 6. The same comparison places 100, 300, 50, 600, 800, 850 and
         * 900 at 977 through 983.
         */
        public static final int material_grey_50 = 979;
        public static final int material_grey_600 = 980;
        public static final int material_grey_800 = 981;
        public static final int material_grey_850 = 982;
        public static final int material_grey_900 = 983;
        public static final int mediumaquamarine = 984;
        public static final int mediumblue = 985;
        public static final int mediumorchid = 986;
        public static final int mediumpurple = 987;
        public static final int mediumseagreen = 988;
        public static final int mediumslateblue = 989;
        public static final int mediumspringgreen = 990;
        public static final int mediumturquoise = 991;
        public static final int mediumvioletred = 992;
        public static final int midnightblue = 993;
        public static final int mintcream = 994;
        public static final int mistyrose = 995;
        public static final int moccasin = 996;
        /**
         * The mtrl_ names span 997 to 1022 and follow moccasin (996), because at the second
         * character o sorts before t.
         */
        public static final int mtrl_bottom_nav_colored_item_tint = 997;
        public static final int mtrl_bottom_nav_item_tint = 998;
        public static final int mtrl_btn_bg_color_disabled = 999;
        public static final int mtrl_btn_bg_color_selector = 1000;
        public static final int mtrl_btn_ripple_color = 1001;
        public static final int mtrl_btn_stroke_color_selector = 1002;
        public static final int mtrl_btn_text_btn_ripple_color = 1003;
        public static final int mtrl_btn_text_color_disabled = 1004;
        public static final int mtrl_btn_text_color_selector = 1005;
        public static final int mtrl_btn_transparent_bg_color = 1006;
        public static final int mtrl_chip_background_color = 1007;
        public static final int mtrl_chip_close_icon_tint = 1008;
        public static final int mtrl_chip_ripple_color = 1009;
        public static final int mtrl_chip_text_color = 1010;
        public static final int mtrl_fab_ripple_color = 1011;
        public static final int mtrl_scrim_color = 1012;
        public static final int mtrl_tabs_colored_ripple_color = 1013;
        public static final int mtrl_tabs_icon_color_selector = 1014;
        public static final int mtrl_tabs_icon_color_selector_colored = 1015;
        public static final int mtrl_tabs_legacy_text_color_selector = 1016;
        public static final int mtrl_tabs_ripple_color = 1017;
        public static final int mtrl_text_btn_text_color_selector = 1018;
        public static final int mtrl_textinput_default_box_stroke_color = 1019;
        public static final int mtrl_textinput_disabled_color = 1020;
        public static final int mtrl_textinput_filled_box_default_background_color = 1021;
        public static final int mtrl_textinput_hovered_box_stroke_color = 1022;
        public static final int navajowhite = 1023;
        public static final int navy = 1024;
        public static final int notification_action_color_filter = 1025;
        public static final int notification_icon_bg_color = 1026;
        public static final int notification_material_background_media_default_color = 1027;
        public static final int oldlace = 1028;
        public static final int olive = 1029;
        public static final int olivedrab = 1030;
        public static final int orange = 1031;
        public static final int orangered = 1032;
        public static final int orchid = 1033;
        public static final int palegoldenrod = 1034;
        public static final int palegreen = 1035;
        public static final int paleturquoise = 1036;
        public static final int palevioletred = 1037;
        public static final int papayawhip = 1038;
        public static final int peachpuff = 1039;
        public static final int peru = 1040;
        /**
         * The picture_color_ names run 1041 to 1076 under the same character-by-character
         * comparison; picture_color_20 (1041) precedes picture_color_20c064 (1042) because it is a
         * prefix of it.
         */
        public static final int picture_color_20 = 1041;
        public static final int picture_color_20c064 = 1042;
        public static final int picture_color_394a3e = 1043;
        public static final int picture_color_4d = 1044;
        public static final int picture_color_4e4d4e = 1045;
        public static final int picture_color_529BeA = 1046;
        public static final int picture_color_53575e = 1047;
        public static final int picture_color_70 = 1048;
        public static final int picture_color_80 = 1049;
        public static final int picture_color_9b = 1050;
        public static final int picture_color_a83 = 1051;
        public static final int picture_color_aab2bd = 1052;
        public static final int picture_color_ba3 = 1053;
        public static final int picture_color_bfe85d = 1054;
        public static final int picture_color_black = 1055;
        public static final int picture_color_blue = 1056;
        public static final int picture_color_e = 1057;
        public static final int picture_color_e0ff6100 = 1058;
        public static final int picture_color_eb = 1059;
        public static final int picture_color_ec = 1060;
        public static final int picture_color_f0 = 1061;
        public static final int picture_color_f2 = 1062;
        public static final int picture_color_fa = 1063;
        public static final int picture_color_fa632d = 1064;
        public static final int picture_color_ff572e = 1065;
        public static final int picture_color_ffd042 = 1066;
        public static final int picture_color_ffe85d = 1067;
        public static final int picture_color_grey = 1068;
        public static final int picture_color_grey_3e = 1069;
        public static final int picture_color_half_grey = 1070;
        public static final int picture_color_half_white = 1071;
        public static final int picture_color_light_grey = 1072;
        public static final int picture_color_transparent = 1073;
        public static final int picture_color_transparent_e0db = 1074;
        public static final int picture_color_transparent_white = 1075;
        public static final int picture_color_white = 1076;
        public static final int picture_list_text_color = 1077;
        public static final int picture_preview_text_color = 1078;
        public static final int pink = 1079;
        public static final int plum = 1080;
        public static final int powderblue = 1081;
        public static final int primary_dark_material_dark = 1082;
        public static final int primary_dark_material_light = 1083;
        public static final int primary_material_dark = 1084;
        public static final int primary_material_light = 1085;
        public static final int primary_text_default_material_dark = 1086;
        public static final int primary_text_default_material_light = 1087;
        public static final int primary_text_disabled_material_dark = 1088;
        public static final int primary_text_disabled_material_light = 1089;
        public static final int purple = 1090;
        public static final int red = 1091;
        public static final int ripple_material_dark = 1092;
        public static final int ripple_material_light = 1093;
        public static final int rosybrown = 1094;
        public static final int royalblue = 1095;
        public static final int saddlebrown = 1096;
        public static final int salmon = 1097;
        public static final int sandybrown = 1098;
        /**
         * seaShell (1099) precedes seagreen (1100) because uppercase S, code 83, sorts below
         * lowercase g, code 103; a case-insensitive comparison would swap these two, so a new name
         * placed that way could land out of step with the values around it.
         */
        public static final int seaShell = 1099;
        public static final int seagreen = 1100;
        public static final int secondary_text_default_material_dark = 1101;
        public static final int secondary_text_default_material_light = 1102;
        public static final int secondary_text_disabled_material_dark = 1103;
        public static final int secondary_text_disabled_material_light = 1104;
        public static final int sienna = 1105;
        public static final int silver = 1106;
        public static final int skyblue = 1107;
        public static final int slateblue = 1108;
        public static final int slategrey = 1109;
        public static final int snow = 1110;
        public static final int springgreen = 1111;
        public static final int steelblue = 1112;
        public static final int switch_thumb_disabled_material_dark = 1113;
        public static final int switch_thumb_disabled_material_light = 1114;
        public static final int switch_thumb_material_dark = 1115;
        public static final int switch_thumb_material_light = 1116;
        public static final int switch_thumb_normal_material_dark = 1117;
        public static final int switch_thumb_normal_material_light = 1118;
        public static final int tan = 1119;
        public static final int teal = 1120;
        public static final int thistle = 1121;
        public static final int tomato = 1122;
        public static final int tooltip_background_dark = 1123;
        public static final int tooltip_background_light = 1124;
        public static final int transparent_background = 1125;
        public static final int turquoise = 1126;
        /**
         * The ucrop_color_ names take 1127 to 1152, and ucrop_scale_text_view_selector follows at
         * 1153 because s sorts after c.
         */
        public static final int ucrop_color_active_aspect_ratio = 1127;
        public static final int ucrop_color_active_controls_color = 1128;
        public static final int ucrop_color_ba3 = 1129;
        public static final int ucrop_color_black = 1130;
        public static final int ucrop_color_blaze_orange = 1131;
        public static final int ucrop_color_crop_background = 1132;
        public static final int ucrop_color_default_crop_frame = 1133;
        public static final int ucrop_color_default_crop_grid = 1134;
        public static final int ucrop_color_default_dimmed = 1135;
        public static final int ucrop_color_default_logo = 1136;
        public static final int ucrop_color_ebony_clay = 1137;
        public static final int ucrop_color_ec = 1138;
        public static final int ucrop_color_heather = 1139;
        public static final int ucrop_color_inactive_aspect_ratio = 1140;
        public static final int ucrop_color_inactive_controls_color = 1141;
        public static final int ucrop_color_progress_wheel_line = 1142;
        public static final int ucrop_color_statusbar = 1143;
        public static final int ucrop_color_toolbar = 1144;
        public static final int ucrop_color_toolbar_widget = 1145;
        public static final int ucrop_color_white = 1146;
        public static final int ucrop_color_widget = 1147;
        public static final int ucrop_color_widget_active = 1148;
        public static final int ucrop_color_widget_background = 1149;
        public static final int ucrop_color_widget_rotate_angle = 1150;
        public static final int ucrop_color_widget_rotate_mid_line = 1151;
        public static final int ucrop_color_widget_text = 1152;
        public static final int ucrop_scale_text_view_selector = 1153;
        public static final int violet = 1154;
        public static final int wheat = 1155;
        public static final int white = 1156;
        public static final int whitesmoke = 1157;
        /**
         * yellow, at 1158, is the highest color and the top of the 798 to 1158 run formed with
         * bool; the next number used by any shown name is layout's 2080.
         */
        public static final int yellow = 1158;
        /**
         * Second run of the group, starting at 804, the lowest color value and one above bool's
         * 803. Names from abc_ up to design_snackbar_background_color continue in sorted order to
         * 914.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 804;
        public static final int abc_background_cache_hint_selector_material_light = 805;
        public static final int abc_btn_colored_borderless_text_material = 806;
        public static final int abc_btn_colored_text_material = 807;
        public static final int abc_color_highlight_material = 808;
        public static final int abc_decor_view_status_guard = 809;
        public static final int abc_decor_view_status_guard_light = 810;
        public static final int abc_hint_foreground_material_dark = 811;
        public static final int abc_hint_foreground_material_light = 812;
        public static final int abc_input_method_navigation_guard = 813;
        public static final int abc_primary_text_disable_only_material_dark = 814;
        public static final int abc_primary_text_disable_only_material_light = 815;
        public static final int abc_primary_text_material_dark = 816;
        public static final int abc_primary_text_material_light = 817;
        public static final int abc_search_url_text = 818;
        public static final int abc_search_url_text_normal = 819;
        public static final int abc_search_url_text_pressed = 820;
        public static final int abc_search_url_text_selected = 821;
        public static final int abc_secondary_text_material_dark = 822;
        public static final int abc_secondary_text_material_light = 823;
        public static final int abc_tint_btn_checkable = 824;
        public static final int abc_tint_default = 825;
        public static final int abc_tint_edittext = 826;
        public static final int abc_tint_seek_thumb = 827;
        public static final int abc_tint_spinner = 828;
        public static final int abc_tint_switch_thumb = 829;
        public static final int abc_tint_switch_track = 830;
        public static final int accent_material_dark = 831;
        public static final int accent_material_light = 832;
        public static final int aliceblue = 833;
        public static final int androidx_core_ripple_material_light = 834;
        public static final int androidx_core_secondary_text_default_material_light = 835;
        public static final int antiquewhite = 836;
        /**
         * approval_going through approval_retract fill 837 to 840; refuse comes before retract
         * because at the third letter f sorts before t.
         */
        public static final int approval_going = 837;
        public static final int approval_pass = 838;
        public static final int approval_refuse = 839;
        public static final int approval_retract = 840;
        public static final int aqua = 841;
        public static final int aquamarine = 842;
        public static final int azure = 843;
        public static final int background_floating_material_dark = 844;
        public static final int background_floating_material_light = 845;
        public static final int background_material_dark = 846;
        public static final int background_material_light = 847;
        public static final int beige = 848;
        public static final int bisque = 849;
        public static final int black = 850;
        /**
         * blackCaption (851), blackSurface (852) and blackTitle (853) come after black (850) as
         * its extensions and before black_icon (854), because the uppercase C, S and T all have
         * codes below the underscore's 95.
         */
        public static final int blackCaption = 851;
        public static final int blackSurface = 852;
        public static final int blackTitle = 853;
        public static final int black_icon = 854;
        public static final int blanchedalmond = 855;
        public static final int blue = 856;
        public static final int blueviolet = 857;
        public static final int bright_foreground_disabled_material_dark = 858;
        public static final int bright_foreground_disabled_material_light = 859;
        public static final int bright_foreground_inverse_material_dark = 860;
        public static final int bright_foreground_inverse_material_light = 861;
        public static final int bright_foreground_material_dark = 862;
        public static final int bright_foreground_material_light = 863;
        public static final int brown = 864;
        public static final int burlywood = 865;
        public static final int button_material_dark = 866;
        public static final int button_material_light = 867;
        public static final int cadetblue = 868;
        public static final int cardview_dark_background = 869;
        public static final int cardview_light_background = 870;
        public static final int cardview_shadow_end_color = 871;
        public static final int cardview_shadow_start_color = 872;
        public static final int chartreuse = 873;
        public static final int chocolate = 874;
        /**
         * colorAccent (875), colorLess (876), colorPrimary (877) and colorPrimaryDark (878) are
         * ordered by name alone; colorPrimary precedes colorPrimaryDark as its prefix.
         */
        public static final int colorAccent = 875;
        public static final int colorLess = 876;
        public static final int colorPrimary = 877;
        public static final int colorPrimaryDark = 878;
        public static final int coral = 879;
        public static final int cornflowerblue = 880;
        public static final int cornsilk = 881;
        public static final int crimson = 882;
        public static final int cyan = 883;
        public static final int darkblue = 884;
        public static final int darkcyan = 885;
        public static final int darkgoldenrod = 886;
        public static final int darkgreen = 887;
        public static final int darkgrey = 888;
        public static final int darkkhaki = 889;
        public static final int darkmagenta = 890;
        public static final int darkolivegreen = 891;
        public static final int darkorange = 892;
        public static final int darkorchid = 893;
        public static final int darkred = 894;
        public static final int darksalmon = 895;
        public static final int darkseagreen = 896;
        public static final int darkslateblue = 897;
        public static final int darkslategrey = 898;
        public static final int darkturquoise = 899;
        public static final int darkviolet = 900;
        public static final int deeppink = 901;
        public static final int deepskyblue = 902;
        public static final int design_bottom_navigation_shadow_color = 903;
        public static final int design_default_color_primary = 904;
        public static final int design_default_color_primary_dark = 905;
        public static final int design_error = 906;
        public static final int design_fab_shadow_end_color = 907;
        public static final int design_fab_shadow_mid_color = 908;
        public static final int design_fab_shadow_start_color = 909;
        public static final int design_fab_stroke_end_inner_color = 910;
        public static final int design_fab_stroke_end_outer_color = 911;
        public static final int design_fab_stroke_top_inner_color = 912;
        public static final int design_fab_stroke_top_outer_color = 913;
        /**
         * Last declared color, at 914. The value one higher belongs to
         * design_tint_password_toggle, declared at the top of the group, which is where the two
         * runs join into one unbroken block.
         */
        public static final int design_snackbar_background_color = 914;
    }

}
