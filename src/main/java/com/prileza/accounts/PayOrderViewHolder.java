/*
 * Caches the three text views of one order row so that recycled rows skip view lookups.
 */
package com.prileza.accounts;

import android.widget.TextView;

class PayOrderViewHolder {
    TextView titleText;
    TextView amountText;
    TextView timeText;
    final PayOrderAdapter adapter;

    PayOrderViewHolder(PayOrderAdapter adapter) {
        this.adapter = adapter;
    }
}
