/*
 * Maps color names to fixed int identifiers in the pattern of Android generated resource ids, in
 * two groups split by a blank line: aliwx_ prefixed colors and a shorter set of unprefixed ones.
 * Each field is a compile-time constant that javac copies into every class reading it, so a
 * changed value only reaches callers after they are recompiled. No two fields share a value, but
 * declaration order does not always follow numeric order.
 */
package com.alibaba.sdk.android;

/**
 * The dollar sign in the name is the binary-name form of a nested class color inside R, so
 * references compiled against R.color load this class.
 */
public final class R$color {
    /**
     * The first three entries are out of numeric order: aliwx_black is 2131492872, while
     * aliwx_bg_color_white, declared after it, is 2131492871.
     */
    public static final int aliwx_add_more_group_member_text_color = 2131492870;
    public static final int aliwx_black = 2131492872;
    public static final int aliwx_bg_color_white = 2131492871;
    /**
     * These three entries, 2131493071 to 2131493073, lie far above the 2131492873 to 2131492984
     * run that the rest of the aliwx_ group fills, so this group is not one contiguous range.
     */
    public static final int aliwx_at_msg_mark_all_read_text_color = 2131493071;
    public static final int aliwx_hongbao_send_text_color = 2131493072;
    public static final int aliwx_tab_text_color = 2131493073;
    /**
     * From here the values rise by one per line in declared order; for example
     * aliwx_chatting_background_color is 2131492873 and the field after it is 2131492874.
     */
    public static final int aliwx_chatting_background_color = 2131492873;
    public static final int aliwx_chatting_detail_sysmsg_color = 2131492874;
    public static final int aliwx_chatting_expand_view_background_color = 2131492875;
    public static final int aliwx_chatting_reply_bar_background_color = 2131492876;
    public static final int aliwx_chatting_system_message_background_color = 2131492877;
    public static final int aliwx_circle_color = 2131492878;
    public static final int aliwx_color_blue = 2131492879;
    public static final int aliwx_color_blue_dark = 2131492880;
    public static final int aliwx_color_blue_dark_with_alpha = 2131492881;
    public static final int aliwx_color_blue_light = 2131492882;
    /**
     * The numbered gray entries take 2131492883 to 2131492886, in the same order as their
     * suffixes.
     */
    public static final int aliwx_color_gray_01 = 2131492883;
    public static final int aliwx_color_gray_02 = 2131492884;
    public static final int aliwx_color_gray_03 = 2131492885;
    public static final int aliwx_color_gray_04 = 2131492886;
    public static final int aliwx_color_gray_search = 2131492887;
    /**
     * The n-suffixed entries hold 2131492888 to 2131492892 in declared order.
     */
    public static final int aliwx_color_n1_4 = 2131492888;
    public static final int aliwx_color_n1_5 = 2131492889;
    public static final int aliwx_color_n1_6 = 2131492890;
    public static final int aliwx_color_n2_2 = 2131492891;
    public static final int aliwx_color_n2_4 = 2131492892;
    public static final int aliwx_color_setting_title = 2131492893;
    public static final int aliwx_color_white = 2131492894;
    public static final int aliwx_column_bg_color_pressed = 2131492895;
    public static final int aliwx_common_alpha_black = 2131492896;
    public static final int aliwx_common_bg_blue_color = 2131492897;
    public static final int aliwx_common_bg_color = 2131492898;
    public static final int aliwx_common_bg_white_color = 2131492899;
    public static final int aliwx_common_button_disable_text_color = 2131492900;
    public static final int aliwx_common_color_blue = 2131492901;
    public static final int aliwx_common_line_color = 2131492902;
    public static final int aliwx_common_text_color = 2131492903;
    public static final int aliwx_common_text_color2 = 2131492904;
    public static final int aliwx_common_text_color3 = 2131492905;
    public static final int aliwx_common_text_color4 = 2131492906;
    public static final int aliwx_common_text_color_blue = 2131492907;
    public static final int aliwx_contacts_tab_color = 2131492908;
    public static final int aliwx_conversation_pressed_bg_color = 2131492909;
    public static final int aliwx_conversation_unpressed_bg_color = 2131492910;
    public static final int aliwx_cv_content_color = 2131492911;
    public static final int aliwx_default_image_color = 2131492912;
    public static final int aliwx_default_indicator_fill_color = 2131492913;
    public static final int aliwx_default_indicator_page_color = 2131492914;
    public static final int aliwx_default_indicator_stroke_color = 2131492915;
    /**
     * This aliwx_divider_color is 2131492916 and is separate from the field of the same name in
     * R$attr, which is 2130771986; the two share only a name and are not interchangeable.
     */
    public static final int aliwx_divider_color = 2131492916;
    public static final int aliwx_first_grade_color = 2131492917;
    public static final int aliwx_grey_btn_default = 2131492918;
    public static final int aliwx_halftransparent = 2131492919;
    public static final int aliwx_holo_orange_light = 2131492920;
    public static final int aliwx_hongbao_title_bg_color = 2131492921;
    public static final int aliwx_hongbao_title_bg_color_alpha = 2131492922;
    public static final int aliwx_hongbao_title_text_color = 2131492923;
    public static final int aliwx_ls_common_blue = 2131492924;
    public static final int aliwx_maintab_background = 2131492925;
    public static final int aliwx_menu_normal_color = 2131492926;
    public static final int aliwx_menu_press_color = 2131492927;
    public static final int aliwx_multi_image_line = 2131492928;
    public static final int aliwx_multi_image_title_bg = 2131492929;
    public static final int aliwx_net_none_bg_color = 2131492930;
    public static final int aliwx_net_none_text_color = 2131492931;
    public static final int aliwx_order_grey_color = 2131492932;
    public static final int aliwx_order_price_color = 2131492933;
    public static final int aliwx_record_bottom_text_color = 2131492934;
    public static final int aliwx_record_color = 2131492935;
    public static final int aliwx_refresh_head_color = 2131492936;
    public static final int aliwx_right_sliding_text_color = 2131492937;
    public static final int aliwx_rim_color = 2131492938;
    public static final int aliwx_second_grade_color = 2131492939;
    public static final int aliwx_select_fail_hint_color = 2131492940;
    public static final int aliwx_self_help_menu_text_color = 2131492941;
    public static final int aliwx_setting_bg_nor = 2131492942;
    public static final int aliwx_setting_bg_p = 2131492943;
    public static final int aliwx_setting_grey_bg_nor = 2131492944;
    public static final int aliwx_setting_line_color = 2131492945;
    public static final int aliwx_share_form_color = 2131492946;
    public static final int aliwx_tab_normal_color = 2131492947;
    public static final int aliwx_taobao_item_text_color = 2131492948;
    /**
     * Entries are in string order, so aliwx_taobao_item_text_color10 (2131492949) comes before
     * aliwx_taobao_item_text_color2 (2131492950) and not after aliwx_taobao_item_text_color9
     * (2131492957).
     */
    public static final int aliwx_taobao_item_text_color10 = 2131492949;
    public static final int aliwx_taobao_item_text_color2 = 2131492950;
    public static final int aliwx_taobao_item_text_color3 = 2131492951;
    public static final int aliwx_taobao_item_text_color4 = 2131492952;
    public static final int aliwx_taobao_item_text_color5 = 2131492953;
    public static final int aliwx_taobao_item_text_color6 = 2131492954;
    public static final int aliwx_taobao_item_text_color7 = 2131492955;
    public static final int aliwx_taobao_item_text_color8 = 2131492956;
    public static final int aliwx_taobao_item_text_color9 = 2131492957;
    public static final int aliwx_text_color_at_all_notify = 2131492958;
    public static final int aliwx_text_color_at_notify = 2131492959;
    public static final int aliwx_text_color_at_unread = 2131492960;
    public static final int aliwx_text_color_black = 2131492961;
    public static final int aliwx_text_color_blue = 2131492962;
    public static final int aliwx_text_color_gray = 2131492963;
    public static final int aliwx_text_color_link = 2131492964;
    public static final int aliwx_third_grade_color = 2131492965;
    public static final int aliwx_third_text_color = 2131492966;
    public static final int aliwx_time_text_background = 2131492967;
    public static final int aliwx_title_bar_shadow_color = 2131492968;
    public static final int aliwx_top_conversation_pressed_bg_color = 2131492969;
    public static final int aliwx_top_grade_color = 2131492970;
    public static final int aliwx_transparent_bg_gray_color = 2131492971;
    public static final int aliwx_tribe_contacts_button_color = 2131492972;
    public static final int aliwx_tribe_qrcode_bg_color = 2131492973;
    /**
     * aliwx_white (2131492974) and aliwx_color_white (2131492894) are separate fields with
     * separate values.
     */
    public static final int aliwx_white = 2131492974;
    public static final int aliwx_white_alpha = 2131492975;
    public static final int aliwx_white_btn_text_color = 2131492976;
    public static final int aliwx_wq_common_button_disable_color = 2131492977;
    public static final int aliwx_wq_common_green_button_color = 2131492978;
    public static final int aliwx_wq_common_green_button_press_color = 2131492979;
    public static final int aliwx_wq_common_grey_button_color = 2131492980;
    public static final int aliwx_wq_common_grey_button_press_color = 2131492981;
    public static final int aliwx_wx_column_bg_color_pressed = 2131492982;
    public static final int aliwx_wx_line_color = 2131492983;
    /**
     * Last entry of the consecutive aliwx_ run, at 2131492984.
     */
    public static final int aliwx_wxtribe_title_color = 2131492984;

    /**
     * The unprefixed group spans 2131493001 to 2131493059 with gaps; for example
     * goods_uncollected_color is 2131493012 but halftransparentwhite jumps to 2131493015, and no
     * field here holds 2131493013 or 2131493014.
     */
    public static final int dark_blue = 2131493001;
    public static final int goods_collected_color = 2131493011;
    public static final int goods_uncollected_color = 2131493012;
    public static final int halftransparentwhite = 2131493015;
    public static final int ls_alpha_white = 2131493022;
    public static final int ls_orange = 2131493023;
    public static final int plugin_item_title = 2131493030;
    public static final int red = 2131493039;
    public static final int req_sysmsg_time = 2131493040;
    public static final int right_sliding_small_text_color = 2131493041;
    /**
     * setting_bg_nor (2131493048) and setting_bg_p (2131493049) are separate from
     * aliwx_setting_bg_nor and aliwx_setting_bg_p at 2131492942 and 2131492943, even though the
     * names share a suffix.
     */
    public static final int setting_bg_nor = 2131493048;
    public static final int setting_bg_p = 2131493049;
    /**
     * text_color_link (2131493058) is a separate value from aliwx_text_color_link (2131492964).
     */
    public static final int text_color_link = 2131493058;
    /**
     * Highest value in the unprefixed group; the three aliwx_ entries at 2131493071 to 2131493073
     * are still higher.
     */
    public static final int transparent_color = 2131493059;
}
