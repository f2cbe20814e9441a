package com.prileza.settings;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.umeng.analytics.MobclickAgent;
import com.prileza.medical.R;
import com.prileza.utils.ActivityHelper;
import com.prileza.utils.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportCommitActivity extends android.support.v7.app.o {
    private static final okhttp3.ag MEDIA_TYPE_MARKDOWN = okhttp3.ag.a("text/x-markdown; charset=utf-8");

    private final okhttp3.ah httpClient = new okhttp3.ah();
    boolean submitSuccess;
    String submitMessage;
    private RadioButton submitRadio;
    NotePad contentEdit;
    Handler handler;
    boolean mobileSuccess;
    private String mobileMessage;
    private ImageView backButton;
    private String token;
    private String loginId;
    private String username;


    private void parseSubmitResult(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            submitSuccess = jsonObject.getBoolean("success");
            submitMessage = jsonObject.getString("message");
        } catch (JSONException e) {
        }
    }

    private void parseMobileResult(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            mobileSuccess = jsonObject.getBoolean("success");
            mobileMessage = jsonObject.getString("message");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        Thread thread = new Thread(new ReportCommitBackgroundTask(this));
        thread.start();
        SharedPreferences preferences = getSharedPreferences("remembercallsp", MODE_PRIVATE);
        loginId = preferences.getString("callsp", "");
        SharedPreferences preferences1 = getSharedPreferences("tokensp", MODE_PRIVATE);
        token = preferences1.getString("token", "");
        SharedPreferences preferences2 = getSharedPreferences("usernamesp", MODE_PRIVATE);
        username = preferences2.getString("username", "");
        backButton = (ImageView) findViewById(R.id.report_commit_imageview_back);
        contentEdit = (NotePad) findViewById(R.id.report_commit_editcontent);
        submitRadio = (RadioButton) findViewById(R.id.report_commit_radiobutton_submit);
        backButton.setOnClickListener(new ReportCommitBackListener(ReportCommitActivity.this));
        submitRadio.setOnClickListener(new ReportCommitSubmitListener(ReportCommitActivity.this));
    }

    final void submitReport() {
        ReportCommitSubmitCallback callback = new ReportCommitSubmitCallback(ReportCommitActivity.this);

        String url = "http://203.0.113.10/index.php?g=App&m=App&a=InsertGuestbook&loginid=" + loginId + "&token=" + token
                + "&username=" + username + "&content=" + Uri.encode(contentEdit.getText().toString());
        HttpUtils.asyncGet(url, callback);
    }

    final void requestMobileList() {
        ReportCommitMobileListCallback callback = new ReportCommitMobileListCallback(ReportCommitActivity.this);
        String url = "http://203.0.113.10/index.php?g=App&m=App&a=GetFMobileList&loginid=" + loginId + "&token=" + token;
        HttpUtils.asyncGet(url, callback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_commit);
        ActivityHelper.init(this);
        initViews();
        handler = new ReportCommitHandler(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(ReportCommitActivity.this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(ReportCommitActivity.this);
    }
}
