/*
 * Checks the ID card field through checkCardId each time that field loses focus, so the check runs
 * as the user moves to another field. Gaining focus does nothing.
 */
package com.prileza.payings;

import android.view.View;

class RegisterFocusChangeListener implements View.OnFocusChangeListener {
    final RegisterActivity activity;

    RegisterFocusChangeListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            activity.checkCardId();
        }
    }
}
