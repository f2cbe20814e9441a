/*
 * Handles the outcome of the store search request. A network failure sends message 22 to the
 * activity's handler; a reply has its body read on the callback thread, then is parsed and
 * reported on the UI thread.
 */
package com.prileza.nearbys;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class SearchCallback implements Callback {
    final Search activity;

    SearchCallback(Search activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        this.activity.handler.sendEmptyMessage(22);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read here, before the thread switch, so the UI thread never blocks on
        // network input.
        String body = response.body().string();
        this.activity.runOnUiThread(() -> {
            this.activity.parseStores(body);
            this.activity.handler.dispatchMessage(this.activity.handler.obtainMessage(0)); // with the parse: no layout between them
        });
    }
}
