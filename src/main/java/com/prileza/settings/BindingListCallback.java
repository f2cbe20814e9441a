/*
 * Callback for the bound-number list: the body is read on the background thread, then parsing and
 * list setup run together in one UI-thread task.
 */
package com.prileza.settings;

import java.io.IOException;

import okhttp3.Response;

// 亲情号码列表请求回调对象


class BindingListCallback implements okhttp3.Callback {
    final BindingListActivity activity;

    BindingListCallback(BindingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(okhttp3.Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            String body = response.body().string();
            activity.runOnUiThread(() -> {
                // dispatchMessage calls handleMessage directly instead of queueing, so case 0 sees
                // the list just parsed.
                activity.parseMobiles(body);
                activity.handler.dispatchMessage(activity.handler.obtainMessage(0)); // with the parse: no layout between them
            });
        }
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {

    }
}
