/*
 * Maps attribute names to fixed int identifiers in the pattern of Android generated resource ids,
 * split by blank lines into a mixed group, the riv_ entries and the aliwx_ entries. The values are
 * compile-time constants that are inlined into reading classes, and no two fields hold the same
 * number, so an id matches exactly one name in this class.
 */
package com.alibaba.sdk.android;

/**
 * The JVM loads classes by binary name, and a nested class attr inside R would have the same
 * binary name R$attr, so references compiled against R.attr load this class.
 */
public final class R$attr {
    /**
     * Declaration order is not value order: signSize through needTruncate form the run 2130772127
     * to 2130772132, the menu and sub-menu entries sit at 2130772038 to 2130772043, and the two
     * menuItem entries are at 2130772179 and 2130772180.
     */
    public static final int floatSize = 2130772129;
    public static final int integerSize = 2130772128;
    public static final int menuItemTextColor = 2130772179;
    public static final int menuItemTextSize = 2130772180;
    public static final int menuMaxTextLength = 2130772043;
    public static final int menuTextColor = 2130772040;
    public static final int menuTextSize = 2130772038;
    public static final int needDeleteLine = 2130772130;
    public static final int needTruncate = 2130772132;
    public static final int showPostfixZero = 2130772131;
    public static final int signSize = 2130772127;
    public static final int subMenuMaxTextLength = 2130772042;
    public static final int subMenuTextColor = 2130772041;
    public static final int subMenuTextSize = 2130772039;

    /**
     * The twelve riv_ entries run from 2130772152 to 2130772163, one per line in the order
     * declared, with the general corner radius first and the four per-corner radii after it.
     */
    public static final int riv_corner_radius = 2130772152;
    public static final int riv_corner_radius_top_left = 2130772153;
    public static final int riv_corner_radius_top_right = 2130772154;
    public static final int riv_corner_radius_bottom_left = 2130772155;
    public static final int riv_corner_radius_bottom_right = 2130772156;
    public static final int riv_border_width = 2130772157;
    public static final int riv_border_color = 2130772158;
    public static final int riv_mutate_background = 2130772159;
    public static final int riv_oval = 2130772160;
    public static final int riv_tile_mode = 2130772161;
    public static final int riv_tile_mode_x = 2130772162;
    public static final int riv_tile_mode_y = 2130772163;

    /**
     * The aliwx_ entries rise by one per line from 2130771968 to 2130771997; aliwx_divider_color
     * here is a separate field from the one of the same name in R$color, with a different value.
     */
    public static final int aliwx_bg_color = 2130771968;
    public static final int aliwx_chatbottom_bg = 2130771969;
    public static final int aliwx_chatbottom_expand = 2130771970;
    public static final int aliwx_chatbottom_record = 2130771971;
    public static final int aliwx_chatbottom_smily = 2130771972;
    public static final int aliwx_chatcontent_left_textcolor = 2130771973;
    public static final int aliwx_chatcontent_left_textsize = 2130771974;
    public static final int aliwx_chatcontent_right_textcolor = 2130771975;
    public static final int aliwx_chatcontent_right_textsize = 2130771976;
    public static final int aliwx_chattime_bg = 2130771977;
    public static final int aliwx_comment_left_bg = 2130771978;
    public static final int aliwx_comment_right_bg = 2130771979;
    public static final int aliwx_cvscontent_textcolor = 2130771980;
    public static final int aliwx_cvscontent_textsize = 2130771981;
    public static final int aliwx_cvsname_textcolor = 2130771982;
    public static final int aliwx_cvsnname_textsize = 2130771983;
    public static final int aliwx_cvstime_textcolor = 2130771984;
    public static final int aliwx_cvstime_textsize = 2130771985;
    public static final int aliwx_divider_color = 2130771986;
    public static final int aliwx_divider_height = 2130771987;
    public static final int aliwx_record_btn_bg = 2130771988;
    public static final int aliwx_title_backgroud = 2130771989;
    public static final int aliwx_title_left_icon = 2130771990;
    public static final int aliwx_title_left_text = 2130771991;
    public static final int aliwx_title_left_textcolor = 2130771992;
    public static final int aliwx_title_left_textsize = 2130771993;
    public static final int aliwx_title_leftbutton_visible = 2130771994;
    public static final int aliwx_title_rightbutton_visible = 2130771995;
    public static final int aliwx_title_textcolor = 2130771996;
    public static final int aliwx_title_textsize = 2130771997;
    /**
     * This entry and the next one lie outside the run above, at 2130772335 and 2130772001.
     */
    public static final int aliwx_ptrShowIndicator = 2130772335;
    public static final int siArrowPosition = 2130772001;
}
