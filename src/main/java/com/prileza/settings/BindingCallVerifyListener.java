/*
 * Click listener that starts code verification by calling verifyCode on the binding activity.
 */
package com.prileza.settings;

import android.view.View;

class BindingCallVerifyListener implements View.OnClickListener{
    final BindingCallActivity activity;

    BindingCallVerifyListener(BindingCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.verifyCode();
    }
}
