/*
 * Closes the password recovery screen when its back control is tapped, returning to the login
 * screen.
 */
package com.prileza.payings;

import android.view.View;

class SeekPasswdBackClickListener implements View.OnClickListener {
    final SeekPasswdActivity activity;

    SeekPasswdBackClickListener(SeekPasswdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
