/*
 * Opens the messages screen on click. Here Message means com.prileza.messages.Message, not
 * android.os.Message.
 */
package com.prileza.account;

import android.content.Intent;
import android.view.View;

import com.prileza.messages.Message;

class MyMessageListener implements View.OnClickListener {
    final My activity;

    MyMessageListener(My activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity, Message.class));
    }
}
