// Stand-in for the Baidu map SDK's SDKInitializer. The real one loads the native map engine and checks the app key
// (broadcasting "permission check error" or "network error" on failure); the stand-in map needs no engine and no key,
// so there is nothing to do and nothing is broadcast.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void initialize(Context context) {
    }
}
