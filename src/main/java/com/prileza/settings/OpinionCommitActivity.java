/*
 * Sends the typed NotePad text to the server as feedback. initViews loads the login id, token and
 * username from three preference files, attaches listeners built with this activity to the back
 * and submit buttons, and starts a background task. submitFeedback sends the text, and
 * requestMobileList fetches the family number list into OpinionCommitLoginCallback.
 * parseSubmitResult and parseMobileResult store each reply's success flag and message in fields
 * that the handler and callbacks holding the activity can read.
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

public class OpinionCommitActivity extends android.support.v7.app.AppCompatActivity {
    private static final okhttp3.MediaType MEDIA_TYPE_MARKDOWN = okhttp3.MediaType.parse("text/x-markdown; charset=utf-8");

    boolean submitSuccess;
    String submitMessage;
    NotePad contentEdit;
    boolean mobileSuccess;
    private String mobileMessage;
    private ImageView backButton;
    private final okhttp3.OkHttpClient httpClient = new okhttp3.OkHttpClient();
    Handler handler;
    private String username;
    private RadioButton submitRadio;
    private String token;
    private String loginId;


    /**
     * A JSONException is swallowed without a trace. On a bad reply submitSuccess and submitMessage
     * keep their earlier values, false and null on the first call, unless success was read before
     * message failed.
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
     * Same shape as parseSubmitResult, but for the list reply, and a parse failure prints its
     * stack trace.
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
        // The cast requires the layout view to be a NotePad.
        contentEdit = (NotePad) findViewById(R.id.opinion_commit_editcontent);
        backButton = (ImageView) findViewById(R.id.opinion_commit_imageview_back);
        backButton.setOnClickListener(new OpinionCommitCloseListener(OpinionCommitActivity.this));
        submitRadio = (RadioButton) findViewById(R.id.opinion_commit_radiobutton_submit);
        submitRadio.setOnClickListener(new OpinionCommitSubmitListener(OpinionCommitActivity.this));
        // 读取登录信息之后再检查登录状态
        Thread thread = new Thread(new OpinionCommitBackgroundTask(this));
        thread.start();
    }

    final void submitFeedback() {
        OpinionCommitCallback callback = new OpinionCommitCallback(OpinionCommitActivity.this);
        // The content is read at submit time and encoded. loginId, token and username are appended
        // as stored, so a missing preference key goes out as an empty parameter.
        String url = "http://203.0.113.10/index.php?g=App&m=App&a=InsertFeedback&loginid=" + loginId + "&token=" + token
                + "&username=" + username + "&content=" + Uri.encode(contentEdit.getText().toString());
        HttpUtils.asyncGet(url, callback);
    }

    final void requestMobileList() {
        OpinionCommitLoginCallback callback = new OpinionCommitLoginCallback(OpinionCommitActivity.this);
        String url = "http://203.0.113.10/index.php?g=App&m=App&a=GetFMobileList&loginid=" + loginId + "&token=" + token;
        HttpUtils.asyncGet(url, callback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opinion_commit);
        ActivityHelper.init(this);
        // Assigned before initViews, so the thread that initViews starts never sees a null
        // handler.
        handler = new OpinionCommitHandler(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending messages are removed after super.onDestroy, so anything still queued is
        // discarded instead of reaching the finished screen.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(OpinionCommitActivity.this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(OpinionCommitActivity.this);
    }
}
