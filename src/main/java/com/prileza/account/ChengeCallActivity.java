/*
 * Lets the user confirm a phone-number change with an SMS code. onCreate takes the current number
 * from the launching intent. changeCallClick shows a dialog whose buttons go to listener classes,
 * and those listeners call sendVerifyCode and checkVerifyCode. Both requests answer into separate
 * callback objects. The callbacks and the countdown handler receive this activity and work through
 * its package-visible fields. checkVerifyCode reads codeEditText, so the dialog must have been
 * shown first.
 */
package com.prileza.account;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.prileza.utils.ActivityHelper;
import com.prileza.utils.HttpUtils;

public class ChengeCallActivity extends android.support.v7.app.AppCompatActivity {

    /**
     * phoneNumber comes from the "call" extra; message and sessionId are left for the callback
     * classes to fill.
     */
    String phoneNumber,message,sessionId;
    private String phoneTail;
    int verifyCode;
    /**
     * Starting value of the resend countdown in seconds, kept as a shared field so the handler can
     * read and change it.
     */
    int countdownSeconds = 60;
    Button sendCodeButton;
    android.support.v7.app.AlertDialog dialog;
    private String inputCode;
    private EditText codeEditText;
    Handler handler;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chenge_call);
        ActivityHelper.init(this);

        ImageView closeButton = (ImageView) findViewById(R.id.img_btn_backBtn);
        closeButton.setOnClickListener(new ChengeCallCloseListener(this));


        phoneNumber = getIntent().getStringExtra("call");
        // Keeps everything after the first seven characters, so "13812345678" gives "5678". A
        // number shorter than seven characters throws here, and a missing extra leaves phoneNumber
        // null.
        phoneTail = phoneNumber.substring(7);

        handler = new CallCountdownHandler(this);
    }

    /**
     * Each call inflates a fresh dialog and replaces codeEditText, sendCodeButton and dialog, so
     * the listeners always act on the dialog shown most recently.
     */
    public void changeCallClick(View view) {
        final View diaView = LayoutInflater.from(this).inflate(R.layout.dialog_call, null);
        TextView callNumberView = (TextView) diaView.findViewById(R.id.call_number);
        callNumberView.setText("输入手机尾号"+phoneTail+"接收到的短信验证码");
        codeEditText = (EditText) diaView.findViewById(R.id.et_edittext);
        sendCodeButton = (Button) diaView.findViewById(R.id.send_code_button);
        sendCodeButton.setOnClickListener(new CallResendListener(this));
        RadioButton sure = (RadioButton) diaView.findViewById(R.id.sure);
        sure.setOnClickListener(new CallConfirmListener(this));
        RadioButton cancel = (RadioButton) diaView.findViewById(R.id.cancel);
        cancel.setOnClickListener(new CallDialogDismissListener(this));
        dialog = new android.support.v7.app.AlertDialog.Builder(this)
                .setView(diaView)
                .create();
        dialog.show();
    }

    final void sendVerifyCode(){
        String sendUrl = "http://203.0.113.10/index.php?g=App&m=App&a=SendVerifyCode&mobile="+phoneNumber;
        CallSendCallback callback = new CallSendCallback(this);
        HttpUtils.asyncGet(sendUrl,callback);
    }

    final void checkVerifyCode(){
        inputCode = codeEditText.getText().toString();
        // verifyCode is sent as the code parameter next to the user's encoded input; until a
        // callback assigns it, it is 0.
        String checkUrl = "http://203.0.113.10/index.php?g=App&m=App&a=CheckVerifyCode&verifycode="+Uri.encode(inputCode)+"&code="+verifyCode;
        CallCheckCallback callback = new CallCheckCallback(this);
        HttpUtils.asyncGet(checkUrl,callback);
    }


    @Override
    protected void onDestroy() {
        // Drops pending countdown messages so the handler stops touching this activity's views
        // once it is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
