package com.calroria.user;

/**
 * 内部使用，常量仅提供R文件
 *
 *
 */
public final class R2 {


    /**
     * Holds one int per styleable attribute, read as R2.styleable.Name. Every field is static
     * final with a constant initializer, so javac copies the number into each class that reads it.
     * Changing a value here reaches a caller only after that caller is recompiled as well. Because
     * they are compile-time constants, these fields may also appear as case labels and as
     * annotation arguments. No two fields in this class share a value, and that must stay true:
     * two equal values used as case labels in one switch fail to compile.
     */
    public static final class styleable {

        /**
         * Fields are listed in name order. From this first one at 3498 the values mostly rise by
         * one, but not everywhere, so always read a field by its name. Never derive it by adding
         * an offset to a neighbour.
         */
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 3498;

        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 3499;

        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 3500;

        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 3501;

        public static final int CollapsingToolbarLayout_statusBarScrim = 3502;

        public static final int CollapsingToolbarLayout_title = 3503;

        public static final int CollapsingToolbarLayout_titleEnabled = 3504;

        public static final int CollapsingToolbarLayout_toolbarId = 3505;

        /**
         * Here the sequence skips: toolbarId above is 3505 and this field is 3508. No field in
         * this class holds 3506 or 3507, so code that computes 3505 + 1 to reach the next
         * attribute gets a number that names nothing here.
         */
        public static final int ColorStateListItem_alpha = 3508;

        /**
         * alpha (3508) and android_alpha (3509) are separate constants, and so is android_color
         * (3510). Both members of each pair are plain ints, so picking the wrong one compiles
         * cleanly and yields a different number.
         */
        public static final int ColorStateListItem_android_alpha = 3509;

        public static final int ColorStateListItem_android_color = 3510;

        public static final int CompoundButton_android_button = 3511;

        public static final int CompoundButton_buttonCompat = 3512;

        public static final int CompoundButton_buttonTint = 3513;

        public static final int CompoundButton_buttonTintMode = 3514;

        /**
         * The ConstraintLayout_Layout_ block (3515 to 3574) and the ConstraintSet_ block (3577 to
         * 3656) share many suffixes. For example, layout_constraintTop_toTopOf is 3558 under
         * ConstraintLayout_Layout_ and 3641 under ConstraintSet_. The prefix alone decides which
         * value is meant.
         */
        public static final int ConstraintLayout_Layout_android_maxHeight = 3515;

        public static final int ConstraintLayout_Layout_android_maxWidth = 3516;

        public static final int ConstraintLayout_Layout_android_minHeight = 3517;

        public static final int ConstraintLayout_Layout_android_minWidth = 3518;

        public static final int ConstraintLayout_Layout_android_orientation = 3519;

        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 3520;

        public static final int ConstraintLayout_Layout_barrierDirection = 3521;

        public static final int ConstraintLayout_Layout_chainUseRtl = 3522;

        public static final int ConstraintLayout_Layout_constraintSet = 3523;

        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 3524;

        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 3525;

        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 3526;

        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 3527;

        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 3528;

        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 3529;

        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 3530;

        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 3531;

        public static final int ConstraintLayout_Layout_layout_constraintCircle = 3532;

        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 3533;

        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 3534;

        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 3535;

        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 3536;

        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 3537;

        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 3538;

        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 3539;

        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 3540;

        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 3541;

        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 3542;

        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 3543;

        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 3544;

        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 3545;

        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 3546;

        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 3547;

        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 3548;

        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 3549;

        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 3550;

        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 3551;

        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 3552;

        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 3553;

        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 3554;

        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 3555;

        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 3556;

        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 3557;

        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 3558;

        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 3559;

        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 3560;

        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 3561;

        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 3562;

        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 3563;

        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 3564;

        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 3565;

        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 3566;

        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 3567;

        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 3568;

        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 3569;

        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 3570;

        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 3571;

        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 3572;

        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 3573;

        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 3574;

        /**
         * The two placeholder fields take 3575 and 3576, between the two blocks above and below.
         * The ConstraintSet_ values continue from 3577.
         */
        public static final int ConstraintLayout_placeholder_content = 3575;

        public static final int ConstraintLayout_placeholder_emptyVisibility = 3576;

        public static final int ConstraintSet_android_alpha = 3577;

        public static final int ConstraintSet_android_elevation = 3578;

        public static final int ConstraintSet_android_id = 3579;

        public static final int ConstraintSet_android_layout_height = 3580;

        public static final int ConstraintSet_android_layout_marginBottom = 3581;

        public static final int ConstraintSet_android_layout_marginEnd = 3582;

        public static final int ConstraintSet_android_layout_marginLeft = 3583;

        public static final int ConstraintSet_android_layout_marginRight = 3584;

        public static final int ConstraintSet_android_layout_marginStart = 3585;

        public static final int ConstraintSet_android_layout_marginTop = 3586;

        public static final int ConstraintSet_android_layout_width = 3587;

        public static final int ConstraintSet_android_maxHeight = 3588;

        public static final int ConstraintSet_android_maxWidth = 3589;

        public static final int ConstraintSet_android_minHeight = 3590;

        public static final int ConstraintSet_android_minWidth = 3591;

        public static final int ConstraintSet_android_orientation = 3592;

        public static final int ConstraintSet_android_rotation = 3593;

        public static final int ConstraintSet_android_rotationX = 3594;

        public static final int ConstraintSet_android_rotationY = 3595;

        public static final int ConstraintSet_android_scaleX = 3596;

        public static final int ConstraintSet_android_scaleY = 3597;

        public static final int ConstraintSet_android_transformPivotX = 3598;

        public static final int ConstraintSet_android_transformPivotY = 3599;

        public static final int ConstraintSet_android_translationX = 3600;

        public static final int ConstraintSet_android_translationY = 3601;

        public static final int ConstraintSet_android_translationZ = 3602;

        public static final int ConstraintSet_android_visibility = 3603;

        public static final int ConstraintSet_barrierAllowsGoneWidgets = 3604;

        public static final int ConstraintSet_barrierDirection = 3605;

        public static final int ConstraintSet_chainUseRtl = 3606;

        public static final int ConstraintSet_constraint_referenced_ids = 3607;

        public static final int ConstraintSet_layout_constrainedHeight = 3608;

        public static final int ConstraintSet_layout_constrainedWidth = 3609;

        public static final int ConstraintSet_layout_constraintBaseline_creator = 3610;

        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 3611;

        public static final int ConstraintSet_layout_constraintBottom_creator = 3612;

        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 3613;

        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 3614;

        public static final int ConstraintSet_layout_constraintCircle = 3615;

        public static final int ConstraintSet_layout_constraintCircleAngle = 3616;

        public static final int ConstraintSet_layout_constraintCircleRadius = 3617;

        public static final int ConstraintSet_layout_constraintDimensionRatio = 3618;

        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 3619;

        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 3620;

        public static final int ConstraintSet_layout_constraintGuide_begin = 3621;

        public static final int ConstraintSet_layout_constraintGuide_end = 3622;

        public static final int ConstraintSet_layout_constraintGuide_percent = 3623;

        public static final int ConstraintSet_layout_constraintHeight_default = 3624;

        public static final int ConstraintSet_layout_constraintHeight_max = 3625;

        public static final int ConstraintSet_layout_constraintHeight_min = 3626;

        public static final int ConstraintSet_layout_constraintHeight_percent = 3627;

        public static final int ConstraintSet_layout_constraintHorizontal_bias = 3628;

        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 3629;

        public static final int ConstraintSet_layout_constraintHorizontal_weight = 3630;

        public static final int ConstraintSet_layout_constraintLeft_creator = 3631;

        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 3632;

        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 3633;

        public static final int ConstraintSet_layout_constraintRight_creator = 3634;

        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 3635;

        public static final int ConstraintSet_layout_constraintRight_toRightOf = 3636;

        public static final int ConstraintSet_layout_constraintStart_toEndOf = 3637;

        public static final int ConstraintSet_layout_constraintStart_toStartOf = 3638;

        public static final int ConstraintSet_layout_constraintTop_creator = 3639;

        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 3640;

        public static final int ConstraintSet_layout_constraintTop_toTopOf = 3641;

        public static final int ConstraintSet_layout_constraintVertical_bias = 3642;

        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 3643;

        public static final int ConstraintSet_layout_constraintVertical_weight = 3644;

        public static final int ConstraintSet_layout_constraintWidth_default = 3645;

        public static final int ConstraintSet_layout_constraintWidth_max = 3646;

        public static final int ConstraintSet_layout_constraintWidth_min = 3647;

        public static final int ConstraintSet_layout_constraintWidth_percent = 3648;

        public static final int ConstraintSet_layout_editor_absoluteX = 3649;

        public static final int ConstraintSet_layout_editor_absoluteY = 3650;

        public static final int ConstraintSet_layout_goneMarginBottom = 3651;

        public static final int ConstraintSet_layout_goneMarginEnd = 3652;

        public static final int ConstraintSet_layout_goneMarginLeft = 3653;

        public static final int ConstraintSet_layout_goneMarginRight = 3654;

        public static final int ConstraintSet_layout_goneMarginStart = 3655;

        public static final int ConstraintSet_layout_goneMarginTop = 3656;

        /**
         * Name order puts "Layout_" before "keylines", because uppercase letters sort ahead of
         * lowercase. As a result these seven fields (3659 to 3665) are listed before 3657 and
         * 3658. Anything that assumes listing order matches numeric order goes wrong at this
         * point.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 3659;

        public static final int CoordinatorLayout_Layout_layout_anchor = 3660;

        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 3661;

        public static final int CoordinatorLayout_Layout_layout_behavior = 3662;

        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 3663;

        public static final int CoordinatorLayout_Layout_layout_insetEdge = 3664;

        public static final int CoordinatorLayout_Layout_layout_keyline = 3665;

        /**
         * The two plain CoordinatorLayout fields hold the lower values 3657 and 3658, even though
         * they are listed after the Layout_ fields. Numeric order resumes with DesignTheme_ at
         * 3666.
         */
        public static final int CoordinatorLayout_keylines = 3657;

        public static final int CoordinatorLayout_statusBarBackground = 3658;

        public static final int DesignTheme_bottomSheetDialogTheme = 3666;

        public static final int DesignTheme_bottomSheetStyle = 3667;

        public static final int DrawerArrowToggle_arrowHeadLength = 3668;

        public static final int DrawerArrowToggle_arrowShaftLength = 3669;

        public static final int DrawerArrowToggle_barLength = 3670;

        public static final int DrawerArrowToggle_color = 3671;

        public static final int DrawerArrowToggle_drawableSize = 3672;

        public static final int DrawerArrowToggle_gapBetweenBars = 3673;

        public static final int DrawerArrowToggle_spinBars = 3674;

        public static final int DrawerArrowToggle_thickness = 3675;

        /**
         * This block runs from 3676 to 3703 with no gaps.
         */
        public static final int CalroriaNavigation_addAlignBottom = 3676;

        public static final int CalroriaNavigation_addAsFragment = 3677;

        public static final int CalroriaNavigation_addIconSize = 3678;

        public static final int CalroriaNavigation_addLayoutBottom = 3679;

        public static final int CalroriaNavigation_addLayoutHeight = 3680;

        public static final int CalroriaNavigation_addLayoutRule = 3681;

        public static final int CalroriaNavigation_addNormalTextColor = 3682;

        public static final int CalroriaNavigation_addSelectTextColor = 3683;

        public static final int CalroriaNavigation_addTextSize = 3684;

        public static final int CalroriaNavigation_addTextTopMargin = 3685;

        public static final int CalroriaNavigation_hasPadding = 3686;

        public static final int CalroriaNavigation_hintPointLeft = 3687;

        public static final int CalroriaNavigation_hintPointSize = 3688;

        public static final int CalroriaNavigation_hintPointTop = 3689;

        public static final int CalroriaNavigation_lineColor = 3690;

        public static final int CalroriaNavigation_lineHeight = 3691;

        public static final int CalroriaNavigation_msgPointLeft = 3692;

        public static final int CalroriaNavigation_msgPointSize = 3693;

        public static final int CalroriaNavigation_msgPointTextSize = 3694;

        public static final int CalroriaNavigation_msgPointTop = 3695;

        public static final int CalroriaNavigation_navigationBackground = 3696;

        public static final int CalroriaNavigation_navigationHeight = 3697;

        public static final int CalroriaNavigation_pmsScaleType = 3698;

        public static final int CalroriaNavigation_tabIconSize = 3699;

        public static final int CalroriaNavigation_tabNormalColor = 3700;

        public static final int CalroriaNavigation_tabSelectColor = 3701;

        public static final int CalroriaNavigation_tabTextSize = 3702;

        public static final int CalroriaNavigation_tabTextTop = 3703;

        /**
         * The same name-order effect appears here. "Behavior_Layout_behavior_autoHide" sorts
         * before "backgroundTint", so 3737 is listed first. The rest of FloatingActionButton runs
         * from 3704 to 3736 below it. FloatingActionMenu then resumes at 3738.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 3737;

        public static final int FloatingActionButton_backgroundTint = 3704;

        public static final int FloatingActionButton_backgroundTintMode = 3705;

        public static final int FloatingActionButton_borderWidth = 3706;

        /**
         * elevation (3707) and fab_elevationCompat (3714) are unrelated constants. Do not use one
         * in place of the other.
         */
        public static final int FloatingActionButton_elevation = 3707;

        public static final int FloatingActionButton_fabCustomSize = 3708;

        /**
         * fabSize (3709) and fab_size (3729) differ only by an underscore and case, yet they hold
         * different values. Choose by the exact name.
         */
        public static final int FloatingActionButton_fabSize = 3709;

        public static final int FloatingActionButton_fab_colorDisabled = 3710;

        public static final int FloatingActionButton_fab_colorNormal = 3711;

        public static final int FloatingActionButton_fab_colorPressed = 3712;

        public static final int FloatingActionButton_fab_colorRipple = 3713;

        public static final int FloatingActionButton_fab_elevationCompat = 3714;

        public static final int FloatingActionButton_fab_hideAnimation = 3715;

        public static final int FloatingActionButton_fab_label = 3716;

        public static final int FloatingActionButton_fab_progress = 3717;

        public static final int FloatingActionButton_fab_progress_backgroundColor = 3718;

        public static final int FloatingActionButton_fab_progress_color = 3719;

        public static final int FloatingActionButton_fab_progress_indeterminate = 3720;

        public static final int FloatingActionButton_fab_progress_max = 3721;

        public static final int FloatingActionButton_fab_progress_showBackground = 3722;

        public static final int FloatingActionButton_fab_shadowColor = 3723;

        public static final int FloatingActionButton_fab_shadowRadius = 3724;

        public static final int FloatingActionButton_fab_shadowXOffset = 3725;

        public static final int FloatingActionButton_fab_shadowYOffset = 3726;

        public static final int FloatingActionButton_fab_showAnimation = 3727;

        public static final int FloatingActionButton_fab_showShadow = 3728;

        /**
         * This field is the fab_size twin of fabSize above, 20 apart.
         * FloatingActionMenu_menu_fab_size further down is a third, distinct value, 3748.
         */
        public static final int FloatingActionButton_fab_size = 3729;

        public static final int FloatingActionButton_hideMotionSpec = 3730;

        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 3731;

        public static final int FloatingActionButton_maxImageSize = 3732;

        public static final int FloatingActionButton_pressedTranslationZ = 3733;

        public static final int FloatingActionButton_rippleColor = 3734;

        public static final int FloatingActionButton_showMotionSpec = 3735;

        public static final int FloatingActionButton_useCompatPadding = 3736;

        public static final int FloatingActionMenu_menu_animationDelayPerItem = 3738;

        public static final int FloatingActionMenu_menu_backgroundColor = 3739;

        public static final int FloatingActionMenu_menu_buttonSpacing = 3740;

        public static final int FloatingActionMenu_menu_buttonToggleAnimation = 3741;

        public static final int FloatingActionMenu_menu_colorNormal = 3742;

        public static final int FloatingActionMenu_menu_colorPressed = 3743;

        public static final int FloatingActionMenu_menu_colorRipple = 3744;

        public static final int FloatingActionMenu_menu_fab_hide_animation = 3745;

        public static final int FloatingActionMenu_menu_fab_label = 3746;

        public static final int FloatingActionMenu_menu_fab_show_animation = 3747;

        /**
         * This field must not be confused with FloatingActionButton_fabSize (3709) or
         * FloatingActionButton_fab_size (3729). All three are sizes by name only.
         */
        public static final int FloatingActionMenu_menu_fab_size = 3748;

        public static final int FloatingActionMenu_menu_icon = 3749;

        public static final int FloatingActionMenu_menu_labels_colorNormal = 3750;

        public static final int FloatingActionMenu_menu_labels_colorPressed = 3751;

        public static final int FloatingActionMenu_menu_labels_colorRipple = 3752;

        public static final int FloatingActionMenu_menu_labels_cornerRadius = 3753;

        public static final int FloatingActionMenu_menu_labels_customFont = 3754;

        public static final int FloatingActionMenu_menu_labels_ellipsize = 3755;

        public static final int FloatingActionMenu_menu_labels_hideAnimation = 3756;

        public static final int FloatingActionMenu_menu_labels_margin = 3757;

        public static final int FloatingActionMenu_menu_labels_maxLines = 3758;

        public static final int FloatingActionMenu_menu_labels_padding = 3759;

        public static final int FloatingActionMenu_menu_labels_paddingBottom = 3760;

        public static final int FloatingActionMenu_menu_labels_paddingLeft = 3761;

        public static final int FloatingActionMenu_menu_labels_paddingRight = 3762;

        public static final int FloatingActionMenu_menu_labels_paddingTop = 3763;

        public static final int FloatingActionMenu_menu_labels_position = 3764;

        public static final int FloatingActionMenu_menu_labels_showAnimation = 3765;

        public static final int FloatingActionMenu_menu_labels_showShadow = 3766;

        public static final int FloatingActionMenu_menu_labels_singleLine = 3767;

        public static final int FloatingActionMenu_menu_labels_style = 3768;

        public static final int FloatingActionMenu_menu_labels_textColor = 3769;

        public static final int FloatingActionMenu_menu_labels_textSize = 3770;

        public static final int FloatingActionMenu_menu_openDirection = 3771;

        public static final int FloatingActionMenu_menu_shadowColor = 3772;

        public static final int FloatingActionMenu_menu_shadowRadius = 3773;

        public static final int FloatingActionMenu_menu_shadowXOffset = 3774;

        public static final int FloatingActionMenu_menu_shadowYOffset = 3775;

        public static final int FloatingActionMenu_menu_showShadow = 3776;

        public static final int FlowLayout_itemSpacing = 3777;

        public static final int FlowLayout_lineSpacing = 3778;

        public static final int FontFamily_fontProviderAuthority = 3779;

        public static final int FontFamily_fontProviderCerts = 3780;

        public static final int FontFamily_fontProviderFetchStrategy = 3781;

        public static final int FontFamily_fontProviderFetchTimeout = 3782;

        public static final int FontFamily_fontProviderPackage = 3783;

        public static final int FontFamily_fontProviderQuery = 3784;

        /**
         * FontFamilyFont has android_-prefixed and unprefixed twins. Each twin is 5 above its
         * android_ counterpart here: font 3785 and 3790, fontStyle 3786 and 3791,
         * fontVariationSettings 3787 and 3792, fontWeight 3788 and 3793, ttcIndex 3789 and 3794.
         * That offset belongs to this block only. For ColorStateListItem the android_ field is the
         * higher one, by 1.
         */
        public static final int FontFamilyFont_android_font = 3785;

        public static final int FontFamilyFont_android_fontStyle = 3786;

        public static final int FontFamilyFont_android_fontVariationSettings = 3787;

        public static final int FontFamilyFont_android_fontWeight = 3788;

        public static final int FontFamilyFont_android_ttcIndex = 3789;

        public static final int FontFamilyFont_font = 3790;

        public static final int FontFamilyFont_fontStyle = 3791;

        public static final int FontFamilyFont_fontVariationSettings = 3792;

        public static final int FontFamilyFont_fontWeight = 3793;

        /**
         * This is the last field. The class spans 3498 to 3794, which is 297 numbers; leaving out
         * 3506 and 3507 gives the 295 fields declared here.
         */
        public static final int FontFamilyFont_ttcIndex = 3794;
    }
}
