/*
 * Runs the registration flow as separate asynchronous requests: card id check, mobile check,
 * sending an SMS code and checking it. The listener and callback classes receive this activity,
 * and the parse methods store each reply's success flag and message in package-visible fields.
 * Those fields, countdownSeconds and the dialog are shared with RegisterHandler and the listener
 * classes. The mobile number sent for the SMS is the one captured by the last checkMobile call.
 */
package com.prileza.payings;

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
import com.zhy.android.percent.support.PercentRelativeLayout;
import com.prileza.utils.ActivityHelper;
import com.prileza.utils.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends android.support.v7.app.AppCompatActivity {
    EditText cardInput;
    private EditText verifyCodeInput;
    EditText mobileInput;
    private Button submitButton;
    RadioButton sendCodeButton;
    private PercentRelativeLayout rootLayout;
    String cardMessage;
    String cardId;

    android.support.v7.app.AlertDialog dialog;
    private String verifyCodeText;
    boolean codeVerified;
    boolean cardValid;
    String mobile;
    String mobileMessage;
    boolean mobileValid;

    Handler handler;
    /**
     * Countdown length in seconds, starting at 60; nothing in this class changes it.
     */
    int countdownSeconds = 60;
     String sessionId;
    String codeMessage;

    // 提取网络接口数据
    void parseCardCheck(String infoJson){

        try {

            JSONObject jsonObject = new JSONObject(infoJson);
            // If "message" is missing, cardValid has already been updated but cardMessage keeps
            // its old value.
            this.cardValid = jsonObject.getBoolean("success");
            this.cardMessage = jsonObject.getString("message");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void parseMobileCheck(String infoJson){

        try {
            JSONObject jsonObject = new JSONObject(infoJson);
            mobileValid = jsonObject.getBoolean("success");
            // Same partial-update rule as parseCardCheck: the flag may change even when the
            // message does not.
            mobileMessage = jsonObject.getString("message");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 弹出是否同意注册dialog
    final void showAgreementDialog() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View agreeView = inflater.inflate(R.layout.register_agreement, null);
        TextView textView = (TextView)agreeView.findViewById(R.id.tv_register_agreement);
        RadioButton disagree = (RadioButton)agreeView.findViewById(R.id.rb_without_agree);
        RadioButton agree = (RadioButton)agreeView.findViewById(R.id.rb_agree);
        // These texts replace whatever the layout defines for the two views.
        textView.setText("同意注册使用APP的有关条款");
        agree.setText("同意");
        disagree.setOnClickListener(new RegisterDismissClickListener(this));
        agree.setOnClickListener(new RegisterNextClickListener(this));
        // The dialog is kept in a field so the listener classes holding this activity can reach
        // it.
        dialog = new android.support.v7.app.AlertDialog.Builder(this).setView(agreeView).create();
        dialog.show();
    }

    // 初始化页面
    private void initViews() {
        rootLayout = (PercentRelativeLayout)findViewById(R.id.register_root);
        // Taps on empty layout space go to a listener that also receives this activity.
        rootLayout.setOnClickListener(new RegisterHideKeyboardClickListener(this));
        cardInput = (EditText)findViewById(R.id.edit_text_id);
        // The card field gets a focus listener, so leaving the field can trigger work through that
        // listener.
        cardInput.setOnFocusChangeListener(new RegisterFocusChangeListener(this));
        mobileInput = (EditText)findViewById(R.id.edit_text_mobile);
        verifyCodeInput = (EditText)findViewById(R.id.edit_text_verify_code);
        sendCodeButton = (RadioButton)findViewById(R.id.rb_agreement);
        sendCodeButton.setOnClickListener(new RegisterSendCodeClickListener(this));
        submitButton = (Button)findViewById(R.id.button_register);
        submitButton.setOnClickListener(new RegisterVerifyClickListener(this));
        ImageView backImage = (ImageView)findViewById(R.id.iv_back_register);
        // 点击后退按钮
        backImage.setOnClickListener(new RegisterBackClickListener(this));
    }

    /**
     * Static, so one value is shared by all instances and survives the activity being recreated in
     * the same process; it stays 0 until something assigns it, and it is sent as the code
     * parameter.
     */
    public static int verifyCode;

    // 判断验证码校验
    final void checkVerifyCode() {
        RegisterResponseCallback checkverifyJson = new RegisterResponseCallback(this);
        // User input is passed through Uri.encode so characters such as & or = cannot break the
        // query string.
        verifyCodeText  = verifyCodeInput.getText().toString();
        HttpUtils.asyncGet("http://203.0.113.10/index.php?g=App&m=App&a=CheckVerifyCode&verifycode="
                        + Uri.encode(verifyCodeText) + "&code=" + verifyCode, checkverifyJson);
    }

    // 判断身份证正确性及是否注册过
    final void checkCardId()
    {

        RegisterCardCheckCallback checkIdCallback = new RegisterCardCheckCallback(this);
        // cardId keeps the value that was checked, so later steps use the same text the server
        // saw.
        cardId  = cardInput.getText().toString();
        HttpUtils.asyncGet("http://203.0.113.10/index.php?g=App&m=App&a=CheckCardID&cardID=" + Uri.encode(cardId), checkIdCallback);
    }

    // 检查手机正确性
    final void checkMobile()
    {
        RegisterMobileCheckCallback checkMobileCallback = new RegisterMobileCheckCallback(this);
        // The number is stored in mobile, and sendVerifyCode reuses that field instead of
        // rereading the input.
        mobile  = mobileInput.getText().toString();
        HttpUtils.asyncGet("http://203.0.113.10/index.php?g=App&m=App&a=CheckMobile&loginid=" +
                Uri.encode(mobile), checkMobileCallback);
    }

    // 发送手机验证码
    final void sendVerifyCode(){

        RegisterSmsCallback smsCallback = new RegisterSmsCallback(this);
        // Uses the mobile field, so checkMobile must have run first; otherwise the field is null
        // or holds an older number.
        HttpUtils.asyncGet("http://203.0.113.10/index.php?g=App&m=App&a=SendVerifyCode&mobile=" +
                Uri.encode(mobile), smsCallback);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_main);
        ActivityHelper.init(this);

        initViews();
        handler = new RegisterHandler(this);
    }

    @Override
    protected void onDestroy() {
        // Clears pending handler messages so none run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
