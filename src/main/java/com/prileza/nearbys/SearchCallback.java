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
        this.activity.parseStores(response.body().string());
        this.activity.handler.sendEmptyMessage(0);
    }
}
