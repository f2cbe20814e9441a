/*
 * Click listener that closes the binding success screen by finishing its activity.
 */
package com.prileza.settings;

import android.view.View;

class BindingSuccessCloseListener implements View.OnClickListener{
    final BindingSuccessActivity activity;

    BindingSuccessCloseListener(BindingSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
