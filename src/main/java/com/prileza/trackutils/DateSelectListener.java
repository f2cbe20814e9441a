/*
 * Values arrive as decimal strings without zero padding, for example month "3", not "03".
 */
package com.prileza.trackutils;

/**
 * 日期选择对话框确定时收到所选的年、月、日，处理完后调用 callback
 */
public interface DateSelectListener {
    void onDateSelected(String year, String month, String day, DateSelectCallback callback);
}
