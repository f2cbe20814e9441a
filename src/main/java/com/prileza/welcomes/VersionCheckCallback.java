/*
 * OkHttp callback for the version check: on a successful response it parses the JSON body, stores
 * the server's version and download url and the installed versionName on the GuideActivity, then
 * sends message 0 to its updateHandler.
 */
package com.prileza.welcomes;

import android.content.pm.PackageManager;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * GetVersion's answer for the guide: keeps the server's version and APK url beside the app's own version,
 * then posts what 0 so that UpdateHandler can prompt.
 */
class VersionCheckCallback implements Callback {
    final GuideActivity activity;

    VersionCheckCallback(GuideActivity activity) {
        this.activity = activity;
    }

    /**
     * A failed request sends nothing, so no update prompt follows.
     */
    @Override
    public void onFailure(Call call, IOException e) {
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            try {
                JSONObject json = new JSONObject(response.body().string());
                activity.latestVersion = json.getString("versions");
                activity.downloadUrl = json.getString("url");
                // Read only after both JSON keys succeed; a missing key or package throws and is
                // just logged, so no message is sent.
                activity.currentVersion = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
                activity.updateHandler.sendEmptyMessage(0);
            } catch (JSONException | PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
