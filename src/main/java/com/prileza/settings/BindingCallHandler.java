/*
 * Applies to the binding screen the results that network callbacks post by message code: 3 drives
 * the once-a-second resend countdown, 4 reacts to code verification, 5 to the bind result, 6 to
 * the login check and 22 to a failed send. Each callback writes its parsed fields onto the
 * activity before posting, so this handler reads those fields after they are set.
 */
package com.prileza.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.prileza.medical.R;
import com.prileza.payings.LoginActivity;

class BindingCallHandler extends Handler {
    final BindingCallActivity activity;

    BindingCallHandler(BindingCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        Intent intent;

        switch (msg.what) {
            case 3:
                // The counter is decremented before it is shown, so a start of 60 shows 59 at
                // once. The text reaches 0 about 59 seconds later, and then the counter is reset
                // to 60.
                activity.countdownSeconds--;
                activity.sendCodeButton.setText(activity.countdownSeconds + "秒后重发");
                activity.sendCodeButton.setBackgroundResource(R.drawable.send_code2);
                if(activity.countdownSeconds > 0){
                    // Reschedules itself every 1000 ms; the chain ends when the counter reaches
                    // zero.
                    activity.handler.sendEmptyMessageDelayed(3, 1000);
                }else {
                    activity.sendCodeButton.setClickable(true);
                    activity.countdownSeconds = 60;
                    activity.sendCodeButton.setBackgroundResource(R.drawable.send_code1);
                    activity.sendCodeButton.setText(R.string.send_code);
                    // A fresh retry listener is attached each time the countdown ends, so the next
                    // tap calls sendVerifyCode again.
                    activity.sendCodeButton.setOnClickListener(new BindingCallRetryListener(this));
                }
                activity.sendCodeButton.setChecked(false);
                break;
            case 4:
                if(activity.codeCorrect){
                    // A null dataArray leads on to requestFamiliarity; a non-null one is reported
                    // as the number already being bound.
                    if(activity.dataArray == null){
                        activity.requestFamiliarity();
                    }else {
                        Toast.makeText(activity, "该手机号码已经绑定！", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(activity, "验证码错误！", Toast.LENGTH_SHORT).show();
                }
                break;
            case 5:
                // On success the success screen is opened and this one finished; either way the
                // server message is shown. The empty-string prefix turns a null message into the
                // text null.
                if(activity.bindSuccess){
                    intent = new Intent(activity, BindingSuccessActivity.class);
                    activity.startActivity(intent);
                    Toast.makeText(activity, "" + activity.bindMessage, Toast.LENGTH_SHORT).show();
                    activity.finish();
                }else {
                    Toast.makeText(activity, "" + activity.bindMessage, Toast.LENGTH_SHORT).show();
                }
                break;
            case 6:
                if(!activity.success){
                    Toast.makeText(activity, "您已在其他地方登录，请重新登录！", Toast.LENGTH_SHORT).show();
                    // A failed session check clears the remembered password with a synchronous
                    // commit before the login screen opens with tag 4.
                    activity.getSharedPreferences("rememberpasswdsp", Context.MODE_PRIVATE).edit().putString("passwdsp", "").commit();
                    intent = new Intent(activity, LoginActivity.class);
                    intent.putExtra("tag", 4);
                    activity.startActivity(intent);
                    activity.finish();
                }
                break;
            case 22:
                // 验证码没有发出，可以重新发送
                activity.sendCodeButton.setClickable(true);
                Toast.makeText(activity, "请检查网络！", Toast.LENGTH_SHORT).show();
                break;
        }
    }

}
