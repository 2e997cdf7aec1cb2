package com.calroria.workbench;

// Resource identifiers as integer constants, grouped into nested classes by resource type.
public final class R2 {
    /**
     * All three blocks use plain int fields, so the compiler cannot stop a menu id from being
     * passed where a string or style id is expected. Only the value tells them apart.
     */
    public static final class menu {

        /**
         * ucrop_menu_activity is a menu id. Do not confuse it with the string ucrop_menu_crop,
         * which is 3554.
         */
        public static final int ucrop_menu_activity = 3341;
    }
    /**
     * Style ids form their own block, 4159 through 4165: seven entries, ascending by name. The
     * block is far from the string range, so it cannot collide with string ids while the string
     * block stays below 4159.
     */
    public static final class style {

        /**
         * Names starting with ucrop_ are in character order, capitals included.
         * ImageViewWidgetIcon comes before TextView and Wrapper, which is why this one takes the
         * lowest style value.
         */
        public static final int ucrop_ImageViewWidgetIcon = 4159;

        public static final int ucrop_TextViewCropAspectRatio = 4160;

        public static final int ucrop_TextViewWidget = 4161;

        public static final int ucrop_TextViewWidgetText = 4162;

        public static final int ucrop_WrapperIconState = 4163;

        public static final int ucrop_WrapperRotateButton = 4164;

        /**
         * view_dialog is the only style without the ucrop_ prefix. It sorts after them, so it
         * holds the last style value, 4165.
         */
        public static final int view_dialog = 4165;
    }
    /**
     * Names run in character order, with underscores and capitals sorting by their code values.
     * Each value is one more than the one before it, from abc_action_bar_home_description at 3342
     * to workbench_search at 3602. That makes 3602 - 3342 + 1 = 261 entries with no gaps.
     */
    public static final class string {

        public static final int abc_action_bar_home_description = 3342;

        public static final int abc_action_bar_home_description_format = 3343;

        public static final int abc_action_bar_home_subtitle_description_format = 3344;

        public static final int abc_action_bar_up_description = 3345;

        public static final int abc_action_menu_overflow_description = 3346;

        public static final int abc_action_mode_done = 3347;

        public static final int abc_activity_chooser_view_see_all = 3348;

        public static final int abc_activitychooserview_choose_application = 3349;

        public static final int abc_capital_off = 3350;

        public static final int abc_capital_on = 3351;

        public static final int abc_font_family_body_1_material = 3352;

        public static final int abc_font_family_body_2_material = 3353;

        public static final int abc_font_family_button_material = 3354;

        public static final int abc_font_family_caption_material = 3355;

        public static final int abc_font_family_display_1_material = 3356;

        public static final int abc_font_family_display_2_material = 3357;

        public static final int abc_font_family_display_3_material = 3358;

        public static final int abc_font_family_display_4_material = 3359;

        public static final int abc_font_family_headline_material = 3360;

        public static final int abc_font_family_menu_material = 3361;

        public static final int abc_font_family_subhead_material = 3362;

        public static final int abc_font_family_title_material = 3363;

        public static final int abc_menu_alt_shortcut_label = 3364;

        public static final int abc_menu_ctrl_shortcut_label = 3365;

        public static final int abc_menu_delete_shortcut_label = 3366;

        public static final int abc_menu_enter_shortcut_label = 3367;

        public static final int abc_menu_function_shortcut_label = 3368;

        public static final int abc_menu_meta_shortcut_label = 3369;

        public static final int abc_menu_shift_shortcut_label = 3370;

        public static final int abc_menu_space_shortcut_label = 3371;

        public static final int abc_menu_sym_shortcut_label = 3372;

        public static final int abc_prepend_shortcut_label = 3373;

        public static final int abc_search_hint = 3374;

        public static final int abc_searchview_description_clear = 3375;

        public static final int abc_searchview_description_query = 3376;

        public static final int abc_searchview_description_search = 3377;

        public static final int abc_searchview_description_submit = 3378;

        public static final int abc_searchview_description_voice = 3379;

        public static final int abc_shareactionprovider_share_with = 3380;

        public static final int abc_shareactionprovider_share_with_application = 3381;

        public static final int abc_toolbar_collapse_description = 3382;

        /**
         * android_animations_lib_name comes before androidx_camera_default_config_provider because
         * '_' sorts before 'x'. That gives them 3383 and 3384.
         */
        public static final int android_animations_lib_name = 3383;

        public static final int androidx_camera_default_config_provider = 3384;

        /**
         * app_name (3385) precedes appbar_scrolling_view_behavior (3386) because '_' sorts before
         * 'b'.
         */
        public static final int app_name = 3385;

        public static final int appbar_scrolling_view_behavior = 3386;

        public static final int back = 3387;

        public static final int background_downloading = 3388;

        public static final int bottom_sheet_behavior = 3389;

        /**
         * The four brvah_ ids run 3390 to 3393. Their order follows the names, so loading is last,
         * not first.
         */
        public static final int brvah_load_complete = 3390;

        public static final int brvah_load_end = 3391;

        public static final int brvah_load_failed = 3392;

        public static final int brvah_loading = 3393;

        public static final int character_counter_content_description = 3394;

        public static final int character_counter_pattern = 3395;

        public static final int click_hint = 3396;

        public static final int continue_downloading = 3397;

        public static final int dialog_new = 3398;

        public static final int dialog_new_size = 3399;

        public static final int download_completed = 3400;

        public static final int download_error = 3401;

        public static final int fab_transformation_scrim_behavior = 3402;

        public static final int fab_transformation_sheet_behavior = 3403;

        public static final int hello_blank_fragment = 3404;

        public static final int hide_bottom_view_on_scroll_behavior = 3405;

        public static final int latest_version = 3406;

        public static final int mtrl_chip_close_icon_content_description = 3407;

        public static final int password_toggle_content_description = 3408;

        public static final int path_password_eye = 3409;

        public static final int path_password_eye_mask_strike_through = 3410;

        public static final int path_password_eye_mask_visible = 3411;

        public static final int path_password_strike_through = 3412;

        public static final int picture_all_audio = 3413;

        public static final int picture_audio = 3414;

        public static final int picture_audio_empty = 3415;

        public static final int picture_audio_error = 3416;

        public static final int picture_camera = 3417;

        public static final int picture_camera_roll = 3418;

        public static final int picture_camera_roll_num = 3419;

        public static final int picture_cancel = 3420;

        /**
         * The three picture_choose_*_seconds ids are consecutive, 3421 to 3423, in the order
         * limit, max, min because the names sort that way.
         */
        public static final int picture_choose_limit_seconds = 3421;

        public static final int picture_choose_max_seconds = 3422;

        public static final int picture_choose_min_seconds = 3423;

        public static final int picture_completed = 3424;

        public static final int picture_confirm = 3425;

        public static final int picture_data_exception = 3426;

        public static final int picture_data_null = 3427;

        public static final int picture_done = 3428;

        public static final int picture_done_front_num = 3429;

        public static final int picture_empty = 3430;

        public static final int picture_empty_audio_title = 3431;

        public static final int picture_empty_title = 3432;

        public static final int picture_error = 3433;

        public static final int picture_gif_tag = 3434;

        public static final int picture_go_setting = 3435;

        public static final int picture_jurisdiction = 3436;

        public static final int picture_know = 3437;

        public static final int picture_long_chart = 3438;

        public static final int picture_message_audio_max_num = 3439;

        public static final int picture_message_max_num = 3440;

        public static final int picture_message_video_max_num = 3441;

        public static final int picture_min_img_num = 3442;

        public static final int picture_min_video_num = 3443;

        public static final int picture_not_crop_data = 3444;

        public static final int picture_original_image = 3445;

        public static final int picture_pause_audio = 3446;

        public static final int picture_photo_camera = 3447;

        public static final int picture_photo_pictures = 3448;

        public static final int picture_photo_recording = 3449;

        public static final int picture_photograph = 3450;

        public static final int picture_play_audio = 3451;

        public static final int picture_please = 3452;

        public static final int picture_please_select = 3453;

        public static final int picture_preview = 3454;

        public static final int picture_preview_image_num = 3455;

        public static final int picture_preview_num = 3456;

        public static final int picture_prompt = 3457;

        public static final int picture_prompt_content = 3458;

        public static final int picture_quit_audio = 3459;

        public static final int picture_record_video = 3460;

        public static final int picture_recording_time_is_short = 3461;

        public static final int picture_rule = 3462;

        public static final int picture_save_error = 3463;

        public static final int picture_save_success = 3464;

        public static final int picture_select = 3465;

        public static final int picture_send = 3466;

        public static final int picture_send_num = 3467;

        public static final int picture_stop_audio = 3468;

        public static final int picture_take_picture = 3469;

        public static final int picture_tape = 3470;

        public static final int picture_video_error = 3471;

        public static final int picture_video_toast = 3472;

        public static final int picture_warning = 3473;

        /**
         * read_contract, 3474, is the only entry between the picture_ group, which ends at 3473,
         * and search_menu_title at 3475.
         */
        public static final int read_contract = 3474;

        public static final int search_menu_title = 3475;

        public static final int start_download = 3476;

        public static final int start_download_hint = 3477;

        public static final int start_downloading = 3478;

        public static final int status_bar_notification_info_overflow = 3479;

        public static final int text_account = 3480;

        public static final int text_add = 3481;

        public static final int text_add_menu = 3482;

        public static final int text_allow_show = 3483;

        public static final int text_approver = 3484;

        /**
         * text_cancel (3485) and text_cancle (3486) are separate constants with adjacent values.
         * Swapping one name for the other still compiles but selects a different string entry.
         */
        public static final int text_cancel = 3485;

        public static final int text_cancle = 3486;

        public static final int text_cc = 3487;

        public static final int text_choice_operator = 3488;

        public static final int text_comment = 3489;

        public static final int text_commit = 3490;

        public static final int text_commit_up = 3491;

        public static final int text_company = 3492;

        public static final int text_completion_how = 3493;

        public static final int text_contacts = 3494;

        public static final int text_content = 3495;

        public static final int text_create = 3496;

        public static final int text_create_time = 3497;

        public static final int text_creator = 3498;

        public static final int text_delete = 3499;

        public static final int text_delete_btn = 3500;

        public static final int text_department = 3501;

        public static final int text_description = 3502;

        public static final int text_edit = 3503;

        public static final int text_email = 3504;

        public static final int text_finish = 3505;

        public static final int text_finish_how = 3506;

        public static final int text_fold_top = 3507;

        public static final int text_hint_search = 3508;

        public static final int text_ignore = 3509;

        public static final int text_input_hint = 3510;

        public static final int text_labor = 3511;

        public static final int text_material = 3512;

        public static final int text_member_list = 3513;

        public static final int text_more = 3514;

        public static final int text_my_friend = 3515;

        public static final int text_my_org_group = 3516;

        public static final int text_new_comment = 3517;

        public static final int text_new_schedule = 3518;

        public static final int text_note = 3519;

        public static final int text_note_input_hint = 3520;

        public static final int text_notice_empty_hint = 3521;

        public static final int text_notice_item_iv_hint = 3522;

        public static final int text_ok = 3523;

        public static final int text_operate = 3524;

        public static final int text_operate_time = 3525;

        public static final int text_operator = 3526;

        public static final int text_org_role = 3527;

        public static final int text_org_structure = 3528;

        public static final int text_output = 3529;

        public static final int text_personal_info = 3530;

        public static final int text_phone = 3531;

        public static final int text_release = 3532;

        public static final int text_schedule = 3533;

        public static final int text_search = 3534;

        public static final int text_search_user_hint = 3535;

        public static final int text_show_more = 3536;

        public static final int text_system_role = 3537;

        public static final int text_title = 3538;

        public static final int text_top_contacts = 3539;

        public static final int text_upload_photo = 3540;

        public static final int text_user_avatar = 3541;

        public static final int text_user_list = 3542;

        public static final int text_user_name_update = 3543;

        public static final int text_work_plan = 3544;

        public static final int text_workbench = 3545;

        public static final int text_workbench_currency = 3546;

        public static final int text_workbench_system = 3547;

        /**
         * title_activity_invitation_code (3548) separates the text_ block, which ends at
         * text_workbench_system (3547), from the ucrop_ block starting at 3549.
         */
        public static final int title_activity_invitation_code = 3548;

        /**
         * The nine ucrop_ string ids occupy 3549 through 3557. They are distinct from the seven
         * ucrop_ style ids even where the names look alike.
         */
        public static final int ucrop_crop = 3549;

        public static final int ucrop_error_input_data_is_absent = 3550;

        public static final int ucrop_gif_tag = 3551;

        public static final int ucrop_label_edit_photo = 3552;

        public static final int ucrop_label_original = 3553;

        public static final int ucrop_menu_crop = 3554;

        public static final int ucrop_mutate_exception_hint = 3555;

        public static final int ucrop_rotate = 3556;

        public static final int ucrop_scale = 3557;

        public static final int update = 3558;

        public static final int user_account = 3559;

        /**
         * user_account (3559) and user_account_clear (3560) are different entries, even though one
         * name is a prefix of the other.
         */
        public static final int user_account_clear = 3560;

        public static final int user_close = 3561;

        public static final int user_commit = 3562;

        public static final int user_finish = 3563;

        public static final int user_get_back_pwd = 3564;

        public static final int user_input_invitation_code = 3565;

        public static final int user_input_nickname_hint = 3566;

        public static final int user_input_phone_hint = 3567;

        public static final int user_login = 3568;

        public static final int user_login_account = 3569;

        public static final int user_login_account_hint = 3570;

        public static final int user_login_contract_1 = 3571;

        public static final int user_login_contract_2 = 3572;

        public static final int user_login_contract_private = 3573;

        public static final int user_login_contract_server = 3574;

        public static final int user_login_password_hint = 3575;

        public static final int user_login_password_show = 3576;

        public static final int user_login_phone = 3577;

        public static final int user_login_phone_hint = 3578;

        public static final int user_menu = 3579;

        public static final int user_more_option = 3580;

        public static final int user_new_register = 3581;

        public static final int user_nickname = 3582;

        public static final int user_org_invitation_code = 3583;

        public static final int user_password = 3584;

        public static final int user_perfect_info = 3585;

        public static final int user_phone = 3586;

        public static final int user_register = 3587;

        public static final int user_sscode = 3588;

        public static final int user_sscode_activate_account = 3589;

        public static final int user_sscode_activate_tip = 3590;

        public static final int user_sscode_button = 3591;

        public static final int user_sscode_help = 3592;

        public static final int user_sscode_hint = 3593;

        public static final int user_sscode_resend = 3594;

        public static final int user_sscode_send_success = 3595;

        public static final int user_sscode_tip = 3596;

        public static final int user_text_switch_login = 3597;

        public static final int user_welcome_pms = 3598;

        /**
         * The workbench_ ids close the string block. workbench_search at 3602 is the highest
         * string value and the highest value below the style block.
         */
        public static final int workbench_app_icon = 3599;

        public static final int workbench_major = 3600;

        public static final int workbench_menu = 3601;

        public static final int workbench_search = 3602;
    }
}
