/*
 * Dismisses ChengeCallActivity's dialog on click and does nothing else, so no code check runs.
 */
package com.prileza.account;

import android.view.View;

class CallDialogDismissListener implements View.OnClickListener {
    final ChengeCallActivity activity;

    CallDialogDismissListener(ChengeCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.dialog.dismiss();
    }
}
