/*
 * Finishes ChengeCallActivity on click, closing the number-change screen without checking or
 * sending anything.
 */
package com.prileza.account;

import android.view.View;

class ChengeCallCloseListener implements View.OnClickListener {
    final ChengeCallActivity activity;

    ChengeCallCloseListener(ChengeCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
