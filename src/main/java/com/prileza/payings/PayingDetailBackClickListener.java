/*
 * Closes the paying-detail screen when the back control is tapped, by finishing the activity given
 * at construction.
 */
package com.prileza.payings;

import android.view.View;
import android.view.View.OnClickListener;

class PayingDetailBackClickListener implements OnClickListener {
	final PayingDetailActivity activity;

	PayingDetailBackClickListener(PayingDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		this.activity.finish();
	}
}
