/*
 * Shows an explanation page. onCreate binds the back button, title and web view, creates
 * UseExplainHandler, then requests the explanation text. UseExplainResponseCallback receives the
 * reply, and the package-visible webView, titleView, explainData and explainContent fields are
 * there for it and the handler.
 */
package com.prileza.payings;

import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.prileza.utils.ActivityHelper;
import com.prileza.utils.HttpUtils;

import org.json.JSONObject;

public class UseExplainActivity extends android.support.v7.app.AppCompatActivity {
    private ImageView backImage;
    Handler handler;
    WebView webView;
    TextView titleView;
    JSONObject explainData;
    String explainContent;


    private void loadExplain() {
        UseExplainResponseCallback callback = new UseExplainResponseCallback(this);
        // The request has no parameters or credentials and runs once per onCreate, not on each
        // resume.
        HttpUtils.asyncGet("http://203.0.113.10/index.php?g=App&m=App&a=Explain", callback);
    }

    private void initViews() {
        backImage = (ImageView)findViewById(R.id.iv_back_explain);
        titleView = (TextView)findViewById(R.id.tv_title_explain);
        webView = (WebView)findViewById(R.id.wb_explain);

        backImage.setOnClickListener(new UseExplainBackClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.paying_explain);
        ActivityHelper.init(this);
        initViews();
        // The handler is created before the request starts, so it exists when the reply comes
        // back.
        handler = new UseExplainHandler(this);
        loadExplain();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Because loadExplain runs only from onCreate, coming back from a pause does not request
        // the text again.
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
