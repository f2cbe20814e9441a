/*
 * Main-thread handler for RouteActivity. A message with what 0 builds the three route fragments
 * and hands them to the activity's view pager through RoutePagerAdapter. Every other value is
 * ignored.
 */
package com.prileza.nearbys;

import android.os.Handler;
import android.os.Message;

class RouteHandler extends Handler {
    final RouteActivity activity;

    RouteHandler(RouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // Each handled message rebuilds the fragment list and replaces the pager's
                // adapter.
                activity.setupFragments();
                if (activity.fragments.size() != 0) {
                    RoutePagerAdapter pagerAdapter = new RoutePagerAdapter(activity.getSupportFragmentManager(),
                            activity.fragments);
                    activity.viewPager.setAdapter(pagerAdapter);
                    // With three pages, a limit of 2 keeps every page within reach of any current
                    // one, so all three fragments are kept at once.
                    activity.viewPager.setOffscreenPageLimit(2);
                }
                break;
            default:
                break;
        }
    }
}
