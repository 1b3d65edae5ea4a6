/*
 * Maps string resource names to int IDs as compile-time constants that readers copy into their own
 * classes; the private constructor keeps it from being instantiated. Names run in character-code
 * order and the IDs rise with them, but not by one per line.
 */
package com.drareto.valsania;

public final class R$string {
    /**
     * 2131820572 is 0x7F11001C, so this type's byte is 0x11 and agreement_and_policy is entry 28,
     * not 0.
     */
    public static final int agreement_and_policy = 2131820572;
    public static final int agreement_and_policy_content = 2131820573;
    public static final int agreement_has_been_read = 2131820574;
    /**
     * The IDs jump here from 2131820574 to 2131820633, and again at later lines, so neighbours in
     * this list are not neighbours by value.
     */
    public static final int all_sell_effective = 2131820633;
    public static final int app_name = 2131820635;
    public static final int copy_text = 2131820757;
    public static final int fans_order = 2131820764;
    public static final int goods_detail = 2131820765;
    public static final int goods_selling_point = 2131820766;
    public static final int hello_blank_fragment = 2131820767;
    public static final int i_knew = 2131820769;
    public static final int l_get_v_code = 2131820774;
    public static final int l_pls_check_agreement_policy = 2131820775;
    public static final int l_pls_check_agreement_policy_toast = 2131820776;
    public static final int l_privacy_policy = 2131820777;
    public static final int l_user_agreement = 2131820778;
    public static final int my_order = 2131820834;
    public static final int my_team_order = 2131820835;
    public static final int nearly_30 = 2131820838;
    /**
     * nearly_30 sorts before nearly_3_mouth because '0' has a lower character code than '_'.
     */
    public static final int nearly_3_mouth = 2131820839;
    public static final int nearly_7_days = 2131820840;
    public static final int order_effective = 2131820842;
    public static final int picture = 2131820848;
    public static final int pictures_has_saved = 2131820849;
    public static final int relevant_recommend = 2131820850;
    public static final int s_hint = 2131820851;
    public static final int s_hot = 2131820852;
    public static final int s_text = 2131820853;
    public static final int save_pictures_share_tips = 2131820856;
    public static final int share_text = 2131820863;
    public static final int str_create_share = 2131820882;
    public static final int this_month = 2131820883;
    public static final int tips = 2131820884;
    public static final int today = 2131820885;
    public static final int video = 2131820886;
    public static final int yesterday = 2131820887;

    private R$string() {
    }
}
