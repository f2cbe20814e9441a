/*
 * Closes the usage explanation screen when its back control is tapped.
 */
package com.prileza.payings;

import android.view.View;

class UseExplainBackClickListener implements View.OnClickListener {
    final UseExplainActivity activity;

    UseExplainBackClickListener(UseExplainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
