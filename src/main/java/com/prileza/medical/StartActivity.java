/*
 * onCreate checks connectivity once through ConnectivityManager. Without an active, connected
 * network it opens NoInternetActivity and finishes, returning before ready is set or anything is
 * scheduled. Otherwise it sets ready and posts SplashNavigator to run 1500 ms later on the main
 * thread.
 */
package com.prileza.medical;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;

import com.prileza.utils.ActivityHelper;
import com.prileza.utils.NoInternetActivity;

/**
 * 启动页：有网络时停留片刻后进入引导页（首次）或主页（SplashNavigator），无网络时进入无网络提示页
 */
public class StartActivity extends android.support.v7.app.AppCompatActivity {
    //为true时SplashNavigator才跳转
    public boolean ready;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // ActivityHelper.init runs before the network check, so it happens on both paths.
        ActivityHelper.init(this);
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            startActivity(new Intent(this, NoInternetActivity.class));
            finish();
            return;
        }
        ready = true;
        new Handler().postDelayed(new SplashNavigator(this), 1500);
    }
}
