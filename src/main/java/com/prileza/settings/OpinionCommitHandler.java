/*
 * Reacts to OpinionCommitActivity's messages: code 0 shows the outcome held in submitSuccess and
 * submitMessage, code 6 acts on mobileSuccess. Other codes are ignored, and the handler reads
 * those fields only after the message arrives.
 */
package com.prileza.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.prileza.payings.LoginActivity;

class OpinionCommitHandler extends Handler {
    final OpinionCommitActivity activity;

    OpinionCommitHandler(OpinionCommitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        Intent intent;
        switch (msg.what) {
            case 0:
                if (activity.submitSuccess) {
                    // Only a successful submit clears the input; the toast shows submitMessage in
                    // both cases.
                    activity.contentEdit.setText("");
                    // The "" + prefix turns a null submitMessage into the text "null" instead of
                    // passing null.
                    Toast.makeText(activity, "" + activity.submitMessage, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, "" + activity.submitMessage, Toast.LENGTH_SHORT).show();
                }
                break;
            case 6:
                if (!activity.mobileSuccess) {
                    Toast.makeText(activity, "您已在其他地方登录，请重新登录", Toast.LENGTH_SHORT).show();
                    // Blanks the saved password under passwdsp in rememberpasswdsp before opening
                    // LoginActivity with tag 5; commit writes synchronously.
                    activity.getSharedPreferences("rememberpasswdsp", Context.MODE_PRIVATE).edit().putString("passwdsp", "").commit();
                    intent = new Intent(activity, LoginActivity.class);
                    intent.putExtra("tag", 5);
                    activity.startActivity(intent);
                    // Finishing means Back from the login screen cannot return here.
                    activity.finish();
                }
                break;
        }
    }

}
