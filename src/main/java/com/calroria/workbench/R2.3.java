package com.calroria.workbench;

// Styleable constants for layout and view attributes.
public final class R2 {
  /**
   * All fields here are static final ints with literal initializers, so Java treats them as
   * constant expressions. Callers that compile against them copy the number into their own class
   * files, so changing a value here has no effect on those callers until they are recompiled.
   * Being constants also lets them appear in annotation values and switch case labels, where a
   * non-final field would not compile.
   */
  public static final class styleable {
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
  }
}
