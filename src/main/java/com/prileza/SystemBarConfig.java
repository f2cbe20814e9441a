/*
 * Reads the status and navigation bar sizes from the platform's android dimension resources once,
 * in the constructor, and decides whether a navigation bar exists and whether it sits at the
 * bottom. All fields are final and depend on the orientation at construction time, so a new
 * instance is needed after the orientation changes. The navigation bar height and width getters
 * report 0 whenever no bar was detected.
 */
package com.prileza;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * 系统栏的尺寸配置
 */
class SystemBarConfig {
    private final int statusBarHeight;
    private final int navigationBarHeight;
    private final int navigationBarWidth;
    private final boolean hasNavigationBar;
    private final boolean navigationAtBottom;

    SystemBarConfig(Activity activity, boolean translucentStatusBar, boolean translucentNavBar) {
        Resources res = activity.getResources();
        boolean portrait = res.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        DisplayMetrics dm = res.getDisplayMetrics();
        statusBarHeight = dimen(res, "status_bar_height");
        // Landscape uses its own height resource, chosen from the orientation seen when the object
        // is built.
        navigationBarHeight = dimen(res, portrait ? "navigation_bar_height" : "navigation_bar_height_landscape");
        navigationBarWidth = dimen(res, "navigation_bar_width");
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        // An id of 0 means the platform defines no such resource, so the bar is then taken as
        // absent unless the qemu property below overrides it.
        boolean show = id != 0 && res.getBoolean(id);
        // qemu.hw.mainkeys 为 1 表示有实体键，没有导航栏；为 0 表示强制显示导航栏
        if ("1".equals(SystemBarTintManager.qemuKeysProperty)) {
            show = false;
        } else if ("0".equals(SystemBarTintManager.qemuKeysProperty)) {
            show = true;
        }
        hasNavigationBar = show;
        // The bar counts as bottom when the screen is taller than wide or narrower than 600 dp;
        // for example 1280 px wide at density 2.0 is 640 dp, so in landscape the bar is treated as
        // on the side.
        navigationAtBottom = dm.widthPixels < dm.heightPixels || dm.widthPixels / dm.density < 600;
    }

    /**
     * Converts a platform dimension to whole pixels; an unknown name yields 0 instead of throwing.
     */
    private static int dimen(Resources res, String name) {
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    boolean hasNavigationBar() {
        return hasNavigationBar;
    }

    int getStatusBarHeight() {
        return statusBarHeight;
    }

    int getNavigationBarHeight() {
        return hasNavigationBar ? navigationBarHeight : 0;
    }

    int getNavigationBarWidth() {
        return hasNavigationBar ? navigationBarWidth : 0;
    }

    boolean isNavigationAtBottom() {
        return navigationAtBottom;
    }
}
