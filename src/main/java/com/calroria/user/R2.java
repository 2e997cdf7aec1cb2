/*
 * Holds integer resource constants that code refers to as R2.<group>.<name>, grouped into the
 * nested final classes styleable, style, integer, layout, menu and string. Each member is a public
 * static final int set from a literal, so each is a compile-time constant. The compiler copies the
 * value into every class that uses it, which means a value changed here reaches callers only when
 * they are recompiled; it also lets these names appear as switch case labels and annotation
 * arguments. Nothing here holds state or has behaviour, and no call order applies: a lookup is
 * only a field read. Some simple names repeat across groups (layout.picture_empty is 2364 while
 * string.picture_empty is 2495), so qualify each name by its nested class.
 */
package com.calroria.user;

/**
 * 内部使用，常量仅提供R文件
 *
 *
 */
public final class R2 {


    /**
     * Attribute constants named Group_attribute, such as CompoundButton_buttonTint or
     * ConstraintSet_android_alpha. Values run from 3498 at the top to 4193 at the end of the
     * class. Source order is not numeric order in the CoordinatorLayout and FloatingActionButton
     * entries below, and some values are skipped. Never work out a neighbour's value by adding one
     * to the line above; refer to each constant by name.
     */
    public static final class styleable {

        /**
         * The CollapsingToolbarLayout entries take 3498 through 3505 in declaration order; 3498 is
         * the smallest value anywhere in styleable.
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
         * Numbering resumes at 3508, and no constant in this file uses 3506 or 3507. So
         * CollapsingToolbarLayout_toolbarId + 1 lands on no constant at all, and + 3 lands on
         * ColorStateListItem_alpha, an unrelated group.
         */
        public static final int ColorStateListItem_alpha = 3508;

        /**
         * ColorStateListItem_alpha (3508) and ColorStateListItem_android_alpha (3509) are separate
         * constants. The android_ prefix is part of the name, and picking the wrong one yields a
         * different number.
         */
        public static final int ColorStateListItem_android_alpha = 3509;

        public static final int ColorStateListItem_android_color = 3510;

        /**
         * CompoundButton uses 3511 to 3514, directly after ColorStateListItem_android_color at
         * 3510.
         */
        public static final int CompoundButton_android_button = 3511;

        public static final int CompoundButton_buttonCompat = 3512;

        public static final int CompoundButton_buttonTint = 3513;

        public static final int CompoundButton_buttonTintMode = 3514;

        /**
         * ConstraintLayout_Layout is one run of sixty consecutive values: 3515 for
         * android_maxHeight up to 3574 for layout_optimizationLevel, with no gaps.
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
         * The two ConstraintLayout_placeholder constants (3575 and 3576) share the
         * ConstraintLayout prefix but form their own group. They are not part of the
         * ConstraintLayout_Layout run that ends at 3574.
         */
        public static final int ConstraintLayout_placeholder_content = 3575;

        public static final int ConstraintLayout_placeholder_emptyVisibility = 3576;

        /**
         * ConstraintSet repeats most ConstraintLayout_Layout attribute names, but with its own
         * numbers from 3577 to 3656. For example,
         * ConstraintLayout_Layout_layout_constraintGuide_begin is 3538 while
         * ConstraintSet_layout_constraintGuide_begin is 3621, so the two are not interchangeable.
         */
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

        /**
         * ConstraintSet moves here from android_-prefixed names (3577 to 3603) to plain ones (3604
         * onward); both halves belong to the same group.
         */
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
         * The CoordinatorLayout_Layout entries come first in the source but hold 3659 to 3665.
         * These are higher than CoordinatorLayout_keylines and
         * CoordinatorLayout_statusBarBackground, which are declared after them.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 3659;

        public static final int CoordinatorLayout_Layout_layout_anchor = 3660;

        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 3661;

        public static final int CoordinatorLayout_Layout_layout_behavior = 3662;

        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 3663;

        public static final int CoordinatorLayout_Layout_layout_insetEdge = 3664;

        public static final int CoordinatorLayout_Layout_layout_keyline = 3665;

        /**
         * 3657 and 3658 sit between ConstraintSet_layout_goneMarginTop (3656) and the
         * CoordinatorLayout_Layout block (3659). By value, then, the CoordinatorLayout group comes
         * before its Layout subgroup, the reverse of the source order.
         */
        public static final int CoordinatorLayout_keylines = 3657;

        public static final int CoordinatorLayout_statusBarBackground = 3658;

        /**
         * DesignTheme takes 3666 and 3667, continuing after
         * CoordinatorLayout_Layout_layout_keyline at 3665.
         */
        public static final int DesignTheme_bottomSheetDialogTheme = 3666;

        public static final int DesignTheme_bottomSheetStyle = 3667;

        /**
         * DrawerArrowToggle runs 3668 to 3675 without gaps.
         */
        public static final int DrawerArrowToggle_arrowHeadLength = 3668;

        public static final int DrawerArrowToggle_arrowShaftLength = 3669;

        public static final int DrawerArrowToggle_barLength = 3670;

        public static final int DrawerArrowToggle_color = 3671;

        public static final int DrawerArrowToggle_drawableSize = 3672;

        public static final int DrawerArrowToggle_gapBetweenBars = 3673;

        public static final int DrawerArrowToggle_spinBars = 3674;

        public static final int DrawerArrowToggle_thickness = 3675;

        /**
         * The CalroriaNavigation group (3676 to 3703) follows DrawerArrowToggle both by value and
         * in the source, ahead of FloatingActionButton, although its name would sort earlier. Find
         * entries by name search or by value, not by alphabetical position.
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
         * This constant is declared before the other FloatingActionButton entries yet holds 3737.
         * That is one past the last of them (FloatingActionButton_useCompatPadding, 3736) and one
         * before FloatingActionMenu_menu_animationDelayPerItem (3738).
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 3737;

        /**
         * The remaining FloatingActionButton constants run from 3704 to 3736 in declaration order.
         */
        public static final int FloatingActionButton_backgroundTint = 3704;

        public static final int FloatingActionButton_backgroundTintMode = 3705;

        public static final int FloatingActionButton_borderWidth = 3706;

        public static final int FloatingActionButton_elevation = 3707;

        public static final int FloatingActionButton_fabCustomSize = 3708;

        /**
         * FloatingActionButton_fabSize (3709) and FloatingActionButton_fab_size (3729) differ only
         * in spelling style but are distinct values. The same holds for
         * FloatingActionButton_elevation (3707) and FloatingActionButton_fab_elevationCompat
         * (3714).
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

        public static final int FloatingActionButton_fab_size = 3729;

        public static final int FloatingActionButton_hideMotionSpec = 3730;

        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 3731;

        public static final int FloatingActionButton_maxImageSize = 3732;

        public static final int FloatingActionButton_pressedTranslationZ = 3733;

        public static final int FloatingActionButton_rippleColor = 3734;

        public static final int FloatingActionButton_showMotionSpec = 3735;

        public static final int FloatingActionButton_useCompatPadding = 3736;

        /**
         * FloatingActionMenu spans 3738 to 3776, and every attribute name in it carries a menu_
         * prefix after the group name.
         */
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

        /**
         * FlowLayout takes 3777 and 3778.
         */
        public static final int FlowLayout_itemSpacing = 3777;

        public static final int FlowLayout_lineSpacing = 3778;

        /**
         * FontFamily holds 3779 to 3784, and FontFamilyFont takes the next ten values, 3785 to
         * 3794.
         */
        public static final int FontFamily_fontProviderAuthority = 3779;

        public static final int FontFamily_fontProviderCerts = 3780;

        public static final int FontFamily_fontProviderFetchStrategy = 3781;

        public static final int FontFamily_fontProviderFetchTimeout = 3782;

        public static final int FontFamily_fontProviderPackage = 3783;

        public static final int FontFamily_fontProviderQuery = 3784;

        /**
         * Each FontFamilyFont attribute appears twice in the same order: once with android_ (3785
         * to 3789) and once without (3790 to 3794). The halves line up five apart, so
         * FontFamilyFont_android_fontWeight (3788) pairs with FontFamilyFont_fontWeight (3793).
         * Still, refer to each by name.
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

        public static final int FontFamilyFont_ttcIndex = 3794;

        // Styleable array: ForegroundLinearLayout
        public static final int ForegroundLinearLayout_android_foreground = 3795;
        /**
         * ForegroundLinearLayout uses 3795 to 3797, right after FontFamilyFont_ttcIndex at 3794.
         */
        public static final int ForegroundLinearLayout_android_foregroundGravity = 3796;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 3797;

        // Styleable array: Fragment
        public static final int Fragment_android_id = 3798;
        /**
         * Fragment and FragmentContainerView both have android_name and android_tag, but with
         * separate values: Fragment_android_name is 3799, while FragmentContainerView_android_name
         * is 3801.
         */
        public static final int Fragment_android_name = 3799;
        public static final int Fragment_android_tag = 3800;

        // Styleable array: FragmentContainerView
        public static final int FragmentContainerView_android_name = 3801;
        public static final int FragmentContainerView_android_tag = 3802;

        // Styleable array: GradientColor
        public static final int GradientColor_android_centerColor = 3803;
        /**
         * GradientColor takes twelve consecutive values, 3803 to 3814, and every name in it is
         * android_-prefixed.
         */
        public static final int GradientColor_android_centerX = 3804;
        public static final int GradientColor_android_centerY = 3805;
        public static final int GradientColor_android_endColor = 3806;
        public static final int GradientColor_android_endX = 3807;
        public static final int GradientColor_android_endY = 3808;
        public static final int GradientColor_android_gradientRadius = 3809;
        public static final int GradientColor_android_startColor = 3810;
        public static final int GradientColor_android_startX = 3811;
        public static final int GradientColor_android_startY = 3812;
        public static final int GradientColor_android_tileMode = 3813;
        public static final int GradientColor_android_type = 3814;

        // Styleable array: GradientColorItem
        public static final int GradientColorItem_android_color = 3815;
        /**
         * GradientColorItem holds 3815 and 3816; its android_color is a different constant from
         * ColorStateListItem_android_color at 3510.
         */
        public static final int GradientColorItem_android_offset = 3816;

        // Styleable array: LinearConstraintLayout
        public static final int LinearConstraintLayout_android_orientation = 3817;

        // Styleable array: LinearLayoutCompat
        public static final int LinearLayoutCompat_android_baselineAligned = 3818;
        /**
         * LinearLayoutCompat runs 3818 to 3826, right after the single LinearConstraintLayout
         * constant at 3817.
         */
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 3819;
        public static final int LinearLayoutCompat_android_gravity = 3820;
        /**
         * Several groups each have their own android_orientation constant: ConstraintLayout_Layout
         * (3519), ConstraintSet (3592), LinearConstraintLayout (3817), this one (3821) and
         * RecyclerView (3961).
         */
        public static final int LinearLayoutCompat_android_orientation = 3821;
        public static final int LinearLayoutCompat_android_weightSum = 3822;
        public static final int LinearLayoutCompat_divider = 3823;
        public static final int LinearLayoutCompat_dividerPadding = 3824;
        public static final int LinearLayoutCompat_measureWithLargestChild = 3825;
        public static final int LinearLayoutCompat_showDividers = 3826;

        // Styleable array: LinearLayoutCompat_Layout
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 3827;
        /**
         * LinearLayoutCompat_Layout is its own group at 3827 to 3830, separate from the
         * LinearLayoutCompat entries above.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_height = 3828;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 3829;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 3830;

        // Styleable array: ListPopupWindow
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 3831;
        /**
         * ListPopupWindow uses 3831 and 3832.
         */
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 3832;

        // Styleable array: MaterialButton
        public static final int MaterialButton_android_insetBottom = 3833;
        /**
         * MaterialButton runs 3833 to 3848 without gaps.
         */
        public static final int MaterialButton_android_insetLeft = 3834;
        public static final int MaterialButton_android_insetRight = 3835;
        public static final int MaterialButton_android_insetTop = 3836;
        public static final int MaterialButton_backgroundTint = 3837;
        public static final int MaterialButton_backgroundTintMode = 3838;
        public static final int MaterialButton_cornerRadius = 3839;
        public static final int MaterialButton_icon = 3840;
        public static final int MaterialButton_iconGravity = 3841;
        public static final int MaterialButton_iconPadding = 3842;
        public static final int MaterialButton_iconSize = 3843;
        public static final int MaterialButton_iconTint = 3844;
        public static final int MaterialButton_iconTintMode = 3845;
        public static final int MaterialButton_rippleColor = 3846;
        /**
         * MaterialButton_strokeColor (3847) and MaterialCardView_strokeColor (3849) share an
         * attribute name but not a value. The same applies to strokeWidth, at 3848 and 3850.
         */
        public static final int MaterialButton_strokeColor = 3847;
        public static final int MaterialButton_strokeWidth = 3848;

        // Styleable array: MaterialCardView
        public static final int MaterialCardView_strokeColor = 3849;
        public static final int MaterialCardView_strokeWidth = 3850;

        // Styleable array: MaterialComponentsTheme
        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 3851;
        /**
         * MaterialComponentsTheme spans 3851 to 3882. Its first two names match DesignTheme's
         * bottomSheetDialogTheme and bottomSheetStyle, but those are 3666 and 3667 while these are
         * 3851 and 3852.
         */
        public static final int MaterialComponentsTheme_bottomSheetStyle = 3852;
        public static final int MaterialComponentsTheme_chipGroupStyle = 3853;
        public static final int MaterialComponentsTheme_chipStandaloneStyle = 3854;
        public static final int MaterialComponentsTheme_chipStyle = 3855;
        public static final int MaterialComponentsTheme_colorAccent = 3856;
        public static final int MaterialComponentsTheme_colorBackgroundFloating = 3857;
        public static final int MaterialComponentsTheme_colorPrimary = 3858;
        public static final int MaterialComponentsTheme_colorPrimaryDark = 3859;
        public static final int MaterialComponentsTheme_colorSecondary = 3860;
        public static final int MaterialComponentsTheme_editTextStyle = 3861;
        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 3862;
        public static final int MaterialComponentsTheme_materialButtonStyle = 3863;
        public static final int MaterialComponentsTheme_materialCardViewStyle = 3864;
        public static final int MaterialComponentsTheme_navigationViewStyle = 3865;
        public static final int MaterialComponentsTheme_scrimBackground = 3866;
        public static final int MaterialComponentsTheme_snackbarButtonStyle = 3867;
        public static final int MaterialComponentsTheme_tabStyle = 3868;
        public static final int MaterialComponentsTheme_textAppearanceBody1 = 3869;
        public static final int MaterialComponentsTheme_textAppearanceBody2 = 3870;
        public static final int MaterialComponentsTheme_textAppearanceButton = 3871;
        public static final int MaterialComponentsTheme_textAppearanceCaption = 3872;
        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 3873;
        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 3874;
        public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 3875;
        public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 3876;
        public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 3877;
        public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 3878;
        public static final int MaterialComponentsTheme_textAppearanceOverline = 3879;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 3880;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 3881;
        public static final int MaterialComponentsTheme_textInputStyle = 3882;

        // Styleable array: MenuGroup
        public static final int MenuGroup_android_checkableBehavior = 3883;
        /**
         * MenuGroup uses 3883 to 3888. Its android_enabled, android_id, android_menuCategory,
         * android_orderInCategory and android_visible names recur in MenuItem with other values;
         * for example, MenuItem_android_id is 3898 while MenuGroup_android_id is 3885.
         */
        public static final int MenuGroup_android_enabled = 3884;
        public static final int MenuGroup_android_id = 3885;
        public static final int MenuGroup_android_menuCategory = 3886;
        public static final int MenuGroup_android_orderInCategory = 3887;
        public static final int MenuGroup_android_visible = 3888;

        // Styleable array: MenuItem
        public static final int MenuItem_actionLayout = 3889;
        /**
         * MenuItem runs 3889 to 3911, with android_-prefixed and plain names mixed in one
         * alphabetical sequence.
         */
        public static final int MenuItem_actionProviderClass = 3890;
        public static final int MenuItem_actionViewClass = 3891;
        public static final int MenuItem_alphabeticModifiers = 3892;
        public static final int MenuItem_android_alphabeticShortcut = 3893;
        public static final int MenuItem_android_checkable = 3894;
        public static final int MenuItem_android_checked = 3895;
        public static final int MenuItem_android_enabled = 3896;
        public static final int MenuItem_android_icon = 3897;
        public static final int MenuItem_android_id = 3898;
        public static final int MenuItem_android_menuCategory = 3899;
        public static final int MenuItem_android_numericShortcut = 3900;
        public static final int MenuItem_android_onClick = 3901;
        public static final int MenuItem_android_orderInCategory = 3902;
        public static final int MenuItem_android_title = 3903;
        public static final int MenuItem_android_titleCondensed = 3904;
        public static final int MenuItem_android_visible = 3905;
        public static final int MenuItem_contentDescription = 3906;
        public static final int MenuItem_iconTint = 3907;
        public static final int MenuItem_iconTintMode = 3908;
        public static final int MenuItem_numericModifiers = 3909;
        public static final int MenuItem_showAsAction = 3910;
        public static final int MenuItem_tooltipText = 3911;

        // Styleable array: MenuView
        public static final int MenuView_android_headerBackground = 3912;
        /**
         * MenuView holds 3912 to 3920.
         */
        public static final int MenuView_android_horizontalDivider = 3913;
        public static final int MenuView_android_itemBackground = 3914;
        public static final int MenuView_android_itemIconDisabledAlpha = 3915;
        public static final int MenuView_android_itemTextAppearance = 3916;
        public static final int MenuView_android_verticalDivider = 3917;
        public static final int MenuView_android_windowAnimationStyle = 3918;
        public static final int MenuView_preserveIconSpacing = 3919;
        public static final int MenuView_subMenuArrow = 3920;

        // Styleable array: MsgView
        public static final int MsgView_mv_backgroundColor = 3921;
        /**
         * MsgView holds 3921 to 3926, and each of its attribute names starts with mv_.
         */
        public static final int MsgView_mv_cornerRadius = 3922;
        public static final int MsgView_mv_isRadiusHalfHeight = 3923;
        public static final int MsgView_mv_isWidthHeightEqual = 3924;
        public static final int MsgView_mv_strokeColor = 3925;
        public static final int MsgView_mv_strokeWidth = 3926;

        // Styleable array: NavigationView
        public static final int NavigationView_android_background = 3927;
        /**
         * NavigationView runs 3927 to 3938; NavigationView_elevation (3930) is separate from
         * FloatingActionButton_elevation (3707) and SnackbarLayout_elevation (4034).
         */
        public static final int NavigationView_android_fitsSystemWindows = 3928;
        public static final int NavigationView_android_maxWidth = 3929;
        public static final int NavigationView_elevation = 3930;
        public static final int NavigationView_headerLayout = 3931;
        public static final int NavigationView_itemBackground = 3932;
        public static final int NavigationView_itemHorizontalPadding = 3933;
        public static final int NavigationView_itemIconPadding = 3934;
        public static final int NavigationView_itemIconTint = 3935;
        public static final int NavigationView_itemTextAppearance = 3936;
        public static final int NavigationView_itemTextColor = 3937;
        public static final int NavigationView_menu = 3938;

        // Styleable array: NineGridLayout
        public static final int NineGridLayout_spacing = 3939;

        // Styleable array: NumberProgressBar
        public static final int NumberProgressBar_progress_reached_color = 3940;
        /**
         * NumberProgressBar takes 3940 to 3943, after the single NineGridLayout_spacing at 3939.
         */
        public static final int NumberProgressBar_progress_text_color = 3941;
        public static final int NumberProgressBar_progress_text_size = 3942;
        public static final int NumberProgressBar_progress_unreached_color = 3943;

        // Styleable array: PictureLongScaleImageView
        public static final int PictureLongScaleImageView_assetName = 3944;
        /**
         * PictureLongScaleImageView takes 3944 to 3949.
         */
        public static final int PictureLongScaleImageView_panEnabled = 3945;
        public static final int PictureLongScaleImageView_quickScaleEnabled = 3946;
        public static final int PictureLongScaleImageView_src = 3947;
        public static final int PictureLongScaleImageView_tileBackgroundColor = 3948;
        public static final int PictureLongScaleImageView_zoomEnabled = 3949;

        // Styleable array: PopupWindow
        public static final int PopupWindow_android_popupAnimationStyle = 3950;
        /**
         * PopupWindow holds 3950 to 3952, and PopupWindowBackgroundState takes the next value,
         * 3953.
         */
        public static final int PopupWindow_android_popupBackground = 3951;
        public static final int PopupWindow_overlapAnchor = 3952;

        // Styleable array: PopupWindowBackgroundState
        public static final int PopupWindowBackgroundState_state_above_anchor = 3953;

        // Styleable array: PreviewView
        public static final int PreviewView_implementationMode = 3954;
        /**
         * PreviewView_scaleType (3955) and RoundedImageView_android_scaleType (3971) are different
         * constants.
         */
        public static final int PreviewView_scaleType = 3955;

        // Styleable array: RatioImageView
        public static final int RatioImageView_ratio = 3956;

        // Styleable array: RecycleListView
        public static final int RecycleListView_paddingBottomNoButtons = 3957;
        /**
         * RecycleListView (3957 and 3958) and RecyclerView (3959 to 3970) are separate groups
         * whose names differ by one letter, so check which one a caller means.
         */
        public static final int RecycleListView_paddingTopNoTitle = 3958;

        // Styleable array: RecyclerView
        public static final int RecyclerView_android_clipToPadding = 3959;
        /**
         * RecyclerView runs 3959 to 3970.
         */
        public static final int RecyclerView_android_descendantFocusability = 3960;
        public static final int RecyclerView_android_orientation = 3961;
        public static final int RecyclerView_fastScrollEnabled = 3962;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3963;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 3964;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 3965;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 3966;
        public static final int RecyclerView_layoutManager = 3967;
        public static final int RecyclerView_reverseLayout = 3968;
        public static final int RecyclerView_spanCount = 3969;
        public static final int RecyclerView_stackFromEnd = 3970;

        // Styleable array: RoundedImageView
        public static final int RoundedImageView_android_scaleType = 3971;
        /**
         * RoundedImageView takes 3971 to 3983, and every name in it except android_scaleType
         * begins with riv_.
         */
        public static final int RoundedImageView_riv_border_color = 3972;
        public static final int RoundedImageView_riv_border_width = 3973;
        public static final int RoundedImageView_riv_corner_radius = 3974;
        public static final int RoundedImageView_riv_corner_radius_bottom_left = 3975;
        public static final int RoundedImageView_riv_corner_radius_bottom_right = 3976;
        public static final int RoundedImageView_riv_corner_radius_top_left = 3977;
        public static final int RoundedImageView_riv_corner_radius_top_right = 3978;
        public static final int RoundedImageView_riv_mutate_background = 3979;
        public static final int RoundedImageView_riv_oval = 3980;
        public static final int RoundedImageView_riv_tile_mode = 3981;
        public static final int RoundedImageView_riv_tile_mode_x = 3982;
        public static final int RoundedImageView_riv_tile_mode_y = 3983;

        // Styleable array: ScrimInsetsFrameLayout
        public static final int ScrimInsetsFrameLayout_insetForeground = 3984;

        // Styleable array: ScrollingViewBehavior_Layout
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 3985;

        // Styleable array: SearchView
        public static final int SearchView_android_focusable = 3986;
        /**
         * SearchView covers 3986 to 4002; the values pass 4000 inside this group, at
         * SearchView_submitBackground.
         */
        public static final int SearchView_android_imeOptions = 3987;
        public static final int SearchView_android_inputType = 3988;
        public static final int SearchView_android_maxWidth = 3989;
        public static final int SearchView_closeIcon = 3990;
        public static final int SearchView_commitIcon = 3991;
        public static final int SearchView_defaultQueryHint = 3992;
        public static final int SearchView_goIcon = 3993;
        public static final int SearchView_iconifiedByDefault = 3994;
        public static final int SearchView_layout = 3995;
        public static final int SearchView_queryBackground = 3996;
        public static final int SearchView_queryHint = 3997;
        public static final int SearchView_searchHintIcon = 3998;
        public static final int SearchView_searchIcon = 3999;
        public static final int SearchView_submitBackground = 4000;
        public static final int SearchView_suggestionRowLayout = 4001;
        public static final int SearchView_voiceIcon = 4002;

        // Styleable array: SlidingTabLayout
        public static final int SlidingTabLayout_tl_divider_color = 4003;
        /**
         * SlidingTabLayout takes 4003 to 4030, and each of its names has the tl_ prefix.
         */
        public static final int SlidingTabLayout_tl_divider_padding = 4004;
        public static final int SlidingTabLayout_tl_divider_width = 4005;
        public static final int SlidingTabLayout_tl_indicator_anim_duration = 4006;
        public static final int SlidingTabLayout_tl_indicator_anim_enable = 4007;
        public static final int SlidingTabLayout_tl_indicator_bounce_enable = 4008;
        public static final int SlidingTabLayout_tl_indicator_color = 4009;
        public static final int SlidingTabLayout_tl_indicator_corner_radius = 4010;
        public static final int SlidingTabLayout_tl_indicator_gravity = 4011;
        public static final int SlidingTabLayout_tl_indicator_height = 4012;
        public static final int SlidingTabLayout_tl_indicator_margin_bottom = 4013;
        public static final int SlidingTabLayout_tl_indicator_margin_left = 4014;
        public static final int SlidingTabLayout_tl_indicator_margin_right = 4015;
        public static final int SlidingTabLayout_tl_indicator_margin_top = 4016;
        public static final int SlidingTabLayout_tl_indicator_style = 4017;
        public static final int SlidingTabLayout_tl_indicator_width = 4018;
        public static final int SlidingTabLayout_tl_indicator_width_equal_title = 4019;
        public static final int SlidingTabLayout_tl_tab_padding = 4020;
        public static final int SlidingTabLayout_tl_tab_space_equal = 4021;
        public static final int SlidingTabLayout_tl_tab_width = 4022;
        public static final int SlidingTabLayout_tl_textAllCaps = 4023;
        public static final int SlidingTabLayout_tl_textBold = 4024;
        public static final int SlidingTabLayout_tl_textSelectColor = 4025;
        public static final int SlidingTabLayout_tl_textUnselectColor = 4026;
        public static final int SlidingTabLayout_tl_textsize = 4027;
        public static final int SlidingTabLayout_tl_underline_color = 4028;
        public static final int SlidingTabLayout_tl_underline_gravity = 4029;
        public static final int SlidingTabLayout_tl_underline_height = 4030;

        // Styleable array: Snackbar
        public static final int Snackbar_snackbarButtonStyle = 4031;
        /**
         * Snackbar (4031 and 4032) and SnackbarLayout (4033 to 4035) are adjacent but distinct
         * groups.
         */
        public static final int Snackbar_snackbarStyle = 4032;

        // Styleable array: SnackbarLayout
        public static final int SnackbarLayout_android_maxWidth = 4033;
        public static final int SnackbarLayout_elevation = 4034;
        public static final int SnackbarLayout_maxActionInlineWidth = 4035;

        // Styleable array: Spinner
        public static final int Spinner_android_dropDownWidth = 4036;
        /**
         * Spinner holds 4036 to 4040; Spinner_popupTheme (4040) differs from Toolbar_popupTheme
         * (4154).
         */
        public static final int Spinner_android_entries = 4037;
        public static final int Spinner_android_popupBackground = 4038;
        public static final int Spinner_android_prompt = 4039;
        public static final int Spinner_popupTheme = 4040;

        // Styleable array: StateListDrawable
        public static final int StateListDrawable_android_constantSize = 4041;
        /**
         * StateListDrawable takes 4041 to 4046, and StateListDrawableItem takes the next value,
         * 4047.
         */
        public static final int StateListDrawable_android_dither = 4042;
        public static final int StateListDrawable_android_enterFadeDuration = 4043;
        public static final int StateListDrawable_android_exitFadeDuration = 4044;
        public static final int StateListDrawable_android_variablePadding = 4045;
        public static final int StateListDrawable_android_visible = 4046;

        // Styleable array: StateListDrawableItem
        public static final int StateListDrawableItem_android_drawable = 4047;

        // Styleable array: SwitchCompat
        public static final int SwitchCompat_android_textOff = 4048;
        /**
         * SwitchCompat runs 4048 to 4061 without gaps.
         */
        public static final int SwitchCompat_android_textOn = 4049;
        public static final int SwitchCompat_android_thumb = 4050;
        public static final int SwitchCompat_showText = 4051;
        public static final int SwitchCompat_splitTrack = 4052;
        public static final int SwitchCompat_switchMinWidth = 4053;
        public static final int SwitchCompat_switchPadding = 4054;
        public static final int SwitchCompat_switchTextAppearance = 4055;
        public static final int SwitchCompat_thumbTextPadding = 4056;
        public static final int SwitchCompat_thumbTint = 4057;
        public static final int SwitchCompat_thumbTintMode = 4058;
        public static final int SwitchCompat_track = 4059;
        public static final int SwitchCompat_trackTint = 4060;
        public static final int SwitchCompat_trackTintMode = 4061;

        // Styleable array: TabItem
        public static final int TabItem_android_icon = 4062;
        /**
         * TabItem takes 4062 to 4064, directly before the TabLayout group.
         */
        public static final int TabItem_android_layout = 4063;
        public static final int TabItem_android_text = 4064;

        // Styleable array: TabLayout
        public static final int TabLayout_tabBackground = 4065;
        /**
         * TabLayout spans 4065 to 4089; it is unrelated by value to SlidingTabLayout (4003 to
         * 4030).
         */
        public static final int TabLayout_tabContentStart = 4066;
        public static final int TabLayout_tabGravity = 4067;
        public static final int TabLayout_tabIconTint = 4068;
        public static final int TabLayout_tabIconTintMode = 4069;
        public static final int TabLayout_tabIndicator = 4070;
        public static final int TabLayout_tabIndicatorAnimationDuration = 4071;
        public static final int TabLayout_tabIndicatorColor = 4072;
        public static final int TabLayout_tabIndicatorFullWidth = 4073;
        public static final int TabLayout_tabIndicatorGravity = 4074;
        public static final int TabLayout_tabIndicatorHeight = 4075;
        public static final int TabLayout_tabInlineLabel = 4076;
        public static final int TabLayout_tabMaxWidth = 4077;
        public static final int TabLayout_tabMinWidth = 4078;
        public static final int TabLayout_tabMode = 4079;
        public static final int TabLayout_tabPadding = 4080;
        public static final int TabLayout_tabPaddingBottom = 4081;
        public static final int TabLayout_tabPaddingEnd = 4082;
        public static final int TabLayout_tabPaddingStart = 4083;
        public static final int TabLayout_tabPaddingTop = 4084;
        public static final int TabLayout_tabRippleColor = 4085;
        public static final int TabLayout_tabSelectedTextColor = 4086;
        public static final int TabLayout_tabTextAppearance = 4087;
        public static final int TabLayout_tabTextColor = 4088;
        public static final int TabLayout_tabUnboundedRipple = 4089;

        // Styleable array: TextAppearance
        public static final int TextAppearance_android_fontFamily = 4090;
        /**
         * TextAppearance covers 4090 to 4105. TextAppearance_android_fontFamily (4090) and
         * TextAppearance_fontFamily (4102) are separate constants.
         */
        public static final int TextAppearance_android_shadowColor = 4091;
        public static final int TextAppearance_android_shadowDx = 4092;
        public static final int TextAppearance_android_shadowDy = 4093;
        public static final int TextAppearance_android_shadowRadius = 4094;
        public static final int TextAppearance_android_textColor = 4095;
        public static final int TextAppearance_android_textColorHint = 4096;
        public static final int TextAppearance_android_textColorLink = 4097;
        public static final int TextAppearance_android_textFontWeight = 4098;
        public static final int TextAppearance_android_textSize = 4099;
        public static final int TextAppearance_android_textStyle = 4100;
        public static final int TextAppearance_android_typeface = 4101;
        public static final int TextAppearance_fontFamily = 4102;
        public static final int TextAppearance_fontVariationSettings = 4103;
        public static final int TextAppearance_textAllCaps = 4104;
        public static final int TextAppearance_textLocale = 4105;

        // Styleable array: TextInputLayout
        public static final int TextInputLayout_android_hint = 4106;
        /**
         * TextInputLayout starts at 4106 and continues past the blank line further down, ending at
         * TextInputLayout_passwordToggleTintMode (4133).
         */
        public static final int TextInputLayout_android_textColorHint = 4107;
        public static final int TextInputLayout_boxBackgroundColor = 4108;
        public static final int TextInputLayout_boxBackgroundMode = 4109;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 4110;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 4111;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 4112;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 4113;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 4114;
        public static final int TextInputLayout_boxStrokeColor = 4115;
        public static final int TextInputLayout_boxStrokeWidth = 4116;
        public static final int TextInputLayout_counterEnabled = 4117;
        public static final int TextInputLayout_counterMaxLength = 4118;
        public static final int TextInputLayout_counterOverflowTextAppearance = 4119;
        public static final int TextInputLayout_counterTextAppearance = 4120;
        public static final int TextInputLayout_errorEnabled = 4121;
        public static final int TextInputLayout_errorTextAppearance = 4122;
        public static final int TextInputLayout_helperText = 4123;
        public static final int TextInputLayout_helperTextEnabled = 4124;
        public static final int TextInputLayout_helperTextTextAppearance = 4125;
        public static final int TextInputLayout_hintAnimationEnabled = 4126;
        public static final int TextInputLayout_hintEnabled = 4127;
        public static final int TextInputLayout_hintTextAppearance = 4128;
        public static final int TextInputLayout_passwordToggleContentDescription = 4129;
        public static final int TextInputLayout_passwordToggleDrawable = 4130;
        public static final int TextInputLayout_passwordToggleEnabled = 4131;
    
        /**
         * The blank line above does not start a new group. These two still belong to
         * TextInputLayout, and the values continue without a gap from 4131 to 4132.
         */
        public static final int TextInputLayout_passwordToggleTint = 4132;
        public static final int TextInputLayout_passwordToggleTintMode = 4133;
        /**
         * ThemeEnforcement holds 4134 to 4136, and the Toolbar group follows at 4137 to 4166.
         */
        public static final int ThemeEnforcement_android_textAppearance = 4134;
        public static final int ThemeEnforcement_enforceMaterialTheme = 4135;
        public static final int ThemeEnforcement_enforceTextAppearance = 4136;
        public static final int Toolbar_android_gravity = 4137;
        public static final int Toolbar_android_minHeight = 4138;
        public static final int Toolbar_buttonGravity = 4139;
        public static final int Toolbar_collapseContentDescription = 4140;
        public static final int Toolbar_collapseIcon = 4141;
        public static final int Toolbar_contentInsetEnd = 4142;
        public static final int Toolbar_contentInsetEndWithActions = 4143;
        public static final int Toolbar_contentInsetLeft = 4144;
        public static final int Toolbar_contentInsetRight = 4145;
        public static final int Toolbar_contentInsetStart = 4146;
        public static final int Toolbar_contentInsetStartWithNavigation = 4147;
        public static final int Toolbar_logo = 4148;
        public static final int Toolbar_logoDescription = 4149;
        public static final int Toolbar_maxButtonHeight = 4150;
        public static final int Toolbar_menu = 4151;
        public static final int Toolbar_navigationContentDescription = 4152;
        public static final int Toolbar_navigationIcon = 4153;
        public static final int Toolbar_popupTheme = 4154;
        public static final int Toolbar_subtitle = 4155;
        public static final int Toolbar_subtitleTextAppearance = 4156;
        public static final int Toolbar_subtitleTextColor = 4157;
        /**
         * Toolbar_title (4158) is a different constant from CollapsingToolbarLayout_title (3503).
         */
        public static final int Toolbar_title = 4158;
        public static final int Toolbar_titleMargin = 4159;
        public static final int Toolbar_titleMarginBottom = 4160;
        public static final int Toolbar_titleMarginEnd = 4161;
        public static final int Toolbar_titleMarginStart = 4162;
        public static final int Toolbar_titleMarginTop = 4163;
        public static final int Toolbar_titleMargins = 4164;
        public static final int Toolbar_titleTextAppearance = 4165;
        public static final int Toolbar_titleTextColor = 4166;
        /**
         * View takes 4167 to 4171. View_android_focusable (4167) and SearchView_android_focusable
         * (3986) are different numbers.
         */
        public static final int View_android_focusable = 4167;
        public static final int View_android_theme = 4168;
        public static final int View_paddingEnd = 4169;
        public static final int View_paddingStart = 4170;
        public static final int View_theme = 4171;
        /**
         * ViewBackgroundHelper uses 4172 to 4174, and ViewStubCompat uses 4175 to 4177.
         */
        public static final int ViewBackgroundHelper_android_background = 4172;
        public static final int ViewBackgroundHelper_backgroundTint = 4173;
        public static final int ViewBackgroundHelper_backgroundTintMode = 4174;
        public static final int ViewStubCompat_android_id = 4175;
        public static final int ViewStubCompat_android_inflatedId = 4176;
        public static final int ViewStubCompat_android_layout = 4177;
        /**
         * The ucrop_ groups close the class. ucrop_AspectRatioTextView takes 4178 to 4180, and
         * ucrop_UCropView takes 4181 to 4193, the highest value in the file.
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 4178;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 4179;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 4180;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 4181;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 4182;
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 4183;
        public static final int ucrop_UCropView_ucrop_dimmed_color = 4184;
        public static final int ucrop_UCropView_ucrop_frame_color = 4185;
        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 4186;
        public static final int ucrop_UCropView_ucrop_grid_color = 4187;
        public static final int ucrop_UCropView_ucrop_grid_column_count = 4188;
        public static final int ucrop_UCropView_ucrop_grid_row_count = 4189;
        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 4190;
        public static final int ucrop_UCropView_ucrop_show_frame = 4191;
        public static final int ucrop_UCropView_ucrop_show_grid = 4192;
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 4193;
    }

    /**
     * Style constants. All values here are below the styleable range: they run 2616 to 2842 and
     * then 3128 to 3178. 2616 is one past the last string constant, user_welcome_pms at 2615.
     */
    public static final class style {
        /**
         * The first run, from AlertDialog_AppCompat to Platform_ThemeOverlay_AppCompat_Dark, is
         * one unbroken sequence from 2616 to 2842.
         */
        public static final int AlertDialog_AppCompat = 2616;
        public static final int AlertDialog_AppCompat_Light = 2617;
        public static final int Animation_AppCompat_Dialog = 2618;
        public static final int Animation_AppCompat_DropDownUp = 2619;
        public static final int Animation_AppCompat_Tooltip = 2620;
        public static final int Animation_Design_BottomSheetDialog = 2621;
        /**
         * AppTheme and its three variants take 2622 to 2625.
         */
        public static final int AppTheme = 2622;
        public static final int AppTheme_AppBarOverlay = 2623;
        public static final int AppTheme_NoActionBar = 2624;
        public static final int AppTheme_PopupOverlay = 2625;
        public static final int BaseNoActionBarTheme = 2626;
        public static final int Base_AlertDialog_AppCompat = 2627;
        public static final int Base_AlertDialog_AppCompat_Light = 2628;
        public static final int Base_Animation_AppCompat_Dialog = 2629;
        public static final int Base_Animation_AppCompat_DropDownUp = 2630;
        public static final int Base_Animation_AppCompat_Tooltip = 2631;
        public static final int Base_CardView = 2632;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 2633;
        public static final int Base_DialogWindowTitle_AppCompat = 2634;
        public static final int Base_TextAppearance_AppCompat = 2635;
        public static final int Base_TextAppearance_AppCompat_Body1 = 2636;
        public static final int Base_TextAppearance_AppCompat_Body2 = 2637;
        public static final int Base_TextAppearance_AppCompat_Button = 2638;
        public static final int Base_TextAppearance_AppCompat_Caption = 2639;
        public static final int Base_TextAppearance_AppCompat_Display1 = 2640;
        public static final int Base_TextAppearance_AppCompat_Display2 = 2641;
        public static final int Base_TextAppearance_AppCompat_Display3 = 2642;
        public static final int Base_TextAppearance_AppCompat_Display4 = 2643;
        public static final int Base_TextAppearance_AppCompat_Headline = 2644;
        public static final int Base_TextAppearance_AppCompat_Inverse = 2645;
        public static final int Base_TextAppearance_AppCompat_Large = 2646;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2647;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2648;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2649;
        public static final int Base_TextAppearance_AppCompat_Medium = 2650;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2651;
        public static final int Base_TextAppearance_AppCompat_Menu = 2652;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 2653;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2654;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2655;
        public static final int Base_TextAppearance_AppCompat_Small = 2656;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2657;
        public static final int Base_TextAppearance_AppCompat_Subhead = 2658;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2659;
        public static final int Base_TextAppearance_AppCompat_Title = 2660;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2661;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 2662;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2663;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2664;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2665;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2666;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2667;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2668;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2669;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 2670;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2671;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2672;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2673;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2674;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2675;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2676;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2677;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2678;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2679;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2680;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2681;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2682;
        public static final int Base_ThemeOverlay_AppCompat = 2683;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2684;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 2685;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2686;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 2687;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2688;
        public static final int Base_ThemeOverlay_AppCompat_Light = 2689;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2690;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2691;
        public static final int Base_Theme_AppCompat = 2692;
        public static final int Base_Theme_AppCompat_CompactMenu = 2693;
        public static final int Base_Theme_AppCompat_Dialog = 2694;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 2695;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 2696;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2697;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2698;
        public static final int Base_Theme_AppCompat_Light = 2699;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2700;
        public static final int Base_Theme_AppCompat_Light_Dialog = 2701;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2702;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2703;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2704;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2705;
        public static final int Base_Theme_MaterialComponents = 2706;
        public static final int Base_Theme_MaterialComponents_Bridge = 2707;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 2708;
        public static final int Base_Theme_MaterialComponents_Dialog = 2709;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2710;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2711;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2712;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2713;
        public static final int Base_Theme_MaterialComponents_Light = 2714;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 2715;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2716;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2717;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 2718;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2719;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2720;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2721;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2722;
        public static final int Base_Theme_NoActionBar = 2723;
        /**
         * The versioned names sort as text (V11, V12, V14, V21, V22, V23, V26, V28, then V7). So
         * the Base_V7_ entries (2752 onward) come after the Base_V28_ ones (2750 and 2751).
         */
        public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 2724;
        public static final int Base_V11_Theme_AppCompat_Dialog = 2725;
        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 2726;
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 2727;
        public static final int Base_V12_Widget_AppCompat_EditText = 2728;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2729;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2730;
        public static final int Base_V14_Theme_MaterialComponents = 2731;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 2732;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 2733;
        public static final int Base_V14_Theme_MaterialComponents_Light = 2734;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2735;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2736;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2737;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2738;
        public static final int Base_V21_Theme_AppCompat = 2739;
        public static final int Base_V21_Theme_AppCompat_Dialog = 2740;
        public static final int Base_V21_Theme_AppCompat_Light = 2741;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2742;
        public static final int Base_V22_Theme_AppCompat = 2743;
        public static final int Base_V22_Theme_AppCompat_Light = 2744;
        public static final int Base_V23_Theme_AppCompat = 2745;
        public static final int Base_V23_Theme_AppCompat_Light = 2746;
        public static final int Base_V26_Theme_AppCompat = 2747;
        public static final int Base_V26_Theme_AppCompat_Light = 2748;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 2749;
        public static final int Base_V28_Theme_AppCompat = 2750;
        public static final int Base_V28_Theme_AppCompat_Light = 2751;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2752;
        public static final int Base_V7_Theme_AppCompat = 2753;
        public static final int Base_V7_Theme_AppCompat_Dialog = 2754;
        public static final int Base_V7_Theme_AppCompat_Light = 2755;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2756;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2757;
        public static final int Base_V7_Widget_AppCompat_EditText = 2758;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 2759;
        public static final int Base_Widget_AppCompat_ActionBar = 2760;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 2761;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2762;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 2763;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 2764;
        public static final int Base_Widget_AppCompat_ActionButton = 2765;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2766;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2767;
        public static final int Base_Widget_AppCompat_ActionMode = 2768;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 2769;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2770;
        public static final int Base_Widget_AppCompat_Button = 2771;
        public static final int Base_Widget_AppCompat_ButtonBar = 2772;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2773;
        public static final int Base_Widget_AppCompat_Button_Borderless = 2774;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2775;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2776;
        public static final int Base_Widget_AppCompat_Button_Colored = 2777;
        public static final int Base_Widget_AppCompat_Button_Small = 2778;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2779;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2780;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2781;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2782;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2783;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2784;
        public static final int Base_Widget_AppCompat_EditText = 2785;
        public static final int Base_Widget_AppCompat_ImageButton = 2786;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 2787;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2788;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2789;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2790;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2791;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2792;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 2793;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2794;
        public static final int Base_Widget_AppCompat_ListMenuView = 2795;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 2796;
        public static final int Base_Widget_AppCompat_ListView = 2797;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 2798;
        public static final int Base_Widget_AppCompat_ListView_Menu = 2799;
        public static final int Base_Widget_AppCompat_PopupMenu = 2800;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2801;
        public static final int Base_Widget_AppCompat_PopupWindow = 2802;
        public static final int Base_Widget_AppCompat_ProgressBar = 2803;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2804;
        public static final int Base_Widget_AppCompat_RatingBar = 2805;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2806;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 2807;
        public static final int Base_Widget_AppCompat_SearchView = 2808;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2809;
        public static final int Base_Widget_AppCompat_SeekBar = 2810;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2811;
        public static final int Base_Widget_AppCompat_Spinner = 2812;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 2813;
        public static final int Base_Widget_AppCompat_TextView = 2814;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2815;
        public static final int Base_Widget_AppCompat_Toolbar = 2816;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2817;
        public static final int Base_Widget_Design_TabLayout = 2818;
        public static final int Base_Widget_MaterialComponents_Chip = 2819;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 2820;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 2821;
        public static final int BlackAppTheme = 2822;
        public static final int CardView = 2823;
        public static final int CardView_Dark = 2824;
        public static final int CardView_Light = 2825;
        public static final int DialogActivity = 2826;
        /**
         * CalroriaTheme is 2827, between DialogActivity (2826) and PictureThemeDialogFragmentAnim
         * (2828).
         */
        public static final int CalroriaTheme = 2827;
        public static final int PictureThemeDialogFragmentAnim = 2828;
        public static final int PictureThemeDialogWindowStyle = 2829;
        public static final int PictureThemeWindowStyle = 2830;
        public static final int Picture_Theme_AlertDialog = 2831;
        public static final int Picture_Theme_Dialog = 2832;
        public static final int Picture_Theme_Dialog_AudioStyle = 2833;
        public static final int Picture_Theme_Translucent = 2834;
        public static final int Platform_AppCompat = 2835;
        public static final int Platform_AppCompat_Light = 2836;
        public static final int Platform_MaterialComponents = 2837;
        public static final int Platform_MaterialComponents_Dialog = 2838;
        public static final int Platform_MaterialComponents_Light = 2839;
        public static final int Platform_MaterialComponents_Light_Dialog = 2840;
        public static final int Platform_ThemeOverlay_AppCompat = 2841;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 2842;
    /**
     * Values jump here from 2842 to 3128, and no constant in R2 uses any value in between. These
     * lines are indented less but still sit inside the style class, which closes after
     * view_dialog.
     */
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
    /**
     * view_dialog (3178) is the highest style value; the styleable values start above it, at 3498.
     */
    public static final int view_dialog = 3178;
  }

  /**
   * Integer resource ids form the lowest block in the file, 2249 to 2264. Layout, menu and string
   * then continue the count without gaps up to 2615, and style picks up at 2616.
   */
  public static final class integer {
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

  public static final class layout {
    /**
     * Layout ids run 2265 to 2405, starting one after ucrop_progress_loading_anim_time (2264).
     */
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
     * layout.picture_empty (2364) and string.picture_empty (2495) share a simple name. Importing
     * both statically makes the bare name ambiguous, so write it qualified by the group.
     */
    public static final int picture_empty = 2364;
    public static final int picture_image_grid_item = 2365;
    public static final int picture_image_preview = 2366;
    public static final int picture_item_camera = 2367;
    public static final int picture_new_bottom_bar = 2368;
    public static final int picture_new_title_bar = 2369;
    /**
     * picture_play_audio also exists in both layout (2370) and string (2516), as does
     * picture_preview (2371 and 2519).
     */
    public static final int picture_play_audio = 2370;
    public static final int picture_preview = 2371;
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

  public static final class menu {
    /**
     * The menu class holds a single id, 2406, between the last layout id (2405) and the first
     * string id (2407).
     */
    public static final int ucrop_menu_activity = 2406;
  }

  public static final class string {
    /**
     * String ids run 2407 to 2615 with no gaps, in alphabetical order by name.
     */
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
    public static final int picture_play_audio = 2516;
    public static final int picture_please = 2517;
    public static final int picture_please_select = 2518;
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
    /**
     * 2615 is the last string id; the style class continues from 2616.
     */
    public static final int user_welcome_pms = 2615;
  }
/**
 * Resource index constants.
 */


/*
 * Resource identifier holder: nested classes for style, string, menu, layout and integer IDs.
 */

}
