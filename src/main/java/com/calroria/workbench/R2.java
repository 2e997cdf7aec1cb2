package com.calroria.workbench;

/**
 * Holds only nested tables of constants, and being final it cannot be subclassed. Every field
 * below is a compile-time constant, so a caller that reads one gets the number copied into its own
 * class file when it is compiled. Changing a value here has no effect on a caller that is already
 * compiled until that caller is rebuilt too.
 */
public final class R2 {
    /**
     * Every value in this table is distinct, and together they fill 4166 through 4495 with no gap,
     * 330 entries in all. Any added or renumbered entry must stay unique. Otherwise two names
     * compare equal, and two of them used as case labels in one switch would stop it compiling.
     * The values are plain ints, so nothing in the type stops one group's constant from being
     * passed where another group's is expected.
     */
    public static final class styleable {
        /**
         * Source order here does not follow numeric order. This entry is 4195, one past the last
         * ActionBar_ entry (4194), yet it is written above ActionBar_background at 4166. Find a
         * neighbour by value, not by its position in the file.
         */
        public static final int ActionBarLayout_android_layout_gravity = 4195;
        /**
         * The ActionBar_ entries run from 4166 through 4194, 29 consecutive values in the order
         * written.
         */
        public static final int ActionBar_background = 4166;
        public static final int ActionBar_backgroundSplit = 4167;
        public static final int ActionBar_backgroundStacked = 4168;
        public static final int ActionBar_contentInsetEnd = 4169;
        public static final int ActionBar_contentInsetEndWithActions = 4170;
        public static final int ActionBar_contentInsetLeft = 4171;
        public static final int ActionBar_contentInsetRight = 4172;
        public static final int ActionBar_contentInsetStart = 4173;
        public static final int ActionBar_contentInsetStartWithNavigation = 4174;
        public static final int ActionBar_customNavigationLayout = 4175;
        public static final int ActionBar_displayOptions = 4176;
        public static final int ActionBar_divider = 4177;
        public static final int ActionBar_elevation = 4178;
        public static final int ActionBar_height = 4179;
        public static final int ActionBar_hideOnContentScroll = 4180;
        public static final int ActionBar_homeAsUpIndicator = 4181;
        public static final int ActionBar_homeLayout = 4182;
        public static final int ActionBar_icon = 4183;
        public static final int ActionBar_indeterminateProgressStyle = 4184;
        public static final int ActionBar_itemPadding = 4185;
        public static final int ActionBar_logo = 4186;
        public static final int ActionBar_navigationMode = 4187;
        public static final int ActionBar_popupTheme = 4188;
        public static final int ActionBar_progressBarPadding = 4189;
        public static final int ActionBar_progressBarStyle = 4190;
        public static final int ActionBar_subtitle = 4191;
        public static final int ActionBar_subtitleTextStyle = 4192;
        public static final int ActionBar_title = 4193;
        public static final int ActionBar_titleTextStyle = 4194;
        /**
         * This is the only ActionMenuItemView_ entry. It sits at 4196, between ActionBarLayout_ at
         * 4195 and the ActionMode_ run that starts at 4197.
         */
        public static final int ActionMenuItemView_android_minWidth = 4196;
        public static final int ActionMode_background = 4197;
        public static final int ActionMode_backgroundSplit = 4198;
        public static final int ActionMode_closeItemLayout = 4199;
        public static final int ActionMode_height = 4200;
        public static final int ActionMode_subtitleTextStyle = 4201;
        public static final int ActionMode_titleTextStyle = 4202;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 4203;
        public static final int ActivityChooserView_initialActivityCount = 4204;
        public static final int AlertDialog_android_layout = 4205;
        public static final int AlertDialog_buttonIconDimen = 4206;
        public static final int AlertDialog_buttonPanelSideLayout = 4207;
        public static final int AlertDialog_listItemLayout = 4208;
        public static final int AlertDialog_listLayout = 4209;
        public static final int AlertDialog_multiChoiceItemLayout = 4210;
        public static final int AlertDialog_showTitle = 4211;
        public static final int AlertDialog_singleChoiceItemLayout = 4212;
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 4213;
        public static final int AnimatedStateListDrawableCompat_android_dither = 4214;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 4215;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 4216;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 4217;
        public static final int AnimatedStateListDrawableCompat_android_visible = 4218;
        public static final int AnimatedStateListDrawableItem_android_drawable = 4219;
        public static final int AnimatedStateListDrawableItem_android_id = 4220;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 4221;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 4222;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 4223;
        public static final int AnimatedStateListDrawableTransition_android_toId = 4224;
        /**
         * The two AppBarLayout_Layout_ entries take 4235 and 4236. These come after both the
         * AppBarLayout_ run (4225 to 4230) and the AppBarLayoutStates_ run (4231 to 4234), even
         * though both of those are written below them.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 4235;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 4236;
        /**
         * The AppBarLayout_ entries run from 4225 through 4230, with the android_ ones first. The
         * AppBarLayoutStates_ run continues directly from 4231.
         */
        public static final int AppBarLayout_android_background = 4225;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 4226;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 4227;
        public static final int AppBarLayout_elevation = 4228;
        public static final int AppBarLayout_expanded = 4229;
        public static final int AppBarLayout_liftOnScroll = 4230;
        public static final int AppBarLayoutStates_state_collapsed = 4231;
        public static final int AppBarLayoutStates_state_collapsible = 4232;
        public static final int AppBarLayoutStates_state_liftable = 4233;
        public static final int AppBarLayoutStates_state_lifted = 4234;
        public static final int AppCompatImageView_android_src = 4237;
        public static final int AppCompatImageView_srcCompat = 4238;
        public static final int AppCompatImageView_tint = 4239;
        public static final int AppCompatImageView_tintMode = 4240;
        public static final int AppCompatSeekBar_android_thumb = 4241;
        public static final int AppCompatSeekBar_tickMark = 4242;
        public static final int AppCompatSeekBar_tickMarkTint = 4243;
        public static final int AppCompatSeekBar_tickMarkTintMode = 4244;
        public static final int AppCompatTextHelper_android_drawableBottom = 4245;
        public static final int AppCompatTextHelper_android_drawableEnd = 4246;
        public static final int AppCompatTextHelper_android_drawableLeft = 4247;
        public static final int AppCompatTextHelper_android_drawableRight = 4248;
        public static final int AppCompatTextHelper_android_drawableStart = 4249;
        public static final int AppCompatTextHelper_android_drawableTop = 4250;
        public static final int AppCompatTextHelper_android_textAppearance = 4251;
        public static final int AppCompatTextView_android_textAppearance = 4252;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 4253;
        public static final int AppCompatTextView_autoSizeMinTextSize = 4254;
        public static final int AppCompatTextView_autoSizePresetSizes = 4255;
        public static final int AppCompatTextView_autoSizeStepGranularity = 4256;
        public static final int AppCompatTextView_autoSizeTextType = 4257;
        public static final int AppCompatTextView_drawableBottomCompat = 4258;
        public static final int AppCompatTextView_drawableEndCompat = 4259;
        public static final int AppCompatTextView_drawableLeftCompat = 4260;
        public static final int AppCompatTextView_drawableRightCompat = 4261;
        public static final int AppCompatTextView_drawableStartCompat = 4262;
        public static final int AppCompatTextView_drawableTint = 4263;
        public static final int AppCompatTextView_drawableTintMode = 4264;
        public static final int AppCompatTextView_drawableTopCompat = 4265;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 4266;
        public static final int AppCompatTextView_fontFamily = 4267;
        public static final int AppCompatTextView_fontVariationSettings = 4268;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 4269;
        public static final int AppCompatTextView_lineHeight = 4270;
        public static final int AppCompatTextView_textAllCaps = 4271;
        public static final int AppCompatTextView_textLocale = 4272;
        /**
         * AppCompatTheme_ is the largest run here, 4273 through 4397, 125 values. It ends one
         * below BottomAppBar_backgroundTint at 4398, so any entry inserted into it shifts every
         * value after it.
         */
        public static final int AppCompatTheme_actionBarDivider = 4273;
        public static final int AppCompatTheme_actionBarItemBackground = 4274;
        public static final int AppCompatTheme_actionBarPopupTheme = 4275;
        public static final int AppCompatTheme_actionBarSize = 4276;
        public static final int AppCompatTheme_actionBarSplitStyle = 4277;
        public static final int AppCompatTheme_actionBarStyle = 4278;
        public static final int AppCompatTheme_actionBarTabBarStyle = 4279;
        public static final int AppCompatTheme_actionBarTabStyle = 4280;
        public static final int AppCompatTheme_actionBarTabTextStyle = 4281;
        public static final int AppCompatTheme_actionBarTheme = 4282;
        public static final int AppCompatTheme_actionBarWidgetTheme = 4283;
        public static final int AppCompatTheme_actionButtonStyle = 4284;
        public static final int AppCompatTheme_actionDropDownStyle = 4285;
        public static final int AppCompatTheme_actionMenuTextAppearance = 4286;
        public static final int AppCompatTheme_actionMenuTextColor = 4287;
        public static final int AppCompatTheme_actionModeBackground = 4288;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 4289;
        public static final int AppCompatTheme_actionModeCloseDrawable = 4290;
        public static final int AppCompatTheme_actionModeCopyDrawable = 4291;
        public static final int AppCompatTheme_actionModeCutDrawable = 4292;
        public static final int AppCompatTheme_actionModeFindDrawable = 4293;
        public static final int AppCompatTheme_actionModePasteDrawable = 4294;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 4295;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 4296;
        public static final int AppCompatTheme_actionModeShareDrawable = 4297;
        public static final int AppCompatTheme_actionModeSplitBackground = 4298;
        public static final int AppCompatTheme_actionModeStyle = 4299;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 4300;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 4301;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 4302;
        public static final int AppCompatTheme_activityChooserViewStyle = 4303;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 4304;
        public static final int AppCompatTheme_alertDialogCenterButtons = 4305;
        public static final int AppCompatTheme_alertDialogStyle = 4306;
        public static final int AppCompatTheme_alertDialogTheme = 4307;
        public static final int AppCompatTheme_android_windowAnimationStyle = 4308;
        public static final int AppCompatTheme_android_windowIsFloating = 4309;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 4310;
        public static final int AppCompatTheme_borderlessButtonStyle = 4311;
        public static final int AppCompatTheme_buttonBarButtonStyle = 4312;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 4313;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 4314;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 4315;
        public static final int AppCompatTheme_buttonBarStyle = 4316;
        public static final int AppCompatTheme_buttonStyle = 4317;
        public static final int AppCompatTheme_buttonStyleSmall = 4318;
        public static final int AppCompatTheme_checkboxStyle = 4319;
        public static final int AppCompatTheme_checkedTextViewStyle = 4320;
        public static final int AppCompatTheme_colorAccent = 4321;
        public static final int AppCompatTheme_colorBackgroundFloating = 4322;
        public static final int AppCompatTheme_colorButtonNormal = 4323;
        public static final int AppCompatTheme_colorControlActivated = 4324;
        public static final int AppCompatTheme_colorControlHighlight = 4325;
        public static final int AppCompatTheme_colorControlNormal = 4326;
        public static final int AppCompatTheme_colorError = 4327;
        public static final int AppCompatTheme_colorPrimary = 4328;
        public static final int AppCompatTheme_colorPrimaryDark = 4329;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 4330;
        public static final int AppCompatTheme_controlBackground = 4331;
        public static final int AppCompatTheme_dialogCornerRadius = 4332;
        public static final int AppCompatTheme_dialogPreferredPadding = 4333;
        public static final int AppCompatTheme_dialogTheme = 4334;
        public static final int AppCompatTheme_dividerHorizontal = 4335;
        public static final int AppCompatTheme_dividerVertical = 4336;
        public static final int AppCompatTheme_dropDownListViewStyle = 4337;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 4338;
        public static final int AppCompatTheme_editTextBackground = 4339;
        public static final int AppCompatTheme_editTextColor = 4340;
        public static final int AppCompatTheme_editTextStyle = 4341;
        public static final int AppCompatTheme_homeAsUpIndicator = 4342;
        public static final int AppCompatTheme_imageButtonStyle = 4343;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 4344;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 4345;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 4346;
        public static final int AppCompatTheme_listDividerAlertDialog = 4347;
        public static final int AppCompatTheme_listMenuViewStyle = 4348;
        public static final int AppCompatTheme_listPopupWindowStyle = 4349;
        public static final int AppCompatTheme_listPreferredItemHeight = 4350;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 4351;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 4352;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 4353;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 4354;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 4355;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 4356;
        public static final int AppCompatTheme_panelBackground = 4357;
        public static final int AppCompatTheme_panelMenuListTheme = 4358;
        public static final int AppCompatTheme_panelMenuListWidth = 4359;
        public static final int AppCompatTheme_popupMenuStyle = 4360;
        public static final int AppCompatTheme_popupWindowStyle = 4361;
        public static final int AppCompatTheme_radioButtonStyle = 4362;
        public static final int AppCompatTheme_ratingBarStyle = 4363;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 4364;
        public static final int AppCompatTheme_ratingBarStyleSmall = 4365;
        public static final int AppCompatTheme_searchViewStyle = 4366;
        public static final int AppCompatTheme_seekBarStyle = 4367;
        public static final int AppCompatTheme_selectableItemBackground = 4368;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 4369;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 4370;
        public static final int AppCompatTheme_spinnerStyle = 4371;
        public static final int AppCompatTheme_switchStyle = 4372;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 4373;
        public static final int AppCompatTheme_textAppearanceListItem = 4374;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 4375;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 4376;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 4377;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 4378;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 4379;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 4380;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 4381;
        public static final int AppCompatTheme_textColorSearchUrl = 4382;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 4383;
        public static final int AppCompatTheme_toolbarStyle = 4384;
        public static final int AppCompatTheme_tooltipForegroundColor = 4385;
        public static final int AppCompatTheme_tooltipFrameBackground = 4386;
        public static final int AppCompatTheme_viewInflaterClass = 4387;
        public static final int AppCompatTheme_windowActionBar = 4388;
        public static final int AppCompatTheme_windowActionBarOverlay = 4389;
        public static final int AppCompatTheme_windowActionModeOverlay = 4390;
        public static final int AppCompatTheme_windowFixedHeightMajor = 4391;
        public static final int AppCompatTheme_windowFixedHeightMinor = 4392;
        public static final int AppCompatTheme_windowFixedWidthMajor = 4393;
        public static final int AppCompatTheme_windowFixedWidthMinor = 4394;
        public static final int AppCompatTheme_windowMinWidthMajor = 4395;
        public static final int AppCompatTheme_windowMinWidthMinor = 4396;
        public static final int AppCompatTheme_windowNoTitle = 4397;
        public static final int BottomAppBar_backgroundTint = 4398;
        public static final int BottomAppBar_fabAlignmentMode = 4399;
        public static final int BottomAppBar_fabCradleMargin = 4400;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 4401;
        public static final int BottomAppBar_fabCradleVerticalOffset = 4402;
        public static final int BottomAppBar_hideOnScroll = 4403;
        public static final int BottomNavigationView_elevation = 4404;
        public static final int BottomNavigationView_itemBackground = 4405;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 4406;
        public static final int BottomNavigationView_itemIconSize = 4407;
        public static final int BottomNavigationView_itemIconTint = 4408;
        public static final int BottomNavigationView_itemTextAppearanceActive = 4409;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 4410;
        public static final int BottomNavigationView_itemTextColor = 4411;
        public static final int BottomNavigationView_labelVisibilityMode = 4412;
        public static final int BottomNavigationView_menu = 4413;
        /**
         * The BottomSheetBehavior_Layout_ entries sit at 4414 to 4417, directly after
         * BottomNavigationView_ (4404 to 4413). This is unlike the other _Layout_ groups in this
         * table, which come after their own base group.
         */
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 4414;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 4415;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 4416;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 4417;
        public static final int ButtonBarLayout_allowStacking = 4418;
        public static final int CameraView_captureMode = 4419;
        public static final int CameraView_flash = 4420;
        public static final int CameraView_lensFacing = 4421;
        public static final int CameraView_pinchToZoomEnabled = 4422;
        public static final int CameraView_scaleType = 4423;
        /**
         * The CardView_ entries run from 4424 through 4436, 13 values. Chip_android_checkable
         * follows directly at 4437.
         */
        public static final int CardView_android_minHeight = 4424;
        public static final int CardView_android_minWidth = 4425;
        public static final int CardView_cardBackgroundColor = 4426;
        public static final int CardView_cardCornerRadius = 4427;
        public static final int CardView_cardElevation = 4428;
        public static final int CardView_cardMaxElevation = 4429;
        public static final int CardView_cardPreventCornerOverlap = 4430;
        public static final int CardView_cardUseCompatPadding = 4431;
        public static final int CardView_contentPadding = 4432;
        public static final int CardView_contentPaddingBottom = 4433;
        public static final int CardView_contentPaddingLeft = 4434;
        public static final int CardView_contentPaddingRight = 4435;
        public static final int CardView_contentPaddingTop = 4436;
        /**
         * The ChipGroup_ entries, 4471 to 4476, come numerically after the whole Chip_ run written
         * below them. Chip_textStartPadding at 4470 is therefore followed by ChipGroup_checkedChip
         * at 4471.
         */
        public static final int ChipGroup_checkedChip = 4471;
        public static final int ChipGroup_chipSpacing = 4472;
        public static final int ChipGroup_chipSpacingHorizontal = 4473;
        public static final int ChipGroup_chipSpacingVertical = 4474;
        public static final int ChipGroup_singleLine = 4475;
        public static final int ChipGroup_singleSelection = 4476;
        /**
         * The Chip_ entries run from 4437 through 4470, 34 consecutive values in the order
         * written.
         */
        public static final int Chip_android_checkable = 4437;
        public static final int Chip_android_ellipsize = 4438;
        public static final int Chip_android_maxWidth = 4439;
        public static final int Chip_android_text = 4440;
        public static final int Chip_android_textAppearance = 4441;
        public static final int Chip_checkedIcon = 4442;
        public static final int Chip_checkedIconEnabled = 4443;
        public static final int Chip_checkedIconVisible = 4444;
        public static final int Chip_chipBackgroundColor = 4445;
        public static final int Chip_chipCornerRadius = 4446;
        public static final int Chip_chipEndPadding = 4447;
        public static final int Chip_chipIcon = 4448;
        public static final int Chip_chipIconEnabled = 4449;
        public static final int Chip_chipIconSize = 4450;
        public static final int Chip_chipIconTint = 4451;
        public static final int Chip_chipIconVisible = 4452;
        public static final int Chip_chipMinHeight = 4453;
        public static final int Chip_chipStartPadding = 4454;
        public static final int Chip_chipStrokeColor = 4455;
        public static final int Chip_chipStrokeWidth = 4456;
        public static final int Chip_closeIcon = 4457;
        public static final int Chip_closeIconEnabled = 4458;
        public static final int Chip_closeIconEndPadding = 4459;
        public static final int Chip_closeIconSize = 4460;
        public static final int Chip_closeIconStartPadding = 4461;
        public static final int Chip_closeIconTint = 4462;
        public static final int Chip_closeIconVisible = 4463;
        public static final int Chip_hideMotionSpec = 4464;
        public static final int Chip_iconEndPadding = 4465;
        public static final int Chip_iconStartPadding = 4466;
        public static final int Chip_rippleColor = 4467;
        public static final int Chip_showMotionSpec = 4468;
        public static final int Chip_textEndPadding = 4469;
        public static final int Chip_textStartPadding = 4470;
        /**
         * The two CollapsingToolbarLayout_Layout_ entries take 4493 and 4494. These come after the
         * CollapsingToolbarLayout_ run (4477 to 4492) written below them.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 4493;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 4494;
        /**
         * The CollapsingToolbarLayout_ entries run from 4477 through 4492, 16 values, ending at
         * toolbarId.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 4477;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 4478;
        public static final int CollapsingToolbarLayout_contentScrim = 4479;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 4480;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 4481;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 4482;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 4483;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 4484;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 4485;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 4486;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 4487;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 4488;
        public static final int CollapsingToolbarLayout_statusBarScrim = 4489;
        public static final int CollapsingToolbarLayout_title = 4490;
        public static final int CollapsingToolbarLayout_titleEnabled = 4491;
        public static final int CollapsingToolbarLayout_toolbarId = 4492;
        /**
         * At 4495 this is the highest value in the table, and no entry here uses a larger one.
         */
        public static final int ColorStateListItem_alpha = 4495;
    }
}
