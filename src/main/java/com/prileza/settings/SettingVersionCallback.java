package com.prileza.settings;

import java.io.IOException;

import okhttp3.at;

class SettingVersionCallback implements okhttp3.i {
    final Setting activity;

    SettingVersionCallback(Setting activity) {
        this.activity = activity;
    }

    @Override
    public void a(okhttp3.h call, at response) throws IOException {
        if (response.c()) {
            activity.parseVersion(response.f().f());
            activity.handler.sendEmptyMessage(0);
        }
    }

    @Override
    public void a(okhttp3.h call, IOException e) {
    }
}
