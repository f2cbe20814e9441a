/*
 * Lists the user's payment orders with pull-to-refresh paging. onCreate reads the credentials,
 * creates the shared orderList and handler, sends the first request and attaches PayOrderAdapter.
 * A pull changes offset and limit and calls loadOrders again. OrderListCallback appends the parsed
 * orders on the UI thread, and OrderListHandler refreshes the view. Tapping a row opens the detail
 * screen. The date button opens a dialog whose choice is stored in the selected date and timestamp
 * fields.
 */
package com.prileza.accounts;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;
import com.prileza.R;
import com.prileza.trackutils.DateSelectDialog;
import com.prileza.trackutils.DateUtils;
import com.prileza.utils.ActivityHelper;
import com.prileza.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Callback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity tracking user's payment transaction.
 */
public class ShoppingListActivity extends AppCompatActivity implements View.OnClickListener {
    static int pageCounter = 0;
    private String token;
    private String loginId;
    PullToRefreshListView listView;
    private TextView emptyView;
    PayOrderAdapter adapter;
    List<OrderItem> orderList;

    private String isMain;
    ProgressBar progressBar;
    private boolean success;
    private String message;
    Handler handler;
    private RadioButton dateButton;
    String monthText;
    String dayText;
    /**
     * offset and limit are sent as the start and limit query values; they begin at 0 and 10 and
     * are changed by OrderListRefreshListener.
     */
    int offset = 0;
    int limit = 10;
    /**
     * All three selected fields at 0 mean no date has been chosen yet, and showDatePicker then
     * defaults to today.
     */
    int selectedYear = 0;
    int selectedMonth = 0;
    int selectedDay = 0;
    /**
     * DatePickedListener sets these to the first and last second of the chosen day, as ints from
     * DateUtils.toTimestamp.
     */
    int startTimestamp = 0;
    int endTimestamp = 0;

    /**
     * Appends every entry of the Data array to orderList without clearing it first, so successive
     * pages accumulate. It changes the list the adapter reads, so it runs on the UI thread. If an
     * entry lacks a key, parsing stops there and the entries before it stay added.
     */
    void parseOrders(String json) {
        try {
            JSONObject response = new JSONObject(json);
            //获取响应字段
            success = response.getBoolean("success");
            message = response.getString("message");
            JSONArray orders = response.getJSONArray("Data");
            for (int i = 0; i < orders.length(); i++) {
                JSONObject item = orders.getJSONObject(i);
                String paytype = item.getString("paytype");
                String money = item.getString("money");
                String paycode = item.getString("paycode");
                String balance = item.getString("balance");
                String name = item.getString("name");
                String address = item.getString("address");
                String createtime = item.getString("createtime");

                OrderItem order = new OrderItem(paytype,
                        money, paycode, balance, name, address, createtime);
                orderList.add(order);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载消费列表
     */
    final void loadOrders() {
        Callback callback = new OrderListCallback(this);
        // Credentials and the paging window go into the query string exactly as they are, with no
        // URL encoding.
        String url = "http://203.0.113.10/index.php?g=App&m=App&a=GetPayOrderList" +
                "&loginid=" + loginId +
                "&token=" + token +
                "&Ismian=" + isMain +
                "&start=" + offset +
                "&limit=" + limit;
        HttpUtils.asyncGet(url, callback);
    }

    /**
     * 绑定界面的视图
     */
    private void bindViews() {
        SharedPreferences tokenSp = getSharedPreferences("tokensp", MODE_PRIVATE);
        token = tokenSp.getString("token", "");
        SharedPreferences loginSp = getSharedPreferences("remembercallsp", MODE_PRIVATE);
        loginId = loginSp.getString("callsp", "");
        SharedPreferences sp = getSharedPreferences("rememberismainsp", MODE_PRIVATE);
        isMain = sp.getString("ismain", "");
        ImageView closeButton = (ImageView) findViewById(R.id.b_close_order_list);
        dateButton = (RadioButton) findViewById(R.id.rb_order_by_date);
        dateButton.setOnClickListener(this);
        // A view holds only one click listener, so this one replaces the activity set on the line
        // above; both end in showDatePicker.
        dateButton.setOnClickListener(new DatePickerClickListener(this));
        //关闭订单列表
        closeButton.setOnClickListener(new CloseOrderListListener(this));
    }

    final void showDatePicker() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        //默认选择当前的日期
        int[] today = null;
        // Today's date is used only before any date is chosen; after that the dialog reopens on
        // the last chosen day.
        if (selectedYear == 0 && selectedMonth == 0 && selectedDay == 0) {
            // splitDate's result is read as year, month and day at indexes 0, 1 and 2.
            today = DateUtils.splitDate(DateUtils.getCurrentDate(), "-");
        }
        if (today != null) {
            selectedYear = today[0];
            selectedMonth = today[1];
            selectedDay = today[2];
        }
        DateSelectDialog dialog = new DateSelectDialog(this,
                new DatePickedListener(this),
                new SelectionFinishListener(this),
                selectedYear, selectedMonth, selectedDay, screenWidth, screenHeight,
                "选择日期", 1);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(true);
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rb_order_by_date:
                //按时间筛选
                showDatePicker();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        ActivityHelper.init(this);
        progressBar = (ProgressBar) findViewById(R.id.pb_accounts_loading);
        bindViews();
        listView = (PullToRefreshListView) findViewById(R.id.lv_order_list);

        emptyView = (TextView) findViewById(R.id.payments_empty);
        listView.setEmptyView(emptyView);
        // orderList and the handler must exist before loadOrders runs, because the callback adds
        // to the list and signals the handler.
        orderList = new ArrayList<>();
        handler = new OrderListHandler(this);
        loadOrders();
        // The adapter is attached after the request starts. A reply that arrives from another
        // thread through runOnUiThread or the handler runs only after onCreate returns, so the
        // adapter is in place by then.
        adapter = new PayOrderAdapter(orderList, this);
        listView.setAdapter(adapter);
        // BOTH enables pull-down reload and pull-up load-more, and both go to
        // OrderListRefreshListener.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new OrderListRefreshListener(this));
        listView.setOnItemClickListener(new OrderItemClickListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Clears queued messages such as a pending error message; the success path is dispatched
        // directly and is not affected.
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
