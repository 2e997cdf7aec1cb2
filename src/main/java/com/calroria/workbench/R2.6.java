package com.calroria.workbench;

/**
 * Holds int constants grouped by kind into nested classes. Every field is static final with a
 * literal initializer, which makes it a compile-time constant. Java copies the value into each
 * class that references it rather than reading this field at run time. Changing a number here
 * therefore has no effect on callers that are already compiled until they are rebuilt too. This
 * same property lets the fields be used as switch case labels and annotation arguments, where a
 * non-constant expression would not compile. The outer class and its nested classes are final and
 * declare no instance members, so they serve only as namespaces.
 */
public final class R2 {

    /**
     * Sixteen entries numbered 3029 through 3044 in steps of one (3029 + 15 = 3044). The layout
     * block starts at 3045, immediately after this one. An entry added here that takes the next
     * number would therefore share 3045 with abc_action_bar_title_item.
     */
    public static final class integer {
        /**
         * Within each nested class, names are kept in ascending order and the numbers rise in that
         * same order. Inserting a name in the middle while keeping both orders means renumbering
         * every entry after it.
         */
        public static final int abc_config_activityDefaultDur=3029;
        public static final int abc_config_activityShortDur=3030;
        public static final int app_bar_elevation_anim_duration=3031;
        public static final int bottom_sheet_slide_duration=3032;
        public static final int cancel_button_image_alpha=3033;
        public static final int config_tooltipAnimTime=3034;
        public static final int design_snackbar_text_max_lines=3035;
        public static final int design_tab_indicator_anim_duration_ms=3036;
        public static final int hide_password_duration=3037;
        public static final int mtrl_btn_anim_delay_ms=3038;
        public static final int mtrl_btn_anim_duration_ms=3039;
        public static final int mtrl_chip_anim_duration=3040;
        public static final int mtrl_tab_indicator_anim_duration_ms=3041;
        public static final int show_password_duration=3042;
        public static final int status_bar_notification_info_maxnum=3043;
        public static final int ucrop_progress_loading_anim_time=3044;
    }

    /**
     * 136 entries, 1820 through 1955 (1955 − 1820 + 1). The whole range lies below the integer
     * block (from 3029) and the layout block (from 3045), so no number in this file belongs to two
     * names.
     */
    public static final class id {
        /**
         * Names are sorted by character code, not alphabetically ignoring case. All upper-case
         * names come before the lower-case ones. The BaseQuickAdapter_ entries fall after BOTTOM
         * because 'O' precedes 'a', and before NONE because 'B' precedes 'N'.
         */
        public static final int BLOCK=1820;
        public static final int BOTH=1821;
        public static final int BOTTOM=1822;
        public static final int BaseQuickAdapter_databinding_support=1823;
        public static final int BaseQuickAdapter_dragging_support=1824;
        public static final int BaseQuickAdapter_swiping_support=1825;
        public static final int BaseQuickAdapter_viewholder_support=1826;
        public static final int NONE=1827;
        public static final int NORMAL=1828;
        public static final int SELECT=1829;
        public static final int TOP=1830;
        public static final int TRIANGLE=1831;
        public static final int accessibility_action_clickable_span=1832;
        public static final int accessibility_custom_action_0=1833;
        /**
         * Numeric suffixes sort as text, not as numbers. Here _1 is 1834 and _10 is 1835, while _2
         * only comes at 1845, after _10 through _19. A value cannot be worked out from the suffix
         * alone.
         */
        public static final int accessibility_custom_action_1=1834;
        public static final int accessibility_custom_action_10=1835;
        public static final int accessibility_custom_action_11=1836;
        public static final int accessibility_custom_action_12=1837;
        public static final int accessibility_custom_action_13=1838;
        public static final int accessibility_custom_action_14=1839;
        public static final int accessibility_custom_action_15=1840;
        public static final int accessibility_custom_action_16=1841;
        public static final int accessibility_custom_action_17=1842;
        public static final int accessibility_custom_action_18=1843;
        public static final int accessibility_custom_action_19=1844;
        public static final int accessibility_custom_action_2=1845;
        public static final int accessibility_custom_action_20=1846;
        public static final int accessibility_custom_action_21=1847;
        public static final int accessibility_custom_action_22=1848;
        public static final int accessibility_custom_action_23=1849;
        public static final int accessibility_custom_action_24=1850;
        public static final int accessibility_custom_action_25=1851;
        public static final int accessibility_custom_action_26=1852;
        public static final int accessibility_custom_action_27=1853;
        public static final int accessibility_custom_action_28=1854;
        public static final int accessibility_custom_action_29=1855;
        public static final int accessibility_custom_action_3=1856;
        public static final int accessibility_custom_action_30=1857;
        public static final int accessibility_custom_action_31=1858;
        public static final int accessibility_custom_action_4=1859;
        public static final int accessibility_custom_action_5=1860;
        public static final int accessibility_custom_action_6=1861;
        public static final int accessibility_custom_action_7=1862;
        public static final int accessibility_custom_action_8=1863;
        public static final int accessibility_custom_action_9=1864;
        public static final int account_personal=1865;
        public static final int action0=1866;
        public static final int action_bar=1867;
        public static final int action_bar_activity_content=1868;
        public static final int action_bar_container=1869;
        public static final int action_bar_root=1870;
        public static final int action_bar_spinner=1871;
        public static final int action_bar_subtitle=1872;
        public static final int action_bar_title=1873;
        public static final int action_container=1874;
        public static final int action_context_bar=1875;
        public static final int action_divider=1876;
        public static final int action_image=1877;
        public static final int action_menu_divider=1878;
        public static final int action_menu_presenter=1879;
        public static final int action_mode_bar=1880;
        public static final int action_mode_bar_stub=1881;
        public static final int action_mode_close_button=1882;
        public static final int action_text=1883;
        public static final int actions=1884;
        public static final int activate_tip_sscode=1885;
        public static final int activity_chooser_view_content=1886;
        public static final int add=1887;
        public static final int add_create_approval_footer=1888;
        public static final int add_create_daily_task=1889;
        public static final int add_disk=1890;
        public static final int add_meeting=1891;
        public static final int add_menu_schedule=1892;
        /**
         * The same simple name also exists in layout, with value 3087. Each nested class is its
         * own scope, so the two fields do not clash. A reference must say id.add_photo_footer or
         * layout.add_photo_footer, and the two give different numbers.
         */
        public static final int add_photo_footer=1893;
        public static final int add_report=1894;
        public static final int add_rl=1895;
        public static final int add_send_concrete_header=1896;
        public static final int add_task=1897;
        public static final int add_view_ll=1898;
        public static final int alertTitle=1899;
        public static final int allow_create_task=1900;
        public static final int allow_tip_create_task=1901;
        public static final int allow_view_create_disk=1902;
        public static final int allow_view_create_task=1903;
        public static final int allow_view_member=1904;
        public static final int always=1905;
        public static final int amount_create_expense_approval_item=1906;
        public static final int amount_create_item_approval_item=1907;
        public static final int amount_expense_show_item=1908;
        public static final int amount_item_show_item=1909;
        public static final int amount_point_photo_review=1910;
        public static final int apply_volume_send_concrete_header=1911;
        public static final int approval_daily_task=1912;
        public static final int approve_item=1913;
        public static final int approve_state_approval=1914;
        public static final int approver_1_list_concrete_approval_create=1915;
        public static final int approver_launch_production=1916;
        public static final int approver_list_approval_info=1917;
        public static final int approvor_list_create_approval=1918;
        public static final int async=1919;
        public static final int auto=1920;
        public static final int avatar_allow_user_item=1921;
        public static final int avatar_approval_item=1922;
        public static final int avatar_approver_item=1923;
        public static final int avatar_approver_show_item=1924;
        public static final int avatar_cc_show_item=1925;
        public static final int avatar_choose_user_item=1926;
        public static final int avatar_concrete_node_bottom_item=1927;
        public static final int avatar_concrete_node_item=1928;
        public static final int avatar_creator_note_item=1929;
        public static final int avatar_daily_comment_item=1930;
        public static final int avatar_daily_submission_item=1931;
        public static final int avatar_daily_task_comment=1932;
        public static final int avatar_daily_task_dialog=1933;
        public static final int avatar_daily_task_item=1934;
        public static final int avatar_garoup_user_bottom_dialog_item=1935;
        public static final int avatar_group_user_show_item=1936;
        public static final int avatar_item=1937;
        public static final int avatar_meeting_item=1938;
        public static final int avatar_member_schedule_item=1939;
        public static final int avatar_notice_info=1940;
        public static final int avatar_notice_item=1941;
        public static final int avatar_notice_manage_item=1942;
        public static final int avatar_operator_item=1943;
        public static final int avatar_report_item=1944;
        public static final int avatar_schedule_comment_item=1945;
        public static final int avatar_schedule_item=1946;
        public static final int avatar_send_concrete_item=1947;
        public static final int avatar_send_concrete_report_item=1948;
        public static final int avatar_single_user=1949;
        public static final int avatar_task=1950;
        public static final int avatar_user=1951;
        public static final int avatar_user_item=1952;
        public static final int back=1953;
        public static final int back_allow_task=1954;
        public static final int back_approval=1955;
    }

    /**
     * 296 entries, 3045 through 3340 (3340 − 3045 + 1). The block continues directly from the last
     * integer value, 3044, with no gap.
     */
    public static final class layout {
        public static final int abc_action_bar_title_item=3045;
        public static final int abc_action_bar_up_container=3046;
        public static final int abc_action_bar_view_list_nav_layout=3047;
        public static final int abc_action_menu_item_layout=3048;
        public static final int abc_action_menu_layout=3049;
        public static final int abc_action_mode_bar=3050;
        public static final int abc_action_mode_close_item_material=3051;
        public static final int abc_activity_chooser_view=3052;
        public static final int abc_activity_chooser_view_list_item=3053;
        public static final int abc_alert_dialog_button_bar_material=3054;
        public static final int abc_alert_dialog_material=3055;
        public static final int abc_alert_dialog_title_material=3056;
        public static final int abc_cascading_menu_item_layout=3057;
        public static final int abc_dialog_title_material=3058;
        public static final int abc_expanded_menu_layout=3059;
        public static final int abc_list_menu_item_checkbox=3060;
        public static final int abc_list_menu_item_icon=3061;
        public static final int abc_list_menu_item_layout=3062;
        public static final int abc_list_menu_item_radio=3063;
        public static final int abc_popup_menu_header_item_layout=3064;
        public static final int abc_popup_menu_item_layout=3065;
        public static final int abc_screen_content_include=3066;
        public static final int abc_screen_simple=3067;
        public static final int abc_screen_simple_overlay_action_mode=3068;
        public static final int abc_screen_toolbar=3069;
        public static final int abc_search_dropdown_item_icons_2line=3070;
        public static final int abc_search_view=3071;
        public static final int abc_select_dialog_material=3072;
        public static final int abc_tooltip=3073;
        public static final int activity_choose_group=3074;
        public static final int activity_comment=3075;
        public static final int activity_group_user=3076;
        public static final int activity_material_stat=3077;
        public static final int activity_member=3078;
        public static final int activity_operator_list=3079;
        public static final int activity_org_structure=3080;
        public static final int activity_output_stat=3081;
        public static final int activity_personal=3082;
        public static final int activity_photo_review=3083;
        public static final int activity_switch_org=3084;
        public static final int activity_tbs_reader=3085;
        public static final int activity_user_choose=3086;
        /**
         * Same simple name as id.add_photo_footer (1893). Which one a caller gets depends only on
         * the nested class it names.
         */
        public static final int add_photo_footer=3087;
        public static final int allow_user_list_item=3088;
        public static final int app_activity_approval=3089;
        public static final int app_activity_approval_concrete_info=3090;
        public static final int app_activity_approval_info=3091;
        public static final int app_activity_approval_operate=3092;
        public static final int app_activity_approval_type=3093;
        public static final int app_activity_choose_group_user=3094;
        public static final int app_activity_concrete=3095;
        public static final int app_activity_create_appproval_concrete=3096;
        public static final int app_activity_create_daily_task=3097;
        public static final int app_activity_create_expense_approval=3098;
        public static final int app_activity_create_item_approval=3099;
        public static final int app_activity_create_leave_approval=3100;
        public static final int app_activity_create_meeting=3101;
        public static final int app_activity_create_note=3102;
        public static final int app_activity_create_notice=3103;
        public static final int app_activity_create_report=3104;
        public static final int app_activity_create_schedule=3105;
        public static final int app_activity_create_task=3106;
        public static final int app_activity_create_travel_approval=3107;
        public static final int app_activity_daily_task=3108;
        public static final int app_activity_disk=3109;
        public static final int app_activity_disk_folder=3110;
        public static final int app_activity_labor_stat=3111;
        public static final int app_activity_launch_production=3112;
        public static final int app_activity_meeting_info=3113;
        public static final int app_activity_meeting_ques=3114;
        public static final int app_activity_meeting_ques_his=3115;
        public static final int app_activity_meeting_v2=3116;
        public static final int app_activity_meeting_v2_details=3117;
        public static final int app_activity_members_schedule=3118;
        public static final int app_activity_note=3119;
        public static final int app_activity_notice=3120;
        public static final int app_activity_notice_info=3121;
        public static final int app_activity_notice_manage=3122;
        public static final int app_activity_report=3123;
        public static final int app_activity_report_search=3124;
        public static final int app_activity_schedule=3125;
        public static final int app_activity_schedule_info=3126;
        public static final int app_activity_send_concrete=3127;
        public static final int app_activity_task=3128;
        public static final int app_activity_task_allow_acitivity=3129;
        public static final int app_activity_task_person=3130;
        public static final int app_activity_task_search=3131;
        public static final int app_activity_user_note=3132;
        public static final int app_disk_config=3133;
        public static final int app_fragment_follow_schedule=3134;
        public static final int app_fragment_meeting=3135;
        public static final int app_fragment_meeting_tab=3136;
        public static final int app_fragment_note=3137;
        public static final int app_fragment_person_schedule=3138;
        public static final int app_fragment_report_person=3139;
        public static final int app_fragment_report_tab=3140;
        public static final int app_fragment_task_down=3141;
        public static final int app_fragment_task_follow=3142;
        public static final int app_fragment_task_going=3143;
        public static final int app_fragment_task_tab=3144;
        public static final int app_fragment_workbench=3145;
        public static final int app_note_comment_delete_dialog=3146;
        public static final int app_notice_manage_item=3147;
        public static final int app_popup_comment_input=3148;
        public static final int app_schedule_menu=3149;
        public static final int app_workbench_list_item=3150;
        public static final int approval_footer_view=3151;
        public static final int approval_list_item=3152;
        public static final int approval_pass_dialog=3153;
        public static final int approval_refuse_dialog=3154;
        public static final int approval_send_concrete_header_view=3155;
        public static final int approval_type_menu_dialog_item=3156;
        public static final int approval_withdraw_dialog=3157;
        public static final int approver_list_item=3158;
        public static final int approver_show_list_item=3159;
        public static final int brvah_quick_view_load_more=3160;
        public static final int cc_show_list_item=3161;
        public static final int choose_user_list_item=3162;
        public static final int concrete_driver_list_item=3163;
        public static final int concrete_list_item=3164;
        public static final int concrete_node_list_item=3165;
        public static final int content_member=3166;
        public static final int create_approval_footer_view=3167;
        public static final int create_daily_task_list_item=3168;
        public static final int create_expense_approval_list_item=3169;
        public static final int create_item_approval_list_item=3170;
        public static final int create_schedule_photo_footer=3171;
        public static final int create_travel_approval_list_item=3172;
        public static final int custom_dialog=3173;
        public static final int daily_comment_list_item=3174;
        public static final int daily_header_view=3175;
        public static final int daily_submission_list_item=3176;
        public static final int daily_task_delay_dialog=3177;
        public static final int daily_task_inner_list_item=3178;
        public static final int daily_task_list_item=3179;
        public static final int delete_notice_dialog=3180;
        public static final int delete_schedule_dialog=3181;
        public static final int design_bottom_navigation_item=3182;
        public static final int design_bottom_sheet_dialog=3183;
        public static final int design_layout_snackbar=3184;
        public static final int design_layout_snackbar_include=3185;
        public static final int design_layout_tab_icon=3186;
        public static final int design_layout_tab_text=3187;
        public static final int design_menu_item_action_area=3188;
        public static final int design_navigation_item=3189;
        public static final int design_navigation_item_header=3190;
        public static final int design_navigation_item_separator=3191;
        public static final int design_navigation_item_subheader=3192;
        public static final int design_navigation_menu=3193;
        public static final int design_navigation_menu_item=3194;
        public static final int design_text_input_password_icon=3195;
        public static final int dialog_disk_file=3196;
        public static final int dialog_disk_search=3197;
        public static final int dialog_meeting_agenda_list=3198;
        public static final int dialog_meeting_agenda_state=3199;
        public static final int dialog_meeting_comment_list=3200;
        public static final int dialog_meeting_more_item=3201;
        public static final int dialog_meeting_place=3202;
        public static final int dialog_report_comment_list=3203;
        public static final int dialog_report_more_item=3204;
        public static final int dialog_update=3205;
        public static final int dialog_user_list=3206;
        public static final int empty_view=3207;
        public static final int file_item=3208;
        public static final int fragment_approval_type_menu_dialog=3209;
        public static final int fragment_concrete_node_bottom_dialog=3210;
        public static final int fragment_contact=3211;
        public static final int fragment_daily_manage=3212;
        public static final int fragment_daily_task=3213;
        public static final int fragment_daily_task_comment=3214;
        public static final int fragment_dailytaskmore_list_dialog=3215;
        public static final int fragment_group_user_bottom_dialog=3216;
        public static final int fragment_notice_label_dialog_item=3217;
        public static final int fragment_notice_label_dialog_list_dialog=3218;
        public static final int fragment_organization=3219;
        public static final int fragment_personal=3220;
        public static final int fragment_web_view=3221;
        public static final int group_user_bottom_dialog_item=3222;
        public static final int group_user_show_list_item=3223;
        public static final int item_disk_file=3224;
        public static final int item_disk_img=3225;
        public static final int item_disk_menu=3226;
        public static final int item_meeting_label=3227;
        public static final int item_meeting_ques_agenda_his=3228;
        public static final int item_meeting_ques_his=3229;
        public static final int kprogresshud_hud=3230;
        public static final int layout_empty=3231;
        public static final int layout_error=3232;
        public static final int layout_tab=3233;
        public static final int layout_time_out=3234;
        public static final int leave_approval_show_view=3235;
        public static final int list_layout=3236;
        public static final int loading_alert=3237;
        public static final int meeting_comment_item=3238;
        public static final int meeting_details_item=3239;
        public static final int meeting_list_item=3240;
        public static final int member_schedule_list_item=3241;
        public static final int mtrl_layout_snackbar=3242;
        public static final int mtrl_layout_snackbar_include=3243;
        public static final int multiple_spinner_drop_view=3244;
        public static final int multiple_spinner_inner_list_item=3245;
        public static final int navigation_container_layout=3246;
        public static final int navigation_tab_layout=3247;
        public static final int note_comment_item=3248;
        public static final int note_list_item=3249;
        public static final int notice_list_item=3250;
        public static final int notification_action=3251;
        public static final int notification_action_tombstone=3252;
        public static final int notification_media_action=3253;
        public static final int notification_media_cancel_action=3254;
        public static final int notification_template_big_media=3255;
        public static final int notification_template_big_media_custom=3256;
        public static final int notification_template_big_media_narrow=3257;
        public static final int notification_template_big_media_narrow_custom=3258;
        public static final int notification_template_custom_big=3259;
        public static final int notification_template_icon_group=3260;
        public static final int notification_template_lines_media=3261;
        public static final int notification_template_media=3262;
        public static final int notification_template_media_custom=3263;
        public static final int notification_template_part_chronometer=3264;
        public static final int notification_template_part_time=3265;
        public static final int operator_list_item=3266;
        public static final int org_group_list_item=3267;
        public static final int org_list_item=3268;
        public static final int personal_schedule_list_item=3269;
        public static final int photo_item=3270;
        public static final int picture_activity_external_preview=3271;
        public static final int picture_activity_video_play=3272;
        public static final int picture_album_folder_item=3273;
        public static final int picture_alert_dialog=3274;
        public static final int picture_audio_dialog=3275;
        public static final int picture_bottom_bar=3276;
        public static final int picture_camera_view=3277;
        public static final int picture_dialog_camera_selected=3278;
        public static final int picture_empty=3279;
        public static final int picture_image_grid_item=3280;
        public static final int picture_image_preview=3281;
        public static final int picture_item_camera=3282;
        public static final int picture_new_bottom_bar=3283;
        public static final int picture_new_title_bar=3284;
        public static final int picture_play_audio=3285;
        public static final int picture_preview=3286;
        public static final int picture_prompt_dialog=3287;
        public static final int picture_selector=3288;
        public static final int picture_title_bar=3289;
        public static final int picture_wechat_preview_gallery=3290;
        public static final int picture_wechat_style_preview=3291;
        public static final int picture_wechat_style_selector=3292;
        public static final int picture_wind_base_dialog=3293;
        public static final int picture_window_folder=3294;
        public static final int report_bottom_comment_item=3295;
        public static final int report_bottom_user_item=3296;
        public static final int report_list_item=3297;
        public static final int schedule_comment_list_item=3298;
        public static final int schedule_inner_list_item=3299;
        public static final int schedule_list_item=3300;
        public static final int select_dialog_item_material=3301;
        public static final int select_dialog_multichoice_material=3302;
        public static final int select_dialog_singlechoice_material=3303;
        public static final int send_concrete_driver_list=3304;
        public static final int send_concrete_finish_dialog=3305;
        public static final int send_concrete_report_list_item=3306;
        public static final int send_concrete_show_list_item=3307;
        public static final int send_concrete_update_state_dialog=3308;
        public static final int show_expense_approval_list_item=3309;
        public static final int show_item_approval_list_item=3310;
        public static final int show_travel_approval_list_item=3311;
        public static final int simple_line_list_item=3312;
        public static final int simple_spinner_dropdown_item=3313;
        public static final int single_user_list_item=3314;
        public static final int support_simple_spinner_dropdown_item=3315;
        public static final int switch_org_list_item=3316;
        public static final int task_commit_dialog=3317;
        public static final int task_delete_dialog=3318;
        public static final int task_list_item=3319;
        public static final int task_reply_dialog=3320;
        public static final int ucrop_activity_photobox=3321;
        public static final int ucrop_aspect_ratio=3322;
        public static final int ucrop_controls=3323;
        public static final int ucrop_layout_rotate_wheel=3324;
        public static final int ucrop_layout_scale_wheel=3325;
        public static final int ucrop_picture_gf_adapter_edit_list=3326;
        public static final int ucrop_view=3327;
        public static final int user_activity_get_back_pwd=3328;
        public static final int user_activity_invitation_code=3329;
        public static final int user_activity_login=3330;
        public static final int user_activity_login_contract=3331;
        public static final int user_activity_register=3332;
        public static final int user_activity_sscode=3333;
        public static final int user_activity_sscode_helper=3334;
        public static final int user_activity_user_name=3335;
        public static final int user_fragment_account_login=3336;
        public static final int user_fragment_phone_login=3337;
        public static final int user_list_item=3338;
        public static final int user_register_content=3339;
        /**
         * Last and highest value in the file. An entry appended after it keeps every sequence
         * unbroken only if it takes 3341.
         */
        public static final int workbench_grid_item=3340;
    }

}
