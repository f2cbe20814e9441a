// Stand-in for the Alibaba OpenIM login service (not served): signs a user in and answers the callback on the main
// thread: onSuccess() when the user id and the password are given, else onError(ERROR_EMPTY_ACCOUNT, message).
package com.alibaba.mobileim;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.mobileim.channel.event.IWxCallback;

public class YWLoginService {
    public static final int ERROR_EMPTY_ACCOUNT = 1;

    YWLoginService() {
    }

    public void login(final YWLoginParam param, final IWxCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // No server checks the account here, unlike OpenIM's login.
                if (param != null && !TextUtils.isEmpty(param.getUserId()) && !TextUtils.isEmpty(param.getPassword())) {
                    callback.onSuccess();
                } else {
                    callback.onError(ERROR_EMPTY_ACCOUNT, "user id or password is empty");
                }
            }
        });
    }
}
