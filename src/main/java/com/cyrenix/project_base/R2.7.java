package com.cyrenix.project_base;

import androidx.annotation.StyleRes;

/**
 * This file holds one section of the R2 class: part of the style resource ID constants, listed
 * alphabetically by name. The rest of the class lives in other files.
 */
public final class R2 {
  public static final class style {
    /**
     * Values rise by exactly one per entry in the order listed, with no gaps and no repeats. They
     * run from 0x10ec here to 0x11dc at ThemeOverlay_AppCompat: 0x11dc - 0x10ec = 0xf0 = 240
     * steps, matching the 241 fields in this section. Adding or removing a name in the middle
     * shifts every later value by one, so no single value can be edited on its own without
     * breaking the sequence.
     */
    @StyleRes
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x10ec;

    @StyleRes
    public static final int Base_Widget_AppCompat_RatingBar = 0x10ed;

    @StyleRes
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 0x10ee;

    @StyleRes
    public static final int Base_Widget_AppCompat_RatingBar_Small = 0x10ef;

    @StyleRes
    public static final int Base_Widget_AppCompat_SearchView = 0x10f0;

    @StyleRes
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 0x10f1;

    @StyleRes
    public static final int Base_Widget_AppCompat_SeekBar = 0x10f2;

    @StyleRes
    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 0x10f3;

    @StyleRes
    public static final int Base_Widget_AppCompat_Spinner = 0x10f4;

    @StyleRes
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 0x10f5;

    @StyleRes
    public static final int Base_Widget_AppCompat_TextView = 0x10f6;

    @StyleRes
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 0x10f7;

    @StyleRes
    public static final int Base_Widget_AppCompat_Toolbar = 0x10f8;

    @StyleRes
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x10f9;

    @StyleRes
    public static final int Base_Widget_Design_TabLayout = 0x10fa;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 0x10fb;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_CheckedTextView = 0x10fc;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_Chip = 0x10fd;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_PopupMenu = 0x10fe;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 0x10ff;

    /**
     * Crossing the hex carry is still a single step: 0x10ff + 1 = 0x1100, that is 4351 + 1 = 4352.
     */
    @StyleRes
    public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x1100;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 0x1101;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_Slider = 0x1102;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_TextInputEditText = 0x1103;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_TextInputLayout = 0x1104;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_TextView = 0x1105;

    @StyleRes
    public static final int BottomDialog = 0x1106;

    /**
     * Names are ordered by raw character code, not word by word, and underscore (0x5f) sorts after
     * every uppercase letter. So ButtonBase_Compat (0x1107) comes before Button_Compat (0x1108),
     * because 'B' (0x42) is below '_'. The same rule places a new name, and its value follows from
     * that position.
     */
    @StyleRes
    public static final int ButtonBase_Compat = 0x1107;

    @StyleRes
    public static final int Button_Compat = 0x1108;

    @StyleRes
    public static final int CaptureTheme = 0x1109;

    @StyleRes
    public static final int CardView = 0x110a;

    @StyleRes
    public static final int CardView_Dark = 0x110b;

    @StyleRes
    public static final int CardView_Light = 0x110c;

    @StyleRes
    public static final int CommonButton = 0x110d;

    @StyleRes
    public static final int CustomDialog = 0x110e;

    @StyleRes
    public static final int Dialog_style = 0x110f;

    @StyleRes
    public static final int DropDownListViewBase_Compat = 0x1110;

    @StyleRes
    public static final int DropDownListView_Compat = 0x1111;

    @StyleRes
    public static final int EditTextBase_Compat = 0x1112;

    @StyleRes
    public static final int EditText_Compat = 0x1113;

    @StyleRes
    public static final int EmptyTheme = 0x1114;

    @StyleRes
    public static final int GridViewBase_Compat = 0x1115;

    @StyleRes
    public static final int GridView_Compat = 0x1116;

    @StyleRes
    public static final int ImageButtonBase_Compat = 0x1117;

    @StyleRes
    public static final int ImageButton_Compat = 0x1118;

    @StyleRes
    public static final int ListViewBase_Compat = 0x1119;

    @StyleRes
    public static final int ListView_Compat = 0x111a;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents = 0x111b;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 0x111c;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 0x111d;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 0x111e;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 0x111f;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 0x1120;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 0x1121;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 0x1122;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 0x1123;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 0x1124;

    @StyleRes
    public static final int PictureThemeDialogFragmentAnim = 0x1125;

    @StyleRes
    public static final int PictureThemeDialogWindowStyle = 0x1126;

    @StyleRes
    public static final int PictureThemeWindowStyle = 0x1127;

    @StyleRes
    public static final int Picture_Theme_AlertDialog = 0x1128;

    @StyleRes
    public static final int Picture_Theme_Dialog = 0x1129;

    @StyleRes
    public static final int Picture_Theme_Dialog_AudioStyle = 0x112a;

    @StyleRes
    public static final int Picture_Theme_Translucent = 0x112b;

    @StyleRes
    public static final int Platform_AppCompat = 0x112c;

    @StyleRes
    public static final int Platform_AppCompat_Light = 0x112d;

    @StyleRes
    public static final int Platform_MaterialComponents = 0x112e;

    @StyleRes
    public static final int Platform_MaterialComponents_Dialog = 0x112f;

    @StyleRes
    public static final int Platform_MaterialComponents_Light = 0x1130;

    @StyleRes
    public static final int Platform_MaterialComponents_Light_Dialog = 0x1131;

    @StyleRes
    public static final int Platform_ThemeOverlay_AppCompat = 0x1132;

    @StyleRes
    public static final int Platform_ThemeOverlay_AppCompat_Dark = 0x1133;

    @StyleRes
    public static final int Platform_ThemeOverlay_AppCompat_Light = 0x1134;

    /**
     * Platform_V11 follows Platform_ThemeOverlay because 'T' is below 'V'. Digits compare as
     * characters, not numbers. V11 < V14 < V21 < V25 holds here only because every one of them has
     * exactly two digits.
     */
    @StyleRes
    public static final int Platform_V11_AppCompat = 0x1135;

    @StyleRes
    public static final int Platform_V11_AppCompat_Light = 0x1136;

    @StyleRes
    public static final int Platform_V14_AppCompat = 0x1137;

    @StyleRes
    public static final int Platform_V14_AppCompat_Light = 0x1138;

    @StyleRes
    public static final int Platform_V21_AppCompat = 0x1139;

    @StyleRes
    public static final int Platform_V21_AppCompat_Light = 0x113a;

    @StyleRes
    public static final int Platform_V25_AppCompat = 0x113b;

    @StyleRes
    public static final int Platform_V25_AppCompat_Light = 0x113c;

    @StyleRes
    public static final int Platform_Widget_AppCompat_Spinner = 0x113d;

    @StyleRes
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 0x113e;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 0x113f;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 0x1140;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 0x1141;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 0x1142;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 0x1143;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 0x1144;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 0x1145;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 0x1146;

    /**
     * SearchView_MagIcon (0x1147) comes before Search_DropDown (0x1148). After the shared
     * "Search", the next characters are 'V' (0x56) and '_' (0x5f), and 'V' is lower.
     */
    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 0x1147;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 0x1148;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 0x1149;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 0x114a;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 0x114b;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 0x114c;

    @StyleRes
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 0x114d;

    @StyleRes
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 0x114e;

    /**
     * By the same character ordering, every ShapeAppearanceOverlay name (0x114f to 0x115d) sits
     * before the ShapeAppearance_ names that start at 0x115e, because 'O' (0x4f) is below '_'.
     */
    @StyleRes
    public static final int ShapeAppearanceOverlay = 0x114f;

    @StyleRes
    public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 0x1150;

    @StyleRes
    public static final int ShapeAppearanceOverlay_BottomRightCut = 0x1151;

    @StyleRes
    public static final int ShapeAppearanceOverlay_Cut = 0x1152;

    @StyleRes
    public static final int ShapeAppearanceOverlay_DifferentCornerSize = 0x1153;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 0x1154;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 0x1155;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 0x1156;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 0x1157;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 0x1158;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 0x1159;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 0x115a;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 0x115b;

    @StyleRes
    public static final int ShapeAppearanceOverlay_TopLeftCut = 0x115c;

    @StyleRes
    public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 0x115d;

    /**
     * ShapeAppearance_MaterialComponents (0x115e) precedes its own longer variants such as
     * LargeComponent (0x115f), since a name that is a prefix of another sorts first.
     */
    @StyleRes
    public static final int ShapeAppearance_MaterialComponents = 0x115e;

    @StyleRes
    public static final int ShapeAppearance_MaterialComponents_LargeComponent = 0x115f;

    @StyleRes
    public static final int ShapeAppearance_MaterialComponents_MediumComponent = 0x1160;

    @StyleRes
    public static final int ShapeAppearance_MaterialComponents_SmallComponent = 0x1161;

    @StyleRes
    public static final int ShapeAppearance_MaterialComponents_Test = 0x1162;

    @StyleRes
    public static final int ShapeAppearance_MaterialComponents_Tooltip = 0x1163;

    /**
     * TestStyle and TestTheme names come before Test_ at 0x116a, since 'S' and 'T' are below '_'.
     * Within this group a name that is a prefix of another comes first: TestStyleWithLineHeight
     * precedes TestStyleWithLineHeightAppearance. Lowercase sorts after uppercase, so
     * TestStyleWithoutLineHeight follows TestStyleWithThemeLineHeightAttribute ('o' 0x6f is above
     * 'T' 0x54).
     */
    @StyleRes
    public static final int TestStyleWithLineHeight = 0x1164;

    @StyleRes
    public static final int TestStyleWithLineHeightAppearance = 0x1165;

    @StyleRes
    public static final int TestStyleWithThemeLineHeightAttribute = 0x1166;

    @StyleRes
    public static final int TestStyleWithoutLineHeight = 0x1167;

    @StyleRes
    public static final int TestThemeWithLineHeight = 0x1168;

    @StyleRes
    public static final int TestThemeWithLineHeightDisabled = 0x1169;

    @StyleRes
    public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 0x116a;

    @StyleRes
    public static final int Test_Theme_MaterialComponents_MaterialCalendar = 0x116b;

    @StyleRes
    public static final int Test_Widget_MaterialComponents_MaterialCalendar = 0x116c;

    @StyleRes
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 0x116d;

    @StyleRes
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 0x116e;

    /**
     * TextAppearanceBase (0x116f) comes before every TextAppearance_ entry because 'B' is below
     * '_'. TextAppearance_AppCompat then starts the underscore group at 0x1170.
     */
    @StyleRes
    public static final int TextAppearanceBase = 0x116f;

    @StyleRes
    public static final int TextAppearance_AppCompat = 0x1170;

    @StyleRes
    public static final int TextAppearance_AppCompat_Body1 = 0x1171;

    @StyleRes
    public static final int TextAppearance_AppCompat_Body2 = 0x1172;

    @StyleRes
    public static final int TextAppearance_AppCompat_Button = 0x1173;

    @StyleRes
    public static final int TextAppearance_AppCompat_Caption = 0x1174;

    @StyleRes
    public static final int TextAppearance_AppCompat_Display1 = 0x1175;

    @StyleRes
    public static final int TextAppearance_AppCompat_Display2 = 0x1176;

    @StyleRes
    public static final int TextAppearance_AppCompat_Display3 = 0x1177;

    @StyleRes
    public static final int TextAppearance_AppCompat_Display4 = 0x1178;

    @StyleRes
    public static final int TextAppearance_AppCompat_Headline = 0x1179;

    @StyleRes
    public static final int TextAppearance_AppCompat_Inverse = 0x117a;

    @StyleRes
    public static final int TextAppearance_AppCompat_Large = 0x117b;

    @StyleRes
    public static final int TextAppearance_AppCompat_Large_Inverse = 0x117c;

    /**
     * TextAppearance_AppCompat_Light_SearchResult_Subtitle comes after Large_Inverse and before
     * Medium because "Light" sorts between "Large" and "Medium" ('i' is above 'a', and 'L' is
     * below 'M'). That places the unrelated Light_SearchResult names here, well before the plain
     * SearchResult entries at 0x118e.
     */
    @StyleRes
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0x117d;

    @StyleRes
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 0x117e;

    @StyleRes
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x117f;

    @StyleRes
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x1180;

    @StyleRes
    public static final int TextAppearance_AppCompat_Medium = 0x1181;

    @StyleRes
    public static final int TextAppearance_AppCompat_Medium_Inverse = 0x1182;

    @StyleRes
    public static final int TextAppearance_AppCompat_Menu = 0x1183;

    @StyleRes
    public static final int TextAppearance_AppCompat_Notification = 0x1184;

    @StyleRes
    public static final int TextAppearance_AppCompat_Notification_Info = 0x1185;

    @StyleRes
    public static final int TextAppearance_AppCompat_Notification_Info_Media = 0x1186;

    @StyleRes
    public static final int TextAppearance_AppCompat_Notification_Line2 = 0x1187;

    @StyleRes
    public static final int TextAppearance_AppCompat_Notification_Line2_Media = 0x1188;

    @StyleRes
    public static final int TextAppearance_AppCompat_Notification_Media = 0x1189;

    @StyleRes
    public static final int TextAppearance_AppCompat_Notification_Time = 0x118a;

    @StyleRes
    public static final int TextAppearance_AppCompat_Notification_Time_Media = 0x118b;

    @StyleRes
    public static final int TextAppearance_AppCompat_Notification_Title = 0x118c;

    @StyleRes
    public static final int TextAppearance_AppCompat_Notification_Title_Media = 0x118d;

    @StyleRes
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 0x118e;

    @StyleRes
    public static final int TextAppearance_AppCompat_SearchResult_Title = 0x118f;

    @StyleRes
    public static final int TextAppearance_AppCompat_Small = 0x1190;

    @StyleRes
    public static final int TextAppearance_AppCompat_Small_Inverse = 0x1191;

    @StyleRes
    public static final int TextAppearance_AppCompat_Subhead = 0x1192;

    @StyleRes
    public static final int TextAppearance_AppCompat_Subhead_Inverse = 0x1193;

    @StyleRes
    public static final int TextAppearance_AppCompat_Title = 0x1194;

    @StyleRes
    public static final int TextAppearance_AppCompat_Title_Inverse = 0x1195;

    @StyleRes
    public static final int TextAppearance_AppCompat_Tooltip = 0x1196;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x1197;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x1198;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x1199;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x119a;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x119b;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x119c;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x119d;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 0x119e;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0x119f;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_Button = 0x11a0;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x11a1;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_Button_Colored = 0x11a2;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 0x11a3;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 0x11a4;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x11a5;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x11a6;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x11a7;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_Switch = 0x11a8;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x11a9;

    /**
     * The TextAppearance_Compat_Notification entries (0x11aa to 0x11ae) are a separate run from
     * TextAppearance_AppCompat_Notification (0x1184 to 0x118d). "AppCompat" sorts before "Compat"
     * because 'A' is below 'C'.
     */
    @StyleRes
    public static final int TextAppearance_Compat_Notification = 0x11aa;

    @StyleRes
    public static final int TextAppearance_Compat_Notification_Info = 0x11ab;

    @StyleRes
    public static final int TextAppearance_Compat_Notification_Line2 = 0x11ac;

    @StyleRes
    public static final int TextAppearance_Compat_Notification_Time = 0x11ad;

    @StyleRes
    public static final int TextAppearance_Compat_Notification_Title = 0x11ae;

    @StyleRes
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 0x11af;

    @StyleRes
    public static final int TextAppearance_Design_Counter = 0x11b0;

    @StyleRes
    public static final int TextAppearance_Design_Counter_Overflow = 0x11b1;

    @StyleRes
    public static final int TextAppearance_Design_Error = 0x11b2;

    @StyleRes
    public static final int TextAppearance_Design_HelperText = 0x11b3;

    @StyleRes
    public static final int TextAppearance_Design_Hint = 0x11b4;

    @StyleRes
    public static final int TextAppearance_Design_Placeholder = 0x11b5;

    @StyleRes
    public static final int TextAppearance_Design_Prefix = 0x11b6;

    @StyleRes
    public static final int TextAppearance_Design_Snackbar_Message = 0x11b7;

    @StyleRes
    public static final int TextAppearance_Design_Suffix = 0x11b8;

    @StyleRes
    public static final int TextAppearance_Design_Tab = 0x11b9;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Badge = 0x11ba;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Body1 = 0x11bb;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Body2 = 0x11bc;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Button = 0x11bd;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Caption = 0x11be;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Chip = 0x11bf;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Headline1 = 0x11c0;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Headline2 = 0x11c1;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Headline3 = 0x11c2;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Headline4 = 0x11c3;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Headline5 = 0x11c4;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Headline6 = 0x11c5;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Overline = 0x11c6;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Subtitle1 = 0x11c7;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Subtitle2 = 0x11c8;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Tab = 0x11c9;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Tooltip = 0x11ca;

    /**
     * The TextAppearance_StatusBar entries follow TextAppearance_MaterialComponents and precede
     * TextAppearance_Widget, in plain character order of the segment after "TextAppearance_".
     */
    @StyleRes
    public static final int TextAppearance_StatusBar_EventContent = 0x11cb;

    @StyleRes
    public static final int TextAppearance_StatusBar_EventContent_Info = 0x11cc;

    @StyleRes
    public static final int TextAppearance_StatusBar_EventContent_Line2 = 0x11cd;

    @StyleRes
    public static final int TextAppearance_StatusBar_EventContent_Time = 0x11ce;

    @StyleRes
    public static final int TextAppearance_StatusBar_EventContent_Title = 0x11cf;

    @StyleRes
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x11d0;

    @StyleRes
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x11d1;

    @StyleRes
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 0x11d2;

    @StyleRes
    public static final int TextBlack = 0x11d3;

    @StyleRes
    public static final int TextHintSecondaryBlack = 0x11d4;

    @StyleRes
    public static final int TextSecondaryBlack = 0x11d5;

    @StyleRes
    public static final int TextSecondaryWhite = 0x11d6;

    @StyleRes
    public static final int TextThirdBlack = 0x11d7;

    @StyleRes
    public static final int TextThirdWhite = 0x11d8;

    /**
     * TextView_Compat falls between TextThirdWhite and TextWhite. After the shared "Text", the
     * deciding characters are 'T', 'V' and 'W', in that order.
     */
    @StyleRes
    public static final int TextView_Compat = 0x11d9;

    @StyleRes
    public static final int TextWhite = 0x11da;

    /**
     * ThemeOverlayColorAccentRed (0x11db) precedes ThemeOverlay_AppCompat (0x11dc) because 'C'
     * (0x43) is below '_'.
     */
    @StyleRes
    public static final int ThemeOverlayColorAccentRed = 0x11db;

    /**
     * This is the highest value in this section, 0x11dc.
     */
    @StyleRes
    public static final int ThemeOverlay_AppCompat = 0x11dc;
  }
}
