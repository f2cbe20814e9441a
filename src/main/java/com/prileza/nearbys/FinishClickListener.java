/*
 * Click handler that closes the given RouteActivity by calling finish. It is attached to the
 * activity's finish button.
 */
package com.prileza.nearbys;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final RouteActivity activity;

    FinishClickListener(RouteActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
