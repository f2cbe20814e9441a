/*
 * Logs a failed permission check when the received broadcast's action is "permission check error";
 * broadcasts with any other action are ignored.
 */
package com.prileza.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class SDKReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent.getAction().equals("permission check error")){
            Log.d("sdkcheck", "onReceive: 验证失败");
        }
    }
}
