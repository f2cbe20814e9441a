/*
 * Password-change screen driven by SMS verification. initViews binds the inputs and gives each
 * button a listener class that receives this activity, and those listeners call sendVerifyCode and
 * checkVerifyCode. Both are asynchronous GETs whose results land in PasswdSendCallback and
 * PasswdCheckCallback. These callbacks and PasswdCountdownHandler share state through the
 * package-visible fields.
 */
package com.prileza.account;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.umeng.analytics.MobclickAgent;
import com.zhy.android.percent.support.PercentRelativeLayout;
import com.prileza.utils.ActivityHelper;
import com.prileza.utils.HttpUtils;

public class ChengePasswdActivity extends android.support.v7.app.AppCompatActivity {

    private PercentRelativeLayout layoutRoot;
    EditText phoneEdit;
    private EditText verifyCodeEdit;
    private Button submitButton;
    /**
     * The send button is a RadioButton, package-visible so the countdown handler and callbacks can
     * reach it.
     */
    RadioButton sendCodeButton;
    String phoneNumber, message,sessionId;
    int countdownSeconds = 60;
    int verifyCode;
    Handler handler;
    /**
     * Package-visible flag; this class never sets it, so it starts false.
     */
    boolean codeChecked;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chenge_passwd);

        ActivityHelper.init(this);

        initViews();

        handler = new PasswdCountdownHandler(this);
    }

    private void initViews() {
        layoutRoot = (PercentRelativeLayout) findViewById(R.id.layout_root);
        layoutRoot.setOnClickListener(new PasswdHideKeyboardListener(this));
        ImageView closeButton = (ImageView) findViewById(R.id.img_btn_close);
        closeButton.setOnClickListener(new PasswdCloseListener(this));
        // phoneEdit is bound to the view with id et_new_passwd and left package-visible for the
        // listener classes.
        phoneEdit = (EditText) findViewById(R.id.et_new_passwd);
        verifyCodeEdit = (EditText) findViewById(R.id.et_verify_code);
        sendCodeButton = (RadioButton) findViewById(R.id.send_verify_code);
        sendCodeButton.setOnClickListener(new PasswdSendCodeListener(this));
        submitButton = (Button) findViewById(R.id.bt_confirm);
        submitButton.setOnClickListener(new PasswdNextListener(this));
    }

    /**
     * phoneNumber is not assigned in this class, so a helper must set it before a code is
     * requested.
     */
    final void sendVerifyCode() {
        String sendurl = "http://203.0.113.10/index.php?g=App&m=App&a=SendVerifyCode&mobile=" + Uri.encode(phoneNumber);
        PasswdSendCallback callback = new PasswdSendCallback(this);
        HttpUtils.asyncGet(sendurl, callback);
    }

    final void checkVerifyCode() {
        // The entered code is URI-encoded; verifyCode is appended as an int and is 0 until
        // something assigns it.
        String checkurl = "http://203.0.113.10/index.php?g=App&m=App&a=CheckVerifyCode&verifycode=" + Uri.encode(verifyCodeEdit.getText().toString()) + "&code=" + verifyCode;
        PasswdCheckCallback callback = new PasswdCheckCallback(this);
        HttpUtils.asyncGet(checkurl, callback);
    }


    @Override
    protected void onDestroy() {
        // Removing queued messages before super.onDestroy stops any pending countdown step from
        // running against a finished activity.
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
