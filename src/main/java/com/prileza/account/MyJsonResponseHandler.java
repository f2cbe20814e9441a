/*
 * Logs the success flag and message of a JSON reply under the tag "lj". A reply lacking either key
 * logs a fixed failure line instead. Only the JSON-object success path is overridden, so other
 * outcomes use JsonHttpResponseHandler's default behaviour. Nothing is written back to My.
 */
package com.prileza.account;

import android.util.Log;

import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

class MyJsonResponseHandler extends JsonHttpResponseHandler {
    final My activity;

    MyJsonResponseHandler(My activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        try {
            Log.d("lj", "onSuccess() returned: li" + response.getBoolean("success") + response.getString("message"));
        } catch (JSONException e) {
            Log.d("lj", "onSuccess() returned: jie失败");
            e.printStackTrace();
        }
    }
}
