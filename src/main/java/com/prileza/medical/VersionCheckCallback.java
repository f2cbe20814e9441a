/*
 * OkHttp callback that hands a successful body to MainActivity.parseVersionJson and then sends
 * message 0 to updateHandler, so the handler runs only after parsing; failures send nothing.
 */
package com.prileza.medical;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class VersionCheckCallback implements Callback {
    private final MainActivity activity;

    VersionCheckCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            activity.parseVersionJson(response.body().string());
            activity.updateHandler.sendEmptyMessage(0);
        }
    }
}
