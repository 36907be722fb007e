package com.cyrenix.project_base;

import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Holds only static final int fields set from literals, so each is a compile-time constant. Java
 * copies such values into every class that reads them, so a changed value only reaches callers
 * after they are recompiled as well. Because they are constants, they can also appear in
 * annotation arguments and switch case labels, which non-final or computed fields cannot.
 */
public final class R2 {
  public static final class styleable {

    /**
     * The fields in this class run from 0x1b41 to 0x1b4e, rising by one each time, which gives 14
     * distinct values with no gaps and no repeats. A new entry needs a value not already used
     * here, or two names would resolve to the same attribute.
     */
    @StyleableRes
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 0x1b41;

    /**
     * The ucrop_UCropView_ entries form one consecutive run, 0x1b42 to 0x1b4e, which is 13 values.
     * The names are kept in ASCII order within the run, and the values follow that order.
     */
    @StyleableRes
    public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 0x1b42;

    @StyleableRes
    public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 0x1b43;

    @StyleableRes
    public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 0x1b44;

    @StyleableRes
    public static final int ucrop_UCropView_ucrop_dimmed_color = 0x1b45;

    @StyleableRes
    public static final int ucrop_UCropView_ucrop_frame_color = 0x1b46;

    @StyleableRes
    public static final int ucrop_UCropView_ucrop_frame_stroke_size = 0x1b47;

    @StyleableRes
    public static final int ucrop_UCropView_ucrop_grid_color = 0x1b48;

    @StyleableRes
    public static final int ucrop_UCropView_ucrop_grid_column_count = 0x1b49;

    @StyleableRes
    public static final int ucrop_UCropView_ucrop_grid_row_count = 0x1b4a;

    @StyleableRes
    public static final int ucrop_UCropView_ucrop_grid_stroke_size = 0x1b4b;

    @StyleableRes
    public static final int ucrop_UCropView_ucrop_show_frame = 0x1b4c;

    @StyleableRes
    public static final int ucrop_UCropView_ucrop_show_grid = 0x1b4d;

    @StyleableRes
    public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 0x1b4e;
  }

  public static final class style {

    /**
     * Values run from 0x1018 to 0x10eb, rising by one per field: 0x10eb - 0x1018 + 1 = 212
     * entries, all distinct. This range does not overlap the styleable range 0x1b41 to 0x1b4e, so
     * a value read from the wrong nested class will not silently equal a valid entry of the other.
     */
    @StyleRes
    public static final int AlertDialog_AppCompat = 0x1018;

    @StyleRes
    public static final int AlertDialog_AppCompat_Light = 0x1019;

    @StyleRes
    public static final int AndroidThemeColorAccentYellow = 0x101a;

    @StyleRes
    public static final int Animation_AppCompat_Dialog = 0x101b;

    @StyleRes
    public static final int Animation_AppCompat_DropDownUp = 0x101c;

    @StyleRes
    public static final int Animation_AppCompat_Tooltip = 0x101d;

    @StyleRes
    public static final int Animation_Design_BottomSheetDialog = 0x101e;

    @StyleRes
    public static final int Animation_MaterialComponents_BottomSheetDialog = 0x101f;

    @StyleRes
    public static final int AppBaseTheme = 0x1020;

    @StyleRes
    public static final int AppConfigTheme = 0x1021;

    @StyleRes
    public static final int AppRootTheme = 0x1022;

    @StyleRes
    public static final int AppTheme_Fullscreen = 0x1023;

    @StyleRes
    public static final int AutoCompleteTextViewBase_Compat = 0x1024;

    /**
     * The order is plain ASCII comparison of the names, not dictionary order. Here 'B' (0x42)
     * sorts before '_' (0x5f), so AutoCompleteTextViewBase_Compat comes first and takes 0x1024,
     * one below this field's 0x1025.
     */
    @StyleRes
    public static final int AutoCompleteTextView_Compat = 0x1025;

    @StyleRes
    public static final int BaseTheme = 0x1026;

    @StyleRes
    public static final int BaseTheme_AppTheme = 0x1027;

    @StyleRes
    public static final int Base_AlertDialog_AppCompat = 0x1028;

    @StyleRes
    public static final int Base_AlertDialog_AppCompat_Light = 0x1029;

    @StyleRes
    public static final int Base_Animation_AppCompat_Dialog = 0x102a;

    @StyleRes
    public static final int Base_Animation_AppCompat_DropDownUp = 0x102b;

    @StyleRes
    public static final int Base_Animation_AppCompat_Tooltip = 0x102c;

    @StyleRes
    public static final int Base_CardView = 0x102d;

    @StyleRes
    public static final int Base_DialogWindowTitleBackground_AppCompat = 0x102e;

    @StyleRes
    public static final int Base_DialogWindowTitle_AppCompat = 0x102f;

    @StyleRes
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 0x1030;

    @StyleRes
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 0x1031;

    @StyleRes
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 0x1032;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat = 0x1033;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Body1 = 0x1034;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Body2 = 0x1035;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Button = 0x1036;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Caption = 0x1037;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display1 = 0x1038;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display2 = 0x1039;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display3 = 0x103a;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display4 = 0x103b;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Headline = 0x103c;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Inverse = 0x103d;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Large = 0x103e;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 0x103f;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x1040;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x1041;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Medium = 0x1042;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0x1043;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Menu = 0x1044;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_SearchResult = 0x1045;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x1046;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0x1047;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Small = 0x1048;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0x1049;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Subhead = 0x104a;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x104b;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Title = 0x104c;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0x104d;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Tooltip = 0x104e;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x104f;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x1050;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x1051;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x1052;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x1053;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x1054;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x1055;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 0x1056;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x1057;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 0x1058;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 0x1059;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x105a;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x105b;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x105c;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x105d;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x105e;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x105f;

    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Badge = 0x1060;

    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Button = 0x1061;

    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 0x1062;

    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 0x1063;

    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x1064;

    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x1065;

    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x1066;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat = 0x1067;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x1068;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dark = 0x1069;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x106a;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 0x106b;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0x106c;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Light = 0x106d;

    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 0x106e;

    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x106f;

    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0x1070;

    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0x1071;

    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x1072;

    @StyleRes
    public static final int Base_Theme_AppCompat = 0x1073;

    @StyleRes
    public static final int Base_Theme_AppCompat_CompactMenu = 0x1074;

    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog = 0x1075;

    @StyleRes
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x1076;

    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog_Alert = 0x1077;

    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x1078;

    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0x1079;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light = 0x107a;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x107b;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog = 0x107c;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x107d;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x107e;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x107f;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x1080;

    @StyleRes
    public static final int Base_Theme_MaterialComponents = 0x1081;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Bridge = 0x1082;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_CompactMenu = 0x1083;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog = 0x1084;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 0x1085;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 0x1086;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 0x1087;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 0x1088;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 0x1089;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light = 0x108a;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 0x108b;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 0x108c;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x108d;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 0x108e;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 0x108f;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 0x1090;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 0x1091;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 0x1092;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 0x1093;

    @StyleRes
    public static final int Base_Theme_NoActionBar = 0x1094;

    /**
     * The same character ordering places every Base_V... name after Base_Theme_NoActionBar,
     * because 'V' sorts after 'T'. The values keep climbing across that boundary, from 0x1094 to
     * 0x1095.
     */
    @StyleRes
    public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 0x1095;

    @StyleRes
    public static final int Base_V11_Theme_AppCompat_Dialog = 0x1096;

    @StyleRes
    public static final int Base_V11_Theme_AppCompat_Light_Dialog = 0x1097;

    @StyleRes
    public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 0x1098;

    @StyleRes
    public static final int Base_V12_Widget_AppCompat_EditText = 0x1099;

    @StyleRes
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 0x109a;

    @StyleRes
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x109b;

    @StyleRes
    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x109c;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents = 0x109d;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Bridge = 0x109e;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Dialog = 0x109f;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 0x10a0;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light = 0x10a1;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 0x10a2;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x10a3;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 0x10a4;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 0x10a5;

    @StyleRes
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 0x10a6;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat = 0x10a7;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat_Dialog = 0x10a8;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat_Light = 0x10a9;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x10aa;

    @StyleRes
    public static final int Base_V21_Theme_MaterialComponents = 0x10ab;

    @StyleRes
    public static final int Base_V21_Theme_MaterialComponents_Dialog = 0x10ac;

    @StyleRes
    public static final int Base_V21_Theme_MaterialComponents_Light = 0x10ad;

    @StyleRes
    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 0x10ae;

    @StyleRes
    public static final int Base_V22_Theme_AppCompat = 0x10af;

    @StyleRes
    public static final int Base_V22_Theme_AppCompat_Light = 0x10b0;

    @StyleRes
    public static final int Base_V23_Theme_AppCompat = 0x10b1;

    @StyleRes
    public static final int Base_V23_Theme_AppCompat_Light = 0x10b2;

    @StyleRes
    public static final int Base_V26_Theme_AppCompat = 0x10b3;

    @StyleRes
    public static final int Base_V26_Theme_AppCompat_Light = 0x10b4;

    @StyleRes
    public static final int Base_V26_Widget_AppCompat_Toolbar = 0x10b5;

    @StyleRes
    public static final int Base_V28_Theme_AppCompat = 0x10b6;

    @StyleRes
    public static final int Base_V28_Theme_AppCompat_Light = 0x10b7;

    @StyleRes
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x10b8;

    /**
     * The version digits compare as characters, not numbers, so Base_V7_ names follow Base_V28_
     * ones ('7' after '2'). Placing a new V entry by numeric reading would break the order the
     * values track.
     */
    @StyleRes
    public static final int Base_V7_Theme_AppCompat = 0x10b9;

    @StyleRes
    public static final int Base_V7_Theme_AppCompat_Dialog = 0x10ba;

    @StyleRes
    public static final int Base_V7_Theme_AppCompat_Light = 0x10bb;

    @StyleRes
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x10bc;

    @StyleRes
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x10bd;

    @StyleRes
    public static final int Base_V7_Widget_AppCompat_EditText = 0x10be;

    @StyleRes
    public static final int Base_V7_Widget_AppCompat_Toolbar = 0x10bf;

    /**
     * Base_Widget_AppCompat_ entries begin here at 0x10c0 and run to the end of the class. Within
     * them, longer names sharing a prefix sort after the shorter one, e.g.
     * Base_Widget_AppCompat_ActionBar (0x10c0) precedes Base_Widget_AppCompat_ActionBar_Solid
     * (0x10c1).
     */
    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar = 0x10c0;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 0x10c1;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 0x10c2;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 0x10c3;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 0x10c4;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionButton = 0x10c5;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0x10c6;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 0x10c7;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionMode = 0x10c8;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActivityChooserView = 0x10c9;

    @StyleRes
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0x10ca;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button = 0x10cb;

    @StyleRes
    public static final int Base_Widget_AppCompat_ButtonBar = 0x10cc;

    @StyleRes
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x10cd;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Borderless = 0x10ce;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 0x10cf;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x10d0;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Colored = 0x10d1;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Small = 0x10d2;

    @StyleRes
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x10d3;

    @StyleRes
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x10d4;

    @StyleRes
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0x10d5;

    @StyleRes
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0x10d6;

    @StyleRes
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x10d7;

    @StyleRes
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x10d8;

    @StyleRes
    public static final int Base_Widget_AppCompat_EditText = 0x10d9;

    @StyleRes
    public static final int Base_Widget_AppCompat_ImageButton = 0x10da;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar = 0x10db;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x10dc;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x10dd;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x10de;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x10df;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x10e0;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 0x10e1;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x10e2;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListMenuView = 0x10e3;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListPopupWindow = 0x10e4;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListView = 0x10e5;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListView_DropDown = 0x10e6;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListView_Menu = 0x10e7;

    @StyleRes
    public static final int Base_Widget_AppCompat_PopupMenu = 0x10e8;

    @StyleRes
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 0x10e9;

    @StyleRes
    public static final int Base_Widget_AppCompat_PopupWindow = 0x10ea;

    @StyleRes
    public static final int Base_Widget_AppCompat_ProgressBar = 0x10eb;
  }
}
