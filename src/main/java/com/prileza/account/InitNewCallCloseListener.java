/*
 * Finishes InitNewCallActivity on click, leaving the new-number screen without sending a code or
 * an update.
 */
package com.prileza.account;

import android.view.View;

class InitNewCallCloseListener implements View.OnClickListener {
    final InitNewCallActivity activity;

    InitNewCallCloseListener(InitNewCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
