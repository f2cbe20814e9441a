/*
 * Adds coloured overlay views for the status and navigation bars to an activity's decor view when
 * the window draws translucent system bars. The constructor decides which bars qualify from theme
 * attributes and window flags. It then asks SystemBarConfig for bar sizes and the navigation bar's
 * position, and creates hidden tint views sized to those bars. The public setters only change the
 * status bar view afterwards. A static block reads the qemu.hw.mainkeys system property once per
 * class load.
 */
package com.prileza;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.lang.reflect.Method;

/**
 * Class to manage status and navigation bar tint effects when using KitKat
 * translucent system UI modes.
 * 支持KitKat api 19+ 的半透明系统栏着色的管理器.
 */

public class SystemBarTintManager {
    static {
        // 通过反射 SystemProperties 读取系统属性 qemu.hw.mainkeys
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // android.os.SystemProperties is not public API, so its get(String) is reached by
            // reflection. Any failure, including a missing class or method, leaves the property
            // null. Below KitKat the block does nothing and the field keeps its default null.
            try {
                Class cl = Class.forName("android.os.SystemProperties");
                Method method = cl.getDeclaredMethod("get", String.class);
                method.setAccessible(true);
                qemuKeysProperty = (String) method.invoke(null, "qemu.hw.mainkeys");
            } catch (Throwable e) {
                qemuKeysProperty = null;
            }
        }
    }

    //qemu.hw.mainkeys 属性的值
    static String qemuKeysProperty;
    //系统栏的尺寸配置
    private final SystemBarConfig config;
    //是否为状态栏着色
    private boolean statusBarAvailable;
    //是否为导航栏着色
    private boolean navBarAvailable;
    //状态栏着色视图
    private View statusBarTintView;
    //导航栏着色视图
    private View navBarTintView;
    //状态栏着色视图是否显示
    private boolean tintVisible;

    /**
     * Constructor.
     *
     * @param activity The host activity.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public SystemBarTintManager(Activity activity) {
        Window win = activity.getWindow();
        ViewGroup decorViewGroup = (ViewGroup) win.getDecorView();
        // Either source can enable a bar: the theme attribute is read first, then the matching
        // window flag is checked, so a flag set in code still counts. Below KitKat both stay false
        // and no tint view is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // check theme attrs
            int[] attrs = {android.R.attr.windowTranslucentStatus,
                    android.R.attr.windowTranslucentNavigation};
            TypedArray typedArray = activity.obtainStyledAttributes(attrs);
            try {
                statusBarAvailable = typedArray.getBoolean(0, false);
                navBarAvailable = typedArray.getBoolean(1, false);
            } finally {
                typedArray.recycle();
            }
            // check window flags
            WindowManager.LayoutParams winParams = win.getAttributes();
            int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            if ((winParams.flags & bits) != 0) {
                statusBarAvailable = true;
            }
            bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
            if ((winParams.flags & bits) != 0) {
                navBarAvailable = true;
            }
        }
        config = new SystemBarConfig(activity, statusBarAvailable, navBarAvailable);
        // 当前是否存在导航栏
        if (!config.hasNavigationBar()) {
            // navBarAvailable is cleared when SystemBarConfig reports no navigation bar. This must
            // happen before setupStatusBarView, which reads it to decide the status view's right
            // margin.
            navBarAvailable = false;
        }

        if (statusBarAvailable) {
            setupStatusBarView(activity, decorViewGroup);
        }
        if (navBarAvailable) {
            setupNavBarView(activity, decorViewGroup);
        }
    }

    /**
     * 设置状态栏的颜色
     */
    public void setStatusBarTintColor(int color) {
        // With no status bar tint the call does nothing; statusBarTintView exists only when
        // statusBarAvailable is true.
        if (statusBarAvailable) {
            statusBarTintView.setBackgroundColor(color);
        }

    }

    /**
     * 设置状态栏着色视图显示或者隐藏
     */
    public void setStatusBarTintVisible(boolean visible) {
        // The requested visibility is stored even when there is no status view to apply it to.
        tintVisible = visible;
        if (statusBarAvailable) {
            statusBarTintView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void setupStatusBarView(Context context, ViewGroup decorViewGroup) {
        statusBarTintView = new View(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                config.getStatusBarHeight());
        params.gravity = Gravity.TOP;
        // When the navigation bar sits on the side, the status view stops short of it by the
        // navigation bar width.
        if (navBarAvailable && !config.isNavigationAtBottom()) {
            params.rightMargin = config.getNavigationBarWidth();
        }
        statusBarTintView.setLayoutParams(params);
        // 默认半透明黑色
        statusBarTintView.setBackgroundColor(0x99000000);
        // Alpha 0x99 is 153 of 255, about 60% opaque. The view starts GONE and appears only after
        // setStatusBarTintVisible(true).
        statusBarTintView.setVisibility(View.GONE);
        decorViewGroup.addView(statusBarTintView);
    }

    private void setupNavBarView(Context context, ViewGroup decorViewGroup) {
        navBarTintView = new View(context);
        FrameLayout.LayoutParams params;
        // A bottom bar gets a full-width strip of the navigation bar height. A side bar gets a
        // full-height strip of its width, pinned to the right.
        if (config.isNavigationAtBottom()) {//导航栏是否在底部
            params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, config.getNavigationBarHeight());
            params.gravity = Gravity.BOTTOM;
        } else {
            params = new FrameLayout.LayoutParams(
                    config.getNavigationBarWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.RIGHT;
        }
        navBarTintView.setLayoutParams(params);
        // 默认半透明黑色
        navBarTintView.setBackgroundColor(0x99000000);
        navBarTintView.setVisibility(View.GONE);
        decorViewGroup.addView(navBarTintView);
    }

}
