/*
 * Lists the family numbers bound to the logged-in account. onCreate reads the login id and token
 * from shared preferences and then requests the list. The reply goes to BindingListCallback, which
 * is built with this activity, and parseMobiles turns it into FamiliarityMobile entries. The
 * mobiles, adapter, mobileList and handler fields are package-private, so the callback, handler
 * and item listener holding the activity can fill and show them.
 */
package com.prileza.settings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.umeng.analytics.MobclickAgent;
import com.prileza.medical.R;
import com.prileza.utils.ActivityHelper;
import com.prileza.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BindingListActivity extends android.support.v7.app.AppCompatActivity implements AdapterView.OnItemClickListener {
    private ImageView backButton;
    String loginId;
    String token;
    List<FamiliarityMobile> mobiles;
    BindingListAdapter adapter;
    Handler handler;

    /**
     * Built during field initialisation, before onCreate, so it receives the activity before any
     * view exists.
     */
    PositionClickListener itemListener = new BindingListDeleteListener(this);
    ListView mobileList;

    /**
     * Only the Data array is read; any success or message keys are ignored. Each element must
     * carry both an id and a mobile, and two such elements give two entries in the server's order.
     * On a JSONException the stack trace is printed and mobiles keeps the entries parsed before
     * the failure.
     */
    void parseMobiles(String data) {
        mobiles = new ArrayList<FamiliarityMobile>();
        try {
            JSONObject jsonObject = new JSONObject(data);
            JSONArray dataArray = jsonObject.getJSONArray("Data");
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject object = dataArray.getJSONObject(i);
                String id = object.getString("id");
                String mobile = object.getString("mobile");
                FamiliarityMobile item = new FamiliarityMobile(id, mobile);
                mobiles.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        SharedPreferences preferences = getSharedPreferences("tokensp", MODE_PRIVATE);
        token = preferences.getString("token", "");
        SharedPreferences preferences1 = getSharedPreferences("remembercallsp", MODE_PRIVATE);
        loginId = preferences1.getString("callsp", "");
        backButton = (ImageView) findViewById(R.id.binding_list_imageview_back);
        mobileList = (ListView) findViewById(R.id.binding_list_listview);
        backButton.setOnClickListener(new BindingListCloseListener(this));
    }

    private void requestMobileList() {
        BindingListCallback callback = new BindingListCallback(this);
        String url = "http://203.0.113.10/index.php?g=App&m=App&a=GetFMobileList&loginid=" + loginId + "&token=" + token;
        HttpUtils.asyncGet(url, callback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding_list);
        ActivityHelper.init(this);
        // Created before the request is sent, so it already exists whenever the asynchronous reply
        // arrives.
        handler = new BindingListHandler(this);
        initViews();
        requestMobileList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onPause() {
        // Queued messages are dropped on every pause, not only on destroy, so a list update still
        // pending when the user leaves is discarded.
        handler.removeCallbacksAndMessages(null);
        super.onPause();
        MobclickAgent.onPause(BindingListActivity.this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(BindingListActivity.this);
    }
}
