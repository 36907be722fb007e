package com.cyrenix.project_base;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;

/**
 * Every field here is a static final int set from a literal, so it is a compile-time constant. The
 * compiler copies its value into each class that reads it. A changed number reaches another class
 * only after that class is rebuilt too, and a stale caller keeps the old number with no error.
 */
public final class R2 {
  /**
   * The color constants take one unbroken run of values, from 1593 up to 1665, with each name
   * exactly one above the one before it. No two names in this class share a value. Code that turns
   * one of these numbers back into a name depends on that one-to-one mapping.
   */
  public static final class color {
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
     * The names run in plain character order, and the values follow that order. So
     * "abc_tint_switch_track" at 1619 comes just before "accent_material_dark" at 1620. Adding a
     * name in the middle while keeping the order and the unbroken run moves every later value up
     * by one.
     */
    @ColorRes
    public static final int accent_material_dark=1620;
    @ColorRes
    public static final int accent_material_light=1621;
    @ColorRes
    public static final int androidx_core_ripple_material_light=1622;
    @ColorRes
    public static final int androidx_core_secondary_text_default_material_light=1623;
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
    @ColorRes
    public static final int capture_navigation_bar_color=1647;
    @ColorRes
    public static final int capture_status_bar_color=1648;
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
     * Names with a capital letter sort before those with an underscore after "color", because the
     * uppercase letters come before '_' in character order. That is why "colorText" at 1659 sits
     * just before "color_19aecb_60" at 1660.
     */
    @ColorRes
    public static final int colorAccent=1654;
    @ColorRes
    public static final int colorBackground=1655;
    @ColorRes
    public static final int colorDefault=1656;
    @ColorRes
    public static final int colorPrimary=1657;
    @ColorRes
    public static final int colorPrimaryDark=1658;
    @ColorRes
    public static final int colorText=1659;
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
    @ColorRes
    public static final int color_999999=1665;
  }
  /**
   * The dimension constants take their own unbroken run, from 2264 up to 2491. It does not overlap
   * the color run, so a number from one nested class never matches a name in the other.
   */
  public static final class dimen {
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
     * "sp_14" comes before "sp_big1" because the digit '1' sorts before the letter 'b'. The order
     * follows the characters, not what the name suggests.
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
    @DimenRes
    public static final int torchMarginTop=2375;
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
    @DimenRes
    public static final int ui_font_size_8=2417;
    @DimenRes
    public static final int ui_font_top_bar_one_title=2418;
    @DimenRes
    public static final int ui_font_top_bar_title=2419;
    @DimenRes
    public static final int ui_group_list_section_header_footer_padding_vertical=2420;
    /**
     * The two names below differ only in "textSize" against "text_size". They are separate fields
     * with separate values, 2421 and 2422, so a caller using one is not affected by the other.
     */
    @DimenRes
    public static final int ui_group_list_section_header_footer_textSize=2421;
    @DimenRes
    public static final int ui_group_list_section_header_footer_text_size=2422;
    @DimenRes
    public static final int ui_list_divider_height=2423;
    /**
     * The word "negative" is part of the name only. This constant is a positive number like all
     * the others here, 2424. Any sign belongs to the value it refers to, not to this field.
     */
    @DimenRes
    public static final int ui_list_divider_height_negative=2424;
    @DimenRes
    public static final int ui_list_item_height=2425;
    @DimenRes
    public static final int ui_list_item_height_higher=2426;
    @DimenRes
    public static final int ui_list_item_inset_left=2427;
    /**
     * The ui_offset names sort as text, not as numbers. "ui_offset_10" (2430) comes before
     * "ui_offset_112" (2431), and "ui_offset_2" (2443) comes after "ui_offset_196" (2441). So the
     * suffix gives no hint of where a name falls in the numbering.
     */
    @DimenRes
    public static final int ui_offset_0=2428;
    @DimenRes
    public static final int ui_offset_1=2429;
    @DimenRes
    public static final int ui_offset_10=2430;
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
     * "ui_offset_1_px" at 2442 comes after "ui_offset_196" at 2441, because '_' sorts after every
     * digit. It comes before "ui_offset_2" at 2443, because '1' sorts before '2'. The same rule
     * places "ui_offset_2_px" at 2452, right after "ui_offset_296".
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
     * The word-suffixed offsets come after every numeric one, since lowercase letters sort after
     * digits. "ui_offset_96" is 2479 and "ui_offset_button" is 2480.
     */
    @DimenRes
    public static final int ui_offset_button=2480;
    @DimenRes
    public static final int ui_offset_line=2481;
    @DimenRes
    public static final int ui_offset_top_bar=2482;
    @DimenRes
    public static final int ui_offset_top_bar_back=2483;
    @DimenRes
    public static final int ui_rv_swipe_action_escape_max_velocity=2484;
    @DimenRes
    public static final int ui_rv_swipe_action_escape_velocity=2485;
    @DimenRes
    public static final int ui_switch_size=2486;
    @DimenRes
    public static final int ui_tab_segment_indicator_height=2487;
    @DimenRes
    public static final int ui_tab_segment_text_size=2488;
    @DimenRes
    public static final int ui_tab_sign_count_view_min_size=2489;
    @DimenRes
    public static final int ui_tab_sign_count_view_min_size_with_text=2490;
    /**
     * This is the last dimension constant, 2491, which is the top of the dimension run. With 2264
     * as the first value, the class holds 228 dimension names, matching the count of fields
     * between the two ends.
     */
    @DimenRes
    public static final int ui_tips_point_size=2491;
  }
}
