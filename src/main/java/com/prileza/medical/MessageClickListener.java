package com.prileza.medical;

import android.content.Intent;
import android.view.View;

import com.prileza.messages.Message;

class MessageClickListener implements View.OnClickListener {
    private final MainActivity activity;

    MessageClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getSharedPreferences("messageoneto", 0).edit().putString("msgone", "one").apply();
        activity.startActivity(new Intent(activity, Message.class));
    }
}
