/*
 * Handles messages posted for My. Message 0 shows and stores the avatar after a successful load.
 * Message 1 either wires up listeners once the mobile list loaded, or blanks the saved password
 * and returns to login. The fields success, avatarUrl, mobileListSuccess and mobileListMessage
 * must be set on My before the matching message is posted.
 */
package com.prileza.account;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.prileza.payings.LoginActivity;

class MyHandler extends Handler {
    final My activity;

    MyHandler(My activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch(msg.what) {
            case 0:
                // Show the avatar and remember its address
                if(this.activity.success) {
                    // The URL must be non-null and non-empty. Because "".equals(null) is false, a
                    // null URL also skips this block.
                    if(this.activity.avatarUrl != null & !"".equals(this.activity.avatarUrl)) {
                        Uri avatarUri = Uri.parse(this.activity.avatarUrl);
                        this.activity.avatarView.setImageURI(avatarUri);
                        // The URL is stored under key "keys" in the "avatarkey" preferences file,
                        // written in the background by apply.
                        this.activity.getSharedPreferences("avatarkey", Context.MODE_PRIVATE).edit().putString("keys", this.activity.avatarUrl).apply();
                    }
                }
                break;
            case 1:
                if(this.activity.mobileListSuccess) {
                    this.activity.initListeners();
                } else {
                    // Drop the saved password and send the user back to the login screen
                    Toast.makeText(this.activity, this.activity.mobileListMessage + "", Toast.LENGTH_SHORT).show();
                    // commit writes synchronously, so the blanked password entry is stored before
                    // LoginActivity starts.
                    this.activity.getSharedPreferences("rememberpasswdsp", Context.MODE_PRIVATE).edit().putString("passwdsp", "").commit();
                    Intent loginIntent = new Intent(this.activity, LoginActivity.class);
                    // tag 2 matches the extra that InitNewCallHandler sends after a number change.
                    loginIntent.putExtra("tag", 2);
                    this.activity.startActivity(loginIntent);
                    this.activity.finish();
                }
        }

    }
}
