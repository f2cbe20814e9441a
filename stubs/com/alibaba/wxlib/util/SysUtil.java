// Stand-in for the Alibaba OpenIM process helper (not served): the app runs in one process, the main one; there is
// no separate TCMS service process.
package com.alibaba.wxlib.util;

import android.app.Application;
import android.content.Context;

public final class SysUtil {
    private SysUtil() {
    }

    public static void setApplication(Application application) {
    }

    public static boolean isTCMSServiceProcess(Context context) {
        return false;
    }

    public static boolean isMainProcess() {
        return true;
    }
}
