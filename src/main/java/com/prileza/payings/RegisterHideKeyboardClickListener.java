/*
 * Hides the soft keyboard when the attached view on the registration screen is tapped, passing the
 * view and the activity to ActivityHelper.
 */
package com.prileza.payings;

import android.view.View;

import com.prileza.utils.ActivityHelper;

class RegisterHideKeyboardClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    RegisterHideKeyboardClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityHelper.hideKeyboard(v, activity);
    }
}
