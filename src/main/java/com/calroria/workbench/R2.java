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
  /**
   * The name styleable is kept exactly as written, lower case included. Callers reach these
   * constants as R2.styleable.<name>, so renaming this class changes every qualified use. The
   * values run without a gap from 4496 to 4804, which makes 309 constants, each one larger than
   * the one before. Because they are constant expressions with no duplicates, callers can use them
   * as switch case labels and annotation arguments. Two equal values would make such a switch fail
   * to compile with a duplicate case label.
   */
    /**
     * Fields are grouped by the prefix before the first attribute name, and the numbers follow
     * their order in the file. To add a field in the middle and keep the run unbroken, every later
     * value has to move up by one. Any caller compiled against the old numbers would then hold
     * stale values.
     */
    public static final int ColorStateListItem_android_alpha = 4496;

    public static final int ColorStateListItem_android_color = 4497;

    public static final int CompoundButton_android_button = 4498;

    public static final int CompoundButton_buttonCompat = 4499;

    public static final int CompoundButton_buttonTint = 4500;

    public static final int CompoundButton_buttonTintMode = 4501;

    /**
     * This group runs from 4502 to 4561, which makes 60 constants. The android_ entries come
     * first, then the other attribute names in name order.
     */
    public static final int ConstraintLayout_Layout_android_maxHeight = 4502;

    public static final int ConstraintLayout_Layout_android_maxWidth = 4503;

    public static final int ConstraintLayout_Layout_android_minHeight = 4504;

    public static final int ConstraintLayout_Layout_android_minWidth = 4505;

    public static final int ConstraintLayout_Layout_android_orientation = 4506;

    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 4507;

    public static final int ConstraintLayout_Layout_barrierDirection = 4508;

    public static final int ConstraintLayout_Layout_chainUseRtl = 4509;

    public static final int ConstraintLayout_Layout_constraintSet = 4510;

    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 4511;

    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 4512;

    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 4513;

    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 4514;

    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 4515;

    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 4516;

    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 4517;

    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 4518;

    public static final int ConstraintLayout_Layout_layout_constraintCircle = 4519;

    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 4520;

    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 4521;

    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 4522;

    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 4523;

    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 4524;

    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 4525;

    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 4526;

    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 4527;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 4528;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 4529;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 4530;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 4531;

    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 4532;

    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 4533;

    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 4534;

    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 4535;

    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 4536;

    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 4537;

    public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 4538;

    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 4539;

    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 4540;

    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 4541;

    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 4542;

    public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 4543;

    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 4544;

    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 4545;

    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 4546;

    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 4547;

    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 4548;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 4549;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 4550;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 4551;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 4552;

    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 4553;

    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 4554;

    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 4555;

    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 4556;

    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 4557;

    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 4558;

    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 4559;

    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 4560;

    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 4561;

    /**
     * The placeholder fields have their own prefix, ConstraintLayout_placeholder, and their own
     * numbers, 4562 and 4563. They are kept apart from the ConstraintLayout_Layout group just
     * above.
     */
    public static final int ConstraintLayout_placeholder_content = 4562;

    public static final int ConstraintLayout_placeholder_emptyVisibility = 4563;

    /**
     * ConstraintSet repeats many attribute names from ConstraintLayout_Layout, but each copy has
     * its own value. For example, ConstraintLayout_Layout_android_maxHeight is 4502 while
     * ConstraintSet_android_maxHeight is 4575. Because of this, a constant from one group can
     * never stand in for the matching one in the other group. The group runs from 4564 to 4643,
     * which makes 80 constants.
     */
    public static final int ConstraintSet_android_alpha = 4564;

    public static final int ConstraintSet_android_elevation = 4565;

    public static final int ConstraintSet_android_id = 4566;

    public static final int ConstraintSet_android_layout_height = 4567;

    public static final int ConstraintSet_android_layout_marginBottom = 4568;

    public static final int ConstraintSet_android_layout_marginEnd = 4569;

    public static final int ConstraintSet_android_layout_marginLeft = 4570;

    public static final int ConstraintSet_android_layout_marginRight = 4571;

    public static final int ConstraintSet_android_layout_marginStart = 4572;

    public static final int ConstraintSet_android_layout_marginTop = 4573;

    public static final int ConstraintSet_android_layout_width = 4574;

    public static final int ConstraintSet_android_maxHeight = 4575;

    public static final int ConstraintSet_android_maxWidth = 4576;

    public static final int ConstraintSet_android_minHeight = 4577;

    public static final int ConstraintSet_android_minWidth = 4578;

    public static final int ConstraintSet_android_orientation = 4579;

    public static final int ConstraintSet_android_rotation = 4580;

    public static final int ConstraintSet_android_rotationX = 4581;

    public static final int ConstraintSet_android_rotationY = 4582;

    public static final int ConstraintSet_android_scaleX = 4583;

    public static final int ConstraintSet_android_scaleY = 4584;

    public static final int ConstraintSet_android_transformPivotX = 4585;

    public static final int ConstraintSet_android_transformPivotY = 4586;

    public static final int ConstraintSet_android_translationX = 4587;

    public static final int ConstraintSet_android_translationY = 4588;

    public static final int ConstraintSet_android_translationZ = 4589;

    public static final int ConstraintSet_android_visibility = 4590;

    public static final int ConstraintSet_barrierAllowsGoneWidgets = 4591;

    public static final int ConstraintSet_barrierDirection = 4592;

    public static final int ConstraintSet_chainUseRtl = 4593;

    public static final int ConstraintSet_constraint_referenced_ids = 4594;

    public static final int ConstraintSet_layout_constrainedHeight = 4595;

    public static final int ConstraintSet_layout_constrainedWidth = 4596;

    public static final int ConstraintSet_layout_constraintBaseline_creator = 4597;

    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 4598;

    public static final int ConstraintSet_layout_constraintBottom_creator = 4599;

    public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 4600;

    public static final int ConstraintSet_layout_constraintBottom_toTopOf = 4601;

    public static final int ConstraintSet_layout_constraintCircle = 4602;

    public static final int ConstraintSet_layout_constraintCircleAngle = 4603;

    public static final int ConstraintSet_layout_constraintCircleRadius = 4604;

    public static final int ConstraintSet_layout_constraintDimensionRatio = 4605;

    public static final int ConstraintSet_layout_constraintEnd_toEndOf = 4606;

    public static final int ConstraintSet_layout_constraintEnd_toStartOf = 4607;

    public static final int ConstraintSet_layout_constraintGuide_begin = 4608;

    public static final int ConstraintSet_layout_constraintGuide_end = 4609;

    public static final int ConstraintSet_layout_constraintGuide_percent = 4610;

    public static final int ConstraintSet_layout_constraintHeight_default = 4611;

    public static final int ConstraintSet_layout_constraintHeight_max = 4612;

    public static final int ConstraintSet_layout_constraintHeight_min = 4613;

    public static final int ConstraintSet_layout_constraintHeight_percent = 4614;

    public static final int ConstraintSet_layout_constraintHorizontal_bias = 4615;

    public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 4616;

    public static final int ConstraintSet_layout_constraintHorizontal_weight = 4617;

    public static final int ConstraintSet_layout_constraintLeft_creator = 4618;

    public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 4619;

    public static final int ConstraintSet_layout_constraintLeft_toRightOf = 4620;

    public static final int ConstraintSet_layout_constraintRight_creator = 4621;

    public static final int ConstraintSet_layout_constraintRight_toLeftOf = 4622;

    public static final int ConstraintSet_layout_constraintRight_toRightOf = 4623;

    public static final int ConstraintSet_layout_constraintStart_toEndOf = 4624;

    public static final int ConstraintSet_layout_constraintStart_toStartOf = 4625;

    public static final int ConstraintSet_layout_constraintTop_creator = 4626;

    public static final int ConstraintSet_layout_constraintTop_toBottomOf = 4627;

    public static final int ConstraintSet_layout_constraintTop_toTopOf = 4628;

    public static final int ConstraintSet_layout_constraintVertical_bias = 4629;

    public static final int ConstraintSet_layout_constraintVertical_chainStyle = 4630;

    public static final int ConstraintSet_layout_constraintVertical_weight = 4631;

    public static final int ConstraintSet_layout_constraintWidth_default = 4632;

    public static final int ConstraintSet_layout_constraintWidth_max = 4633;

    public static final int ConstraintSet_layout_constraintWidth_min = 4634;

    public static final int ConstraintSet_layout_constraintWidth_percent = 4635;

    public static final int ConstraintSet_layout_editor_absoluteX = 4636;

    public static final int ConstraintSet_layout_editor_absoluteY = 4637;

    public static final int ConstraintSet_layout_goneMarginBottom = 4638;

    public static final int ConstraintSet_layout_goneMarginEnd = 4639;

    public static final int ConstraintSet_layout_goneMarginLeft = 4640;

    public static final int ConstraintSet_layout_goneMarginRight = 4641;

    public static final int ConstraintSet_layout_goneMarginStart = 4642;

    public static final int ConstraintSet_layout_goneMarginTop = 4643;

    /**
     * The CoordinatorLayout fields end at 4645, and the CoordinatorLayout_Layout group starts at
     * 4646. Each prefix keeps its own block even where the names would sort differently if read as
     * plain text.
     */
    public static final int CoordinatorLayout_keylines = 4644;

    public static final int CoordinatorLayout_statusBarBackground = 4645;

    /**
     * CoordinatorLayout_Layout runs from 4646 to 4652. Its only android_ entry, layout_gravity,
     * comes first.
     */
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 4646;

    public static final int CoordinatorLayout_Layout_layout_anchor = 4647;

    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 4648;

    public static final int CoordinatorLayout_Layout_layout_behavior = 4649;

    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4650;

    public static final int CoordinatorLayout_Layout_layout_insetEdge = 4651;

    public static final int CoordinatorLayout_Layout_layout_keyline = 4652;

    public static final int DesignTheme_bottomSheetDialogTheme = 4653;

    public static final int DesignTheme_bottomSheetStyle = 4654;

    public static final int DrawerArrowToggle_arrowHeadLength = 4655;

    public static final int DrawerArrowToggle_arrowShaftLength = 4656;

    public static final int DrawerArrowToggle_barLength = 4657;

    public static final int DrawerArrowToggle_color = 4658;

    public static final int DrawerArrowToggle_drawableSize = 4659;

    public static final int DrawerArrowToggle_gapBetweenBars = 4660;

    public static final int DrawerArrowToggle_spinBars = 4661;

    public static final int DrawerArrowToggle_thickness = 4662;

    /**
     * The CalroriaNavigation group runs from 4663 to 4690, which makes 28 constants. Many of its
     * names are near copies of each other, such as msgPointSize and hintPointSize, or tabTextSize
     * and addTextSize. Each one has its own value, so picking the wrong neighbor still compiles
     * but refers to a different entry.
     */
    public static final int CalroriaNavigation_addAlignBottom = 4663;

    public static final int CalroriaNavigation_addAsFragment = 4664;

    public static final int CalroriaNavigation_addIconSize = 4665;

    public static final int CalroriaNavigation_addLayoutBottom = 4666;

    public static final int CalroriaNavigation_addLayoutHeight = 4667;

    public static final int CalroriaNavigation_addLayoutRule = 4668;

    public static final int CalroriaNavigation_addNormalTextColor = 4669;

    public static final int CalroriaNavigation_addSelectTextColor = 4670;

    public static final int CalroriaNavigation_addTextSize = 4671;

    public static final int CalroriaNavigation_addTextTopMargin = 4672;

    public static final int CalroriaNavigation_hasPadding = 4673;

    public static final int CalroriaNavigation_hintPointLeft = 4674;

    public static final int CalroriaNavigation_hintPointSize = 4675;

    public static final int CalroriaNavigation_hintPointTop = 4676;

    public static final int CalroriaNavigation_lineColor = 4677;

    public static final int CalroriaNavigation_lineHeight = 4678;

    public static final int CalroriaNavigation_msgPointLeft = 4679;

    public static final int CalroriaNavigation_msgPointSize = 4680;

    public static final int CalroriaNavigation_msgPointTextSize = 4681;

    public static final int CalroriaNavigation_msgPointTop = 4682;

    public static final int CalroriaNavigation_navigationBackground = 4683;

    public static final int CalroriaNavigation_navigationHeight = 4684;

    public static final int CalroriaNavigation_pmsScaleType = 4685;

    public static final int CalroriaNavigation_tabIconSize = 4686;

    public static final int CalroriaNavigation_tabNormalColor = 4687;

    public static final int CalroriaNavigation_tabSelectColor = 4688;

    public static final int CalroriaNavigation_tabTextSize = 4689;

    public static final int CalroriaNavigation_tabTextTop = 4690;

    /**
     * FloatingActionButton runs from 4691 to 4723, which makes 33 constants. It holds two names
     * that differ only in spelling: fabSize at 4696 and fab_size at 4716. These are separate
     * constants, and neither one stands for the other.
     */
    public static final int FloatingActionButton_backgroundTint = 4691;

    public static final int FloatingActionButton_backgroundTintMode = 4692;

    public static final int FloatingActionButton_borderWidth = 4693;

    public static final int FloatingActionButton_elevation = 4694;

    public static final int FloatingActionButton_fabCustomSize = 4695;

    /**
     * In name order, fabSize comes before the fab_ entries because the character S sorts before
     * the underscore. That is why it sits next to fabCustomSize and not beside fab_size.
     */
    public static final int FloatingActionButton_fabSize = 4696;

    public static final int FloatingActionButton_fab_colorDisabled = 4697;

    public static final int FloatingActionButton_fab_colorNormal = 4698;

    public static final int FloatingActionButton_fab_colorPressed = 4699;

    public static final int FloatingActionButton_fab_colorRipple = 4700;

    public static final int FloatingActionButton_fab_elevationCompat = 4701;

    public static final int FloatingActionButton_fab_hideAnimation = 4702;

    public static final int FloatingActionButton_fab_label = 4703;

    public static final int FloatingActionButton_fab_progress = 4704;

    public static final int FloatingActionButton_fab_progress_backgroundColor = 4705;

    public static final int FloatingActionButton_fab_progress_color = 4706;

    public static final int FloatingActionButton_fab_progress_indeterminate = 4707;

    public static final int FloatingActionButton_fab_progress_max = 4708;

    public static final int FloatingActionButton_fab_progress_showBackground = 4709;

    public static final int FloatingActionButton_fab_shadowColor = 4710;

    public static final int FloatingActionButton_fab_shadowRadius = 4711;

    public static final int FloatingActionButton_fab_shadowXOffset = 4712;

    public static final int FloatingActionButton_fab_shadowYOffset = 4713;

    public static final int FloatingActionButton_fab_showAnimation = 4714;

    public static final int FloatingActionButton_fab_showShadow = 4715;

    /**
     * This is a separate constant from fabSize at 4696, even though both names carry the same
     * words.
     */
    public static final int FloatingActionButton_fab_size = 4716;

    public static final int FloatingActionButton_hideMotionSpec = 4717;

    public static final int FloatingActionButton_hoveredFocusedTranslationZ = 4718;

    public static final int FloatingActionButton_maxImageSize = 4719;

    public static final int FloatingActionButton_pressedTranslationZ = 4720;

    public static final int FloatingActionButton_rippleColor = 4721;

    public static final int FloatingActionButton_showMotionSpec = 4722;

    public static final int FloatingActionButton_useCompatPadding = 4723;

    /**
     * This field has its own prefix, FloatingActionButton_Behavior_Layout. It sits between the
     * FloatingActionButton and FloatingActionMenu blocks and takes the single value 4724.
     */
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 4724;

    /**
     * FloatingActionMenu runs from 4725 to 4763, which makes 39 constants. Its fields all carry
     * the menu_ part after the prefix, and the labels_ entries form one run from 4737 to 4757.
     */
    public static final int FloatingActionMenu_menu_animationDelayPerItem = 4725;

    public static final int FloatingActionMenu_menu_backgroundColor = 4726;

    public static final int FloatingActionMenu_menu_buttonSpacing = 4727;

    public static final int FloatingActionMenu_menu_buttonToggleAnimation = 4728;

    public static final int FloatingActionMenu_menu_colorNormal = 4729;

    public static final int FloatingActionMenu_menu_colorPressed = 4730;

    public static final int FloatingActionMenu_menu_colorRipple = 4731;

    public static final int FloatingActionMenu_menu_fab_hide_animation = 4732;

    public static final int FloatingActionMenu_menu_fab_label = 4733;

    public static final int FloatingActionMenu_menu_fab_show_animation = 4734;

    public static final int FloatingActionMenu_menu_fab_size = 4735;

    public static final int FloatingActionMenu_menu_icon = 4736;

    public static final int FloatingActionMenu_menu_labels_colorNormal = 4737;

    public static final int FloatingActionMenu_menu_labels_colorPressed = 4738;

    public static final int FloatingActionMenu_menu_labels_colorRipple = 4739;

    public static final int FloatingActionMenu_menu_labels_cornerRadius = 4740;

    public static final int FloatingActionMenu_menu_labels_customFont = 4741;

    public static final int FloatingActionMenu_menu_labels_ellipsize = 4742;

    public static final int FloatingActionMenu_menu_labels_hideAnimation = 4743;

    public static final int FloatingActionMenu_menu_labels_margin = 4744;

    public static final int FloatingActionMenu_menu_labels_maxLines = 4745;

    public static final int FloatingActionMenu_menu_labels_padding = 4746;

    public static final int FloatingActionMenu_menu_labels_paddingBottom = 4747;

    public static final int FloatingActionMenu_menu_labels_paddingLeft = 4748;

    public static final int FloatingActionMenu_menu_labels_paddingRight = 4749;

    public static final int FloatingActionMenu_menu_labels_paddingTop = 4750;

    public static final int FloatingActionMenu_menu_labels_position = 4751;

    public static final int FloatingActionMenu_menu_labels_showAnimation = 4752;

    public static final int FloatingActionMenu_menu_labels_showShadow = 4753;

    public static final int FloatingActionMenu_menu_labels_singleLine = 4754;

    public static final int FloatingActionMenu_menu_labels_style = 4755;

    public static final int FloatingActionMenu_menu_labels_textColor = 4756;

    public static final int FloatingActionMenu_menu_labels_textSize = 4757;

    public static final int FloatingActionMenu_menu_openDirection = 4758;

    public static final int FloatingActionMenu_menu_shadowColor = 4759;

    public static final int FloatingActionMenu_menu_shadowRadius = 4760;

    public static final int FloatingActionMenu_menu_shadowXOffset = 4761;

    public static final int FloatingActionMenu_menu_shadowYOffset = 4762;

    public static final int FloatingActionMenu_menu_showShadow = 4763;

    public static final int FlowLayout_itemSpacing = 4764;

    public static final int FlowLayout_lineSpacing = 4765;

    /**
     * FontFamily and FontFamilyFont are separate prefixes with their own ranges, 4766 to 4771 and
     * 4772 to 4781.
     */
    public static final int FontFamily_fontProviderAuthority = 4766;

    public static final int FontFamily_fontProviderCerts = 4767;

    public static final int FontFamily_fontProviderFetchStrategy = 4768;

    public static final int FontFamily_fontProviderFetchTimeout = 4769;

    public static final int FontFamily_fontProviderPackage = 4770;

    public static final int FontFamily_fontProviderQuery = 4771;

    /**
     * Each FontFamilyFont attribute appears twice, once with android_ and once without. For
     * example, android_font is 4772 and font is 4777. The two forms are distinct constants that
     * are five apart, since five android_ entries come first.
     */
    public static final int FontFamilyFont_android_font = 4772;

    public static final int FontFamilyFont_android_fontStyle = 4773;

    public static final int FontFamilyFont_android_fontVariationSettings = 4774;

    public static final int FontFamilyFont_android_fontWeight = 4775;

    public static final int FontFamilyFont_android_ttcIndex = 4776;

    public static final int FontFamilyFont_font = 4777;

    public static final int FontFamilyFont_fontStyle = 4778;

    public static final int FontFamilyFont_fontVariationSettings = 4779;

    public static final int FontFamilyFont_fontWeight = 4780;

    public static final int FontFamilyFont_ttcIndex = 4781;

    public static final int ForegroundLinearLayout_android_foreground = 4782;

    public static final int ForegroundLinearLayout_android_foregroundGravity = 4783;

    public static final int ForegroundLinearLayout_foregroundInsidePadding = 4784;

    /**
     * Fragment and FragmentContainerView both have android_name and android_tag, with different
     * values: 4786 and 4787, then 4788 and 4789. A constant from one prefix does not match the
     * same attribute name under the other.
     */
    public static final int Fragment_android_id = 4785;

    public static final int Fragment_android_name = 4786;

    public static final int Fragment_android_tag = 4787;

    public static final int FragmentContainerView_android_name = 4788;

    public static final int FragmentContainerView_android_tag = 4789;

    /**
     * GradientColor runs from 4790 to 4801. GradientColorItem follows at 4802 and 4803, and its
     * android_color is separate from ColorStateListItem_android_color at 4497.
     */
    public static final int GradientColor_android_centerColor = 4790;

    public static final int GradientColor_android_centerX = 4791;

    public static final int GradientColor_android_centerY = 4792;

    public static final int GradientColor_android_endColor = 4793;

    public static final int GradientColor_android_endX = 4794;

    public static final int GradientColor_android_endY = 4795;

    public static final int GradientColor_android_gradientRadius = 4796;

    public static final int GradientColor_android_startColor = 4797;

    public static final int GradientColor_android_startX = 4798;

    public static final int GradientColor_android_startY = 4799;

    public static final int GradientColor_android_tileMode = 4800;

    public static final int GradientColor_android_type = 4801;

    public static final int GradientColorItem_android_color = 4802;

    public static final int GradientColorItem_android_offset = 4803;

    /**
     * This is the last constant, at 4804. A field added after it would take 4805 to keep the
     * values in one unbroken run.
     */
    public static final int LinearConstraintLayout_android_orientation = 4804;
  /**
   * All fields here are static final ints with literal initializers, so Java treats them as
   * constant expressions. Callers that compile against them copy the number into their own class
   * files, so changing a value here has no effect on those callers until they are recompiled.
   * Being constants also lets them appear in annotation values and switch case labels, where a
   * non-final field would not compile.
   */
    /**
     * This group holds 4814 to 4817, yet it is listed before the LinearLayoutCompat_android group,
     * which holds the lower values 4805 to 4813. Going by source order would misstate the numbers,
     * so look each one up by its value.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 4814;

    public static final int LinearLayoutCompat_Layout_android_layout_height = 4815;

    public static final int LinearLayoutCompat_Layout_android_layout_weight = 4816;

    public static final int LinearLayoutCompat_Layout_android_layout_width = 4817;

    /**
     * 4805 is the lowest value in this class. From here through 5151 every value appears exactly
     * once: 347 constants cover the 347 integers in 4805..5151. A new or edited constant that
     * reuses a number breaks that one-to-one match, and two names would then compare equal in a
     * switch.
     */
    public static final int LinearLayoutCompat_android_baselineAligned = 4805;

    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 4806;

    public static final int LinearLayoutCompat_android_gravity = 4807;

    public static final int LinearLayoutCompat_android_orientation = 4808;

    public static final int LinearLayoutCompat_android_weightSum = 4809;

    public static final int LinearLayoutCompat_divider = 4810;

    public static final int LinearLayoutCompat_dividerPadding = 4811;

    public static final int LinearLayoutCompat_measureWithLargestChild = 4812;

    public static final int LinearLayoutCompat_showDividers = 4813;

    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 4818;

    public static final int ListPopupWindow_android_dropDownVerticalOffset = 4819;

    /**
     * The MaterialButton group runs 4820 to 4835 in source order. Its stroke and icon names share
     * suffixes with other groups but carry different numbers. For example,
     * MaterialButton_strokeColor is 4834 and MaterialCardView_strokeColor is 4836.
     */
    public static final int MaterialButton_android_insetBottom = 4820;

    public static final int MaterialButton_android_insetLeft = 4821;

    public static final int MaterialButton_android_insetRight = 4822;

    public static final int MaterialButton_android_insetTop = 4823;

    /**
     * backgroundTint and backgroundTintMode are separate constants, 4824 and 4825. Swapping one
     * for the other still compiles, because both are plain ints.
     */
    public static final int MaterialButton_backgroundTint = 4824;

    public static final int MaterialButton_backgroundTintMode = 4825;

    public static final int MaterialButton_cornerRadius = 4826;

    public static final int MaterialButton_icon = 4827;

    public static final int MaterialButton_iconGravity = 4828;

    public static final int MaterialButton_iconPadding = 4829;

    public static final int MaterialButton_iconSize = 4830;

    public static final int MaterialButton_iconTint = 4831;

    public static final int MaterialButton_iconTintMode = 4832;

    public static final int MaterialButton_rippleColor = 4833;

    public static final int MaterialButton_strokeColor = 4834;

    public static final int MaterialButton_strokeWidth = 4835;

    /**
     * These two have the same suffixes as MaterialButton_strokeColor and
     * MaterialButton_strokeWidth but are two apart from them. Only the full name, prefix included,
     * picks out the right value.
     */
    public static final int MaterialCardView_strokeColor = 4836;

    public static final int MaterialCardView_strokeWidth = 4837;

    public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 4838;

    public static final int MaterialComponentsTheme_bottomSheetStyle = 4839;

    public static final int MaterialComponentsTheme_chipGroupStyle = 4840;

    public static final int MaterialComponentsTheme_chipStandaloneStyle = 4841;

    public static final int MaterialComponentsTheme_chipStyle = 4842;

    public static final int MaterialComponentsTheme_colorAccent = 4843;

    public static final int MaterialComponentsTheme_colorBackgroundFloating = 4844;

    public static final int MaterialComponentsTheme_colorPrimary = 4845;

    public static final int MaterialComponentsTheme_colorPrimaryDark = 4846;

    public static final int MaterialComponentsTheme_colorSecondary = 4847;

    public static final int MaterialComponentsTheme_editTextStyle = 4848;

    public static final int MaterialComponentsTheme_floatingActionButtonStyle = 4849;

    public static final int MaterialComponentsTheme_materialButtonStyle = 4850;

    public static final int MaterialComponentsTheme_materialCardViewStyle = 4851;

    public static final int MaterialComponentsTheme_navigationViewStyle = 4852;

    public static final int MaterialComponentsTheme_scrimBackground = 4853;

    public static final int MaterialComponentsTheme_snackbarButtonStyle = 4854;

    public static final int MaterialComponentsTheme_tabStyle = 4855;

    public static final int MaterialComponentsTheme_textAppearanceBody1 = 4856;

    public static final int MaterialComponentsTheme_textAppearanceBody2 = 4857;

    public static final int MaterialComponentsTheme_textAppearanceButton = 4858;

    public static final int MaterialComponentsTheme_textAppearanceCaption = 4859;

    public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 4860;

    public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 4861;

    public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 4862;

    public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 4863;

    public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 4864;

    public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 4865;

    public static final int MaterialComponentsTheme_textAppearanceOverline = 4866;

    public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 4867;

    public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 4868;

    public static final int MaterialComponentsTheme_textInputStyle = 4869;

    /**
     * MenuGroup and MenuItem both have android_enabled, android_id, android_menuCategory,
     * android_orderInCategory and android_visible, each with its own number. For example,
     * MenuGroup_android_enabled is 4871 and MenuItem_android_enabled is 4883.
     */
    public static final int MenuGroup_android_checkableBehavior = 4870;

    public static final int MenuGroup_android_enabled = 4871;

    public static final int MenuGroup_android_id = 4872;

    public static final int MenuGroup_android_menuCategory = 4873;

    public static final int MenuGroup_android_orderInCategory = 4874;

    public static final int MenuGroup_android_visible = 4875;

    public static final int MenuItem_actionLayout = 4876;

    public static final int MenuItem_actionProviderClass = 4877;

    public static final int MenuItem_actionViewClass = 4878;

    public static final int MenuItem_alphabeticModifiers = 4879;

    public static final int MenuItem_android_alphabeticShortcut = 4880;

    public static final int MenuItem_android_checkable = 4881;

    public static final int MenuItem_android_checked = 4882;

    public static final int MenuItem_android_enabled = 4883;

    public static final int MenuItem_android_icon = 4884;

    public static final int MenuItem_android_id = 4885;

    public static final int MenuItem_android_menuCategory = 4886;

    public static final int MenuItem_android_numericShortcut = 4887;

    public static final int MenuItem_android_onClick = 4888;

    public static final int MenuItem_android_orderInCategory = 4889;

    public static final int MenuItem_android_title = 4890;

    public static final int MenuItem_android_titleCondensed = 4891;

    public static final int MenuItem_android_visible = 4892;

    public static final int MenuItem_contentDescription = 4893;

    /**
     * MenuItem_iconTint is 4894, unlike MaterialButton_iconTint at 4831. The same holds for the
     * two iconTintMode constants, 4895 and 4832.
     */
    public static final int MenuItem_iconTint = 4894;

    public static final int MenuItem_iconTintMode = 4895;

    public static final int MenuItem_numericModifiers = 4896;

    public static final int MenuItem_showAsAction = 4897;

    public static final int MenuItem_tooltipText = 4898;

    public static final int MenuView_android_headerBackground = 4899;

    public static final int MenuView_android_horizontalDivider = 4900;

    public static final int MenuView_android_itemBackground = 4901;

    public static final int MenuView_android_itemIconDisabledAlpha = 4902;

    public static final int MenuView_android_itemTextAppearance = 4903;

    public static final int MenuView_android_verticalDivider = 4904;

    public static final int MenuView_android_windowAnimationStyle = 4905;

    public static final int MenuView_preserveIconSpacing = 4906;

    public static final int MenuView_subMenuArrow = 4907;

    public static final int MsgView_mv_backgroundColor = 4908;

    public static final int MsgView_mv_cornerRadius = 4909;

    public static final int MsgView_mv_isRadiusHalfHeight = 4910;

    public static final int MsgView_mv_isWidthHeightEqual = 4911;

    public static final int MsgView_mv_strokeColor = 4912;

    public static final int MsgView_mv_strokeWidth = 4913;

    public static final int NavigationView_android_background = 4914;

    public static final int NavigationView_android_fitsSystemWindows = 4915;

    /**
     * Three constants here share the android_maxWidth suffix: NavigationView at 4916, SearchView
     * at 4976 and SnackbarLayout at 5020. The compiler does not flag a wrong prefix, since every
     * field is an int.
     */
    public static final int NavigationView_android_maxWidth = 4916;

    public static final int NavigationView_elevation = 4917;

    public static final int NavigationView_headerLayout = 4918;

    public static final int NavigationView_itemBackground = 4919;

    public static final int NavigationView_itemHorizontalPadding = 4920;

    public static final int NavigationView_itemIconPadding = 4921;

    public static final int NavigationView_itemIconTint = 4922;

    public static final int NavigationView_itemTextAppearance = 4923;

    public static final int NavigationView_itemTextColor = 4924;

    public static final int NavigationView_menu = 4925;

    /**
     * This group has a single constant, 4926.
     */
    public static final int NineGridLayout_spacing = 4926;

    public static final int NumberProgressBar_progress_reached_color = 4927;

    public static final int NumberProgressBar_progress_text_color = 4928;

    public static final int NumberProgressBar_progress_text_size = 4929;

    public static final int NumberProgressBar_progress_unreached_color = 4930;

    public static final int PictureLongScaleImageView_assetName = 4931;

    public static final int PictureLongScaleImageView_panEnabled = 4932;

    public static final int PictureLongScaleImageView_quickScaleEnabled = 4933;

    public static final int PictureLongScaleImageView_src = 4934;

    public static final int PictureLongScaleImageView_tileBackgroundColor = 4935;

    public static final int PictureLongScaleImageView_zoomEnabled = 4936;

    public static final int PopupWindow_android_popupAnimationStyle = 4937;

    public static final int PopupWindow_android_popupBackground = 4938;

    public static final int PopupWindow_overlapAnchor = 4939;

    /**
     * This group has only state_above_anchor, 4940. It is a separate constant from the PopupWindow
     * group just above it, which runs 4937 to 4939.
     */
    public static final int PopupWindowBackgroundState_state_above_anchor = 4940;

    public static final int PreviewView_implementationMode = 4941;

    public static final int PreviewView_scaleType = 4942;

    public static final int RatioImageView_ratio = 4943;

    public static final int RecycleListView_paddingBottomNoButtons = 4944;

    public static final int RecycleListView_paddingTopNoTitle = 4945;

    public static final int RecyclerView_android_clipToPadding = 4946;

    public static final int RecyclerView_android_descendantFocusability = 4947;

    public static final int RecyclerView_android_orientation = 4948;

    public static final int RecyclerView_fastScrollEnabled = 4949;

    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4950;

    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4951;

    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 4952;

    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 4953;

    public static final int RecyclerView_layoutManager = 4954;

    public static final int RecyclerView_reverseLayout = 4955;

    public static final int RecyclerView_spanCount = 4956;

    public static final int RecyclerView_stackFromEnd = 4957;

    public static final int RoundedImageView_android_scaleType = 4958;

    public static final int RoundedImageView_riv_border_color = 4959;

    public static final int RoundedImageView_riv_border_width = 4960;

    public static final int RoundedImageView_riv_corner_radius = 4961;

    public static final int RoundedImageView_riv_corner_radius_bottom_left = 4962;

    public static final int RoundedImageView_riv_corner_radius_bottom_right = 4963;

    public static final int RoundedImageView_riv_corner_radius_top_left = 4964;

    public static final int RoundedImageView_riv_corner_radius_top_right = 4965;

    public static final int RoundedImageView_riv_mutate_background = 4966;

    public static final int RoundedImageView_riv_oval = 4967;

    public static final int RoundedImageView_riv_tile_mode = 4968;

    public static final int RoundedImageView_riv_tile_mode_x = 4969;

    public static final int RoundedImageView_riv_tile_mode_y = 4970;

    public static final int ScrimInsetsFrameLayout_insetForeground = 4971;

    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 4972;

    /**
     * The SearchView group runs 4973 to 4989 in the order listed, so the alphabetical order of
     * names matches numeric order here.
     */
    public static final int SearchView_android_focusable = 4973;

    public static final int SearchView_android_imeOptions = 4974;

    public static final int SearchView_android_inputType = 4975;

    public static final int SearchView_android_maxWidth = 4976;

    public static final int SearchView_closeIcon = 4977;

    public static final int SearchView_commitIcon = 4978;

    public static final int SearchView_defaultQueryHint = 4979;

    public static final int SearchView_goIcon = 4980;

    public static final int SearchView_iconifiedByDefault = 4981;

    public static final int SearchView_layout = 4982;

    public static final int SearchView_queryBackground = 4983;

    public static final int SearchView_queryHint = 4984;

    public static final int SearchView_searchHintIcon = 4985;

    public static final int SearchView_searchIcon = 4986;

    public static final int SearchView_submitBackground = 4987;

    public static final int SearchView_suggestionRowLayout = 4988;

    public static final int SearchView_voiceIcon = 4989;

    /**
     * The SlidingTabLayout group covers 4990 to 5017, 28 consecutive values, and all its names
     * begin with the tl_ marker.
     */
    public static final int SlidingTabLayout_tl_divider_color = 4990;

    public static final int SlidingTabLayout_tl_divider_padding = 4991;

    public static final int SlidingTabLayout_tl_divider_width = 4992;

    public static final int SlidingTabLayout_tl_indicator_anim_duration = 4993;

    public static final int SlidingTabLayout_tl_indicator_anim_enable = 4994;

    public static final int SlidingTabLayout_tl_indicator_bounce_enable = 4995;

    public static final int SlidingTabLayout_tl_indicator_color = 4996;

    public static final int SlidingTabLayout_tl_indicator_corner_radius = 4997;

    public static final int SlidingTabLayout_tl_indicator_gravity = 4998;

    public static final int SlidingTabLayout_tl_indicator_height = 4999;

    public static final int SlidingTabLayout_tl_indicator_margin_bottom = 5000;

    public static final int SlidingTabLayout_tl_indicator_margin_left = 5001;

    public static final int SlidingTabLayout_tl_indicator_margin_right = 5002;

    public static final int SlidingTabLayout_tl_indicator_margin_top = 5003;

    public static final int SlidingTabLayout_tl_indicator_style = 5004;

    public static final int SlidingTabLayout_tl_indicator_width = 5005;

    public static final int SlidingTabLayout_tl_indicator_width_equal_title = 5006;

    public static final int SlidingTabLayout_tl_tab_padding = 5007;

    public static final int SlidingTabLayout_tl_tab_space_equal = 5008;

    public static final int SlidingTabLayout_tl_tab_width = 5009;

    public static final int SlidingTabLayout_tl_textAllCaps = 5010;

    public static final int SlidingTabLayout_tl_textBold = 5011;

    public static final int SlidingTabLayout_tl_textSelectColor = 5012;

    public static final int SlidingTabLayout_tl_textUnselectColor = 5013;

    public static final int SlidingTabLayout_tl_textsize = 5014;

    public static final int SlidingTabLayout_tl_underline_color = 5015;

    public static final int SlidingTabLayout_tl_underline_gravity = 5016;

    public static final int SlidingTabLayout_tl_underline_height = 5017;

    /**
     * Snackbar and SnackbarLayout are distinct groups. Snackbar_snackbarButtonStyle is 5018, while
     * the similarly named MaterialComponentsTheme_snackbarButtonStyle is 4854.
     */
    public static final int Snackbar_snackbarButtonStyle = 5018;

    public static final int Snackbar_snackbarStyle = 5019;

    public static final int SnackbarLayout_android_maxWidth = 5020;

    public static final int SnackbarLayout_elevation = 5021;

    public static final int SnackbarLayout_maxActionInlineWidth = 5022;

    public static final int Spinner_android_dropDownWidth = 5023;

    public static final int Spinner_android_entries = 5024;

    public static final int Spinner_android_popupBackground = 5025;

    public static final int Spinner_android_prompt = 5026;

    /**
     * Spinner_popupTheme is 5027 and Toolbar_popupTheme is 5141. These are two constants, not one
     * shared value.
     */
    public static final int Spinner_popupTheme = 5027;

    public static final int StateListDrawable_android_constantSize = 5028;

    public static final int StateListDrawable_android_dither = 5029;

    public static final int StateListDrawable_android_enterFadeDuration = 5030;

    public static final int StateListDrawable_android_exitFadeDuration = 5031;

    public static final int StateListDrawable_android_variablePadding = 5032;

    public static final int StateListDrawable_android_visible = 5033;

    public static final int StateListDrawableItem_android_drawable = 5034;

    public static final int SwitchCompat_android_textOff = 5035;

    public static final int SwitchCompat_android_textOn = 5036;

    public static final int SwitchCompat_android_thumb = 5037;

    public static final int SwitchCompat_showText = 5038;

    public static final int SwitchCompat_splitTrack = 5039;

    public static final int SwitchCompat_switchMinWidth = 5040;

    public static final int SwitchCompat_switchPadding = 5041;

    public static final int SwitchCompat_switchTextAppearance = 5042;

    public static final int SwitchCompat_thumbTextPadding = 5043;

    public static final int SwitchCompat_thumbTint = 5044;

    public static final int SwitchCompat_thumbTintMode = 5045;

    public static final int SwitchCompat_track = 5046;

    public static final int SwitchCompat_trackTint = 5047;

    public static final int SwitchCompat_trackTintMode = 5048;

    public static final int TabItem_android_icon = 5049;

    public static final int TabItem_android_layout = 5050;

    public static final int TabItem_android_text = 5051;

    public static final int TabLayout_tabBackground = 5052;

    public static final int TabLayout_tabContentStart = 5053;

    public static final int TabLayout_tabGravity = 5054;

    public static final int TabLayout_tabIconTint = 5055;

    public static final int TabLayout_tabIconTintMode = 5056;

    public static final int TabLayout_tabIndicator = 5057;

    public static final int TabLayout_tabIndicatorAnimationDuration = 5058;

    public static final int TabLayout_tabIndicatorColor = 5059;

    public static final int TabLayout_tabIndicatorFullWidth = 5060;

    public static final int TabLayout_tabIndicatorGravity = 5061;

    public static final int TabLayout_tabIndicatorHeight = 5062;

    public static final int TabLayout_tabInlineLabel = 5063;

    public static final int TabLayout_tabMaxWidth = 5064;

    public static final int TabLayout_tabMinWidth = 5065;

    public static final int TabLayout_tabMode = 5066;

    public static final int TabLayout_tabPadding = 5067;

    public static final int TabLayout_tabPaddingBottom = 5068;

    public static final int TabLayout_tabPaddingEnd = 5069;

    public static final int TabLayout_tabPaddingStart = 5070;

    public static final int TabLayout_tabPaddingTop = 5071;

    public static final int TabLayout_tabRippleColor = 5072;

    public static final int TabLayout_tabSelectedTextColor = 5073;

    public static final int TabLayout_tabTextAppearance = 5074;

    public static final int TabLayout_tabTextColor = 5075;

    public static final int TabLayout_tabUnboundedRipple = 5076;

    public static final int TextAppearance_android_fontFamily = 5077;

    public static final int TextAppearance_android_shadowColor = 5078;

    public static final int TextAppearance_android_shadowDx = 5079;

    public static final int TextAppearance_android_shadowDy = 5080;

    public static final int TextAppearance_android_shadowRadius = 5081;

    public static final int TextAppearance_android_textColor = 5082;

    public static final int TextAppearance_android_textColorHint = 5083;

    public static final int TextAppearance_android_textColorLink = 5084;

    /**
     * The android_textFontWeight value sits between textColorLink and textSize, keeping the
     * TextAppearance group consecutive from 5077 to 5092.
     */
    public static final int TextAppearance_android_textFontWeight = 5085;

    public static final int TextAppearance_android_textSize = 5086;

    public static final int TextAppearance_android_textStyle = 5087;

    public static final int TextAppearance_android_typeface = 5088;

    public static final int TextAppearance_fontFamily = 5089;

    public static final int TextAppearance_fontVariationSettings = 5090;

    public static final int TextAppearance_textAllCaps = 5091;

    public static final int TextAppearance_textLocale = 5092;

    public static final int TextInputLayout_android_hint = 5093;

    public static final int TextInputLayout_android_textColorHint = 5094;

    public static final int TextInputLayout_boxBackgroundColor = 5095;

    public static final int TextInputLayout_boxBackgroundMode = 5096;

    public static final int TextInputLayout_boxCollapsedPaddingTop = 5097;

    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 5098;

    public static final int TextInputLayout_boxCornerRadiusBottomStart = 5099;

    public static final int TextInputLayout_boxCornerRadiusTopEnd = 5100;

    public static final int TextInputLayout_boxCornerRadiusTopStart = 5101;

    public static final int TextInputLayout_boxStrokeColor = 5102;

    public static final int TextInputLayout_boxStrokeWidth = 5103;

    public static final int TextInputLayout_counterEnabled = 5104;

    public static final int TextInputLayout_counterMaxLength = 5105;

    public static final int TextInputLayout_counterOverflowTextAppearance = 5106;

    public static final int TextInputLayout_counterTextAppearance = 5107;

    public static final int TextInputLayout_errorEnabled = 5108;

    public static final int TextInputLayout_errorTextAppearance = 5109;

    public static final int TextInputLayout_helperText = 5110;

    public static final int TextInputLayout_helperTextEnabled = 5111;

    public static final int TextInputLayout_helperTextTextAppearance = 5112;

    public static final int TextInputLayout_hintAnimationEnabled = 5113;

    public static final int TextInputLayout_hintEnabled = 5114;

    public static final int TextInputLayout_hintTextAppearance = 5115;

    public static final int TextInputLayout_passwordToggleContentDescription = 5116;

    public static final int TextInputLayout_passwordToggleDrawable = 5117;

    public static final int TextInputLayout_passwordToggleEnabled = 5118;

    public static final int TextInputLayout_passwordToggleTint = 5119;

    public static final int TextInputLayout_passwordToggleTintMode = 5120;

    public static final int ThemeEnforcement_android_textAppearance = 5121;

    public static final int ThemeEnforcement_enforceMaterialTheme = 5122;

    public static final int ThemeEnforcement_enforceTextAppearance = 5123;

    public static final int Toolbar_android_gravity = 5124;

    public static final int Toolbar_android_minHeight = 5125;

    public static final int Toolbar_buttonGravity = 5126;

    public static final int Toolbar_collapseContentDescription = 5127;

    public static final int Toolbar_collapseIcon = 5128;

    public static final int Toolbar_contentInsetEnd = 5129;

    public static final int Toolbar_contentInsetEndWithActions = 5130;

    public static final int Toolbar_contentInsetLeft = 5131;

    public static final int Toolbar_contentInsetRight = 5132;

    public static final int Toolbar_contentInsetStart = 5133;

    public static final int Toolbar_contentInsetStartWithNavigation = 5134;

    public static final int Toolbar_logo = 5135;

    public static final int Toolbar_logoDescription = 5136;

    public static final int Toolbar_maxButtonHeight = 5137;

    public static final int Toolbar_menu = 5138;

    public static final int Toolbar_navigationContentDescription = 5139;

    public static final int Toolbar_navigationIcon = 5140;

    public static final int Toolbar_popupTheme = 5141;

    public static final int Toolbar_subtitle = 5142;

    public static final int Toolbar_subtitleTextAppearance = 5143;

    public static final int Toolbar_subtitleTextColor = 5144;

    public static final int Toolbar_title = 5145;

    public static final int Toolbar_titleMargin = 5146;

    public static final int Toolbar_titleMarginBottom = 5147;

    public static final int Toolbar_titleMarginEnd = 5148;

    public static final int Toolbar_titleMarginStart = 5149;

    public static final int Toolbar_titleMarginTop = 5150;

    /**
     * 5151 is the highest value in this class. titleMargins (5151) and titleMargin (5146) differ
     * by one letter but hold different numbers, so a typo in the name yields another valid int
     * instead of a compile error.
     */
    public static final int Toolbar_titleMargins = 5151;
  /**
   * Values run from 5152 to 5180 with no gaps, one per field in the listed order: 5180 - 5152 + 1
   * = 29 fields. The same uniqueness rule applies as in style, across both classes.
   */
    public static final int Toolbar_titleTextAppearance=5152;

    public static final int Toolbar_titleTextColor=5153;

    public static final int View_android_focusable=5154;

    public static final int View_android_theme=5155;

    public static final int View_paddingEnd=5156;

    public static final int View_paddingStart=5157;

    public static final int View_theme=5158;

    /**
     * This list does not follow strict character-code order. ViewBackgroundHelper_... comes after
     * View_theme even though 'B' sorts below '_'.
     */
    public static final int ViewBackgroundHelper_android_background=5159;

    public static final int ViewBackgroundHelper_backgroundTint=5160;

    public static final int ViewBackgroundHelper_backgroundTintMode=5161;

    public static final int ViewStubCompat_android_id=5162;

    public static final int ViewStubCompat_android_inflatedId=5163;

    public static final int ViewStubCompat_android_layout=5164;

    /**
     * The ucrop_ names are used exactly as written, with a lowercase prefix. Lowercase letters
     * sort after uppercase ones, which fits their place after the ViewStubCompat entries and their
     * continuation of the sequence at 5165.
     */
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title=5165;

    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x=5166;

    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y=5167;

    public static final int ucrop_UCropView_ucrop_aspect_ratio_x=5168;

    public static final int ucrop_UCropView_ucrop_aspect_ratio_y=5169;

    public static final int ucrop_UCropView_ucrop_circle_dimmed_layer=5170;

    public static final int ucrop_UCropView_ucrop_dimmed_color=5171;

    public static final int ucrop_UCropView_ucrop_frame_color=5172;

    public static final int ucrop_UCropView_ucrop_frame_stroke_size=5173;

    public static final int ucrop_UCropView_ucrop_grid_color=5174;

    public static final int ucrop_UCropView_ucrop_grid_column_count=5175;

    public static final int ucrop_UCropView_ucrop_grid_row_count=5176;

    public static final int ucrop_UCropView_ucrop_grid_stroke_size=5177;

    public static final int ucrop_UCropView_ucrop_show_frame=5178;

    public static final int ucrop_UCropView_ucrop_show_grid=5179;

    /**
     * Last and highest styleable value, 5180.
     */
    public static final int ucrop_UCropView_ucrop_show_oval_crop_frame=5180;
  }

  /**
   * Values run from 3603 to 3862 with no gaps, one per field in the listed order: 3862 - 3603 + 1
   * = 260 fields. Names are sorted by character code, so an uppercase letter sorts before an
   * underscore: AppTheme precedes Base_..., and BaseNoActionBarTheme precedes
   * Base_AlertDialog_AppCompat.
   */
  public static final class style {

    /**
     * Lowest style value. Each value must stay distinct from every other field here. Two equal
     * constants used as case labels in one switch fail to compile, and equal values could not be
     * told apart at runtime.
     */
    public static final int AlertDialog_AppCompat=3603;

    public static final int AlertDialog_AppCompat_Light=3604;

    public static final int Animation_AppCompat_Dialog=3605;

    public static final int Animation_AppCompat_DropDownUp=3606;

    public static final int Animation_AppCompat_Tooltip=3607;

    public static final int Animation_Design_BottomSheetDialog=3608;

    public static final int AppTheme=3609;

    public static final int AppTheme_AppBarOverlay=3610;

    public static final int AppTheme_NoActionBar=3611;

    public static final int AppTheme_PopupOverlay=3612;

    public static final int BaseNoActionBarTheme=3613;

    public static final int Base_AlertDialog_AppCompat=3614;

    public static final int Base_AlertDialog_AppCompat_Light=3615;

    public static final int Base_Animation_AppCompat_Dialog=3616;

    public static final int Base_Animation_AppCompat_DropDownUp=3617;

    public static final int Base_Animation_AppCompat_Tooltip=3618;

    public static final int Base_CardView=3619;

    public static final int Base_DialogWindowTitleBackground_AppCompat=3620;

    public static final int Base_DialogWindowTitle_AppCompat=3621;

    public static final int Base_TextAppearance_AppCompat=3622;

    public static final int Base_TextAppearance_AppCompat_Body1=3623;

    public static final int Base_TextAppearance_AppCompat_Body2=3624;

    public static final int Base_TextAppearance_AppCompat_Button=3625;

    public static final int Base_TextAppearance_AppCompat_Caption=3626;

    public static final int Base_TextAppearance_AppCompat_Display1=3627;

    public static final int Base_TextAppearance_AppCompat_Display2=3628;

    public static final int Base_TextAppearance_AppCompat_Display3=3629;

    public static final int Base_TextAppearance_AppCompat_Display4=3630;

    public static final int Base_TextAppearance_AppCompat_Headline=3631;

    public static final int Base_TextAppearance_AppCompat_Inverse=3632;

    public static final int Base_TextAppearance_AppCompat_Large=3633;

    public static final int Base_TextAppearance_AppCompat_Large_Inverse=3634;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=3635;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=3636;

    public static final int Base_TextAppearance_AppCompat_Medium=3637;

    public static final int Base_TextAppearance_AppCompat_Medium_Inverse=3638;

    public static final int Base_TextAppearance_AppCompat_Menu=3639;

    public static final int Base_TextAppearance_AppCompat_SearchResult=3640;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=3641;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Title=3642;

    public static final int Base_TextAppearance_AppCompat_Small=3643;

    public static final int Base_TextAppearance_AppCompat_Small_Inverse=3644;

    public static final int Base_TextAppearance_AppCompat_Subhead=3645;

    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse=3646;

    public static final int Base_TextAppearance_AppCompat_Title=3647;

    public static final int Base_TextAppearance_AppCompat_Title_Inverse=3648;

    public static final int Base_TextAppearance_AppCompat_Tooltip=3649;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu=3650;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle=3651;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=3652;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=3653;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=3654;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=3655;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=3656;

    public static final int Base_TextAppearance_AppCompat_Widget_Button=3657;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored=3658;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored=3659;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse=3660;

    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem=3661;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header=3662;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large=3663;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small=3664;

    public static final int Base_TextAppearance_AppCompat_Widget_Switch=3665;

    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem=3666;

    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=3667;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=3668;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=3669;

    /**
     * Base_ThemeOverlay_... sorts before Base_Theme_... because 'O' has a lower character code
     * than '_'.
     */
    public static final int Base_ThemeOverlay_AppCompat=3670;

    public static final int Base_ThemeOverlay_AppCompat_ActionBar=3671;

    public static final int Base_ThemeOverlay_AppCompat_Dark=3672;

    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar=3673;

    public static final int Base_ThemeOverlay_AppCompat_Dialog=3674;

    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert=3675;

    public static final int Base_ThemeOverlay_AppCompat_Light=3676;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog=3677;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert=3678;

    public static final int Base_Theme_AppCompat=3679;

    public static final int Base_Theme_AppCompat_CompactMenu=3680;

    public static final int Base_Theme_AppCompat_Dialog=3681;

    /**
     * DialogWhenLarge sorts before Dialog_Alert because 'W' has a lower character code than '_'.
     */
    public static final int Base_Theme_AppCompat_DialogWhenLarge=3682;

    public static final int Base_Theme_AppCompat_Dialog_Alert=3683;

    public static final int Base_Theme_AppCompat_Dialog_FixedSize=3684;

    public static final int Base_Theme_AppCompat_Dialog_MinWidth=3685;

    public static final int Base_Theme_AppCompat_Light=3686;

    public static final int Base_Theme_AppCompat_Light_DarkActionBar=3687;

    public static final int Base_Theme_AppCompat_Light_Dialog=3688;

    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=3689;

    public static final int Base_Theme_AppCompat_Light_Dialog_Alert=3690;

    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=3691;

    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=3692;

    public static final int Base_Theme_MaterialComponents=3693;

    public static final int Base_Theme_MaterialComponents_Bridge=3694;

    public static final int Base_Theme_MaterialComponents_CompactMenu=3695;

    public static final int Base_Theme_MaterialComponents_Dialog=3696;

    public static final int Base_Theme_MaterialComponents_DialogWhenLarge=3697;

    public static final int Base_Theme_MaterialComponents_Dialog_Alert=3698;

    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize=3699;

    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth=3700;

    public static final int Base_Theme_MaterialComponents_Light=3701;

    public static final int Base_Theme_MaterialComponents_Light_Bridge=3702;

    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar=3703;

    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge=3704;

    public static final int Base_Theme_MaterialComponents_Light_Dialog=3705;

    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge=3706;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert=3707;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize=3708;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth=3709;

    public static final int Base_Theme_NoActionBar=3710;

    public static final int Base_V11_ThemeOverlay_AppCompat_Dialog=3711;

    public static final int Base_V11_Theme_AppCompat_Dialog=3712;

    public static final int Base_V11_Theme_AppCompat_Light_Dialog=3713;

    public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView=3714;

    public static final int Base_V12_Widget_AppCompat_EditText=3715;

    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog=3716;

    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert=3717;

    public static final int Base_V14_Theme_MaterialComponents=3718;

    public static final int Base_V14_Theme_MaterialComponents_Bridge=3719;

    public static final int Base_V14_Theme_MaterialComponents_Dialog=3720;

    public static final int Base_V14_Theme_MaterialComponents_Light=3721;

    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge=3722;

    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge=3723;

    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog=3724;

    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog=3725;

    public static final int Base_V21_Theme_AppCompat=3726;

    public static final int Base_V21_Theme_AppCompat_Dialog=3727;

    public static final int Base_V21_Theme_AppCompat_Light=3728;

    public static final int Base_V21_Theme_AppCompat_Light_Dialog=3729;

    public static final int Base_V22_Theme_AppCompat=3730;

    public static final int Base_V22_Theme_AppCompat_Light=3731;

    public static final int Base_V23_Theme_AppCompat=3732;

    public static final int Base_V23_Theme_AppCompat_Light=3733;

    public static final int Base_V26_Theme_AppCompat=3734;

    public static final int Base_V26_Theme_AppCompat_Light=3735;

    public static final int Base_V26_Widget_AppCompat_Toolbar=3736;

    public static final int Base_V28_Theme_AppCompat=3737;

    public static final int Base_V28_Theme_AppCompat_Light=3738;

    /**
     * Base_V7_... follows Base_V28_... because the comparison is by character, not by number, and
     * '7' sorts after '2'.
     */
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog=3739;

    public static final int Base_V7_Theme_AppCompat=3740;

    public static final int Base_V7_Theme_AppCompat_Dialog=3741;

    public static final int Base_V7_Theme_AppCompat_Light=3742;

    public static final int Base_V7_Theme_AppCompat_Light_Dialog=3743;

    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView=3744;

    public static final int Base_V7_Widget_AppCompat_EditText=3745;

    public static final int Base_V7_Widget_AppCompat_Toolbar=3746;

    /**
     * Base_Widget_... follows all Base_V... entries because 'W' sorts after 'V'.
     */
    public static final int Base_Widget_AppCompat_ActionBar=3747;

    public static final int Base_Widget_AppCompat_ActionBar_Solid=3748;

    public static final int Base_Widget_AppCompat_ActionBar_TabBar=3749;

    public static final int Base_Widget_AppCompat_ActionBar_TabText=3750;

    public static final int Base_Widget_AppCompat_ActionBar_TabView=3751;

    public static final int Base_Widget_AppCompat_ActionButton=3752;

    public static final int Base_Widget_AppCompat_ActionButton_CloseMode=3753;

    public static final int Base_Widget_AppCompat_ActionButton_Overflow=3754;

    public static final int Base_Widget_AppCompat_ActionMode=3755;

    public static final int Base_Widget_AppCompat_ActivityChooserView=3756;

    public static final int Base_Widget_AppCompat_AutoCompleteTextView=3757;

    public static final int Base_Widget_AppCompat_Button=3758;

    public static final int Base_Widget_AppCompat_ButtonBar=3759;

    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog=3760;

    public static final int Base_Widget_AppCompat_Button_Borderless=3761;

    public static final int Base_Widget_AppCompat_Button_Borderless_Colored=3762;

    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog=3763;

    public static final int Base_Widget_AppCompat_Button_Colored=3764;

    public static final int Base_Widget_AppCompat_Button_Small=3765;

    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox=3766;

    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton=3767;

    public static final int Base_Widget_AppCompat_CompoundButton_Switch=3768;

    public static final int Base_Widget_AppCompat_DrawerArrowToggle=3769;

    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common=3770;

    public static final int Base_Widget_AppCompat_DropDownItem_Spinner=3771;

    public static final int Base_Widget_AppCompat_EditText=3772;

    public static final int Base_Widget_AppCompat_ImageButton=3773;

    public static final int Base_Widget_AppCompat_Light_ActionBar=3774;

    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid=3775;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar=3776;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText=3777;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse=3778;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView=3779;

    public static final int Base_Widget_AppCompat_Light_PopupMenu=3780;

    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow=3781;

    public static final int Base_Widget_AppCompat_ListMenuView=3782;

    public static final int Base_Widget_AppCompat_ListPopupWindow=3783;

    public static final int Base_Widget_AppCompat_ListView=3784;

    public static final int Base_Widget_AppCompat_ListView_DropDown=3785;

    public static final int Base_Widget_AppCompat_ListView_Menu=3786;

    public static final int Base_Widget_AppCompat_PopupMenu=3787;

    public static final int Base_Widget_AppCompat_PopupMenu_Overflow=3788;

    public static final int Base_Widget_AppCompat_PopupWindow=3789;

    public static final int Base_Widget_AppCompat_ProgressBar=3790;

    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal=3791;

    public static final int Base_Widget_AppCompat_RatingBar=3792;

    public static final int Base_Widget_AppCompat_RatingBar_Indicator=3793;

    public static final int Base_Widget_AppCompat_RatingBar_Small=3794;

    public static final int Base_Widget_AppCompat_SearchView=3795;

    public static final int Base_Widget_AppCompat_SearchView_ActionBar=3796;

    public static final int Base_Widget_AppCompat_SeekBar=3797;

    public static final int Base_Widget_AppCompat_SeekBar_Discrete=3798;

    public static final int Base_Widget_AppCompat_Spinner=3799;

    public static final int Base_Widget_AppCompat_Spinner_Underlined=3800;

    public static final int Base_Widget_AppCompat_TextView=3801;

    public static final int Base_Widget_AppCompat_TextView_SpinnerItem=3802;

    public static final int Base_Widget_AppCompat_Toolbar=3803;

    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation=3804;

    public static final int Base_Widget_Design_TabLayout=3805;

    public static final int Base_Widget_MaterialComponents_Chip=3806;

    public static final int Base_Widget_MaterialComponents_TextInputEditText=3807;

    public static final int Base_Widget_MaterialComponents_TextInputLayout=3808;

    public static final int BlackAppTheme=3809;

    public static final int CardView=3810;

    public static final int CardView_Dark=3811;

    public static final int CardView_Light=3812;

    public static final int DialogActivity=3813;

    public static final int CalroriaTheme=3814;

    public static final int PictureThemeDialogFragmentAnim=3815;

    public static final int PictureThemeDialogWindowStyle=3816;

    public static final int PictureThemeWindowStyle=3817;

    public static final int Picture_Theme_AlertDialog=3818;

    public static final int Picture_Theme_Dialog=3819;

    public static final int Picture_Theme_Dialog_AudioStyle=3820;

    public static final int Picture_Theme_Translucent=3821;

    public static final int Platform_AppCompat=3822;

    public static final int Platform_AppCompat_Light=3823;

    public static final int Platform_MaterialComponents=3824;

    public static final int Platform_MaterialComponents_Dialog=3825;

    public static final int Platform_MaterialComponents_Light=3826;

    public static final int Platform_MaterialComponents_Light_Dialog=3827;

    public static final int Platform_ThemeOverlay_AppCompat=3828;

    public static final int Platform_ThemeOverlay_AppCompat_Dark=3829;

    public static final int Platform_ThemeOverlay_AppCompat_Light=3830;

    public static final int Platform_V11_AppCompat=3831;

    public static final int Platform_V11_AppCompat_Light=3832;

    public static final int Platform_V14_AppCompat=3833;

    public static final int Platform_V14_AppCompat_Light=3834;

    public static final int Platform_V21_AppCompat=3835;

    public static final int Platform_V21_AppCompat_Light=3836;

    public static final int Platform_V25_AppCompat=3837;

    public static final int Platform_V25_AppCompat_Light=3838;

    public static final int Platform_Widget_AppCompat_Spinner=3839;

    public static final int PopupMenuAppTheme=3840;

    public static final int RtlOverlay_DialogWindowTitle_AppCompat=3841;

    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=3842;

    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=3843;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=3844;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=3845;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut=3846;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow=3847;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=3848;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=3849;

    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=3850;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=3851;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=3852;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=3853;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=3854;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=3855;

    public static final int RtlUnderlay_Widget_AppCompat_ActionButton=3856;

    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=3857;

    public static final int TextAppearance_AppCompat=3858;

    public static final int TextAppearance_AppCompat_Body1=3859;

    public static final int TextAppearance_AppCompat_Body2=3860;

    public static final int TextAppearance_AppCompat_Button=3861;

    /**
     * Highest style value, 3862. The styleable values start at 5152, so the two ranges do not
     * overlap and no value here is reused below.
     */
    public static final int TextAppearance_AppCompat_Caption=3862;
    /**
     * Style ids form their own block, 4159 through 4165: seven entries, ascending by name. The
     * block is far from the string range, so it cannot collide with string ids while the string
     * block stays below 4159.
     */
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
     * 138 entries: 136 from 1820 through 1955 (1955 − 1820 + 1), and back_meeting and
     * search_meeting at 9001 and 9002. The range lies below the integer block (from 3029) and the
     * layout block (from 3045), and the two above every block, so no number in this file belongs
     * to two names.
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
        public static final int back_meeting=9001;
        public static final int search_meeting=9002;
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

  /**
   * Values here run from 67 to 186 with no gaps, one per field. Nothing in R2 uses 0 to 66 or 187
   * to 811, so a number in those ranges matches no constant of this class.
   */
  public static final class attr {

    /**
     * Fields in every nested class are sorted by name in plain character-code order, and each
     * value is one more than the field above it. Keep both orders in step when adding a name.
     * Inserting it mid-list means shifting every later number, including those in bool and color,
     * or two fields end up sharing a value.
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

    public static final int barLength = 132;

    public static final int barrierAllowsGoneWidgets = 133;

    public static final int barrierDirection = 134;

    public static final int behavior_autoHide = 135;

    public static final int behavior_fitToContents = 136;

    public static final int behavior_hideable = 137;

    public static final int behavior_overlapTop = 138;

    public static final int behavior_peekHeight = 139;

    public static final int behavior_skipCollapsed = 140;

    /**
     * borderWidth (141) comes before borderlessButtonStyle (142) because uppercase 'W' (87) has a
     * lower code than lowercase 'l' (108). A case-insensitive sort would swap them and change both
     * numbers.
     */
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

    public static final int boxCornerRadiusBottomStart = 151;

    public static final int boxCornerRadiusTopEnd = 152;

    public static final int boxCornerRadiusTopStart = 153;

    public static final int boxStrokeColor = 154;

    public static final int boxStrokeWidth = 155;

    public static final int buttonBarButtonStyle = 156;

    public static final int buttonBarNegativeButtonStyle = 157;

    public static final int buttonBarNeutralButtonStyle = 158;

    public static final int buttonBarPositiveButtonStyle = 159;

    public static final int buttonBarStyle = 160;

    public static final int buttonCompat = 161;

    public static final int buttonGravity = 162;

    public static final int buttonIconDimen = 163;

    public static final int buttonPanelSideLayout = 164;

    public static final int buttonStyle = 165;

    public static final int buttonStyleSmall = 166;

    public static final int buttonTint = 167;

    public static final int buttonTintMode = 168;

    public static final int captureMode = 169;

    public static final int cardBackgroundColor = 170;

    public static final int cardCornerRadius = 171;

    public static final int cardElevation = 172;

    public static final int cardMaxElevation = 173;

    public static final int cardPreventCornerOverlap = 174;

    public static final int cardUseCompatPadding = 175;

    public static final int cardViewStyle = 176;

    public static final int chainUseRtl = 177;

    public static final int checkboxStyle = 178;

    public static final int checkedChip = 179;

    public static final int checkedIcon = 180;

    public static final int checkedIconEnabled = 181;

    public static final int checkedIconVisible = 182;

    public static final int checkedTextViewStyle = 183;

    public static final int chipBackgroundColor = 184;

    public static final int chipCornerRadius = 185;

    /**
     * Last attr value is 186. The next constant in the file is bool.abc_action_bar_embed_tabs at
     * 812, leaving the gap noted above.
     */
    public static final int chipEndPadding = 186;
  /**
   * The attribute entries continue the same scheme with their own numbers, running consecutively
   * from 679 through 811, which is 133 names. No value here overlaps the 1 to 66 range above, so
   * one switch can mix names from both groups without a duplicate case label.
   */
    /**
     * The first attribute value is 679, not 1. Code that indexes an array by these ids has to
     * subtract 679, or it would need 812 slots to hold 133 entries.
     */
    public static final int tabNormalColor = 679;

    public static final int tabPadding = 680;

    public static final int tabPaddingBottom = 681;

    public static final int tabPaddingEnd = 682;

    public static final int tabPaddingStart = 683;

    public static final int tabPaddingTop = 684;

    public static final int tabRippleColor = 685;

    public static final int tabSelectColor = 686;

    public static final int tabSelectedTextColor = 687;

    public static final int tabStyle = 688;

    public static final int tabTextAppearance = 689;

    public static final int tabTextColor = 690;

    public static final int tabTextSize = 691;

    public static final int tabTextTop = 692;

    public static final int tabUnboundedRipple = 693;

    public static final int textAllCaps = 694;

    public static final int textAppearanceBody1 = 695;

    public static final int textAppearanceBody2 = 696;

    public static final int textAppearanceButton = 697;

    public static final int textAppearanceCaption = 698;

    public static final int textAppearanceHeadline1 = 699;

    public static final int textAppearanceHeadline2 = 700;

    public static final int textAppearanceHeadline3 = 701;

    public static final int textAppearanceHeadline4 = 702;

    public static final int textAppearanceHeadline5 = 703;

    public static final int textAppearanceHeadline6 = 704;

    public static final int textAppearanceLargePopupMenu = 705;

    public static final int textAppearanceListItem = 706;

    public static final int textAppearanceListItemSecondary = 707;

    public static final int textAppearanceListItemSmall = 708;

    public static final int textAppearanceOverline = 709;

    public static final int textAppearancePopupMenuHeader = 710;

    public static final int textAppearanceSearchResultSubtitle = 711;

    public static final int textAppearanceSearchResultTitle = 712;

    public static final int textAppearanceSmallPopupMenu = 713;

    public static final int textAppearanceSubtitle1 = 714;

    public static final int textAppearanceSubtitle2 = 715;

    public static final int textColorAlertDialogListItem = 716;

    public static final int textColorSearchUrl = 717;

    public static final int textEndPadding = 718;

    public static final int textInputStyle = 719;

    public static final int textLocale = 720;

    public static final int textStartPadding = 721;

    public static final int theme = 722;

    public static final int thickness = 723;

    public static final int thumbTextPadding = 724;

    public static final int thumbTint = 725;

    public static final int thumbTintMode = 726;

    public static final int tickMark = 727;

    public static final int tickMarkTint = 728;

    public static final int tickMarkTintMode = 729;

    public static final int tileBackgroundColor = 730;

    public static final int tint = 731;

    public static final int tintMode = 732;

    public static final int title = 733;

    public static final int titleEnabled = 734;

    public static final int titleMargin = 735;

    public static final int titleMarginBottom = 736;

    public static final int titleMarginEnd = 737;

    public static final int titleMarginStart = 738;

    public static final int titleMarginTop = 739;

    public static final int titleMargins = 740;

    public static final int titleTextAppearance = 741;

    public static final int titleTextColor = 742;

    public static final int titleTextStyle = 743;

    /**
     * The tl_ names sort after the title names only because the order is plain character order,
     * with the underscore after the lowercase letters. Keep that ordering when adding names so
     * that the numbering stays predictable.
     */
    public static final int tl_divider_color = 744;

    public static final int tl_divider_padding = 745;

    public static final int tl_divider_width = 746;

    public static final int tl_indicator_anim_duration = 747;

    public static final int tl_indicator_anim_enable = 748;

    public static final int tl_indicator_bounce_enable = 749;

    public static final int tl_indicator_color = 750;

    public static final int tl_indicator_corner_radius = 751;

    public static final int tl_indicator_gravity = 752;

    public static final int tl_indicator_height = 753;

    public static final int tl_indicator_margin_bottom = 754;

    public static final int tl_indicator_margin_left = 755;

    public static final int tl_indicator_margin_right = 756;

    public static final int tl_indicator_margin_top = 757;

    public static final int tl_indicator_style = 758;

    public static final int tl_indicator_width = 759;

    public static final int tl_indicator_width_equal_title = 760;

    public static final int tl_tab_padding = 761;

    public static final int tl_tab_space_equal = 762;

    public static final int tl_tab_width = 763;

    public static final int tl_textAllCaps = 764;

    public static final int tl_textBold = 765;

    public static final int tl_textSelectColor = 766;

    public static final int tl_textUnselectColor = 767;

    public static final int tl_textsize = 768;

    public static final int tl_underline_color = 769;

    public static final int tl_underline_gravity = 770;

    public static final int tl_underline_height = 771;

    public static final int toolbarId = 772;

    public static final int toolbarNavigationButtonStyle = 773;

    public static final int toolbarStyle = 774;

    public static final int tooltipForegroundColor = 775;

    public static final int tooltipFrameBackground = 776;

    public static final int tooltipText = 777;

    public static final int track = 778;

    public static final int trackTint = 779;

    public static final int trackTintMode = 780;

    public static final int ttcIndex = 781;

    /**
     * The ucrop_ attribute names look like the ucrop_ animation names but live in a separate
     * group. R2.attr.ucrop_frame_color and R2.anim.ucrop_close carry unrelated numbers, so a value
     * taken from one group must not be looked up in the other.
     */
    public static final int ucrop_artv_ratio_title = 782;

    public static final int ucrop_artv_ratio_x = 783;

    public static final int ucrop_artv_ratio_y = 784;

    public static final int ucrop_aspect_ratio_x = 785;

    public static final int ucrop_aspect_ratio_y = 786;

    public static final int ucrop_circle_dimmed_layer = 787;

    public static final int ucrop_dimmed_color = 788;

    public static final int ucrop_frame_color = 789;

    public static final int ucrop_frame_stroke_size = 790;

    public static final int ucrop_grid_color = 791;

    public static final int ucrop_grid_column_count = 792;

    public static final int ucrop_grid_row_count = 793;

    public static final int ucrop_grid_stroke_size = 794;

    public static final int ucrop_show_frame = 795;

    public static final int ucrop_show_grid = 796;

    public static final int ucrop_show_oval_crop_frame = 797;

    public static final int useCompatPadding = 798;

    public static final int viewInflaterClass = 799;

    public static final int voiceIcon = 800;

    public static final int windowActionBar = 801;

    public static final int windowActionBarOverlay = 802;

    public static final int windowActionModeOverlay = 803;

    public static final int windowFixedHeightMajor = 804;

    public static final int windowFixedHeightMinor = 805;

    public static final int windowFixedWidthMajor = 806;

    public static final int windowFixedWidthMinor = 807;

    public static final int windowMinWidthMajor = 808;

    public static final int windowMinWidthMinor = 809;

    public static final int windowNoTitle = 810;

    /**
     * This is the highest attribute value, 811. Adding an entry after it or between existing names
     * changes the upper bound, or every later value, in the same way as in the animation group.
     */
    public static final int zoomEnabled = 811;
  }

  /**
   * Six constants, 812 to 817. Despite the class name, these fields are int like every other field
   * in R2, so they hold numbers rather than true or false.
   */
  public static final class bool {

    public static final int abc_action_bar_embed_tabs = 812;

    public static final int abc_allow_stacked_button_bar = 813;

    public static final int abc_config_actionMenuItemAllCaps = 814;

    public static final int abc_config_closeDialogWhenTouchOutside = 815;

    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 816;

    public static final int mtrl_btn_textappearance_all_caps = 817;

  }

  /**
   * Continues straight on from bool, with 818 following 817 and no gap, and runs to 1174 across
   * 357 fields. The three blocks never overlap, so every int in R2 is distinct. A single switch
   * can therefore mix cases from attr, bool and color without a duplicate-label compile error.
   */
  public static final class color {

    public static final int abc_background_cache_hint_selector_material_dark = 818;

    public static final int abc_background_cache_hint_selector_material_light = 819;

    public static final int abc_btn_colored_borderless_text_material = 820;

    public static final int abc_btn_colored_text_material = 821;

    public static final int abc_color_highlight_material = 822;

    public static final int abc_decor_view_status_guard = 823;

    public static final int abc_decor_view_status_guard_light = 824;

    public static final int abc_hint_foreground_material_dark = 825;

    public static final int abc_hint_foreground_material_light = 826;

    public static final int abc_input_method_navigation_guard = 827;

    public static final int abc_primary_text_disable_only_material_dark = 828;

    public static final int abc_primary_text_disable_only_material_light = 829;

    public static final int abc_primary_text_material_dark = 830;

    public static final int abc_primary_text_material_light = 831;

    public static final int abc_search_url_text = 832;

    public static final int abc_search_url_text_normal = 833;

    public static final int abc_search_url_text_pressed = 834;

    public static final int abc_search_url_text_selected = 835;

    public static final int abc_secondary_text_material_dark = 836;

    public static final int abc_secondary_text_material_light = 837;

    public static final int abc_tint_btn_checkable = 838;

    public static final int abc_tint_default = 839;

    public static final int abc_tint_edittext = 840;

    public static final int abc_tint_seek_thumb = 841;

    public static final int abc_tint_spinner = 842;

    public static final int abc_tint_switch_thumb = 843;

    public static final int abc_tint_switch_track = 844;

    public static final int accent_material_dark = 845;

    public static final int accent_material_light = 846;

    public static final int aliceblue = 847;

    public static final int androidx_core_ripple_material_light = 848;

    public static final int androidx_core_secondary_text_default_material_light = 849;

    public static final int antiquewhite = 850;

    public static final int approval_going = 851;

    public static final int approval_pass = 852;

    public static final int approval_refuse = 853;

    public static final int approval_retract = 854;

    public static final int aqua = 855;

    public static final int aquamarine = 856;

    public static final int azure = 857;

    public static final int background_floating_material_dark = 858;

    public static final int background_floating_material_light = 859;

    public static final int background_material_dark = 860;

    public static final int background_material_light = 861;

    public static final int beige = 862;

    public static final int bisque = 863;

    public static final int black = 864;

    /**
     * blackCaption (865) sorts after black (864) because it is a longer string with the same
     * start. It sorts before black_icon (868) because 'C' (67), like 'T' (84) in blackTitle, has a
     * lower code than '_' (95).
     */
    public static final int blackCaption = 865;

    public static final int blackSurface = 866;

    public static final int blackTitle = 867;

    public static final int black_icon = 868;

    public static final int blanchedalmond = 869;

    public static final int blue = 870;

    public static final int blueviolet = 871;

    public static final int bright_foreground_disabled_material_dark = 872;

    public static final int bright_foreground_disabled_material_light = 873;

    public static final int bright_foreground_inverse_material_dark = 874;

    public static final int bright_foreground_inverse_material_light = 875;

    public static final int bright_foreground_material_dark = 876;

    public static final int bright_foreground_material_light = 877;

    public static final int brown = 878;

    public static final int burlywood = 879;

    public static final int button_material_dark = 880;

    public static final int button_material_light = 881;

    public static final int cadetblue = 882;

    public static final int cardview_dark_background = 883;

    public static final int cardview_light_background = 884;

    public static final int cardview_shadow_end_color = 885;

    public static final int cardview_shadow_start_color = 886;

    public static final int chartreuse = 887;

    public static final int chocolate = 888;

    public static final int colorAccent = 889;

    public static final int colorLess = 890;

    public static final int colorPrimary = 891;

    public static final int colorPrimaryDark = 892;

    public static final int color_grey_surface = 893;

    public static final int coral = 894;

    public static final int cornflowerblue = 895;

    public static final int cornsilk = 896;

    public static final int crimson = 897;

    public static final int cyan = 898;

    public static final int darkblue = 899;

    public static final int darkcyan = 900;

    public static final int darkgoldenrod = 901;

    public static final int darkgreen = 902;

    public static final int darkgrey = 903;

    public static final int darkkhaki = 904;

    public static final int darkmagenta = 905;

    public static final int darkolivegreen = 906;

    public static final int darkorange = 907;

    public static final int darkorchid = 908;

    public static final int darkred = 909;

    public static final int darksalmon = 910;

    public static final int darkseagreen = 911;

    public static final int darkslateblue = 912;

    public static final int darkslategrey = 913;

    public static final int darkturquoise = 914;

    public static final int darkviolet = 915;

    public static final int deeppink = 916;

    public static final int deepskyblue = 917;

    public static final int design_bottom_navigation_shadow_color = 918;

    public static final int design_default_color_primary = 919;

    public static final int design_default_color_primary_dark = 920;

    public static final int design_error = 921;

    public static final int design_fab_shadow_end_color = 922;

    public static final int design_fab_shadow_mid_color = 923;

    public static final int design_fab_shadow_start_color = 924;

    public static final int design_fab_stroke_end_inner_color = 925;

    public static final int design_fab_stroke_end_outer_color = 926;

    public static final int design_fab_stroke_top_inner_color = 927;

    public static final int design_fab_stroke_top_outer_color = 928;

    public static final int design_snackbar_background_color = 929;

    public static final int design_tint_password_toggle = 930;

    public static final int dim_foreground_disabled_material_dark = 931;

    public static final int dim_foreground_disabled_material_light = 932;

    public static final int dim_foreground_material_dark = 933;

    public static final int dim_foreground_material_light = 934;

    public static final int dimgrey = 935;

    public static final int dodgerblue = 936;

    public static final int error_color_material_dark = 937;

    public static final int error_color_material_light = 938;

    public static final int firebrick = 939;

    public static final int floralwhite = 940;

    public static final int foreground_material_dark = 941;

    public static final int foreground_material_light = 942;

    public static final int forestgreen = 943;

    public static final int fuchsia = 944;

    public static final int gainsboro = 945;

    public static final int ghostwhite = 946;

    public static final int glass = 947;

    public static final int gold = 948;

    public static final int goldenrod = 949;

    public static final int green = 950;

    public static final int greenyellow = 951;

    public static final int grey = 952;

    public static final int grey_background = 953;

    public static final int grey_background_dark = 954;

    public static final int highlighted_text_material_dark = 955;

    public static final int highlighted_text_material_light = 956;

    public static final int honeydew = 957;

    public static final int hotpink = 958;

    public static final int indianred = 959;

    public static final int indigo = 960;

    public static final int ivory = 961;

    public static final int khaki = 962;

    public static final int kprogresshud_default_color = 963;

    public static final int kprogresshud_grey_color = 964;

    public static final int lavender = 965;

    public static final int lavenderblush = 966;

    public static final int lawngreen = 967;

    public static final int lemonchiffon = 968;

    public static final int lightblue = 969;

    public static final int lightcoral = 970;

    public static final int lightcyan = 971;

    public static final int lightgoldenrodyellow = 972;

    public static final int lightgreen = 973;

    public static final int lightgrey = 974;

    public static final int lightpink = 975;

    public static final int lightsalmon = 976;

    public static final int lightseagreen = 977;

    public static final int lightskyblue = 978;

    public static final int lightslategrey = 979;

    public static final int lightsteelblue = 980;

    public static final int lightyellow = 981;

    public static final int lime = 982;

    public static final int limegreen = 983;

    public static final int linen = 984;

    public static final int linkable_text = 985;

    public static final int maroon = 986;

    public static final int material_blue_grey_800 = 987;

    public static final int material_blue_grey_900 = 988;

    public static final int material_blue_grey_950 = 989;

    public static final int material_deep_teal_200 = 990;

    public static final int material_deep_teal_500 = 991;

    public static final int material_grey_100 = 992;

    public static final int material_grey_300 = 993;

    public static final int material_grey_50 = 994;

    public static final int material_grey_600 = 995;

    public static final int material_grey_800 = 996;

    public static final int material_grey_850 = 997;

    public static final int material_grey_900 = 998;

    public static final int mediumaquamarine = 999;

    public static final int mediumblue = 1000;

    public static final int mediumorchid = 1001;

    public static final int mediumpurple = 1002;

    public static final int mediumseagreen = 1003;

    public static final int mediumslateblue = 1004;

    public static final int mediumspringgreen = 1005;

    public static final int mediumturquoise = 1006;

    public static final int mediumvioletred = 1007;

    public static final int midnightblue = 1008;

    public static final int mintcream = 1009;

    public static final int mistyrose = 1010;

    public static final int moccasin = 1011;

    public static final int mtrl_bottom_nav_colored_item_tint = 1012;

    public static final int mtrl_bottom_nav_item_tint = 1013;

    public static final int mtrl_btn_bg_color_disabled = 1014;

    public static final int mtrl_btn_bg_color_selector = 1015;

    public static final int mtrl_btn_ripple_color = 1016;

    public static final int mtrl_btn_stroke_color_selector = 1017;

    public static final int mtrl_btn_text_btn_ripple_color = 1018;

    public static final int mtrl_btn_text_color_disabled = 1019;

    public static final int mtrl_btn_text_color_selector = 1020;

    public static final int mtrl_btn_transparent_bg_color = 1021;

    public static final int mtrl_chip_background_color = 1022;

    public static final int mtrl_chip_close_icon_tint = 1023;

    public static final int mtrl_chip_ripple_color = 1024;

    public static final int mtrl_chip_text_color = 1025;

    public static final int mtrl_fab_ripple_color = 1026;

    public static final int mtrl_scrim_color = 1027;

    public static final int mtrl_tabs_colored_ripple_color = 1028;

    public static final int mtrl_tabs_icon_color_selector = 1029;

    public static final int mtrl_tabs_icon_color_selector_colored = 1030;

    public static final int mtrl_tabs_legacy_text_color_selector = 1031;

    public static final int mtrl_tabs_ripple_color = 1032;

    public static final int mtrl_text_btn_text_color_selector = 1033;

    public static final int mtrl_textinput_default_box_stroke_color = 1034;

    public static final int mtrl_textinput_disabled_color = 1035;

    public static final int mtrl_textinput_filled_box_default_background_color = 1036;

    public static final int mtrl_textinput_hovered_box_stroke_color = 1037;

    public static final int navajowhite = 1038;

    public static final int navy = 1039;

    public static final int notification_action_color_filter = 1040;

    public static final int notification_icon_bg_color = 1041;

    public static final int notification_material_background_media_default_color = 1042;

    public static final int oldlace = 1043;

    public static final int olive = 1044;

    public static final int olivedrab = 1045;

    public static final int orange = 1046;

    public static final int orangered = 1047;

    public static final int orchid = 1048;

    public static final int palegoldenrod = 1049;

    public static final int palegreen = 1050;

    public static final int paleturquoise = 1051;

    public static final int palevioletred = 1052;

    public static final int papayawhip = 1053;

    public static final int peachpuff = 1054;

    public static final int peru = 1055;

    public static final int picture_color_20 = 1056;

    public static final int picture_color_20c064 = 1057;

    public static final int picture_color_394a3e = 1058;

    public static final int picture_color_4d = 1059;

    public static final int picture_color_4e4d4e = 1060;

    /**
     * The mixed case in this name is part of the identifier and stays as written. Its place
     * between picture_color_4e4d4e and picture_color_53575e comes only from comparing characters
     * of the suffix, where '2' sorts before '3'.
     */
    public static final int picture_color_529BeA = 1061;

    public static final int picture_color_53575e = 1062;

    public static final int picture_color_70 = 1063;

    public static final int picture_color_80 = 1064;

    public static final int picture_color_9b = 1065;

    public static final int picture_color_a83 = 1066;

    public static final int picture_color_aab2bd = 1067;

    public static final int picture_color_ba3 = 1068;

    public static final int picture_color_bfe85d = 1069;

    public static final int picture_color_black = 1070;

    public static final int picture_color_blue = 1071;

    public static final int picture_color_e = 1072;

    public static final int picture_color_e0ff6100 = 1073;

    public static final int picture_color_eb = 1074;

    public static final int picture_color_ec = 1075;

    public static final int picture_color_f0 = 1076;

    public static final int picture_color_f2 = 1077;

    public static final int picture_color_fa = 1078;

    public static final int picture_color_fa632d = 1079;

    public static final int picture_color_ff572e = 1080;

    public static final int picture_color_ffd042 = 1081;

    public static final int picture_color_ffe85d = 1082;

    public static final int picture_color_grey = 1083;

    public static final int picture_color_grey_3e = 1084;

    public static final int picture_color_half_grey = 1085;

    public static final int picture_color_half_white = 1086;

    public static final int picture_color_light_grey = 1087;

    public static final int picture_color_transparent = 1088;

    public static final int picture_color_transparent_e0db = 1089;

    public static final int picture_color_transparent_white = 1090;

    public static final int picture_color_white = 1091;

    public static final int picture_list_blue_text_color = 1092;

    public static final int picture_list_text_color = 1093;

    public static final int picture_preview_text_color = 1094;

    public static final int pink = 1095;

    public static final int plum = 1096;

    public static final int powderblue = 1097;

    public static final int primary_dark_material_dark = 1098;

    public static final int primary_dark_material_light = 1099;

    public static final int primary_material_dark = 1100;

    public static final int primary_material_light = 1101;

    public static final int primary_text_default_material_dark = 1102;

    public static final int primary_text_default_material_light = 1103;

    public static final int primary_text_disabled_material_dark = 1104;

    public static final int primary_text_disabled_material_light = 1105;

    public static final int purple = 1106;

    public static final int red = 1107;

    public static final int ripple_material_dark = 1108;

    public static final int ripple_material_light = 1109;

    public static final int rosybrown = 1110;

    public static final int royalblue = 1111;

    public static final int saddlebrown = 1112;

    public static final int salmon = 1113;

    public static final int sandybrown = 1114;

    /**
     * seaShell (1115) precedes seagreen (1116) because uppercase 'S' (83) sorts before lowercase
     * 'g' (103). This is the same rule that places blackCaption before black_icon.
     */
    public static final int seaShell = 1115;

    public static final int seagreen = 1116;

    public static final int secondary_text_default_material_dark = 1117;

    public static final int secondary_text_default_material_light = 1118;

    public static final int secondary_text_disabled_material_dark = 1119;

    public static final int secondary_text_disabled_material_light = 1120;

    public static final int sienna = 1121;

    public static final int silver = 1122;

    public static final int skyblue = 1123;

    public static final int slateblue = 1124;

    public static final int slategrey = 1125;

    public static final int snow = 1126;

    public static final int springgreen = 1127;

    public static final int steelblue = 1128;

    public static final int switch_thumb_disabled_material_dark = 1129;

    public static final int switch_thumb_disabled_material_light = 1130;

    public static final int switch_thumb_material_dark = 1131;

    public static final int switch_thumb_material_light = 1132;

    public static final int switch_thumb_normal_material_dark = 1133;

    public static final int switch_thumb_normal_material_light = 1134;

    public static final int tan = 1135;

    public static final int teal = 1136;

    public static final int thistle = 1137;

    public static final int tomato = 1138;

    public static final int tooltip_background_dark = 1139;

    public static final int tooltip_background_light = 1140;

    public static final int transparent_background = 1141;

    public static final int turquoise = 1142;

    public static final int ucrop_color_active_aspect_ratio = 1143;

    public static final int ucrop_color_active_controls_color = 1144;

    public static final int ucrop_color_ba3 = 1145;

    public static final int ucrop_color_black = 1146;

    public static final int ucrop_color_blaze_orange = 1147;

    public static final int ucrop_color_crop_background = 1148;

    public static final int ucrop_color_default_crop_frame = 1149;

    public static final int ucrop_color_default_crop_grid = 1150;

    public static final int ucrop_color_default_dimmed = 1151;

    public static final int ucrop_color_default_logo = 1152;

    public static final int ucrop_color_ebony_clay = 1153;

    public static final int ucrop_color_ec = 1154;

    public static final int ucrop_color_heather = 1155;

    public static final int ucrop_color_inactive_aspect_ratio = 1156;

    public static final int ucrop_color_inactive_controls_color = 1157;

    public static final int ucrop_color_progress_wheel_line = 1158;

    public static final int ucrop_color_statusbar = 1159;

    public static final int ucrop_color_toolbar = 1160;

    public static final int ucrop_color_toolbar_widget = 1161;

    public static final int ucrop_color_white = 1162;

    public static final int ucrop_color_widget = 1163;

    public static final int ucrop_color_widget_active = 1164;

    public static final int ucrop_color_widget_background = 1165;

    public static final int ucrop_color_widget_rotate_angle = 1166;

    public static final int ucrop_color_widget_rotate_mid_line = 1167;

    public static final int ucrop_color_widget_text = 1168;

    public static final int ucrop_scale_text_view_selector = 1169;

    public static final int violet = 1170;

    public static final int wheat = 1171;

    public static final int white = 1172;

    public static final int whitesmoke = 1173;

    /**
     * yellow holds 1174, the highest value in R2. A new color whose name sorts after it would take
     * 1175 without shifting any existing number, while any other new name forces renumbering from
     * its position onward.
     */
    public static final int yellow = 1174;

  }
  /**
   * Every field here is a static final int with a constant initializer, so javac copies the value
   * into each class that reads it. Changing a number takes effect in a caller only after that
   * caller is recompiled. The same constant status lets these names appear as switch case labels
   * and annotation arguments.
   */
  public static final class anim {
    /**
     * The animation entries are sorted by name and numbered consecutively from 1 through 66, one
     * value per name with no gaps. A new entry placed by name shifts every later number by one,
     * and callers compiled earlier keep the old numbers until rebuilt.
     */
    public static final int abc_fade_in = 1;

    public static final int abc_fade_out = 2;

    public static final int abc_grow_fade_in_from_bottom = 3;

    public static final int abc_popup_enter = 4;

    public static final int abc_popup_exit = 5;

    public static final int abc_shrink_fade_out_from_bottom = 6;

    public static final int abc_slide_in_bottom = 7;

    public static final int abc_slide_in_top = 8;

    public static final int abc_slide_out_bottom = 9;

    public static final int abc_slide_out_top = 10;

    public static final int abc_tooltip_enter = 11;

    public static final int abc_tooltip_exit = 12;

    public static final int anim_no = 13;

    public static final int anim_time_no = 14;

    public static final int bottom_in = 15;

    public static final int bottom_out = 16;

    /**
     * The btn_checkbox and btn_radio names are long but are referenced exactly as written.
     * Renaming one breaks every reference at compile time rather than at run time, because the
     * constants are resolved by name.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 17;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 18;

    public static final int btn_checkbox_to_checked_icon_null_animation = 19;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 20;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 21;

    public static final int btn_checkbox_to_unchecked_icon_null_animation = 22;

    public static final int btn_radio_to_off_mtrl_dot_group_animation = 23;

    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 24;

    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 25;

    public static final int btn_radio_to_on_mtrl_dot_group_animation = 26;

    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 27;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 28;

    public static final int design_bottom_sheet_slide_in = 29;

    public static final int design_bottom_sheet_slide_out = 30;

    public static final int design_snackbar_in = 31;

    public static final int design_snackbar_out = 32;

    public static final int fab_scale_down = 33;

    public static final int fab_scale_up = 34;

    public static final int fab_slide_in_from_left = 35;

    public static final int fab_slide_in_from_right = 36;

    public static final int fab_slide_out_to_left = 37;

    public static final int fab_slide_out_to_right = 38;

    public static final int fragment_close_enter = 39;

    public static final int fragment_close_exit = 40;

    public static final int fragment_fade_enter = 41;

    public static final int fragment_fade_exit = 42;

    public static final int fragment_fast_out_extra_slow_in = 43;

    public static final int fragment_open_enter = 44;

    public static final int fragment_open_exit = 45;

    public static final int picture_anim_album_dismiss = 46;

    public static final int picture_anim_album_show = 47;

    public static final int picture_anim_anticipate_interpolator = 48;

    public static final int picture_anim_down_out = 49;

    public static final int picture_anim_enter = 50;

    public static final int picture_anim_exit = 51;

    public static final int picture_anim_fade_in = 52;

    public static final int picture_anim_fade_out = 53;

    public static final int picture_anim_modal_in = 54;

    public static final int picture_anim_modal_out = 55;

    public static final int picture_anim_overshoot_interpolator = 56;

    public static final int picture_anim_up_in = 57;

    public static final int right_sidebar_exit = 58;

    public static final int top_in = 59;

    public static final int top_out = 60;

    public static final int ucrop_anim_fade_in = 61;

    public static final int ucrop_close = 62;

    public static final int ucrop_item_animation_fall_down = 63;

    public static final int ucrop_layout_animation_fall_down = 64;

    public static final int ucrop_loader_circle_path = 65;

    /**
     * This is the highest value in this group. Any code that assumes animation ids fall between 1
     * and 66 must be updated if entries are added here.
     */
    public static final int ucrop_loader_circle_scale = 66;
  }
/**
 * Every field below is a public static final int set from a literal, so each is a compile-time
 * constant. The compiler copies the number into each class that reads it, not a reference to this
 * field. If a value here changes, every class that uses it must be recompiled, or it keeps the old
 * number. The final modifier stops subclassing only. The class still has Java's default public
 * constructor.
 */

// Styleable constants for layout and view attributes.

/**
 * Every field in this file is a static final int set from a literal, so each is a compile-time
 * constant. javac copies the number into every class that reads it, so a changed value here
 * reaches callers only after they are compiled again. The same property lets these fields serve as
 * annotation arguments and switch case labels, where Java accepts only constant expressions.
 */

// Resource identifiers as integer constants, grouped into nested classes by resource type.

/**
 * Holds int constants grouped by kind into nested classes. Every field is static final with a
 * literal initializer, which makes it a compile-time constant. Java copies the value into each
 * class that references it rather than reading this field at run time. Changing a number here
 * therefore has no effect on callers that are already compiled until they are rebuilt too. This
 * same property lets the fields be used as switch case labels and annotation arguments, where a
 * non-constant expression would not compile. The outer class and its nested classes are final and
 * declare no instance members, so they serve only as namespaces.
 */

/**
 * Holds only static final int fields, grouped into nested classes. Each initializer is a literal,
 * so every field is a compile-time constant. It may appear in annotation arguments and in switch
 * case labels, and javac copies the number into each class that reads it. Editing a value here
 * leaves already-compiled readers on the old number until they are rebuilt as well.
 */

/**
 * Holds the nested resource-identifier groups for view attributes and animations.
 */

}
