/*
 * Fetches the usage explanation and keeps the "Data" object and its "content" string on the
 * activity. It then posts message 0 so UseExplainHandler displays it.
 */
package com.prileza.payings;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

class UseExplainResponseCallback implements okhttp3.Callback {
    final UseExplainActivity activity;

    UseExplainResponseCallback(UseExplainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {
    }

    @Override
    public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
        if (response.isSuccessful()) {
            try {
                JSONObject jsonObject = new JSONObject(response.body().string());
                // If "Data" or "content" is missing, the exception is only printed and message 0
                // still fires. The handler then shows whatever explainContent held before.
                activity.explainData = jsonObject.getJSONObject("Data");
                activity.explainContent = activity.explainData.getString("content");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            activity.handler.sendEmptyMessage(0);
        }
    }
}
