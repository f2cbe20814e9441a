/*
 * Posts the typed NotePad text to the server's InsertGuestbook action. initViews loads the login
 * id, token and username from three preference files, attaches listeners built with this activity
 * to the back and submit buttons, and starts ReportCommitRunnable on a new thread.
 * requestMobileList fetches the family number list into ReportCommitLoginCallback. The two parse
 * methods copy each reply's success flag and message into fields that the handler and callbacks
 * holding the activity can read.
 */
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

public class ReportCommitActivity extends android.support.v7.app.AppCompatActivity {
    private static final okhttp3.MediaType MEDIA_TYPE_MARKDOWN = okhttp3.MediaType.parse("text/x-markdown; charset=utf-8");

    private final okhttp3.OkHttpClient httpClient = new okhttp3.OkHttpClient();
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


    /**
     * Any JSONException is ignored without output, and values assigned before the failing key
     * stay. A reply with success but no message therefore updates only submitSuccess.
     */
    void parseSubmitResult(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            submitSuccess = jsonObject.getBoolean("success");
            submitMessage = jsonObject.getString("message");
        } catch (JSONException e) {
        }
    }

    /**
     * Parses the list reply the same way, but prints the stack trace when parsing fails.
     */
    void parseMobileResult(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            mobileSuccess = jsonObject.getBoolean("success");
            mobileMessage = jsonObject.getString("message");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        SharedPreferences preferences = getSharedPreferences("remembercallsp", MODE_PRIVATE);
        loginId = preferences.getString("callsp", "");
        SharedPreferences preferences1 = getSharedPreferences("tokensp", MODE_PRIVATE);
        token = preferences1.getString("token", "");
        SharedPreferences preferences2 = getSharedPreferences("usernamesp", MODE_PRIVATE);
        username = preferences2.getString("username", "");
        backButton = (ImageView) findViewById(R.id.report_commit_imageview_back);
        // The layout view must be a NotePad for this cast to succeed.
        contentEdit = (NotePad) findViewById(R.id.report_commit_editcontent);
        submitRadio = (RadioButton) findViewById(R.id.report_commit_radiobutton_submit);
        backButton.setOnClickListener(new ReportCommitCloseListener(ReportCommitActivity.this));
        submitRadio.setOnClickListener(new ReportCommitSubmitListener(ReportCommitActivity.this));
        // 读取登录信息之后再检查登录状态
        Thread thread = new Thread(new ReportCommitRunnable(this));
        thread.start();
    }

    final void submitReport() {
        ReportCommitCallback callback = new ReportCommitCallback(ReportCommitActivity.this);

        // The text is taken at submit time and encoded. loginId, token and username are appended
        // as stored, and each is empty when its preference key is missing.
        String url = "http://203.0.113.10/index.php?g=App&m=App&a=InsertGuestbook&loginid=" + loginId + "&token=" + token
                + "&username=" + username + "&content=" + Uri.encode(contentEdit.getText().toString());
        HttpUtils.asyncGet(url, callback);
    }

    final void requestMobileList() {
        ReportCommitLoginCallback callback = new ReportCommitLoginCallback(ReportCommitActivity.this);
        String url = "http://203.0.113.10/index.php?g=App&m=App&a=GetFMobileList&loginid=" + loginId + "&token=" + token;
        HttpUtils.asyncGet(url, callback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_commit);
        ActivityHelper.init(this);
        // Assigned before initViews, so the thread started there never sees a null handler.
        handler = new ReportCommitHandler(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing queued messages after super.onDestroy discards anything still pending for this
        // screen.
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
