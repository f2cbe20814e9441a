package com.prileza.messages;

import java.io.IOException;

import okhttp3.at;

class DetailCallback implements okhttp3.i {
    final MessageDetailActivity activity;

    DetailCallback(MessageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(okhttp3.h call, IOException e) {

    }

    @Override
    public void a(okhttp3.h call, at response) throws IOException {
        if (response.c()) {
            String detail = response.f().f();
            activity.parseDetail(detail);
            activity.handler.sendEmptyMessage(0);
        }
    }
}
