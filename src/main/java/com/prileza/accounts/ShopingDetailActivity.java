/*
 * Shows one payment's details from the intent extras set by OrderItemClickListener: amount, pay
 * type, name, creation time, pay code and balance. Everything is read and bound in onCreate
 * through showDetail, and the close image finishes the activity.
 */
package com.prileza.accounts;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.prileza.R;
import com.prileza.utils.ActivityHelper;

/**
 * Activity showing detailed information about a payment.
 */
public class ShopingDetailActivity extends AppCompatActivity {

    private void showDetail() {
        String money = getIntent().getStringExtra("money");
        String paytype = getIntent().getStringExtra("paytype");
        String name = getIntent().getStringExtra("name");
        String createtime = getIntent().getStringExtra("createtime");
        String paycode = getIntent().getStringExtra("paycode");
        // The balance extra must be numeric text; parseFloat throws on null or non-numeric input.
        // It is formatted to two decimals plus a trailing space, e.g. "3.456" becomes "3.46 ". The
        // decimal separator follows the default locale.
        float bal = Float.parseFloat(getIntent().getStringExtra("balance"));
        String balance = String.format("%.2f ", bal);


        TextView moneyText = (TextView) findViewById(R.id.tv_detail_money);
        TextView paytypeText = (TextView) findViewById(R.id.tv_detail_paytype);
        TextView nameText = (TextView) findViewById(R.id.tv_detail_name);
        TextView createtimeText = (TextView) findViewById(R.id.tv_detail_createtime);
        TextView paycodeText = (TextView) findViewById(R.id.tv_detail_paycode);
        TextView balanceText = (TextView) findViewById(R.id.tv_detail_balance);

        // The amount is shown as sent, with a ¥ prefix and no space, e.g. "20" becomes "¥20".
        moneyText.setText("¥" + money);
        paytypeText.setText(paytype);
        nameText.setText(name);
        createtimeText.setText(createtime);
        paycodeText.setText(paycode);
        balanceText.setText("¥" + balance);

        //关闭按钮
        ImageView closeButton = (ImageView) findViewById(R.id.b_close_shopping_detail);
        closeButton.setOnClickListener(new CloseDetailListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before showDetail runs, or its findViewById calls would return
        // null.
        setContentView(R.layout.activity_accounts_detail);
        ActivityHelper.init(this);

        showDetail();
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
