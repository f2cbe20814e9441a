package com.prileza.messages;

import java.io.IOException;

import okhttp3.at;

class LoadCallback implements okhttp3.i {
    final BaseFragment fragment;

    LoadCallback(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(okhttp3.h call, IOException e) {
        fragment.handler.sendEmptyMessage(22);
    }

    @Override
    public void a(okhttp3.h call, at response) throws IOException {
        if (response.c()) {
            fragment.parseMessages(response.f().f());
            fragment.handler.sendEmptyMessage(0);
        }
    }
}
