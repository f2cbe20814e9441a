/*
 * Receives the date chosen in DateSelectDialog and stores it on ShoppingListActivity as three
 * integers. It converts that date to the first and last second of the day through
 * DateUtils.toTimestamp, then tells the dialog the selection is done.
 */
package com.prileza.accounts;

import android.util.Log;

import com.prileza.trackutils.DateSelectCallback;
import com.prileza.trackutils.DateSelectListener;
import com.prileza.trackutils.DateUtils;

class DatePickedListener implements DateSelectListener {
    final ShoppingListActivity activity;

    DatePickedListener(ShoppingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(String year, String month, String day, DateSelectCallback callback) {
        Log.d("TGA", "" + year + month + day);
        // parseInt drops leading zeros, so a month of "03" is stored as 3 and later written as 3月.
        // Non-numeric text throws NumberFormatException.
        activity.selectedYear = Integer.parseInt(year);
        activity.selectedMonth = Integer.parseInt(month);
        activity.selectedDay = Integer.parseInt(day);
        //格式化成时间戳
        String start = activity.selectedYear + "年" + activity.selectedMonth +
                "月" + activity.selectedDay + "日0时0分0秒";
        String end = activity.selectedYear + "年" + activity.selectedMonth +
                "月" + activity.selectedDay + "日23时59分59秒";
        // toTimestamp must return a decimal string that fits in an int, or parseInt throws.
        activity.startTimestamp = Integer.parseInt(DateUtils.toTimestamp(start));
        activity.endTimestamp = Integer.parseInt(DateUtils.toTimestamp(end));
        callback.onSelectionDone();
    }
}
