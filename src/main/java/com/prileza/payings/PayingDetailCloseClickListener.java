/*
 * Closes the paying-detail screen on tap by finishing the activity, the same way the back listener
 * does.
 */
package com.prileza.payings;

import android.view.View;
import android.view.View.OnClickListener;

class PayingDetailCloseClickListener implements OnClickListener {
	final PayingDetailActivity activity;

	PayingDetailCloseClickListener(PayingDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		this.activity.finish();
	}
}
