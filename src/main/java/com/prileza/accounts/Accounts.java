/*
 * Shows the user's balance for each spending category. onCreate reads the login id, token and
 * ismain flag from shared preferences, builds the GetPayType URL from them and starts a GET
 * request. AccountsCallback parses the reply into this activity's fields through parseResponse,
 * then signals AccountsHandler, which fills the text views or sends the user back to login. The
 * callback and handler reach the fields and views directly, so bindViews and the handler must be
 * set up before the request is sent.
 */
package com.prileza.accounts;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.prileza.R;
import com.prileza.utils.ActivityHelper;
import com.prileza.utils.HttpUtils;

import okhttp3.Callback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity showing the user's account amounts.
 */
public class Accounts extends AppCompatActivity {
    private String token;
    private String loginId;
    private String isMain;
    ProgressBar progressBar;
    String chronic1Disease;
    String chronic2Disease;
    String lookAmount;
    String buyAmount;
    String chronic1Amount;
    String chronic2Amount;
    String seriousAmount;
    private String payTypeUrl;
    private String message;
    Handler handler;
    boolean success;
    RadioButton chronic1Radio;
    RadioButton chronic2Radio;
    private RadioButton orderListButton;
    TextView lookText;
    TextView buyText;
    TextView chronic1Text;
    TextView chronic2Text;
    TextView seriousText;

    /**
     * Fills success, message and the seven amount and disease strings from the reply, which must
     * contain a Data object. A missing key or bad JSON stops parsing at that point. Fields read
     * before it keep their new values and later ones keep their old values. If success was never
     * set it stays false, which the handler treats as a forced logout.
     */
    void parseResponse(String res) {
        try {
            JSONObject response = new JSONObject(res);
            //获取响应字段
            success = response.getBoolean("success");
            message = response.getString("message");
            JSONObject data = response.getJSONObject("Data");
            lookAmount = data.getString("look_amount");
            buyAmount = data.getString("buy_amount");
            chronic1Amount = data.getString("chronic1_amount");
            chronic2Amount = data.getString("chronic2_amount");
            seriousAmount = data.getString("serious_amount");
            chronic1Disease = data.getString("chronic1_disease");
            chronic2Disease = data.getString("chronic2_disease");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取支付类型列表
     */
    private void loadPayTypes() {
        Callback callback = new AccountsCallback(this);
        HttpUtils.asyncGet(payTypeUrl, callback);
    }

    /**
     * 绑定视图
     */
    private void bindViews() {
        // An absent preference reads as an empty string, so the URL then carries an empty value
        // instead of failing.
        SharedPreferences sp = getSharedPreferences("rememberismainsp", MODE_PRIVATE);
        isMain = sp.getString("ismain", "");

        ImageView closeButton = (ImageView) findViewById(R.id.b_close_accounts);
        chronic1Radio = (RadioButton) findViewById(R.id.rb_accounts_chronic1);
        chronic2Radio = (RadioButton) findViewById(R.id.rb_accounts_chronic2);
        orderListButton = (RadioButton) findViewById(R.id.rb_order_list);

        //获取账号和登录Token
        SharedPreferences tokenSp = getSharedPreferences("tokensp", MODE_PRIVATE);
        token = tokenSp.getString("token", "");
        SharedPreferences loginSp = getSharedPreferences("remembercallsp", MODE_PRIVATE);
        loginId = loginSp.getString("callsp", "");

        lookText = (TextView) findViewById(R.id.tv_accounts_look_amount);
        buyText = (TextView) findViewById(R.id.tv_accounts_buy_amount);
        chronic1Text = (TextView) findViewById(R.id.tv_accounts_chronic1_amount);
        chronic2Text = (TextView) findViewById(R.id.tv_accounts_chronic2_amount);
        seriousText = (TextView) findViewById(R.id.tv_accounts_serious_amount);
        //跳转到支付列表
        orderListButton.setOnClickListener(new OpenOrderListListener(this));
        //关闭界面
        closeButton.setOnClickListener(new CloseAccountsListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accounts);
        ActivityHelper.init(this);
        progressBar = (ProgressBar) findViewById(R.id.pb_accounts_loading);
        progressBar.setVisibility(View.VISIBLE);
        ActivityHelper.setLoading(this, true);

        // bindViews runs before the URL is built because it loads loginId, token and isMain from
        // preferences.
        bindViews();

        //拼出加载信息的url
        payTypeUrl = "http://203.0.113.10/index.php?g=App&m=App&a=GetPayType" +
                "&loginid=" + loginId +
                "&token=" + token +
                "&Ismian=" + isMain;
        //消息hander
        handler = new AccountsHandler(this);

        //获取支付列表
        loadPayTypes();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 销毁handler中的消息
     */
    @Override
    public void onPause() {
        // Drops messages already queued on the handler; messages sent after this call are still
        // delivered.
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
