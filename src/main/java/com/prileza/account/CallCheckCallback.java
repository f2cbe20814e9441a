/*
 * OkHttp callback for the ChengeCallActivity check request, run on OkHttp's thread, so it only
 * posts to the activity's handler: message 1 when the JSON "success" is true, 2 when false.
 */
package com.prileza.account;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class CallCheckCallback implements Callback {
    final ChengeCallActivity activity;

    CallCheckCallback(ChengeCallActivity activity) {
        this.activity = activity;
    }

    /**
     * Network failures are ignored, so the handler receives no message.
     */
    @Override
    public void onFailure(Call call, IOException e) {
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if(response.isSuccessful()) {
            try {
                // A non-JSON body or missing "success" key is only logged, and no message is sent.
                boolean checked = new JSONObject(response.body().string()).getBoolean("success");
                this.activity.handler.sendEmptyMessage(checked ? 1 : 2);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }
}
