/*
 * Drives the registration screen from messages posted by its network callbacks: card and phone
 * check results (0, 1), the one-second resend countdown (3), code verification (4) and network
 * failure (22). The send-code button is made clickable again when the phone check fails, when the
 * countdown ends and when the network fails.
 */
package com.prileza.payings;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class RegisterHandler extends Handler {
	final RegisterActivity activity;

	RegisterHandler(RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
		case 0: {
			// String concatenation turns any message value into text, including null.
			Toast.makeText(this.activity, "" + this.activity.cardMessage, Toast.LENGTH_SHORT).show();
		}
			break;
		case 1: {
			if (this.activity.mobileValid) {
				this.activity.sendVerifyCode();
				Toast.makeText(this.activity, "" + this.activity.mobileMessage,Toast.LENGTH_SHORT).show();
			} else {
				this.activity.sendCodeButton.setClickable(true);
				Toast.makeText(this.activity, "" + this.activity.mobileMessage, Toast.LENGTH_SHORT).show();
			}
		}
			break;
		case 3: {
			// Each tick lowers the count, shows it and reposts itself after 1000 ms. Starting from
			// 60, the label runs from 59 down to 1; at 0 the button is restored, the count is
			// reset to 60 and a fresh resend listener is attached.
			this.activity.countdownSeconds -= 1;
			this.activity.sendCodeButton.setText(this.activity.countdownSeconds + "秒后重发");
			this.activity.sendCodeButton.setBackgroundResource(R.drawable.send_code2);
			if (this.activity.countdownSeconds > 0) {
				this.activity.handler.sendEmptyMessageDelayed(3, 1000L);
			} else {
				this.activity.sendCodeButton.setClickable(true);
				this.activity.countdownSeconds = 60;
				this.activity.sendCodeButton.setBackgroundResource(R.drawable.send_code1);
				this.activity.sendCodeButton.setText(R.string.send_code);
				this.activity.sendCodeButton.setOnClickListener(new RegisterResendClickListener(this));
			}
			this.activity.sendCodeButton.setChecked(false);
		}
		break;
		case 4: {
			// The static verifyCode is cleared on every verification result, whether it matched or
			// not.
			RegisterActivity.verifyCode = 0;
			if (this.activity.codeVerified) {
				this.activity.showAgreementDialog();
			}
			else {
				Toast.makeText(this.activity, "验证码输入错误！", Toast.LENGTH_SHORT).show();
			}
		}
			break;
		case 22: {
			// 手机号没有检查或验证码没有发出，可以重新发送
			this.activity.sendCodeButton.setClickable(true);
			Toast.makeText(this.activity, "请检查网络！", Toast.LENGTH_SHORT).show();
		}
			break;
		}
	}
}
