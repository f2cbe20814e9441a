/*
 * Drives password recovery in two steps. sendVerifyCode reads the mobile and card inputs and
 * requests an SMS code; the reply is parsed by parseResponse into responseCode, sessionId and
 * message. checkVerifyCode then sends the entered code together with responseCode. If
 * checkVerifyCode runs before a send reply has been parsed, it sends 0.
 */
package com.prileza.payings;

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

import org.json.JSONException;
import org.json.JSONObject;

public class SeekPasswdActivity extends android.support.v7.app.AppCompatActivity {

    String mobile;
    EditText mobileInput;
    String cardId;

    private EditText codeInput;
    private EditText cardInput;
    private Button submitButton;
    private ImageView backImage;
    RadioButton sendCodeButton;
    private PercentRelativeLayout rootLayout;

    private String sessionId;
    Handler handler;
    private String message;
    private String verifyCode;
    private int responseCode;

    /**
     * Countdown length in seconds, starting at 60; nothing in this class changes it.
     */
    int countdownSeconds = 60;


    // 解析验证码
    void parseResponse(String infoJson){
        try {
            JSONObject jsonObject = new JSONObject(infoJson);

            // Keys are read in order, so a missing "session_id" leaves responseCode updated but
            // sessionId and message unchanged.
            this.responseCode = jsonObject.getInt("code");
            this.sessionId = jsonObject.getString("session_id");
            this.message = jsonObject.getString("message");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    boolean codeVerified;

    private void initViews() {
        rootLayout = (PercentRelativeLayout)findViewById(R.id.seek_passwd_root);
        rootLayout.setOnClickListener(new SeekPasswdHideKeyboardClickListener(this));
        backImage = (ImageView)findViewById(R.id.iv_back_seek_passwd);
        cardInput = (EditText)findViewById(R.id.edit_text_name);
        mobileInput = (EditText)findViewById(R.id.edit_text_mobile);
        codeInput = (EditText)findViewById(R.id.edit_text_verify_code_seek_passwd);
        sendCodeButton = (RadioButton)findViewById(R.id.rb_seek_passwd);
        submitButton = (Button)findViewById(R.id.button_get_passwd);
        // 点击后退按钮
        backImage.setOnClickListener(new SeekPasswdBackClickListener(this));
        // The code button uses the Submit listener and the main button uses the Verify listener.
        sendCodeButton.setOnClickListener(new SeekPasswdSubmitClickListener(this));
        submitButton.setOnClickListener(new SeekPasswdVerifyClickListener(this));
    }

    // 判断验证码校验
    final void checkVerifyCode() {

        SeekPasswdResponseCallback verifyJson = new SeekPasswdResponseCallback(this);
        // Holds the user's entered text; it is sent alongside responseCode, which comes from the
        // last parsed send reply.
        verifyCode = codeInput.getText().toString();
        HttpUtils.asyncGet("http://203.0.113.10/index.php?g=App&m=App&a=CheckVerifyCode&verifycode=" +
                        Uri.encode(verifyCode) + "&code=" +
                        responseCode, verifyJson);
    }


   final void sendVerifyCode(){

        SeekPasswdCodeCallback sendCallback = new SeekPasswdCodeCallback(this);
        mobile  = mobileInput.getText().toString();
        // The card id is captured at send time along with the mobile number, but only the mobile
        // number goes into the request.
        cardId = cardInput.getText().toString();
        HttpUtils.asyncGet("http://203.0.113.10/index.php?g=App&m=App&a=SendVerifyCode&mobile=" +
                Uri.encode(mobile), sendCallback);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.seek_passwd_main);
        ActivityHelper.init(this);
        initViews();
        handler = new SeekPasswdHandler(this);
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
