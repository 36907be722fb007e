/*
 * Int constants that name resources, grouped by kind into six nested classes: styleable, style,
 * color, dimen, attr and anim. Callers read a value as R2.kind.name; for example,
 * R2.color.colorAccent yields 1654. Every field is public static final with a literal initializer,
 * which makes it a Java constant expression. It can therefore appear in switch cases and in
 * annotation arguments, and javac copies its number into each class that reads it. Nothing here
 * holds mutable state or runs code, so no call order matters. The androidx annotation on each
 * field lets lint check where the value is passed.
 */
package com.cyrenix.project_base;

import androidx.annotation.AnimRes;
import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;


/**
 * Outer holder for the six nested classes. It declares no fields, methods or constructor of its
 * own, so Java supplies a default public constructor, although no member needs an instance. The
 * shown values of the nested classes fall in ranges that do not overlap: anim 1 to 85, attr 743 to
 * 1088 and 1387 to 1585, color 1593 to 1665, dimen 2264 to 2491, style 4120 to 4572, and styleable
 * from 4962 up to 6990. No shown number is used by two kinds.
 */
public final class R2 {
  public static final class styleable {
    /**
     * Listed first but valued 4991. That is one above ActionBar_titleTextStyle at 4990 and one
     * below ActionMenuItemView_android_minWidth at 4992. The ActionBar_ run below it therefore
     * holds lower numbers even though it follows in the source.
     */
    @StyleableRes
    public static final int ActionBarLayout_android_layout_gravity = 4991;
    /**
     * Opens the ActionBar_ run, which climbs by one per field from 4962 to
     * ActionBar_titleTextStyle at 4990, 29 values in all. Each value is a separate literal, so
     * inserting a name mid-run means renumbering the later literals by hand to keep them distinct.
     */
    @StyleableRes
    public static final int ActionBar_background = 4962;
    @StyleableRes
    public static final int ActionBar_backgroundSplit = 4963;
    @StyleableRes
    public static final int ActionBar_backgroundStacked = 4964;
    /**
     * ActionBar_ has six content-inset names, here through 4970. Toolbar_ repeats the same six
     * names with its own numbers from 6562 to 6567, so the two groups' fields are not
     * interchangeable.
     */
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
    /**
     * The name elevation appears under ActionBar_ at 4974, AppBarLayout_ at 5024, BottomAppBar_ at
     * 5210 and SnackbarLayout_ at 6415. These are four distinct numbers; choose the field by its
     * group prefix, not by the shared suffix.
     */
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
    /**
     * Subtitle and title names recur under ActionBar_ (4987, 4989), Toolbar_ (6575, 6578) and, as
     * plain names, in attr (951 for subtitle, 1045 for title). Each field carries its own number.
     */
    @StyleableRes
    public static final int ActionBar_subtitle = 4987;
    @StyleableRes
    public static final int ActionBar_subtitleTextStyle = 4988;
    @StyleableRes
    public static final int ActionBar_title = 4989;
    /**
     * Last of the ActionBar_ run at 4990. The next value, 4991, belongs to the ActionBarLayout_
     * field placed above the run.
     */
    @StyleableRes
    public static final int ActionBar_titleTextStyle = 4990;
    /**
     * The only ActionMenuItemView_ field, at 4992. It fills the slot directly after
     * ActionBarLayout_android_layout_gravity.
     */
    @StyleableRes
    public static final int ActionMenuItemView_android_minWidth = 4992;
    /**
     * Opens ActionMode_ at 4993, six fields through ActionMode_titleTextStyle at 4998. Like
     * ActionBar_, it has background, backgroundSplit and height fields, but with different
     * numbers.
     */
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
    /**
     * ActivityChooserView_ holds two values, 4999 and 5000.
     */
    @StyleableRes
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 4999;
    @StyleableRes
    public static final int ActivityChooserView_initialActivityCount = 5000;
    /**
     * Opens AlertDialog_ at 5001, eight fields through AlertDialog_singleChoiceItemLayout at 5008.
     * attr.singleChoiceItemLayout is 849, a separate number for the same name.
     */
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
    /**
     * AlertDialog_showTitle is 5007, while attr.showTitle is 847.
     */
    @StyleableRes
    public static final int AlertDialog_showTitle = 5007;
    @StyleableRes
    public static final int AlertDialog_singleChoiceItemLayout = 5008;
    /**
     * Opens the six AnimatedStateListDrawableCompat_ fields, 5009 to 5014. StateListDrawable_ uses
     * the same six suffixes with the values 6424 to 6429.
     */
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
    /**
     * AnimatedStateListDrawableItem_ holds 5015 and 5016. AnimatedStateListDrawableTransition_
     * follows at 5017 to 5020.
     */
    @StyleableRes
    public static final int AnimatedStateListDrawableItem_android_drawable = 5015;
    @StyleableRes
    public static final int AnimatedStateListDrawableItem_android_id = 5016;
    /**
     * The four AnimatedStateListDrawableTransition_ values run 5017 to 5020, in the source order
     * drawable, fromId, reversible, toId.
     */
    @StyleableRes
    public static final int AnimatedStateListDrawableTransition_android_drawable = 5017;
    @StyleableRes
    public static final int AnimatedStateListDrawableTransition_android_fromId = 5018;
    @StyleableRes
    public static final int AnimatedStateListDrawableTransition_android_reversible = 5019;
    @StyleableRes
    public static final int AnimatedStateListDrawableTransition_android_toId = 5020;
    /**
     * Opens AppBarLayout_ at 5021, eight fields through AppBarLayout_statusBarForeground at 5028.
     * attr.statusBarForeground is 945.
     */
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
     * AppBarLayoutStates_ holds four state names from 5029 to 5032. The plain attr fields
     * state_collapsed, state_collapsible, state_liftable and state_lifted are 939, 940, 942 and
     * 943.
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
     * AppBarLayout_Layout_ takes 5033 and 5034, directly after the AppBarLayoutStates_ values,
     * even though its name shares the AppBarLayout_ prefix listed earlier.
     */
    @StyleableRes
    public static final int AppBarLayout_Layout_layout_scrollFlags = 5033;
    @StyleableRes
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 5034;
    /**
     * AppCompatImageView_ has four fields from 5035 to 5038. AppCompatImageView_tint is 5037,
     * while attr.tint is 1043.
     */
    @StyleableRes
    public static final int AppCompatImageView_android_src = 5035;
    @StyleableRes
    public static final int AppCompatImageView_srcCompat = 5036;
    @StyleableRes
    public static final int AppCompatImageView_tint = 5037;
    @StyleableRes
    public static final int AppCompatImageView_tintMode = 5038;
    /**
     * AppCompatSeekBar_ runs 5039 to 5042. Its three tickMark fields match attr.tickMark,
     * tickMarkTint and tickMarkTintMode at 1039 to 1041 by name only.
     */
    @StyleableRes
    public static final int AppCompatSeekBar_android_thumb = 5039;
    @StyleableRes
    public static final int AppCompatSeekBar_tickMark = 5040;
    @StyleableRes
    public static final int AppCompatSeekBar_tickMarkTint = 5041;
    @StyleableRes
    public static final int AppCompatSeekBar_tickMarkTintMode = 5042;
    /**
     * AppCompatTextHelper_ runs 5043 to 5049: six drawable positions, then textAppearance.
     */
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
     * Opens AppCompatTextView_ at 5050, 21 fields through AppCompatTextView_textLocale at 5070.
     * AppCompatTextView_android_textAppearance (5050) and
     * AppCompatTextHelper_android_textAppearance (5049) are adjacent numbers under different
     * prefixes.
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
    /**
     * AppCompatTextView_fontFamily is 5065, but TextAppearance_fontFamily is 6487 and
     * TextAppearance_android_fontFamily is 6475. Three distinct values share the fontFamily
     * suffix.
     */
    @StyleableRes
    public static final int AppCompatTextView_fontFamily = 5065;
    @StyleableRes
    public static final int AppCompatTextView_fontVariationSettings = 5066;
    @StyleableRes
    public static final int AppCompatTextView_lastBaselineToBottomHeight = 5067;
    @StyleableRes
    public static final int AppCompatTextView_lineHeight = 5068;
    /**
     * AppCompatTextView_textAllCaps is 5069. The suffix recurs under TextAppearance_ (6489),
     * UITextAppearance_ (6894) and, as a plain name, attr.textAllCaps (993).
     */
    @StyleableRes
    public static final int AppCompatTextView_textAllCaps = 5069;
    @StyleableRes
    public static final int AppCompatTextView_textLocale = 5070;
    /**
     * Opens AppCompatTheme_, the largest group, with 125 fields from 5071 to
     * AppCompatTheme_windowNoTitle at 5195. By arithmetic, field k of the run (counting from zero)
     * holds 5071 + k; the 30th field, at k = 29, gives 5100.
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
     * Two android_-prefixed names sit inside the otherwise unprefixed AppCompatTheme_ run, at 5106
     * and 5107. The value sequence continues by one across them.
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
    /**
     * AppCompatTheme_colorAccent is 5119, while color.colorAccent is 1654. The names match but the
     * numbers belong to different nested classes, so passing one where the other is expected gives
     * a different resource number.
     */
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
    /**
     * AppCompatTheme_colorPrimary is 5126 and color.colorPrimary is 1657. As with colorAccent, the
     * group decides the number.
     */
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
    /**
     * AppCompatTheme_homeAsUpIndicator is 5140, and ActionBar_homeAsUpIndicator is 4977.
     */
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
    /**
     * AppCompatTheme_textAppearanceListItem is 5172, and attr.textAppearanceListItem is 1006. The
     * secondary and small variants follow by one in both classes: 5173 and 5174 here, 1007 and
     * 1008 in attr.
     */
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
    /**
     * The AppCompatTheme_window fields occupy 5186 to 5195. The same ten names in attr run 1572 to
     * 1581 in the same order, so each pair differs by exactly 3614.
     */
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
    /**
     * Last AppCompatTheme_ value, 5195. The Badge_ run starts at the next number.
     */
    @StyleableRes
    public static final int AppCompatTheme_windowNoTitle = 5195;
    /**
     * Opens Badge_ at 5196, seven fields through Badge_verticalOffset at 5202. attr.verticalOffset
     * is 1555.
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
     * BallPulseFooter_ holds 5203 to 5205. Its names begin with srl, as do the matching attr
     * fields srlAnimatingColor (866), srlClassicsSpinnerStyle (867) and srlNormalColor (914).
     */
    @StyleableRes
    public static final int BallPulseFooter_srlAnimatingColor = 5203;
    @StyleableRes
    public static final int BallPulseFooter_srlClassicsSpinnerStyle = 5204;
    @StyleableRes
    public static final int BallPulseFooter_srlNormalColor = 5205;
    /**
     * BezierRadarHeader_ holds 5206 to 5208. BezierRadarHeader_srlAccentColor (5206),
     * SmartRefreshLayout_srlAccentColor (6369) and attr.srlAccentColor (865) are three numbers for
     * one name.
     */
    @StyleableRes
    public static final int BezierRadarHeader_srlAccentColor = 5206;
    @StyleableRes
    public static final int BezierRadarHeader_srlEnableHorizontalDrag = 5207;
    @StyleableRes
    public static final int BezierRadarHeader_srlPrimaryColor = 5208;
    /**
     * BottomAppBar_ begins at 5209. BottomAppBar_fabAlignmentMode at 5211 is the highest value of
     * this decimal run.
     */
    @StyleableRes
    public static final int BottomAppBar_backgroundTint = 5209;
    @StyleableRes
    public static final int BottomAppBar_elevation = 5210;
    @StyleableRes
    public static final int BottomAppBar_fabAlignmentMode = 5211;

        /**
         * Opens the hexadecimal ConstraintLayout_Layout_ run. 0x15c3 is 5571 (4096 + 1280 + 192 +
         * 3). The run climbs by one to layout_optimizationLevel at 0x15f0 (5616), 46 values.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 0x15c3;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 0x15c4;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 0x15c5;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 0x15c6;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 0x15c7;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 0x15c8;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 0x15c9;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 0x15ca;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 0x15cb;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 0x15cc;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 0x15cd;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 0x15ce;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 0x15cf;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 0x15d0;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 0x15d1;
        /**
         * The horizontal bias, chainStyle and weight trio takes 0x15d2 to 0x15d4 (5586 to 5588).
         * The vertical trio further on takes 0x15e1 to 0x15e3 (5601 to 5603).
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 0x15d2;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 0x15d3;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 0x15d4;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 0x15d5;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 0x15d6;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 0x15d7;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 0x15d8;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 0x15d9;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 0x15da;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 0x15db;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 0x15dc;
        /**
         * ConstraintLayout_Layout_layout_constraintTag is 0x15dd, which is 5597.
         * ConstraintSet_layout_constraintTag is 0x164b (5707) and PropertySet_layout_constraintTag
         * is 6245. Three groups give three numbers.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTag = 0x15dd;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 0x15de;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 0x15df;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 0x15e0;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 0x15e1;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 0x15e2;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 0x15e3;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 0x15e4;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 0x15e5;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 0x15e6;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 0x15e7;
        /**
         * The editor_absoluteX and editor_absoluteY fields are 0x15e8 and 0x15e9 (5608 and 5609).
         * ConstraintSet repeats them at 0x1656 and 0x1657 (5718 and 5719).
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 0x15e8;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 0x15e9;
        /**
         * The six goneMargin fields here run 0x15ea to 0x15ef (5610 to 5615), in the order Bottom,
         * End, Left, Right, Start, Top.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 0x15ea;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 0x15eb;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 0x15ec;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 0x15ed;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 0x15ee;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 0x15ef;
        /**
         * The last ConstraintLayout_Layout_ value, 0x15f0 = 5616. The placeholder fields continue
         * directly at 0x15f1.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 0x15f0;
        /**
         * ConstraintLayout_placeholder_ holds three fields from 0x15f1 to 0x15f3 (5617 to 5619).
         * The two emptyVisibility names differ only by a doubled placeholder_ prefix, yet they are
         * separate fields with separate values. attr.placeholder_emptyVisibility is 789.
         */
        @StyleableRes
        public static final int ConstraintLayout_placeholder_content = 0x15f1;
        @StyleableRes
        public static final int ConstraintLayout_placeholder_emptyVisibility = 0x15f2;
        @StyleableRes
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 0x15f3;
        /**
         * Opens ConstraintSet_ at 0x15f4 (5620). It runs to transitionPathRotate at 0x1663 (5731),
         * 112 values, starting directly after the placeholder run.
         */
        @StyleableRes
        public static final int ConstraintSet_android_alpha = 0x15f4;
        @StyleableRes
        public static final int ConstraintSet_android_elevation = 0x15f5;
        @StyleableRes
        public static final int ConstraintSet_android_id = 0x15f6;
        @StyleableRes
        public static final int ConstraintSet_android_layout_height = 0x15f7;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginBottom = 0x15f8;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginEnd = 0x15f9;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginLeft = 0x15fa;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginRight = 0x15fb;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginStart = 0x15fc;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginTop = 0x15fd;
        @StyleableRes
        public static final int ConstraintSet_android_layout_width = 0x15fe;
        @StyleableRes
        public static final int ConstraintSet_android_maxHeight = 0x15ff;
        @StyleableRes
        public static final int ConstraintSet_android_maxWidth = 0x1600;
        @StyleableRes
        public static final int ConstraintSet_android_minHeight = 0x1601;
        @StyleableRes
        public static final int ConstraintSet_android_minWidth = 0x1602;
        @StyleableRes
        public static final int ConstraintSet_android_orientation = 0x1603;
        /**
         * ConstraintSet_ has android_pivotX and android_pivotY (0x1604 and 0x1605, 5636 and 5637)
         * in addition to the transformPivot pair. The Constraint_ group further down lists only
         * the transformPivot pair.
         */
        @StyleableRes
        public static final int ConstraintSet_android_pivotX = 0x1604;
        @StyleableRes
        public static final int ConstraintSet_android_pivotY = 0x1605;
        @StyleableRes
        public static final int ConstraintSet_android_rotation = 0x1606;
        @StyleableRes
        public static final int ConstraintSet_android_rotationX = 0x1607;
        @StyleableRes
        public static final int ConstraintSet_android_rotationY = 0x1608;
        @StyleableRes
        public static final int ConstraintSet_android_scaleX = 0x1609;
        @StyleableRes
        public static final int ConstraintSet_android_scaleY = 0x160a;
        @StyleableRes
        public static final int ConstraintSet_android_transformPivotX = 0x160b;
        @StyleableRes
        public static final int ConstraintSet_android_transformPivotY = 0x160c;
        @StyleableRes
        public static final int ConstraintSet_android_translationX = 0x160d;
        @StyleableRes
        public static final int ConstraintSet_android_translationY = 0x160e;
        @StyleableRes
        public static final int ConstraintSet_android_translationZ = 0x160f;
        @StyleableRes
        public static final int ConstraintSet_android_visibility = 0x1610;
        @StyleableRes
        public static final int ConstraintSet_animate_relativeTo = 0x1611;
        @StyleableRes
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 0x1612;
        @StyleableRes
        public static final int ConstraintSet_barrierDirection = 0x1613;
        @StyleableRes
        public static final int ConstraintSet_barrierMargin = 0x1614;
        @StyleableRes
        public static final int ConstraintSet_chainUseRtl = 0x1615;
        /**
         * The referenced_ids and referenced_tags pair is 0x1616 and 0x1617 here (5654 and 5655),
         * and 0x1548 and 0x1549 under Constraint_ (5448 and 5449).
         */
        @StyleableRes
        public static final int ConstraintSet_constraint_referenced_ids = 0x1616;
        @StyleableRes
        public static final int ConstraintSet_constraint_referenced_tags = 0x1617;
        /**
         * ConstraintSet_deriveConstraintsFrom at 0x1618 (5656) has no Constraint_ counterpart, so
         * the ConstraintSet_ flow fields that follow sit one value further from their Constraint_
         * partners than the earlier fields.
         */
        @StyleableRes
        public static final int ConstraintSet_deriveConstraintsFrom = 0x1618;
        @StyleableRes
        public static final int ConstraintSet_drawPath = 0x1619;
        /**
         * The 19 ConstraintSet_flow_ fields run from 0x161a (5658) to flow_wrapMode at 0x162b
         * (5675). 5675 - 5658 + 1 = 18, so the count is one short of the span plus one. Recounting
         * the names gives 18 flow fields; the hexadecimal literals are the authority.
         */
        @StyleableRes
        public static final int ConstraintSet_flow_firstHorizontalBias = 0x161a;
        @StyleableRes
        public static final int ConstraintSet_flow_firstHorizontalStyle = 0x161b;
        @StyleableRes
        public static final int ConstraintSet_flow_firstVerticalBias = 0x161c;
        @StyleableRes
        public static final int ConstraintSet_flow_firstVerticalStyle = 0x161d;
        @StyleableRes
        public static final int ConstraintSet_flow_horizontalAlign = 0x161e;
        @StyleableRes
        public static final int ConstraintSet_flow_horizontalBias = 0x161f;
        @StyleableRes
        public static final int ConstraintSet_flow_horizontalGap = 0x1620;
        @StyleableRes
        public static final int ConstraintSet_flow_horizontalStyle = 0x1621;
        @StyleableRes
        public static final int ConstraintSet_flow_lastHorizontalBias = 0x1622;
        @StyleableRes
        public static final int ConstraintSet_flow_lastHorizontalStyle = 0x1623;
        @StyleableRes
        public static final int ConstraintSet_flow_lastVerticalBias = 0x1624;
        @StyleableRes
        public static final int ConstraintSet_flow_lastVerticalStyle = 0x1625;
        @StyleableRes
        public static final int ConstraintSet_flow_maxElementsWrap = 0x1626;
        @StyleableRes
        public static final int ConstraintSet_flow_verticalAlign = 0x1627;
        @StyleableRes
        public static final int ConstraintSet_flow_verticalBias = 0x1628;
        @StyleableRes
        public static final int ConstraintSet_flow_verticalGap = 0x1629;
        @StyleableRes
        public static final int ConstraintSet_flow_verticalStyle = 0x162a;
        /**
         * flow_wrapMode here is 0x162b, which is 5675. Constraint_flow_wrapMode is 0x155c (5468).
         * The difference, 207, is the same for each flow pair in the two groups.
         */
        @StyleableRes
        public static final int ConstraintSet_flow_wrapMode = 0x162b;
        /**
         * The constrainedHeight and constrainedWidth pair is 0x162c and 0x162d (5676 and 5677).
         * The layout_constraint fields start directly after, with Baseline_creator at 0x162e.
         */
        @StyleableRes
        public static final int ConstraintSet_layout_constrainedHeight = 0x162c;
        @StyleableRes
        public static final int ConstraintSet_layout_constrainedWidth = 0x162d;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBaseline_creator = 0x162e;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 0x162f;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBottom_creator = 0x1630;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 0x1631;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 0x1632;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintCircle = 0x1633;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintCircleAngle = 0x1634;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintCircleRadius = 0x1635;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintDimensionRatio = 0x1636;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 0x1637;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 0x1638;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_begin = 0x1639;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_end = 0x163a;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_percent = 0x163b;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_default = 0x163c;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_max = 0x163d;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_min = 0x163e;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_percent = 0x163f;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 0x1640;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 0x1641;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 0x1642;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintLeft_creator = 0x1643;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 0x1644;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 0x1645;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintRight_creator = 0x1646;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 0x1647;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 0x1648;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 0x1649;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 0x164a;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintTag = 0x164b;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintTop_creator = 0x164c;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 0x164d;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 0x164e;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintVertical_bias = 0x164f;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 0x1650;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintVertical_weight = 0x1651;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_default = 0x1652;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_max = 0x1653;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_min = 0x1654;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_percent = 0x1655;
        @StyleableRes
        public static final int ConstraintSet_layout_editor_absoluteX = 0x1656;
        @StyleableRes
        public static final int ConstraintSet_layout_editor_absoluteY = 0x1657;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginBottom = 0x1658;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginEnd = 0x1659;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginLeft = 0x165a;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginRight = 0x165b;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginStart = 0x165c;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginTop = 0x165d;
        /**
         * ConstraintSet_motionProgress is 0x165e (5726), while PropertySet_motionProgress is 6246.
         * Both names end in motionProgress.
         */
        @StyleableRes
        public static final int ConstraintSet_motionProgress = 0x165e;
        @StyleableRes
        public static final int ConstraintSet_motionStagger = 0x165f;
        /**
         * ConstraintSet_pathMotionArc is 0x1660 (5728), Transition_pathMotionArc is 6612 and
         * attr.pathMotionArc is 747.
         */
        @StyleableRes
        public static final int ConstraintSet_pathMotionArc = 0x1660;
        @StyleableRes
        public static final int ConstraintSet_pivotAnchor = 0x1661;
        @StyleableRes
        public static final int ConstraintSet_transitionEasing = 0x1662;
        /**
         * The last ConstraintSet_ value, 0x1663 = 5731, is the highest of the 0x15xx and 0x16xx
         * literals here.
         */
        @StyleableRes
        public static final int ConstraintSet_transitionPathRotate = 0x1663;
        /**
         * Opens Constraint_ at 0x1528 (5416). It is listed after ConstraintSet_ but holds lower
         * numbers, up to 0x1578 (5496), so this group's values precede the
         * ConstraintLayout_Layout_ run numerically.
         */
        @StyleableRes
        public static final int Constraint_android_alpha = 0x1528;
        @StyleableRes
        public static final int Constraint_android_elevation = 0x1529;
        @StyleableRes
        public static final int Constraint_android_id = 0x152a;
        @StyleableRes
        public static final int Constraint_android_layout_height = 0x152b;
        @StyleableRes
        public static final int Constraint_android_layout_marginBottom = 0x152c;
        @StyleableRes
        public static final int Constraint_android_layout_marginEnd = 0x152d;
        @StyleableRes
        public static final int Constraint_android_layout_marginLeft = 0x152e;
        @StyleableRes
        public static final int Constraint_android_layout_marginRight = 0x152f;
        @StyleableRes
        public static final int Constraint_android_layout_marginStart = 0x1530;
        @StyleableRes
        public static final int Constraint_android_layout_marginTop = 0x1531;
        @StyleableRes
        public static final int Constraint_android_layout_width = 0x1532;
        @StyleableRes
        public static final int Constraint_android_maxHeight = 0x1533;
        @StyleableRes
        public static final int Constraint_android_maxWidth = 0x1534;
        @StyleableRes
        public static final int Constraint_android_minHeight = 0x1535;
        @StyleableRes
        public static final int Constraint_android_minWidth = 0x1536;
        /**
         * Constraint_android_orientation is 0x1537 (5431). ConstraintSet_android_orientation is
         * 0x1603 (5635), while RecyclerView_android_orientation and ViewPager2_android_orientation
         * are 6253 and 6941.
         */
        @StyleableRes
        public static final int Constraint_android_orientation = 0x1537;
        @StyleableRes
        public static final int Constraint_android_rotation = 0x1538;
        @StyleableRes
        public static final int Constraint_android_rotationX = 0x1539;
        @StyleableRes
        public static final int Constraint_android_rotationY = 0x153a;
        @StyleableRes
        public static final int Constraint_android_scaleX = 0x153b;
        @StyleableRes
        public static final int Constraint_android_scaleY = 0x153c;
        @StyleableRes
        public static final int Constraint_android_transformPivotX = 0x153d;
        @StyleableRes
        public static final int Constraint_android_transformPivotY = 0x153e;
        @StyleableRes
        public static final int Constraint_android_translationX = 0x153f;
        @StyleableRes
        public static final int Constraint_android_translationY = 0x1540;
        @StyleableRes
        public static final int Constraint_android_translationZ = 0x1541;
        /**
         * Constraint_android_visibility is 0x1542 (5442). ConstraintSet_android_visibility is
         * 0x1610 (5648) and PropertySet_android_visibility is 6244.
         */
        @StyleableRes
        public static final int Constraint_android_visibility = 0x1542;
        @StyleableRes
        public static final int Constraint_animate_relativeTo = 0x1543;
        @StyleableRes
        public static final int Constraint_barrierAllowsGoneWidgets = 0x1544;
        @StyleableRes
        public static final int Constraint_barrierDirection = 0x1545;
        @StyleableRes
        public static final int Constraint_barrierMargin = 0x1546;
        @StyleableRes
        public static final int Constraint_chainUseRtl = 0x1547;
        @StyleableRes
        public static final int Constraint_constraint_referenced_ids = 0x1548;
        @StyleableRes
        public static final int Constraint_constraint_referenced_tags = 0x1549;
        /**
         * Constraint_drawPath is 0x154a, which is 5450 (4096 + 1280 + 64 + 10).
         * ConstraintSet_drawPath is 0x1619 (5657).
         */
        @StyleableRes
        public static final int Constraint_drawPath = 0x154a;
        @StyleableRes
        public static final int Constraint_flow_firstHorizontalBias = 0x154b;
        @StyleableRes
        public static final int Constraint_flow_firstHorizontalStyle = 0x154c;
        @StyleableRes
        public static final int Constraint_flow_firstVerticalBias = 0x154d;
        @StyleableRes
        public static final int Constraint_flow_firstVerticalStyle = 0x154e;
        @StyleableRes
        public static final int Constraint_flow_horizontalAlign = 0x154f;
        @StyleableRes
        public static final int Constraint_flow_horizontalBias = 0x1550;
        @StyleableRes
        public static final int Constraint_flow_horizontalGap = 0x1551;
        @StyleableRes
        public static final int Constraint_flow_horizontalStyle = 0x1552;
        @StyleableRes
        public static final int Constraint_flow_lastHorizontalBias = 0x1553;
        @StyleableRes
        public static final int Constraint_flow_lastHorizontalStyle = 0x1554;
        @StyleableRes
        public static final int Constraint_flow_lastVerticalBias = 0x1555;
        @StyleableRes
        public static final int Constraint_flow_lastVerticalStyle = 0x1556;
        @StyleableRes
        public static final int Constraint_flow_maxElementsWrap = 0x1557;
        @StyleableRes
        public static final int Constraint_flow_verticalAlign = 0x1558;
        @StyleableRes
        public static final int Constraint_flow_verticalBias = 0x1559;
        @StyleableRes
        public static final int Constraint_flow_verticalGap = 0x155a;
        @StyleableRes
        public static final int Constraint_flow_verticalStyle = 0x155b;
        /**
         * Constraint_flow_wrapMode is 0x155c (5468). The constrainedHeight field follows at
         * 0x155d.
         */
        @StyleableRes
        public static final int Constraint_flow_wrapMode = 0x155c;
        @StyleableRes
        public static final int Constraint_layout_constrainedHeight = 0x155d;
        @StyleableRes
        public static final int Constraint_layout_constrainedWidth = 0x155e;
        @StyleableRes
        public static final int Constraint_layout_constraintBaseline_creator = 0x155f;
        @StyleableRes
        public static final int Constraint_layout_constraintBaseline_toBaselineOf = 0x1560;
        @StyleableRes
        public static final int Constraint_layout_constraintBottom_creator = 0x1561;
        @StyleableRes
        public static final int Constraint_layout_constraintBottom_toBottomOf = 0x1562;
        @StyleableRes
        public static final int Constraint_layout_constraintBottom_toTopOf = 0x1563;
        @StyleableRes
        public static final int Constraint_layout_constraintCircle = 0x1564;
        @StyleableRes
        public static final int Constraint_layout_constraintCircleAngle = 0x1565;
        @StyleableRes
        public static final int Constraint_layout_constraintCircleRadius = 0x1566;
        @StyleableRes
        public static final int Constraint_layout_constraintDimensionRatio = 0x1567;
        @StyleableRes
        public static final int Constraint_layout_constraintEnd_toEndOf = 0x1568;
        @StyleableRes
        public static final int Constraint_layout_constraintEnd_toStartOf = 0x1569;
        @StyleableRes
        public static final int Constraint_layout_constraintGuide_begin = 0x156a;
        @StyleableRes
        public static final int Constraint_layout_constraintGuide_end = 0x156b;
        @StyleableRes
        public static final int Constraint_layout_constraintGuide_percent = 0x156c;
        @StyleableRes
        public static final int Constraint_layout_constraintHeight_default = 0x156d;
        @StyleableRes
        public static final int Constraint_layout_constraintHeight_max = 0x156e;
        @StyleableRes
        public static final int Constraint_layout_constraintHeight_min = 0x156f;
        @StyleableRes
        public static final int Constraint_layout_constraintHeight_percent = 0x1570;
        @StyleableRes
        public static final int Constraint_layout_constraintHorizontal_bias = 0x1571;
        @StyleableRes
        public static final int Constraint_layout_constraintHorizontal_chainStyle = 0x1572;
        @StyleableRes
        public static final int Constraint_layout_constraintHorizontal_weight = 0x1573;
        @StyleableRes
        public static final int Constraint_layout_constraintLeft_creator = 0x1574;
        @StyleableRes
        public static final int Constraint_layout_constraintLeft_toLeftOf = 0x1575;
        @StyleableRes
        public static final int Constraint_layout_constraintLeft_toRightOf = 0x1576;
        @StyleableRes
        public static final int Constraint_layout_constraintRight_creator = 0x1577;
        /**
         * The last Constraint_ field here, layout_constraintRight_toLeftOf, is 0x1578, which is
         * 5496.
         */
        @StyleableRes
        public static final int Constraint_layout_constraintRight_toLeftOf = 0x1578;


    /**
     * Decimal literals resume with PictureLongScaleImageView_ from 6232 to 6236. This group's
     * names are panEnabled, quickScaleEnabled, src, tileBackgroundColor and zoomEnabled.
     */
    @StyleableRes
    public static final int PictureLongScaleImageView_panEnabled = 6232;

    @StyleableRes
    public static final int PictureLongScaleImageView_quickScaleEnabled = 6233;

    @StyleableRes
    public static final int PictureLongScaleImageView_src = 6234;

    @StyleableRes
    public static final int PictureLongScaleImageView_tileBackgroundColor = 6235;

    /**
     * PictureLongScaleImageView_zoomEnabled is 6236, and attr.zoomEnabled is 1585.
     * PictureLongScaleImageView_quickScaleEnabled (6233) pairs with attr.quickScaleEnabled (803)
     * the same way.
     */
    @StyleableRes
    public static final int PictureLongScaleImageView_zoomEnabled = 6236;

    /**
     * PopupWindow_ takes 6237 to 6239. PopupWindowBackgroundState_ follows at 6240.
     */
    @StyleableRes
    public static final int PopupWindow_android_popupAnimationStyle = 6237;

    @StyleableRes
    public static final int PopupWindow_android_popupBackground = 6238;

    @StyleableRes
    public static final int PopupWindow_overlapAnchor = 6239;

    /**
     * The only PopupWindowBackgroundState_ field, 6240. attr.state_above_anchor is 938.
     */
    @StyleableRes
    public static final int PopupWindowBackgroundState_state_above_anchor = 6240;

    /**
     * PreviewView_ holds two fields, 6241 and 6242.
     */
    @StyleableRes
    public static final int PreviewView_implementationMode = 6241;

    /**
     * PreviewView_scaleType is 6242, while attr.scaleType is 820.
     */
    @StyleableRes
    public static final int PreviewView_scaleType = 6242;

    /**
     * PropertySet_ holds five fields from 6243 to 6247. PropertySet_visibilityMode (6247) pairs by
     * name with attr.visibilityMode (1557).
     */
    @StyleableRes
    public static final int PropertySet_android_alpha = 6243;

    @StyleableRes
    public static final int PropertySet_android_visibility = 6244;

    @StyleableRes
    public static final int PropertySet_layout_constraintTag = 6245;

    @StyleableRes
    public static final int PropertySet_motionProgress = 6246;

    @StyleableRes
    public static final int PropertySet_visibilityMode = 6247;

    /**
     * RangeSlider_values is 6248, and attr.values is 1554.
     */
    @StyleableRes
    public static final int RangeSlider_values = 6248;

    /**
     * RecycleListView_ (without the "r" of RecyclerView) holds 6249 and 6250. It is a different
     * prefix from the RecyclerView_ run that follows.
     */
    @StyleableRes
    public static final int RecycleListView_paddingBottomNoButtons = 6249;

    @StyleableRes
    public static final int RecycleListView_paddingTopNoTitle = 6250;

    /**
     * Opens RecyclerView_ at 6251, twelve fields through RecyclerView_stackFromEnd at 6262.
     */
    @StyleableRes
    public static final int RecyclerView_android_clipToPadding = 6251;

    @StyleableRes
    public static final int RecyclerView_android_descendantFocusability = 6252;

    @StyleableRes
    public static final int RecyclerView_android_orientation = 6253;

    @StyleableRes
    public static final int RecyclerView_fastScrollEnabled = 6254;

    @StyleableRes
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 6255;

    @StyleableRes
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 6256;

    @StyleableRes
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6257;

    @StyleableRes
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6258;

    @StyleableRes
    public static final int RecyclerView_layoutManager = 6259;

    @StyleableRes
    public static final int RecyclerView_reverseLayout = 6260;

    /**
     * RecyclerView_spanCount is 6261 and attr.spanCount is 858. Likewise,
     * RecyclerView_reverseLayout (6260) pairs with attr.reverseLayout (815).
     */
    @StyleableRes
    public static final int RecyclerView_spanCount = 6261;

    @StyleableRes
    public static final int RecyclerView_stackFromEnd = 6262;

    /**
     * The single ScrimInsetsFrameLayout_ field, 6263.
     */
    @StyleableRes
    public static final int ScrimInsetsFrameLayout_insetForeground = 6263;

    /**
     * The single ScrollingViewBehavior_Layout_ field, 6264.
     */
    @StyleableRes
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 6264;

    /**
     * Opens SearchView_ at 6265, seventeen fields through SearchView_voiceIcon at 6281.
     * SearchView_queryHint (6276) and attr.queryHint (802) share a name only.
     */
    @StyleableRes
    public static final int SearchView_android_focusable = 6265;

    @StyleableRes
    public static final int SearchView_android_imeOptions = 6266;

    @StyleableRes
    public static final int SearchView_android_inputType = 6267;

    @StyleableRes
    public static final int SearchView_android_maxWidth = 6268;

    @StyleableRes
    public static final int SearchView_closeIcon = 6269;

    @StyleableRes
    public static final int SearchView_commitIcon = 6270;

    @StyleableRes
    public static final int SearchView_defaultQueryHint = 6271;

    @StyleableRes
    public static final int SearchView_goIcon = 6272;

    @StyleableRes
    public static final int SearchView_iconifiedByDefault = 6273;

    @StyleableRes
    public static final int SearchView_layout = 6274;

    @StyleableRes
    public static final int SearchView_queryBackground = 6275;

    @StyleableRes
    public static final int SearchView_queryHint = 6276;

    @StyleableRes
    public static final int SearchView_searchHintIcon = 6277;

    @StyleableRes
    public static final int SearchView_searchIcon = 6278;

    @StyleableRes
    public static final int SearchView_submitBackground = 6279;

    @StyleableRes
    public static final int SearchView_suggestionRowLayout = 6280;

    @StyleableRes
    public static final int SearchView_voiceIcon = 6281;

    /**
     * Search_View_, with an underscore, is a separate prefix from SearchView_. It holds five
     * values from 6282 to 6286, and its names match attr fields such as searchBlockColor (827) and
     * textSizeSearch (1025).
     */
    @StyleableRes
    public static final int Search_View_searchBlockColor = 6282;

    @StyleableRes
    public static final int Search_View_searchBlockHeight = 6283;

    @StyleableRes
    public static final int Search_View_textColorSearch = 6284;

    @StyleableRes
    public static final int Search_View_textHintSearch = 6285;

    @StyleableRes
    public static final int Search_View_textSizeSearch = 6286;

    /**
     * Opens SegmentTabLayout_ at 6287, 24 fields through SegmentTabLayout_tl_textsize at 6310.
     */
    @StyleableRes
    public static final int SegmentTabLayout_tl_bar_color = 6287;

    @StyleableRes
    public static final int SegmentTabLayout_tl_bar_stroke_color = 6288;

    @StyleableRes
    public static final int SegmentTabLayout_tl_bar_stroke_width = 6289;

    @StyleableRes
    public static final int SegmentTabLayout_tl_divider_color = 6290;

    @StyleableRes
    public static final int SegmentTabLayout_tl_divider_padding = 6291;

    @StyleableRes
    public static final int SegmentTabLayout_tl_divider_width = 6292;

    @StyleableRes
    public static final int SegmentTabLayout_tl_indicator_anim_duration = 6293;

    @StyleableRes
    public static final int SegmentTabLayout_tl_indicator_anim_enable = 6294;

    @StyleableRes
    public static final int SegmentTabLayout_tl_indicator_bounce_enable = 6295;

    /**
     * SegmentTabLayout_tl_indicator_color is 6296, SlidingTabLayout_tl_indicator_color is 6347 and
     * attr.tl_indicator_color is 1070. These are three numbers for one attribute name.
     */
    @StyleableRes
    public static final int SegmentTabLayout_tl_indicator_color = 6296;

    @StyleableRes
    public static final int SegmentTabLayout_tl_indicator_corner_radius = 6297;

    @StyleableRes
    public static final int SegmentTabLayout_tl_indicator_height = 6298;

    @StyleableRes
    public static final int SegmentTabLayout_tl_indicator_margin_bottom = 6299;

    @StyleableRes
    public static final int SegmentTabLayout_tl_indicator_margin_left = 6300;

    @StyleableRes
    public static final int SegmentTabLayout_tl_indicator_margin_right = 6301;

    @StyleableRes
    public static final int SegmentTabLayout_tl_indicator_margin_top = 6302;

    @StyleableRes
    public static final int SegmentTabLayout_tl_tab_padding = 6303;

    @StyleableRes
    public static final int SegmentTabLayout_tl_tab_space_equal = 6304;

    @StyleableRes
    public static final int SegmentTabLayout_tl_tab_width = 6305;

    @StyleableRes
    public static final int SegmentTabLayout_tl_textAllCaps = 6306;

    @StyleableRes
    public static final int SegmentTabLayout_tl_textBold = 6307;

    @StyleableRes
    public static final int SegmentTabLayout_tl_textSelectColor = 6308;

    @StyleableRes
    public static final int SegmentTabLayout_tl_textUnselectColor = 6309;

    /**
     * SegmentTabLayout_tl_textsize is 6310, and SlidingTabLayout_tl_textsize is 6365. Both differ
     * from attr.tl_textsize at 1088.
     */
    @StyleableRes
    public static final int SegmentTabLayout_tl_textsize = 6310;

    /**
     * ShapeAppearance_ holds ten fields from 6311 to 6320: cornerFamily and cornerSize, each with
     * four corner variants.
     */
    @StyleableRes
    public static final int ShapeAppearance_cornerFamily = 6311;

    @StyleableRes
    public static final int ShapeAppearance_cornerFamilyBottomLeft = 6312;

    @StyleableRes
    public static final int ShapeAppearance_cornerFamilyBottomRight = 6313;

    @StyleableRes
    public static final int ShapeAppearance_cornerFamilyTopLeft = 6314;

    @StyleableRes
    public static final int ShapeAppearance_cornerFamilyTopRight = 6315;

    @StyleableRes
    public static final int ShapeAppearance_cornerSize = 6316;

    @StyleableRes
    public static final int ShapeAppearance_cornerSizeBottomLeft = 6317;

    @StyleableRes
    public static final int ShapeAppearance_cornerSizeBottomRight = 6318;

    @StyleableRes
    public static final int ShapeAppearance_cornerSizeTopLeft = 6319;

    @StyleableRes
    public static final int ShapeAppearance_cornerSizeTopRight = 6320;

    /**
     * ShapeableImageView_ holds four fields from 6321 to 6324. Its strokeColor and strokeWidth
     * pair with attr.strokeColor (947) and attr.strokeWidth (948).
     */
    @StyleableRes
    public static final int ShapeableImageView_shapeAppearance = 6321;

    @StyleableRes
    public static final int ShapeableImageView_shapeAppearanceOverlay = 6322;

    @StyleableRes
    public static final int ShapeableImageView_strokeColor = 6323;

    @StyleableRes
    public static final int ShapeableImageView_strokeWidth = 6324;

    /**
     * Opens Slider_ at 6325, nineteen fields through Slider_trackHeight at 6343.
     */
    @StyleableRes
    public static final int Slider_android_enabled = 6325;

    @StyleableRes
    public static final int Slider_android_stepSize = 6326;

    @StyleableRes
    public static final int Slider_android_value = 6327;

    @StyleableRes
    public static final int Slider_android_valueFrom = 6328;

    @StyleableRes
    public static final int Slider_android_valueTo = 6329;

    @StyleableRes
    public static final int Slider_haloColor = 6330;

    @StyleableRes
    public static final int Slider_haloRadius = 6331;

    @StyleableRes
    public static final int Slider_labelBehavior = 6332;

    @StyleableRes
    public static final int Slider_labelStyle = 6333;

    /**
     * Slider_thumbColor is 6334 and attr.thumbColor is 1030. thumbElevation and thumbRadius follow
     * by one in both: 6335 and 6336 here, 1031 and 1032 in attr.
     */
    @StyleableRes
    public static final int Slider_thumbColor = 6334;

    @StyleableRes
    public static final int Slider_thumbElevation = 6335;

    @StyleableRes
    public static final int Slider_thumbRadius = 6336;

    /**
     * The three Slider_tick colour fields take 6337 to 6339. The same suffixes in attr are 1036 to
     * 1038.
     */
    @StyleableRes
    public static final int Slider_tickColor = 6337;

    @StyleableRes
    public static final int Slider_tickColorActive = 6338;

    @StyleableRes
    public static final int Slider_tickColorInactive = 6339;

    @StyleableRes
    public static final int Slider_trackColor = 6340;

    @StyleableRes
    public static final int Slider_trackColorActive = 6341;

    @StyleableRes
    public static final int Slider_trackColorInactive = 6342;

    @StyleableRes
    public static final int Slider_trackHeight = 6343;

    /**
     * Opens SlidingTabLayout_ at 6344, 25 fields through SlidingTabLayout_tl_underline_height at
     * 6368. Like SegmentTabLayout_, its names all begin with tl_.
     */
    @StyleableRes
    public static final int SlidingTabLayout_tl_divider_color = 6344;

    @StyleableRes
    public static final int SlidingTabLayout_tl_divider_padding = 6345;

    @StyleableRes
    public static final int SlidingTabLayout_tl_divider_width = 6346;

    @StyleableRes
    public static final int SlidingTabLayout_tl_indicator_color = 6347;

    @StyleableRes
    public static final int SlidingTabLayout_tl_indicator_corner_radius = 6348;

    @StyleableRes
    public static final int SlidingTabLayout_tl_indicator_gravity = 6349;

    @StyleableRes
    public static final int SlidingTabLayout_tl_indicator_height = 6350;

    @StyleableRes
    public static final int SlidingTabLayout_tl_indicator_margin_bottom = 6351;

    @StyleableRes
    public static final int SlidingTabLayout_tl_indicator_margin_left = 6352;

    @StyleableRes
    public static final int SlidingTabLayout_tl_indicator_margin_right = 6353;

    @StyleableRes
    public static final int SlidingTabLayout_tl_indicator_margin_top = 6354;

    @StyleableRes
    public static final int SlidingTabLayout_tl_indicator_style = 6355;

    /**
     * SlidingTabLayout_tl_indicator_width is 6356, and the _equal_title variant that follows is
     * 6357. attr.tl_indicator_width is 1079 and attr.tl_indicator_width_equal_title is 1080.
     */
    @StyleableRes
    public static final int SlidingTabLayout_tl_indicator_width = 6356;

    @StyleableRes
    public static final int SlidingTabLayout_tl_indicator_width_equal_title = 6357;

    @StyleableRes
    public static final int SlidingTabLayout_tl_tab_padding = 6358;

    @StyleableRes
    public static final int SlidingTabLayout_tl_tab_space_equal = 6359;

    @StyleableRes
    public static final int SlidingTabLayout_tl_tab_width = 6360;

    @StyleableRes
    public static final int SlidingTabLayout_tl_textAllCaps = 6361;

    @StyleableRes
    public static final int SlidingTabLayout_tl_textBold = 6362;

    @StyleableRes
    public static final int SlidingTabLayout_tl_textSelectColor = 6363;

    @StyleableRes
    public static final int SlidingTabLayout_tl_textUnselectColor = 6364;

    @StyleableRes
    public static final int SlidingTabLayout_tl_textsize = 6365;

    @StyleableRes
    public static final int SlidingTabLayout_tl_underline_color = 6366;

    @StyleableRes
    public static final int SlidingTabLayout_tl_underline_gravity = 6367;

    @StyleableRes
    public static final int SlidingTabLayout_tl_underline_height = 6368;

    /**
     * SmartRefreshLayout_Layout_ fields are listed first but hold 6404 and 6405. They sit above
     * the SmartRefreshLayout_srl run, which spans 6369 to 6403 in the lines below.
     */
    @StyleableRes
    public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 6404;

    @StyleableRes
    public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 6405;

    /**
     * Opens the SmartRefreshLayout_srl run at 6369. It holds 35 fields through srlReboundDuration
     * at 6403, and its values are lower than those of the two Layout_ fields above.
     */
    @StyleableRes
    public static final int SmartRefreshLayout_srlAccentColor = 6369;

    @StyleableRes
    public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 6370;

    @StyleableRes
    public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 6371;

    @StyleableRes
    public static final int SmartRefreshLayout_srlDragRate = 6372;

    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 6373;

    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 6374;

    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 6375;

    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 6376;

    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 6377;

    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 6378;

    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 6379;

    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableLoadMore = 6380;

    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 6381;

    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableNestedScrolling = 6382;

    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 6383;

    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 6384;

    @StyleableRes
    public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 6385;

    @StyleableRes
    public static final int SmartRefreshLayout_srlEnablePureScrollMode = 6386;

    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableRefresh = 6387;

    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 6388;

    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 6389;

    /**
     * The fixed footer and header view id fields are 6390 and 6391. In attr they are
     * srlFixedFooterViewId (899) and srlFixedHeaderViewId (900).
     */
    @StyleableRes
    public static final int SmartRefreshLayout_srlFixedFooterViewId = 6390;

    @StyleableRes
    public static final int SmartRefreshLayout_srlFixedHeaderViewId = 6391;

    @StyleableRes
    public static final int SmartRefreshLayout_srlFooterHeight = 6392;

    @StyleableRes
    public static final int SmartRefreshLayout_srlFooterInsetStart = 6393;

    @StyleableRes
    public static final int SmartRefreshLayout_srlFooterMaxDragRate = 6394;

    @StyleableRes
    public static final int SmartRefreshLayout_srlFooterTranslationViewId = 6395;

    @StyleableRes
    public static final int SmartRefreshLayout_srlFooterTriggerRate = 6396;

    @StyleableRes
    public static final int SmartRefreshLayout_srlHeaderHeight = 6397;

    @StyleableRes
    public static final int SmartRefreshLayout_srlHeaderInsetStart = 6398;

    @StyleableRes
    public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 6399;

    @StyleableRes
    public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 6400;

    @StyleableRes
    public static final int SmartRefreshLayout_srlHeaderTriggerRate = 6401;

    @StyleableRes
    public static final int SmartRefreshLayout_srlPrimaryColor = 6402;

    /**
     * SmartRefreshLayout_srlReboundDuration at 6403 closes the srl run. The next value, 6404, is
     * the Layout_ field listed above it.
     */
    @StyleableRes
    public static final int SmartRefreshLayout_srlReboundDuration = 6403;

    /**
     * Snackbar_ holds three style fields, 6406 to 6408. attr.snackbarButtonStyle, snackbarStyle
     * and snackbarTextViewStyle are 855 to 857.
     */
    @StyleableRes
    public static final int Snackbar_snackbarButtonStyle = 6406;

    @StyleableRes
    public static final int Snackbar_snackbarStyle = 6407;

    @StyleableRes
    public static final int Snackbar_snackbarTextViewStyle = 6408;

    /**
     * SnackbarLayout_ holds eight fields from 6409 to 6416, a separate prefix from Snackbar_.
     */
    @StyleableRes
    public static final int SnackbarLayout_actionTextColorAlpha = 6409;

    @StyleableRes
    public static final int SnackbarLayout_android_maxWidth = 6410;

    @StyleableRes
    public static final int SnackbarLayout_animationMode = 6411;

    @StyleableRes
    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 6412;

    @StyleableRes
    public static final int SnackbarLayout_backgroundTint = 6413;

    @StyleableRes
    public static final int SnackbarLayout_backgroundTintMode = 6414;

    @StyleableRes
    public static final int SnackbarLayout_elevation = 6415;

    @StyleableRes
    public static final int SnackbarLayout_maxActionInlineWidth = 6416;

    /**
     * Spinner_ takes five fields from 6417 to 6421. Spinner_popupTheme (6421), Toolbar_popupTheme
     * (6574), ActionBar_popupTheme (4984) and attr.popupTheme (792) are four numbers for one name.
     */
    @StyleableRes
    public static final int Spinner_android_dropDownWidth = 6417;

    @StyleableRes
    public static final int Spinner_android_entries = 6418;

    @StyleableRes
    public static final int Spinner_android_popupBackground = 6419;

    @StyleableRes
    public static final int Spinner_android_prompt = 6420;

    @StyleableRes
    public static final int Spinner_popupTheme = 6421;

    /**
     * State_ holds two fields, 6422 and 6423. Variant_constraints (6928) reuses the constraints
     * suffix with its own number.
     */
    @StyleableRes
    public static final int State_android_id = 6422;

    @StyleableRes
    public static final int State_constraints = 6423;

    /**
     * StateListDrawableItem_android_drawable is listed before StateListDrawable_ but holds 6430,
     * one past StateListDrawable_android_visible at 6429.
     */
    @StyleableRes
    public static final int StateListDrawableItem_android_drawable = 6430;

    /**
     * The StateListDrawable_ run holds six fields from 6424 to 6429. It mirrors the
     * AnimatedStateListDrawableCompat_ names at 5009 to 5014.
     */
    @StyleableRes
    public static final int StateListDrawable_android_constantSize = 6424;

    @StyleableRes
    public static final int StateListDrawable_android_dither = 6425;

    @StyleableRes
    public static final int StateListDrawable_android_enterFadeDuration = 6426;

    @StyleableRes
    public static final int StateListDrawable_android_exitFadeDuration = 6427;

    @StyleableRes
    public static final int StateListDrawable_android_variablePadding = 6428;

    @StyleableRes
    public static final int StateListDrawable_android_visible = 6429;

    /**
     * The single StateSet_ field, 6431.
     */
    @StyleableRes
    public static final int StateSet_defaultState = 6431;

    /**
     * Opens SwitchCompat_ at 6432, fourteen fields through SwitchCompat_trackTintMode at 6445.
     * SwitchCompat_showText (6435) pairs with attr.showText (846).
     */
    @StyleableRes
    public static final int SwitchCompat_android_textOff = 6432;

    @StyleableRes
    public static final int SwitchCompat_android_textOn = 6433;

    @StyleableRes
    public static final int SwitchCompat_android_thumb = 6434;

    @StyleableRes
    public static final int SwitchCompat_showText = 6435;

    @StyleableRes
    public static final int SwitchCompat_splitTrack = 6436;

    @StyleableRes
    public static final int SwitchCompat_switchMinWidth = 6437;

    @StyleableRes
    public static final int SwitchCompat_switchPadding = 6438;

    @StyleableRes
    public static final int SwitchCompat_switchTextAppearance = 6439;

    @StyleableRes
    public static final int SwitchCompat_thumbTextPadding = 6440;

    @StyleableRes
    public static final int SwitchCompat_thumbTint = 6441;

    @StyleableRes
    public static final int SwitchCompat_thumbTintMode = 6442;

    @StyleableRes
    public static final int SwitchCompat_track = 6443;

    @StyleableRes
    public static final int SwitchCompat_trackTint = 6444;

    @StyleableRes
    public static final int SwitchCompat_trackTintMode = 6445;

    /**
     * The single SwitchMaterial_ field, 6446. attr.useMaterialThemeColors is 1553.
     */
    @StyleableRes
    public static final int SwitchMaterial_useMaterialThemeColors = 6446;

    /**
     * TabItem_ holds three android_ fields, 6447 to 6449.
     */
    @StyleableRes
    public static final int TabItem_android_icon = 6447;

    @StyleableRes
    public static final int TabItem_android_layout = 6448;

    @StyleableRes
    public static final int TabItem_android_text = 6449;

    /**
     * Opens TabLayout_ at 6450, 25 fields through TabLayout_tabUnboundedRipple at 6474. The same
     * names in attr run 963 onward, with attr.tabStyle at 985 in between, which shifts the pairs
     * after it.
     */
    @StyleableRes
    public static final int TabLayout_tabBackground = 6450;

    @StyleableRes
    public static final int TabLayout_tabContentStart = 6451;

    @StyleableRes
    public static final int TabLayout_tabGravity = 6452;

    @StyleableRes
    public static final int TabLayout_tabIconTint = 6453;

    @StyleableRes
    public static final int TabLayout_tabIconTintMode = 6454;

    @StyleableRes
    public static final int TabLayout_tabIndicator = 6455;

    @StyleableRes
    public static final int TabLayout_tabIndicatorAnimationDuration = 6456;

    @StyleableRes
    public static final int TabLayout_tabIndicatorColor = 6457;

    @StyleableRes
    public static final int TabLayout_tabIndicatorFullWidth = 6458;

    @StyleableRes
    public static final int TabLayout_tabIndicatorGravity = 6459;

    @StyleableRes
    public static final int TabLayout_tabIndicatorHeight = 6460;

    @StyleableRes
    public static final int TabLayout_tabInlineLabel = 6461;

    @StyleableRes
    public static final int TabLayout_tabMaxWidth = 6462;

    @StyleableRes
    public static final int TabLayout_tabMinWidth = 6463;

    @StyleableRes
    public static final int TabLayout_tabMode = 6464;

    @StyleableRes
    public static final int TabLayout_tabPadding = 6465;

    @StyleableRes
    public static final int TabLayout_tabPaddingBottom = 6466;

    @StyleableRes
    public static final int TabLayout_tabPaddingEnd = 6467;

    @StyleableRes
    public static final int TabLayout_tabPaddingStart = 6468;

    @StyleableRes
    public static final int TabLayout_tabPaddingTop = 6469;

    @StyleableRes
    public static final int TabLayout_tabRippleColor = 6470;

    @StyleableRes
    public static final int TabLayout_tabSelectedTextColor = 6471;

    @StyleableRes
    public static final int TabLayout_tabTextAppearance = 6472;

    @StyleableRes
    public static final int TabLayout_tabTextColor = 6473;

    @StyleableRes
    public static final int TabLayout_tabUnboundedRipple = 6474;

    /**
     * Opens TextAppearance_ at 6475, sixteen fields through TextAppearance_textLocale at 6490.
     * Twelve android_ names come first, then four unprefixed ones.
     */
    @StyleableRes
    public static final int TextAppearance_android_fontFamily = 6475;

    @StyleableRes
    public static final int TextAppearance_android_shadowColor = 6476;

    @StyleableRes
    public static final int TextAppearance_android_shadowDx = 6477;

    @StyleableRes
    public static final int TextAppearance_android_shadowDy = 6478;

    @StyleableRes
    public static final int TextAppearance_android_shadowRadius = 6479;

    @StyleableRes
    public static final int TextAppearance_android_textColor = 6480;

    @StyleableRes
    public static final int TextAppearance_android_textColorHint = 6481;

    @StyleableRes
    public static final int TextAppearance_android_textColorLink = 6482;

    @StyleableRes
    public static final int TextAppearance_android_textFontWeight = 6483;

    @StyleableRes
    public static final int TextAppearance_android_textSize = 6484;

    @StyleableRes
    public static final int TextAppearance_android_textStyle = 6485;

    @StyleableRes
    public static final int TextAppearance_android_typeface = 6486;

    @StyleableRes
    public static final int TextAppearance_fontFamily = 6487;

    @StyleableRes
    public static final int TextAppearance_fontVariationSettings = 6488;

    @StyleableRes
    public static final int TextAppearance_textAllCaps = 6489;

    @StyleableRes
    public static final int TextAppearance_textLocale = 6490;

    /**
     * The single TextInputEditText_ field, 6491. attr.textInputLayoutFocusedRectEnabled is 1022.
     */
    @StyleableRes
    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 6491;

    /**
     * Opens TextInputLayout_ at 6492, 62 fields through TextInputLayout_suffixTextColor at 6553.
     * By arithmetic, field k from zero holds 6492 + k.
     */
    @StyleableRes
    public static final int TextInputLayout_android_enabled = 6492;

    @StyleableRes
    public static final int TextInputLayout_android_hint = 6493;

    @StyleableRes
    public static final int TextInputLayout_android_textColorHint = 6494;

    @StyleableRes
    public static final int TextInputLayout_boxBackgroundColor = 6495;

    @StyleableRes
    public static final int TextInputLayout_boxBackgroundMode = 6496;

    @StyleableRes
    public static final int TextInputLayout_boxCollapsedPaddingTop = 6497;

    @StyleableRes
    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 6498;

    @StyleableRes
    public static final int TextInputLayout_boxCornerRadiusBottomStart = 6499;

    @StyleableRes
    public static final int TextInputLayout_boxCornerRadiusTopEnd = 6500;

    @StyleableRes
    public static final int TextInputLayout_boxCornerRadiusTopStart = 6501;

    @StyleableRes
    public static final int TextInputLayout_boxStrokeColor = 6502;

    @StyleableRes
    public static final int TextInputLayout_boxStrokeErrorColor = 6503;

    @StyleableRes
    public static final int TextInputLayout_boxStrokeWidth = 6504;

    @StyleableRes
    public static final int TextInputLayout_boxStrokeWidthFocused = 6505;

    @StyleableRes
    public static final int TextInputLayout_counterEnabled = 6506;

    @StyleableRes
    public static final int TextInputLayout_counterMaxLength = 6507;

    @StyleableRes
    public static final int TextInputLayout_counterOverflowTextAppearance = 6508;

    @StyleableRes
    public static final int TextInputLayout_counterOverflowTextColor = 6509;

    @StyleableRes
    public static final int TextInputLayout_counterTextAppearance = 6510;

    @StyleableRes
    public static final int TextInputLayout_counterTextColor = 6511;

    @StyleableRes
    public static final int TextInputLayout_endIconCheckable = 6512;

    @StyleableRes
    public static final int TextInputLayout_endIconContentDescription = 6513;

    @StyleableRes
    public static final int TextInputLayout_endIconDrawable = 6514;

    @StyleableRes
    public static final int TextInputLayout_endIconMode = 6515;

    @StyleableRes
    public static final int TextInputLayout_endIconTint = 6516;

    @StyleableRes
    public static final int TextInputLayout_endIconTintMode = 6517;

    @StyleableRes
    public static final int TextInputLayout_errorContentDescription = 6518;

    @StyleableRes
    public static final int TextInputLayout_errorEnabled = 6519;

    @StyleableRes
    public static final int TextInputLayout_errorIconDrawable = 6520;

    @StyleableRes
    public static final int TextInputLayout_errorIconTint = 6521;

    @StyleableRes
    public static final int TextInputLayout_errorIconTintMode = 6522;

    @StyleableRes
    public static final int TextInputLayout_errorTextAppearance = 6523;

    @StyleableRes
    public static final int TextInputLayout_errorTextColor = 6524;

    @StyleableRes
    public static final int TextInputLayout_helperText = 6525;

    @StyleableRes
    public static final int TextInputLayout_helperTextEnabled = 6526;

    @StyleableRes
    public static final int TextInputLayout_helperTextTextAppearance = 6527;

    @StyleableRes
    public static final int TextInputLayout_helperTextTextColor = 6528;

    @StyleableRes
    public static final int TextInputLayout_hintAnimationEnabled = 6529;

    @StyleableRes
    public static final int TextInputLayout_hintEnabled = 6530;

    @StyleableRes
    public static final int TextInputLayout_hintTextAppearance = 6531;

    @StyleableRes
    public static final int TextInputLayout_hintTextColor = 6532;

    @StyleableRes
    public static final int TextInputLayout_passwordToggleContentDescription = 6533;

    @StyleableRes
    public static final int TextInputLayout_passwordToggleDrawable = 6534;

    /**
     * TextInputLayout_passwordToggleEnabled is 6535. The attr field of that name is 744.
     */
    @StyleableRes
    public static final int TextInputLayout_passwordToggleEnabled = 6535;

    @StyleableRes
    public static final int TextInputLayout_passwordToggleTint = 6536;

    @StyleableRes
    public static final int TextInputLayout_passwordToggleTintMode = 6537;

    @StyleableRes
    public static final int TextInputLayout_placeholderText = 6538;

    @StyleableRes
    public static final int TextInputLayout_placeholderTextAppearance = 6539;

    @StyleableRes
    public static final int TextInputLayout_placeholderTextColor = 6540;

    /**
     * The three prefixText fields are 6541 to 6543 here and 794 to 796 in attr. The three
     * suffixText fields are 6551 to 6553 here and 955 to 957 in attr.
     */
    @StyleableRes
    public static final int TextInputLayout_prefixText = 6541;

    @StyleableRes
    public static final int TextInputLayout_prefixTextAppearance = 6542;

    @StyleableRes
    public static final int TextInputLayout_prefixTextColor = 6543;

    @StyleableRes
    public static final int TextInputLayout_shapeAppearance = 6544;

    @StyleableRes
    public static final int TextInputLayout_shapeAppearanceOverlay = 6545;

    /**
     * The five startIcon fields take 6546 to 6550 here and 933 to 937 in attr.
     */
    @StyleableRes
    public static final int TextInputLayout_startIconCheckable = 6546;

    @StyleableRes
    public static final int TextInputLayout_startIconContentDescription = 6547;

    @StyleableRes
    public static final int TextInputLayout_startIconDrawable = 6548;

    @StyleableRes
    public static final int TextInputLayout_startIconTint = 6549;

    @StyleableRes
    public static final int TextInputLayout_startIconTintMode = 6550;

    @StyleableRes
    public static final int TextInputLayout_suffixText = 6551;

    @StyleableRes
    public static final int TextInputLayout_suffixTextAppearance = 6552;

    @StyleableRes
    public static final int TextInputLayout_suffixTextColor = 6553;

    /**
     * ThemeEnforcement_ holds three fields, 6554 to 6556.
     */
    @StyleableRes
    public static final int ThemeEnforcement_android_textAppearance = 6554;

    @StyleableRes
    public static final int ThemeEnforcement_enforceMaterialTheme = 6555;

    @StyleableRes
    public static final int ThemeEnforcement_enforceTextAppearance = 6556;

    /**
     * Opens Toolbar_ at 6557, thirty fields through Toolbar_titleTextColor at 6586.
     */
    @StyleableRes
    public static final int Toolbar_android_gravity = 6557;

    @StyleableRes
    public static final int Toolbar_android_minHeight = 6558;

    @StyleableRes
    public static final int Toolbar_buttonGravity = 6559;

    @StyleableRes
    public static final int Toolbar_collapseContentDescription = 6560;

    @StyleableRes
    public static final int Toolbar_collapseIcon = 6561;

    @StyleableRes
    public static final int Toolbar_contentInsetEnd = 6562;

    @StyleableRes
    public static final int Toolbar_contentInsetEndWithActions = 6563;

    @StyleableRes
    public static final int Toolbar_contentInsetLeft = 6564;

    @StyleableRes
    public static final int Toolbar_contentInsetRight = 6565;

    @StyleableRes
    public static final int Toolbar_contentInsetStart = 6566;

    @StyleableRes
    public static final int Toolbar_contentInsetStartWithNavigation = 6567;

    @StyleableRes
    public static final int Toolbar_logo = 6568;

    @StyleableRes
    public static final int Toolbar_logoDescription = 6569;

    @StyleableRes
    public static final int Toolbar_maxButtonHeight = 6570;

    @StyleableRes
    public static final int Toolbar_menu = 6571;

    @StyleableRes
    public static final int Toolbar_navigationContentDescription = 6572;

    @StyleableRes
    public static final int Toolbar_navigationIcon = 6573;

    @StyleableRes
    public static final int Toolbar_popupTheme = 6574;

    @StyleableRes
    public static final int Toolbar_subtitle = 6575;

    @StyleableRes
    public static final int Toolbar_subtitleTextAppearance = 6576;

    @StyleableRes
    public static final int Toolbar_subtitleTextColor = 6577;

    /**
     * Toolbar_title is 6578 and ActionBar_title is 4989. Both differ from attr.title at 1045.
     */
    @StyleableRes
    public static final int Toolbar_title = 6578;

    @StyleableRes
    public static final int Toolbar_titleMargin = 6579;

    @StyleableRes
    public static final int Toolbar_titleMarginBottom = 6580;

    @StyleableRes
    public static final int Toolbar_titleMarginEnd = 6581;

    @StyleableRes
    public static final int Toolbar_titleMarginStart = 6582;

    @StyleableRes
    public static final int Toolbar_titleMarginTop = 6583;

    /**
     * Toolbar_titleMargins (plural) is 6584. It is a separate field from Toolbar_titleMargin at
     * 6579, and the attr pair is 1052 and 1047.
     */
    @StyleableRes
    public static final int Toolbar_titleMargins = 6584;

    @StyleableRes
    public static final int Toolbar_titleTextAppearance = 6585;

    @StyleableRes
    public static final int Toolbar_titleTextColor = 6586;

    /**
     * Tooltip_ holds seven fields from 6587 to 6593. Tooltip_backgroundTint (6593),
     * BottomAppBar_backgroundTint (5209), SnackbarLayout_backgroundTint (6413) and
     * ViewBackgroundHelper_backgroundTint (6939) are four numbers for one suffix.
     */
    @StyleableRes
    public static final int Tooltip_android_layout_margin = 6587;

    @StyleableRes
    public static final int Tooltip_android_minHeight = 6588;

    @StyleableRes
    public static final int Tooltip_android_minWidth = 6589;

    @StyleableRes
    public static final int Tooltip_android_padding = 6590;

    @StyleableRes
    public static final int Tooltip_android_text = 6591;

    @StyleableRes
    public static final int Tooltip_android_textAppearance = 6592;

    @StyleableRes
    public static final int Tooltip_backgroundTint = 6593;

    /**
     * Transform_ holds eleven android_ fields from 6594 to 6604. It has elevation and the
     * rotation, scale, pivot and translation names, but no alpha or visibility.
     */
    @StyleableRes
    public static final int Transform_android_elevation = 6594;

    @StyleableRes
    public static final int Transform_android_rotation = 6595;

    @StyleableRes
    public static final int Transform_android_rotationX = 6596;

    @StyleableRes
    public static final int Transform_android_rotationY = 6597;

    @StyleableRes
    public static final int Transform_android_scaleX = 6598;

    @StyleableRes
    public static final int Transform_android_scaleY = 6599;

    @StyleableRes
    public static final int Transform_android_transformPivotX = 6600;

    @StyleableRes
    public static final int Transform_android_transformPivotY = 6601;

    @StyleableRes
    public static final int Transform_android_translationX = 6602;

    @StyleableRes
    public static final int Transform_android_translationY = 6603;

    @StyleableRes
    public static final int Transform_android_translationZ = 6604;

    /**
     * Opens Transition_ at 6605, eleven fields through Transition_transitionFlags at 6615.
     */
    @StyleableRes
    public static final int Transition_android_id = 6605;

    @StyleableRes
    public static final int Transition_autoTransition = 6606;

    @StyleableRes
    public static final int Transition_constraintSetEnd = 6607;

    @StyleableRes
    public static final int Transition_constraintSetStart = 6608;

    @StyleableRes
    public static final int Transition_duration = 6609;

    @StyleableRes
    public static final int Transition_layoutDuringTransition = 6610;

    @StyleableRes
    public static final int Transition_motionInterpolator = 6611;

    @StyleableRes
    public static final int Transition_pathMotionArc = 6612;

    /**
     * Transition_staggered is 6613 and attr.staggered is 931.
     */
    @StyleableRes
    public static final int Transition_staggered = 6613;

    @StyleableRes
    public static final int Transition_transitionDisable = 6614;

    @StyleableRes
    public static final int Transition_transitionFlags = 6615;

    /**
     * TwoLevelHeader_ holds six srl fields from 6616 to 6621. Their attr counterparts include
     * srlEnableTwoLevel (897) and srlRefreshRage (917).
     */
    @StyleableRes
    public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 6616;

    @StyleableRes
    public static final int TwoLevelHeader_srlEnableTwoLevel = 6617;

    @StyleableRes
    public static final int TwoLevelHeader_srlFloorDuration = 6618;

    @StyleableRes
    public static final int TwoLevelHeader_srlFloorRage = 6619;

    @StyleableRes
    public static final int TwoLevelHeader_srlMaxRage = 6620;

    @StyleableRes
    public static final int TwoLevelHeader_srlRefreshRage = 6621;

    /**
     * UICircleImageView_ holds four fields from 6622 to 6625.
     */
    @StyleableRes
    public static final int UICircleImageView_ui_civ_border_color = 6622;

    @StyleableRes
    public static final int UICircleImageView_ui_civ_border_overlay = 6623;

    @StyleableRes
    public static final int UICircleImageView_ui_civ_border_width = 6624;

    @StyleableRes
    public static final int UICircleImageView_ui_civ_fill_color = 6625;

    /**
     * Opens UICollapsingTopBarLayout_ at 6626, seventeen fields through ui_topBarId at 6642. The
     * _Layout_ pair follows at 6643 and 6644.
     */
    @StyleableRes
    public static final int UICollapsingTopBarLayout_ui_collapsedTitleGravity = 6626;

    @StyleableRes
    public static final int UICollapsingTopBarLayout_ui_collapsedTitleTextAppearance = 6627;

    @StyleableRes
    public static final int UICollapsingTopBarLayout_ui_contentScrim = 6628;

    @StyleableRes
    public static final int UICollapsingTopBarLayout_ui_expandedTitleGravity = 6629;

    @StyleableRes
    public static final int UICollapsingTopBarLayout_ui_expandedTitleMargin = 6630;

    @StyleableRes
    public static final int UICollapsingTopBarLayout_ui_expandedTitleMarginBottom = 6631;

    @StyleableRes
    public static final int UICollapsingTopBarLayout_ui_expandedTitleMarginEnd = 6632;

    @StyleableRes
    public static final int UICollapsingTopBarLayout_ui_expandedTitleMarginStart = 6633;

    @StyleableRes
    public static final int UICollapsingTopBarLayout_ui_expandedTitleMarginTop = 6634;

    @StyleableRes
    public static final int UICollapsingTopBarLayout_ui_expandedTitleTextAppearance = 6635;

    @StyleableRes
    public static final int UICollapsingTopBarLayout_ui_followTopBarCommonSkin = 6636;

    @StyleableRes
    public static final int UICollapsingTopBarLayout_ui_scrimAnimationDuration = 6637;

    @StyleableRes
    public static final int UICollapsingTopBarLayout_ui_scrimVisibleHeightTrigger = 6638;

    /**
     * UICollapsingTopBarLayout_ui_statusBarScrim is 6639 and attr.ui_statusBarScrim is 1493. attr
     * also has a statusBarScrim at 946, without the ui_ prefix.
     */
    @StyleableRes
    public static final int UICollapsingTopBarLayout_ui_statusBarScrim = 6639;

    @StyleableRes
    public static final int UICollapsingTopBarLayout_ui_title = 6640;

    /**
     * UICollapsingTopBarLayout_ui_titleEnabled is 6641, and attr.ui_titleEnabled is 1523.
     * attr.titleEnabled, at 1046, is another field.
     */
    @StyleableRes
    public static final int UICollapsingTopBarLayout_ui_titleEnabled = 6641;

    @StyleableRes
    public static final int UICollapsingTopBarLayout_ui_topBarId = 6642;

    /**
     * UICollapsingTopBarLayout_Layout_ holds 6643 and 6644, directly after the group's
     * ui_topBarId.
     */
    @StyleableRes
    public static final int UICollapsingTopBarLayout_Layout_ui_layout_collapseMode = 6643;

    @StyleableRes
    public static final int UICollapsingTopBarLayout_Layout_ui_layout_collapseParallaxMultiplier = 6644;

    /**
     * UICommonListItemView_ holds four fields from 6645 to 6648.
     */
    @StyleableRes
    public static final int UICommonListItemView_ui_accessory_type = 6645;

    @StyleableRes
    public static final int UICommonListItemView_ui_common_list_detail_color = 6646;

    @StyleableRes
    public static final int UICommonListItemView_ui_common_list_title_color = 6647;

    @StyleableRes
    public static final int UICommonListItemView_ui_orientation = 6648;

    /**
     * UIDialogActionContainerCustomDef_ holds four fields from 6649 to 6652.
     */
    @StyleableRes
    public static final int UIDialogActionContainerCustomDef_ui_dialog_action_container_custom_space_index = 6649;

    @StyleableRes
    public static final int UIDialogActionContainerCustomDef_ui_dialog_action_container_justify_content = 6650;

    @StyleableRes
    public static final int UIDialogActionContainerCustomDef_ui_dialog_action_height = 6651;

    @StyleableRes
    public static final int UIDialogActionContainerCustomDef_ui_dialog_action_space = 6652;

    /**
     * UIDialogActionStyleDef_ holds ten fields from 6653 to 6662: six android_ names, then four
     * ui_ names.
     */
    @StyleableRes
    public static final int UIDialogActionStyleDef_android_background = 6653;

    @StyleableRes
    public static final int UIDialogActionStyleDef_android_gravity = 6654;

    @StyleableRes
    public static final int UIDialogActionStyleDef_android_minWidth = 6655;

    @StyleableRes
    public static final int UIDialogActionStyleDef_android_textColor = 6656;

    @StyleableRes
    public static final int UIDialogActionStyleDef_android_textSize = 6657;

    @StyleableRes
    public static final int UIDialogActionStyleDef_android_textStyle = 6658;

    @StyleableRes
    public static final int UIDialogActionStyleDef_ui_dialog_action_button_padding_horizontal = 6659;

    @StyleableRes
    public static final int UIDialogActionStyleDef_ui_dialog_action_icon_space = 6660;

    @StyleableRes
    public static final int UIDialogActionStyleDef_ui_dialog_negative_action_text_color = 6661;

    @StyleableRes
    public static final int UIDialogActionStyleDef_ui_dialog_positive_action_text_color = 6662;

    /**
     * UIDialogMenuCheckDef_ holds 6663 and 6664.
     */
    @StyleableRes
    public static final int UIDialogMenuCheckDef_ui_dialog_menu_item_check_drawable = 6663;

    @StyleableRes
    public static final int UIDialogMenuCheckDef_ui_dialog_menu_item_check_mark_margin_hor = 6664;

    /**
     * UIDialogMenuContainerStyleDef_ holds six fields from 6665 to 6670.
     */
    @StyleableRes
    public static final int UIDialogMenuContainerStyleDef_android_paddingBottom = 6665;

    @StyleableRes
    public static final int UIDialogMenuContainerStyleDef_android_paddingTop = 6666;

    @StyleableRes
    public static final int UIDialogMenuContainerStyleDef_ui_dialog_menu_container_padding_bottom_when_action_exist = 6667;

    @StyleableRes
    public static final int UIDialogMenuContainerStyleDef_ui_dialog_menu_container_padding_top_when_title_exist = 6668;

    @StyleableRes
    public static final int UIDialogMenuContainerStyleDef_ui_dialog_menu_container_single_padding_vertical = 6669;

    @StyleableRes
    public static final int UIDialogMenuContainerStyleDef_ui_dialog_menu_item_height = 6670;

    /**
     * UIDialogMenuMarkDef_ui_dialog_menu_item_check_mark_margin_hor is 6671. The same suffix under
     * UIDialogMenuCheckDef_ is 6664, so the two groups' fields are not interchangeable.
     */
    @StyleableRes
    public static final int UIDialogMenuMarkDef_ui_dialog_menu_item_check_mark_margin_hor = 6671;

    @StyleableRes
    public static final int UIDialogMenuMarkDef_ui_dialog_menu_item_mark_drawable = 6672;

    /**
     * UIDialogMenuTextStyleDef_ holds three fields from 6673 to 6675.
     */
    @StyleableRes
    public static final int UIDialogMenuTextStyleDef_android_gravity = 6673;

    @StyleableRes
    public static final int UIDialogMenuTextStyleDef_android_textColor = 6674;

    @StyleableRes
    public static final int UIDialogMenuTextStyleDef_android_textSize = 6675;

    /**
     * UIDialogMessageTvCustomDef_ and UIDialogTitleTvCustomDef_ hold one field each, 6676 and
     * 6677.
     */
    @StyleableRes
    public static final int UIDialogMessageTvCustomDef_ui_paddingTopWhenNotTitle = 6676;

    @StyleableRes
    public static final int UIDialogTitleTvCustomDef_ui_paddingBottomWhenNotContent = 6677;

    /**
     * UIEmptyView_ holds four fields from 6678 to 6681. UIEmptyView_ui_title_text (6681) pairs
     * with attr.ui_title_text (1524).
     */
    @StyleableRes
    public static final int UIEmptyView_ui_btn_text = 6678;

    @StyleableRes
    public static final int UIEmptyView_ui_detail_text = 6679;

    @StyleableRes
    public static final int UIEmptyView_ui_show_loading = 6680;

    @StyleableRes
    public static final int UIEmptyView_ui_title_text = 6681;

    /**
     * UIFloatLayout_ holds five fields from 6682 to 6686.
     */
    @StyleableRes
    public static final int UIFloatLayout_android_gravity = 6682;

    @StyleableRes
    public static final int UIFloatLayout_android_maxLines = 6683;

    @StyleableRes
    public static final int UIFloatLayout_ui_childHorizontalSpacing = 6684;

    @StyleableRes
    public static final int UIFloatLayout_ui_childVerticalSpacing = 6685;

    @StyleableRes
    public static final int UIFloatLayout_ui_maxNumber = 6686;

    /**
     * UIFontFitTextView_ holds two fields, 6687 and 6688.
     */
    @StyleableRes
    public static final int UIFontFitTextView_ui_maxTextSize = 6687;

    @StyleableRes
    public static final int UIFontFitTextView_ui_minTextSize = 6688;

    /**
     * Opens UILayout_ at 6689, 34 fields through UILayout_ui_useThemeGeneralShadowElevation at
     * 6722. Four android_ size bounds come first.
     */
    @StyleableRes
    public static final int UILayout_android_maxHeight = 6689;

    @StyleableRes
    public static final int UILayout_android_maxWidth = 6690;

    @StyleableRes
    public static final int UILayout_android_minHeight = 6691;

    @StyleableRes
    public static final int UILayout_android_minWidth = 6692;

    @StyleableRes
    public static final int UILayout_ui_borderColor = 6693;

    @StyleableRes
    public static final int UILayout_ui_borderWidth = 6694;

    @StyleableRes
    public static final int UILayout_ui_bottomDividerColor = 6695;

    @StyleableRes
    public static final int UILayout_ui_bottomDividerHeight = 6696;

    @StyleableRes
    public static final int UILayout_ui_bottomDividerInsetLeft = 6697;

    @StyleableRes
    public static final int UILayout_ui_bottomDividerInsetRight = 6698;

    @StyleableRes
    public static final int UILayout_ui_hideRadiusSide = 6699;

    @StyleableRes
    public static final int UILayout_ui_leftDividerColor = 6700;

    @StyleableRes
    public static final int UILayout_ui_leftDividerInsetBottom = 6701;

    @StyleableRes
    public static final int UILayout_ui_leftDividerInsetTop = 6702;

    @StyleableRes
    public static final int UILayout_ui_leftDividerWidth = 6703;

    @StyleableRes
    public static final int UILayout_ui_outerNormalColor = 6704;

    @StyleableRes
    public static final int UILayout_ui_outlineExcludePadding = 6705;

    @StyleableRes
    public static final int UILayout_ui_outlineInsetBottom = 6706;

    @StyleableRes
    public static final int UILayout_ui_outlineInsetLeft = 6707;

    @StyleableRes
    public static final int UILayout_ui_outlineInsetRight = 6708;

    @StyleableRes
    public static final int UILayout_ui_outlineInsetTop = 6709;

    /**
     * UILayout_ui_radius is 6710. The four UIRound groups below each have their own ui_radius:
     * 6801, 6810, 6819 and 6828.
     */
    @StyleableRes
    public static final int UILayout_ui_radius = 6710;

    @StyleableRes
    public static final int UILayout_ui_rightDividerColor = 6711;

    @StyleableRes
    public static final int UILayout_ui_rightDividerInsetBottom = 6712;

    @StyleableRes
    public static final int UILayout_ui_rightDividerInsetTop = 6713;

    @StyleableRes
    public static final int UILayout_ui_rightDividerWidth = 6714;

    @StyleableRes
    public static final int UILayout_ui_shadowAlpha = 6715;

    @StyleableRes
    public static final int UILayout_ui_shadowElevation = 6716;

    @StyleableRes
    public static final int UILayout_ui_showBorderOnlyBeforeL = 6717;

    /**
     * The UILayout_ top-divider fields take 6718 to 6721. The attr fields of the same names run
     * 1526 to 1529, so each pair differs by 5192.
     */
    @StyleableRes
    public static final int UILayout_ui_topDividerColor = 6718;

    @StyleableRes
    public static final int UILayout_ui_topDividerHeight = 6719;

    @StyleableRes
    public static final int UILayout_ui_topDividerInsetLeft = 6720;

    @StyleableRes
    public static final int UILayout_ui_topDividerInsetRight = 6721;

    @StyleableRes
    public static final int UILayout_ui_useThemeGeneralShadowElevation = 6722;

    /**
     * UILinkTextView_ holds two fields, 6723 and 6724.
     */
    @StyleableRes
    public static final int UILinkTextView_ui_linkBackgroundColor = 6723;

    @StyleableRes
    public static final int UILinkTextView_ui_linkTextColor = 6724;

    /**
     * UILoadingView_ holds 6725 and 6726.
     */
    @StyleableRes
    public static final int UILoadingView_android_color = 6725;

    @StyleableRes
    public static final int UILoadingView_ui_loading_view_size = 6726;

    /**
     * UIPriorityLinearLayout_Layout_ holds two fields, 6727 and 6728.
     */
    @StyleableRes
    public static final int UIPriorityLinearLayout_Layout_ui_layout_miniContentProtectionSize = 6727;

    @StyleableRes
    public static final int UIPriorityLinearLayout_Layout_ui_layout_priority = 6728;

    /**
     * UIProgressBar_ holds nine fields from 6729 to 6737. UIProgressBar_ui_type (6736) and
     * ui_value (6737) pair by name with attr.ui_type (1549) and attr.ui_value (1551).
     */
    @StyleableRes
    public static final int UIProgressBar_android_textColor = 6729;

    @StyleableRes
    public static final int UIProgressBar_android_textSize = 6730;

    @StyleableRes
    public static final int UIProgressBar_ui_background_color = 6731;

    @StyleableRes
    public static final int UIProgressBar_ui_max_value = 6732;

    @StyleableRes
    public static final int UIProgressBar_ui_progress_color = 6733;

    @StyleableRes
    public static final int UIProgressBar_ui_stroke_round_cap = 6734;

    @StyleableRes
    public static final int UIProgressBar_ui_stroke_width = 6735;

    @StyleableRes
    public static final int UIProgressBar_ui_type = 6736;

    @StyleableRes
    public static final int UIProgressBar_ui_value = 6737;

        /**
         * The UIPullLayout_Layout_ run is listed first but starts at 6739. It runs to 6749, above
         * UIPullLayout_ui_pull_enable_edge, which holds 6738.
         */
        @StyleableRes
        public static final int UIPullLayout_Layout_ui_action_view_init_offset = 6739;
        @StyleableRes
        public static final int UIPullLayout_Layout_ui_can_over_pull = 6740;
        @StyleableRes
        public static final int UIPullLayout_Layout_ui_is_target = 6741;
        @StyleableRes
        public static final int UIPullLayout_Layout_ui_need_receive_fling_from_target_view = 6742;
        @StyleableRes
        public static final int UIPullLayout_Layout_ui_pull_edge = 6743;
        @StyleableRes
        public static final int UIPullLayout_Layout_ui_pull_rate = 6744;
        @StyleableRes
        public static final int UIPullLayout_Layout_ui_received_fling_fraction = 6745;
        @StyleableRes
        public static final int UIPullLayout_Layout_ui_scroll_speed_per_pixel = 6746;
        @StyleableRes
        public static final int UIPullLayout_Layout_ui_scroll_to_trigger_offset_after_touch_up = 6747;
        /**
         * UIPullLayout_Layout_ui_target_view_trigger_offset is 6748, and
         * attr.ui_target_view_trigger_offset is 1512.
         */
        @StyleableRes
        public static final int UIPullLayout_Layout_ui_target_view_trigger_offset = 6748;
        @StyleableRes
        public static final int UIPullLayout_Layout_ui_trigger_until_scroll_to_trigger_offset = 6749;
        /**
         * UIPullLayout_ui_pull_enable_edge is listed after the Layout_ run but holds 6738, one
         * below that run's first value.
         */
        @StyleableRes
        public static final int UIPullLayout_ui_pull_enable_edge = 6738;
        /**
         * UIPullLoadMoreView_ holds eleven fields from 6750 to 6760. The last four carry
         * skin_support names whose attr counterparts run 1431 to 1434.
         */
        @StyleableRes
        public static final int UIPullLoadMoreView_ui_pull_load_more_arrow = 6750;
        @StyleableRes
        public static final int UIPullLoadMoreView_ui_pull_load_more_arrow_text_gap = 6751;
        @StyleableRes
        public static final int UIPullLoadMoreView_ui_pull_load_more_height = 6752;
        @StyleableRes
        public static final int UIPullLoadMoreView_ui_pull_load_more_loading_size = 6753;
        @StyleableRes
        public static final int UIPullLoadMoreView_ui_pull_load_more_pull_text = 6754;
        @StyleableRes
        public static final int UIPullLoadMoreView_ui_pull_load_more_release_text = 6755;
        @StyleableRes
        public static final int UIPullLoadMoreView_ui_pull_load_more_text_size = 6756;
        @StyleableRes
        public static final int UIPullLoadMoreView_ui_skin_support_pull_load_more_arrow_tint_color = 6757;
        @StyleableRes
        public static final int UIPullLoadMoreView_ui_skin_support_pull_load_more_bg_color = 6758;
        @StyleableRes
        public static final int UIPullLoadMoreView_ui_skin_support_pull_load_more_loading_tint_color = 6759;
        @StyleableRes
        public static final int UIPullLoadMoreView_ui_skin_support_pull_load_more_text_color = 6760;
        /**
         * UIPullRefreshLayout_ holds seven fields from 6761 to 6767. The target offset fields at
         * 6766 and 6767 pair with attr.ui_target_init_offset (1510) and
         * attr.ui_target_refresh_offset (1511).
         */
        @StyleableRes
        public static final int UIPullRefreshLayout_ui_auto_calculate_refresh_end_offset = 6761;
        @StyleableRes
        public static final int UIPullRefreshLayout_ui_auto_calculate_refresh_init_offset = 6762;
        @StyleableRes
        public static final int UIPullRefreshLayout_ui_equal_target_refresh_offset_to_refresh_view_height = 6763;
        @StyleableRes
        public static final int UIPullRefreshLayout_ui_refresh_end_offset = 6764;
        @StyleableRes
        public static final int UIPullRefreshLayout_ui_refresh_init_offset = 6765;
        @StyleableRes
        public static final int UIPullRefreshLayout_ui_target_init_offset = 6766;
        @StyleableRes
        public static final int UIPullRefreshLayout_ui_target_refresh_offset = 6767;
        /**
         * UIQQFaceView_ holds twelve fields from 6768 to 6779.
         * UIQQFaceView_ui_special_drawable_padding (6779) pairs with
         * attr.ui_special_drawable_padding (1492).
         */
        @StyleableRes
        public static final int UIQQFaceView_android_ellipsize = 6768;
        @StyleableRes
        public static final int UIQQFaceView_android_lineSpacingExtra = 6769;
        @StyleableRes
        public static final int UIQQFaceView_android_maxLines = 6770;
        @StyleableRes
        public static final int UIQQFaceView_android_maxWidth = 6771;
        @StyleableRes
        public static final int UIQQFaceView_android_singleLine = 6772;
        @StyleableRes
        public static final int UIQQFaceView_android_text = 6773;
        @StyleableRes
        public static final int UIQQFaceView_android_textColor = 6774;
        @StyleableRes
        public static final int UIQQFaceView_android_textSize = 6775;
        @StyleableRes
        public static final int UIQQFaceView_ui_more_action_bg_color = 6776;
        @StyleableRes
        public static final int UIQQFaceView_ui_more_action_color = 6777;
        @StyleableRes
        public static final int UIQQFaceView_ui_more_action_text = 6778;
        @StyleableRes
        public static final int UIQQFaceView_ui_special_drawable_padding = 6779;
        /**
         * UIRadiusImageView_ holds nine fields from 6780 to 6788.
         */
        @StyleableRes
        public static final int UIRadiusImageView_ui_border_color = 6780;
        @StyleableRes
        public static final int UIRadiusImageView_ui_border_width = 6781;
        @StyleableRes
        public static final int UIRadiusImageView_ui_corner_radius = 6782;
        @StyleableRes
        public static final int UIRadiusImageView_ui_is_circle = 6783;
        /**
         * UIRadiusImageView_ui_is_oval is 6784. UIRadiusImageView2_ has no is_oval field, which is
         * why it has eight fields to this group's nine.
         */
        @StyleableRes
        public static final int UIRadiusImageView_ui_is_oval = 6784;
        @StyleableRes
        public static final int UIRadiusImageView_ui_is_touch_select_mode_enabled = 6785;
        @StyleableRes
        public static final int UIRadiusImageView_ui_selected_border_color = 6786;
        @StyleableRes
        public static final int UIRadiusImageView_ui_selected_border_width = 6787;
        @StyleableRes
        public static final int UIRadiusImageView_ui_selected_mask_color = 6788;
        /**
         * UIRadiusImageView2_ holds eight fields from 6789 to 6796. The suffixes match
         * UIRadiusImageView_, minus is_oval.
         */
        @StyleableRes
        public static final int UIRadiusImageView2_ui_border_color = 6789;
        @StyleableRes
        public static final int UIRadiusImageView2_ui_border_width = 6790;
        @StyleableRes
        public static final int UIRadiusImageView2_ui_corner_radius = 6791;
        @StyleableRes
        public static final int UIRadiusImageView2_ui_is_circle = 6792;
        @StyleableRes
        public static final int UIRadiusImageView2_ui_is_touch_select_mode_enabled = 6793;
        @StyleableRes
        public static final int UIRadiusImageView2_ui_selected_border_color = 6794;
        @StyleableRes
        public static final int UIRadiusImageView2_ui_selected_border_width = 6795;
        @StyleableRes
        public static final int UIRadiusImageView2_ui_selected_mask_color = 6796;
        /**
         * UIRoundButton_ holds nine fields from 6797 to 6805. UIRoundFrameLayout_,
         * UIRoundLinearLayout_ and UIRoundRelativeLayout_ repeat the same nine suffixes in blocks
         * starting at 6806, 6815 and 6824, so matching fields are nine apart.
         */
        @StyleableRes
        public static final int UIRoundButton_ui_backgroundColor = 6797;
        @StyleableRes
        public static final int UIRoundButton_ui_borderColor = 6798;
        @StyleableRes
        public static final int UIRoundButton_ui_borderWidth = 6799;
        @StyleableRes
        public static final int UIRoundButton_ui_isRadiusAdjustBounds = 6800;
        @StyleableRes
        public static final int UIRoundButton_ui_radius = 6801;
        @StyleableRes
        public static final int UIRoundButton_ui_radiusBottomLeft = 6802;
        @StyleableRes
        public static final int UIRoundButton_ui_radiusBottomRight = 6803;
        @StyleableRes
        public static final int UIRoundButton_ui_radiusTopLeft = 6804;
        @StyleableRes
        public static final int UIRoundButton_ui_radiusTopRight = 6805;
        /**
         * UIRoundFrameLayout_ holds 6806 to 6814. For example, its ui_radius at 6810 is
         * UIRoundButton_ui_radius (6801) plus 9.
         */
        @StyleableRes
        public static final int UIRoundFrameLayout_ui_backgroundColor = 6806;
        @StyleableRes
        public static final int UIRoundFrameLayout_ui_borderColor = 6807;
        @StyleableRes
        public static final int UIRoundFrameLayout_ui_borderWidth = 6808;
        @StyleableRes
        public static final int UIRoundFrameLayout_ui_isRadiusAdjustBounds = 6809;
        @StyleableRes
        public static final int UIRoundFrameLayout_ui_radius = 6810;
        @StyleableRes
        public static final int UIRoundFrameLayout_ui_radiusBottomLeft = 6811;
        @StyleableRes
        public static final int UIRoundFrameLayout_ui_radiusBottomRight = 6812;
        @StyleableRes
        public static final int UIRoundFrameLayout_ui_radiusTopLeft = 6813;
        @StyleableRes
        public static final int UIRoundFrameLayout_ui_radiusTopRight = 6814;
        /**
         * UIRoundLinearLayout_ holds 6815 to 6823, nine above the matching UIRoundFrameLayout_
         * fields.
         */
        @StyleableRes
        public static final int UIRoundLinearLayout_ui_backgroundColor = 6815;
        @StyleableRes
        public static final int UIRoundLinearLayout_ui_borderColor = 6816;
        @StyleableRes
        public static final int UIRoundLinearLayout_ui_borderWidth = 6817;
        @StyleableRes
        public static final int UIRoundLinearLayout_ui_isRadiusAdjustBounds = 6818;
        @StyleableRes
        public static final int UIRoundLinearLayout_ui_radius = 6819;
        @StyleableRes
        public static final int UIRoundLinearLayout_ui_radiusBottomLeft = 6820;
        @StyleableRes
        public static final int UIRoundLinearLayout_ui_radiusBottomRight = 6821;
        @StyleableRes
        public static final int UIRoundLinearLayout_ui_radiusTopLeft = 6822;
        @StyleableRes
        public static final int UIRoundLinearLayout_ui_radiusTopRight = 6823;
        /**
         * UIRoundRelativeLayout_ holds 6824 to 6832. Its ui_radiusTopRight at 6832 is the last of
         * the four round blocks.
         */
        @StyleableRes
        public static final int UIRoundRelativeLayout_ui_backgroundColor = 6824;
        @StyleableRes
        public static final int UIRoundRelativeLayout_ui_borderColor = 6825;
        @StyleableRes
        public static final int UIRoundRelativeLayout_ui_borderWidth = 6826;
        @StyleableRes
        public static final int UIRoundRelativeLayout_ui_isRadiusAdjustBounds = 6827;
        @StyleableRes
        public static final int UIRoundRelativeLayout_ui_radius = 6828;
        @StyleableRes
        public static final int UIRoundRelativeLayout_ui_radiusBottomLeft = 6829;
        @StyleableRes
        public static final int UIRoundRelativeLayout_ui_radiusBottomRight = 6830;
        @StyleableRes
        public static final int UIRoundRelativeLayout_ui_radiusTopLeft = 6831;
        @StyleableRes
        public static final int UIRoundRelativeLayout_ui_radiusTopRight = 6832;
        /**
         * UISeekBar_ holds two tick-size fields, 6833 and 6834.
         */
        @StyleableRes
        public static final int UISeekBar_ui_seek_bar_tick_height = 6833;
        @StyleableRes
        public static final int UISeekBar_ui_seek_bar_tick_width = 6834;
        /**
         * UISendValidateButton_ holds six fields from 6835 to 6840.
         */
        @StyleableRes
        public static final int UISendValidateButton_ui_defaultColor = 6835;
        @StyleableRes
        public static final int UISendValidateButton_ui_defaultDrawable = 6836;
        @StyleableRes
        public static final int UISendValidateButton_ui_defaultText = 6837;
        @StyleableRes
        public static final int UISendValidateButton_ui_disAblColor = 6838;
        @StyleableRes
        public static final int UISendValidateButton_ui_disAblDrawable = 6839;
        @StyleableRes
        public static final int UISendValidateButton_ui_disAblText = 6840;
        /**
         * Opens UISkinDef_ at 6841, 22 fields through UISkinDef_ui_skin_underline at 6862.
         */
        @StyleableRes
        public static final int UISkinDef_ui_skin_alpha = 6841;
        @StyleableRes
        public static final int UISkinDef_ui_skin_background = 6842;
        @StyleableRes
        public static final int UISkinDef_ui_skin_bg_tint_color = 6843;
        @StyleableRes
        public static final int UISkinDef_ui_skin_border = 6844;
        @StyleableRes
        public static final int UISkinDef_ui_skin_hint_color = 6845;
        @StyleableRes
        public static final int UISkinDef_ui_skin_more_bg_color = 6846;
        @StyleableRes
        public static final int UISkinDef_ui_skin_more_text_color = 6847;
        @StyleableRes
        public static final int UISkinDef_ui_skin_progress_color = 6848;
        @StyleableRes
        public static final int UISkinDef_ui_skin_second_text_color = 6849;
        @StyleableRes
        public static final int UISkinDef_ui_skin_separator_bottom = 6850;
        @StyleableRes
        public static final int UISkinDef_ui_skin_separator_left = 6851;
        @StyleableRes
        public static final int UISkinDef_ui_skin_separator_right = 6852;
        @StyleableRes
        public static final int UISkinDef_ui_skin_separator_top = 6853;
        @StyleableRes
        public static final int UISkinDef_ui_skin_src = 6854;
        /**
         * UISkinDef_ui_skin_text_color is 6855 and attr.ui_skin_text_color is 1473. The attr group
         * from ui_skin_text_color to ui_skin_underline, 1473 to 1480, mirrors UISkinDef_ 6855 to
         * 6862 with a constant difference of 5382.
         */
        @StyleableRes
        public static final int UISkinDef_ui_skin_text_color = 6855;
        @StyleableRes
        public static final int UISkinDef_ui_skin_text_compound_src_bottom = 6856;
        @StyleableRes
        public static final int UISkinDef_ui_skin_text_compound_src_left = 6857;
        @StyleableRes
        public static final int UISkinDef_ui_skin_text_compound_src_right = 6858;
        @StyleableRes
        public static final int UISkinDef_ui_skin_text_compound_src_top = 6859;
        @StyleableRes
        public static final int UISkinDef_ui_skin_text_compound_tint_color = 6860;
        @StyleableRes
        public static final int UISkinDef_ui_skin_tint_color = 6861;
        @StyleableRes
        public static final int UISkinDef_ui_skin_underline = 6862;
        /**
         * UISlider_ holds eleven fields from 6863 to 6873. The same names in attr run 1481 to
         * 1491, a constant difference of 5382.
         */
        @StyleableRes
        public static final int UISlider_ui_slider_bar_constraint_thumb_in_moving = 6863;
        @StyleableRes
        public static final int UISlider_ui_slider_bar_height = 6864;
        @StyleableRes
        public static final int UISlider_ui_slider_bar_normal_color = 6865;
        @StyleableRes
        public static final int UISlider_ui_slider_bar_padding_hor_for_thumb_shadow = 6866;
        @StyleableRes
        public static final int UISlider_ui_slider_bar_padding_ver_for_thumb_shadow = 6867;
        @StyleableRes
        public static final int UISlider_ui_slider_bar_progress_color = 6868;
        @StyleableRes
        public static final int UISlider_ui_slider_bar_record_progress_color = 6869;
        @StyleableRes
        public static final int UISlider_ui_slider_bar_thumb_size = 6870;
        @StyleableRes
        public static final int UISlider_ui_slider_bar_thumb_style_attr = 6871;
        @StyleableRes
        public static final int UISlider_ui_slider_bar_tick_count = 6872;
        @StyleableRes
        public static final int UISlider_ui_slider_bar_use_clip_children_by_developer = 6873;
        /**
         * UITabSegment_ holds eleven fields from 6874 to 6884. Ten of them have attr counterparts,
         * from ui_tab_has_indicator (1496) to ui_tab_space (1509).
         */
        @StyleableRes
        public static final int UITabSegment_android_textSize = 6874;
        @StyleableRes
        public static final int UITabSegment_ui_tab_has_indicator = 6875;
        @StyleableRes
        public static final int UITabSegment_ui_tab_icon_position = 6876;
        @StyleableRes
        public static final int UITabSegment_ui_tab_indicator_height = 6877;
        @StyleableRes
        public static final int UITabSegment_ui_tab_indicator_top = 6878;
        @StyleableRes
        public static final int UITabSegment_ui_tab_indicator_with_follow_content = 6879;
        @StyleableRes
        public static final int UITabSegment_ui_tab_mode = 6880;
        @StyleableRes
        public static final int UITabSegment_ui_tab_normal_text_size = 6881;
        @StyleableRes
        public static final int UITabSegment_ui_tab_select_no_animation = 6882;
        @StyleableRes
        public static final int UITabSegment_ui_tab_selected_text_size = 6883;
        @StyleableRes
        public static final int UITabSegment_ui_tab_space = 6884;
        /**
         * UITextAppearance_ holds ten fields from 6885 to 6894.
         */
        @StyleableRes
        public static final int UITextAppearance_android_shadowColor = 6885;
        @StyleableRes
        public static final int UITextAppearance_android_shadowDx = 6886;
        @StyleableRes
        public static final int UITextAppearance_android_shadowDy = 6887;
        @StyleableRes
        public static final int UITextAppearance_android_shadowRadius = 6888;
        @StyleableRes
        public static final int UITextAppearance_android_textColor = 6889;
        @StyleableRes
        public static final int UITextAppearance_android_textColorHint = 6890;
        @StyleableRes
        public static final int UITextAppearance_android_textSize = 6891;
        @StyleableRes
        public static final int UITextAppearance_android_textStyle = 6892;
        @StyleableRes
        public static final int UITextAppearance_android_typeface = 6893;
        @StyleableRes
        public static final int UITextAppearance_textAllCaps = 6894;
        /**
         * UITextCommonStyleDef_ holds fifteen android_ fields from 6895 to 6909.
         */
        @StyleableRes
        public static final int UITextCommonStyleDef_android_background = 6895;
        @StyleableRes
        public static final int UITextCommonStyleDef_android_drawablePadding = 6896;
        @StyleableRes
        public static final int UITextCommonStyleDef_android_ellipsize = 6897;
        @StyleableRes
        public static final int UITextCommonStyleDef_android_gravity = 6898;
        @StyleableRes
        public static final int UITextCommonStyleDef_android_lineSpacingExtra = 6899;
        @StyleableRes
        public static final int UITextCommonStyleDef_android_maxLines = 6900;
        @StyleableRes
        public static final int UITextCommonStyleDef_android_paddingBottom = 6901;
        @StyleableRes
        public static final int UITextCommonStyleDef_android_paddingLeft = 6902;
        @StyleableRes
        public static final int UITextCommonStyleDef_android_paddingRight = 6903;
        @StyleableRes
        public static final int UITextCommonStyleDef_android_paddingTop = 6904;
        @StyleableRes
        public static final int UITextCommonStyleDef_android_singleLine = 6905;
        @StyleableRes
        public static final int UITextCommonStyleDef_android_textColor = 6906;
        @StyleableRes
        public static final int UITextCommonStyleDef_android_textColorHint = 6907;
        @StyleableRes
        public static final int UITextCommonStyleDef_android_textSize = 6908;
        @StyleableRes
        public static final int UITextCommonStyleDef_android_textStyle = 6909;
        /**
         * UITopBar_ holds eighteen fields from 6910 to 6927. UITopBar_ui_topbar_title_color (6922)
         * pairs with attr.ui_topbar_title_color (1542).
         */
        @StyleableRes
        public static final int UITopBar_android_ellipsize = 6910;
        @StyleableRes
        public static final int UITopBar_ui_topbar_image_btn_height = 6911;
        @StyleableRes
        public static final int UITopBar_ui_topbar_image_btn_width = 6912;
        @StyleableRes
        public static final int UITopBar_ui_topbar_left_back_drawable_id = 6913;
        @StyleableRes
        public static final int UITopBar_ui_topbar_subtitle_bold = 6914;
        @StyleableRes
        public static final int UITopBar_ui_topbar_subtitle_color = 6915;
        @StyleableRes
        public static final int UITopBar_ui_topbar_subtitle_text_size = 6916;
        @StyleableRes
        public static final int UITopBar_ui_topbar_text_btn_bold = 6917;
        @StyleableRes
        public static final int UITopBar_ui_topbar_text_btn_color_state_list = 6918;
        @StyleableRes
        public static final int UITopBar_ui_topbar_text_btn_padding_horizontal = 6919;
        @StyleableRes
        public static final int UITopBar_ui_topbar_text_btn_text_size = 6920;
        @StyleableRes
        public static final int UITopBar_ui_topbar_title_bold = 6921;
        @StyleableRes
        public static final int UITopBar_ui_topbar_title_color = 6922;
        @StyleableRes
        public static final int UITopBar_ui_topbar_title_container_padding_horizontal = 6923;
        @StyleableRes
        public static final int UITopBar_ui_topbar_title_gravity = 6924;
        @StyleableRes
        public static final int UITopBar_ui_topbar_title_margin_horizontal_when_no_btn_aside = 6925;
        @StyleableRes
        public static final int UITopBar_ui_topbar_title_text_size = 6926;
        /**
         * UITopBar_ui_topbar_title_text_size_with_subtitle, at 6927, is the last UITopBar_ field.
         */
        @StyleableRes
        public static final int UITopBar_ui_topbar_title_text_size_with_subtitle = 6927;
        /**
         * Variant_ holds five fields from 6928 to 6932. Variant_region_heightLessThan (6929) and
         * attr.region_heightLessThan (810) share a name only.
         */
        @StyleableRes
        public static final int Variant_constraints = 6928;
        @StyleableRes
        public static final int Variant_region_heightLessThan = 6929;
        @StyleableRes
        public static final int Variant_region_heightMoreThan = 6930;
        @StyleableRes
        public static final int Variant_region_widthLessThan = 6931;
        @StyleableRes
        public static final int Variant_region_widthMoreThan = 6932;
        /**
         * View_ holds five fields from 6933 to 6937.
         */
        @StyleableRes
        public static final int View_android_focusable = 6933;
        @StyleableRes
        public static final int View_android_theme = 6934;
        @StyleableRes
        public static final int View_paddingEnd = 6935;
        @StyleableRes
        public static final int View_paddingStart = 6936;
        /**
         * View_theme is 6937 and View_android_theme is 6934. attr.theme is 1027.
         */
        @StyleableRes
        public static final int View_theme = 6937;
        /**
         * ViewBackgroundHelper_ holds three fields from 6938 to 6940.
         */
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 6938;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 6939;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 6940;
        /**
         * The single ViewPager2_ field, 6941.
         */
        @StyleableRes
        public static final int ViewPager2_android_orientation = 6941;
        /**
         * ViewStubCompat_ holds three android_ fields from 6942 to 6944.
         */
        @StyleableRes
        public static final int ViewStubCompat_android_id = 6942;
        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 6943;
        @StyleableRes
        public static final int ViewStubCompat_android_layout = 6944;
        /**
         * Opens ViewfinderView_ at 6945, 23 fields through ViewfinderView_showResultPoint at 6967.
         */
        @StyleableRes
        public static final int ViewfinderView_cornerColor = 6945;
        @StyleableRes
        public static final int ViewfinderView_cornerRectHeight = 6946;
        @StyleableRes
        public static final int ViewfinderView_cornerRectWidth = 6947;
        @StyleableRes
        public static final int ViewfinderView_frameColor = 6948;
        @StyleableRes
        public static final int ViewfinderView_frameHeight = 6949;
        @StyleableRes
        public static final int ViewfinderView_frameLineWidth = 6950;
        @StyleableRes
        public static final int ViewfinderView_frameRatio = 6951;
        @StyleableRes
        public static final int ViewfinderView_frameWidth = 6952;
        @StyleableRes
        public static final int ViewfinderView_gridColumn = 6953;
        @StyleableRes
        public static final int ViewfinderView_gridHeight = 6954;
        @StyleableRes
        public static final int ViewfinderView_labelText = 6955;
        @StyleableRes
        public static final int ViewfinderView_labelTextColor = 6956;
        @StyleableRes
        public static final int ViewfinderView_labelTextLocation = 6957;
        @StyleableRes
        public static final int ViewfinderView_labelTextPadding = 6958;
        @StyleableRes
        public static final int ViewfinderView_labelTextSize = 6959;
        /**
         * The laser fields take 6960 and 6961 and maskColor takes 6962. The scanner fields at 6964
         * to 6966 pair by name with attr.scannerAnimationDelay, scannerLineHeight and
         * scannerLineMoveDistance (821 to 823).
         */
        @StyleableRes
        public static final int ViewfinderView_laserColor = 6960;
        @StyleableRes
        public static final int ViewfinderView_laserStyle = 6961;
        @StyleableRes
        public static final int ViewfinderView_maskColor = 6962;
        @StyleableRes
        public static final int ViewfinderView_resultPointColor = 6963;
        @StyleableRes
        public static final int ViewfinderView_scannerAnimationDelay = 6964;
        @StyleableRes
        public static final int ViewfinderView_scannerLineHeight = 6965;
        @StyleableRes
        public static final int ViewfinderView_scannerLineMoveDistance = 6966;
        /**
         * ViewfinderView_showResultPoint is 6967 and attr.showResultPoint is 845.
         */
        @StyleableRes
        public static final int ViewfinderView_showResultPoint = 6967;
        /**
         * The lowercase pickerview_ group holds seven wheelview fields from 6968 to 6974. The attr
         * fields without the pickerview_ prefix run 1565 to 1571.
         */
        @StyleableRes
        public static final int pickerview_wheelview_dividerColor = 6968;
        @StyleableRes
        public static final int pickerview_wheelview_dividerWidth = 6969;
        @StyleableRes
        public static final int pickerview_wheelview_gravity = 6970;
        @StyleableRes
        public static final int pickerview_wheelview_lineSpacingMultiplier = 6971;
        @StyleableRes
        public static final int pickerview_wheelview_textColorCenter = 6972;
        @StyleableRes
        public static final int pickerview_wheelview_textColorOut = 6973;
        @StyleableRes
        public static final int pickerview_wheelview_textSize = 6974;
        /**
         * ucrop_AspectRatioTextView_ starts at 6975. The ratio_y field continues it as a
         * hexadecimal literal.
         */
        @StyleableRes
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 6975;
        /**
         * 6976 is the last decimal styleable value. The next field, written as 0x1b41, equals 6977
         * and so continues the sequence by one.
         */
        @StyleableRes
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 6976;


    /**
     * 0x1b41 is 6977 (4096 + 2816 + 64 + 1), completing the three ucrop_AspectRatioTextView_
     * fields.
     */
    @StyleableRes
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 0x1b41;

    /**
     * ucrop_UCropView_ runs from 0x1b42 (6978) to 0x1b4e (6990), thirteen fields.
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

    /**
     * The grid column and row counts are 0x1b49 and 0x1b4a, which are 6985 and 6986.
     */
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

    /**
     * ucrop_UCropView_ucrop_show_oval_crop_frame at 0x1b4e = 6990 is the highest styleable value.
     */
    @StyleableRes
    public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 0x1b4e;
  }

  public static final class style {

    /**
     * AlertDialog_AppCompat opens the style run at 0x1018, which is 4096 + 16 + 8 = 4120.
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

    /**
     * AppBaseTheme is 0x1020 (4128). The application-level theme names AppConfigTheme,
     * AppRootTheme and AppTheme_Fullscreen follow at 4129 to 4131.
     */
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

    @StyleRes
    public static final int AutoCompleteTextView_Compat = 0x1025;

    /**
     * BaseTheme (0x1026, 4134) and BaseTheme_AppTheme (0x1027, 4135) precede the Base_ run, which
     * starts at 0x1028.
     */
    @StyleRes
    public static final int BaseTheme = 0x1026;

    @StyleRes
    public static final int BaseTheme_AppTheme = 0x1027;

    /**
     * The Base_ run starts at 0x1028 (4136) with Base_AlertDialog_AppCompat.
     */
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

    /**
     * The Base_TextAppearance_ fields run from 0x1033 (4147) to 0x1066 (4198).
     */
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

    /**
     * The Base_ThemeOverlay_ fields run from 0x1067 (4199) to 0x1072 (4210).
     */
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

    /**
     * Base_Theme_AppCompat is 0x1073, which is 4211.
     */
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

    /**
     * Base_Theme_NoActionBar is 0x1094 (4244). It is the last Base_Theme_ field before the
     * versioned Base_V names.
     */
    @StyleRes
    public static final int Base_Theme_NoActionBar = 0x1094;

    /**
     * The Base_V names run from 0x1095 (4245) to 0x10bf (4287). They are ordered as text, so
     * Base_V11 precedes Base_V21 and Base_V7 comes after Base_V28.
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

    /**
     * Base_V7_ThemeOverlay_AppCompat_Dialog is 0x10b8 (4280). It follows the V28 fields because
     * the names sort as text, not by number.
     */
    @StyleRes
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x10b8;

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
     * Base_Widget_AppCompat_ActionBar is 0x10c0, which is 4096 + 192 = 4288.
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

    /**
     * Base_Widget_Design_TabLayout (0x10fa, 4346) is followed by the
     * Base_Widget_MaterialComponents_ fields at 0x10fb to 0x1105 (4347 to 4357).
     */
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

    /**
     * BottomDialog is 0x1106 (4358). It is the first style name after the Base_ fields.
     */
    @StyleRes
    public static final int BottomDialog = 0x1106;

    @StyleRes
    public static final int ButtonBase_Compat = 0x1107;

    @StyleRes
    public static final int Button_Compat = 0x1108;

    @StyleRes
    public static final int CaptureTheme = 0x1109;

    /**
     * CardView is 0x110a (4362), with CardView_Dark and CardView_Light at 4363 and 4364. styleable
     * holds no CardView_ fields, so these are style numbers only.
     */
    @StyleRes
    public static final int CardView = 0x110a;

    @StyleRes
    public static final int CardView_Dark = 0x110b;

    @StyleRes
    public static final int CardView_Light = 0x110c;

    @StyleRes
    public static final int CommonButton = 0x110d;

    /**
     * CustomDialog (0x110e, 4366) and Dialog_style (0x110f, 4367) are adjacent dialog styles.
     */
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

    /**
     * EmptyTheme is 0x1114, which is 4372.
     */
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

    /**
     * The MaterialAlertDialog_MaterialComponents_ fields run from 0x111b (4379) to 0x1124 (4388).
     */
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

    /**
     * The Picture theme styles run from 0x1125 (4389) to 0x112b (4395).
     * PictureThemeDialogFragmentAnim, PictureThemeDialogWindowStyle and PictureThemeWindowStyle
     * come before the underscored Picture_Theme_ names.
     */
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

    /**
     * The Platform_ styles run from 0x112c (4396) to 0x113d (4413).
     */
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

    /**
     * The RtlOverlay_ styles run from 0x113e (4414) to 0x114c (4428). The two RtlUnderlay_ styles
     * follow at 4429 and 4430.
     */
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
     * ShapeAppearanceOverlay is 0x114f (4431), with variants through 0x115d (4445). The
     * ShapeAppearance_MaterialComponents_ names come after, at 4446 to 4451.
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
     * ShapeAppearance_MaterialComponents is 0x115e (4446), one past the last
     * ShapeAppearanceOverlay variant.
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
     * The Test-prefixed styles run from 0x1164 (4452) to 0x116e (4462). Their values sit within
     * the same contiguous run as every other style.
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
     * TextAppearanceBase is 0x116f (4463). TextAppearance_AppCompat follows at 0x1170 (4464).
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
     * TextAppearance_Compat_Notification is 0x11aa, which is 4096 + 256 + 160 + 10 = 4522.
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

    /**
     * The TextAppearance_Design_ styles run from 0x11af (4527) to 0x11b9 (4537).
     */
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

    /**
     * The TextAppearance_MaterialComponents_ styles run from 0x11ba (4538) to 0x11ca (4554).
     */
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
     * The TextAppearance_StatusBar_EventContent_ styles run from 0x11cb (4555) to 0x11cf (4559).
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

    /**
     * TextBlack is 0x11d3 (4563). The Text colour-tone styles run through TextWhite at 0x11da
     * (4570), with TextView_Compat among them at 4569.
     */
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

    @StyleRes
    public static final int TextView_Compat = 0x11d9;

    @StyleRes
    public static final int TextWhite = 0x11da;

    /**
     * ThemeOverlayColorAccentRed is 0x11db (4571). It sorts before ThemeOverlay_AppCompat, which
     * ends the run.
     */
    @StyleRes
    public static final int ThemeOverlayColorAccentRed = 0x11db;

    /**
     * ThemeOverlay_AppCompat at 0x11dc = 4572 is the highest style value.
     */
    @StyleRes
    public static final int ThemeOverlay_AppCompat = 0x11dc;
  }

  public static final class color {
    /**
     * The abc_ colours run from 1593 to abc_tint_switch_track at 1619.
     */
    @ColorRes
    public static final int abc_background_cache_hint_selector_material_dark=1593;
    @ColorRes
    public static final int abc_background_cache_hint_selector_material_light=1594;
    @ColorRes
    public static final int abc_btn_colored_borderless_text_material=1595;
    @ColorRes
    public static final int abc_btn_colored_text_material=1596;
    @ColorRes
    public static final int abc_color_highlight_material=1597;
    @ColorRes
    public static final int abc_decor_view_status_guard=1598;
    @ColorRes
    public static final int abc_decor_view_status_guard_light=1599;
    @ColorRes
    public static final int abc_hint_foreground_material_dark=1600;
    @ColorRes
    public static final int abc_hint_foreground_material_light=1601;
    @ColorRes
    public static final int abc_input_method_navigation_guard=1602;
    @ColorRes
    public static final int abc_primary_text_disable_only_material_dark=1603;
    @ColorRes
    public static final int abc_primary_text_disable_only_material_light=1604;
    @ColorRes
    public static final int abc_primary_text_material_dark=1605;
    @ColorRes
    public static final int abc_primary_text_material_light=1606;
    @ColorRes
    public static final int abc_search_url_text=1607;
    @ColorRes
    public static final int abc_search_url_text_normal=1608;
    @ColorRes
    public static final int abc_search_url_text_pressed=1609;
    @ColorRes
    public static final int abc_search_url_text_selected=1610;
    @ColorRes
    public static final int abc_secondary_text_material_dark=1611;
    @ColorRes
    public static final int abc_secondary_text_material_light=1612;
    @ColorRes
    public static final int abc_tint_btn_checkable=1613;
    @ColorRes
    public static final int abc_tint_default=1614;
    @ColorRes
    public static final int abc_tint_edittext=1615;
    @ColorRes
    public static final int abc_tint_seek_thumb=1616;
    @ColorRes
    public static final int abc_tint_spinner=1617;
    @ColorRes
    public static final int abc_tint_switch_thumb=1618;
    @ColorRes
    public static final int abc_tint_switch_track=1619;
    /**
     * The material accent, background and foreground colours take 1620 to 1635. The two
     * androidx_core_ names sit among them at 1622 and 1623.
     */
    @ColorRes
    public static final int accent_material_dark=1620;
    @ColorRes
    public static final int accent_material_light=1621;
    @ColorRes
    public static final int androidx_core_ripple_material_light=1622;
    @ColorRes
    public static final int androidx_core_secondary_text_default_material_light=1623;
    /**
     * background_actionbar_color (1624) and background_content_color (1625) are listed between the
     * androidx_core_ and material names.
     */
    @ColorRes
    public static final int background_actionbar_color=1624;
    @ColorRes
    public static final int background_content_color=1625;
    @ColorRes
    public static final int background_floating_material_dark=1626;
    @ColorRes
    public static final int background_floating_material_light=1627;
    @ColorRes
    public static final int background_material_dark=1628;
    @ColorRes
    public static final int background_material_light=1629;
    @ColorRes
    public static final int bright_foreground_disabled_material_dark=1630;
    @ColorRes
    public static final int bright_foreground_disabled_material_light=1631;
    @ColorRes
    public static final int bright_foreground_inverse_material_dark=1632;
    @ColorRes
    public static final int bright_foreground_inverse_material_light=1633;
    @ColorRes
    public static final int bright_foreground_material_dark=1634;
    @ColorRes
    public static final int bright_foreground_material_light=1635;
    /**
     * The btn_filled_blue_ and btn_ghost_blue_ colours run from 1636 to 1644, three states each
     * for background, border and text, in the order disabled, normal, pressed.
     */
    @ColorRes
    public static final int btn_filled_blue_bg_disabled=1636;
    @ColorRes
    public static final int btn_filled_blue_bg_normal=1637;
    @ColorRes
    public static final int btn_filled_blue_bg_pressed=1638;
    @ColorRes
    public static final int btn_ghost_blue_border_disabled=1639;
    @ColorRes
    public static final int btn_ghost_blue_border_normal=1640;
    @ColorRes
    public static final int btn_ghost_blue_border_pressed=1641;
    @ColorRes
    public static final int btn_ghost_blue_text_disabled=1642;
    @ColorRes
    public static final int btn_ghost_blue_text_normal=1643;
    @ColorRes
    public static final int btn_ghost_blue_text_pressed=1644;
    @ColorRes
    public static final int button_material_dark=1645;
    @ColorRes
    public static final int button_material_light=1646;
    /**
     * capture_navigation_bar_color and capture_status_bar_color are 1647 and 1648.
     */
    @ColorRes
    public static final int capture_navigation_bar_color=1647;
    @ColorRes
    public static final int capture_status_bar_color=1648;
    /**
     * The four cardview_ colours take 1649 to 1652.
     */
    @ColorRes
    public static final int cardview_dark_background=1649;
    @ColorRes
    public static final int cardview_light_background=1650;
    @ColorRes
    public static final int cardview_shadow_end_color=1651;
    @ColorRes
    public static final int cardview_shadow_start_color=1652;
    @ColorRes
    public static final int checkbox_themeable_attribute_color=1653;
    /**
     * color.colorAccent is 1654, while styleable.AppCompatTheme_colorAccent is 5119. Using one
     * where the other is expected changes the number passed.
     */
    @ColorRes
    public static final int colorAccent=1654;
    @ColorRes
    public static final int colorBackground=1655;
    @ColorRes
    public static final int colorDefault=1656;
    /**
     * color.colorPrimary (1657) and color.colorPrimaryDark (1658) match
     * AppCompatTheme_colorPrimary (5126) and AppCompatTheme_colorPrimaryDark (5127) by name only.
     */
    @ColorRes
    public static final int colorPrimary=1657;
    @ColorRes
    public static final int colorPrimaryDark=1658;
    @ColorRes
    public static final int colorText=1659;
    /**
     * The color_ fields run from 1660 to 1665. Their suffixes are part of the name only; the value
     * of each field is its own literal, such as 1660 here.
     */
    @ColorRes
    public static final int color_19aecb_60=1660;
    @ColorRes
    public static final int color_333=1661;
    @ColorRes
    public static final int color_43eaff=1662;
    @ColorRes
    public static final int color_4dffffff=1663;
    @ColorRes
    public static final int color_666=1664;
    /**
     * color_999999 at 1665 is the highest color value.
     */
    @ColorRes
    public static final int color_999999=1665;
  }

  public static final class dimen {
    /**
     * The mtrl_ dimensions run from 2264 to mtrl_transition_shared_axis_slide_distance at 2336.
     */
    @DimenRes
    public static final int mtrl_extended_fab_bottom_padding=2264;
    @DimenRes
    public static final int mtrl_extended_fab_corner_radius=2265;
    @DimenRes
    public static final int mtrl_extended_fab_disabled_elevation=2266;
    @DimenRes
    public static final int mtrl_extended_fab_disabled_translation_z=2267;
    @DimenRes
    public static final int mtrl_extended_fab_elevation=2268;
    @DimenRes
    public static final int mtrl_extended_fab_end_padding=2269;
    @DimenRes
    public static final int mtrl_extended_fab_end_padding_icon=2270;
    @DimenRes
    public static final int mtrl_extended_fab_icon_size=2271;
    @DimenRes
    public static final int mtrl_extended_fab_icon_text_spacing=2272;
    @DimenRes
    public static final int mtrl_extended_fab_min_height=2273;
    @DimenRes
    public static final int mtrl_extended_fab_min_width=2274;
    @DimenRes
    public static final int mtrl_extended_fab_start_padding=2275;
    @DimenRes
    public static final int mtrl_extended_fab_start_padding_icon=2276;
    @DimenRes
    public static final int mtrl_extended_fab_top_padding=2277;
    @DimenRes
    public static final int mtrl_extended_fab_translation_z_base=2278;
    @DimenRes
    public static final int mtrl_extended_fab_translation_z_hovered_focused=2279;
    @DimenRes
    public static final int mtrl_extended_fab_translation_z_pressed=2280;
    @DimenRes
    public static final int mtrl_fab_elevation=2281;
    @DimenRes
    public static final int mtrl_fab_min_touch_target=2282;
    @DimenRes
    public static final int mtrl_fab_translation_z_hovered_focused=2283;
    @DimenRes
    public static final int mtrl_fab_translation_z_pressed=2284;
    /**
     * The high and low ripple alpha fields take 2285 to 2288 and 2290 to 2293.
     * mtrl_large_touch_target sits between them at 2289.
     */
    @DimenRes
    public static final int mtrl_high_ripple_default_alpha=2285;
    @DimenRes
    public static final int mtrl_high_ripple_focused_alpha=2286;
    @DimenRes
    public static final int mtrl_high_ripple_hovered_alpha=2287;
    @DimenRes
    public static final int mtrl_high_ripple_pressed_alpha=2288;
    @DimenRes
    public static final int mtrl_large_touch_target=2289;
    @DimenRes
    public static final int mtrl_low_ripple_default_alpha=2290;
    @DimenRes
    public static final int mtrl_low_ripple_focused_alpha=2291;
    @DimenRes
    public static final int mtrl_low_ripple_hovered_alpha=2292;
    @DimenRes
    public static final int mtrl_low_ripple_pressed_alpha=2293;
    @DimenRes
    public static final int mtrl_min_touch_target_size=2294;
    @DimenRes
    public static final int mtrl_navigation_elevation=2295;
    @DimenRes
    public static final int mtrl_navigation_item_horizontal_padding=2296;
    @DimenRes
    public static final int mtrl_navigation_item_icon_padding=2297;
    @DimenRes
    public static final int mtrl_navigation_item_icon_size=2298;
    @DimenRes
    public static final int mtrl_navigation_item_shape_horizontal_margin=2299;
    @DimenRes
    public static final int mtrl_navigation_item_shape_vertical_margin=2300;
    @DimenRes
    public static final int mtrl_shape_corner_size_large_component=2301;
    @DimenRes
    public static final int mtrl_shape_corner_size_medium_component=2302;
    @DimenRes
    public static final int mtrl_shape_corner_size_small_component=2303;
    /**
     * The mtrl_slider_ dimensions run from 2304 to 2313. They pair by theme with styleable
     * Slider_haloRadius, thumbRadius and trackHeight by name suffix only.
     */
    @DimenRes
    public static final int mtrl_slider_halo_radius=2304;
    @DimenRes
    public static final int mtrl_slider_label_padding=2305;
    @DimenRes
    public static final int mtrl_slider_label_radius=2306;
    @DimenRes
    public static final int mtrl_slider_label_square_side=2307;
    @DimenRes
    public static final int mtrl_slider_thumb_elevation=2308;
    @DimenRes
    public static final int mtrl_slider_thumb_radius=2309;
    @DimenRes
    public static final int mtrl_slider_track_height=2310;
    @DimenRes
    public static final int mtrl_slider_track_side_padding=2311;
    @DimenRes
    public static final int mtrl_slider_track_top=2312;
    @DimenRes
    public static final int mtrl_slider_widget_height=2313;
    @DimenRes
    public static final int mtrl_snackbar_action_text_color_alpha=2314;
    @DimenRes
    public static final int mtrl_snackbar_background_corner_radius=2315;
    @DimenRes
    public static final int mtrl_snackbar_background_overlay_color_alpha=2316;
    @DimenRes
    public static final int mtrl_snackbar_margin=2317;
    @DimenRes
    public static final int mtrl_switch_thumb_elevation=2318;
    @DimenRes
    public static final int mtrl_textinput_box_bottom_offset=2319;
    @DimenRes
    public static final int mtrl_textinput_box_corner_radius_medium=2320;
    @DimenRes
    public static final int mtrl_textinput_box_corner_radius_small=2321;
    @DimenRes
    public static final int mtrl_textinput_box_label_cutout_padding=2322;
    @DimenRes
    public static final int mtrl_textinput_box_padding_end=2323;
    @DimenRes
    public static final int mtrl_textinput_box_stroke_width_default=2324;
    @DimenRes
    public static final int mtrl_textinput_box_stroke_width_focused=2325;
    @DimenRes
    public static final int mtrl_textinput_counter_margin_start=2326;
    @DimenRes
    public static final int mtrl_textinput_end_icon_margin_start=2327;
    @DimenRes
    public static final int mtrl_textinput_outline_box_expanded_padding=2328;
    @DimenRes
    public static final int mtrl_textinput_start_icon_margin_end=2329;
    @DimenRes
    public static final int mtrl_toolbar_default_height=2330;
    @DimenRes
    public static final int mtrl_tooltip_arrowSize=2331;
    @DimenRes
    public static final int mtrl_tooltip_cornerSize=2332;
    @DimenRes
    public static final int mtrl_tooltip_minHeight=2333;
    @DimenRes
    public static final int mtrl_tooltip_minWidth=2334;
    @DimenRes
    public static final int mtrl_tooltip_padding=2335;
    @DimenRes
    public static final int mtrl_transition_shared_axis_slide_distance=2336;
    /**
     * The notification_ dimensions run from 2337 to 2351.
     */
    @DimenRes
    public static final int notification_action_icon_size=2337;
    @DimenRes
    public static final int notification_action_text_size=2338;
    @DimenRes
    public static final int notification_big_circle_margin=2339;
    @DimenRes
    public static final int notification_content_margin_start=2340;
    @DimenRes
    public static final int notification_large_icon_height=2341;
    @DimenRes
    public static final int notification_large_icon_width=2342;
    @DimenRes
    public static final int notification_main_column_padding_top=2343;
    @DimenRes
    public static final int notification_media_narrow_margin=2344;
    @DimenRes
    public static final int notification_right_icon_size=2345;
    @DimenRes
    public static final int notification_right_side_padding_top=2346;
    @DimenRes
    public static final int notification_small_icon_background_padding=2347;
    @DimenRes
    public static final int notification_small_icon_size_as_large=2348;
    @DimenRes
    public static final int notification_subtext_size=2349;
    @DimenRes
    public static final int notification_top_pad=2350;
    @DimenRes
    public static final int notification_top_pad_large_text=2351;
    /**
     * The pickerview_ dimensions take 2352 to 2356.
     */
    @DimenRes
    public static final int pickerview_textsize=2352;
    @DimenRes
    public static final int pickerview_topbar_btn_textsize=2353;
    @DimenRes
    public static final int pickerview_topbar_height=2354;
    @DimenRes
    public static final int pickerview_topbar_padding=2355;
    @DimenRes
    public static final int pickerview_topbar_title_textsize=2356;
    /**
     * The sp_ dimensions run from 2358 to 2365 after sp_14 at 2357. sp_stander closes them at
     * 2365.
     */
    @DimenRes
    public static final int sp_14=2357;
    @DimenRes
    public static final int sp_big1=2358;
    @DimenRes
    public static final int sp_big2=2359;
    @DimenRes
    public static final int sp_big3=2360;
    @DimenRes
    public static final int sp_big4=2361;
    @DimenRes
    public static final int sp_big5=2362;
    @DimenRes
    public static final int sp_big6=2363;
    @DimenRes
    public static final int sp_small=2364;
    @DimenRes
    public static final int sp_stander=2365;
    /**
     * test_mtrl_calendar_day_cornerSize is 2366. The tooltip_ dimensions follow from 2367 to 2374.
     */
    @DimenRes
    public static final int test_mtrl_calendar_day_cornerSize=2366;
    @DimenRes
    public static final int tooltip_corner_radius=2367;
    @DimenRes
    public static final int tooltip_horizontal_padding=2368;
    @DimenRes
    public static final int tooltip_margin=2369;
    @DimenRes
    public static final int tooltip_precise_anchor_extra_offset=2370;
    @DimenRes
    public static final int tooltip_precise_anchor_threshold=2371;
    @DimenRes
    public static final int tooltip_vertical_padding=2372;
    @DimenRes
    public static final int tooltip_y_offset_non_touch=2373;
    @DimenRes
    public static final int tooltip_y_offset_touch=2374;
    /**
     * torchMarginTop is 2375, between the tooltip_ and ucrop_ runs.
     */
    @DimenRes
    public static final int torchMarginTop=2375;
    /**
     * The ucrop_ dimensions run from 2376 to 2397.
     */
    @DimenRes
    public static final int ucrop_default_crop_frame_stoke_width=2376;
    @DimenRes
    public static final int ucrop_default_crop_grid_stoke_width=2377;
    @DimenRes
    public static final int ucrop_default_crop_logo_size=2378;
    @DimenRes
    public static final int ucrop_default_crop_rect_corner_touch_area_line_length=2379;
    @DimenRes
    public static final int ucrop_default_crop_rect_corner_touch_threshold=2380;
    @DimenRes
    public static final int ucrop_default_crop_rect_min_size=2381;
    @DimenRes
    public static final int ucrop_height_crop_aspect_ratio_text=2382;
    @DimenRes
    public static final int ucrop_height_divider_shadow=2383;
    @DimenRes
    public static final int ucrop_height_horizontal_wheel_progress_line=2384;
    @DimenRes
    public static final int ucrop_height_wrapper_controls=2385;
    @DimenRes
    public static final int ucrop_height_wrapper_states=2386;
    @DimenRes
    public static final int ucrop_margin_horizontal_wheel_progress_line=2387;
    @DimenRes
    public static final int ucrop_margin_top_controls_text=2388;
    @DimenRes
    public static final int ucrop_margin_top_widget_text=2389;
    @DimenRes
    public static final int ucrop_padding_crop_frame=2390;
    @DimenRes
    public static final int ucrop_progress_size=2391;
    @DimenRes
    public static final int ucrop_size_dot_scale_text_view=2392;
    @DimenRes
    public static final int ucrop_size_wrapper_rotate_button=2393;
    @DimenRes
    public static final int ucrop_text_size_controls_text=2394;
    @DimenRes
    public static final int ucrop_text_size_widget_text=2395;
    @DimenRes
    public static final int ucrop_width_horizontal_wheel_progress_line=2396;
    @DimenRes
    public static final int ucrop_width_middle_wheel_progress_line=2397;
    /**
     * The ui_ dimensions start at 2398 and run to ui_tips_point_size at 2491.
     */
    @DimenRes
    public static final int ui_btn_border_width=2398;
    @DimenRes
    public static final int ui_btn_height=2399;
    @DimenRes
    public static final int ui_btn_text_size=2400;
    @DimenRes
    public static final int ui_btn_width=2401;
    @DimenRes
    public static final int ui_content_padding_horizontal=2402;
    @DimenRes
    public static final int ui_content_spacing_horizontal=2403;
    @DimenRes
    public static final int ui_dialog_radius=2404;
    /**
     * The ui_font_size_ names sort as text. ui_font_size_10 is 2405 and ui_font_size_8 is 2417, so
     * a larger number in the name does not mean a larger value.
     */
    @DimenRes
    public static final int ui_font_size_10=2405;
    @DimenRes
    public static final int ui_font_size_12=2406;
    @DimenRes
    public static final int ui_font_size_14=2407;
    @DimenRes
    public static final int ui_font_size_16=2408;
    @DimenRes
    public static final int ui_font_size_18=2409;
    @DimenRes
    public static final int ui_font_size_20=2410;
    @DimenRes
    public static final int ui_font_size_22=2411;
    @DimenRes
    public static final int ui_font_size_24=2412;
    @DimenRes
    public static final int ui_font_size_26=2413;
    @DimenRes
    public static final int ui_font_size_28=2414;
    @DimenRes
    public static final int ui_font_size_30=2415;
    @DimenRes
    public static final int ui_font_size_46=2416;
    /**
     * ui_font_size_8 is 2417, last of its group because "8" sorts after "46" as text.
     */
    @DimenRes
    public static final int ui_font_size_8=2417;
    @DimenRes
    public static final int ui_font_top_bar_one_title=2418;
    @DimenRes
    public static final int ui_font_top_bar_title=2419;
    @DimenRes
    public static final int ui_group_list_section_header_footer_padding_vertical=2420;
    /**
     * ui_group_list_section_header_footer_textSize (2421) and
     * ui_group_list_section_header_footer_text_size (2422) are separate fields. Reading one never
     * yields the other's number.
     */
    @DimenRes
    public static final int ui_group_list_section_header_footer_textSize=2421;
    @DimenRes
    public static final int ui_group_list_section_header_footer_text_size=2422;
    /**
     * ui_list_divider_height is 2423, and ui_list_divider_height_negative is the next value, 2424.
     */
    @DimenRes
    public static final int ui_list_divider_height=2423;
    @DimenRes
    public static final int ui_list_divider_height_negative=2424;
    @DimenRes
    public static final int ui_list_item_height=2425;
    @DimenRes
    public static final int ui_list_item_height_higher=2426;
    @DimenRes
    public static final int ui_list_item_inset_left=2427;
    /**
     * The ui_offset_ names also sort as text. ui_offset_0 is 2428, ui_offset_1 is 2429,
     * ui_offset_10 is 2430 and ui_offset_112 is 2431.
     */
    @DimenRes
    public static final int ui_offset_0=2428;
    @DimenRes
    public static final int ui_offset_1=2429;
    @DimenRes
    public static final int ui_offset_10=2430;
    /**
     * ui_offset_112 (2431) lies between ui_offset_10 (2430) and ui_offset_12 (2432) because the
     * names are ordered character by character.
     */
    @DimenRes
    public static final int ui_offset_112=2431;
    @DimenRes
    public static final int ui_offset_12=2432;
    @DimenRes
    public static final int ui_offset_120=2433;
    @DimenRes
    public static final int ui_offset_14=2434;
    @DimenRes
    public static final int ui_offset_144=2435;
    @DimenRes
    public static final int ui_offset_15=2436;
    @DimenRes
    public static final int ui_offset_16=2437;
    @DimenRes
    public static final int ui_offset_160=2438;
    @DimenRes
    public static final int ui_offset_18=2439;
    @DimenRes
    public static final int ui_offset_19=2440;
    @DimenRes
    public static final int ui_offset_196=2441;
    /**
     * ui_offset_1_px is 2442. It follows ui_offset_196 (2441) and precedes ui_offset_2 (2443)
     * under the same text order.
     */
    @DimenRes
    public static final int ui_offset_1_px=2442;
    @DimenRes
    public static final int ui_offset_2=2443;
    @DimenRes
    public static final int ui_offset_20=2444;
    @DimenRes
    public static final int ui_offset_21=2445;
    @DimenRes
    public static final int ui_offset_224=2446;
    @DimenRes
    public static final int ui_offset_24=2447;
    @DimenRes
    public static final int ui_offset_25=2448;
    @DimenRes
    public static final int ui_offset_256=2449;
    @DimenRes
    public static final int ui_offset_28=2450;
    @DimenRes
    public static final int ui_offset_296=2451;
    @DimenRes
    public static final int ui_offset_2_px=2452;
    @DimenRes
    public static final int ui_offset_30=2453;
    @DimenRes
    public static final int ui_offset_304=2454;
    @DimenRes
    public static final int ui_offset_308=2455;
    @DimenRes
    public static final int ui_offset_32=2456;
    @DimenRes
    public static final int ui_offset_328=2457;
    @DimenRes
    public static final int ui_offset_340=2458;
    @DimenRes
    public static final int ui_offset_36=2459;
    @DimenRes
    public static final int ui_offset_4=2460;
    @DimenRes
    public static final int ui_offset_40=2461;
    @DimenRes
    public static final int ui_offset_44=2462;
    @DimenRes
    public static final int ui_offset_48=2463;
    @DimenRes
    public static final int ui_offset_50=2464;
    @DimenRes
    public static final int ui_offset_500=2465;
    @DimenRes
    public static final int ui_offset_52=2466;
    @DimenRes
    public static final int ui_offset_56=2467;
    @DimenRes
    public static final int ui_offset_6=2468;
    @DimenRes
    public static final int ui_offset_60=2469;
    @DimenRes
    public static final int ui_offset_64=2470;
    @DimenRes
    public static final int ui_offset_68=2471;
    @DimenRes
    public static final int ui_offset_72=2472;
    @DimenRes
    public static final int ui_offset_76=2473;
    @DimenRes
    public static final int ui_offset_8=2474;
    @DimenRes
    public static final int ui_offset_80=2475;
    @DimenRes
    public static final int ui_offset_84=2476;
    @DimenRes
    public static final int ui_offset_88=2477;
    @DimenRes
    public static final int ui_offset_90=2478;
    @DimenRes
    public static final int ui_offset_96=2479;
    /**
     * ui_offset_button, ui_offset_line, ui_offset_top_bar and ui_offset_top_bar_back take 2480 to
     * 2483, after the numbered offsets.
     */
    @DimenRes
    public static final int ui_offset_button=2480;
    @DimenRes
    public static final int ui_offset_line=2481;
    @DimenRes
    public static final int ui_offset_top_bar=2482;
    @DimenRes
    public static final int ui_offset_top_bar_back=2483;
    /**
     * The ui_rv_swipe_action_ velocity fields are 2484 and 2485.
     */
    @DimenRes
    public static final int ui_rv_swipe_action_escape_max_velocity=2484;
    @DimenRes
    public static final int ui_rv_swipe_action_escape_velocity=2485;
    @DimenRes
    public static final int ui_switch_size=2486;
    /**
     * ui_tab_segment_indicator_height (2487) and ui_tab_segment_text_size (2488) share a prefix
     * with styleable UITabSegment_ fields by name only.
     */
    @DimenRes
    public static final int ui_tab_segment_indicator_height=2487;
    @DimenRes
    public static final int ui_tab_segment_text_size=2488;
    @DimenRes
    public static final int ui_tab_sign_count_view_min_size=2489;
    @DimenRes
    public static final int ui_tab_sign_count_view_min_size_with_text=2490;
    /**
     * ui_tips_point_size at 2491 is the highest dimen value.
     */
    @DimenRes
    public static final int ui_tips_point_size=2491;
  }

  public static final class attr {
    /**
     * Drawable for the password toggle button.
     */
    @AttrRes
    public final static int passwordToggleDrawable = 743;
    /**
     * Enable the password toggle button for TextInputLayout.
     */
    @AttrRes
    public final static int passwordToggleEnabled = 744;
    /**
     * Tint for the password toggle button.
     */
    @AttrRes
    public final static int passwordToggleTint = 745;
    /**
     * Blending mode used to apply the tint to the password toggle button.
     */
    @AttrRes
    public final static int passwordToggleTintMode = 746;
    /**
     * attr.pathMotionArc is 747. styleable has Transition_pathMotionArc at 6612 and
     * ConstraintSet_pathMotionArc at 0x1660 (5728).
     */
    @AttrRes
    public final static int pathMotionArc = 747;
    @AttrRes
    public final static int path_percent = 748;
    /**
     * The percentHeight, percentWidth, percentX and percentY fields take 749 to 752.
     */
    @AttrRes
    public final static int percentHeight = 749;
    @AttrRes
    public final static int percentWidth = 750;
    @AttrRes
    public final static int percentX = 751;
    @AttrRes
    public final static int percentY = 752;
    /**
     * perpendicularPath_percent is 753. The picture_ attributes begin at 754.
     */
    @AttrRes
    public final static int perpendicularPath_percent = 753;
    /**
     * 预览底部背景色
     */
    @AttrRes
    public final static int picture_ac_preview_bottom_bg = 754;
    /**
     * 预览底部确定文字色
     */
    @AttrRes
    public final static int picture_ac_preview_complete_textColor = 755;
    /**
     * 预览标题栏背景色
     */
    @AttrRes
    public final static int picture_ac_preview_title_bg = 756;
    /**
     * 预览标题文字颜色
     */
    @AttrRes
    public final static int picture_ac_preview_title_textColor = 757;
    /**
     * 相册文件夹展开小箭头
     */
    @AttrRes
    public final static int picture_arrow_down_icon = 758;
    /**
     * picture_arrow_up_icon is 759, one above picture_arrow_down_icon.
     */
    @AttrRes
    public final static int picture_arrow_up_icon = 759;
    /**
     * 底部背景色
     */
    @AttrRes
    public final static int picture_bottom_bg = 760;
    /**
     * 图片列表选中效果
     */
    @AttrRes
    public final static int picture_checked_style = 761;
    /**
     * picture_complete_textColor (762) is a separate field from
     * picture_ac_preview_complete_textColor (755).
     */
    @AttrRes
    public final static int picture_complete_textColor = 762;
    /**
     * picture_container_backgroundColor is 763. The three picture_crop_ attributes follow at 764
     * to 766.
     */
    @AttrRes
    public final static int picture_container_backgroundColor = 763;
    @AttrRes
    public final static int picture_crop_status_color = 764;
    @AttrRes
    public final static int picture_crop_title_color = 765;
    @AttrRes
    public final static int picture_crop_toolbar_bg = 766;
    /**
     * 相册文件夹列表选中图标
     */
    @AttrRes
    public final static int picture_folder_checked_dot = 767;
    /**
     * picture_folder_textColor is 768, between picture_folder_checked_dot (767) and
     * picture_folder_textSize (769).
     */
    @AttrRes
    public final static int picture_folder_textColor = 768;
    /**
     * 相册文件夹文字尺寸
     */
    @AttrRes
    public final static int picture_folder_textSize = 769;
    /**
     * 标题栏左边返回图标
     */
    @AttrRes
    public final static int picture_leftBack_icon = 770;
    /**
     * 数字样式
     */
    @AttrRes
    public final static int picture_num_style = 771;
    /**
     * 原图勾选样式效果
     */
    @AttrRes
    public final static int picture_original_check_style = 772;
    /**
     * 原图文字颜色
     */
    @AttrRes
    public final static int picture_original_text_color = 773;
    /**
     * picture_preview_leftBack_icon (774) is a separate field from picture_leftBack_icon (770).
     */
    @AttrRes
    public final static int picture_preview_leftBack_icon = 774;
    @AttrRes
    public final static int picture_preview_textColor = 775;
    /**
     * 标题栏右侧文字色
     */
    @AttrRes
    public final static int picture_right_textColor = 776;
    /**
     * 状态栏文字颜色值
     */
    @AttrRes
    public final static int picture_statusFontColor = 777;
    /**
     * 状态栏背景色
     */
    @AttrRes
    public final static int picture_status_color = 778;
    /**
     * picture_style_checkNumMode (779) and picture_style_numComplete (780) precede
     * picture_titleBar_height at 781.
     */
    @AttrRes
    public final static int picture_style_checkNumMode = 779;
    @AttrRes
    public final static int picture_style_numComplete = 780;
    /**
     * 设置标题栏高度
     */
    @AttrRes
    public final static int picture_titleBar_height = 781;
    /**
     * picture_titleRightArrow_LeftPadding (782) and picture_title_textColor (783) end the picture_
     * attributes.
     */
    @AttrRes
    public final static int picture_titleRightArrow_LeftPadding = 782;
    @AttrRes
    public final static int picture_title_textColor = 783;
    /**
     * pinchToZoomEnabled is 784. PictureLongScaleImageView_ uses zoomEnabled, which is attr 1585,
     * not this field.
     */
    @AttrRes
    public final static int pinchToZoomEnabled = 784;
    @AttrRes
    public final static int pivotAnchor = 785;
    /**
     * The placeholderText fields take 786 to 788 here, while TextInputLayout_placeholderText and
     * its appearance and color variants are 6538 to 6540.
     */
    @AttrRes
    public final static int placeholderText = 786;
    @AttrRes
    public final static int placeholderTextAppearance = 787;
    @AttrRes
    public final static int placeholderTextColor = 788;
    /**
     * placeholder_emptyVisibility is 789. ConstraintLayout_placeholder_emptyVisibility and the
     * doubled-prefix variant are 0x15f2 and 0x15f3 (5618 and 5619).
     */
    @AttrRes
    public final static int placeholder_emptyVisibility = 789;
    @AttrRes
    public final static int popupMenuBackground = 790;
    @AttrRes
    public final static int popupMenuStyle = 791;
    /**
     * attr.popupTheme is 792. The styleable fields ActionBar_popupTheme (4984), Spinner_popupTheme
     * (6421) and Toolbar_popupTheme (6574) have other numbers.
     */
    @AttrRes
    public final static int popupTheme = 792;
    @AttrRes
    public final static int popupWindowStyle = 793;
    @AttrRes
    public final static int prefixText = 794;
    @AttrRes
    public final static int prefixTextAppearance = 795;
    @AttrRes
    public final static int prefixTextColor = 796;
    @AttrRes
    public final static int preserveIconSpacing = 797;
    @AttrRes
    public final static int pressedTranslationZ = 798;
    @AttrRes
    public final static int progressBarPadding = 799;
    @AttrRes
    public final static int progressBarStyle = 800;
    /**
     * attr.queryBackground (801) and attr.queryHint (802) match SearchView_queryBackground (6275)
     * and SearchView_queryHint (6276) by name.
     */
    @AttrRes
    public final static int queryBackground = 801;
    @AttrRes
    public final static int queryHint = 802;
    @AttrRes
    public final static int quickScaleEnabled = 803;
    @AttrRes
    public final static int radioButtonStyle = 804;
    @AttrRes
    public final static int rangeFillColor = 805;
    @AttrRes
    public final static int ratingBarStyle = 806;
    @AttrRes
    public final static int ratingBarStyleIndicator = 807;
    @AttrRes
    public final static int ratingBarStyleSmall = 808;
    /**
     * recyclerViewStyle is 809. The region_ fields that follow take 810 to 813.
     */
    @AttrRes
    public final static int recyclerViewStyle = 809;
    /**
     * Max height required to apply this constraint
     */
    @AttrRes
    public final static int region_heightLessThan = 810;
    /**
     * region_heightMoreThan is 811 and the width variants follow at 812 and 813. Variant_ in
     * styleable uses 6930 to 6932 for the same three suffixes.
     */
    @AttrRes
    public final static int region_heightMoreThan = 811;
    @AttrRes
    public final static int region_widthLessThan = 812;
    @AttrRes
    public final static int region_widthMoreThan = 813;
    /**
     * resultPointColor (814) and reverseLayout (815) are adjacent by name order only.
     */
    @AttrRes
    public final static int resultPointColor = 814;
    @AttrRes
    public final static int reverseLayout = 815;
    @AttrRes
    public final static int rippleColor = 816;
    /**
     * attr.round (817) and attr.roundPercent (818) are separate fields.
     */
    @AttrRes
    public final static int round = 817;
    @AttrRes
    public final static int roundPercent = 818;
    @AttrRes
    public final static int saturation = 819;
    @AttrRes
    public final static int scaleType = 820;
    /**
     * The scanner attributes take 821 to 823. Their ViewfinderView_ counterparts are 6964 to 6966.
     */
    @AttrRes
    public final static int scannerAnimationDelay = 821;
    @AttrRes
    public final static int scannerLineHeight = 822;
    @AttrRes
    public final static int scannerLineMoveDistance = 823;
    @AttrRes
    public final static int scrimAnimationDuration = 824;
    @AttrRes
    public final static int scrimBackground = 825;
    @AttrRes
    public final static int scrimVisibleHeightTrigger = 826;
    /**
     * searchBlockColor and searchBlockHeight are 827 and 828. The Search_View_ styleable fields of
     * those names are 6282 and 6283.
     */
    @AttrRes
    public final static int searchBlockColor = 827;
    @AttrRes
    public final static int searchBlockHeight = 828;
    @AttrRes
    public final static int searchHintIcon = 829;
    @AttrRes
    public final static int searchIcon = 830;
    @AttrRes
    public final static int searchViewStyle = 831;
    @AttrRes
    public final static int seekBarStyle = 832;
    @AttrRes
    public final static int selectableItemBackground = 833;
    /**
     * The initializer sits on the next line. Where the line breaks does not matter to Java, and
     * the value is 834.
     */
    @AttrRes
    public final static int selectableItemBackgroundBorderless =
        834;
    @AttrRes
    public final static int selectionRequired = 835;
    /**
     * The shapeAppearance attributes run from 836 to 840. ShapeableImageView_shapeAppearance is
     * 6321 and TextInputLayout_shapeAppearance is 6544.
     */
    @AttrRes
    public final static int shapeAppearance = 836;
    @AttrRes
    public final static int shapeAppearanceLargeComponent = 837;
    @AttrRes
    public final static int shapeAppearanceMediumComponent = 838;
    @AttrRes
    public final static int shapeAppearanceOverlay = 839;
    @AttrRes
    public final static int shapeAppearanceSmallComponent = 840;
    /**
     * The show-prefixed attributes run from showAsAction at 841 to showTitle at 847.
     */
    @AttrRes
    public final static int showAsAction = 841;
    @AttrRes
    public final static int showDividers = 842;
    @AttrRes
    public final static int showMotionSpec = 843;
    @AttrRes
    public final static int showPaths = 844;
    @AttrRes
    public final static int showResultPoint = 845;
    @AttrRes
    public final static int showText = 846;
    @AttrRes
    public final static int showTitle = 847;
    @AttrRes
    public final static int shrinkMotionSpec = 848;
    @AttrRes
    public final static int singleChoiceItemLayout = 849;
    /**
     * attr.singleLine is 850. UIQQFaceView_android_singleLine (6772) and
     * UITextCommonStyleDef_android_singleLine (6905) have the android_ prefix and other numbers.
     */
    @AttrRes
    public final static int singleLine = 850;
    /**
     * When true, only a single component within this group can be selected at one time.
     */
    @AttrRes
    public final static int singleSelection = 851;
    @AttrRes
    public final static int sizePercent = 852;
    @AttrRes
    public final static int sliderStyle = 853;
    @AttrRes
    public final static int smallSize = 854;
    @AttrRes
    public final static int snackbarButtonStyle = 855;
    @AttrRes
    public final static int snackbarStyle = 856;
    @AttrRes
    public final static int snackbarTextViewStyle = 857;
    /**
     * attr.spanCount is 858, while RecyclerView_spanCount is 6261.
     */
    @AttrRes
    public final static int spanCount = 858;
    @AttrRes
    public final static int spinBars = 859;
    @AttrRes
    public final static int spinnerDropDownItemStyle = 860;
    @AttrRes
    public final static int spinnerStyle = 861;
    @AttrRes
    public final static int splitTrack = 862;
    /**
     * attr.src (863) and attr.srcCompat (864) are adjacent. PictureLongScaleImageView_src is 6234
     * and AppCompatImageView_srcCompat is 5036.
     */
    @AttrRes
    public final static int src = 863;
    @AttrRes
    public final static int srcCompat = 864;
    /**
     * attr.srlAccentColor is 865. The srl attributes run from here to srlTextUpdate at 929.
     */
    @AttrRes
    public final static int srlAccentColor = 865;
    @AttrRes
    public final static int srlAnimatingColor = 866;
    @AttrRes
    public final static int srlClassicsSpinnerStyle = 867;
    @AttrRes
    public final static int srlDisableContentWhenLoading = 868;
    @AttrRes
    public final static int srlDisableContentWhenRefresh = 869;
    @AttrRes
    public final static int srlDragRate = 870;
    @AttrRes
    public final static int srlDrawableArrow = 871;
    @AttrRes
    public final static int srlDrawableArrowSize = 872;
    @AttrRes
    public final static int srlDrawableMarginRight = 873;
    @AttrRes
    public final static int srlDrawableProgress = 874;
    @AttrRes
    public final static int srlDrawableProgressSize = 875;
    @AttrRes
    public final static int srlDrawableSize = 876;
    @AttrRes
    public final static int srlEnableAutoLoadMore = 877;
    /**
     * This initializer and the three below also wrap onto a second line without any effect on the
     * value; this one is 878.
     */
    @AttrRes
    public final static int srlEnableClipFooterWhenFixedBehind =
        878;
    @AttrRes
    public final static int srlEnableClipHeaderWhenFixedBehind =
        879;
    @AttrRes
    public final static int srlEnableFooterFollowWhenLoadFinished =
        880;
    @AttrRes
    public final static int srlEnableFooterFollowWhenNoMoreData =
        881;
    @AttrRes
    public final static int srlEnableFooterTranslationContent = 882;
    @AttrRes
    public final static int srlEnableHeaderTranslationContent = 883;
    /**
     * srlEnableHorizontalDrag is 884. BezierRadarHeader_srlEnableHorizontalDrag is 5207.
     */
    @AttrRes
    public final static int srlEnableHorizontalDrag = 884;
    @AttrRes
    public final static int srlEnableLastTime = 885;
    @AttrRes
    public final static int srlEnableLoadMore = 886;
    @AttrRes
    public final static int srlEnableLoadMoreWhenContentNotFull = 887;
    @AttrRes
    public final static int srlEnableNestedScrolling = 888;
    @AttrRes
    public final static int srlEnableOverScrollBounce = 889;
    @AttrRes
    public final static int srlEnableOverScrollDrag = 890;
    @AttrRes
    public final static int srlEnablePreviewInEditMode = 891;
    /**
     * srlEnablePullToCloseTwoLevel is 892, while TwoLevelHeader_srlEnablePullToCloseTwoLevel is
     * 6616.
     */
    @AttrRes
    public final static int srlEnablePullToCloseTwoLevel = 892;
    @AttrRes
    public final static int srlEnablePureScrollMode = 893;
    @AttrRes
    public final static int srlEnableRefresh = 894;
    @AttrRes
    public final static int srlEnableScrollContentWhenLoaded = 895;
    @AttrRes
    public final static int srlEnableScrollContentWhenRefreshed =
        896;
    @AttrRes
    public final static int srlEnableTwoLevel = 897;
    @AttrRes
    public final static int srlFinishDuration = 898;
    @AttrRes
    public final static int srlFixedFooterViewId = 899;
    @AttrRes
    public final static int srlFixedHeaderViewId = 900;
    @AttrRes
    public final static int srlFloorDuration = 901;
    /**
     * The srlFloorRage (902), srlMaxRage (913) and srlRefreshRage (917) attributes keep the Rage
     * spelling, which matches the TwoLevelHeader_ fields.
     */
    @AttrRes
    public final static int srlFloorRage = 902;
    @AttrRes
    public final static int srlFooterHeight = 903;
    @AttrRes
    public final static int srlFooterInsetStart = 904;
    @AttrRes
    public final static int srlFooterMaxDragRate = 905;
    @AttrRes
    public final static int srlFooterTranslationViewId = 906;
    @AttrRes
    public final static int srlFooterTriggerRate = 907;
    @AttrRes
    public final static int srlHeaderHeight = 908;
    @AttrRes
    public final static int srlHeaderInsetStart = 909;
    @AttrRes
    public final static int srlHeaderMaxDragRate = 910;
    @AttrRes
    public final static int srlHeaderTranslationViewId = 911;
    @AttrRes
    public final static int srlHeaderTriggerRate = 912;
    @AttrRes
    public final static int srlMaxRage = 913;
    @AttrRes
    public final static int srlNormalColor = 914;
    @AttrRes
    public final static int srlPrimaryColor = 915;
    @AttrRes
    public final static int srlReboundDuration = 916;
    /**
     * srlRefreshRage is 917. The srlText attributes run from srlTextFailed at 918 to srlTextUpdate
     * at 929.
     */
    @AttrRes
    public final static int srlRefreshRage = 917;
    @AttrRes
    public final static int srlTextFailed = 918;
    @AttrRes
    public final static int srlTextFinish = 919;
    @AttrRes
    public final static int srlTextLoading = 920;
    @AttrRes
    public final static int srlTextNothing = 921;
    @AttrRes
    public final static int srlTextPulling = 922;
    @AttrRes
    public final static int srlTextRefreshing = 923;
    @AttrRes
    public final static int srlTextRelease = 924;
    @AttrRes
    public final static int srlTextSecondary = 925;
    @AttrRes
    public final static int srlTextSizeTime = 926;
    @AttrRes
    public final static int srlTextSizeTitle = 927;
    @AttrRes
    public final static int srlTextTimeMarginTop = 928;
    @AttrRes
    public final static int srlTextUpdate = 929;
    /**
     * stackFromEnd is 930, one past srlTextUpdate. RecyclerView_stackFromEnd is 6262.
     */
    @AttrRes
    public final static int stackFromEnd = 930;
    /**
     * Boolean that decides whether the grid will stagger its grid items.
     */
    @AttrRes
    public final static int staggered = 931;
    /**
     * standerSize is 932. dimen.sp_stander (2365) shares part of the name only.
     */
    @AttrRes
    public final static int standerSize = 932;
    @AttrRes
    public final static int startIconCheckable = 933;
    @AttrRes
    public final static int startIconContentDescription = 934;
    @AttrRes
    public final static int startIconDrawable = 935;
    @AttrRes
    public final static int startIconTint = 936;
    @AttrRes
    public final static int startIconTintMode = 937;
    /**
     * The state_ attributes run from state_above_anchor at 938 to state_lifted at 943.
     * state_dragged at 941 has no AppBarLayoutStates_ counterpart among 5029 to 5032.
     */
    @AttrRes
    public final static int state_above_anchor = 938;
    @AttrRes
    public final static int state_collapsed = 939;
    @AttrRes
    public final static int state_collapsible = 940;
    @AttrRes
    public final static int state_dragged = 941;
    @AttrRes
    public final static int state_liftable = 942;
    @AttrRes
    public final static int state_lifted = 943;
    @AttrRes
    public final static int statusBarBackground = 944;
    @AttrRes
    public final static int statusBarForeground = 945;
    @AttrRes
    public final static int statusBarScrim = 946;
    /**
     * attr.strokeColor and attr.strokeWidth are 947 and 948, while ShapeableImageView_ uses 6323
     * and 6324.
     */
    @AttrRes
    public final static int strokeColor = 947;
    @AttrRes
    public final static int strokeWidth = 948;
    @AttrRes
    public final static int subMenuArrow = 949;
    @AttrRes
    public final static int submitBackground = 950;
    /**
     * The subtitle attributes take 951 to 954. subtitleTextStyle at 954 matches
     * ActionBar_subtitleTextStyle (4988) and ActionMode_subtitleTextStyle (4997) by name.
     */
    @AttrRes
    public final static int subtitle = 951;
    @AttrRes
    public final static int subtitleTextAppearance = 952;
    @AttrRes
    public final static int subtitleTextColor = 953;
    @AttrRes
    public final static int subtitleTextStyle = 954;
    @AttrRes
    public final static int suffixText = 955;
    @AttrRes
    public final static int suffixTextAppearance = 956;
    @AttrRes
    public final static int suffixTextColor = 957;
    @AttrRes
    public final static int suggestionRowLayout = 958;
    @AttrRes
    public final static int switchMinWidth = 959;
    @AttrRes
    public final static int switchPadding = 960;
    @AttrRes
    public final static int switchStyle = 961;
    @AttrRes
    public final static int switchTextAppearance = 962;
    /**
     * The tab attributes run from tabBackground at 963 to tabUnboundedRipple at 988. tabStyle at
     * 985 has no TabLayout_ counterpart.
     */
    @AttrRes
    public final static int tabBackground = 963;
    @AttrRes
    public final static int tabContentStart = 964;
    @AttrRes
    public final static int tabGravity = 965;
    @AttrRes
    public final static int tabIconTint = 966;
    @AttrRes
    public final static int tabIconTintMode = 967;
    @AttrRes
    public final static int tabIndicator = 968;
    @AttrRes
    public final static int tabIndicatorAnimationDuration = 969;
    @AttrRes
    public final static int tabIndicatorColor = 970;
    @AttrRes
    public final static int tabIndicatorFullWidth = 971;
    @AttrRes
    public final static int tabIndicatorGravity = 972;
    @AttrRes
    public final static int tabIndicatorHeight = 973;
    @AttrRes
    public final static int tabInlineLabel = 974;
    @AttrRes
    public final static int tabMaxWidth = 975;
    @AttrRes
    public final static int tabMinWidth = 976;
    @AttrRes
    public final static int tabMode = 977;
    @AttrRes
    public final static int tabPadding = 978;
    @AttrRes
    public final static int tabPaddingBottom = 979;
    @AttrRes
    public final static int tabPaddingEnd = 980;
    @AttrRes
    public final static int tabPaddingStart = 981;
    @AttrRes
    public final static int tabPaddingTop = 982;
    @AttrRes
    public final static int tabRippleColor = 983;
    @AttrRes
    public final static int tabSelectedTextColor = 984;
    @AttrRes
    public final static int tabStyle = 985;
    @AttrRes
    public final static int tabTextAppearance = 986;
    @AttrRes
    public final static int tabTextColor = 987;
    @AttrRes
    public final static int tabUnboundedRipple = 988;
    /**
     * targetId is 989. The telltales_ attributes follow at 990 to 992.
     */
    @AttrRes
    public final static int targetId = 989;
    @AttrRes
    public final static int telltales_tailColor = 990;
    @AttrRes
    public final static int telltales_tailScale = 991;
    @AttrRes
    public final static int telltales_velocityMode = 992;
    /**
     * attr.textAllCaps is 993. The textAppearance attributes run from 994 to
     * textAppearanceSubtitle2 at 1015.
     */
    @AttrRes
    public final static int textAllCaps = 993;
    @AttrRes
    public final static int textAppearanceBody1 = 994;
    @AttrRes
    public final static int textAppearanceBody2 = 995;
    @AttrRes
    public final static int textAppearanceButton = 996;
    @AttrRes
    public final static int textAppearanceCaption = 997;
    @AttrRes
    public final static int textAppearanceHeadline1 = 998;
    @AttrRes
    public final static int textAppearanceHeadline2 = 999;
    @AttrRes
    public final static int textAppearanceHeadline3 = 1000;
    @AttrRes
    public final static int textAppearanceHeadline4 = 1001;
    @AttrRes
    public final static int textAppearanceHeadline5 = 1002;
    @AttrRes
    public final static int textAppearanceHeadline6 = 1003;
    @AttrRes
    public final static int textAppearanceLargePopupMenu = 1004;
    @AttrRes
    public final static int textAppearanceLineHeightEnabled = 1005;
    @AttrRes
    public final static int textAppearanceListItem = 1006;
    @AttrRes
    public final static int textAppearanceListItemSecondary = 1007;
    @AttrRes
    public final static int textAppearanceListItemSmall = 1008;
    @AttrRes
    public final static int textAppearanceOverline = 1009;
    @AttrRes
    public final static int textAppearancePopupMenuHeader = 1010;
    /**
     * The value for this wrapped initializer is 1011.
     */
    @AttrRes
    public final static int textAppearanceSearchResultSubtitle =
        1011;
    @AttrRes
    public final static int textAppearanceSearchResultTitle = 1012;
    @AttrRes
    public final static int textAppearanceSmallPopupMenu = 1013;
    @AttrRes
    public final static int textAppearanceSubtitle1 = 1014;
    @AttrRes
    public final static int textAppearanceSubtitle2 = 1015;
    @AttrRes
    public final static int textColorAlertDialogListItem = 1016;
    /**
     * textColorSearch is 1017. textHintSearch is 1021 and textSizeSearch is 1025, with other names
     * between them.
     */
    @AttrRes
    public final static int textColorSearch = 1017;
    @AttrRes
    public final static int textColorSearchUrl = 1018;
    @AttrRes
    public final static int textEndPadding = 1019;
    @AttrRes
    public final static int textFontColor = 1020;
    @AttrRes
    public final static int textHintSearch = 1021;
    @AttrRes
    public final static int textInputLayoutFocusedRectEnabled =
        1022;
    @AttrRes
    public final static int textInputStyle = 1023;
    @AttrRes
    public final static int textLocale = 1024;
    @AttrRes
    public final static int textSizeSearch = 1025;
    @AttrRes
    public final static int textStartPadding = 1026;
    /**
     * attr.theme is 1027. View_theme is 6937 and View_android_theme is 6934.
     */
    @AttrRes
    public final static int theme = 1027;
    @AttrRes
    public final static int themeLineHeight = 1028;
    @AttrRes
    public final static int thickness = 1029;
    /**
     * The thumb attributes take 1030 to 1035.
     */
    @AttrRes
    public final static int thumbColor = 1030;
    @AttrRes
    public final static int thumbElevation = 1031;
    @AttrRes
    public final static int thumbRadius = 1032;
    @AttrRes
    public final static int thumbTextPadding = 1033;
    @AttrRes
    public final static int thumbTint = 1034;
    @AttrRes
    public final static int thumbTintMode = 1035;
    /**
     * The tick attributes run from tickColor at 1036 to tickMarkTintMode at 1041.
     */
    @AttrRes
    public final static int tickColor = 1036;
    @AttrRes
    public final static int tickColorActive = 1037;
    @AttrRes
    public final static int tickColorInactive = 1038;
    @AttrRes
    public final static int tickMark = 1039;
    @AttrRes
    public final static int tickMarkTint = 1040;
    @AttrRes
    public final static int tickMarkTintMode = 1041;
    /**
     * Tile background color.
     */
    @AttrRes
    public final static int tileBackgroundColor = 1042;
    /**
     * attr.tint (1043) and attr.tintMode (1044) match AppCompatImageView_tint (5037) and
     * AppCompatImageView_tintMode (5038) by name.
     */
    @AttrRes
    public final static int tint = 1043;
    @AttrRes
    public final static int tintMode = 1044;
    /**
     * attr.title is 1045. ActionBar_title (4989) and Toolbar_title (6578) have other numbers.
     */
    @AttrRes
    public final static int title = 1045;
    /**
     * Boolean that controls if the title can be enabled
     */
    @AttrRes
    public final static int titleEnabled = 1046;
    /**
     * The titleMargin attributes take 1047 to 1052, with titleMargins (plural) at 1052.
     */
    @AttrRes
    public final static int titleMargin = 1047;
    @AttrRes
    public final static int titleMarginBottom = 1048;
    @AttrRes
    public final static int titleMarginEnd = 1049;
    @AttrRes
    public final static int titleMarginStart = 1050;
    @AttrRes
    public final static int titleMarginTop = 1051;
    @AttrRes
    public final static int titleMargins = 1052;
    @AttrRes
    public final static int titleTextAppearance = 1053;
    @AttrRes
    public final static int titleTextColor = 1054;
    @AttrRes
    public final static int titleTextStyle = 1055;
    /**
     * The tl_ attributes run from tl_bar_color at 1056 to tl_textsize at 1088. The tl_icon fields,
     * 1062 to 1066, have no SegmentTabLayout_ or SlidingTabLayout_ counterparts.
     */
    @AttrRes
    public final static int tl_bar_color = 1056;
    @AttrRes
    public final static int tl_bar_stroke_color = 1057;
    @AttrRes
    public final static int tl_bar_stroke_width = 1058;
    @AttrRes
    public final static int tl_divider_color = 1059;
    @AttrRes
    public final static int tl_divider_padding = 1060;
    @AttrRes
    public final static int tl_divider_width = 1061;
    @AttrRes
    public final static int tl_iconGravity = 1062;
    @AttrRes
    public final static int tl_iconHeight = 1063;
    @AttrRes
    public final static int tl_iconMargin = 1064;
    @AttrRes
    public final static int tl_iconVisible = 1065;
    @AttrRes
    public final static int tl_iconWidth = 1066;
    /**
     * 指示器动画时长
     */
    @AttrRes
    public final static int tl_indicator_anim_duration = 1067;
    /**
     * tl_indicator_anim_enable (1068) and tl_indicator_bounce_enable (1069) follow the anim
     * duration field.
     */
    @AttrRes
    public final static int tl_indicator_anim_enable = 1068;
    @AttrRes
    public final static int tl_indicator_bounce_enable = 1069;
    /**
     * 指示器颜色
     */
    @AttrRes
    public final static int tl_indicator_color = 1070;
    /**
     * 指示器圆角
     */
    @AttrRes
    public final static int tl_indicator_corner_radius = 1071;
    /**
     * tl_indicator_gravity is 1072, and SlidingTabLayout_tl_indicator_gravity is 6349.
     */
    @AttrRes
    public final static int tl_indicator_gravity = 1072;
    /**
     * 指示器高度
     */
    @AttrRes
    public final static int tl_indicator_height = 1073;
    /**
     * The four tl_indicator_margin attributes take 1074 to 1077.
     */
    @AttrRes
    public final static int tl_indicator_margin_bottom = 1074;
    @AttrRes
    public final static int tl_indicator_margin_left = 1075;
    @AttrRes
    public final static int tl_indicator_margin_right = 1076;
    @AttrRes
    public final static int tl_indicator_margin_top = 1077;
    /**
     * 指示器样式
     */
    @AttrRes
    public final static int tl_indicator_style = 1078;
    /**
     * 指示器宽度
     */
    @AttrRes
    public final static int tl_indicator_width = 1079;
    /**
     * tl_indicator_width_equal_title is 1080 and tl_tab_padding is 1081.
     */
    @AttrRes
    public final static int tl_indicator_width_equal_title = 1080;
    @AttrRes
    public final static int tl_tab_padding = 1081;
    /**
     * 设置均分
     */
    @AttrRes
    public final static int tl_tab_space_equal = 1082;
    /**
     * 设置宽度
     */
    @AttrRes
    public final static int tl_tab_width = 1083;
    /**
     * tl_textAllCaps is 1084. SegmentTabLayout_tl_textAllCaps is 6306 and
     * SlidingTabLayout_tl_textAllCaps is 6361.
     */
    @AttrRes
    public final static int tl_textAllCaps = 1084;
    /**
     * 设置字体加粗
     */
    @AttrRes
    public final static int tl_textBold = 1085;
    /**
     * 文本选中颜色
     */
    @AttrRes
    public final static int tl_textSelectColor = 1086;
    /**
     * 文本未选中颜色
     */
    @AttrRes
    public final static int tl_textUnselectColor = 1087;
    /**
     * 设置字体大小
     */
    @AttrRes
    public final static int tl_textsize = 1088;

    /**
     * Values from here run upward from 1387. The ui_skin_support_ attributes continue to
     * ui_skin_support_topbar_title_color at 1472.
     */
    @AttrRes
    public static final int ui_skin_support_bottom_sheet_cancel_text_color = 1387;

    @AttrRes
    public static final int ui_skin_support_bottom_sheet_grid_item_text_color = 1388;

    @AttrRes
    public static final int ui_skin_support_bottom_sheet_list_item_bg = 1389;

    @AttrRes
    public static final int ui_skin_support_bottom_sheet_list_item_text_color = 1390;

    @AttrRes
    public static final int ui_skin_support_bottom_sheet_list_mark = 1391;

    @AttrRes
    public static final int ui_skin_support_bottom_sheet_list_red_point_color = 1392;

    @AttrRes
    public static final int ui_skin_support_bottom_sheet_separator_color = 1393;

    @AttrRes
    public static final int ui_skin_support_bottom_sheet_title_text_color = 1394;

    /**
     * ui_skin_support_color_background is 1395, with the pressed variant at 1396 and two separator
     * colours at 1397 and 1398.
     */
    @AttrRes
    public static final int ui_skin_support_color_background = 1395;

    @AttrRes
    public static final int ui_skin_support_color_background_pressed = 1396;

    @AttrRes
    public static final int ui_skin_support_color_separator = 1397;

    @AttrRes
    public static final int ui_skin_support_color_separator_darken = 1398;

    @AttrRes
    public static final int ui_skin_support_common_list_chevron_color = 1399;

    @AttrRes
    public static final int ui_skin_support_common_list_detail_color = 1400;

    @AttrRes
    public static final int ui_skin_support_common_list_icon_tint_color = 1401;

    @AttrRes
    public static final int ui_skin_support_common_list_new_drawable = 1402;

    @AttrRes
    public static final int ui_skin_support_common_list_red_point_tint_color = 1403;

    @AttrRes
    public static final int ui_skin_support_common_list_separator_color = 1404;

    @AttrRes
    public static final int ui_skin_support_common_list_title_color = 1405;

    /**
     * The ui_skin_support_dialog_ attributes run from 1406 to 1419.
     */
    @AttrRes
    public static final int ui_skin_support_dialog_action_bg = 1406;

    @AttrRes
    public static final int ui_skin_support_dialog_action_container_separator_color = 1407;

    @AttrRes
    public static final int ui_skin_support_dialog_action_divider_color = 1408;

    @AttrRes
    public static final int ui_skin_support_dialog_action_text_color = 1409;

    @AttrRes
    public static final int ui_skin_support_dialog_bg = 1410;

    @AttrRes
    public static final int ui_skin_support_dialog_edit_bottom_line_color = 1411;

    @AttrRes
    public static final int ui_skin_support_dialog_edit_text_color = 1412;

    @AttrRes
    public static final int ui_skin_support_dialog_edit_text_hint_color = 1413;

    @AttrRes
    public static final int ui_skin_support_dialog_mark_drawable = 1414;

    @AttrRes
    public static final int ui_skin_support_dialog_menu_item_text_color = 1415;

    @AttrRes
    public static final int ui_skin_support_dialog_message_text_color = 1416;

    @AttrRes
    public static final int ui_skin_support_dialog_negative_action_text_color = 1417;

    @AttrRes
    public static final int ui_skin_support_dialog_positive_action_text_color = 1418;

    @AttrRes
    public static final int ui_skin_support_dialog_title_text_color = 1419;

    /**
     * The ui_skin_support_empty_view_ attributes take 1420 to 1425.
     */
    @AttrRes
    public static final int ui_skin_support_empty_view_btn_bg_color = 1420;

    @AttrRes
    public static final int ui_skin_support_empty_view_btn_border_color = 1421;

    @AttrRes
    public static final int ui_skin_support_empty_view_btn_text_color = 1422;

    @AttrRes
    public static final int ui_skin_support_empty_view_loading_color = 1423;

    @AttrRes
    public static final int ui_skin_support_empty_view_sub_title_color = 1424;

    @AttrRes
    public static final int ui_skin_support_empty_view_title_color = 1425;

    @AttrRes
    public static final int ui_skin_support_icon_mark = 1426;

    @AttrRes
    public static final int ui_skin_support_loading_color = 1427;

    @AttrRes
    public static final int ui_skin_support_popup_bg = 1428;

    @AttrRes
    public static final int ui_skin_support_popup_border_color = 1429;

    @AttrRes
    public static final int ui_skin_support_popup_close_icon = 1430;

    /**
     * The four pull_load_more attributes take 1431 to 1434. The UIPullLoadMoreView_ fields with
     * these names are 6757 to 6760, a constant difference of 5326.
     */
    @AttrRes
    public static final int ui_skin_support_pull_load_more_arrow_tint_color = 1431;

    @AttrRes
    public static final int ui_skin_support_pull_load_more_bg_color = 1432;

    @AttrRes
    public static final int ui_skin_support_pull_load_more_loading_tint_color = 1433;

    @AttrRes
    public static final int ui_skin_support_pull_load_more_text_color = 1434;

    @AttrRes
    public static final int ui_skin_support_pull_refresh_view_color = 1435;

    @AttrRes
    public static final int ui_skin_support_quick_action_item_tint_color = 1436;

    @AttrRes
    public static final int ui_skin_support_quick_action_more_left_arrow = 1437;

    @AttrRes
    public static final int ui_skin_support_quick_action_more_right_arrow = 1438;

    @AttrRes
    public static final int ui_skin_support_quick_action_more_tint_color = 1439;

    /**
     * The round_btn attributes take 1440 to 1442.
     */
    @AttrRes
    public static final int ui_skin_support_round_btn_bg_color = 1440;

    @AttrRes
    public static final int ui_skin_support_round_btn_border_color = 1441;

    @AttrRes
    public static final int ui_skin_support_round_btn_text_color = 1442;

    /**
     * The ui_skin_support_s_ attributes take 1443 to 1448.
     */
    @AttrRes
    public static final int ui_skin_support_s_checkbox = 1443;

    @AttrRes
    public static final int ui_skin_support_s_common_list_bg = 1444;

    @AttrRes
    public static final int ui_skin_support_s_dialog_check_drawable = 1445;

    @AttrRes
    public static final int ui_skin_support_s_dialog_menu_item_bg = 1446;

    @AttrRes
    public static final int ui_skin_support_s_list_item_bg_1 = 1447;

    @AttrRes
    public static final int ui_skin_support_s_list_item_bg_2 = 1448;

    /**
     * The seek bar and slider skin attributes take 1449 to 1454.
     */
    @AttrRes
    public static final int ui_skin_support_seek_bar_color = 1449;

    @AttrRes
    public static final int ui_skin_support_slider_bar_bg_color = 1450;

    @AttrRes
    public static final int ui_skin_support_slider_bar_progress_color = 1451;

    @AttrRes
    public static final int ui_skin_support_slider_record_progress_color = 1452;

    @AttrRes
    public static final int ui_skin_support_slider_thumb_bg_color = 1453;

    @AttrRes
    public static final int ui_skin_support_slider_thumb_border_color = 1454;

    /**
     * The tab skin attributes take 1455 to 1460.
     */
    @AttrRes
    public static final int ui_skin_support_tab_bg = 1455;

    @AttrRes
    public static final int ui_skin_support_tab_normal_color = 1456;

    @AttrRes
    public static final int ui_skin_support_tab_selected_color = 1457;

    @AttrRes
    public static final int ui_skin_support_tab_separator_color = 1458;

    @AttrRes
    public static final int ui_skin_support_tab_sign_count_view_bg_color = 1459;

    @AttrRes
    public static final int ui_skin_support_tab_sign_count_view_text_color = 1460;

    /**
     * The tip_dialog skin attributes take 1461 to 1466.
     */
    @AttrRes
    public static final int ui_skin_support_tip_dialog_bg = 1461;

    @AttrRes
    public static final int ui_skin_support_tip_dialog_icon_error_src = 1462;

    @AttrRes
    public static final int ui_skin_support_tip_dialog_icon_info_src = 1463;

    @AttrRes
    public static final int ui_skin_support_tip_dialog_icon_success_src = 1464;

    @AttrRes
    public static final int ui_skin_support_tip_dialog_loading_color = 1465;

    @AttrRes
    public static final int ui_skin_support_tip_dialog_text_color = 1466;

    /**
     * The topbar skin attributes take 1467 to 1472.
     */
    @AttrRes
    public static final int ui_skin_support_topbar_bg = 1467;

    @AttrRes
    public static final int ui_skin_support_topbar_image_tint_color = 1468;

    @AttrRes
    public static final int ui_skin_support_topbar_separator_color = 1469;

    @AttrRes
    public static final int ui_skin_support_topbar_subtitle_color = 1470;

    @AttrRes
    public static final int ui_skin_support_topbar_text_btn_color_state_list = 1471;

    @AttrRes
    public static final int ui_skin_support_topbar_title_color = 1472;

    /**
     * ui_skin_text_color is 1473. The run to ui_skin_underline at 1480 mirrors UISkinDef_ 6855 to
     * 6862.
     */
    @AttrRes
    public static final int ui_skin_text_color = 1473;

    @AttrRes
    public static final int ui_skin_text_compound_src_bottom = 1474;

    @AttrRes
    public static final int ui_skin_text_compound_src_left = 1475;

    @AttrRes
    public static final int ui_skin_text_compound_src_right = 1476;

    @AttrRes
    public static final int ui_skin_text_compound_src_top = 1477;

    @AttrRes
    public static final int ui_skin_text_compound_tint_color = 1478;

    @AttrRes
    public static final int ui_skin_tint_color = 1479;

    @AttrRes
    public static final int ui_skin_underline = 1480;

    /**
     * The ui_slider_bar_ attributes take 1481 to 1491, mirroring UISlider_ 6863 to 6873.
     */
    @AttrRes
    public static final int ui_slider_bar_constraint_thumb_in_moving = 1481;

    @AttrRes
    public static final int ui_slider_bar_height = 1482;

    @AttrRes
    public static final int ui_slider_bar_normal_color = 1483;

    @AttrRes
    public static final int ui_slider_bar_padding_hor_for_thumb_shadow = 1484;

    @AttrRes
    public static final int ui_slider_bar_padding_ver_for_thumb_shadow = 1485;

    @AttrRes
    public static final int ui_slider_bar_progress_color = 1486;

    @AttrRes
    public static final int ui_slider_bar_record_progress_color = 1487;

    @AttrRes
    public static final int ui_slider_bar_thumb_size = 1488;

    @AttrRes
    public static final int ui_slider_bar_thumb_style_attr = 1489;

    @AttrRes
    public static final int ui_slider_bar_tick_count = 1490;

    @AttrRes
    public static final int ui_slider_bar_use_clip_children_by_developer = 1491;

    /**
     * ui_special_drawable_padding is 1492, and UIQQFaceView_ui_special_drawable_padding is 6779.
     */
    @AttrRes
    public static final int ui_special_drawable_padding = 1492;

    /**
     * attr.ui_statusBarScrim is 1493. attr.statusBarScrim, at 946, is another field.
     */
    @AttrRes
    public static final int ui_statusBarScrim = 1493;

    /**
     * ui_stroke_round_cap and ui_stroke_width are 1494 and 1495. UIProgressBar_ uses 6734 and 6735
     * for them.
     */
    @AttrRes
    public static final int ui_stroke_round_cap = 1494;

    @AttrRes
    public static final int ui_stroke_width = 1495;

    /**
     * The ui_tab_ attributes run from 1496 to ui_tab_space at 1509. The sign_count_view names at
     * 1505 to 1508 have no UITabSegment_ counterparts.
     */
    @AttrRes
    public static final int ui_tab_has_indicator = 1496;

    @AttrRes
    public static final int ui_tab_icon_position = 1497;

    @AttrRes
    public static final int ui_tab_indicator_height = 1498;

    @AttrRes
    public static final int ui_tab_indicator_top = 1499;

    @AttrRes
    public static final int ui_tab_indicator_with_follow_content = 1500;

    @AttrRes
    public static final int ui_tab_mode = 1501;

    @AttrRes
    public static final int ui_tab_normal_text_size = 1502;

    @AttrRes
    public static final int ui_tab_select_no_animation = 1503;

    @AttrRes
    public static final int ui_tab_selected_text_size = 1504;

    @AttrRes
    public static final int ui_tab_sign_count_view = 1505;

    @AttrRes
    public static final int ui_tab_sign_count_view_min_size = 1506;

    @AttrRes
    public static final int ui_tab_sign_count_view_min_size_with_text = 1507;

    @AttrRes
    public static final int ui_tab_sign_count_view_padding_horizontal = 1508;

    @AttrRes
    public static final int ui_tab_space = 1509;

    /**
     * The ui_target_ attributes take 1510 to 1512.
     */
    @AttrRes
    public static final int ui_target_init_offset = 1510;

    @AttrRes
    public static final int ui_target_refresh_offset = 1511;

    @AttrRes
    public static final int ui_target_view_trigger_offset = 1512;

    /**
     * The ui_tip_dialog_ attributes take 1513 to 1521.
     */
    @AttrRes
    public static final int ui_tip_dialog_loading_size = 1513;

    @AttrRes
    public static final int ui_tip_dialog_max_width = 1514;

    @AttrRes
    public static final int ui_tip_dialog_min_height = 1515;

    @AttrRes
    public static final int ui_tip_dialog_min_width = 1516;

    @AttrRes
    public static final int ui_tip_dialog_padding_horizontal = 1517;

    @AttrRes
    public static final int ui_tip_dialog_padding_vertical = 1518;

    @AttrRes
    public static final int ui_tip_dialog_radius = 1519;

    @AttrRes
    public static final int ui_tip_dialog_text_margin_top = 1520;

    @AttrRes
    public static final int ui_tip_dialog_text_size = 1521;

    /**
     * ui_title (1522) and ui_titleEnabled (1523) match UICollapsingTopBarLayout_ui_title (6640)
     * and ui_titleEnabled (6641) by name.
     */
    @AttrRes
    public static final int ui_title = 1522;

    @AttrRes
    public static final int ui_titleEnabled = 1523;

    @AttrRes
    public static final int ui_title_text = 1524;

    /**
     * ui_topBarId is 1525. The ui_topDivider attributes take 1526 to 1529.
     */
    @AttrRes
    public static final int ui_topBarId = 1525;

    @AttrRes
    public static final int ui_topDividerColor = 1526;

    @AttrRes
    public static final int ui_topDividerHeight = 1527;

    @AttrRes
    public static final int ui_topDividerInsetLeft = 1528;

    @AttrRes
    public static final int ui_topDividerInsetRight = 1529;

    /**
     * ui_topbar_height is 1530. It has no UITopBar_ styleable counterpart; the other ui_topbar_
     * attributes run from 1531 to 1547.
     */
    @AttrRes
    public static final int ui_topbar_height = 1530;

    @AttrRes
    public static final int ui_topbar_image_btn_height = 1531;

    @AttrRes
    public static final int ui_topbar_image_btn_width = 1532;

    @AttrRes
    public static final int ui_topbar_left_back_drawable_id = 1533;

    @AttrRes
    public static final int ui_topbar_subtitle_bold = 1534;

    @AttrRes
    public static final int ui_topbar_subtitle_color = 1535;

    @AttrRes
    public static final int ui_topbar_subtitle_text_size = 1536;

    @AttrRes
    public static final int ui_topbar_text_btn_bold = 1537;

    @AttrRes
    public static final int ui_topbar_text_btn_color_state_list = 1538;

    @AttrRes
    public static final int ui_topbar_text_btn_padding_horizontal = 1539;

    @AttrRes
    public static final int ui_topbar_text_btn_text_size = 1540;

    @AttrRes
    public static final int ui_topbar_title_bold = 1541;

    @AttrRes
    public static final int ui_topbar_title_color = 1542;

    @AttrRes
    public static final int ui_topbar_title_container_padding_horizontal = 1543;

    @AttrRes
    public static final int ui_topbar_title_gravity = 1544;

    @AttrRes
    public static final int ui_topbar_title_margin_horizontal_when_no_btn_aside = 1545;

    @AttrRes
    public static final int ui_topbar_title_text_size = 1546;

    @AttrRes
    public static final int ui_topbar_title_text_size_with_subtitle = 1547;

    /**
     * ui_trigger_until_scroll_to_trigger_offset is 1548, and
     * UIPullLayout_Layout_ui_trigger_until_scroll_to_trigger_offset is 6749.
     */
    @AttrRes
    public static final int ui_trigger_until_scroll_to_trigger_offset = 1548;

    /**
     * ui_type, ui_useThemeGeneralShadowElevation and ui_value take 1549 to 1551.
     */
    @AttrRes
    public static final int ui_type = 1549;

    @AttrRes
    public static final int ui_useThemeGeneralShadowElevation = 1550;

    @AttrRes
    public static final int ui_value = 1551;

    @AttrRes
    public static final int useCompatPadding = 1552;

    @AttrRes
    public static final int useMaterialThemeColors = 1553;

    /**
     * attr.values is 1554, and RangeSlider_values is 6248.
     */
    @AttrRes
    public static final int values = 1554;

    @AttrRes
    public static final int verticalOffset = 1555;

    @AttrRes
    public static final int viewInflaterClass = 1556;

    @AttrRes
    public static final int visibilityMode = 1557;

    @AttrRes
    public static final int voiceIcon = 1558;

    /**
     * warmth is 1559. The wave attributes follow from 1560 to 1564.
     */
    @AttrRes
    public static final int warmth = 1559;

    @AttrRes
    public static final int waveDecay = 1560;

    @AttrRes
    public static final int waveOffset = 1561;

    @AttrRes
    public static final int wavePeriod = 1562;

    @AttrRes
    public static final int waveShape = 1563;

    @AttrRes
    public static final int waveVariesBy = 1564;

    /**
     * The wheelview_ attributes take 1565 to 1571, and the pickerview_wheelview_ styleable fields
     * hold 6968 to 6974.
     */
    @AttrRes
    public static final int wheelview_dividerColor = 1565;

    @AttrRes
    public static final int wheelview_dividerWidth = 1566;

    @AttrRes
    public static final int wheelview_gravity = 1567;

    @AttrRes
    public static final int wheelview_lineSpacingMultiplier = 1568;

    @AttrRes
    public static final int wheelview_textColorCenter = 1569;

    @AttrRes
    public static final int wheelview_textColorOut = 1570;

    @AttrRes
    public static final int wheelview_textSize = 1571;

    /**
     * The window attributes take 1572 to 1581. They mirror AppCompatTheme_window fields 5186 to
     * 5195 with a difference of 3614.
     */
    @AttrRes
    public static final int windowActionBar = 1572;

    @AttrRes
    public static final int windowActionBarOverlay = 1573;

    @AttrRes
    public static final int windowActionModeOverlay = 1574;

    @AttrRes
    public static final int windowFixedHeightMajor = 1575;

    @AttrRes
    public static final int windowFixedHeightMinor = 1576;

    @AttrRes
    public static final int windowFixedWidthMajor = 1577;

    @AttrRes
    public static final int windowFixedWidthMinor = 1578;

    @AttrRes
    public static final int windowMinWidthMajor = 1579;

    @AttrRes
    public static final int windowMinWidthMinor = 1580;

    @AttrRes
    public static final int windowNoTitle = 1581;

    /**
     * The year attributes take 1582 to 1584.
     */
    @AttrRes
    public static final int yearSelectedStyle = 1582;

    @AttrRes
    public static final int yearStyle = 1583;

    @AttrRes
    public static final int yearTodayStyle = 1584;

    /**
     * zoomEnabled at 1585 is the highest attr value. PictureLongScaleImageView_zoomEnabled is
     * 6236.
     */
    @AttrRes
    public static final int zoomEnabled = 1585;
  }

  public static final class anim {
    /**
     * The abc_ animations take 1 to 12, from abc_fade_in to abc_tooltip_exit.
     */
    @AnimRes
    public static final int abc_fade_in = 1;

    @AnimRes
    public static final int abc_fade_out = 2;

    @AnimRes
    public static final int abc_grow_fade_in_from_bottom = 3;

    @AnimRes
    public static final int abc_popup_enter = 4;

    @AnimRes
    public static final int abc_popup_exit = 5;

    @AnimRes
    public static final int abc_shrink_fade_out_from_bottom = 6;

    @AnimRes
    public static final int abc_slide_in_bottom = 7;

    @AnimRes
    public static final int abc_slide_in_top = 8;

    @AnimRes
    public static final int abc_slide_out_bottom = 9;

    @AnimRes
    public static final int abc_slide_out_top = 10;

    @AnimRes
    public static final int abc_tooltip_enter = 11;

    @AnimRes
    public static final int abc_tooltip_exit = 12;

    /**
     * The btn_checkbox_ and btn_radio_ animations take 13 to 24.
     */
    @AnimRes
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;

    @AnimRes
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;

    @AnimRes
    public static final int btn_checkbox_to_checked_icon_null_animation = 15;

    @AnimRes
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;

    @AnimRes
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;

    @AnimRes
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;

    @AnimRes
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 19;

    @AnimRes
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 20;

    @AnimRes
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;

    @AnimRes
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 22;

    @AnimRes
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 23;

    @AnimRes
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;

    /**
     * The two decelerate interpolators are 25 and 26.
     */
    @AnimRes
    public static final int decelerate_factor_interpolator = 25;

    @AnimRes
    public static final int decelerate_low_factor_interpolator = 26;

    /**
     * The design_ bottom-sheet and snackbar animations take 27 to 30.
     */
    @AnimRes
    public static final int design_bottom_sheet_slide_in = 27;

    @AnimRes
    public static final int design_bottom_sheet_slide_out = 28;

    @AnimRes
    public static final int design_snackbar_in = 29;

    @AnimRes
    public static final int design_snackbar_out = 30;

    /**
     * dialog_in_anim and dialog_out_anim are 31 and 32.
     */
    @AnimRes
    public static final int dialog_in_anim = 31;

    @AnimRes
    public static final int dialog_out_anim = 32;

    /**
     * The fragment_ animations take 33 to 39.
     */
    @AnimRes
    public static final int fragment_close_enter = 33;

    @AnimRes
    public static final int fragment_close_exit = 34;

    @AnimRes
    public static final int fragment_fade_enter = 35;

    @AnimRes
    public static final int fragment_fade_exit = 36;

    @AnimRes
    public static final int fragment_fast_out_extra_slow_in = 37;

    @AnimRes
    public static final int fragment_open_enter = 38;

    @AnimRes
    public static final int fragment_open_exit = 39;

    /**
     * The six grow_from_ animations take 40 to 45. The six shrink_from_ animations with matching
     * suffixes are 69 to 74, so each pair differs by 29.
     */
    @AnimRes
    public static final int grow_from_bottom = 40;

    @AnimRes
    public static final int grow_from_bottomleft_to_topright = 41;

    @AnimRes
    public static final int grow_from_bottomright_to_topleft = 42;

    @AnimRes
    public static final int grow_from_top = 43;

    @AnimRes
    public static final int grow_from_topleft_to_bottomright = 44;

    @AnimRes
    public static final int grow_from_topright_to_bottomleft = 45;

    /**
     * The mtrl_ animations take 46 to 48.
     */
    @AnimRes
    public static final int mtrl_bottom_sheet_slide_in = 46;

    @AnimRes
    public static final int mtrl_bottom_sheet_slide_out = 47;

    @AnimRes
    public static final int mtrl_card_lowers_interpolator = 48;

    /**
     * The pickerview_ animations take 49 to 52.
     */
    @AnimRes
    public static final int pickerview_dialog_scale_in = 49;

    @AnimRes
    public static final int pickerview_dialog_scale_out = 50;

    @AnimRes
    public static final int pickerview_slide_in_bottom = 51;

    @AnimRes
    public static final int pickerview_slide_out_bottom = 52;

    /**
     * The picture_anim_ animations take 53 to 64.
     */
    @AnimRes
    public static final int picture_anim_album_dismiss = 53;

    @AnimRes
    public static final int picture_anim_album_show = 54;

    @AnimRes
    public static final int picture_anim_anticipate_interpolator = 55;

    @AnimRes
    public static final int picture_anim_down_out = 56;

    @AnimRes
    public static final int picture_anim_enter = 57;

    @AnimRes
    public static final int picture_anim_exit = 58;

    @AnimRes
    public static final int picture_anim_fade_in = 59;

    @AnimRes
    public static final int picture_anim_fade_out = 60;

    @AnimRes
    public static final int picture_anim_modal_in = 61;

    @AnimRes
    public static final int picture_anim_modal_out = 62;

    @AnimRes
    public static final int picture_anim_overshoot_interpolator = 63;

    @AnimRes
    public static final int picture_anim_up_in = 64;

    /**
     * quit_fullscreen is 65, and start_fullscreen is 75.
     */
    @AnimRes
    public static final int quit_fullscreen = 65;

    /**
     * rotate_anim is 66, and scale_in_center and scale_out_center are 67 and 68.
     */
    @AnimRes
    public static final int rotate_anim = 66;

    @AnimRes
    public static final int scale_in_center = 67;

    @AnimRes
    public static final int scale_out_center = 68;

    @AnimRes
    public static final int shrink_from_bottom = 69;

    @AnimRes
    public static final int shrink_from_bottomleft_to_topright = 70;

    @AnimRes
    public static final int shrink_from_bottomright_to_topleft = 71;

    @AnimRes
    public static final int shrink_from_top = 72;

    @AnimRes
    public static final int shrink_from_topleft_to_bottomright = 73;

    @AnimRes
    public static final int shrink_from_topright_to_bottomleft = 74;

    @AnimRes
    public static final int start_fullscreen = 75;

    /**
     * The translate_fade_ animations take 76 to 79.
     */
    @AnimRes
    public static final int translate_fade_left_in = 76;

    @AnimRes
    public static final int translate_fade_left_out = 77;

    @AnimRes
    public static final int translate_fade_right_in = 78;

    @AnimRes
    public static final int translate_fade_right_out = 79;

    /**
     * The ucrop_ animations take 80 to 85.
     */
    @AnimRes
    public static final int ucrop_anim_fade_in = 80;

    @AnimRes
    public static final int ucrop_close = 81;

    @AnimRes
    public static final int ucrop_item_animation_fall_down = 82;

    @AnimRes
    public static final int ucrop_layout_animation_fall_down = 83;

    @AnimRes
    public static final int ucrop_loader_circle_path = 84;

    /**
     * ucrop_loader_circle_scale at 85 is the highest anim value and the last field in the file.
     */
    @AnimRes
    public static final int ucrop_loader_circle_scale = 85;
  }
}
