/*
 * Parses the notice response on OkHttp's callback thread, writes the result into the receiver's
 * shared fields, and then posts message 0 to the receiver's handler so the notification is shown
 * on the handler's thread.
 */
package com.prileza.utils;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class NoticeHttpCallback implements Callback{
    final NoticeReceiver receiver;

    NoticeHttpCallback(NoticeReceiver receiver){
        this.receiver=receiver;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // A network failure only logs; no message is posted, so no notification appears.
        Log.d("lj", "onReceive() returned: action下载失败");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        try {
            // An IOException while reading the body propagates out of onResponse before any
            // message is posted.
            JSONObject object=new JSONObject(response.body().string());

            // A missing key or wrong type among success, Data and Data's id, title, tractate,
            // content and createtime throws JSONException, which sets success to false; fields
            // read before the failure keep their new values.
            receiver.success = object.getBoolean("success");
            //id title tractate content, createtime
            receiver.data=object.getJSONObject("Data");
            receiver.noticeId=receiver.data.getInt("id");
            receiver.title=receiver.data.getString("title");
            receiver.tractate=receiver.data.getString("tractate");
            receiver.content=receiver.data.getString("content");
            receiver.createTime=receiver.data.getString("createtime");

            Log.d("lj", "onReceive() returned: action下载成功" + receiver.noticeId+ "----" + receiver.tractate+ "----" + receiver.content+ "----" + receiver.createTime+ "----");

        } catch (JSONException e) {
            // 解析失败时不显示通知
            receiver.success = false;
        }
        // Posted after both a parsed response and a parse failure; the handler checks success
        // before showing anything.
        receiver.handler.sendEmptyMessage(0);
    }
}
