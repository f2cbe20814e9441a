// Stand-in for the Alibaba OpenIM kit of a user (not served): gives the login service and the Intent that opens a
// chat with another user (ACTION_SENDTO on "imto:<user>", the app key in the extra "appKey").
package com.alibaba.mobileim;

import android.content.Intent;
import android.net.Uri;

public class YWIMKit {
    private final YWLoginService loginService = new YWLoginService();

    YWIMKit() {
    }

    public YWLoginService getLoginService() {
        return loginService;
    }

    public Intent getChattingActivityIntent(String user, String appKey) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("imto", user, null));
        intent.putExtra("appKey", appKey);
        return intent;
    }
}
