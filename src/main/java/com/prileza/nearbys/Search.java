/*
 * Store search screen. The user types a keyword, and loadStores sends an HTTP GET with the
 * keyword, the current location and paging values. SearchCallback receives the response, and
 * parseStores turns it into StoreItem entries appended to stores, which StoreAdapter shows in a
 * pull-to-refresh list. A LocationClient started in initViews reports through
 * SearchLocationListener. Many fields are package-visible because those separate listener,
 * callback and handler classes read or change them. The layout's map view is hidden here.
 */
package com.prileza.nearbys;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.MapView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;
import com.prileza.utils.ActivityHelper;
import com.prileza.utils.ClearTextBinder;
import com.prileza.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Search extends android.support.v7.app.AppCompatActivity {
    EditText keywordEdit;
    /**
     * Both are 0.0 until a location listener assigns them, and loadStores sends them as they are
     * at that moment.
     */
    double currentLat, currentLng;
    private LocationClient locationClient;
    StoreAdapter storeAdapter;
    List<StoreItem> stores;
    private RelativeLayout searchBox;
    PullToRefreshListView listView;
    /**
     * Sent as the start and limit query parameters, so the first request carries start=0&limit=10.
     */
    int pageStart = 0, pageEnd = 10;
    private ImageView clearButton, backButton;

    Handler handler;
    /**
     * Set by parseStores from the latest response.
     */
    boolean success;
    String message;
    private String address;
    ProgressBar progressBar;
    private MapView mapView;
    private RadioButton searchButton;
    private TextView emptyView;

    /**
     * Appends to stores and never clears it, so a fresh search must empty the list first. Each
     * item needs all eight keys. A missing key or wrong type throws JSONException, which is only
     * printed, and the loop stops with just the earlier items added. success and message are read
     * before Data, so they still hold a value when Data is missing.
     */
    void parseStores(String response) {
        try {
            JSONObject jObject = new JSONObject(response);
            success = jObject.getBoolean("success");
            message = jObject.getString("message");
            JSONArray dataArray = jObject.getJSONArray("Data");
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject subObject = dataArray.getJSONObject(i);
                int id = subObject.getInt("id");
                String name = subObject.getString("name");
                String pic = subObject.getString("pic");
                // Writes the activity's address field, so after parsing it holds the last store's
                // address.
                address = subObject.getString("address");
                String tell = subObject.getString("tell");
                String distance = subObject.getString("distance");
                String lng = subObject.getString("lng");
                String lat = subObject.getString("lat");
                stores.add(new StoreItem(id, name, pic, address, tell, distance, lng, lat));
            }
        }catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        searchBox = (RelativeLayout) findViewById(R.id.search_box);
        searchBox.setOnClickListener(new SearchBoxClickListener(this));
        keywordEdit = (EditText) findViewById(R.id.keyword);
        clearButton = (ImageView) findViewById(R.id.clear);
        backButton = (ImageView) findViewById(R.id.search_back);
        searchButton = (RadioButton) findViewById(R.id.locate);

        ClearTextBinder.bindClearButton(keywordEdit, clearButton);

        backButton.setOnClickListener(new SearchBackListener(this));
        locationClient = new LocationClient(getApplicationContext());
        SearchLocationListener searchLocationListener = new SearchLocationListener(this);
        locationClient.registerLocationListener(searchLocationListener);
        locationClient.start();

        searchButton.setOnClickListener(new SearchButtonListener(this));
    }

    /**
     * Uri.encode percent-encodes the keyword so spaces and non-ASCII text stay inside one query
     * value. The coordinates are concatenated as doubles. The call returns at once, and the
     * response reaches SearchCallback.
     */
    final void loadStores() {
        SearchCallback callback = new SearchCallback(this);
        HttpUtils.asyncGet(
                        "http://203.0.113.10/index.php?g=App&m=App&a=GetStorelist" +
                                "&lng=" + currentLng +
                                "&lat=" + currentLat +
                                "&namekeyword=" + Uri.encode(keywordEdit.getText().toString()) +
                                "&start=" + pageStart +
                                "&limit=" + pageEnd,
                callback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search);
        ActivityHelper.init(this);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
        mapView = (MapView) findViewById(R.id.map_view);
        mapView.setVisibility(View.GONE);
        listView = (PullToRefreshListView) findViewById(R.id.listview_stores);
        emptyView = (TextView) findViewById(R.id.empty);
        listView.setEmptyView(emptyView);
        stores = new ArrayList<>();

        initViews();

        // Doubles are passed by value, so the adapter keeps the coordinates as they are now; later
        // updates to these fields don't reach it through this call.
        storeAdapter = new StoreAdapter(stores, this, currentLat, currentLng);
        listView.setAdapter(storeAdapter);
        // BOTH allows pull-down and pull-up gestures, both handled by SearchRefreshListener.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new SearchRefreshListener(this));
        listView.setOnClickListener(new SearchListClickListener(this));
        listView.setOnItemClickListener(new SearchItemClickListener(this));
        // The handler is created after the location client has started.
        handler = new SearchHandler(this);
    }

    @Override
    protected void onDestroy() {
        // Queued messages are dropped before the views and the list are torn down, so none of them
        // runs afterwards.
        handler.removeCallbacksAndMessages(null);
        locationClient.stop();
        mapView.onDestroy();
        mapView = null;
        // Empties the list the adapter shows, leaving no entries behind for the destroyed
        // activity.
        stores.clear();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
