/*
 * Resend button handler that reaches RegisterActivity through the handler's activity field.
 */
package com.prileza.payings;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

class RegisterResendClickListener implements OnClickListener {
	final RegisterHandler handler;

	RegisterResendClickListener(RegisterHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onClick(View view) {
		// A code is sent only when cardId and mobile are both non-empty and both cardValid and
		// mobileValid are true; otherwise the toast text is followed by the current cardId and
		// mobile values.
		if ((this.handler.activity.cardId == null)
				|| ("".equals(this.handler.activity.cardId))
				|| (this.handler.activity.mobile == null)
				|| ("".equals(this.handler.activity.mobile))
				|| (!this.handler.activity.cardValid)
				|| (!this.handler.activity.mobileValid)) {
			Toast.makeText(handler.activity,
					"身份证或者手机号为空或者已经注册！"
							+ handler.activity.cardId
							+ handler.activity.mobile, Toast.LENGTH_SHORT).show();
		} else {
			this.handler.activity.sendVerifyCode();
		}
	}
}
