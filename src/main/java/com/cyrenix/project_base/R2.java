package com.cyrenix.project_base;

import androidx.annotation.StyleableRes;

/**
 * Holder for integer constants keyed by style attribute name. Every field is a static final int
 * with a literal value, so each is a compile-time constant. Code that reads one gets the number
 * copied in when it is compiled. Changing a value here has no effect on already-compiled callers
 * until they are rebuilt.
 */
public final class R2 {
  /**
   * Each name has the form Group_attribute, for example ActionBar_background. The values run
   * consecutively from 4962 to 5211 with no gaps and no repeats, so any two names map to different
   * numbers. That lets these constants serve as distinct switch labels or map keys.
   */
  public static final class styleable {
    @StyleableRes
    public static final int ActionBarLayout_android_layout_gravity = 4991;
    /**
     * Declaration order and value order differ. ActionBarLayout_android_layout_gravity is declared
     * first but holds 4991. The 29 ActionBar_ fields declared after it hold 4962 through 4990. A
     * new entry therefore cannot be given "previous value plus one" by reading the line above it.
     */
    @StyleableRes
    public static final int ActionBar_background = 4962;
    @StyleableRes
    public static final int ActionBar_backgroundSplit = 4963;
    @StyleableRes
    public static final int ActionBar_backgroundStacked = 4964;
    @StyleableRes
    public static final int ActionBar_contentInsetEnd = 4965;
    @StyleableRes
    public static final int ActionBar_contentInsetEndWithActions = 4966;
    @StyleableRes
    public static final int ActionBar_contentInsetLeft = 4967;
    @StyleableRes
    public static final int ActionBar_contentInsetRight = 4968;
    @StyleableRes
    public static final int ActionBar_contentInsetStart = 4969;
    @StyleableRes
    public static final int ActionBar_contentInsetStartWithNavigation = 4970;
    @StyleableRes
    public static final int ActionBar_customNavigationLayout = 4971;
    @StyleableRes
    public static final int ActionBar_displayOptions = 4972;
    @StyleableRes
    public static final int ActionBar_divider = 4973;
    @StyleableRes
    public static final int ActionBar_elevation = 4974;
    @StyleableRes
    public static final int ActionBar_height = 4975;
    @StyleableRes
    public static final int ActionBar_hideOnContentScroll = 4976;
    @StyleableRes
    public static final int ActionBar_homeAsUpIndicator = 4977;
    @StyleableRes
    public static final int ActionBar_homeLayout = 4978;
    @StyleableRes
    public static final int ActionBar_icon = 4979;
    @StyleableRes
    public static final int ActionBar_indeterminateProgressStyle = 4980;
    @StyleableRes
    public static final int ActionBar_itemPadding = 4981;
    @StyleableRes
    public static final int ActionBar_logo = 4982;
    @StyleableRes
    public static final int ActionBar_navigationMode = 4983;
    @StyleableRes
    public static final int ActionBar_popupTheme = 4984;
    @StyleableRes
    public static final int ActionBar_progressBarPadding = 4985;
    @StyleableRes
    public static final int ActionBar_progressBarStyle = 4986;
    @StyleableRes
    public static final int ActionBar_subtitle = 4987;
    @StyleableRes
    public static final int ActionBar_subtitleTextStyle = 4988;
    @StyleableRes
    public static final int ActionBar_title = 4989;
    @StyleableRes
    public static final int ActionBar_titleTextStyle = 4990;
    /**
     * Numbering resumes at 4992, directly after ActionBarLayout_android_layout_gravity. The
     * ActionBar and ActionBarLayout groups together take the block 4962 to 4991.
     */
    @StyleableRes
    public static final int ActionMenuItemView_android_minWidth = 4992;
    @StyleableRes
    public static final int ActionMode_background = 4993;
    @StyleableRes
    public static final int ActionMode_backgroundSplit = 4994;
    @StyleableRes
    public static final int ActionMode_closeItemLayout = 4995;
    @StyleableRes
    public static final int ActionMode_height = 4996;
    @StyleableRes
    public static final int ActionMode_subtitleTextStyle = 4997;
    @StyleableRes
    public static final int ActionMode_titleTextStyle = 4998;
    @StyleableRes
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 4999;
    @StyleableRes
    public static final int ActivityChooserView_initialActivityCount = 5000;
    @StyleableRes
    public static final int AlertDialog_android_layout = 5001;
    @StyleableRes
    public static final int AlertDialog_buttonIconDimen = 5002;
    @StyleableRes
    public static final int AlertDialog_buttonPanelSideLayout = 5003;
    @StyleableRes
    public static final int AlertDialog_listItemLayout = 5004;
    @StyleableRes
    public static final int AlertDialog_listLayout = 5005;
    @StyleableRes
    public static final int AlertDialog_multiChoiceItemLayout = 5006;
    @StyleableRes
    public static final int AlertDialog_showTitle = 5007;
    @StyleableRes
    public static final int AlertDialog_singleChoiceItemLayout = 5008;
    @StyleableRes
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 5009;
    @StyleableRes
    public static final int AnimatedStateListDrawableCompat_android_dither = 5010;
    @StyleableRes
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 5011;
    @StyleableRes
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 5012;
    @StyleableRes
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 5013;
    @StyleableRes
    public static final int AnimatedStateListDrawableCompat_android_visible = 5014;
    @StyleableRes
    public static final int AnimatedStateListDrawableItem_android_drawable = 5015;
    @StyleableRes
    public static final int AnimatedStateListDrawableItem_android_id = 5016;
    @StyleableRes
    public static final int AnimatedStateListDrawableTransition_android_drawable = 5017;
    @StyleableRes
    public static final int AnimatedStateListDrawableTransition_android_fromId = 5018;
    @StyleableRes
    public static final int AnimatedStateListDrawableTransition_android_reversible = 5019;
    @StyleableRes
    public static final int AnimatedStateListDrawableTransition_android_toId = 5020;
    @StyleableRes
    public static final int AppBarLayout_android_background = 5021;
    @StyleableRes
    public static final int AppBarLayout_android_keyboardNavigationCluster = 5022;
    @StyleableRes
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 5023;
    @StyleableRes
    public static final int AppBarLayout_elevation = 5024;
    @StyleableRes
    public static final int AppBarLayout_expanded = 5025;
    @StyleableRes
    public static final int AppBarLayout_liftOnScroll = 5026;
    @StyleableRes
    public static final int AppBarLayout_liftOnScrollTargetViewId = 5027;
    @StyleableRes
    public static final int AppBarLayout_statusBarForeground = 5028;
    /**
     * AppBarLayoutStates_ entries (5029 to 5032) sit between AppBarLayout_statusBarForeground
     * (5028) and AppBarLayout_Layout_ (5033). A group whose name extends another group's name
     * keeps its own contiguous run, separate from that group's run.
     */
    @StyleableRes
    public static final int AppBarLayoutStates_state_collapsed = 5029;
    @StyleableRes
    public static final int AppBarLayoutStates_state_collapsible = 5030;
    @StyleableRes
    public static final int AppBarLayoutStates_state_liftable = 5031;
    @StyleableRes
    public static final int AppBarLayoutStates_state_lifted = 5032;
    /**
     * AppBarLayout_Layout_ is its own group, distinct from AppBarLayout_. Its two entries take
     * 5033 and 5034, after the four AppBarLayoutStates_ values.
     */
    @StyleableRes
    public static final int AppBarLayout_Layout_layout_scrollFlags = 5033;
    @StyleableRes
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 5034;
    @StyleableRes
    public static final int AppCompatImageView_android_src = 5035;
    @StyleableRes
    public static final int AppCompatImageView_srcCompat = 5036;
    @StyleableRes
    public static final int AppCompatImageView_tint = 5037;
    @StyleableRes
    public static final int AppCompatImageView_tintMode = 5038;
    @StyleableRes
    public static final int AppCompatSeekBar_android_thumb = 5039;
    @StyleableRes
    public static final int AppCompatSeekBar_tickMark = 5040;
    @StyleableRes
    public static final int AppCompatSeekBar_tickMarkTint = 5041;
    @StyleableRes
    public static final int AppCompatSeekBar_tickMarkTintMode = 5042;
    @StyleableRes
    public static final int AppCompatTextHelper_android_drawableBottom = 5043;
    @StyleableRes
    public static final int AppCompatTextHelper_android_drawableEnd = 5044;
    @StyleableRes
    public static final int AppCompatTextHelper_android_drawableLeft = 5045;
    @StyleableRes
    public static final int AppCompatTextHelper_android_drawableRight = 5046;
    @StyleableRes
    public static final int AppCompatTextHelper_android_drawableStart = 5047;
    @StyleableRes
    public static final int AppCompatTextHelper_android_drawableTop = 5048;
    @StyleableRes
    public static final int AppCompatTextHelper_android_textAppearance = 5049;
    /**
     * AppCompatTextView_android_textAppearance (5050) and
     * AppCompatTextHelper_android_textAppearance (5049) share an attribute name but belong to
     * different groups. Each therefore has its own value, and the two must not be swapped.
     */
    @StyleableRes
    public static final int AppCompatTextView_android_textAppearance = 5050;
    @StyleableRes
    public static final int AppCompatTextView_autoSizeMaxTextSize = 5051;
    @StyleableRes
    public static final int AppCompatTextView_autoSizeMinTextSize = 5052;
    @StyleableRes
    public static final int AppCompatTextView_autoSizePresetSizes = 5053;
    @StyleableRes
    public static final int AppCompatTextView_autoSizeStepGranularity = 5054;
    @StyleableRes
    public static final int AppCompatTextView_autoSizeTextType = 5055;
    @StyleableRes
    public static final int AppCompatTextView_drawableBottomCompat = 5056;
    @StyleableRes
    public static final int AppCompatTextView_drawableEndCompat = 5057;
    @StyleableRes
    public static final int AppCompatTextView_drawableLeftCompat = 5058;
    @StyleableRes
    public static final int AppCompatTextView_drawableRightCompat = 5059;
    @StyleableRes
    public static final int AppCompatTextView_drawableStartCompat = 5060;
    @StyleableRes
    public static final int AppCompatTextView_drawableTint = 5061;
    @StyleableRes
    public static final int AppCompatTextView_drawableTintMode = 5062;
    @StyleableRes
    public static final int AppCompatTextView_drawableTopCompat = 5063;
    @StyleableRes
    public static final int AppCompatTextView_firstBaselineToTopHeight = 5064;
    @StyleableRes
    public static final int AppCompatTextView_fontFamily = 5065;
    @StyleableRes
    public static final int AppCompatTextView_fontVariationSettings = 5066;
    @StyleableRes
    public static final int AppCompatTextView_lastBaselineToBottomHeight = 5067;
    @StyleableRes
    public static final int AppCompatTextView_lineHeight = 5068;
    @StyleableRes
    public static final int AppCompatTextView_textAllCaps = 5069;
    @StyleableRes
    public static final int AppCompatTextView_textLocale = 5070;
    /**
     * AppCompatTheme_ is the largest run here, from 5071 to 5195 inclusive, which is 125 entries.
     * Adding or removing a field inside it would shift every later value in this class, including
     * the Badge_ and BottomAppBar_ entries.
     */
    @StyleableRes
    public static final int AppCompatTheme_actionBarDivider = 5071;
    @StyleableRes
    public static final int AppCompatTheme_actionBarItemBackground = 5072;
    @StyleableRes
    public static final int AppCompatTheme_actionBarPopupTheme = 5073;
    @StyleableRes
    public static final int AppCompatTheme_actionBarSize = 5074;
    @StyleableRes
    public static final int AppCompatTheme_actionBarSplitStyle = 5075;
    @StyleableRes
    public static final int AppCompatTheme_actionBarStyle = 5076;
    @StyleableRes
    public static final int AppCompatTheme_actionBarTabBarStyle = 5077;
    @StyleableRes
    public static final int AppCompatTheme_actionBarTabStyle = 5078;
    @StyleableRes
    public static final int AppCompatTheme_actionBarTabTextStyle = 5079;
    @StyleableRes
    public static final int AppCompatTheme_actionBarTheme = 5080;
    @StyleableRes
    public static final int AppCompatTheme_actionBarWidgetTheme = 5081;
    @StyleableRes
    public static final int AppCompatTheme_actionButtonStyle = 5082;
    @StyleableRes
    public static final int AppCompatTheme_actionDropDownStyle = 5083;
    @StyleableRes
    public static final int AppCompatTheme_actionMenuTextAppearance = 5084;
    @StyleableRes
    public static final int AppCompatTheme_actionMenuTextColor = 5085;
    @StyleableRes
    public static final int AppCompatTheme_actionModeBackground = 5086;
    @StyleableRes
    public static final int AppCompatTheme_actionModeCloseButtonStyle = 5087;
    @StyleableRes
    public static final int AppCompatTheme_actionModeCloseDrawable = 5088;
    @StyleableRes
    public static final int AppCompatTheme_actionModeCopyDrawable = 5089;
    @StyleableRes
    public static final int AppCompatTheme_actionModeCutDrawable = 5090;
    @StyleableRes
    public static final int AppCompatTheme_actionModeFindDrawable = 5091;
    @StyleableRes
    public static final int AppCompatTheme_actionModePasteDrawable = 5092;
    @StyleableRes
    public static final int AppCompatTheme_actionModePopupWindowStyle = 5093;
    @StyleableRes
    public static final int AppCompatTheme_actionModeSelectAllDrawable = 5094;
    @StyleableRes
    public static final int AppCompatTheme_actionModeShareDrawable = 5095;
    @StyleableRes
    public static final int AppCompatTheme_actionModeSplitBackground = 5096;
    @StyleableRes
    public static final int AppCompatTheme_actionModeStyle = 5097;
    @StyleableRes
    public static final int AppCompatTheme_actionModeWebSearchDrawable = 5098;
    @StyleableRes
    public static final int AppCompatTheme_actionOverflowButtonStyle = 5099;
    @StyleableRes
    public static final int AppCompatTheme_actionOverflowMenuStyle = 5100;
    @StyleableRes
    public static final int AppCompatTheme_activityChooserViewStyle = 5101;
    @StyleableRes
    public static final int AppCompatTheme_alertDialogButtonGroupStyle = 5102;
    @StyleableRes
    public static final int AppCompatTheme_alertDialogCenterButtons = 5103;
    @StyleableRes
    public static final int AppCompatTheme_alertDialogStyle = 5104;
    @StyleableRes
    public static final int AppCompatTheme_alertDialogTheme = 5105;
    /**
     * Names with android_ in the middle refer to framework attributes read through this group.
     * They are numbered in the same sequence as the group's own attributes and get no separate
     * range.
     */
    @StyleableRes
    public static final int AppCompatTheme_android_windowAnimationStyle = 5106;
    @StyleableRes
    public static final int AppCompatTheme_android_windowIsFloating = 5107;
    @StyleableRes
    public static final int AppCompatTheme_autoCompleteTextViewStyle = 5108;
    @StyleableRes
    public static final int AppCompatTheme_borderlessButtonStyle = 5109;
    @StyleableRes
    public static final int AppCompatTheme_buttonBarButtonStyle = 5110;
    @StyleableRes
    public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 5111;
    @StyleableRes
    public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 5112;
    @StyleableRes
    public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 5113;
    @StyleableRes
    public static final int AppCompatTheme_buttonBarStyle = 5114;
    @StyleableRes
    public static final int AppCompatTheme_buttonStyle = 5115;
    @StyleableRes
    public static final int AppCompatTheme_buttonStyleSmall = 5116;
    @StyleableRes
    public static final int AppCompatTheme_checkboxStyle = 5117;
    @StyleableRes
    public static final int AppCompatTheme_checkedTextViewStyle = 5118;
    @StyleableRes
    public static final int AppCompatTheme_colorAccent = 5119;
    @StyleableRes
    public static final int AppCompatTheme_colorBackgroundFloating = 5120;
    @StyleableRes
    public static final int AppCompatTheme_colorButtonNormal = 5121;
    @StyleableRes
    public static final int AppCompatTheme_colorControlActivated = 5122;
    @StyleableRes
    public static final int AppCompatTheme_colorControlHighlight = 5123;
    @StyleableRes
    public static final int AppCompatTheme_colorControlNormal = 5124;
    @StyleableRes
    public static final int AppCompatTheme_colorError = 5125;
    @StyleableRes
    public static final int AppCompatTheme_colorPrimary = 5126;
    @StyleableRes
    public static final int AppCompatTheme_colorPrimaryDark = 5127;
    @StyleableRes
    public static final int AppCompatTheme_colorSwitchThumbNormal = 5128;
    @StyleableRes
    public static final int AppCompatTheme_controlBackground = 5129;
    @StyleableRes
    public static final int AppCompatTheme_dialogCornerRadius = 5130;
    @StyleableRes
    public static final int AppCompatTheme_dialogPreferredPadding = 5131;
    @StyleableRes
    public static final int AppCompatTheme_dialogTheme = 5132;
    @StyleableRes
    public static final int AppCompatTheme_dividerHorizontal = 5133;
    @StyleableRes
    public static final int AppCompatTheme_dividerVertical = 5134;
    @StyleableRes
    public static final int AppCompatTheme_dropDownListViewStyle = 5135;
    @StyleableRes
    public static final int AppCompatTheme_dropdownListPreferredItemHeight = 5136;
    @StyleableRes
    public static final int AppCompatTheme_editTextBackground = 5137;
    @StyleableRes
    public static final int AppCompatTheme_editTextColor = 5138;
    @StyleableRes
    public static final int AppCompatTheme_editTextStyle = 5139;
    @StyleableRes
    public static final int AppCompatTheme_homeAsUpIndicator = 5140;
    @StyleableRes
    public static final int AppCompatTheme_imageButtonStyle = 5141;
    @StyleableRes
    public static final int AppCompatTheme_listChoiceBackgroundIndicator = 5142;
    @StyleableRes
    public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 5143;
    @StyleableRes
    public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 5144;
    @StyleableRes
    public static final int AppCompatTheme_listDividerAlertDialog = 5145;
    @StyleableRes
    public static final int AppCompatTheme_listMenuViewStyle = 5146;
    @StyleableRes
    public static final int AppCompatTheme_listPopupWindowStyle = 5147;
    @StyleableRes
    public static final int AppCompatTheme_listPreferredItemHeight = 5148;
    @StyleableRes
    public static final int AppCompatTheme_listPreferredItemHeightLarge = 5149;
    @StyleableRes
    public static final int AppCompatTheme_listPreferredItemHeightSmall = 5150;
    @StyleableRes
    public static final int AppCompatTheme_listPreferredItemPaddingEnd = 5151;
    @StyleableRes
    public static final int AppCompatTheme_listPreferredItemPaddingLeft = 5152;
    @StyleableRes
    public static final int AppCompatTheme_listPreferredItemPaddingRight = 5153;
    @StyleableRes
    public static final int AppCompatTheme_listPreferredItemPaddingStart = 5154;
    @StyleableRes
    public static final int AppCompatTheme_panelBackground = 5155;
    @StyleableRes
    public static final int AppCompatTheme_panelMenuListTheme = 5156;
    @StyleableRes
    public static final int AppCompatTheme_panelMenuListWidth = 5157;
    @StyleableRes
    public static final int AppCompatTheme_popupMenuStyle = 5158;
    @StyleableRes
    public static final int AppCompatTheme_popupWindowStyle = 5159;
    @StyleableRes
    public static final int AppCompatTheme_radioButtonStyle = 5160;
    @StyleableRes
    public static final int AppCompatTheme_ratingBarStyle = 5161;
    @StyleableRes
    public static final int AppCompatTheme_ratingBarStyleIndicator = 5162;
    @StyleableRes
    public static final int AppCompatTheme_ratingBarStyleSmall = 5163;
    @StyleableRes
    public static final int AppCompatTheme_searchViewStyle = 5164;
    @StyleableRes
    public static final int AppCompatTheme_seekBarStyle = 5165;
    @StyleableRes
    public static final int AppCompatTheme_selectableItemBackground = 5166;
    @StyleableRes
    public static final int AppCompatTheme_selectableItemBackgroundBorderless = 5167;
    @StyleableRes
    public static final int AppCompatTheme_spinnerDropDownItemStyle = 5168;
    @StyleableRes
    public static final int AppCompatTheme_spinnerStyle = 5169;
    @StyleableRes
    public static final int AppCompatTheme_switchStyle = 5170;
    @StyleableRes
    public static final int AppCompatTheme_textAppearanceLargePopupMenu = 5171;
    @StyleableRes
    public static final int AppCompatTheme_textAppearanceListItem = 5172;
    @StyleableRes
    public static final int AppCompatTheme_textAppearanceListItemSecondary = 5173;
    @StyleableRes
    public static final int AppCompatTheme_textAppearanceListItemSmall = 5174;
    @StyleableRes
    public static final int AppCompatTheme_textAppearancePopupMenuHeader = 5175;
    @StyleableRes
    public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 5176;
    @StyleableRes
    public static final int AppCompatTheme_textAppearanceSearchResultTitle = 5177;
    @StyleableRes
    public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 5178;
    @StyleableRes
    public static final int AppCompatTheme_textColorAlertDialogListItem = 5179;
    @StyleableRes
    public static final int AppCompatTheme_textColorSearchUrl = 5180;
    @StyleableRes
    public static final int AppCompatTheme_toolbarNavigationButtonStyle = 5181;
    @StyleableRes
    public static final int AppCompatTheme_toolbarStyle = 5182;
    @StyleableRes
    public static final int AppCompatTheme_tooltipForegroundColor = 5183;
    @StyleableRes
    public static final int AppCompatTheme_tooltipFrameBackground = 5184;
    @StyleableRes
    public static final int AppCompatTheme_viewInflaterClass = 5185;
    @StyleableRes
    public static final int AppCompatTheme_windowActionBar = 5186;
    @StyleableRes
    public static final int AppCompatTheme_windowActionBarOverlay = 5187;
    @StyleableRes
    public static final int AppCompatTheme_windowActionModeOverlay = 5188;
    @StyleableRes
    public static final int AppCompatTheme_windowFixedHeightMajor = 5189;
    @StyleableRes
    public static final int AppCompatTheme_windowFixedHeightMinor = 5190;
    @StyleableRes
    public static final int AppCompatTheme_windowFixedWidthMajor = 5191;
    @StyleableRes
    public static final int AppCompatTheme_windowFixedWidthMinor = 5192;
    @StyleableRes
    public static final int AppCompatTheme_windowMinWidthMajor = 5193;
    @StyleableRes
    public static final int AppCompatTheme_windowMinWidthMinor = 5194;
    @StyleableRes
    public static final int AppCompatTheme_windowNoTitle = 5195;
    /**
     * Badge_ entries continue straight on from AppCompatTheme_windowNoTitle (5195), taking 5196 to
     * 5202.
     */
    @StyleableRes
    public static final int Badge_backgroundColor = 5196;
    @StyleableRes
    public static final int Badge_badgeGravity = 5197;
    @StyleableRes
    public static final int Badge_badgeTextColor = 5198;
    @StyleableRes
    public static final int Badge_horizontalOffset = 5199;
    @StyleableRes
    public static final int Badge_maxCharacterCount = 5200;
    @StyleableRes
    public static final int Badge_number = 5201;
    @StyleableRes
    public static final int Badge_verticalOffset = 5202;
    /**
     * The srl-prefixed attributes take the same consecutive numbering as the androidx ones. Group
     * names alone decide where they fall, so BallPulseFooter_ (5203 to 5205) comes before
     * BezierRadarHeader_ (5206 to 5208).
     */
    @StyleableRes
    public static final int BallPulseFooter_srlAnimatingColor = 5203;
    @StyleableRes
    public static final int BallPulseFooter_srlClassicsSpinnerStyle = 5204;
    @StyleableRes
    public static final int BallPulseFooter_srlNormalColor = 5205;
    @StyleableRes
    public static final int BezierRadarHeader_srlAccentColor = 5206;
    @StyleableRes
    public static final int BezierRadarHeader_srlEnableHorizontalDrag = 5207;
    @StyleableRes
    public static final int BezierRadarHeader_srlPrimaryColor = 5208;
    /**
     * BottomAppBar_elevation (5210) is a different constant from ActionBar_elevation (4974) and
     * AppBarLayout_elevation (5024). Lookups must use the field for the matching group, even
     * though the attribute name is the same.
     */
    @StyleableRes
    public static final int BottomAppBar_backgroundTint = 5209;
    @StyleableRes
    public static final int BottomAppBar_elevation = 5210;
    /**
     * This is the highest value in the class, 5211. The next entry in sequence would take 5212.
     */
    @StyleableRes
    public static final int BottomAppBar_fabAlignmentMode = 5211;
  }
}
