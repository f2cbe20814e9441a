package com.prileza.messages;

import java.io.IOException;

import okhttp3.at;

import org.json.JSONException;
import org.json.JSONObject;

class DeleteCallback implements okhttp3.i {
    final BaseFragment fragment;

    DeleteCallback(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(okhttp3.h call, IOException e) {
        fragment.handler.sendEmptyMessage(22);
    }

    @Override
    public void a(okhttp3.h call, at response) throws IOException {
        if (response.c()) {
            String delete = response.f().f();
            try {
                JSONObject object = new JSONObject(delete);
                fragment.success = object.getBoolean("success");
            } catch (JSONException e) {}
            fragment.handler.sendEmptyMessage(1);
        }
    }
}
