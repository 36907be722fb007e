package com.cyrenix.project_base;

import androidx.annotation.StyleableRes;

// Styleable resource ids, from PictureLongScaleImageView through TextAppearance.
public final class R2 {

  /**
   * All members are static final int set from literals, so each is a compile-time constant. Java
   * copies the value into every class that reads it, so a change here takes effect there only
   * after those classes are recompiled. Because they are constants, they can also serve as switch
   * case labels and annotation arguments. Each value from 6232 to 6488 appears exactly once: 257
   * fields, 257 ids.
   */
  public static final class styleable {

    @StyleableRes
    public static final int PictureLongScaleImageView_panEnabled = 6232;

    @StyleableRes
    public static final int PictureLongScaleImageView_quickScaleEnabled = 6233;

    @StyleableRes
    public static final int PictureLongScaleImageView_src = 6234;

    @StyleableRes
    public static final int PictureLongScaleImageView_tileBackgroundColor = 6235;

    @StyleableRes
    public static final int PictureLongScaleImageView_zoomEnabled = 6236;

    /**
     * PopupWindowBackgroundState_state_above_anchor at 6240 follows the three PopupWindow ids at
     * 6237 to 6239 but carries its own prefix, so it is not part of the PopupWindow set.
     */
    @StyleableRes
    public static final int PopupWindow_android_popupAnimationStyle = 6237;

    @StyleableRes
    public static final int PopupWindow_android_popupBackground = 6238;

    @StyleableRes
    public static final int PopupWindow_overlapAnchor = 6239;

    @StyleableRes
    public static final int PopupWindowBackgroundState_state_above_anchor = 6240;

    @StyleableRes
    public static final int PreviewView_implementationMode = 6241;

    @StyleableRes
    public static final int PreviewView_scaleType = 6242;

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

    @StyleableRes
    public static final int RangeSlider_values = 6248;

    @StyleableRes
    public static final int RecycleListView_paddingBottomNoButtons = 6249;

    @StyleableRes
    public static final int RecycleListView_paddingTopNoTitle = 6250;

    /**
     * RecyclerView ids occupy 6251 to 6262 in declaration order, three android_ entries first,
     * then nine unprefixed ones.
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

    @StyleableRes
    public static final int RecyclerView_spanCount = 6261;

    @StyleableRes
    public static final int RecyclerView_stackFromEnd = 6262;

    @StyleableRes
    public static final int ScrimInsetsFrameLayout_insetForeground = 6263;

    @StyleableRes
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 6264;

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
     * Search_View and SearchView are separate prefixes with separate ids, and their names differ
     * only by an underscore. Using one in place of the other still compiles but yields a different
     * index, for example 6276 for SearchView_queryHint against 6285 for
     * Search_View_textHintSearch.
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
     * SegmentTabLayout_tl_* shares many suffixes with SlidingTabLayout_tl_*, but the numbers
     * differ. For example, tl_divider_color is 6290 here and 6344 there, so an id from one set
     * cannot stand in for the same suffix in the other.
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

    @StyleableRes
    public static final int SegmentTabLayout_tl_textsize = 6310;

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
     * ShapeableImageView ids 6321 to 6324 are separate from the ShapeAppearance ids 6311 to 6320
     * above them, even where a name such as shapeAppearance looks shared.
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
     * The Slider_android_* entries, 6325 to 6329, are separate from the unprefixed Slider entries
     * that follow from 6330 to 6343. A value such as 6327 belongs only to Slider_android_value.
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

    @StyleableRes
    public static final int Slider_thumbColor = 6334;

    @StyleableRes
    public static final int Slider_thumbElevation = 6335;

    @StyleableRes
    public static final int Slider_thumbRadius = 6336;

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
     * This set repeats suffixes from SegmentTabLayout_tl_* under different ids, such as
     * tl_textsize at 6365 against 6310. It also adds entries the other set lacks, such as
     * tl_indicator_gravity and the underline fields.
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
     * The two SmartRefreshLayout_Layout ids, 6404 and 6405, are declared before the srl ids but
     * numbered after them. Declaration order and numeric order differ here, so no id may be worked
     * out from the field above or below it by adding or subtracting one.
     */
    @StyleableRes
    public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 6404;

    @StyleableRes
    public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 6405;

    /**
     * The srl ids run without a gap from 6369 to 6403, 35 values in all. They pick up right after
     * SlidingTabLayout_tl_underline_height at 6368.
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

    @StyleableRes
    public static final int SmartRefreshLayout_srlReboundDuration = 6403;

    /**
     * Snackbar resumes at 6406, just past the two SmartRefreshLayout_Layout ids at 6404 and 6405.
     * The block from 6369 through 6405 therefore still has no gap or repeat.
     */
    @StyleableRes
    public static final int Snackbar_snackbarButtonStyle = 6406;

    @StyleableRes
    public static final int Snackbar_snackbarStyle = 6407;

    @StyleableRes
    public static final int Snackbar_snackbarTextViewStyle = 6408;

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

    @StyleableRes
    public static final int State_android_id = 6422;

    @StyleableRes
    public static final int State_constraints = 6423;

    /**
     * StateListDrawableItem_android_drawable is 6430, higher than the six StateListDrawable ids,
     * 6424 to 6429, declared after it. This is the same ordering mismatch as the
     * SmartRefreshLayout_Layout pair, so neighbouring lines are not neighbouring numbers.
     */
    @StyleableRes
    public static final int StateListDrawableItem_android_drawable = 6430;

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
     * StateSet_defaultState at 6431 follows directly after the StateListDrawableItem id at 6430.
     * Numbering stays consecutive from here to the end at 6488.
     */
    @StyleableRes
    public static final int StateSet_defaultState = 6431;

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

    @StyleableRes
    public static final int SwitchMaterial_useMaterialThemeColors = 6446;

    @StyleableRes
    public static final int TabItem_android_icon = 6447;

    @StyleableRes
    public static final int TabItem_android_layout = 6448;

    @StyleableRes
    public static final int TabItem_android_text = 6449;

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
     * The android_-prefixed TextAppearance entries and the unprefixed ones are distinct fields
     * with distinct ids. TextAppearance_android_fontFamily is 6475, while
     * TextAppearance_fontFamily is 6487, so the two names are not interchangeable.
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
  }
}
