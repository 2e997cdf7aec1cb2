package com.calroria.workbench;

/**
 * Holds the nested resource-identifier groups for view attributes and animations.
 */
public final class R2 {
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
   * The attribute entries continue the same scheme with their own numbers, running consecutively
   * from 679 through 811, which is 133 names. No value here overlaps the 1 to 66 range above, so
   * one switch can mix names from both groups without a duplicate case label.
   */
  public static final class attr {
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
}
