// Stand-in for the ShareSDK framework entry point (not served): sharing goes through Android's own share chooser
// (see OnekeyShare), so start-up needs nothing.
package cn.sharesdk.framework;

import android.content.Context;

public final class ShareSDK {
    private ShareSDK() {
    }

    public static void initSDK(Context context) {
    }
}
