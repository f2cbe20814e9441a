/*
 * Finishes the message activity when its back button is clicked.
 */
package com.prileza.messages;

import android.view.View;

class MessageBackListener implements View.OnClickListener {
    final Message activity;

    MessageBackListener(Message activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
