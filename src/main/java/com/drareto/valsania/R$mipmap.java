/*
 * Maps each mipmap resource name to a fixed int ID, so code refers to an image as R$mipmap.name
 * and passes the int to Android resource calls. Every field is a static final int set from a
 * literal, so Java treats it as a constant and copies the value into each class that reads it; a
 * changed value here reaches those classes only after they are recompiled. The class keeps no
 * state, and values rise down the list in the same order as the names.
 */
package com.drareto.valsania;

/**
 * Holds 240 constants covering entry numbers 0 to 247 of one resource type; the eight numbers in
 * that range with no name here fall at the four jumps noted below, so an ID cannot be computed
 * from a name's position in the list.
 */
public final class R$mipmap {
    /**
     * 2131558400 is 0x7F0D0000: in the standard Android ID layout the top byte 0x7F marks the
     * application package, the next byte 0x0D the resource type, and the low 16 bits the entry,
     * here 0. Every constant below shares the 0x7F0D prefix, so add_friends_now at 2131558401 is
     * entry 1.
     */
    public static final int add_f_d_header = 2131558400;
    public static final int add_friends_now = 2131558401;
    public static final int alipay_add = 2131558402;
    public static final int alipay_modify = 2131558403;
    public static final int back = 2131558404;
    public static final int back_white = 2131558405;
    public static final int banner_index_bg = 2131558406;
    public static final int bg_count_down = 2131558407;
    public static final int bg_detail_buy = 2131558408;
    public static final int bg_detail_coupon = 2131558409;
    public static final int bg_detail_default = 2131558410;
    public static final int bg_detail_share = 2131558411;
    public static final int bg_detail_top = 2131558412;
    public static final int bg_dialog_search_top = 2131558413;
    public static final int bg_group_coupon = 2131558414;
    public static final int bg_group_coupon_left = 2131558415;
    public static final int bg_group_coupon_right = 2131558416;
    public static final int bg_help_shell = 2131558417;
    public static final int bg_hot_sale_gobuy = 2131558418;
    public static final int bg_hot_sale_red = 2131558419;
    /**
     * A name that is a prefix of another sorts first, so bg_hot_sale_red (2131558419) comes just
     * before bg_hot_sale_red_2 (2131558420).
     */
    public static final int bg_hot_sale_red_2 = 2131558420;
    public static final int bg_jx = 2131558421;
    public static final int bg_login = 2131558422;
    public static final int bg_mine_head = 2131558423;
    public static final int bg_order = 2131558424;
    public static final int bg_page_number = 2131558425;
    public static final int bg_phone_bill = 2131558426;
    public static final int bg_red_corner_3 = 2131558427;
    public static final int bg_search_goods = 2131558428;
    public static final int bg_take_out = 2131558429;
    public static final int bg_tip = 2131558430;
    public static final int bg_update_top = 2131558431;
    public static final int bg_window_tip = 2131558432;
    public static final int bg_yellow_corner = 2131558433;
    public static final int bg_zdms_default = 2131558434;
    public static final int bg_zero_buy = 2131558435;
    public static final int buy_left_icon = 2131558436;
    public static final int buy_selected = 2131558437;
    public static final int buy_selected_un = 2131558438;
    /**
     * Names are ordered by character code, not by word: '_' sorts before letters such as 'o', so
     * c_s_teach_bg (entry 39) lands after buy_selected_un and before copy_invite_code.
     */
    public static final int c_s_teach_bg = 2131558439;
    public static final int copy_invite_code = 2131558440;
    /**
     * The same rule puts copy_w_c_id before copy_wx, since '_' sorts before 'x'.
     */
    public static final int copy_w_c_id = 2131558441;
    public static final int copy_wx = 2131558442;
    public static final int coupon_bg = 2131558443;
    public static final int customer_service_top_bg = 2131558444;
    public static final int edt_clear = 2131558445;
    public static final int et_clear = 2131558446;
    public static final int fans_about = 2131558447;
    public static final int fans_count_next = 2131558448;
    public static final int fans_eye = 2131558449;
    public static final int fans_eye_close = 2131558450;
    public static final int fc_coupon_y = 2131558451;
    public static final int fc_switch_0 = 2131558452;
    public static final int fc_switch_1 = 2131558453;
    public static final int gxh_close = 2131558454;
    public static final int gxh_open = 2131558455;
    public static final int help_sale_bg = 2131558456;
    public static final int help_sale_top = 2131558457;
    public static final int help_tutorial = 2131558458;
    public static final int home_customer_service_bg = 2131558459;
    public static final int home_head_border = 2131558460;
    public static final int home_icon_backtotop = 2131558461;
    public static final int ic_arrow_down = 2131558462;
    public static final int ic_auth_pdd_logo = 2131558463;
    public static final int ic_auth_tb_logo = 2131558464;
    public static final int ic_avatar_border = 2131558465;
    public static final int ic_big_play = 2131558466;
    public static final int ic_billboard_text = 2131558467;
    public static final int ic_black_foot = 2131558468;
    public static final int ic_brown_arrow = 2131558469;
    public static final int ic_button_center = 2131558470;
    public static final int ic_checked = 2131558471;
    public static final int ic_circle_arrow = 2131558472;
    public static final int ic_clean = 2131558473;
    public static final int ic_close = 2131558474;
    public static final int ic_close_back = 2131558475;
    public static final int ic_close_green = 2131558476;
    public static final int ic_close_white = 2131558477;
    public static final int ic_copy = 2131558478;
    public static final int ic_copy_black = 2131558479;
    public static final int ic_copy_token = 2131558480;
    public static final int ic_coupon_line = 2131558481;
    public static final int ic_coupon_start = 2131558482;
    public static final int ic_cup = 2131558483;
    public static final int ic_detail_pause = 2131558484;
    public static final int ic_detail_play = 2131558485;
    public static final int ic_dialog_close = 2131558486;
    public static final int ic_dialog_failed = 2131558487;
    public static final int ic_dialog_head = 2131558488;
    public static final int ic_download = 2131558489;
    public static final int ic_enter_arrow = 2131558490;
    public static final int ic_failed = 2131558491;
    public static final int ic_fqz = 2131558492;
    public static final int ic_free_post = 2131558493;
    public static final int ic_gray_circle = 2131558494;
    public static final int ic_gray_location = 2131558495;
    public static final int ic_gray_right_arrow = 2131558496;
    public static final int ic_green_wx = 2131558497;
    public static final int ic_has_dead = 2131558498;
    public static final int ic_helped = 2131558499;
    public static final int ic_history_delete = 2131558500;
    public static final int ic_home_play = 2131558501;
    public static final int ic_home_service_default = 2131558502;
    public static final int ic_hot = 2131558503;
    public static final int ic_hot_refresh = 2131558504;
    public static final int ic_hot_sale_default = 2131558505;
    public static final int ic_hot_sale_top_1 = 2131558506;
    public static final int ic_hot_sale_top_2 = 2131558507;
    public static final int ic_hot_sale_top_3 = 2131558508;
    public static final int ic_income_tip = 2131558509;
    /**
     * ic_launcher is entry 110 (2131558510 minus 2131558400) and ic_launcher_round entry 111,
     * still part of the unbroken run that began at entry 0.
     */
    public static final int ic_launcher = 2131558510;
    public static final int ic_launcher_round = 2131558511;
    public static final int ic_left_corner = 2131558512;
    public static final int ic_little_zx_coupon = 2131558513;
    public static final int ic_loading = 2131558514;
    public static final int ic_login_checked = 2131558515;
    public static final int ic_login_uncheck = 2131558516;
    public static final int ic_logo = 2131558517;
    public static final int ic_miaoshajia = 2131558518;
    public static final int ic_miaoshazhong = 2131558519;
    public static final int ic_note = 2131558520;
    /**
     * First jump: ic_note is 2131558520 but ic_pause_small is 2131558522, so 2131558521 (entry
     * 121) has no name here and each value from this line on is one higher than its position alone
     * would give.
     */
    public static final int ic_pause_small = 2131558522;
    public static final int ic_pick_up = 2131558523;
    public static final int ic_pictures_tag = 2131558524;
    public static final int ic_platform_tab_selected = 2131558525;
    public static final int ic_play_small = 2131558526;
    public static final int ic_progress = 2131558527;
    public static final int ic_red_bag = 2131558528;
    public static final int ic_right_arrow = 2131558529;
    public static final int ic_right_corner = 2131558530;
    public static final int ic_role_switch = 2131558531;
    public static final int ic_round_hidden_false = 2131558532;
    /**
     * hidde sorts before hiddl at the fifth letter, which places ic_round_hidden_false ahead of
     * ic_round_hiddlen_true.
     */
    public static final int ic_round_hiddlen_true = 2131558533;
    public static final int ic_save_all = 2131558534;
    public static final int ic_save_current = 2131558535;
    public static final int ic_save_photos = 2131558536;
    public static final int ic_scale_close = 2131558537;
    public static final int ic_scale_open = 2131558538;
    public static final int ic_search = 2131558539;
    public static final int ic_search_60 = 2131558540;
    public static final int ic_search_f = 2131558541;
    public static final int ic_service = 2131558542;
    public static final int ic_shop_cart = 2131558543;
    public static final int ic_shop_default = 2131558544;
    public static final int ic_solid_circle_arrow = 2131558545;
    public static final int ic_spread = 2131558546;
    public static final int ic_success = 2131558547;
    public static final int ic_switch_js = 2131558548;
    public static final int ic_take_coupon = 2131558549;
    public static final int ic_tips_red = 2131558550;
    public static final int ic_tmall = 2131558551;
    public static final int ic_toggle_close = 2131558552;
    public static final int ic_toggle_open = 2131558553;
    public static final int ic_uncheck = 2131558554;
    public static final int ic_unhelp = 2131558555;
    public static final int ic_update_close = 2131558556;
    public static final int ic_voice_close = 2131558557;
    public static final int ic_voice_loading = 2131558558;
    /**
     * ic_voice_close through ic_voice_play take five consecutive values, 2131558557 to 2131558561,
     * with no gap.
     */
    public static final int ic_voice_open = 2131558559;
    public static final int ic_voice_pause = 2131558560;
    public static final int ic_voice_play = 2131558561;
    public static final int ic_white_back = 2131558562;
    public static final int ic_white_foot = 2131558563;
    public static final int ic_wx = 2131558564;
    public static final int ic_wx_loop = 2131558565;
    public static final int ic_wx_program = 2131558566;
    public static final int ic_youhuijia = 2131558567;
    public static final int ic_zhuan = 2131558568;
    public static final int ic_zx_coupon = 2131558569;
    /**
     * Second jump: ic_zx_coupon is 2131558569 and icon_bg_coupon is 2131558571, skipping
     * 2131558570; every icon_ name also sorts after all ic_ names because '_' comes before 'o'.
     */
    public static final int icon_bg_coupon = 2131558571;
    public static final int icon_collect_n = 2131558572;
    public static final int icon_collect_s = 2131558573;
    public static final int icon_content_empty = 2131558574;
    public static final int icon_delete = 2131558575;
    public static final int icon_dy_group_logo = 2131558576;
    public static final int icon_home_gray = 2131558577;
    public static final int icon_nologin = 2131558578;
    /**
     * Widest jump: icon_nologin is 2131558578 and icon_wx_new is 2131558584, so the five values
     * 2131558579 to 2131558583 carry no name here.
     */
    public static final int icon_wx_new = 2131558584;
    public static final int icon_youhuiquan_gray = 2131558585;
    public static final int imcom_bhg = 2131558586;
    public static final int img_loading = 2131558587;
    public static final int incom_top_bg_left = 2131558588;
    public static final int incom_top_bg_right = 2131558589;
    public static final int invate_f_copy = 2131558590;
    public static final int invate_f_share = 2131558591;
    public static final int invite_f_bg = 2131558592;
    public static final int invite_f_bg_r8 = 2131558593;
    public static final int iv_q = 2131558594;
    public static final int iv_to_fill = 2131558595;
    public static final int line_group_coupon = 2131558596;
    public static final int line_orange_coupon = 2131558597;
    public static final int login_back = 2131558598;
    public static final int logo_album = 2131558599;
    public static final int logo_circle = 2131558600;
    public static final int logo_friends = 2131558601;
    public static final int mentor_l = 2131558602;
    public static final int mentor_r = 2131558603;
    public static final int mine_customer = 2131558604;
    public static final int mine_fans = 2131558605;
    public static final int mine_gift = 2131558606;
    public static final int mine_new = 2131558607;
    public static final int mine_order = 2131558608;
    public static final int mine_set = 2131558609;
    public static final int mine_to_share = 2131558610;
    public static final int mine_top_bg = 2131558611;
    public static final int mine_wallet_bg = 2131558612;
    /**
     * mine_wallet_bg sorts before mini_no_coupon because 'e' precedes 'i' at the fourth character;
     * the values stay consecutive, 2131558612 then 2131558613.
     */
    public static final int mini_no_coupon = 2131558613;
    public static final int msg_red_dot = 2131558614;
    public static final int msg_test_tag = 2131558615;
    public static final int msg_unread_dot = 2131558616;
    /**
     * Digits sort before letters, so new_0_buy_bg and new_0_buy_close (2131558617, 2131558618)
     * come ahead of new_version_dot (2131558619).
     */
    public static final int new_0_buy_bg = 2131558617;
    public static final int new_0_buy_close = 2131558618;
    public static final int new_version_dot = 2131558619;
    public static final int old_coupon_bg = 2131558620;
    public static final int order_eye_close = 2131558621;
    public static final int order_eye_open = 2131558622;
    public static final int order_num_copy = 2131558623;
    public static final int order_search = 2131558624;
    public static final int red_coupon_dash_line = 2131558625;
    public static final int returns_detail_next = 2131558626;
    public static final int setting_authorized = 2131558627;
    public static final int setting_next = 2131558628;
    public static final int settlement_date_tips = 2131558629;
    public static final int share_mini_bg_gd = 2131558630;
    public static final int shop_bg = 2131558631;
    /**
     * The ten smallicon_ names run consecutively from 2131558632 to 2131558641, ending just before
     * the last jump.
     */
    public static final int smallicon_dy = 2131558632;
    public static final int smallicon_jd = 2131558633;
    public static final int smallicon_jdzy = 2131558634;
    public static final int smallicon_ks = 2131558635;
    public static final int smallicon_mt = 2131558636;
    public static final int smallicon_pdd = 2131558637;
    public static final int smallicon_suning = 2131558638;
    public static final int smallicon_tb = 2131558639;
    public static final int smallicon_tm = 2131558640;
    public static final int smallicon_wph = 2131558641;
    /**
     * Last jump: smallicon_wph is 2131558641 and to_top is 2131558643, leaving 2131558642 without
     * a name here.
     */
    public static final int to_top = 2131558643;
    public static final int tq_loading = 2131558644;
    public static final int tv_hot_refresh = 2131558645;
    public static final int v_mask = 2131558646;
    /**
     * v_start holds the highest value, 2131558647 or entry 247 (0xF7); the 16-bit entry field
     * allows values up to 2131623935 (0x7F0DFFFF) before reaching the next type byte.
     */
    public static final int v_start = 2131558647;

    /**
     * The private constructor blocks instantiation, since every member is static. Because each
     * field is a constant expression, its name can also serve as a switch case label.
     */
    private R$mipmap() {
    }
}
