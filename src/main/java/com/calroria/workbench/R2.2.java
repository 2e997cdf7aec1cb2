package com.calroria.workbench;

/**
 * Every field below is a public static final int set from a literal, so each is a compile-time
 * constant. The compiler copies the number into each class that reads it, not a reference to this
 * field. If a value here changes, every class that uses it must be recompiled, or it keeps the old
 * number. The final modifier stops subclassing only. The class still has Java's default public
 * constructor.
 */
public final class R2 {
  /**
   * The name styleable is kept exactly as written, lower case included. Callers reach these
   * constants as R2.styleable.<name>, so renaming this class changes every qualified use. The
   * values run without a gap from 4496 to 4804, which makes 309 constants, each one larger than
   * the one before. Because they are constant expressions with no duplicates, callers can use them
   * as switch case labels and annotation arguments. Two equal values would make such a switch fail
   * to compile with a duplicate case label.
   */
  public static final class styleable {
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
  }
}
