package com.calroria.user;

/**
 * Holds only int constants grouped into nested classes, with no methods and no state. Every field
 * is public static final with a literal value, so each is a compile-time constant. Other classes
 * get the number copied into their own compiled code, not a lookup into this class. Changing a
 * value here has no effect on a class that uses it until that class is compiled again.
 */
public final class R2 {
    
    /**
     * Names in this group take the form of a prefix, an underscore and a name, such as
     * Toolbar_title or View_theme. Entries sharing a prefix sit together in one run. The block
     * spans 4132 to 4193, which is 62 entries, one per field, with no gaps.
     */
    public static final class styleable {
        /**
         * Each value here is exactly one more than the value on the line before it, down to the
         * last entry. Keep values unique within this class. Because they are constants, they can
         * serve as case labels in a switch. Two entries with the same number used in one switch
         * would be a duplicate label, and that will not compile.
         */
        public static final int TextInputLayout_passwordToggleTint = 4132;
        public static final int TextInputLayout_passwordToggleTintMode = 4133;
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
         * The View_ run comes before the ViewBackgroundHelper_ run, so entries are grouped by
         * prefix rather than sorted strictly by character code. A new entry belongs with its own
         * prefix group. Placing it in the middle would shift every value after it by one.
         */
        public static final int View_android_focusable = 4167;
        public static final int View_android_theme = 4168;
        public static final int View_paddingEnd = 4169;
        public static final int View_paddingStart = 4170;
        public static final int View_theme = 4171;
        public static final int ViewBackgroundHelper_android_background = 4172;
        public static final int ViewBackgroundHelper_backgroundTint = 4173;
        public static final int ViewBackgroundHelper_backgroundTintMode = 4174;
        public static final int ViewStubCompat_android_id = 4175;
        public static final int ViewStubCompat_android_inflatedId = 4176;
        public static final int ViewStubCompat_android_layout = 4177;
        /**
         * The ucrop_ entries continue the same numbering without a break, from 4178 to 4193. They
         * need no separate range, and nothing in this class treats them differently from the
         * entries above.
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
        /**
         * This is the last styleable value, 4193. It lies well above the whole style range, 2616
         * to 2842, so no number is shared between the two nested classes. A switch mixing
         * constants from both groups therefore has no clashing labels as the numbers stand.
         */
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 4193;
    }

    /**
     * Names in this group are ordered by plain character code, with the underscore sorting after
     * letters. That is why Base_ThemeOverlay_AppCompat precedes Base_Theme_AppCompat, and why
     * Base_Widget_AppCompat_ButtonBar precedes Base_Widget_AppCompat_Button_Borderless. The block
     * spans 2616 to 2842, which is 227 entries, each one more than the last.
     */
    public static final class style {
        /**
         * This is the first style value, 2616. A field's value can be worked out from its
         * position. For example, AppTheme is the seventh entry, so 2616 + 6 = 2622, and that
         * matches its literal. A new entry placed anywhere but the end would move the number of
         * every entry after it.
         */
        public static final int AlertDialog_AppCompat = 2616;
        public static final int AlertDialog_AppCompat_Light = 2617;
        public static final int Animation_AppCompat_Dialog = 2618;
        public static final int Animation_AppCompat_DropDownUp = 2619;
        public static final int Animation_AppCompat_Tooltip = 2620;
        public static final int Animation_Design_BottomSheetDialog = 2621;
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
        /**
         * Base_Theme_NoActionBar sorts after every Base_Theme_MaterialComponents entry because 'N'
         * follows 'M'. Entries are not kept next to the other Base_Theme_ entries for any other
         * reason.
         */
        public static final int Base_Theme_NoActionBar = 2723;
        /**
         * The Base_V run is ordered by character, not by number. So V11, V12, V14, V21, V22, V23,
         * V26 and V28 come before V7, because '1' and '2' sort ahead of '7'. A new Base_V entry
         * belongs where its characters place it, not by the size of its number.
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
        /**
         * Names without the Base_ prefix resume here, sorted in the same character order.
         * BlackAppTheme follows every Base_ entry because 'l' comes after 'a' at the second
         * character. Lowercase letters sort after uppercase ones, so a name like
         * PictureThemeWindowStyle falls before Picture_Theme_AlertDialog.
         */
        public static final int BlackAppTheme = 2822;
        public static final int CardView = 2823;
        public static final int CardView_Dark = 2824;
        public static final int CardView_Light = 2825;
        public static final int DialogActivity = 2826;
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
        /**
         * This is the last style value, 2842, which is 2616 plus 226. An entry added after it
         * would take 2843. That still stays below the styleable range starting at 4132, so the two
         * groups keep their numbers apart.
         */
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 2842;
    }
}
