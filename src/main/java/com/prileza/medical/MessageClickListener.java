/*
 * Records in shared preferences that the message entry was opened, then shows the Message screen.
 */
package com.prileza.medical;

import android.content.Context;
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
        // Stores "one" under "msgone" in the private file "messageoneto". apply writes
        // asynchronously, so the screen starts without waiting for disk.
        activity.getSharedPreferences("messageoneto", Context.MODE_PRIVATE).edit().putString("msgone", "one").apply();
        activity.startActivity(new Intent(activity, Message.class));
    }
}
