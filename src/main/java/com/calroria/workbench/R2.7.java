package com.calroria.workbench;

/**
 * Holds only static final int fields, grouped into nested classes. Each initializer is a literal,
 * so every field is a compile-time constant. It may appear in annotation arguments and in switch
 * case labels, and javac copies the number into each class that reads it. Editing a value here
 * leaves already-compiled readers on the old number until they are rebuilt as well.
 */
public final class R2 {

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
}
