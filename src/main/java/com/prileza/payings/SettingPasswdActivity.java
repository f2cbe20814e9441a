/*
 * Lets the user enter and confirm a new password. initViews reads the "idcard", "call" and
 * "tagpasswd" extras, attaches an EditTextWatcher to both inputs and routes the submit tap to
 * SettingPasswdSubmitClickListener. submitPassword sends a URL built by its caller and hands the
 * reply to SettingPasswdResponseCallback. The handler is cleared on pause rather than on destroy.
 */
package com.prileza.payings;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.EditText;
import android.widget.RadioButton;

import com.umeng.analytics.MobclickAgent;
import com.zhy.android.percent.support.PercentRelativeLayout;
import com.prileza.utils.ActivityHelper;
import com.prileza.utils.EditTextWatcher;
import com.prileza.utils.HttpUtils;

public class SettingPasswdActivity extends android.support.v7.app.AppCompatActivity {

    private RadioButton submitRadio;
    EditText passwordInput;
    EditText confirmInput;
    String message;
    String newPassword;
    String confirmPassword;

    Handler handler;
    String callNumber;
    String idCard;
    String tagPassword;

    private PercentRelativeLayout rootLayout;

    boolean passwordSet;

    // 访问接口设置密码
    void submitPassword(String url){
        // The URL is used exactly as given; nothing here encodes it, so the caller must encode any
        // parameters it adds.
        SettingPasswdResponseCallback callback = new SettingPasswdResponseCallback(this);
        Log.d("lj","onResponse() returned:--------- " + url);
        HttpUtils.asyncGet(url, callback);

    }

    private void initViews() {
        rootLayout = (PercentRelativeLayout)findViewById(R.id.setting_passwd_root);
        rootLayout.setOnClickListener(new SettingPasswdHideKeyboardClickListener(this));

        // Each extra is null when the starting intent does not carry it.
        idCard = getIntent().getStringExtra("idcard");
        callNumber = getIntent().getStringExtra("call");
        tagPassword = getIntent().getStringExtra("tagpasswd");

        passwordInput = (EditText)findViewById(R.id.edit_text_first_password);
        confirmInput = (EditText)findViewById(R.id.edit_text_confirm_password);
        passwordInput.addTextChangedListener(new EditTextWatcher(passwordInput));
        confirmInput.addTextChangedListener(new EditTextWatcher(confirmInput));
        submitRadio = (RadioButton)findViewById(R.id.rb_submit);

        submitRadio.setOnClickListener(new SettingPasswdSubmitClickListener(this));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_passwd_main);
        ActivityHelper.init(this);
        initViews();
        // Created after initViews, so the handler is null while the listeners are being attached.
        handler = new SettingPasswdHandler(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Clearing on pause drops any message queued before the pause; onResume does not queue it
        // again.
        handler.removeCallbacksAndMessages(null);
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
