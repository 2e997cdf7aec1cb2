package com.calroria.workbench;

/**
 * Every field in this file is a static final int set from a literal, so each is a compile-time
 * constant. javac copies the number into every class that reads it, so a changed value here
 * reaches callers only after they are compiled again. The same property lets these fields serve as
 * annotation arguments and switch case labels, where Java accepts only constant expressions.
 */
public final class R2 {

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
  }

  /**
   * Values run from 5152 to 5180 with no gaps, one per field in the listed order: 5180 - 5152 + 1
   * = 29 fields. The same uniqueness rule applies as in style, across both classes.
   */
  public static final class styleable {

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
}
