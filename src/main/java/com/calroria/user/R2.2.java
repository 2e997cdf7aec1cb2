package com.calroria.user;

/**
 * Resource index constants.
 */
public final class R2 {

    public static final class styleable {
        // Styleable array: ForegroundLinearLayout
        public static final int ForegroundLinearLayout_android_foreground = 3795;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 3796;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 3797;

        // Styleable array: Fragment
        public static final int Fragment_android_id = 3798;
        public static final int Fragment_android_name = 3799;
        public static final int Fragment_android_tag = 3800;

        // Styleable array: FragmentContainerView
        public static final int FragmentContainerView_android_name = 3801;
        public static final int FragmentContainerView_android_tag = 3802;

        // Styleable array: GradientColor
        public static final int GradientColor_android_centerColor = 3803;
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
        public static final int GradientColorItem_android_offset = 3816;

        // Styleable array: LinearConstraintLayout
        public static final int LinearConstraintLayout_android_orientation = 3817;

        // Styleable array: LinearLayoutCompat
        public static final int LinearLayoutCompat_android_baselineAligned = 3818;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 3819;
        public static final int LinearLayoutCompat_android_gravity = 3820;
        public static final int LinearLayoutCompat_android_orientation = 3821;
        public static final int LinearLayoutCompat_android_weightSum = 3822;
        public static final int LinearLayoutCompat_divider = 3823;
        public static final int LinearLayoutCompat_dividerPadding = 3824;
        public static final int LinearLayoutCompat_measureWithLargestChild = 3825;
        public static final int LinearLayoutCompat_showDividers = 3826;

        // Styleable array: LinearLayoutCompat_Layout
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 3827;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 3828;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 3829;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 3830;

        // Styleable array: ListPopupWindow
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 3831;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 3832;

        // Styleable array: MaterialButton
        public static final int MaterialButton_android_insetBottom = 3833;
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
        public static final int MaterialButton_strokeColor = 3847;
        public static final int MaterialButton_strokeWidth = 3848;

        // Styleable array: MaterialCardView
        public static final int MaterialCardView_strokeColor = 3849;
        public static final int MaterialCardView_strokeWidth = 3850;

        // Styleable array: MaterialComponentsTheme
        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 3851;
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
        public static final int MenuGroup_android_enabled = 3884;
        public static final int MenuGroup_android_id = 3885;
        public static final int MenuGroup_android_menuCategory = 3886;
        public static final int MenuGroup_android_orderInCategory = 3887;
        public static final int MenuGroup_android_visible = 3888;

        // Styleable array: MenuItem
        public static final int MenuItem_actionLayout = 3889;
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
        public static final int MsgView_mv_cornerRadius = 3922;
        public static final int MsgView_mv_isRadiusHalfHeight = 3923;
        public static final int MsgView_mv_isWidthHeightEqual = 3924;
        public static final int MsgView_mv_strokeColor = 3925;
        public static final int MsgView_mv_strokeWidth = 3926;

        // Styleable array: NavigationView
        public static final int NavigationView_android_background = 3927;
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
        public static final int NumberProgressBar_progress_text_color = 3941;
        public static final int NumberProgressBar_progress_text_size = 3942;
        public static final int NumberProgressBar_progress_unreached_color = 3943;

        // Styleable array: PictureLongScaleImageView
        public static final int PictureLongScaleImageView_assetName = 3944;
        public static final int PictureLongScaleImageView_panEnabled = 3945;
        public static final int PictureLongScaleImageView_quickScaleEnabled = 3946;
        public static final int PictureLongScaleImageView_src = 3947;
        public static final int PictureLongScaleImageView_tileBackgroundColor = 3948;
        public static final int PictureLongScaleImageView_zoomEnabled = 3949;

        // Styleable array: PopupWindow
        public static final int PopupWindow_android_popupAnimationStyle = 3950;
        public static final int PopupWindow_android_popupBackground = 3951;
        public static final int PopupWindow_overlapAnchor = 3952;

        // Styleable array: PopupWindowBackgroundState
        public static final int PopupWindowBackgroundState_state_above_anchor = 3953;

        // Styleable array: PreviewView
        public static final int PreviewView_implementationMode = 3954;
        public static final int PreviewView_scaleType = 3955;

        // Styleable array: RatioImageView
        public static final int RatioImageView_ratio = 3956;

        // Styleable array: RecycleListView
        public static final int RecycleListView_paddingBottomNoButtons = 3957;
        public static final int RecycleListView_paddingTopNoTitle = 3958;

        // Styleable array: RecyclerView
        public static final int RecyclerView_android_clipToPadding = 3959;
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
        public static final int Snackbar_snackbarStyle = 4032;

        // Styleable array: SnackbarLayout
        public static final int SnackbarLayout_android_maxWidth = 4033;
        public static final int SnackbarLayout_elevation = 4034;
        public static final int SnackbarLayout_maxActionInlineWidth = 4035;

        // Styleable array: Spinner
        public static final int Spinner_android_dropDownWidth = 4036;
        public static final int Spinner_android_entries = 4037;
        public static final int Spinner_android_popupBackground = 4038;
        public static final int Spinner_android_prompt = 4039;
        public static final int Spinner_popupTheme = 4040;

        // Styleable array: StateListDrawable
        public static final int StateListDrawable_android_constantSize = 4041;
        public static final int StateListDrawable_android_dither = 4042;
        public static final int StateListDrawable_android_enterFadeDuration = 4043;
        public static final int StateListDrawable_android_exitFadeDuration = 4044;
        public static final int StateListDrawable_android_variablePadding = 4045;
        public static final int StateListDrawable_android_visible = 4046;

        // Styleable array: StateListDrawableItem
        public static final int StateListDrawableItem_android_drawable = 4047;

        // Styleable array: SwitchCompat
        public static final int SwitchCompat_android_textOff = 4048;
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
        public static final int TabItem_android_layout = 4063;
        public static final int TabItem_android_text = 4064;

        // Styleable array: TabLayout
        public static final int TabLayout_tabBackground = 4065;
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

    }
}
