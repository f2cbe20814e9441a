/*
 * Holds nothing but named int constants: each public static final field ties one name to one fixed
 * hexadecimal value, with no methods, no shared state and no call order to respect. The names fall
 * into prefix groups (alisdk_message_ codes with their suffixes, aliwx_ entries, web view and
 * feedback entries, roundedimageview entries and a handful of short unprefixed names). They are
 * listed in the order their names sort character by character, and the values rise strictly from
 * the first field to the last. Each field is a constant variable initialised by a literal, so
 * javac copies its value into every class that reads it, and a changed value reaches those readers
 * only once they are recompiled too.
 */
package com.alibaba.sdk.android;

/**
 * The class is final and declares no constructor, so it cannot be subclassed but can still be
 * instantiated through the implicit public no-argument constructor. An instance carries no data,
 * though, because every member is static. Since every value here differs from every other, any
 * selection of these constants can serve together as case labels in one switch without a
 * duplicate-label compile error.
 */
public final class R$string {

    /**
     * The field is referenced by name and resolved to its literal at compile time. Renaming it
     * breaks every reader at compile time, while changing its number silently leaves stale copies
     * in readers that are not rebuilt.
     */
    public static final int action_settings = 0x7f070071;
    /**
     * Each alisdk_message_ code gets one field per suffix, in the order action, message, name,
     * type, with consecutive values. For example, code 10000 covers 0x7f070073 to 0x7f070076, and
     * code 10002 then starts at 0x7f070077. To find every field for one code, search for the full
     * prefix including the trailing underscore, so that 100 does not also match 10000 or 10002.
     */
    public static final int alisdk_message_10000_action = 0x7f070073;
    public static final int alisdk_message_10000_message = 0x7f070074;
    public static final int alisdk_message_10000_name = 0x7f070075;
    public static final int alisdk_message_10000_type = 0x7f070076;
    public static final int alisdk_message_10002_action = 0x7f070077;
    public static final int alisdk_message_10002_message = 0x7f070078;
    public static final int alisdk_message_10002_name = 0x7f070079;
    public static final int alisdk_message_10002_type = 0x7f07007a;
    public static final int alisdk_message_10003_action = 0x7f07007b;
    public static final int alisdk_message_10003_message = 0x7f07007c;
    public static final int alisdk_message_10003_name = 0x7f07007d;
    public static final int alisdk_message_10003_type = 0x7f07007e;
    public static final int alisdk_message_10004_action = 0x7f07007f;
    public static final int alisdk_message_10004_message = 0x7f070080;
    public static final int alisdk_message_10004_name = 0x7f070081;
    public static final int alisdk_message_10004_type = 0x7f070082;
    public static final int alisdk_message_10005_action = 0x7f070083;
    public static final int alisdk_message_10005_message = 0x7f070084;
    public static final int alisdk_message_10005_name = 0x7f070085;
    public static final int alisdk_message_10005_type = 0x7f070086;
    public static final int alisdk_message_10010_action = 0x7f070087;
    public static final int alisdk_message_10010_message = 0x7f070088;
    public static final int alisdk_message_10010_name = 0x7f070089;
    public static final int alisdk_message_10010_type = 0x7f07008a;
    public static final int alisdk_message_10011_action = 0x7f07008b;
    public static final int alisdk_message_10011_message = 0x7f07008c;
    public static final int alisdk_message_10011_name = 0x7f07008d;
    public static final int alisdk_message_10011_type = 0x7f07008e;
    public static final int alisdk_message_10012_action = 0x7f07008f;
    public static final int alisdk_message_10012_message = 0x7f070090;
    public static final int alisdk_message_10012_name = 0x7f070091;
    public static final int alisdk_message_10012_type = 0x7f070092;
    public static final int alisdk_message_10014_action = 0x7f070093;
    public static final int alisdk_message_10014_message = 0x7f070094;
    public static final int alisdk_message_10014_name = 0x7f070095;
    public static final int alisdk_message_10014_type = 0x7f070096;
    /**
     * Code 10016 has only action, message and type, using 0x7f070097 to 0x7f070099. A lookup for a
     * field named alisdk_message_10016_name finds nothing in this class, and the 10022 group
     * starts right after, at 0x7f07009a.
     */
    public static final int alisdk_message_10016_action = 0x7f070097;
    public static final int alisdk_message_10016_message = 0x7f070098;
    public static final int alisdk_message_10016_type = 0x7f070099;
    public static final int alisdk_message_10022_action = 0x7f07009a;
    public static final int alisdk_message_10022_message = 0x7f07009b;
    public static final int alisdk_message_10022_name = 0x7f07009c;
    public static final int alisdk_message_10022_type = 0x7f07009d;
    /**
     * Code 100 comes after 10022 because names are compared character by character. After the
     * shared "100", the next character is '2' (code 50) in 10022_ against '_' (code 95) in 100_,
     * and the lower code sorts first.
     */
    public static final int alisdk_message_100_action = 0x7f07009e;
    public static final int alisdk_message_100_message = 0x7f07009f;
    public static final int alisdk_message_100_name = 0x7f0700a0;
    public static final int alisdk_message_100_type = 0x7f0700a1;
    public static final int alisdk_message_101_action = 0x7f0700a2;
    public static final int alisdk_message_101_message = 0x7f0700a3;
    public static final int alisdk_message_101_name = 0x7f0700a4;
    public static final int alisdk_message_101_type = 0x7f0700a5;
    /**
     * Code 12 sorts before code 1 for the same reason. Comparing "12_" with "1_", the second
     * character is '2' (50) against '_' (95), so the whole 12 to 18 run precedes the 1_ group,
     * which sits further down at 0x7f0700c2.
     */
    public static final int alisdk_message_12_action = 0x7f0700a6;
    public static final int alisdk_message_12_message = 0x7f0700a7;
    public static final int alisdk_message_12_name = 0x7f0700a8;
    public static final int alisdk_message_12_type = 0x7f0700a9;
    public static final int alisdk_message_13_action = 0x7f0700aa;
    public static final int alisdk_message_13_message = 0x7f0700ab;
    public static final int alisdk_message_13_name = 0x7f0700ac;
    public static final int alisdk_message_13_type = 0x7f0700ad;
    public static final int alisdk_message_14_action = 0x7f0700ae;
    public static final int alisdk_message_14_message = 0x7f0700af;
    public static final int alisdk_message_14_name = 0x7f0700b0;
    public static final int alisdk_message_14_type = 0x7f0700b1;
    public static final int alisdk_message_15_action = 0x7f0700b2;
    public static final int alisdk_message_15_message = 0x7f0700b3;
    public static final int alisdk_message_15_name = 0x7f0700b4;
    public static final int alisdk_message_15_type = 0x7f0700b5;
    public static final int alisdk_message_16_action = 0x7f0700b6;
    public static final int alisdk_message_16_message = 0x7f0700b7;
    public static final int alisdk_message_16_name = 0x7f0700b8;
    public static final int alisdk_message_16_type = 0x7f0700b9;
    public static final int alisdk_message_17_action = 0x7f0700ba;
    public static final int alisdk_message_17_message = 0x7f0700bb;
    public static final int alisdk_message_17_name = 0x7f0700bc;
    public static final int alisdk_message_17_type = 0x7f0700bd;
    public static final int alisdk_message_18_action = 0x7f0700be;
    public static final int alisdk_message_18_message = 0x7f0700bf;
    public static final int alisdk_message_18_name = 0x7f0700c0;
    public static final int alisdk_message_18_type = 0x7f0700c1;
    /**
     * The 1_ group lands after 18_ because '8' (56) is still below '_' (95). Any new single-digit
     * or multi-digit code would need the same character-by-character placement to keep the list's
     * order and rising values in step.
     */
    public static final int alisdk_message_1_action = 0x7f0700c2;
    public static final int alisdk_message_1_message = 0x7f0700c3;
    public static final int alisdk_message_1_name = 0x7f0700c4;
    public static final int alisdk_message_1_type = 0x7f0700c5;
    public static final int alisdk_message_2_action = 0x7f0700c6;
    public static final int alisdk_message_2_message = 0x7f0700c7;
    public static final int alisdk_message_2_name = 0x7f0700c8;
    public static final int alisdk_message_2_type = 0x7f0700c9;
    /**
     * Code 651 has all four suffixes. Its values, 0x7f0700ca to 0x7f0700cd, continue directly from
     * the last value of code 2.
     */
    public static final int alisdk_message_651_action = 0x7f0700ca;
    public static final int alisdk_message_651_message = 0x7f0700cb;
    public static final int alisdk_message_651_name = 0x7f0700cc;
    public static final int alisdk_message_651_type = 0x7f0700cd;
    /**
     * Codes 701 to 705 each have three fields (action, message, type) and no name. Each group
     * therefore spans three values, for example 701 uses 0x7f0700ce to 0x7f0700d0, and 702 begins
     * at 0x7f0700d1.
     */
    public static final int alisdk_message_701_action = 0x7f0700ce;
    public static final int alisdk_message_701_message = 0x7f0700cf;
    public static final int alisdk_message_701_type = 0x7f0700d0;
    public static final int alisdk_message_702_action = 0x7f0700d1;
    public static final int alisdk_message_702_message = 0x7f0700d2;
    public static final int alisdk_message_702_type = 0x7f0700d3;
    public static final int alisdk_message_703_action = 0x7f0700d4;
    public static final int alisdk_message_703_message = 0x7f0700d5;
    public static final int alisdk_message_703_type = 0x7f0700d6;
    public static final int alisdk_message_704_action = 0x7f0700d7;
    public static final int alisdk_message_704_message = 0x7f0700d8;
    public static final int alisdk_message_704_type = 0x7f0700d9;
    public static final int alisdk_message_705_action = 0x7f0700da;
    public static final int alisdk_message_705_message = 0x7f0700db;
    public static final int alisdk_message_705_type = 0x7f0700dc;
    /**
     * Codes 951 and 952 return to the four-suffix pattern. The alisdk_message_ run ends at
     * 0x7f0700e4, and the aliwx_ run begins at the next value, 0x7f0700e5.
     */
    public static final int alisdk_message_951_action = 0x7f0700dd;
    public static final int alisdk_message_951_message = 0x7f0700de;
    public static final int alisdk_message_951_name = 0x7f0700df;
    public static final int alisdk_message_951_type = 0x7f0700e0;
    public static final int alisdk_message_952_action = 0x7f0700e1;
    public static final int alisdk_message_952_message = 0x7f0700e2;
    public static final int alisdk_message_952_name = 0x7f0700e3;
    public static final int alisdk_message_952_type = 0x7f0700e4;
    /**
     * The aliwx_ entries follow the same name ordering, so a field added in its sorted place would
     * sit between neighbours whose values differ by one. Its value would then not fit the rising
     * sequence unless the fields after it were renumbered.
     */
    public static final int aliwx_add_friend = 0x7f0700e5;
    public static final int aliwx_add_friend_processing = 0x7f0700e6;
    public static final int aliwx_aliwangwang = 0x7f0700e7;
    public static final int aliwx_app_name = 0x7f0700e8;
    public static final int aliwx_at_all_notify = 0x7f0700e9;
    public static final int aliwx_at_message_all_read = 0x7f0700ea;
    public static final int aliwx_at_message_all_unread = 0x7f0700eb;
    public static final int aliwx_at_message_at_again = 0x7f0700ec;
    public static final int aliwx_at_message_detail_title = 0x7f0700ed;
    public static final int aliwx_at_message_mark_all_read = 0x7f0700ee;
    public static final int aliwx_at_message_read = 0x7f0700ef;
    public static final int aliwx_at_message_read_time = 0x7f0700f0;
    public static final int aliwx_at_message_read_unread = 0x7f0700f1;
    public static final int aliwx_at_message_receive = 0x7f0700f2;
    public static final int aliwx_at_message_receive_title_read = 0x7f0700f3;
    public static final int aliwx_at_message_receive_title_unread = 0x7f0700f4;
    public static final int aliwx_at_message_send = 0x7f0700f5;
    public static final int aliwx_at_message_title = 0x7f0700f6;
    public static final int aliwx_at_message_unread = 0x7f0700f7;
    public static final int aliwx_at_msg_notify = 0x7f0700f8;
    public static final int aliwx_at_msg_unread_count = 0x7f0700f9;
    public static final int aliwx_audio_msg = 0x7f0700fa;
    public static final int aliwx_back = 0x7f0700fb;
    public static final int aliwx_back_taobao = 0x7f0700fc;
    /**
     * This name is mixed case and stays as written. Its position is decided before the upper-case
     * letter is reached, because "back_taobao" and "beforeYesterday" already differ at their
     * second character, 'a' against 'e'.
     */
    public static final int aliwx_beforeYesterday = 0x7f0700fd;
    public static final int aliwx_blacklist_send_msg_toast = 0x7f0700fe;
    public static final int aliwx_buy = 0x7f0700ff;
    public static final int aliwx_camera_fail = 0x7f070100;
    public static final int aliwx_cancel = 0x7f070101;
    public static final int aliwx_cancel_blank = 0x7f070102;
    public static final int aliwx_cannot_launch_album = 0x7f070103;
    public static final int aliwx_cannot_launch_video = 0x7f070104;
    public static final int aliwx_card_msg = 0x7f070105;
    public static final int aliwx_chat_video = 0x7f070106;
    public static final int aliwx_chatting_msg_cleared = 0x7f070107;
    public static final int aliwx_check_code_and = 0x7f070108;
    public static final int aliwx_check_code_cancel = 0x7f070109;
    public static final int aliwx_check_code_change = 0x7f07010a;
    public static final int aliwx_check_code_click = 0x7f07010b;
    public static final int aliwx_check_code_complete = 0x7f07010c;
    /**
     * aliwx_check_code_fail (0x7f07010d) and aliwx_checkcode_fail (0x7f07010e) are separate
     * constants whose names differ only by an underscore. Readers that pick one by name get a
     * different value from the other. All check_code_ names sort ahead of checkcode_ because '_'
     * (95) is below 'c' (99).
     */
    public static final int aliwx_check_code_fail = 0x7f07010d;
    public static final int aliwx_checkcode_fail = 0x7f07010e;
    public static final int aliwx_checkcode_success = 0x7f07010f;
    public static final int aliwx_clear_chatting_msg = 0x7f070110;
    public static final int aliwx_close = 0x7f070111;
    public static final int aliwx_cloud_chat_pwd_hint = 0x7f070112;
    public static final int aliwx_cloud_msg_mention = 0x7f070113;
    public static final int aliwx_cloud_password_hint = 0x7f070114;
    /**
     * aliwx_confirm, aliwx_confirm_blank, the unprefixed confirm and error_confirm are four
     * distinct constants with four distinct values. Swapping one for another in a reader changes
     * which entry it refers to, even though the names look interchangeable.
     */
    public static final int aliwx_confirm = 0x7f070115;
    public static final int aliwx_confirm_blank = 0x7f070116;
    public static final int aliwx_conversation_cancel_top = 0x7f070117;
    public static final int aliwx_conversation_del = 0x7f070118;
    public static final int aliwx_conversation_list_empty = 0x7f070119;
    public static final int aliwx_conversation_title = 0x7f07011a;
    public static final int aliwx_conversation_top = 0x7f07011b;
    public static final int aliwx_conversation_top_fail_tip = 0x7f07011c;
    public static final int aliwx_copy = 0x7f07011d;
    public static final int aliwx_copy_success = 0x7f07011e;
    public static final int aliwx_date_format = 0x7f07011f;
    public static final int aliwx_default_time = 0x7f070120;
    public static final int aliwx_del_message = 0x7f070121;
    public static final int aliwx_do_not_prompt_any_more = 0x7f070122;
    public static final int aliwx_download_image_failed = 0x7f070123;
    public static final int aliwx_download_original = 0x7f070124;
    public static final int aliwx_download_original_fail = 0x7f070125;
    public static final int aliwx_download_original_success = 0x7f070126;
    public static final int aliwx_download_original_with_size = 0x7f070127;
    public static final int aliwx_draft_notify = 0x7f070128;
    public static final int aliwx_file_read_err = 0x7f070129;
    public static final int aliwx_finish = 0x7f07012a;
    public static final int aliwx_first_new_msg_notify = 0x7f07012b;
    public static final int aliwx_forget_cloud_password = 0x7f07012c;
    public static final int aliwx_forward = 0x7f07012d;
    public static final int aliwx_forward_to = 0x7f07012e;
    public static final int aliwx_freight = 0x7f07012f;
    public static final int aliwx_friend_search = 0x7f070130;
    public static final int aliwx_geo_msg = 0x7f070131;
    public static final int aliwx_goods_collected = 0x7f070132;
    public static final int aliwx_goods_msg = 0x7f070133;
    public static final int aliwx_goods_offline = 0x7f070134;
    public static final int aliwx_goods_uncollected = 0x7f070135;
    /**
     * These three names share a stem and differ only by a trailing _with_unread_msg or
     * _with_unread_msg_m. A shorter name sorts before any longer name it is a prefix of, so the
     * values go 0x7f070136, 0x7f070137, 0x7f070138 in that order.
     */
    public static final int aliwx_goto_chat_list_bottom = 0x7f070136;
    public static final int aliwx_goto_chat_list_bottom_with_unread_msg = 0x7f070137;
    public static final int aliwx_goto_chat_list_bottom_with_unread_msg_m = 0x7f070138;
    public static final int aliwx_hongbao = 0x7f070139;
    public static final int aliwx_image_ls_indicator = 0x7f07013a;
    public static final int aliwx_image_save_fail = 0x7f07013b;
    public static final int aliwx_image_saved = 0x7f07013c;
    public static final int aliwx_insert_sdcard = 0x7f07013d;
    public static final int aliwx_last_update_time = 0x7f07013e;
    public static final int aliwx_loading = 0x7f07013f;
    public static final int aliwx_mark_all_at_msg_read_failed = 0x7f070140;
    public static final int aliwx_mark_all_at_msg_read_success = 0x7f070141;
    public static final int aliwx_max_choose_number = 0x7f070142;
    public static final int aliwx_max_select_msg_count = 0x7f070143;
    public static final int aliwx_menu_more = 0x7f070144;
    public static final int aliwx_message_already_destroy = 0x7f070145;
    public static final int aliwx_message_receiving = 0x7f070146;
    public static final int aliwx_message_will_destroy = 0x7f070147;
    public static final int aliwx_more = 0x7f070148;
    public static final int aliwx_more_function = 0x7f070149;
    public static final int aliwx_move_cancel_toast = 0x7f07014a;
    public static final int aliwx_msg_click_not_support = 0x7f07014b;
    public static final int aliwx_msg_delete = 0x7f07014c;
    public static final int aliwx_msg_empty = 0x7f07014d;
    public static final int aliwx_msg_forward = 0x7f07014e;
    public static final int aliwx_msg_not_support = 0x7f07014f;
    public static final int aliwx_msg_type_not_support = 0x7f070150;
    public static final int aliwx_multi_delete_image_title = 0x7f070151;
    public static final int aliwx_multi_image_brower = 0x7f070152;
    public static final int aliwx_multisend_limit = 0x7f070153;
    public static final int aliwx_net_null = 0x7f070154;
    public static final int aliwx_net_null_setting = 0x7f070155;
    public static final int aliwx_no_enough_sdcard_size = 0x7f070156;
    public static final int aliwx_no_microphone_permission_alert_message = 0x7f070157;
    public static final int aliwx_no_microphone_permission_alert_title = 0x7f070158;
    public static final int aliwx_no_more_at_msg_context = 0x7f070159;
    public static final int aliwx_no_support_photo = 0x7f07015a;
    public static final int aliwx_no_ww_friend = 0x7f07015b;
    public static final int aliwx_now_price = 0x7f07015c;
    public static final int aliwx_null_image = 0x7f07015d;
    public static final int aliwx_order_msg = 0x7f07015e;
    public static final int aliwx_origin_price = 0x7f07015f;
    public static final int aliwx_packageTime = 0x7f070160;
    public static final int aliwx_password_invalid = 0x7f070161;
    public static final int aliwx_pic_msg = 0x7f070162;
    public static final int aliwx_picture_mark = 0x7f070163;
    public static final int aliwx_preview = 0x7f070164;
    public static final int aliwx_profile_account = 0x7f070165;
    public static final int aliwx_public_account_update_tip = 0x7f070166;
    /**
     * The pull_to_refresh_ labels come in sets keyed by the segment after the prefix. The contact
     * set has only pull and release labels, the friend set only a pull label. The from_bottom,
     * unqualified and tribe_members sets each have pull, refreshing and release labels, so code
     * expecting all three for contact or friend would find no such field.
     */
    public static final int aliwx_pull_to_refresh_contact_pull_label = 0x7f070167;
    public static final int aliwx_pull_to_refresh_contact_release_label = 0x7f070168;
    public static final int aliwx_pull_to_refresh_friend_pull_label = 0x7f070169;
    public static final int aliwx_pull_to_refresh_from_bottom_pull_label = 0x7f07016a;
    public static final int aliwx_pull_to_refresh_from_bottom_refreshing_label = 0x7f07016b;
    public static final int aliwx_pull_to_refresh_from_bottom_release_label = 0x7f07016c;
    public static final int aliwx_pull_to_refresh_pull_label = 0x7f07016d;
    public static final int aliwx_pull_to_refresh_refreshing_label = 0x7f07016e;
    public static final int aliwx_pull_to_refresh_release_label = 0x7f07016f;
    public static final int aliwx_pull_to_refresh_tribe_members_pull_label = 0x7f070170;
    public static final int aliwx_pull_to_refresh_tribe_members_refreshing_label = 0x7f070171;
    public static final int aliwx_pull_to_refresh_tribe_members_release_label = 0x7f070172;
    /**
     * The load-more labels for at messages use a separate pull_up_to_load_more_at_msg_ prefix with
     * loading, pull and release variants. Those suffixes sort alphabetically as loading, pull,
     * release, which is why loading comes first here.
     */
    public static final int aliwx_pull_up_to_load_more_at_msg_loading = 0x7f070173;
    public static final int aliwx_pull_up_to_load_more_at_msg_pull = 0x7f070174;
    public static final int aliwx_pull_up_to_load_more_at_msg_release = 0x7f070175;
    public static final int aliwx_re_send = 0x7f070176;
    public static final int aliwx_re_send_msg = 0x7f070177;
    public static final int aliwx_re_sync_msg = 0x7f070178;
    public static final int aliwx_receiver_again = 0x7f070179;
    public static final int aliwx_recent_friends = 0x7f07017a;
    public static final int aliwx_record_time = 0x7f07017b;
    public static final int aliwx_record_too_short = 0x7f07017c;
    public static final int aliwx_record_video_fail = 0x7f07017d;
    public static final int aliwx_refresh = 0x7f07017e;
    public static final int aliwx_refresh_fail = 0x7f07017f;
    public static final int aliwx_refresh_success = 0x7f070180;
    public static final int aliwx_release_stop_record = 0x7f070181;
    /**
     * The name is kept exactly as declared. Readers must spell it the same way, since a reference
     * to any other spelling is a compile error rather than a fallback to a similar field.
     */
    public static final int aliwx_releast_send = 0x7f070182;
    public static final int aliwx_reload_again = 0x7f070183;
    public static final int aliwx_remark_name = 0x7f070184;
    public static final int aliwx_reply_bar_album = 0x7f070185;
    public static final int aliwx_reply_bar_camera = 0x7f070186;
    public static final int aliwx_reply_bar_video = 0x7f070187;
    public static final int aliwx_res_version = 0x7f070188;
    public static final int aliwx_rmb_character = 0x7f070189;
    public static final int aliwx_save = 0x7f07018a;
    public static final int aliwx_save_image = 0x7f07018b;
    public static final int aliwx_search = 0x7f07018c;
    public static final int aliwx_search_friend_hint = 0x7f07018d;
    public static final int aliwx_search_friend_not_found = 0x7f07018e;
    public static final int aliwx_search_friend_not_found_message = 0x7f07018f;
    public static final int aliwx_search_friend_processing = 0x7f070190;
    public static final int aliwx_search_text_hint = 0x7f070191;
    public static final int aliwx_select_forward_success = 0x7f070192;
    public static final int aliwx_send = 0x7f070193;
    /**
     * The send_at_ entries split into send_at_all_message_, send_at_message_ and
     * send_at_msg_detail_ families. Because "all" sorts before "message", and "message" before
     * "msg", the families appear in that order, each with its own read and unread variants.
     */
    public static final int aliwx_send_at_all_message_read = 0x7f070194;
    public static final int aliwx_send_at_all_message_unread = 0x7f070195;
    public static final int aliwx_send_at_message_read = 0x7f070196;
    public static final int aliwx_send_at_message_see_detail = 0x7f070197;
    public static final int aliwx_send_at_message_unread = 0x7f070198;
    public static final int aliwx_send_at_msg_detail_at_again = 0x7f070199;
    public static final int aliwx_send_at_msg_detail_content = 0x7f07019a;
    public static final int aliwx_send_at_msg_detail_read = 0x7f07019b;
    public static final int aliwx_send_at_msg_detail_unread = 0x7f07019c;
    public static final int aliwx_send_msg = 0x7f07019d;
    public static final int aliwx_send_original = 0x7f07019e;
    public static final int aliwx_send_url = 0x7f07019f;
    public static final int aliwx_sender_inputing = 0x7f0701a0;
    public static final int aliwx_sender_selecting_picture = 0x7f0701a1;
    public static final int aliwx_sender_speaking = 0x7f0701a2;
    public static final int aliwx_server_unconnected = 0x7f0701a3;
    public static final int aliwx_setting_hint = 0x7f0701a4;
    public static final int aliwx_share_forward_success = 0x7f0701a5;
    public static final int aliwx_smily_tao = 0x7f0701a6;
    public static final int aliwx_smily_ww = 0x7f0701a7;
    public static final int aliwx_speak_toast = 0x7f0701a8;
    public static final int aliwx_start = 0x7f0701a9;
    public static final int aliwx_start_camera_error = 0x7f0701aa;
    public static final int aliwx_sync_failed = 0x7f0701ab;
    public static final int aliwx_sync_success = 0x7f0701ac;
    public static final int aliwx_title_back = 0x7f0701ad;
    public static final int aliwx_today = 0x7f0701ae;
    public static final int aliwx_tribe_at_notification_tip = 0x7f0701af;
    public static final int aliwx_tribe_group_notification_tip = 0x7f0701b0;
    public static final int aliwx_tribe_normal_notification_tip = 0x7f0701b1;
    public static final int aliwx_ttid = 0x7f0701b2;
    public static final int aliwx_ttid_check_url = 0x7f0701b3;
    public static final int aliwx_ungroup = 0x7f0701b4;
    public static final int aliwx_unread_noti = 0x7f0701b5;
    public static final int aliwx_update_client_info_url = 0x7f0701b6;
    public static final int aliwx_updating_messsage = 0x7f0701b7;
    public static final int aliwx_upgrade = 0x7f0701b8;
    public static final int aliwx_view_merged_forward_msg = 0x7f0701b9;
    public static final int aliwx_wangwang_friends = 0x7f0701ba;
    /**
     * aliwx_ww_unread_noti2 and aliwx_ww_unread_noti3 are independent constants, 0x7f0701bb and
     * 0x7f0701bc. Nothing in this class relates the trailing digit to the value beyond their
     * sorted position.
     */
    public static final int aliwx_ww_unread_noti2 = 0x7f0701bb;
    public static final int aliwx_ww_unread_noti3 = 0x7f0701bc;
    public static final int aliwx_year_format = 0x7f0701bd;
    public static final int aliwx_yesterday = 0x7f0701be;
    /**
     * The aliwx_ run ends at 0x7f0701be. The unprefixed and other-prefixed names resume at
     * 0x7f0701c4, and from here the values keep rising but are no longer consecutive at every
     * step.
     */
    public static final int choose_tribe_type_to_create = 0x7f0701c4;
    public static final int clear_log = 0x7f0701c5;
    /**
     * The web view and feedback entries carry very long names. Java places no practical limit on
     * identifier length, so they are used as written. Within the sendfeedback group, email_edit
     * sorts before every feedback_ name ('e' against 'f'), and the feedback_ suffixes then follow
     * in character order.
     */
    public static final int com_taobao_tae_sdk_alert_message = 0x7f0701c6;
    public static final int com_taobao_tae_sdk_back_message = 0x7f0701c7;
    public static final int com_taobao_tae_sdk_close_message = 0x7f0701c8;
    public static final int com_taobao_tae_sdk_loading_progress_message = 0x7f0701c9;
    public static final int com_taobao_tae_sdk_more_message = 0x7f0701ca;
    public static final int com_taobao_tae_sdk_network_not_available_message = 0x7f0701cb;
    public static final int com_taobao_tae_sdk_system_exception = 0x7f0701cc;
    public static final int com_taobao_tae_sdk_web_view_activity_basewebviewactivity_strings_menulist_copy = 0x7f0701cd;
    public static final int com_taobao_tae_sdk_web_view_activity_feedback_strings_titlebar_title = 0x7f0701ce;
    public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_strings_email_edit = 0x7f0701cf;
    public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_strings_feedback_edit = 0x7f0701d0;
    public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_strings_feedback_feedbackcomplete = 0x7f0701d1;
    public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_strings_feedback_invalidcontact = 0x7f0701d2;
    public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_strings_feedback_invalidcontent = 0x7f0701d3;
    public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_strings_feedback_maximages = 0x7f0701d4;
    public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_strings_feedback_nocontact = 0x7f0701d5;
    public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_strings_feedback_nocontent = 0x7f0701d6;
    public static final int com_taobao_tae_sdk_web_view_activity_sendfeedback_strings_feedback_nowifi = 0x7f0701d7;
    public static final int confirm = 0x7f0701d8;
    public static final int contact = 0x7f0701d9;
    /**
     * define_roundedimageview and the library_roundedimageview_ fields are plain int constants
     * like the rest. Their names group them, but the class holds no structure tying them together.
     */
    public static final int define_roundedimageview = 0x7f0701da;
    /**
     * error_101 and error_confirm sort in that order because '1' (49) is below 'c' (99) at the
     * first differing character. Their values are 0x7f0701db and 0x7f0701dc.
     */
    public static final int error_101 = 0x7f0701db;
    public static final int error_confirm = 0x7f0701dc;
    public static final int float_ball_description = 0x7f0701dd;
    public static final int forward_msg_degree_text = 0x7f0701de;
    public static final int goods_item_index = 0x7f0701e0;
    public static final int hide_msg_time = 0x7f0701e1;
    public static final int library_roundedimageview_author = 0x7f0701e2;
    public static final int library_roundedimageview_authorWebsite = 0x7f0701e3;
    public static final int library_roundedimageview_isOpenSource = 0x7f0701e4;
    public static final int library_roundedimageview_libraryDescription = 0x7f0701e5;
    public static final int library_roundedimageview_libraryName = 0x7f0701e6;
    public static final int library_roundedimageview_libraryVersion = 0x7f0701e7;
    public static final int library_roundedimageview_libraryWebsite = 0x7f0701e8;
    public static final int library_roundedimageview_licenseId = 0x7f0701e9;
    public static final int library_roundedimageview_repositoryLink = 0x7f0701ea;
    /**
     * log_name, log_name_hint and login sort that way because, after the shared "log", the
     * character '_' (95) comes before 'i' (105). The values follow as 0x7f0701eb, 0x7f0701ec,
     * 0x7f0701ed.
     */
    public static final int log_name = 0x7f0701eb;
    public static final int log_name_hint = 0x7f0701ec;
    public static final int login = 0x7f0701ed;
    public static final int member_null = 0x7f0701f0;
    public static final int msg_forwarded = 0x7f0701f3;
    public static final int network_error = 0x7f0701f7;
    public static final int offline_description = 0x7f0701f8;
    public static final int offline_hint = 0x7f0701f9;
    public static final int room = 0x7f070201;
    public static final int room_description = 0x7f070202;
    public static final int self_help_menu_title = 0x7f070205;
    public static final int show_msg_time = 0x7f07020a;
    /**
     * tribe and tribe_description follow the prefix rule seen throughout: the bare name, which is
     * a prefix of the longer one, comes first and gets the lower value.
     */
    public static final int tribe = 0x7f07020e;
    public static final int tribe_description = 0x7f07020f;
    public static final int upload_log = 0x7f070210;
    /**
     * wx_goods_item_load_failed precedes wx_goods_item_loading because '_' (95) sorts below 'i'
     * (105) right after "load". The last field holds 0x7f070212, the largest value in the class.
     */
    public static final int wx_goods_item_load_failed = 0x7f070211;
    public static final int wx_goods_item_loading = 0x7f070212;
}
