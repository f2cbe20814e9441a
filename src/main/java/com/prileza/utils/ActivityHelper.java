/*
 * Static helpers that change an Activity's window: init tints the status bar and pads the content
 * below it, setLoading toggles touch input, and hideKeyboard asks the input method manager to
 * close the keyboard.
 */
package com.prileza.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.prileza.SystemBarTintManager;

/**
 * Helpers every screen shares: its set-up, the busy flag while it loads, and hiding the soft keyboard.
 */
public class ActivityHelper {
    //状态栏着色
    private static final int STATUS_BAR_COLOR = 0xFF1976D2;

    /**
     * 界面初始化：KitKat 及以上为状态栏着色
     */
    public static void init(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // A translucent status bar lets the window draw beneath it, which is why the tint and
            // the top padding below are needed.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            SystemBarTintManager tintManager = new SystemBarTintManager(activity);
            tintManager.setStatusBarTintVisible(true);
            tintManager.setStatusBarTintColor(STATUS_BAR_COLOR);
            //内容留在状态栏下方
            int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            // The height comes from the platform's status_bar_height dimen, or 0 when that
            // resource is not found.
            int statusBarHeight = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
            activity.findViewById(android.R.id.content).setPadding(0, statusBarHeight, 0, 0);
        }
    }

    /**
     * 加载中不接受触摸，加载完成后恢复
     */
    public static void setLoading(Activity activity, boolean loading) {
        if (loading) {
            // While this flag is set, touches on the window are ignored; the matching call with
            // false clears it.
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    /**
     * 隐藏软键盘
     */
    public static void hideKeyboard(View view, Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
