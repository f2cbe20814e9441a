/*
 * Screen for setting a new phone number with SMS verification. initViews reads the stored token
 * and login number from shared preferences and binds the number and code fields. It also attaches
 * listener classes that call sendVerifyCode and checkVerifyCode, whose replies go to
 * InitNewCallSendCallback and InitNewCallCheckCallback. These helpers and InitNewCallHandler
 * receive the activity and share its package-visible fields, such as phoneNumber, verifyCode,
 * countdownSeconds, token and mobileUpdated.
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

public class InitNewCallActivity extends android.support.v7.app.AppCompatActivity {

    private PercentRelativeLayout layoutRoot;
    EditText confirmEdit;
    private EditText codeEdit;
    private Button submitButton;
    RadioButton sendCodeButton;
    /**
     * token and savedCallNumber are loaded in initViews; the rest are left for the helper classes
     * to fill.
     */
    String phoneNumber, sessionId, savedCallNumber, message, token;
    /**
     * Package-visible flag that nothing in this class sets, so it stays false until a helper
     * changes it.
     */
    boolean mobileUpdated;
    int countdownSeconds = 60;
    int verifyCode;
    Handler handler;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_init_new_call);

        ActivityHelper.init(this);

        initViews();

        handler = new InitNewCallHandler(this);
    }


    private void initViews() {
        layoutRoot = (PercentRelativeLayout) findViewById(R.id.layout_root_new_call);
        layoutRoot.setOnClickListener(new InitNewCallHideKeyboardListener(this));

        // Both preference reads default to an empty string when nothing was saved, so later
        // requests carry an empty value rather than null.
        token = getSharedPreferences("tokensp", MODE_PRIVATE).getString("token", "");
        savedCallNumber = getSharedPreferences("remembercallsp", MODE_PRIVATE).getString("callsp", "");

        ImageView closeButton = (ImageView) findViewById(R.id.img_btn_close_new_call);
        closeButton.setOnClickListener(new InitNewCallCloseListener(this));
        confirmEdit = (EditText) findViewById(R.id.et_confirm_call_number);
        codeEdit = (EditText) findViewById(R.id.et_new_code);
        sendCodeButton = (RadioButton) findViewById(R.id.send_new_code);
        sendCodeButton.setOnClickListener(new InitNewCallSendCodeListener(this));
        submitButton = (Button) findViewById(R.id.bt_confirm_new_call);
        submitButton.setOnClickListener(new InitNewCallNextListener(this));
    }


    final void sendVerifyCode() {
        // phoneNumber is never assigned in this class; a helper has to set it before this request
        // is built.
        String sendurl = "http://203.0.113.10/index.php?g=App&m=App&a=SendVerifyCode&mobile=" + Uri.encode(phoneNumber);
        InitNewCallSendCallback callback = new InitNewCallSendCallback(this);
        HttpUtils.asyncGet(sendurl, callback);
    }

    final void checkVerifyCode() {
        // Same check request as the other screens: the encoded user input plus verifyCode, which
        // is 0 until assigned.
        String checkurl = "http://203.0.113.10/index.php?g=App&m=App&a=CheckVerifyCode&verifycode=" + Uri.encode(codeEdit.getText().toString()) + "&code=" + verifyCode;
        InitNewCallCheckCallback callback = new InitNewCallCheckCallback(this);
        HttpUtils.asyncGet(checkurl, callback);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Here the handler queue is cleared after super.onDestroy; either way, pending countdown
        // messages are dropped.
        handler.removeCallbacksAndMessages(null);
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
