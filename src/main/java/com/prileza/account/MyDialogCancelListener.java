/*
 * Dismisses the My instance's dialog on click, with no other effect.
 */
package com.prileza.account;

import android.view.View;

class MyDialogCancelListener implements View.OnClickListener {
    final My activity;

    MyDialogCancelListener(My activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.dialog.dismiss();
    }
}
