/*
 * Formats and parses dates with SimpleDateFormat in the default time zone: today as yyyy-MM-dd, a
 * date split into ints, and a Chinese date-time turned into epoch seconds.
 */
package com.prileza.trackutils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期工具
 */
public class DateUtils {

    /**
     * 当前日期，格式 yyyy-MM-dd
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /**
     * 按分隔符拆分日期，返回 {年, 月, 日}
     */
    public static int[] splitDate(String date, String separator) {
        // split takes a regular expression; a part that is not an int throws
        // NumberFormatException.
        String[] parts = date.split(separator);
        int[] result = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            result[i] = Integer.parseInt(parts[i].trim());
        }
        return result;
    }

    /**
     * 把 "yyyy年M月d日H时m分s秒" 转成时间戳（秒）
     */
    public static String toTimestamp(String time) {
        try {
            Date date = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒").parse(time);
            // Integer division drops the milliseconds, e.g. 1500 ms gives "1"; a parse failure
            // returns "0" below.
            return String.valueOf(date.getTime() / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
            return "0";
        }
    }
}
