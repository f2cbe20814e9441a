/*
 * Performs process-wide SDK setup when the application starts: Baidu map initialisation, OpenIM
 * (YWAPI) initialisation in the main process only, and BugReporter setup. All of it is skipped in
 * the TCMS service process. That process is detected through SysUtil, after SysUtil has been
 * handed the application.
 */
package com.prileza;

import android.content.Context;
import android.support.multidex.MultiDexApplication;

import com.alibaba.mobileim.YWAPI;
import com.alibaba.wxlib.util.SysUtil;
import com.baidu.mapapi.SDKInitializer;
import com.prileza.bug.BugReporter;

public class MyApplication extends MultiDexApplication {
    /**
     * OpenIM 的 appKey
     */
    public static String appKey = "YOUR_OPENIM_APP_KEY";

    /**
     * 判断当前进程是否为 TCMS 服务进程
     */
    private boolean isTcmsProcess() {
        // SysUtil receives the application before the process check is made, and this method also
        // fills appContext as a side effect of the check.
        SysUtil.setApplication(this);
        appContext = getApplicationContext();
        return SysUtil.isTCMSServiceProcess(appContext);
    }

    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // TCMS 服务进程中不做初始化
        if (!isTcmsProcess()) {
            //百度地图初始化
            SDKInitializer.initialize(this);

            //云旺初始化
            SysUtil.setApplication(this);
            if (SysUtil.isTCMSServiceProcess(this)) {
                return;
            }
            if (SysUtil.isMainProcess()) {
                YWAPI.init(this, appKey);
            }

            // 初始化异常上报
            BugReporter.init(this);

            SDKInitializer.initialize(getApplicationContext());

        }
    }
}
