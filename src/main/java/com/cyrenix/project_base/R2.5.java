package com.cyrenix.project_base;

import androidx.annotation.StyleableRes;

/**
 * Holds the styleable attribute index constants for a range of UI views.
 */
public final class R2 {
    /**
     * Every constant below is a static final int initialised with a literal, so Java treats it as
     * a compile-time constant. Code that uses one copies the number into its own class file, so
     * changing a value here has no effect on that code until it is recompiled. Being constant
     * expressions, these fields can also appear in switch case labels and annotation arguments.
     * The values run without gaps from 6738 to 6976, which is 239 fields, and no two fields share
     * a value.
     */
    public static final class styleable {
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
        @StyleableRes
        public static final int UIPullLayout_Layout_ui_target_view_trigger_offset = 6748;
        @StyleableRes
        public static final int UIPullLayout_Layout_ui_trigger_until_scroll_to_trigger_offset = 6749;
        /**
         * This field sorts after the UIPullLayout_Layout_ fields by name, because uppercase L
         * sorts before lowercase u. Its value, 6738, is one below theirs (6739 to 6749), so here
         * numeric order and order in the file differ. Do not assume the next field in the file
         * holds the next number.
         */
        @StyleableRes
        public static final int UIPullLayout_ui_pull_enable_edge = 6738;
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
         * Names with an android_ part after the view name stand for platform attributes. Names
         * with ui_ stand for the library's own attributes. Both kinds share one numbering, 6768 to
         * 6779 for this view.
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
        @StyleableRes
        public static final int UIRadiusImageView_ui_border_color = 6780;
        @StyleableRes
        public static final int UIRadiusImageView_ui_border_width = 6781;
        @StyleableRes
        public static final int UIRadiusImageView_ui_corner_radius = 6782;
        @StyleableRes
        public static final int UIRadiusImageView_ui_is_circle = 6783;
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
         * The UIRadiusImageView2 fields reuse the attribute names of UIRadiusImageView, but their
         * numbers differ. For example, ui_border_color is 6789 here and 6780 above. The constant
         * must match the view whose attributes are being read. This group has 8 fields, with no
         * ui_is_oval entry.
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
         * UIRoundButton, UIRoundFrameLayout, UIRoundLinearLayout and UIRoundRelativeLayout each
         * list the same nine attribute names in the same order. Each block starts 9 above the one
         * before it, so ui_radius is 6801, 6810, 6819 and 6828 in turn. Even so, the value from
         * one block is never the value of the same name in another.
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
        @StyleableRes
        public static final int UISeekBar_ui_seek_bar_tick_height = 6833;
        @StyleableRes
        public static final int UISeekBar_ui_seek_bar_tick_width = 6834;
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
         * UISkinDef is the largest UI group, with 22 fields from 6841 to 6862. Its names and
         * values both ascend in the order shown.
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
         * This android_textSize (6874) is a different constant from UIQQFaceView_android_textSize
         * (6775) and UITextAppearance_android_textSize (6891). Each view group keeps its own value
         * for the same attribute name.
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
         * UITextAppearance_textAllCaps carries no android_ part, unlike the other nine fields in
         * this group, and has its own value, 6894.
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
        @StyleableRes
        public static final int UITopBar_ui_topbar_title_text_size_with_subtitle = 6927;
        /**
         * The groups from Variant onward do not start with UI, yet they continue the same run of
         * numbers. Variant starts at 6928, right after UITopBar ends at 6927.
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
        @StyleableRes
        public static final int View_android_focusable = 6933;
        @StyleableRes
        public static final int View_android_theme = 6934;
        @StyleableRes
        public static final int View_paddingEnd = 6935;
        @StyleableRes
        public static final int View_paddingStart = 6936;
        @StyleableRes
        public static final int View_theme = 6937;
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 6938;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 6939;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 6940;
        @StyleableRes
        public static final int ViewPager2_android_orientation = 6941;
        @StyleableRes
        public static final int ViewStubCompat_android_id = 6942;
        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 6943;
        @StyleableRes
        public static final int ViewStubCompat_android_layout = 6944;
        /**
         * ViewfinderView has the most fields of any group, 23 of them from 6945 to 6967, with
         * names and values ascending together.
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
        @StyleableRes
        public static final int ViewfinderView_showResultPoint = 6967;
        /**
         * The lowercase-led names sort after every uppercase-led name, so pickerview and ucrop
         * come last. They still take the next numbers in the run, 6968 onward.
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
        @StyleableRes
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 6975;
        /**
         * 6976 is the highest value in this class. A field added after it would need a value that
         * no other field already uses.
         */
        @StyleableRes
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 6976;
    }
}
