package com.cyrenix.project_base;

import androidx.annotation.StyleableRes;

/**
 * Holds integer constants for styleable attributes, grouped in the nested class by the name before
 * the first underscore. Every field is static final and set from a literal. Any class that reads
 * one therefore has the number copied into it at compile time. Changing a value here does nothing
 * for code compiled earlier until that code is compiled again.
 */
public final class R2 {
  /**
   * Each field is a constant expression, so it can be used as an annotation argument or a switch
   * case label. The values run one apart from 6489 to 6737 in the order declared, and no two
   * fields share a number.
   */
  public static final class styleable {
    @StyleableRes
    public static final int TextAppearance_textAllCaps = 6489;

    @StyleableRes
    public static final int TextAppearance_textLocale = 6490;

    /**
     * The TextInputEditText entry (6491) is a different constant from the TextInputLayout group
     * that follows (6492 to 6553), even though both names begin with "TextInput".
     */
    @StyleableRes
    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 6491;

    /**
     * Fields with android_ in the name reuse a platform attribute name inside this group. The
     * value is still this group's own number, not the platform attribute id.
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
     * The ThemeEnforcement group takes 6554 to 6556. Its android_textAppearance (6554) differs
     * from TextInputLayout and Tooltip entries with similar names, so one cannot stand in for
     * another.
     */
    @StyleableRes
    public static final int ThemeEnforcement_android_textAppearance = 6554;

    @StyleableRes
    public static final int ThemeEnforcement_enforceMaterialTheme = 6555;

    @StyleableRes
    public static final int ThemeEnforcement_enforceTextAppearance = 6556;

    /**
     * Toolbar_android_gravity is 6557, but the same attribute name has other numbers elsewhere:
     * 6654 in UIDialogActionStyleDef, 6673 in UIDialogMenuTextStyleDef and 6682 in UIFloatLayout.
     * Always take the constant from the group being read.
     */
    @StyleableRes
    public static final int Toolbar_android_gravity = 6557;

    /**
     * Toolbar_android_minHeight (6558) also differs from Tooltip_android_minHeight (6588) and
     * UILayout_android_minHeight (6691).
     */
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

    @StyleableRes
    public static final int Toolbar_title = 6578;

    /**
     * Toolbar_titleMargin (6579) and Toolbar_titleMargins (6584) differ by one letter and hold
     * separate values, with the four per-side margins (6580 to 6583) between them. A typo between
     * the two still compiles.
     */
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

    @StyleableRes
    public static final int Toolbar_titleMargins = 6584;

    @StyleableRes
    public static final int Toolbar_titleTextAppearance = 6585;

    @StyleableRes
    public static final int Toolbar_titleTextColor = 6586;

    /**
     * The Tooltip group takes 6587 to 6593. Of these, only backgroundTint (6593) is not an
     * android_ name.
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
     * The Transform group takes eleven consecutive values, 6594 to 6604, one per android_
     * transform attribute.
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
     * The Transition group takes 6605 to 6615. Transition_android_id (6605) is a styleable
     * constant, not a view id.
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

    @StyleableRes
    public static final int Transition_staggered = 6613;

    @StyleableRes
    public static final int Transition_transitionDisable = 6614;

    @StyleableRes
    public static final int Transition_transitionFlags = 6615;

    /**
     * The TwoLevelHeader names are kept exactly as they stand, including the srl prefix and the
     * spelling "Rage". Any code that reads them must use these exact identifiers.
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
     * The UICircleImageView group takes 6622 to 6625.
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
     * UICollapsingTopBarLayout_ fields (6626 to 6642) and UICollapsingTopBarLayout_Layout_ fields
     * (6643 to 6644) form two separate groups. Selecting by the shorter prefix alone would wrongly
     * take in both.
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

    @StyleableRes
    public static final int UICollapsingTopBarLayout_ui_statusBarScrim = 6639;

    @StyleableRes
    public static final int UICollapsingTopBarLayout_ui_title = 6640;

    @StyleableRes
    public static final int UICollapsingTopBarLayout_ui_titleEnabled = 6641;

    @StyleableRes
    public static final int UICollapsingTopBarLayout_ui_topBarId = 6642;

    /**
     * This Layout group starts right after UICollapsingTopBarLayout_ui_topBarId (6642). Its two
     * fields are 6643 and 6644.
     */
    @StyleableRes
    public static final int UICollapsingTopBarLayout_Layout_ui_layout_collapseMode = 6643;

    @StyleableRes
    public static final int UICollapsingTopBarLayout_Layout_ui_layout_collapseParallaxMultiplier = 6644;

    @StyleableRes
    public static final int UICommonListItemView_ui_accessory_type = 6645;

    @StyleableRes
    public static final int UICommonListItemView_ui_common_list_detail_color = 6646;

    @StyleableRes
    public static final int UICommonListItemView_ui_common_list_title_color = 6647;

    @StyleableRes
    public static final int UICommonListItemView_ui_orientation = 6648;

    /**
     * The UIDialog groups run 6649 to 6677, each under its own Def name. The same attribute name
     * can appear under two Defs with different numbers.
     */
    @StyleableRes
    public static final int UIDialogActionContainerCustomDef_ui_dialog_action_container_custom_space_index = 6649;

    @StyleableRes
    public static final int UIDialogActionContainerCustomDef_ui_dialog_action_container_justify_content = 6650;

    @StyleableRes
    public static final int UIDialogActionContainerCustomDef_ui_dialog_action_height = 6651;

    @StyleableRes
    public static final int UIDialogActionContainerCustomDef_ui_dialog_action_space = 6652;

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
     * UIDialogMenuCheckDef_ui_dialog_menu_item_check_mark_margin_hor is 6664.
     * UIDialogMenuMarkDef_ui_dialog_menu_item_check_mark_margin_hor has the same attribute name
     * but is 6671, and the two are not interchangeable.
     */
    @StyleableRes
    public static final int UIDialogMenuCheckDef_ui_dialog_menu_item_check_drawable = 6663;

    @StyleableRes
    public static final int UIDialogMenuCheckDef_ui_dialog_menu_item_check_mark_margin_hor = 6664;

    /**
     * UIDialogMenuContainerStyleDef takes 6665 to 6670. The android_padding fields (6665, 6666)
     * and the ui_ padding fields (6667 to 6669) are separate constants.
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
     * This field shares its attribute name with UIDialogMenuCheckDef's 6664 entry, but its value
     * here is 6671.
     */
    @StyleableRes
    public static final int UIDialogMenuMarkDef_ui_dialog_menu_item_check_mark_margin_hor = 6671;

    @StyleableRes
    public static final int UIDialogMenuMarkDef_ui_dialog_menu_item_mark_drawable = 6672;

    @StyleableRes
    public static final int UIDialogMenuTextStyleDef_android_gravity = 6673;

    @StyleableRes
    public static final int UIDialogMenuTextStyleDef_android_textColor = 6674;

    @StyleableRes
    public static final int UIDialogMenuTextStyleDef_android_textSize = 6675;

    @StyleableRes
    public static final int UIDialogMessageTvCustomDef_ui_paddingTopWhenNotTitle = 6676;

    @StyleableRes
    public static final int UIDialogTitleTvCustomDef_ui_paddingBottomWhenNotContent = 6677;

    /**
     * The UIEmptyView group takes 6678 to 6681.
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
     * UIFloatLayout_android_gravity (6682) is not Toolbar_android_gravity (6557), even though the
     * attribute name is the same.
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
     * The UIFontFitTextView group holds only the max (6687) and min (6688) text size entries.
     */
    @StyleableRes
    public static final int UIFontFitTextView_ui_maxTextSize = 6687;

    @StyleableRes
    public static final int UIFontFitTextView_ui_minTextSize = 6688;

    /**
     * The UILayout group is the largest here, with 34 fields from 6689 to 6722. Its four android_
     * size limits come first (6689 to 6692), followed by the ui_ entries in name order.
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
     * The UILinkTextView group takes 6723 and 6724.
     */
    @StyleableRes
    public static final int UILinkTextView_ui_linkBackgroundColor = 6723;

    @StyleableRes
    public static final int UILinkTextView_ui_linkTextColor = 6724;

    /**
     * UILoadingView_android_color is 6725. It is not a color value, only a constant naming the
     * attribute.
     */
    @StyleableRes
    public static final int UILoadingView_android_color = 6725;

    @StyleableRes
    public static final int UILoadingView_ui_loading_view_size = 6726;

    /**
     * UIPriorityLinearLayout_Layout_ is a group of its own (6727, 6728), apart from any other name
     * that starts with UIPriorityLinearLayout.
     */
    @StyleableRes
    public static final int UIPriorityLinearLayout_Layout_ui_layout_miniContentProtectionSize = 6727;

    @StyleableRes
    public static final int UIPriorityLinearLayout_Layout_ui_layout_priority = 6728;

    /**
     * The UIProgressBar group takes 6729 to 6737, the last value declared in this class. Its
     * android_textColor (6729) and android_textSize (6730) are distinct from the same names under
     * UIDialogActionStyleDef and UIDialogMenuTextStyleDef.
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
  }
}
