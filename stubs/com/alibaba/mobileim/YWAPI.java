// Stand-in for the Alibaba OpenIM (Yunwang) SDK entry point (not served): start-up needs nothing here, and each
// call hands out a new YWIMKit (the user and the app key are not kept).
package com.alibaba.mobileim;

import android.app.Application;

public final class YWAPI {
    private YWAPI() {
    }

    public static void init(Application application, String appKey) {
    }

    public static YWIMKit getIMKitInstance(String userId, String appKey) {
        return new YWIMKit();
    }
}
