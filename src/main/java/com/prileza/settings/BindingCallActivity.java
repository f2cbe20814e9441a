/*
 * Binds a family phone number to the logged-in account in three server steps. sendVerifyCode sends
 * a code to the typed number, verifyCode checks the typed code together with codeId, and
 * requestFamiliarity submits the number; requestMobileList fetches the numbers already bound.
 * initViews reads the login id and token from shared preferences, and they are appended to every
 * account request. Each step builds a GET URL and passes it to HttpUtils.asyncGet with a callback
 * built from this activity. Results and flags sit in package-private fields, so the listener,
 * callback and handler classes that hold the activity can reach them.
 */
package com.prileza.settings;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.umeng.analytics.MobclickAgent;
import com.prileza.medical.R;
import com.prileza.utils.ActivityHelper;
import com.prileza.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BindingCallActivity extends android.support.v7.app.AppCompatActivity {
    EditText phoneInput;
    private String phone;
    Handler handler;
    RadioButton sendCodeButton;
    boolean codeCorrect;
    private EditText codeInput;
    private String verifyCode;
    private String token;
    private String loginId;
    boolean bindSuccess;
    String sessionId;
    /**
     * Sent as the code parameter when the typed code is checked. Nothing in this class assigns it,
     * so it stays 0 unless code holding the activity sets it before verifyCode runs.
     */
    int codeId;
    String codeResult;
    String sendCodeMessage;
    private ImageView backButton;
    private List<String> mobiles;
    String bindMessage;
    boolean success;
    private String message;
    String phoneText;
    JSONArray dataArray;
    int countdownSeconds = 60;

    /**
     * Starts from a new empty list, so numbers from an earlier reply never survive. Each Data
     * element adds its mobile string at index i, which always equals the current size, so the
     * server's order is kept: Data [{mobile x},{mobile y}] gives [x, y]. A JSONException is
     * swallowed, so fields read before the failing key keep their new values and mobiles holds
     * only the items read so far.
     */
    void parseMobiles(String data) {
        mobiles = new ArrayList<String>();
        try {
            JSONObject jsonObject = new JSONObject(data);
            success = jsonObject.getBoolean("success");
            message = jsonObject.getString("message");
            dataArray = jsonObject.getJSONArray("Data");
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject object = dataArray.getJSONObject(i);
                String mobile;
                mobile = object.getString("mobile");
                mobiles.add(i, mobile);
            }
        } catch (JSONException e) {
        }
    }

    private void initViews() {
        // A missing key reads as an empty string, and that empty value is then sent unchanged in
        // the request URLs.
        SharedPreferences preferences = getSharedPreferences("tokensp", MODE_PRIVATE);
        token = preferences.getString("token", "");
        SharedPreferences preferences1 = getSharedPreferences("remembercallsp", MODE_PRIVATE);
        loginId = preferences1.getString("callsp", "");
        backButton = (ImageView) findViewById(R.id.binding_call_image_back1);
        phoneInput = (EditText) findViewById(R.id.binding_call_editphone);
        codeInput = (EditText) findViewById(R.id.binding_call_editcode);
        sendCodeButton = (RadioButton) findViewById(R.id.binding_call_radiobutton);
        Button verifyButton = (Button) findViewById(R.id.binding_call_qiegetcode);
        backButton.setOnClickListener(new BindingCallCloseListener(BindingCallActivity.this));
        sendCodeButton.setOnClickListener(new BindingCallSendListener(BindingCallActivity.this));
        verifyButton.setOnClickListener(new BindingCallVerifyListener(BindingCallActivity.this));
        // 读取登录信息之后再请求亲情号码列表
        Thread thread = new Thread(new BindingCallRunnable(this));
        thread.start();
    }

    /**
     * loginId and token are appended exactly as stored, whereas the user-typed values in the other
     * requests go through Uri.encode.
     */
    final void requestMobileList() {
        BindingCallLoginCallback callback = new BindingCallLoginCallback(BindingCallActivity.this);
        String url = "http://203.0.113.10/index.php?g=App&m=App&a=GetFMobileList&loginid=" + loginId + "&token=" + token;
        HttpUtils.asyncGet(url, callback);
    }

    final void requestFamiliarity() {
        BindingCallSubmitCallback callback = new BindingCallSubmitCallback(BindingCallActivity.this);
        // Uses the phone saved by sendVerifyCode, not the current input text. Sending a code must
        // therefore come first, and editing the field afterwards does not change which number is
        // bound.
        String url = "http://203.0.113.10/index.php?g=App&m=App&a=FamiliarityMobile&loginid=" + loginId + "&token=" + token + "&mobile=" + Uri.encode(phone);
        HttpUtils.asyncGet(url, callback);
    }

    final void verifyCode() {
        BindingCallVerifyCallback callback = new BindingCallVerifyCallback(BindingCallActivity.this);
        verifyCode = codeInput.getText().toString();
        HttpUtils.asyncGet("http://203.0.113.10/index.php?g=App&m=App&a=CheckVerifyCode&verifycode=" + Uri.encode(verifyCode) + "&code=" + codeId, callback);
    }

    final void sendVerifyCode() {
        BindingCallSendCallback callback = new BindingCallSendCallback(BindingCallActivity.this);
        // Saves the number so that requestFamiliarity later submits the same number the code was
        // sent to.
        phone = phoneInput.getText().toString();
        HttpUtils.asyncGet("http://203.0.113.10/index.php?g=App&m=App&a=SendVerifyCode&mobile=" + Uri.encode(phone), callback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding_call);
        ActivityHelper.init(this);
        // Assigned before initViews, so the thread that initViews starts never sees a null
        // handler.
        this.handler = new BindingCallHandler(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Clears queued callbacks and messages before teardown, so nothing still queued runs after
        // the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(BindingCallActivity.this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(BindingCallActivity.this);
    }
}
