/*
 * Opens the Message screen on every tap, with no saved-password check, unlike the paying, accounts
 * and my listeners.
 */
package com.prileza.medical;

import android.content.Intent;
import android.view.View;

import com.prileza.messages.Message;

class InboxClickListener implements View.OnClickListener {
    private final MainActivity activity;

    InboxClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, Message.class));
    }
}
