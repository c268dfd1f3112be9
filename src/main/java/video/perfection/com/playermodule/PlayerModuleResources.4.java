package video.perfection.com.playermodule;

import android.support.annotation.r;
import android.support.annotation.u;
import android.support.annotation.w;

/**
 * Holds Android resource IDs as compile-time int constants. Each value follows the 0xPPTTEEEE
 * layout: package byte, type byte, then a 16-bit entry index. Every value here has package byte
 * 0x7F. Because the fields are static final ints, javac inlines them into callers. If a value is
 * changed here, every class that read it must be recompiled, or it keeps the old number.
 */
public final class PlayerModuleResources {
  /**
   * Every ID in this class has type byte 0x0F. For example, 2131689472 is 0x7F0F0000, which is
   * entry 0. The four entries run 0 to 3 with no gaps.
   */
  public static final class AnimIds {
    /**
     * Entry 0x0000 of type 0x0F. Lookups go by the full int, so changing only the low bits points
     * at a different resource of the same type, not a missing one.
     */
    @u
    public static final int design_appbar_state_list_animator = 2131689472;

    @u
    public static final int design_bottom_sheet_slide_in = 2131689473;

    @u
    public static final int design_bottom_sheet_slide_out = 2131689474;

    @u
    public static final int design_fab_in = 2131689475;
  }

  /**
   * Every ID in this class has type byte 0x04. For example, 2130968576 is 0x7F040000. Entries run
   * from 0x0000 (aspectRatioHeight) to 0x00A9 (xmrl_startOf, 2130968745). That is 170 contiguous
   * values with no gaps. Within each prefix group (ecv_, sb_, spin_, spinner_, srl, vpi__, wmv_,
   * xmrl_), names are in ascending ID order.
   */
  public static final class AttrIds {
    /**
     * Entry 0 of the attribute block, 2130968576 - 2130706432 = 0x40000. Because the block is
     * contiguous, an attribute's entry index equals its position in this list.
     */
    @w
    public static final int aspectRatioHeight = 2130968576;

    /**
     * Each constant is exactly one more than the one before. For example, 2130968577 is
     * 0x7F040001.
     */
    @w
    public static final int aspectRatioWidth = 2130968577;

    @w
    public static final int ecv_animator = 2130968578;

    @w
    public static final int ecv_autoStart = 2130968579;

    @w
    public static final int ecv_backgroundColor = 2130968580;

    @w
    public static final int ecv_behindWidth = 2130968581;

    @w
    public static final int ecv_dropShadowColor = 2130968582;

    @w
    public static final int ecv_dropShadowHeight = 2130968583;

    @w
    public static final int ecv_dropShadowWidth = 2130968584;

    @w
    public static final int ecv_fadeDegree = 2130968585;

    @w
    public static final int ecv_isFoldingRightToLeft = 2130968586;

    @w
    public static final int ecv_isFoldingTopToBottom = 2130968587;

    @w
    public static final int ecv_rotationDegree = 2130968588;

    @w
    public static final int ecv_rotationOffsetX = 2130968589;

    @w
    public static final int ecv_rotationOffsetY = 2130968590;

    @w
    public static final int ecv_scaleFactor = 2130968591;

    @w
    public static final int ecv_textureHeight = 2130968592;

    @w
    public static final int ecv_textureWidth = 2130968593;

    @w
    public static final int ecv_unfoldAnimationDuration = 2130968594;

    @w
    public static final int ecv_viewsCount = 2130968595;

    @w
    public static final int ecv_visibleViewsCount = 2130968596;

    @w
    public static final int ecv_xScanCount = 2130968597;

    @w
    public static final int ecv_yScanCount = 2130968598;

    /**
     * A single entry between the ecv_ and roundedCorner groups. Its ID, 0x7F040017, still follows
     * the run without a gap.
     */
    @w
    public static final int font = 2130968599;

    @w
    public static final int roundedCornerRadius = 2130968600;

    @w
    public static final int roundedImageViewStyle = 2130968601;

    @w
    public static final int sb_background = 2130968602;

    /**
     * sb_checked and sb_checked_color are separate entries, 0x7F04001B and 0x7F04001D. They differ
     * only in suffix, so a typo silently selects the other one.
     */
    @w
    public static final int sb_checked = 2130968603;

    @w
    public static final int sb_checkedTextColor = 2130968604;

    @w
    public static final int sb_checked_color = 2130968605;

    @w
    public static final int sb_effect_duration = 2130968606;

    @w
    public static final int sb_no_thumb_color = 2130968607;

    @w
    public static final int sb_press_color = 2130968608;

    @w
    public static final int sb_rect_radius = 2130968609;

    @w
    public static final int sb_shadow_effect = 2130968610;

    @w
    public static final int sb_shadow_offset = 2130968611;

    @w
    public static final int sb_shadow_radius = 2130968612;

    @w
    public static final int sb_show_indicator = 2130968613;

    @w
    public static final int sb_uncheckColor = 2130968614;

    @w
    public static final int sb_uncheckCircleColor = 2130968615;

    @w
    public static final int sb_uncheckCircleRadius = 2130968616;

    @w
    public static final int sb_uncheckCircleSolidColor = 2130968617;

    @w
    public static final int sb_uncheck_color = 2130968618;

    @w
    public static final int sb_uncheckedTextColor = 2130968619;

    @w
    public static final int showCrossfade = 2130968620;

    /**
     * The spin_ and spinner_ groups sit side by side with similar names, for example
     * spin_arrow_show (0x7F04002F) and spinner_arrow_show (0x7F040036). They are distinct IDs, and
     * a lookup with one does not find the other.
     */
    @w
    public static final int spin_arrow = 2130968621;

    @w
    public static final int spin_arrowSize = 2130968622;

    @w
    public static final int spin_arrow_show = 2130968623;

    @w
    public static final int spin_divide_line_show = 2130968624;

    @w
    public static final int spin_divider_color = 2130968625;

    @w
    public static final int spin_divider_height = 2130968626;

    @w
    public static final int spin_divider_padding = 2130968627;

    @w
    public static final int spinner_arrow_gravity = 2130968628;

    @w
    public static final int spinner_arrow_padding = 2130968629;

    @w
    public static final int spinner_arrow_show = 2130968630;

    @w
    public static final int spinner_arrow_tint = 2130968631;

    @w
    public static final int spinner_divider_color = 2130968632;

    @w
    public static final int spinner_divider_show = 2130968633;

    @w
    public static final int spinner_divider_size = 2130968634;

    @w
    public static final int spinner_dropdown_selector = 2130968635;

    @w
    public static final int spinner_item_array = 2130968636;

    @w
    public static final int spinner_item_height = 2130968637;

    @w
    public static final int spinner_popup_animation = 2130968638;

    @w
    public static final int spinner_popup_background = 2130968639;

    @w
    public static final int spinner_popup_elevation = 2130968640;

    @w
    public static final int spinner_popup_max_height = 2130968641;

    @w
    public static final int spinner_popup_width = 2130968642;

    @w
    public static final int srlBackgroundColor = 2130968643;

    @w
    public static final int srlDrawableArrow = 2130968644;

    @w
    public static final int srlDrawableArrowSize = 2130968645;

    @w
    public static final int srlDrawableMarginRight = 2130968646;

    @w
    public static final int srlDrawableProgress = 2130968647;

    @w
    public static final int srlDrawableProgressSize = 2130968648;

    @w
    public static final int srlDrawableSize = 2130968649;

    @w
    public static final int srlEnableHorizontalDrag = 2130968650;

    @w
    public static final int srlFinishDuration = 2130968651;

    @w
    public static final int srlPrimaryColor = 2130968652;

    @w
    public static final int srlTextSizeTitle = 2130968653;

    /**
     * The vpi__ names carry a double underscore as part of the identifier. Referring to them with
     * a single underscore names a different, undeclared field.
     */
    @w
    public static final int vpi__circleColor = 2130968654;

    @w
    public static final int vpi__fillColor = 2130968655;

    @w
    public static final int vpi__footerColor = 2130968656;

    @w
    public static final int vpi__footerIndicatorHeight = 2130968657;

    @w
    public static final int vpi__footerIndicatorStyle = 2130968658;

    @w
    public static final int vpi__footerIndicatorUnderlinePadding = 2130968659;

    @w
    public static final int vpi__footerLineHeight = 2130968660;

    @w
    public static final int vpi__footerPadding = 2130968661;

    @w
    public static final int vpi__gapColor = 2130968662;

    @w
    public static final int vpi__gapWidth = 2130968663;

    @w
    public static final int vpi__linePosition = 2130968664;

    @w
    public static final int vpi__lineWidth = 2130968665;

    @w
    public static final int vpi__pageColor = 2130968666;

    @w
    public static final int vpi__radius = 2130968667;

    @w
    public static final int vpi__selectedBold = 2130968668;

    @w
    public static final int vpi__selectedColor = 2130968669;

    @w
    public static final int vpi__snap = 2130968670;

    @w
    public static final int vpi__strokeColor = 2130968671;

    @w
    public static final int vpi__strokeWidth = 2130968672;

    @w
    public static final int vpi__titlePadding = 2130968673;

    @w
    public static final int vpi__topPadding = 2130968674;

    @w
    public static final int vpi__unselectedColor = 2130968675;

    @w
    public static final int vpi__vpiCirclePageIndicatorStyle = 2130968676;

    @w
    public static final int vpi__vpiIconPageIndicatorStyle = 2130968677;

    @w
    public static final int vpi__vpiLinePageIndicatorStyle = 2130968678;

    @w
    public static final int vpi__vpiTabPageIndicatorStyle = 2130968679;

    /**
     * The wmv_ and xmrl_ groups declare parallel alignment attributes, for example
     * wmv_keep_in_bounds (0x7F04007C) and xmrl_keepInBounds (0x7F0400A0). Each has its own ID.
     */
    @w
    public static final int wmv_align_bottom_to_bottom = 2130968680;

    @w
    public static final int wmv_align_bottom_to_top = 2130968681;

    @w
    public static final int wmv_align_end_to_end = 2130968682;

    @w
    public static final int wmv_align_end_to_start = 2130968683;

    @w
    public static final int wmv_align_left_to_left = 2130968684;

    @w
    public static final int wmv_align_left_to_right = 2130968685;

    @w
    public static final int wmv_align_right_to_left = 2130968686;

    @w
    public static final int wmv_align_right_to_right = 2130968687;

    @w
    public static final int wmv_align_start_to_end = 2130968688;

    @w
    public static final int wmv_align_start_to_start = 2130968689;

    @w
    public static final int wmv_align_top_to_bottom = 2130968690;

    @w
    public static final int wmv_align_top_to_top = 2130968691;

    @w
    public static final int wmv_animate_parent_hierarchy = 2130968692;

    @w
    public static final int wmv_animate_relative_to = 2130968693;

    @w
    public static final int wmv_bottom_of = 2130968694;

    @w
    public static final int wmv_bottom_of_parent = 2130968695;

    @w
    public static final int wmv_clip_children = 2130968696;

    @w
    public static final int wmv_clip_visibility = 2130968697;

    @w
    public static final int wmv_end_of = 2130968698;

    @w
    public static final int wmv_end_of_parent = 2130968699;

    @w
    public static final int wmv_keep_in_bounds = 2130968700;

    @w
    public static final int wmv_keep_visibility = 2130968701;

    @w
    public static final int wmv_start_of = 2130968702;

    @w
    public static final int wmv_start_of_parent = 2130968703;

    @w
    public static final int wmv_top_of = 2130968704;

    @w
    public static final int wmv_top_of_parent = 2130968705;

    @w
    public static final int xmrl_RV_scrollDirection = 2130968706;

    @w
    public static final int xmrl_RV_scrollDuration = 2130968707;

    @w
    public static final int xmrl_RV_scrollSmooth = 2130968708;

    @w
    public static final int xmrl_RW_resizeDuration = 2130968709;

    @w
    public static final int xmrl_RW_resizeEnable = 2130968710;

    @w
    public static final int xmrl_RW_resizeMaxHeight = 2130968711;

    @w
    public static final int xmrl_RW_resizeMaxWidth = 2130968712;

    @w
    public static final int xmrl_RW_resizeMinHeight = 2130968713;

    @w
    public static final int xmrl_RW_resizeMinWidth = 2130968714;

    @w
    public static final int xmrl_RW_resizeableAction = 2130968715;

    @w
    public static final int xmrl_RW_retainVisualWidth = 2130968716;

    @w
    public static final int xmrl_adjustViewBounds = 2130968717;

    @w
    public static final int xmrl_alpha = 2130968718;

    @w
    public static final int xmrl_alphaVerify = 2130968719;

    @w
    public static final int xmrl_animateRelativeTo = 2130968720;

    @w
    public static final int xmrl_argb_8888 = 2130968721;

    @w
    public static final int xmrl_bottomOf = 2130968722;

    @w
    public static final int xmrl_bottomSelfTo = 2130968723;

    @w
    public static final int xmrl_bottomToBottomOf = 2130968724;

    @w
    public static final int xmrl_bottomToTopOf = 2130968725;

    @w
    public static final int xmrl_clipBackground = 2130968726;

    @w
    public static final int xmrl_cornerBottomLeftRadius = 2130968727;

    @w
    public static final int xmrl_cornerBottomRightRadius = 2130968728;

    @w
    public static final int xmrl_cornerRadius = 2130968729;

    @w
    public static final int xmrl_cornerTopLeftRadius = 2130968730;

    @w
    public static final int xmrl_cornerTopRightRadius = 2130968731;

    @w
    public static final int xmrl_endOf = 2130968732;

    @w
    public static final int xmrl_endSelfTo = 2130968733;

    @w
    public static final int xmrl_endToEndOf = 2130968734;

    @w
    public static final int xmrl_endToStartOf = 2130968735;

    @w
    public static final int xmrl_keepInBounds = 2130968736;

    @w
    public static final int xmrl_keepVisibility = 2130968737;

    @w
    public static final int xmrl_offsetX = 2130968738;

    @w
    public static final int xmrl_offsetY = 2130968739;

    @w
    public static final int xmrl_rotate = 2130968740;

    @w
    public static final int xmrl_rotateVerify = 2130968741;

    @w
    public static final int xmrl_scaleX = 2130968742;

    @w
    public static final int xmrl_scaleY = 2130968743;

    @w
    public static final int xmrl_scaleVerify = 2130968744;

    /**
     * Last attribute entry: 2130968745 - 2130968576 = 169 = 0xA9.
     */
    @w
    public static final int xmrl_startOf = 2130968745;
  }

  /**
   * Every ID in this class has type byte 0x0E. For example, 2131623936 is 0x7F0E0000. Unlike the
   * attribute block, entries are not contiguous. 2131623938 is followed by 2131623940, and
   * 2131624423 by 2131624427. An ID therefore cannot be derived from a neighbour's ID plus an
   * offset. Values are still strictly ascending in declaration order.
   */
  public static final class DrawableIds {
    /**
     * Entry 0x0000 of type 0x0E: 2131623936 - 2130706432 = 917504 = 0xE0000.
     */
    @r
    public static final int abc_ab_share_pack_mtrl_alpha = 2131623936;

    @r
    public static final int abc_action_bar_item_background_material = 2131623937;

    @r
    public static final int abc_btn_borderless_material = 2131623938;

    /**
     * Here the ID jumps from 0x7F0E0002 to 0x7F0E0004. Entry 0x0003 has no field in this class.
     */
    @r
    public static final int abc_btn_check_to_on_mtrl_000 = 2131623940;

    @r
    public static final int abc_btn_check_to_on_mtrl_015 = 2131623941;

    @r
    public static final int abc_btn_colored_material = 2131623942;

    @r
    public static final int abc_btn_default_mtrl_shape = 2131623943;

    /**
     * The ID jumps from 0x7F0E0007 to 0x7F0E000D. Five entry indices in between have no field
     * here.
     */
    @r
    public static final int abc_cab_background_internal_bg = 2131623949;

    @r
    public static final int abc_cab_background_top_material = 2131623950;

    @r
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131623956;

    @r
    public static final int abc_ic_go_search_api_material = 2131623958;

    @r
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131623959;

    @r
    public static final int abc_item_background_holo_dark = 2131623964;

    @r
    public static final int abc_list_selector_background_transition_holo_dark = 2131623971;

    @r
    public static final int abc_list_selector_background_transition_holo_light = 2131623972;

    @r
    public static final int abc_list_selector_holo_light = 2131623976;

    @r
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131623977;

    @r
    public static final int abc_popup_background_mtrl_mult = 2131623978;

    @r
    public static final int abc_ratingbar_small_material = 2131623981;

    @r
    public static final int abc_seekbar_thumb_material = 2131623987;

    @r
    public static final int abc_seekbar_track_material = 2131623989;

    @r
    public static final int abc_spinner_mtrl_am_alpha = 2131623990;

    @r
    public static final int abc_spinner_textfield_background_material = 2131623991;

    @r
    public static final int abc_text_cursor_material = 2131623996;

    @r
    public static final int abc_text_select_handle_left_mtrl_dark = 2131623997;

    @r
    public static final int abc_text_select_handle_left_mtrl_light = 2131623998;

    @r
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131623999;

    @r
    public static final int abc_text_select_handle_middle_mtrl_light = 2131624000;

    @r
    public static final int abc_text_select_handle_right_mtrl_light = 2131624002;

    @r
    public static final int abc_textfield_default_mtrl_alpha = 2131624004;

    @r
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131624005;

    @r
    public static final int abc_textfield_search_material = 2131624007;

    /**
     * The abc_ prefixed block ends at 0x7F0E0047. The named entries that follow continue in the
     * same ascending sequence.
     */
    @r
    public static final int activity_share_background = 2131624009;

    @r
    public static final int activity_share_btn_bg = 2131624010;

    @r
    public static final int activity_share_top_save_img = 2131624013;

    @r
    public static final int activity_share_top_share = 2131624014;

    @r
    public static final int activity_share_top_show = 2131624015;

    @r
    public static final int activity_share_top_watermark = 2131624016;

    @r
    public static final int add_gift_type_item_bg = 2131624017;

    @r
    public static final int app_circle = 2131624018;

    @r
    public static final int arrow_next = 2131624020;

    @r
    public static final int bg_gift_type = 2131624022;

    @r
    public static final int bg_navi_download_shape = 2131624023;

    @r
    public static final int bg_navi_share_shape = 2131624024;

    @r
    public static final int bg_share_land_bottom = 2131624026;

    @r
    public static final int bg_share_land_top = 2131624027;

    @r
    public static final int bg_share_land_top_portrit = 2131624028;

    @r
    public static final int bg_share_land_top_theme = 2131624029;

    @r
    public static final int bg_spinner = 2131624036;

    @r
    public static final int btn_blue_selector = 2131624037;

    @r
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131624039;

    @r
    public static final int btn_radio_off_mtrl = 2131624040;

    @r
    public static final int btn_radio_off_to_on_mtrl_animation = 2131624041;

    @r
    public static final int checkbox_unchecked = 2131624050;

    @r
    public static final int circle_bg = 2131624051;

    @r
    public static final int circle_layer = 2131624052;

    @r
    public static final int common_back = 2131624053;

    @r
    public static final int common_full_open_on_phone = 2131624054;

    /**
     * The common_google_signin_btn_ entries are spaced unevenly: 0x7F0E0078, 0x7F0E007B,
     * 0x7F0E0081, 0x7F0E0082, 0x7F0E0085. The states in between have no fields here.
     */
    @r
    public static final int common_google_signin_btn_icon_dark_focused = 2131624056;

    @r
    public static final int common_google_signin_btn_icon_light = 2131624059;

    @r
    public static final int common_google_signin_btn_text_dark_normal = 2131624065;

    @r
    public static final int common_google_signin_btn_text_dark_normal_background = 2131624066;

    @r
    public static final int common_google_signin_btn_text_light_normal = 2131624069;

    @r
    public static final int common_vod_bottom_shadow = 2131624071;

    @r
    public static final int common_vod_quality_bg = 2131624072;

    @r
    public static final int dialog_loading_anim_background = 2131624079;

    @r
    public static final int dot_layout_bg = 2131624081;

    @r
    public static final int download_bg = 2131624083;

    @r
    public static final int home_diff = 2131624100;

    @r
    public static final int ic_copy = 2131624105;

    @r
    public static final int judge_open_dialog = 2131624110;

    @r
    public static final int layer_style_single = 2131624114;

    @r
    public static final int list_body_bg = 2131624115;

    @r
    public static final int list_divider = 2131624116;

    @r
    public static final int list_divider_full_bright = 2131624117;

    @r
    public static final int list_divider_full_dark = 2131624118;

    @r
    public static final int lock_n = 2131624123;

    @r
    public static final int love_hate = 2131624124;

    @r
    public static final int make_vid_float_action_icon = 2131624125;

    @r
    public static final int menu_bg_new = 2131624126;

    @r
    public static final int menu_good_normal = 2131624127;

    @r
    public static final int menu_good_press = 2131624128;

    @r
    public static final int menu_hate_normal = 2131624129;

    @r
    public static final int menu_hate_press = 2131624130;

    @r
    public static final int menu_item_bg = 2131624131;

    @r
    public static final int menu_like_layer_activated_holo = 2131624132;

    @r
    public static final int menu_love_hate_layer_activated = 2131624133;

    @r
    public static final int menu_love_normal = 2131624134;

    @r
    public static final int menu_love_press = 2131624135;

    @r
    public static final int more_2_n = 2131624136;

    @r
    public static final int more_3_n = 2131624137;

    @r
    public static final int more_4_n = 2131624138;

    @r
    public static final int more_hd = 2131624139;

    /**
     * From nav_theme_album (0x7F0E00CC) through pop_btn_selector (0x7F0E00F6), IDs run
     * contiguously except where the sequence skips 0x7F0E00F1. In this stretch only, neighbours
     * differ by one.
     */
    @r
    public static final int nav_theme_album = 2131624140;

    @r
    public static final int nav_theme_clock = 2131624141;

    @r
    public static final int nav_theme_clock_big = 2131624142;

    @r
    public static final int nav_theme_cloud = 2131624143;

    @r
    public static final int nav_theme_cloud54 = 2131624144;

    @r
    public static final int nav_theme_color = 2131624145;

    @r
    public static final int nav_theme_dark_orange = 2131624146;

    @r
    public static final int nav_theme_elegant_gold = 2131624147;

    @r
    public static final int nav_theme_elegant_silver = 2131624148;

    @r
    public static final int nav_theme_glow_green = 2131624149;

    @r
    public static final int nav_theme_glow_red = 2131624150;

    @r
    public static final int nav_theme_glow_yellow = 2131624151;

    @r
    public static final int nav_theme_green_selector = 2131624152;

    @r
    public static final int nav_theme_luxury_gold = 2131624153;

    @r
    public static final int nav_theme_luxury_green = 2131624154;

    @r
    public static final int nav_theme_luxury_red = 2131624155;

    @r
    public static final int nav_theme_luxury_silver = 2131624156;

    @r
    public static final int nav_theme_material = 2131624157;

    @r
    public static final int nav_theme_orange_selector = 2131624158;

    @r
    public static final int nav_theme_radiant_green = 2131624159;

    @r
    public static final int nav_theme_red_selector = 2131624160;

    @r
    public static final int nav_theme_thumbnail = 2131624161;

    @r
    public static final int nav_theme_wave = 2131624162;

    @r
    public static final int nav_theme_youtube = 2131624163;

    @r
    public static final int navi_download = 2131624164;

    @r
    public static final int navi_download_bg = 2131624165;

    @r
    public static final int navi_download_selector = 2131624166;

    @r
    public static final int navi_download_ts = 2131624167;

    @r
    public static final int navi_download_ts_bg = 2131624168;

    @r
    public static final int navi_download_ts_selector = 2131624169;

    @r
    public static final int navi_share_bg = 2131624170;

    @r
    public static final int no_network_notice_layout = 2131624171;

    @r
    public static final int notification_bg = 2131624172;

    @r
    public static final int notification_icon_background = 2131624173;

    @r
    public static final int notification_template_icon_bg = 2131624174;

    @r
    public static final int notification_template_icon_low_bg = 2131624175;

    @r
    public static final int notification_tile_bg = 2131624176;

    @r
    public static final int o_round_corner_rectangle_bg = 2131624178;

    @r
    public static final int offer_layout_bg = 2131624179;

    @r
    public static final int offer_layout_item_head_bg = 2131624180;

    @r
    public static final int ok = 2131624181;

    @r
    public static final int pop_btn_selector = 2131624182;

    @r
    public static final int preview_biger = 2131624183;

    @r
    public static final int preview_cancel_selector = 2131624184;

    @r
    public static final int preview_center_bottom_menu_bg = 2131624185;

    @r
    public static final int preview_center_bottom_menu_bg_n = 2131624186;

    @r
    public static final int preview_center_top_menu_bg = 2131624187;

    @r
    public static final int preview_dialog_background = 2131624188;

    @r
    public static final int preview_dialog_share_icon = 2131624189;

    @r
    public static final int preview_edit_img_icon = 2131624190;

    @r
    public static final int preview_favorite_img_icon = 2131624191;

    @r
    public static final int preview_good_btn_bg_square = 2131624192;

    @r
    public static final int preview_good_btn_bg_square_n = 2131624193;

    @r
    public static final int preview_main_shadow_bg = 2131624194;

    @r
    public static final int preview_makevid_img_btn = 2131624195;

    @r
    public static final int preview_realtimeSlide_btn = 2131624196;

    @r
    public static final int preview_save_img_icon = 2131624197;

    @r
    public static final int preview_sound_close_btn = 2131624198;

    @r
    public static final int preview_sound_close_btn_bg = 2131624199;

    @r
    public static final int preview_sound_open_btn = 2131624200;

    @r
    public static final int preview_sound_open_btn_bg = 2131624201;

    @r
    public static final int preview_slide_time_ok = 2131624204;

    @r
    public static final int preview_uc_friend = 2131624206;

    @r
    public static final int preview_wx_time = 2131624207;

    @r
    public static final int preview_xq = 2131624208;

    @r
    public static final int progressbar = 2131624209;

    @r
    public static final int progressbar_white = 2131624210;

    /**
     * The r_ prefixed block starts at 0x7F0E00FB and is not contiguous. For example,
     * r_dialog_common_group_pad_normal (0x7F0E0118) is followed by r_dialog_common_ok_group_btn
     * (0x7F0E011A).
     */
    @r
    public static final int r_convert_cancelbutton = 2131624211;

    @r
    public static final int r_convert_result_bottom_bg = 2131624212;

    @r
    public static final int r_convert_result_left_bg = 2131624213;

    @r
    public static final int r_convert_result_photo_tips = 2131624214;

    @r
    public static final int r_convert_result_right_bg = 2131624215;

    @r
    public static final int r_convert_result_start_detail_icon = 2131624216;

    @r
    public static final int r_convert_result_video_cover = 2131624217;

    @r
    public static final int r_convert_result_video_tips = 2131624218;

    @r
    public static final int r_convert_return_button = 2131624219;

    @r
    public static final int r_convert_to_vid_title = 2131624220;

    @r
    public static final int r_convert_transpond_button = 2131624221;

    @r
    public static final int r_convert_transpond_button_bg = 2131624222;

    @r
    public static final int r_convert_watch_button = 2131624223;

    @r
    public static final int r_convert_watch_button_bg = 2131624224;

    @r
    public static final int r_dialog_common_and_new_source_group_big_info_bg = 2131624225;

    @r
    public static final int r_dialog_common_cancel_group_btn = 2131624226;

    @r
    public static final int r_dialog_common_cancel_single_btn = 2131624227;

    @r
    public static final int r_dialog_common_cancel_single_btn_down = 2131624228;

    @r
    public static final int r_dialog_common_convert_to_vid_group_weak_item_btn = 2131624229;

    @r
    public static final int r_dialog_common_convert_to_vid_group_weak_item_btn_left = 2131624230;

    @r
    public static final int r_dialog_common_convert_to_vid_group_weak_item_btn_right = 2131624231;

    @r
    public static final int r_dialog_common_group_pad_normal = 2131624232;

    @r
    public static final int r_dialog_common_ok_group_btn = 2131624234;

    @r
    public static final int r_dialog_common_ok_single_btn = 2131624235;

    @r
    public static final int r_float_menu_btn_scale_back1 = 2131624236;

    @r
    public static final int r_float_menu_btn_scale_front1 = 2131624237;

    @r
    public static final int r_float_menu_makevid_botton_selector = 2131624240;

    @r
    public static final int r_float_menu_slide_botton_after = 2131624241;

    @r
    public static final int r_float_menu_slide_botton_pressed = 2131624242;

    @r
    public static final int r_float_menu_slide_botton_selector = 2131624243;

    @r
    public static final int r_function_config_row_clear_content_icon = 2131624244;

    @r
    public static final int r_function_config_row_delete_symbol = 2131624245;

    @r
    public static final int r_function_config_row_grade_icon = 2131624246;

    @r
    public static final int r_function_config_row_history_symbol = 2131624247;

    @r
    public static final int r_function_config_row_makevid_symbol = 2131624248;

    @r
    public static final int r_function_config_row_more_btn_next_bg = 2131624250;

    @r
    public static final int r_function_config_row_more_btn_pretty = 2131624251;

    @r
    public static final int r_function_config_row_more_btn_pretty_bg = 2131624252;

    @r
    public static final int r_function_config_row_older_icon = 2131624253;

    @r
    public static final int r_function_config_row_row_item = 2131624254;

    @r
    public static final int r_function_config_row_screensaver_icon = 2131624255;

    @r
    public static final int r_function_config_row_transparent_btn = 2131624256;

    @r
    public static final int r_function_config_row_walpaper_icon = 2131624257;

    @r
    public static final int r_grid_item_bg = 2131624258;

    @r
    public static final int r_grid_item_choice_view_press_bg = 2131624259;

    @r
    public static final int r_grid_item_choice_view_template = 2131624260;

    @r
    public static final int r_makevid_float_menu_btn_closed = 2131624261;

    @r
    public static final int r_makevid_float_menu_btn_closed_after = 2131624262;

    @r
    public static final int r_makevid_float_menu_btn_closed_pressed = 2131624263;

    @r
    public static final int r_makevid_float_menu_btn_closed_selector = 2131624264;

    @r
    public static final int r_makevid_float_menu_btn_log = 2131624265;

    @r
    public static final int r_makevid_float_menu_btn_log_after = 2131624266;

    @r
    public static final int r_makevid_float_menu_btn_log_selector = 2131624267;

    /**
     * The ID jumps from 0x7F0E0118 + ... region to 0x7F0E012A. r_navi_home_entrance_bg is
     * 2131624282 - 2131623936 = 346 = 0x15A, which is 15 entries past the previous field at 0x14B.
     */
    @r
    public static final int r_navi_home_entrance_bg = 2131624282;

    @r
    public static final int r_notify_panel_notification_icon_bg = 2131624288;

    @r
    public static final int raw_float_icon = 2131624298;

    @r
    public static final int rb_switcher = 2131624299;

    @r
    public static final int shadow_drawable = 2131624306;

    @r
    public static final int share_advertisiy_end_bg = 2131624307;

    @r
    public static final int share_btn_selector = 2131624311;

    @r
    public static final int share_theme_add_bg = 2131624313;

    @r
    public static final int share_theme_add_del_bg = 2131624314;

    @r
    public static final int share_theme_del_selector = 2131624321;

    @r
    public static final int share_theme_good_bg_selector = 2131624322;

    @r
    public static final int share_theme_good_bg_selector_foucs = 2131624323;

    @r
    public static final int share_theme_good_bg_selector_n = 2131624324;

    @r
    public static final int share_theme_hor_bg_item_selector = 2131624325;

    @r
    public static final int share_theme_like_bg_foucs = 2131624326;

    @r
    public static final int share_theme_like_bg_n = 2131624327;

    @r
    public static final int share_theme_like_selector = 2131624329;

    @r
    public static final int share_theme_nav_blue_bg = 2131624332;

    @r
    public static final int share_theme_nav_item_orange_selected_shape = 2131624334;

    @r
    public static final int share_theme_nav_orange_bg = 2131624341;

    @r
    public static final int share_theme_notice_good_bg = 2131624342;

    @r
    public static final int share_theme_notice_good_selector = 2131624343;

    @r
    public static final int share_theme_num_selector = 2131624350;

    @r
    public static final int share_theme_topbar_catalog_img_bg = 2131624356;

    @r
    public static final int share_theme_topbar_go_theme_img_bg = 2131624361;

    @r
    public static final int share_wechat_selector = 2131624363;

    @r
    public static final int timeline_circle_selector = 2131624382;

    @r
    public static final int timeline_pointer_circle_wave_white = 2131624387;

    @r
    public static final int tmf_offer_layout_item_bg = 2131624397;

    /**
     * This field is named vid, like the vid in several other names. It is just a drawable entry,
     * 0x7F0E0193, with no link to those names beyond the text.
     */
    @r
    public static final int vid = 2131624403;

    @r
    public static final int weixin_h5_share_wind_bg = 2131624404;

    @r
    public static final int white_press_cover = 2131624405;

    @r
    public static final int window_switch_menu_btn_shape = 2131624406;

    @r
    public static final int y_circle_progress_bar_foreground = 2131624412;

    @r
    public static final int y_circle_progress_bar_foreground_green = 2131624413;

    /**
     * These fields are named after their own hex ID. For example, drawable_7f0e01e7 holds
     * 2131624423, which is 0x7F0E01E7. If such an ID changes, the name no longer matches the
     * value. The value, not the name, is what lookups use.
     */
    @r
    public static final int drawable_7f0e01e7 = 2131624423;

    @r
    public static final int drawable_7f0e01eb = 2131624427;

    @r
    public static final int drawable_7f0e01ec = 2131624428;

    @r
    public static final int drawable_7f0e01ed = 2131624429;

    @r
    public static final int drawable_7f0e01ee = 2131624430;

    @r
    public static final int drawable_7f0e01ef = 2131624431;

    /**
     * The sequence jumps from 0x7F0E01EF to 0x7F0E01FF. Only the listed suffixes exist as fields.
     */
    @r
    public static final int drawable_7f0e01ff = 2131624447;

    @r
    public static final int drawable_7f0e0200 = 2131624448;

    @r
    public static final int drawable_7f0e0201 = 2131624449;

    @r
    public static final int drawable_7f0e0202 = 2131624450;

    @r
    public static final int drawable_7f0e0203 = 2131624451;

    @r
    public static final int drawable_7f0e0204 = 2131624452;

    @r
    public static final int drawable_7f0e0206 = 2131624454;

    @r
    public static final int drawable_7f0e020e = 2131624462;

    @r
    public static final int drawable_7f0e020f = 2131624463;

    @r
    public static final int drawable_7f0e0212 = 2131624466;

    @r
    public static final int drawable_7f0e0216 = 2131624470;

    @r
    public static final int drawable_7f0e021a = 2131624474;

    @r
    public static final int drawable_7f0e021c = 2131624476;

    @r
    public static final int drawable_7f0e021f = 2131624479;

    @r
    public static final int drawable_7f0e0220 = 2131624480;

    @r
    public static final int drawable_7f0e0221 = 2131624481;

    @r
    public static final int drawable_7f0e0222 = 2131624482;

    @r
    public static final int drawable_7f0e0223 = 2131624483;

    @r
    public static final int drawable_7f0e0224 = 2131624484;

    @r
    public static final int drawable_7f0e022a = 2131624490;

    @r
    public static final int drawable_7f0e022b = 2131624491;

    @r
    public static final int drawable_7f0e022c = 2131624492;

    @r
    public static final int drawable_7f0e022d = 2131624493;

    @r
    public static final int drawable_7f0e022e = 2131624494;

    @r
    public static final int drawable_7f0e022f = 2131624495;

    @r
    public static final int drawable_7f0e0230 = 2131624496;

    @r
    public static final int drawable_7f0e0231 = 2131624497;

    @r
    public static final int drawable_7f0e0233 = 2131624499;

    @r
    public static final int drawable_7f0e0234 = 2131624500;

    @r
    public static final int drawable_7f0e0235 = 2131624501;

    @r
    public static final int drawable_7f0e0238 = 2131624504;

    @r
    public static final int drawable_7f0e0239 = 2131624505;

    /**
     * The suffix 0240 is hexadecimal, so it follows 0239 with a gap of six entries, 0x23A through
     * 0x23F. 2131624512 - 2131624505 = 7.
     */
    @r
    public static final int drawable_7f0e0240 = 2131624512;

    @r
    public static final int drawable_7f0e0241 = 2131624513;

    @r
    public static final int drawable_7f0e0242 = 2131624514;

    /**
     * Last drawable entry: 2131624517 - 2131623936 = 581 = 0x245, which matches the name suffix.
     */
    @r
    public static final int drawable_7f0e0245 = 2131624517;
  }
}
