/*
 * Receives the result of the request started by BaseFragment.deleteMessage and reports it to the
 * fragment's ListHandler. A transport failure sends code 22. A successful HTTP response stores the
 * body's success flag in the fragment and sends code 1.
 */
package com.prileza.messages;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class DeleteCallback implements okhttp3.Callback {
    final BaseFragment fragment;

    DeleteCallback(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {
        fragment.handler.sendEmptyMessage(22);
    }

    @Override
    public void onResponse(okhttp3.Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            String delete = response.body().string();
            try {
                JSONObject object = new JSONObject(delete);
                // If the body isn't JSON or lacks success, fragment.success keeps its previous
                // value and code 1 is still sent.
                fragment.success = object.getBoolean("success");
            } catch (JSONException e) {}
            fragment.handler.sendEmptyMessage(1);
        }
    }
}
