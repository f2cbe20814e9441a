/*
 * Shows one message in full: the id and list order come from the launching intent, and a GET
 * request fetches the detail. DetailCallback parses the response into the title, content and
 * createTime fields, and DetailHandler copies them into the views on the main thread. The views
 * and the handler must exist before loadDetail runs, because the response can arrive at any time
 * after.
 */
package com.prileza.messages;

import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.prileza.utils.ActivityHelper;
import com.prileza.utils.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageDetailActivity extends android.support.v7.app.AppCompatActivity {

    WebView webView;

    TextView titleView;
    TextView timeView;

    Handler handler;

    /**
     * title, content and createTime are written on the callback thread by parseDetail and read by
     * DetailHandler after message 0.
     */
    String title;

    String content;

    String createTime;

    private int messageId;

    private String listOrder;

    /**
     * Expects an infohtml object with title, content and createtime. On a JSON error the fields
     * keep their previous values, which are null on the first load.
     */
    void parseDetail (String result){
        try {
            JSONObject object = new JSONObject(result);
            JSONObject infoObject = object.getJSONObject("infohtml");
            title = infoObject.getString("title");
            content = infoObject.getString("content");
            createTime = infoObject.getString("createtime");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void loadDetail(){
        okhttp3.Callback callback  = new DetailCallback(this);
        // messageId and listOrder are taken from the intent in initViews, which must run before
        // this.
        String url ="http://203.0.113.10/index.php?g=App&m=App&a=GetMessageInfo&id="+ messageId+"&listorder="+listOrder;
        HttpUtils.asyncGet(url, callback);
    }

    private void initViews(){
        findViewById(R.id.bt_messagedetial_back).setOnClickListener(new DetailBackListener(this));
        titleView = findViewById(R.id.tv_item_list_title_detail);
        timeView = findViewById(R.id.tv_item_list_time_detail);
        webView = findViewById(R.id.wv_item_message);
        // Defaults to 1 if the intent has no id extra; ItemClickListener always supplies one.
        messageId = getIntent().getIntExtra("id",1);
        listOrder = getIntent().getStringExtra("listorders");
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_detail);
        ActivityHelper.init(this);
        initViews();
        handler = new DetailHandler(this);
        loadDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onPause() {
        // Removing pending messages means a detail that arrives while paused is never shown, even
        // after resume.
        handler.removeCallbacksAndMessages(null);
        super.onPause();
        MobclickAgent.onPause(MessageDetailActivity.this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(MessageDetailActivity.this);
    }
}
