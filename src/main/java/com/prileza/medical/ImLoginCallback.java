/*
 * Logs the outcome of an instant-messaging login under the tag "lj". Success and error change no
 * state, and progress updates are ignored.
 */
package com.prileza.medical;

import android.util.Log;

import com.alibaba.mobileim.channel.event.IWxCallback;

class ImLoginCallback implements IWxCallback {
    private final MainActivity activity;

    ImLoginCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object... objects) {
        Log.d("lj", "onError() returned: 登录成功");
    }

    @Override
    public void onError(int code, String info) {
        // The code and info are joined with no separator between them.
        Log.d("lj", "onError() returned: " + code + info);
    }

    @Override
    public void onProgress(int progress) {

    }
}
