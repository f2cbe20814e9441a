/*
 * Closes the registration activity's dialog when tapped. The activity itself stays open and its
 * state is left as it was.
 */
package com.prileza.payings;

import android.view.View;

class RegisterDismissClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    RegisterDismissClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
