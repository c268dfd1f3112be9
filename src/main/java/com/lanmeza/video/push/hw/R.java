package com.lanmeza.video.push.hw;

public final class R {
    public static final class color {
        public static final int hwpush_bgcolor = 2131492968;
        public static final int hwpush_black = 2131492969;
        public static final int hwpush_black_color = 2131492970;
        public static final int hwpush_bt_txt_nor = 2131492971;
        public static final int hwpush_select_color = 2131492972;
        public static final int hwpush_text_color_history_url = 2131492973;
        public static final int hwpush_text_color_snapshot_title = 2131492974;
        public static final int hwpush_white = 2131492975;
    }
    public static final class drawable {
        public static final int hwpush_ab_bottom_emui = 2130837664;
        public static final int hwpush_background_emui = 2130837665;
        public static final int hwpush_btn_check_off_emui = 2130837666;
        public static final int hwpush_btn_check_off_pressed_emui = 2130837667;
        public static final int hwpush_btn_check_on_emui = 2130837668;
        public static final int hwpush_btn_check_on_pressed_emui = 2130837669;
        public static final int hwpush_ic_cancel = 2130837670;
        public static final int hwpush_ic_cancel_light = 2130837671;
        public static final int hwpush_ic_toolbar_advance = 2130837672;
        public static final int hwpush_ic_toolbar_back = 2130837673;
        public static final int hwpush_ic_toolbar_collect = 2130837674;
        public static final int hwpush_ic_toolbar_delete = 2130837675;
        public static final int hwpush_ic_toolbar_multiple = 2130837676;
        public static final int hwpush_ic_toolbar_multiple1 = 2130837677;
        public static final int hwpush_ic_toolbar_refresh = 2130837678;
        public static final int hwpush_list_activated_emui = 2130837679;
        public static final int hwpush_list_icon = 2130837680;
        public static final int hwpush_main_icon = 2130837681;
        public static final int hwpush_no_collection = 2130837682;
        public static final int hwpush_pic_ab_number = 2130837683;
        public static final int hwpush_pic_ab_number_light = 2130837684;
        public static final int hwpush_progress = 2130837685;
    }
    public static final class id {
        public static final int big_pic = 2131624363;
        public static final int hwpush_bottom_bar = 2131624342;
        public static final int hwpush_bottombar_backward_layout = 2131624364;
        public static final int hwpush_bottombar_collect_layout = 2131624373;
        public static final int hwpush_bottombar_delete_layout = 2131624343;
        public static final int hwpush_bottombar_forward_layout = 2131624367;
        public static final int hwpush_bottombar_refresh_layout = 2131624370;
        public static final int hwpush_bottombar_selectall_layout = 2131624346;
        public static final int hwpush_bt_back_img = 2131624365;
        public static final int hwpush_bt_back_txt = 2131624366;
        public static final int hwpush_bt_collect_img = 2131624374;
        public static final int hwpush_bt_collect_tip_img = 2131624334;
        public static final int hwpush_bt_collect_txt = 2131624375;
        public static final int hwpush_bt_delete = 2131624349;
        public static final int hwpush_bt_delete_img = 2131624344;
        public static final int hwpush_bt_delete_txt = 2131624345;
        public static final int hwpush_bt_forward_img = 2131624368;
        public static final int hwpush_bt_forward_txt = 2131624369;
        public static final int hwpush_bt_refresh_img = 2131624371;
        public static final int hwpush_bt_refresh_txt = 2131624372;
        public static final int hwpush_bt_selectall_img = 2131624347;
        public static final int hwpush_bt_selectall_txt = 2131624335;
        public static final int hwpush_collect_tip_layout = 2131624333;
        public static final int hwpush_collection_list = 2131624353;
        public static final int hwpush_delCheck = 2131624337;
        public static final int hwpush_favicon = 2131624336;
        public static final int hwpush_msg_show_view = 2131624378;
        public static final int hwpush_msg_title = 2131624376;
        public static final int hwpush_no_collection_icon = 2131624355;
        public static final int hwpush_no_collection_text = 2131624356;
        public static final int hwpush_no_collection_view = 2131624354;
        public static final int hwpush_progressbar = 2131624377;
        public static final int hwpush_selfshowmsg_content = 2131624340;
        public static final int hwpush_selfshowmsg_layout = 2131624338;
        public static final int hwpush_selfshowmsg_title = 2131624339;
        public static final int hwpush_title_bar_bottom_line = 2131624352;
        public static final int hwpush_titlebar = 2131624348;
        public static final int hwpush_txt_delitem = 2131624350;
        public static final int hwpush_txt_delnum = 2131624351;
        public static final int icon = 2131624057;
        public static final int line1 = 2131624217;
        public static final int line3 = 2131624360;
        public static final int linear_buttons = 2131624362;
        public static final int linear_icons = 2131624361;
        public static final int listview_layout = 2131624341;
        public static final int right_btn = 2131624359;
        public static final int small_btn = 2131624332;
        public static final int smallicon = 2131624357;
        public static final int status_bar_latest_event_content = 2131624358;
        public static final int text = 2131624047;
        public static final int title = 2131624058;
    }
    public static final class layout {
        public static final int hwpush_buttons_layout = 2130968659;
        public static final int hwpush_collect_tip_dialog = 2130968660;
        public static final int hwpush_collection_item = 2130968661;
        public static final int hwpush_collection_listview = 2130968662;
        public static final int hwpush_icons_layout = 2130968663;
        public static final int hwpush_layout2 = 2130968664;
        public static final int hwpush_layout4 = 2130968665;
        public static final int hwpush_layout7 = 2130968666;
        public static final int hwpush_layout8 = 2130968667;
        public static final int hwpush_msg_show = 2130968668;
    }
    public static final class string {
        public static final int cloudpush_app_name = 2131165255;
        public static final int hwpush_ability_value = 2131165295;
        public static final int hwpush_cancel = 2131165296;
        public static final int hwpush_collect = 2131165297;
        public static final int hwpush_collect_tip = 2131165298;
        public static final int hwpush_collect_tip_known = 2131165299;
        public static final int hwpush_delete = 2131165300;
        public static final int hwpush_deltitle = 2131165301;
        public static final int hwpush_dialog_limit_message = 2131165302;
        public static final int hwpush_dialog_limit_ok = 2131165303;
        public static final int hwpush_dialog_limit_title = 2131165304;
        public static final int hwpush_forward = 2131165305;
        public static final int hwpush_goback = 2131165306;
        public static final int hwpush_loading_title = 2131165307;
        public static final int hwpush_msg_collect = 2131165308;
        public static final int hwpush_msg_favorites = 2131165309;
        public static final int hwpush_no_collection = 2131165310;
        public static final int hwpush_refresh = 2131165311;
        public static final int hwpush_request_provider_permission = 2131165312;
        public static final int hwpush_richmedia = 2131165313;
        public static final int hwpush_selectall = 2131165314;
        public static final int hwpush_unselectall = 2131165315;
    }
    public static final class plurals {
        public static final int hwpush_delete_tip = 2131755008;
    }
    public static final class style {
        public static final int hwpush_NoActionBar = 2131362196;
    }
}
