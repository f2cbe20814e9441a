/*
 * Closes the Accounts screen when its close button is clicked.
 */
package com.prileza.accounts;

import android.view.View;

class CloseAccountsListener implements View.OnClickListener {
    final Accounts activity;

    CloseAccountsListener(Accounts activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
