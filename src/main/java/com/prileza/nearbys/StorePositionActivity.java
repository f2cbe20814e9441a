/*
 * Shows one store on a Baidu map with its details, a call button and a route button. initViews
 * reads the store's name, coordinates, picture, address, phone and distance from the intent, fills
 * the header views, loads the picture with Picasso and starts a LocationClient.
 * StorePositionLocationListener then passes each fix to moveToStore, which centres the map on the
 * store and adds its marker. storeAddress, storeTell and the store coordinates are package-visible
 * so the separate listener classes can read them.
 */
package com.prileza.nearbys;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;
import com.prileza.utils.ActivityHelper;

public class StorePositionActivity extends android.support.v7.app.AppCompatActivity {
    private String storeName, storePic;
    String storeAddress, storeTell;
    double storeLat, storeLng;
    private String storeDistance;
    private MapView mapView = null;
    private BaiduMap baiduMap = null;
    private LocationClient locationClient;
    /**
     * fixLat and fixLng are floats, unlike the double store coordinates.
     */
    float fixLat, fixLng;
    private BitmapDescriptor markerIcon;
    private RadioButton navigateButton;
    private ImageView backButton;

    /**
     * The my-location indicator is placed at the store's coordinates, not the device's. Only the
     * accuracy radius and direction come from the fix. Each fix re-centres at zoom 18 and adds one
     * more marker, since nothing removes the earlier ones.
     */
    void moveToStore(BDLocation location) {
        LatLng storeLL = new LatLng(storeLat ,storeLng);
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(location.getRadius())
                .longitude(storeLng)
                .latitude(storeLat)
                .direction(location.getDirection())
                .build();

        // This only shows because initViews enabled my-location display.
        baiduMap.setMyLocationData(locData);

        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(storeLL).zoom(18.0f);
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        addStoreMarker(location);
    }

    /**
     * Builds the marker from a drawable resource at the store's coordinates. markerIcon is
     * reassigned on every call, so onDestroy recycles the latest descriptor.
     */
    private void addStoreMarker(BDLocation location) {
        markerIcon = BitmapDescriptorFactory
                .fromResource(R.drawable.ic_location_marker);

        LatLng storeLL = new LatLng(storeLat ,storeLng);
        MarkerOptions option = new MarkerOptions().position(storeLL)
                .icon(markerIcon);
        baiduMap.addOverlay(option);
    }

    private void initViews() {
        mapView = (MapView) findViewById(R.id.main_map_view);
        baiduMap = mapView.getMap();
        // Must be enabled for setMyLocationData in moveToStore to have an effect; onDestroy turns
        // it off again.
        baiduMap.setMyLocationEnabled(true);

        storeName = getIntent().getStringExtra("storeName");
        // Coordinates arrive as strings. A missing extra throws NullPointerException and text that
        // isn't a number throws NumberFormatException, ending onCreate before the location client
        // starts.
        storeLng = Double.parseDouble(getIntent().getStringExtra("storeLng"));
        storeLat = Double.parseDouble(getIntent().getStringExtra("storeLat"));
        storePic = getIntent().getStringExtra("storePic");
        storeAddress = getIntent().getStringExtra("storeAddress");
        storeTell = getIntent().getStringExtra("storeTell");
        storeDistance = getIntent().getStringExtra("storeDistance");

        backButton = (ImageView) findViewById(R.id.back_button);
        backButton.setOnClickListener(new StorePositionBackListener(this));

        TextView nameView = (TextView) findViewById(R.id.merchant_name);
        ImageView picView = (ImageView) findViewById(R.id.merchant_head_portrait);
        TextView titleView = (TextView) findViewById(R.id.merchant_title);
        TextView addressView = (TextView) findViewById(R.id.merchant_address);
        TextView distanceView = (TextView) findViewById(R.id.merchant_distance);
        RadioButton phoneButton = (RadioButton) findViewById(R.id.phone_call);
        navigateButton = (RadioButton) findViewById(R.id.voice_navigate);

        nameView.setText(storeName);
        // Picasso loads the picture asynchronously into the view.
        Picasso.with(this).load(storePic).into(picView);
        titleView.setText(storeName);
        addressView.setText(storeAddress);
        // The text is plain concatenation: 1.2 shows as 1.2km, and a missing extra shows as
        // nullkm.
        distanceView.setText(storeDistance + "km");

        locationClient = new LocationClient(getApplicationContext());
        StorePositionLocationListener storePositionLocationListener = new StorePositionLocationListener(this);
        locationClient.registerLocationListener(storePositionLocationListener);
        // Listening starts only after the store coordinates are set, so the first moveToStore
        // already has its target.
        locationClient.start();

        navigateButton.setOnClickListener(new StorePositionRouteListener(this));

        phoneButton.setOnClickListener(new StoreCallClickListener(this));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Baidu map SDK is initialised before the layout with its map view is inflated.
        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.activity_store_position);
        ActivityHelper.init(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Stopping location first keeps new fixes from calling moveToStore while the map is being
        // destroyed.
        locationClient.stop();
        baiduMap.setMyLocationEnabled(false);
        super.onDestroy();
        mapView.onDestroy();
        // the marker icon exists only once a location has been received
        if (markerIcon != null) {
            markerIcon.recycle();
        }
        baiduMap.clear();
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
