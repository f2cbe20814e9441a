/*
 * Loads and shows one payment order. initViews binds the views, reads the order id from the
 * "idaccount" extra and the credentials from shared preferences, then starts the order-info
 * request. PayingDetailCallback receives the reply asynchronously, and parseDetail copies the Data
 * fields into package-visible state. The handler must exist before initViews, because the request
 * starts inside it.
 */
package com.prileza.payings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.prileza.utils.ActivityHelper;
import com.prileza.utils.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PayingDetailActivity extends android.support.v7.app.AppCompatActivity {

    String createTime;
    String payType;
    String address;
    boolean success;
    String money;
    String payCode;
    TextView timeView;
    TextView payTypeView;
    TextView addressView;
    TextView moneyView;
    /**
     * Order id as returned in Data.id by the server, kept apart from the orderId that was
     * requested.
     */
    private int id;

    private String token;
    private String name;
    TextView nameView;
    private JSONObject data;
    private String orderId;
    private String loginCall;
    private String isMain;

    Handler handler;
    ProgressBar progressBar;

    private String detailUrl;
    private ImageView backImage;
    private ImageView closeImage;

    private void loadDetail(String detailUrl) {
        // The request is asynchronous; this method returns at once and the reply arrives through
        // the callback.
        PayingDetailCallback loadDetailCallback = new PayingDetailCallback(this);
        HttpUtils.asyncGet(detailUrl, loadDetailCallback);
    }

    void parseDetail(String infoJson) {
        try {
            // Keys are read in order and the first missing one ends parsing with no log. Later
            // fields keep their previous values, which are null on the first load.
            JSONObject jsonObject = new JSONObject(infoJson);

            success = jsonObject.getBoolean("success");
            data = jsonObject.getJSONObject("Data");
            name = data.getString("name");
            id = data.getInt("id");
            payType = data.getString("paytype");
            address = data.getString("address");
            money = data.getString("money");
            payCode = data.getString("paycode");
            createTime = data.getString("createtime");

        } catch (JSONException e) {
        }
    }

    private void initViews() {
        nameView = (TextView)findViewById(R.id.tv_name);
        payTypeView = (TextView)findViewById(R.id.tv_pay_type);
        addressView = (TextView)findViewById(R.id.tv_address);
        moneyView = (TextView)findViewById(R.id.tv_money);
        timeView = (TextView)findViewById(R.id.tv_time);
        backImage = (ImageView)findViewById(R.id.iv_back_detail);
        closeImage = (ImageView)findViewById(R.id.iv_close);
        backImage.setOnClickListener(new PayingDetailBackClickListener(this));
        closeImage.setOnClickListener(new PayingDetailCloseClickListener(this));

        // May be null when the starting intent has no "idaccount" extra.
        orderId = getIntent().getStringExtra("idaccount");
        SharedPreferences loginCallPreferences = getSharedPreferences("remembercallsp", Context.MODE_PRIVATE);
        loginCall = loginCallPreferences.getString("callsp", "");
        SharedPreferences tokenPreferences = getSharedPreferences("tokensp", Context.MODE_PRIVATE);
        token = tokenPreferences.getString("token", "");
        SharedPreferences isMainPreferences = getSharedPreferences("rememberismainsp", Context
                .MODE_PRIVATE);
        isMain = isMainPreferences.getString("ismain", "");

        // The login id, token and flag default to "" when missing from preferences.
        detailUrl = "http://203.0.113.10/index.php?g=App&m=App&a=GetPayOrderInfo&loginid=" + loginCall + "&token=" + token
                + "&Ismian=" + isMain + "&id=" + orderId;
        Log.d("lj", "handleMessage() returned: 在支付详情面的id" + orderId);
        loadDetail(detailUrl);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.paying_detail);
        ActivityHelper.init(this);
        progressBar = (ProgressBar)findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.VISIBLE);
        ActivityHelper.setLoading(this,true);
        // Created before initViews so the handler is ready when the request that initViews starts
        // comes back.
        handler = new PayingDetailHandler(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Removes queued messages so none are handled after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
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
