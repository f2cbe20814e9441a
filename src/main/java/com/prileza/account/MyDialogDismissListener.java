/*
 * Dismisses the dialog held by the My instance on click, with no other effect.
 */
package com.prileza.account;

import android.view.View;

class MyDialogDismissListener implements View.OnClickListener {
    final My activity;

    MyDialogDismissListener(My activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.dialog.dismiss();
    }
}
