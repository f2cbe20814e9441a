/*
 * Applies the result of the paying-detail request on the handler's thread: code 0 means the reply
 * was parsed, and code 22 means the call failed. Both paths first hide the progress bar and clear
 * the loading state, so the screen does not stay blocked in either case.
 */
package com.prileza.payings;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.prileza.utils.ActivityHelper;

class PayingDetailHandler extends Handler {
	final PayingDetailActivity activity;

	PayingDetailHandler(PayingDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what){
			case 0:
			{
				this.activity.progressBar.setVisibility(View.GONE);
				ActivityHelper.setLoading(this.activity, false);

				// Fields are copied to the views only when parsing set success; otherwise the
				// screen just stops loading.
				if (this.activity.success) {
					this.activity.nameView
							.setText("¥ " + this.activity.money + "元");
					this.activity.payTypeView.setText(this.activity.address);
					this.activity.addressView.setText(this.activity.createTime);
					this.activity.moneyView.setText(this.activity.payType);
					this.activity.timeView.setText(this.activity.payCode);
				}
			}
				break;
			case 22:
			{
				this.activity.progressBar.setVisibility(View.GONE);
				ActivityHelper.setLoading(this.activity, false);

				Toast.makeText(this.activity, "请检查网络！", Toast.LENGTH_SHORT).show();
			}
				break;
		}

	}
}
