package com.calroria.pms_lib;

/**
 * Every field here is a static final int set from a literal, which makes it a compile-time
 * constant. javac copies the number into each class that reads it. Changing a value here therefore
 * has no effect on callers that were already compiled until they are rebuilt as well.
 */
public final class R2 {
    /**
     * The attr values run from 67 to 151 inclusive, one step per field in declaration order,
     * giving 151 - 67 + 1 = 85 constants. Inserting a field in the middle without renumbering
     * everything after it would repeat a value already in use.
     */
    public static final class attr {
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
        /**
         * Names with underscores and mixed case, such as behavior_autoHide, are kept exactly as
         * written. Java identifiers are case-sensitive, so a reference spelled any other way will
         * not compile.
         */
        public static final int behavior_autoHide = 135;
        public static final int behavior_fitToContents = 136;
        public static final int behavior_hideable = 137;
        public static final int behavior_overlapTop = 138;
        public static final int behavior_peekHeight = 139;
        public static final int behavior_skipCollapsed = 140;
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
    }

    /**
     * The bool values run from 798 to 803, six constants with no gaps. The next value, 804, is
     * where color begins, so the two groups meet without overlapping.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 798;
        public static final int abc_allow_stacked_button_bar = 799;
        public static final int abc_config_actionMenuItemAllCaps = 800;
        public static final int abc_config_closeDialogWhenTouchOutside = 801;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 802;
        public static final int mtrl_btn_textappearance_all_caps = 803;
    }

    /**
     * The color group holds 355 constants covering 804 to 1158 with no gaps and no repeats. They
     * are declared in two runs, 915..1158 first and then 804..914. Java gives a field its value
     * only from its initializer, never from its position, so this order changes nothing. To find
     * an unused number, look at the values themselves rather than the last line; the highest shown
     * is 1158.
     */
    public static final class color {
        /**
         * This first run has 1158 - 915 + 1 = 244 constants.
         */
        public static final int design_tint_password_toggle = 915;
        public static final int dim_foreground_disabled_material_dark = 916;
        public static final int dim_foreground_disabled_material_light = 917;
        public static final int dim_foreground_material_dark = 918;
        public static final int dim_foreground_material_light = 919;
        public static final int dimgrey = 920;
        public static final int dodgerblue = 921;
        public static final int error_color_material_dark = 922;
        public static final int error_color_material_light = 923;
        public static final int firebrick = 924;
        public static final int floralwhite = 925;
        public static final int foreground_material_dark = 926;
        public static final int foreground_material_light = 927;
        public static final int forestgreen = 928;
        public static final int fuchsia = 929;
        public static final int gainsboro = 930;
        public static final int ghostwhite = 931;
        public static final int glass = 932;
        public static final int gold = 933;
        public static final int goldenrod = 934;
        public static final int green = 935;
        public static final int greenyellow = 936;
        public static final int grey = 937;
        public static final int grey_background = 938;
        public static final int grey_background_dark = 939;
        public static final int highlighted_text_material_dark = 940;
        public static final int highlighted_text_material_light = 941;
        public static final int honeydew = 942;
        public static final int hotpink = 943;
        public static final int indianred = 944;
        public static final int indigo = 945;
        public static final int ivory = 946;
        public static final int khaki = 947;
        public static final int kprogresshud_default_color = 948;
        public static final int kprogresshud_grey_color = 949;
        public static final int lavender = 950;
        public static final int lavenderblush = 951;
        public static final int lawngreen = 952;
        public static final int lemonchiffon = 953;
        public static final int lightblue = 954;
        public static final int lightcoral = 955;
        public static final int lightcyan = 956;
        public static final int lightgoldenrodyellow = 957;
        public static final int lightgreen = 958;
        public static final int lightgrey = 959;
        public static final int lightpink = 960;
        public static final int lightsalmon = 961;
        public static final int lightseagreen = 962;
        public static final int lightskyblue = 963;
        public static final int lightslategrey = 964;
        public static final int lightsteelblue = 965;
        public static final int lightyellow = 966;
        public static final int lime = 967;
        public static final int limegreen = 968;
        public static final int linen = 969;
        public static final int linkable_text = 970;
        public static final int maroon = 971;
        public static final int material_blue_grey_800 = 972;
        public static final int material_blue_grey_900 = 973;
        public static final int material_blue_grey_950 = 974;
        public static final int material_deep_teal_200 = 975;
        public static final int material_deep_teal_500 = 976;
        public static final int material_grey_100 = 977;
        public static final int material_grey_300 = 978;
        public static final int material_grey_50 = 979;
        public static final int material_grey_600 = 980;
        public static final int material_grey_800 = 981;
        public static final int material_grey_850 = 982;
        public static final int material_grey_900 = 983;
        public static final int mediumaquamarine = 984;
        public static final int mediumblue = 985;
        public static final int mediumorchid = 986;
        public static final int mediumpurple = 987;
        public static final int mediumseagreen = 988;
        public static final int mediumslateblue = 989;
        public static final int mediumspringgreen = 990;
        public static final int mediumturquoise = 991;
        public static final int mediumvioletred = 992;
        public static final int midnightblue = 993;
        public static final int mintcream = 994;
        public static final int mistyrose = 995;
        public static final int moccasin = 996;
        public static final int mtrl_bottom_nav_colored_item_tint = 997;
        public static final int mtrl_bottom_nav_item_tint = 998;
        public static final int mtrl_btn_bg_color_disabled = 999;
        public static final int mtrl_btn_bg_color_selector = 1000;
        public static final int mtrl_btn_ripple_color = 1001;
        public static final int mtrl_btn_stroke_color_selector = 1002;
        public static final int mtrl_btn_text_btn_ripple_color = 1003;
        public static final int mtrl_btn_text_color_disabled = 1004;
        public static final int mtrl_btn_text_color_selector = 1005;
        public static final int mtrl_btn_transparent_bg_color = 1006;
        public static final int mtrl_chip_background_color = 1007;
        public static final int mtrl_chip_close_icon_tint = 1008;
        public static final int mtrl_chip_ripple_color = 1009;
        public static final int mtrl_chip_text_color = 1010;
        public static final int mtrl_fab_ripple_color = 1011;
        public static final int mtrl_scrim_color = 1012;
        public static final int mtrl_tabs_colored_ripple_color = 1013;
        public static final int mtrl_tabs_icon_color_selector = 1014;
        public static final int mtrl_tabs_icon_color_selector_colored = 1015;
        public static final int mtrl_tabs_legacy_text_color_selector = 1016;
        public static final int mtrl_tabs_ripple_color = 1017;
        public static final int mtrl_text_btn_text_color_selector = 1018;
        public static final int mtrl_textinput_default_box_stroke_color = 1019;
        public static final int mtrl_textinput_disabled_color = 1020;
        public static final int mtrl_textinput_filled_box_default_background_color = 1021;
        public static final int mtrl_textinput_hovered_box_stroke_color = 1022;
        public static final int navajowhite = 1023;
        public static final int navy = 1024;
        public static final int notification_action_color_filter = 1025;
        public static final int notification_icon_bg_color = 1026;
        public static final int notification_material_background_media_default_color = 1027;
        public static final int oldlace = 1028;
        public static final int olive = 1029;
        public static final int olivedrab = 1030;
        public static final int orange = 1031;
        public static final int orangered = 1032;
        public static final int orchid = 1033;
        public static final int palegoldenrod = 1034;
        public static final int palegreen = 1035;
        public static final int paleturquoise = 1036;
        public static final int palevioletred = 1037;
        public static final int papayawhip = 1038;
        public static final int peachpuff = 1039;
        public static final int peru = 1040;
        public static final int picture_color_20 = 1041;
        public static final int picture_color_20c064 = 1042;
        public static final int picture_color_394a3e = 1043;
        public static final int picture_color_4d = 1044;
        public static final int picture_color_4e4d4e = 1045;
        /**
         * This name mixes upper and lower case letters, unlike its neighbours, and must be
         * referenced with exactly that casing.
         */
        public static final int picture_color_529BeA = 1046;
        public static final int picture_color_53575e = 1047;
        public static final int picture_color_70 = 1048;
        public static final int picture_color_80 = 1049;
        public static final int picture_color_9b = 1050;
        public static final int picture_color_a83 = 1051;
        public static final int picture_color_aab2bd = 1052;
        public static final int picture_color_ba3 = 1053;
        public static final int picture_color_bfe85d = 1054;
        public static final int picture_color_black = 1055;
        public static final int picture_color_blue = 1056;
        public static final int picture_color_e = 1057;
        /**
         * This is the longest name in this family. As with its siblings, the part after
         * picture_color_ is just part of the identifier, and the field's value is only the int
         * shown.
         */
        public static final int picture_color_e0ff6100 = 1058;
        public static final int picture_color_eb = 1059;
        public static final int picture_color_ec = 1060;
        public static final int picture_color_f0 = 1061;
        public static final int picture_color_f2 = 1062;
        public static final int picture_color_fa = 1063;
        public static final int picture_color_fa632d = 1064;
        public static final int picture_color_ff572e = 1065;
        public static final int picture_color_ffd042 = 1066;
        public static final int picture_color_ffe85d = 1067;
        public static final int picture_color_grey = 1068;
        public static final int picture_color_grey_3e = 1069;
        public static final int picture_color_half_grey = 1070;
        public static final int picture_color_half_white = 1071;
        public static final int picture_color_light_grey = 1072;
        public static final int picture_color_transparent = 1073;
        public static final int picture_color_transparent_e0db = 1074;
        public static final int picture_color_transparent_white = 1075;
        public static final int picture_color_white = 1076;
        public static final int picture_list_text_color = 1077;
        public static final int picture_preview_text_color = 1078;
        public static final int pink = 1079;
        public static final int plum = 1080;
        public static final int powderblue = 1081;
        public static final int primary_dark_material_dark = 1082;
        public static final int primary_dark_material_light = 1083;
        public static final int primary_material_dark = 1084;
        public static final int primary_material_light = 1085;
        public static final int primary_text_default_material_dark = 1086;
        public static final int primary_text_default_material_light = 1087;
        public static final int primary_text_disabled_material_dark = 1088;
        public static final int primary_text_disabled_material_light = 1089;
        public static final int purple = 1090;
        public static final int red = 1091;
        public static final int ripple_material_dark = 1092;
        public static final int ripple_material_light = 1093;
        public static final int rosybrown = 1094;
        public static final int royalblue = 1095;
        public static final int saddlebrown = 1096;
        public static final int salmon = 1097;
        public static final int sandybrown = 1098;
        /**
         * This name is camel-cased while most color names nearby are all lower case. A lower-case
         * spelling is a different identifier and will not resolve.
         */
        public static final int seaShell = 1099;
        public static final int seagreen = 1100;
        public static final int secondary_text_default_material_dark = 1101;
        public static final int secondary_text_default_material_light = 1102;
        public static final int secondary_text_disabled_material_dark = 1103;
        public static final int secondary_text_disabled_material_light = 1104;
        public static final int sienna = 1105;
        public static final int silver = 1106;
        public static final int skyblue = 1107;
        public static final int slateblue = 1108;
        public static final int slategrey = 1109;
        public static final int snow = 1110;
        public static final int springgreen = 1111;
        public static final int steelblue = 1112;
        public static final int switch_thumb_disabled_material_dark = 1113;
        public static final int switch_thumb_disabled_material_light = 1114;
        public static final int switch_thumb_material_dark = 1115;
        public static final int switch_thumb_material_light = 1116;
        public static final int switch_thumb_normal_material_dark = 1117;
        public static final int switch_thumb_normal_material_light = 1118;
        public static final int tan = 1119;
        public static final int teal = 1120;
        public static final int thistle = 1121;
        public static final int tomato = 1122;
        public static final int tooltip_background_dark = 1123;
        public static final int tooltip_background_light = 1124;
        public static final int transparent_background = 1125;
        public static final int turquoise = 1126;
        /**
         * The ucrop_color_ fields take consecutive values from 1127 to 1153. Only the shared
         * prefix groups them; nothing in Java ties them together.
         */
        public static final int ucrop_color_active_aspect_ratio = 1127;
        public static final int ucrop_color_active_controls_color = 1128;
        public static final int ucrop_color_ba3 = 1129;
        public static final int ucrop_color_black = 1130;
        public static final int ucrop_color_blaze_orange = 1131;
        public static final int ucrop_color_crop_background = 1132;
        public static final int ucrop_color_default_crop_frame = 1133;
        public static final int ucrop_color_default_crop_grid = 1134;
        public static final int ucrop_color_default_dimmed = 1135;
        public static final int ucrop_color_default_logo = 1136;
        public static final int ucrop_color_ebony_clay = 1137;
        public static final int ucrop_color_ec = 1138;
        public static final int ucrop_color_heather = 1139;
        public static final int ucrop_color_inactive_aspect_ratio = 1140;
        public static final int ucrop_color_inactive_controls_color = 1141;
        public static final int ucrop_color_progress_wheel_line = 1142;
        public static final int ucrop_color_statusbar = 1143;
        public static final int ucrop_color_toolbar = 1144;
        public static final int ucrop_color_toolbar_widget = 1145;
        public static final int ucrop_color_white = 1146;
        public static final int ucrop_color_widget = 1147;
        public static final int ucrop_color_widget_active = 1148;
        public static final int ucrop_color_widget_background = 1149;
        public static final int ucrop_color_widget_rotate_angle = 1150;
        public static final int ucrop_color_widget_rotate_mid_line = 1151;
        public static final int ucrop_color_widget_text = 1152;
        public static final int ucrop_scale_text_view_selector = 1153;
        public static final int violet = 1154;
        public static final int wheat = 1155;
        public static final int white = 1156;
        public static final int whitesmoke = 1157;
        public static final int yellow = 1158;
        /**
         * The second color run starts at 804, directly after bool's last value of 803. It has 914
         * - 804 + 1 = 111 constants and ends one below 915, where the first run begins. Together
         * the runs give 244 + 111 = 355, with no value missing or repeated.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 804;
        public static final int abc_background_cache_hint_selector_material_light = 805;
        public static final int abc_btn_colored_borderless_text_material = 806;
        public static final int abc_btn_colored_text_material = 807;
        public static final int abc_color_highlight_material = 808;
        public static final int abc_decor_view_status_guard = 809;
        public static final int abc_decor_view_status_guard_light = 810;
        public static final int abc_hint_foreground_material_dark = 811;
        public static final int abc_hint_foreground_material_light = 812;
        public static final int abc_input_method_navigation_guard = 813;
        public static final int abc_primary_text_disable_only_material_dark = 814;
        public static final int abc_primary_text_disable_only_material_light = 815;
        public static final int abc_primary_text_material_dark = 816;
        public static final int abc_primary_text_material_light = 817;
        public static final int abc_search_url_text = 818;
        public static final int abc_search_url_text_normal = 819;
        public static final int abc_search_url_text_pressed = 820;
        public static final int abc_search_url_text_selected = 821;
        public static final int abc_secondary_text_material_dark = 822;
        public static final int abc_secondary_text_material_light = 823;
        public static final int abc_tint_btn_checkable = 824;
        public static final int abc_tint_default = 825;
        public static final int abc_tint_edittext = 826;
        public static final int abc_tint_seek_thumb = 827;
        public static final int abc_tint_spinner = 828;
        public static final int abc_tint_switch_thumb = 829;
        public static final int abc_tint_switch_track = 830;
        public static final int accent_material_dark = 831;
        public static final int accent_material_light = 832;
        public static final int aliceblue = 833;
        public static final int androidx_core_ripple_material_light = 834;
        public static final int androidx_core_secondary_text_default_material_light = 835;
        public static final int antiquewhite = 836;
        public static final int approval_going = 837;
        public static final int approval_pass = 838;
        public static final int approval_refuse = 839;
        public static final int approval_retract = 840;
        public static final int aqua = 841;
        public static final int aquamarine = 842;
        public static final int azure = 843;
        public static final int background_floating_material_dark = 844;
        public static final int background_floating_material_light = 845;
        public static final int background_material_dark = 846;
        public static final int background_material_light = 847;
        public static final int beige = 848;
        public static final int bisque = 849;
        public static final int black = 850;
        /**
         * Camel-cased names such as blackCaption, blackSurface and blackTitle sit next to
         * lower-case ones like black_icon. Each is its own field, and the spellings cannot be used
         * interchangeably.
         */
        public static final int blackCaption = 851;
        public static final int blackSurface = 852;
        public static final int blackTitle = 853;
        public static final int black_icon = 854;
        public static final int blanchedalmond = 855;
        public static final int blue = 856;
        public static final int blueviolet = 857;
        public static final int bright_foreground_disabled_material_dark = 858;
        public static final int bright_foreground_disabled_material_light = 859;
        public static final int bright_foreground_inverse_material_dark = 860;
        public static final int bright_foreground_inverse_material_light = 861;
        public static final int bright_foreground_material_dark = 862;
        public static final int bright_foreground_material_light = 863;
        public static final int brown = 864;
        public static final int burlywood = 865;
        public static final int button_material_dark = 866;
        public static final int button_material_light = 867;
        public static final int cadetblue = 868;
        public static final int cardview_dark_background = 869;
        public static final int cardview_light_background = 870;
        public static final int cardview_shadow_end_color = 871;
        public static final int cardview_shadow_start_color = 872;
        public static final int chartreuse = 873;
        public static final int chocolate = 874;
        /**
         * colorAccent, colorPrimary and colorPrimaryDark are fields of the color group. A
         * reference must go through R2.color, since the same simple name in another nested class
         * would be a separate constant.
         */
        public static final int colorAccent = 875;
        public static final int colorLess = 876;
        public static final int colorPrimary = 877;
        public static final int colorPrimaryDark = 878;
        public static final int coral = 879;
        public static final int cornflowerblue = 880;
        public static final int cornsilk = 881;
        public static final int crimson = 882;
        public static final int cyan = 883;
        public static final int darkblue = 884;
        public static final int darkcyan = 885;
        public static final int darkgoldenrod = 886;
        public static final int darkgreen = 887;
        public static final int darkgrey = 888;
        public static final int darkkhaki = 889;
        public static final int darkmagenta = 890;
        public static final int darkolivegreen = 891;
        public static final int darkorange = 892;
        public static final int darkorchid = 893;
        public static final int darkred = 894;
        public static final int darksalmon = 895;
        public static final int darkseagreen = 896;
        public static final int darkslateblue = 897;
        public static final int darkslategrey = 898;
        public static final int darkturquoise = 899;
        public static final int darkviolet = 900;
        public static final int deeppink = 901;
        public static final int deepskyblue = 902;
        public static final int design_bottom_navigation_shadow_color = 903;
        public static final int design_default_color_primary = 904;
        public static final int design_default_color_primary_dark = 905;
        public static final int design_error = 906;
        public static final int design_fab_shadow_end_color = 907;
        public static final int design_fab_shadow_mid_color = 908;
        public static final int design_fab_shadow_start_color = 909;
        public static final int design_fab_stroke_end_inner_color = 910;
        public static final int design_fab_stroke_end_outer_color = 911;
        public static final int design_fab_stroke_top_inner_color = 912;
        public static final int design_fab_stroke_top_outer_color = 913;
        public static final int design_snackbar_background_color = 914;
    }
}
