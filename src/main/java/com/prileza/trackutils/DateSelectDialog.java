/*
 * The constructor only stores its arguments; onCreate builds the wheels from the stored year,
 * month and day, where month and day are 1-based and become 0-based wheel indices. Changes on the
 * year or month wheel rebuild the day wheel so it lists exactly the days of that month. Confirm
 * turns the three wheel positions back into 1-based strings and passes them, with the stored
 * callback, to the listener; cancel only dismisses.
 */
package com.prileza.trackutils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.prileza.R;

import java.util.Calendar;

/**
 * 年、月、日三个滚轮的日期选择对话框，确定时把所选日期交给 DateSelectListener
 */
public class DateSelectDialog extends Dialog implements View.OnClickListener, OnWheelChangedListener {
    /**
     * The year wheel index is the year minus 1900, so a year outside 1900 to 2100 gives a position
     * outside the wheel.
     */
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private DateSelectListener listener;
    private DateSelectCallback callback;
    private int year;
    private int month;
    private int day;
    private int screenWidth;
    private String title;
    private WheelView yearWheel;
    private WheelView monthWheel;
    private WheelView dayWheel;

    /**
     * @param mode 选择方式，1 为年月日
     */
    public DateSelectDialog(Context context, DateSelectListener listener, DateSelectCallback callback,
                            int year, int month, int day, int screenWidth, int screenHeight,
                            String title, int mode) {
        super(context);
        this.listener = listener;
        this.callback = callback;
        this.year = year;
        this.month = month;
        this.day = day;
        this.screenWidth = screenWidth;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_date_select);
        // Width is four fifths of screenWidth, for example 1080 px gives 864 px; height wraps the
        // content.
        getWindow().setLayout(screenWidth * 4 / 5, WindowManager.LayoutParams.WRAP_CONTENT);

        TextView titleView = (TextView) findViewById(R.id.tv_date_title);
        titleView.setText(title);
        yearWheel = (WheelView) findViewById(R.id.wv_year);
        monthWheel = (WheelView) findViewById(R.id.wv_month);
        dayWheel = (WheelView) findViewById(R.id.wv_day);
        yearWheel.setAdapter(new NumericWheelAdapter(START_YEAR, END_YEAR));
        yearWheel.setCurrentItem(year - START_YEAR);
        monthWheel.setAdapter(new NumericWheelAdapter(1, 12));
        monthWheel.setCurrentItem(month - 1);
        // Needs the year and month wheels already positioned, and must run before the day wheel is
        // positioned because it gives that wheel its adapter.
        updateDays();
        dayWheel.setCurrentItem(day - 1);
        //年、月改变时更新当月天数
        yearWheel.setOnChangedListener(this);
        monthWheel.setOnChangedListener(this);

        Button confirm = (Button) findViewById(R.id.bt_date_confirm);
        Button cancel = (Button) findViewById(R.id.bt_date_cancel);
        confirm.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Calendar months are 0-based like the month wheel index, so the index is passed
        // unchanged, with day 1.
        calendar.set(START_YEAR + yearWheel.getCurrentItem(), monthWheel.getCurrentItem(), 1);
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayWheel.setAdapter(new NumericWheelAdapter(1, maxDay));
        // Keeps the selection in range when the month gets shorter: switching to April (index 3,
        // 30 days) with day index 30 selected moves it to index 29.
        if (dayWheel.getCurrentItem() >= maxDay) {
            dayWheel.setCurrentItem(maxDay - 1);
        }
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        updateDays();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_date_confirm:
                // Indices become display values: year index 100 gives "2000", and month and day
                // indices get 1 added.
                listener.onDateSelected(String.valueOf(START_YEAR + yearWheel.getCurrentItem()),
                        String.valueOf(monthWheel.getCurrentItem() + 1),
                        String.valueOf(dayWheel.getCurrentItem() + 1), callback);
                dismiss();
                break;
            case R.id.bt_date_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }
}
