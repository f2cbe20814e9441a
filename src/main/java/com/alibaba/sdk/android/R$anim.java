/*
 * Maps animation names to fixed int identifiers in the pattern of Android generated resource ids.
 * Each static final constant is inlined by javac into every class that reads it, so changing a
 * value here only reaches those classes once they are recompiled.
 */
package com.alibaba.sdk.android;

public final class R$anim {
    public static final int aliwx_alpha_fade_in = 2131034122;
    public static final int aliwx_alpha_fade_out = 2131034123;
    public static final int aliwx_at_msg_item_animation = 2131034124;
    public static final int aliwx_at_msg_list_layout_anim = 2131034125;
    public static final int aliwx_menu_in = 2131034126;
    public static final int aliwx_menu_out = 2131034127;
    public static final int aliwx_new_msg_notify_slide_right_in = 2131034128;
    public static final int aliwx_new_msg_notify_slide_right_out = 2131034129;

    public static final int aliwx_slide_bottom_in = 2131034130;
    public static final int aliwx_slide_bottom_out = 2131034131;
    public static final int aliwx_slide_left_in = 2131034132;
    public static final int aliwx_slide_left_out = 2131034133;
    public static final int aliwx_slide_right_in = 2131034134;
    public static final int aliwx_slide_right_out = 2131034135;
    /**
     * Ids 2131034136 and 2131034137 belong to no field here, so an id cannot be derived from its
     * neighbour by adding an offset.
     */
    public static final int popup_window_in = 2131034138;
    public static final int popup_window_out = 2131034139;
}
