/*
 * Closes the payment-code screen when its back control is tapped.
 */
package com.prileza.payings;

import android.view.View;

class PayingBackClickListener implements View.OnClickListener {
    final Paying activity;

    PayingBackClickListener(Paying activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
