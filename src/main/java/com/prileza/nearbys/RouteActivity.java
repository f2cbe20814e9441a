/*
 * Hosts the route screen. It reads the destination from the launching intent, starts a Baidu
 * LocationClient whose fixes go to RouteLocationListener, and later fills a non-swipeable pager
 * with walking, driving and transit map fragments chosen by a radio group. Control runs from
 * onCreate to initViews to startLocation. When RouteHandler handles a message with what 0, it
 * calls setupFragments and installs the pager adapter. The fragments receive this activity's
 * startLat/startLng/endLat/endLng fields, so those must be set before that message is handled.
 */
package com.prileza.nearbys;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;
import com.umeng.analytics.MobclickAgent;
import com.prileza.utils.ActivityHelper;
import com.prileza.utils.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class RouteActivity extends android.support.v7.app.AppCompatActivity {
    private String address;
    private TextView addressView, distanceView;
    Handler handler;
    private double intentStartLat, intentStartLng;
    double intentEndLat, intentEndLng;
    double startLat, startLng;
    double endLat, endLng;
    double currentLat, currentLng;
    private LocationClient locationClient;
    private int routeTag;
    List<Fragment> fragments;
    private List<RadioButton> modeButtons;
    private WalkFg walkFragment;
    private BusFg busFragment;
    private CarFg carFragment;
    NoScrollViewPager viewPager;
    ProgressBar progressBar;
    private void initViews() {
        ImageView finishBtn = (ImageView) findViewById(R.id.finish_button);
        viewPager = (NoScrollViewPager) findViewById(R.id.viewpager);
        address = getIntent().getStringExtra("address");
        // routetag picks how the end coordinates arrive. With 1, also the default when absent,
        // they come as strings to parse. With 2 they come as doubles. Any other value leaves
        // intentEndLat/intentEndLng at 0.0.
        routeTag = getIntent().getIntExtra("routetag", 1);
        // A missing start extra falls back to 1.0, not 0.0.
        intentStartLat = getIntent().getDoubleExtra("startlat", 1.0);
        intentStartLng = getIntent().getDoubleExtra("startlng", 1.0);
        Log.d("lj", "init() returned: startlat" + intentStartLat + "------=======startlng " + intentStartLng);
        if (routeTag == 1) {
            // Double.parseDouble throws NullPointerException if the extra is absent and
            // NumberFormatException for text that isn't a number, either of which ends onCreate.
            intentEndLat = Double.parseDouble(getIntent().getStringExtra("endlat"));
            intentEndLng = Double.parseDouble(getIntent().getStringExtra("endlng"));
        } else if (routeTag == 2) {
            intentEndLat = getIntent().getDoubleExtra("endlat", 1.0);
            intentEndLng = getIntent().getDoubleExtra("endlng", 1.0);
        }

        addressView = (TextView) findViewById(R.id.store_address);
        // The address extra must be present, or this call throws.
        addressView.setText(address.toString());
        distanceView = (TextView) findViewById(R.id.store_distance);
        ImageView locateBtn = (ImageView) findViewById(R.id.ic_locate_button);
        startLocation();
        finishBtn.setOnClickListener(new FinishClickListener(this));
    }

    private void startLocation() {
        locationClient = new LocationClient(getApplicationContext());
        RouteLocationListener locationListener = new RouteLocationListener(this);
        locationClient.registerLocationListener(locationListener);
        locationClient.start();
    }

    /**
     * Called by RouteHandler. Fragment order here, walk then car then bus, is the page order the
     * adapter receives. Radio buttons are gathered into modeButtons in their child order before
     * RouteTabListener is attached.
     */
    final void setupFragments() {
        fragments = new ArrayList<>();

        walkFragment = new WalkFg();
        carFragment = new CarFg();
        busFragment = new BusFg();

        fragments.add(walkFragment);
        fragments.add(carFragment);
        fragments.add(busFragment);
        // Each fragment gets its own Bundle with the same four coordinates, so none of them shares
        // an arguments object.
        for (int i = 0; i < fragments.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putDouble("latitude", startLat);
            bundle.putDouble("longitude", startLng);

            bundle.putDouble("endlat", endLat);
            bundle.putDouble("endlng", endLng);

            fragments.get(i).setArguments(bundle);
        }
        modeButtons = new ArrayList<>();
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.route_radio_group);
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
            modeButtons.add(radioButton);
        }
        radioGroup.setOnCheckedChangeListener(new RouteTabListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Baidu map SDK is initialised before the layout is inflated, as that SDK requires.
        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.activity_route);
        ActivityHelper.init(this);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
        progressBar.setVisibility(View.VISIBLE);
        // Loading is switched on here; nothing in this class switches it off.
        ActivityHelper.setLoading(this, true);

        initViews();

        // The handler is created last, after initViews has already started location updates.
        handler = new RouteHandler(this);
    }

    @Override
    protected void onDestroy() {
        // locationClient and viewPager come from initViews, so teardown assumes onCreate finished.
        locationClient.stop();
        viewPager.removeAllViews();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pending messages are discarded on pause, so a setup message still queued at that moment
        // is lost and the pager stays empty unless another is sent.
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
