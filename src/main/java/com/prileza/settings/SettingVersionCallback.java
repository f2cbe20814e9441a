/*
 * Callback for the version check: a successful body is parsed into the activity before message 0
 * asks the handler to compare versions. An error status is closed, and transport failures do
 * nothing.
 */
package com.prileza.settings;

import java.io.IOException;

import okhttp3.Response;

class SettingVersionCallback implements okhttp3.Callback {
    final Setting activity;

    SettingVersionCallback(Setting activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(okhttp3.Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            activity.parseVersion(response.body().string());
            activity.handler.sendEmptyMessage(0);
        } else {
            response.close();
        }
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {
    }
}
