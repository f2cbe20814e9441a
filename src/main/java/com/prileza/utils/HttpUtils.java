/*
 * Issues GET requests asynchronously through one OkHttpClient shared by every caller; results
 * arrive through the given Callback on OkHttp's background threads, not on the caller's thread.
 */
package com.prileza.utils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class HttpUtils {
    private static final MediaType mediaType
            = MediaType.parse("text/x-markdown; charset=utf-8");

    private static OkHttpClient client=new OkHttpClient();

    public static void asyncGet(String url, Callback responseCallback) {
        Request request = new Request.Builder().url(url).build();
        //请求加入调度
        Call call=client.newCall(request);
        // enqueue returns at once; the callback runs later.
        call.enqueue(responseCallback);

    }
}
