package com.cyrenix.project_base;

import androidx.annotation.AttrRes;

/**
 * Each field here is static final with a literal value, so it is a constant expression. That lets
 * it appear in annotation arguments and switch case labels. javac copies such values into every
 * class that reads them, so a changed number reaches those classes only after they are recompiled
 * too.
 */
public final class R2 {
  /**
   * Names are sorted by character code, with uppercase letters before the underscore and the
   * underscore before lowercase letters. Values rise by exactly one from each name to the next. No
   * two names share a value, which matters because two equal constants used as case labels in one
   * switch would not compile. The range runs from 743 to 1088, so it holds 1088 - 743 + 1 = 346
   * names. Adding a name in the middle means moving every later value up by one to keep both
   * orders in step.
   */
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
    @AttrRes
    public final static int pathMotionArc = 747;
    @AttrRes
    public final static int path_percent = 748;
    @AttrRes
    public final static int percentHeight = 749;
    @AttrRes
    public final static int percentWidth = 750;
    @AttrRes
    public final static int percentX = 751;
    @AttrRes
    public final static int percentY = 752;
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
     * The picture_ names fill 754 through 783, which is 30 entries. They sit together only because
     * sorting keeps a shared prefix together.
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
    @AttrRes
    public final static int picture_complete_textColor = 762;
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
     * picture_titleBar_height and picture_titleRightArrow_LeftPadding come before
     * picture_title_textColor because 'B' and 'R' have lower character codes than '_'. Placing a
     * new name by dictionary order instead would break the one-step rise of the values.
     */
    @AttrRes
    public final static int picture_titleRightArrow_LeftPadding = 782;
    @AttrRes
    public final static int picture_title_textColor = 783;
    @AttrRes
    public final static int pinchToZoomEnabled = 784;
    @AttrRes
    public final static int pivotAnchor = 785;
    @AttrRes
    public final static int placeholderText = 786;
    @AttrRes
    public final static int placeholderTextAppearance = 787;
    @AttrRes
    public final static int placeholderTextColor = 788;
    @AttrRes
    public final static int placeholder_emptyVisibility = 789;
    @AttrRes
    public final static int popupMenuBackground = 790;
    @AttrRes
    public final static int popupMenuStyle = 791;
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
    @AttrRes
    public final static int recyclerViewStyle = 809;
    /**
     * Max height required to apply this constraint
     */
    @AttrRes
    public final static int region_heightLessThan = 810;
    @AttrRes
    public final static int region_heightMoreThan = 811;
    @AttrRes
    public final static int region_widthLessThan = 812;
    @AttrRes
    public final static int region_widthMoreThan = 813;
    @AttrRes
    public final static int resultPointColor = 814;
    @AttrRes
    public final static int reverseLayout = 815;
    @AttrRes
    public final static int rippleColor = 816;
    @AttrRes
    public final static int round = 817;
    @AttrRes
    public final static int roundPercent = 818;
    @AttrRes
    public final static int saturation = 819;
    @AttrRes
    public final static int scaleType = 820;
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
    @AttrRes
    public final static int selectableItemBackgroundBorderless =
        834;
    @AttrRes
    public final static int selectionRequired = 835;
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
    @AttrRes
    public final static int src = 863;
    @AttrRes
    public final static int srcCompat = 864;
    /**
     * The srl names fill 865 through 929, which is 929 - 865 + 1 = 65 entries. Names such as
     * srlFloorRage and srlMaxRage are kept exactly as spelled, because callers refer to them by
     * that spelling.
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
    @AttrRes
    public final static int stackFromEnd = 930;
    /**
     * Boolean that decides whether the grid will stagger its grid items.
     */
    @AttrRes
    public final static int staggered = 931;
    /**
     * standerSize is kept exactly as spelled. Renaming it changes every reference to it, while its
     * value 932 stays tied to its place in the sort order.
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
    @AttrRes
    public final static int strokeColor = 947;
    @AttrRes
    public final static int strokeWidth = 948;
    @AttrRes
    public final static int subMenuArrow = 949;
    @AttrRes
    public final static int submitBackground = 950;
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
    @AttrRes
    public final static int targetId = 989;
    @AttrRes
    public final static int telltales_tailColor = 990;
    @AttrRes
    public final static int telltales_tailScale = 991;
    @AttrRes
    public final static int telltales_velocityMode = 992;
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
    @AttrRes
    public final static int theme = 1027;
    @AttrRes
    public final static int themeLineHeight = 1028;
    @AttrRes
    public final static int thickness = 1029;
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
    @AttrRes
    public final static int tint = 1043;
    @AttrRes
    public final static int tintMode = 1044;
    @AttrRes
    public final static int title = 1045;
    /**
     * Boolean that controls if the title can be enabled
     */
    @AttrRes
    public final static int titleEnabled = 1046;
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
     * The tl_ names fill 1056 through 1088, which is 33 entries. This is the last block, so a name
     * sorting after tl_textsize would take 1089.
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
    @AttrRes
    public final static int tl_indicator_gravity = 1072;
    /**
     * 指示器高度
     */
    @AttrRes
    public final static int tl_indicator_height = 1073;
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
     * Under the same character order, tl_textAllCaps, tl_textBold, tl_textSelectColor and
     * tl_textUnselectColor all come before tl_textsize. That is because every uppercase letter
     * precedes every lowercase one.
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
  }
}
