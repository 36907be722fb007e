package com.cyrenix.project_base;

import androidx.annotation.AnimRes;
import androidx.annotation.AttrRes;

/** @noinspection all*/
public final class R2 {
  /**
   * Animation values are numbered 1 through 85, one per field, in the order the fields are
   * declared. The names are sorted, so inserting a new name in the middle and renumbering shifts
   * every later value by one. These are compile-time constants, so javac copies each value into
   * every class that uses it. A class compiled against the old numbers keeps them until it is
   * recompiled.
   */
  public static final class anim {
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

    @AnimRes
    public static final int decelerate_factor_interpolator = 25;

    @AnimRes
    public static final int decelerate_low_factor_interpolator = 26;

    @AnimRes
    public static final int design_bottom_sheet_slide_in = 27;

    @AnimRes
    public static final int design_bottom_sheet_slide_out = 28;

    @AnimRes
    public static final int design_snackbar_in = 29;

    @AnimRes
    public static final int design_snackbar_out = 30;

    @AnimRes
    public static final int dialog_in_anim = 31;

    @AnimRes
    public static final int dialog_out_anim = 32;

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

    @AnimRes
    public static final int mtrl_bottom_sheet_slide_in = 46;

    @AnimRes
    public static final int mtrl_bottom_sheet_slide_out = 47;

    @AnimRes
    public static final int mtrl_card_lowers_interpolator = 48;

    @AnimRes
    public static final int pickerview_dialog_scale_in = 49;

    @AnimRes
    public static final int pickerview_dialog_scale_out = 50;

    @AnimRes
    public static final int pickerview_slide_in_bottom = 51;

    @AnimRes
    public static final int pickerview_slide_out_bottom = 52;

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

    @AnimRes
    public static final int quit_fullscreen = 65;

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

    @AnimRes
    public static final int translate_fade_left_in = 76;

    @AnimRes
    public static final int translate_fade_left_out = 77;

    @AnimRes
    public static final int translate_fade_right_in = 78;

    @AnimRes
    public static final int translate_fade_right_out = 79;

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
     * This is the highest animation value, 85. A new animation whose name sorts after this one
     * would take 86.
     */
    @AnimRes
    public static final int ucrop_loader_circle_scale = 85;
  }

  /**
   * Attribute values run from 1387 through 1585 with no gaps, one per field, so this nested class
   * holds 199 entries (1585 - 1387 + 1). They do not overlap the anim range of 1 through 85, so
   * within this file an int is never both an anim value and an attr value. Keep the two ranges
   * apart when adding fields, or a value will no longer tell which kind of resource it names.
   */
  public static final class attr {
    /**
     * Every field here is static final with a constant initializer. That makes each one usable as
     * an annotation argument or a switch case label, which a non-final field is not. Two fields in
     * the same switch must not share a value, or the duplicate case label will not compile.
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

    @AttrRes
    public static final int ui_skin_support_round_btn_bg_color = 1440;

    @AttrRes
    public static final int ui_skin_support_round_btn_border_color = 1441;

    @AttrRes
    public static final int ui_skin_support_round_btn_text_color = 1442;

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
     * The ui_slider_bar fields (1481 to 1491) follow the ui_skin fields. They sort there because
     * 'l' comes after 'k'.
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

    @AttrRes
    public static final int ui_special_drawable_padding = 1492;

    /**
     * ui_statusBarScrim (1493) comes after ui_special_drawable_padding (1492) and before
     * ui_stroke_round_cap (1494). 'p' < 't' at the fourth letter puts it after the first, and 'a'
     * < 'r' at the fifth letter puts it before the second.
     */
    @AttrRes
    public static final int ui_statusBarScrim = 1493;

    @AttrRes
    public static final int ui_stroke_round_cap = 1494;

    @AttrRes
    public static final int ui_stroke_width = 1495;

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

    @AttrRes
    public static final int ui_target_init_offset = 1510;

    @AttrRes
    public static final int ui_target_refresh_offset = 1511;

    @AttrRes
    public static final int ui_target_view_trigger_offset = 1512;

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

    @AttrRes
    public static final int ui_title = 1522;

    /**
     * Fields are sorted by character code, not alphabetically. Uppercase letters come before '_',
     * and '_' comes before lowercase letters. That is why ui_titleEnabled (1523) sits between
     * ui_title (1522) and ui_title_text (1524). New names must be placed by the same rule, or the
     * ascending numbering will no longer match the declaration order.
     */
    @AttrRes
    public static final int ui_titleEnabled = 1523;

    @AttrRes
    public static final int ui_title_text = 1524;

    /**
     * The same ordering rule puts ui_topBarId (1525) and the ui_topDivider fields (1526 to 1529)
     * before ui_topbar_height (1530). 'B' and 'D' sort below 'b'.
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

    @AttrRes
    public static final int ui_trigger_until_scroll_to_trigger_offset = 1548;

    @AttrRes
    public static final int ui_type = 1549;

    @AttrRes
    public static final int ui_useThemeGeneralShadowElevation = 1550;

    @AttrRes
    public static final int ui_value = 1551;

    /**
     * This is the first attribute without the ui_ prefix. It follows ui_value (1551) because 'i'
     * sorts below 's', and the numbering continues unbroken at 1552.
     */
    @AttrRes
    public static final int useCompatPadding = 1552;

    @AttrRes
    public static final int useMaterialThemeColors = 1553;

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
     * The window* fields (1572 to 1581) sort after wheelview_textSize (1571) because 'i' comes
     * after 'h'. Within the group, "Action" names come before "Fixed", "Fixed" before "Min", and
     * "Min" before "NoTitle".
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

    @AttrRes
    public static final int yearSelectedStyle = 1582;

    @AttrRes
    public static final int yearStyle = 1583;

    @AttrRes
    public static final int yearTodayStyle = 1584;

    /**
     * This is the highest attribute value, 1585. A new attribute whose name sorts after this one
     * would take 1586.
     */
    @AttrRes
    public static final int zoomEnabled = 1585;
  }
}
