/*
 * Handles the response to MessageDetailActivity.loadDetail. On a successful HTTP response it
 * parses the body into the activity's fields on the callback thread, then sends code 0 so
 * DetailHandler shows them. An unsuccessful response sends nothing.
 */
package com.prileza.messages;

import java.io.IOException;

import okhttp3.Response;

class DetailCallback implements okhttp3.Callback {
    final MessageDetailActivity activity;

    DetailCallback(MessageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {

    }

    @Override
    public void onResponse(okhttp3.Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            String detail = response.body().string();
            // Parsing must finish before the message is sent, because DetailHandler reads title,
            // content and createTime directly.
            activity.parseDetail(detail);
            activity.handler.sendEmptyMessage(0);
        }
    }
}
