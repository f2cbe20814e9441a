/*
 * Maps the three route tab radio buttons to pages 0, 1 and 2 of the activity's view pager.
 */
package com.prileza.nearbys;

import android.widget.RadioGroup;

import com.prileza.R;

class RouteTabListener implements RadioGroup.OnCheckedChangeListener {
    final RouteActivity activity;

    RouteTabListener(RouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other checked id, including -1 when the group is cleared, falls through without
        // changing the page.
        switch(checkedId) {
            case R.id.route_tab_rb1:
                this.activity.viewPager.setCurrentItem(0);
                break;
            case R.id.route_tab_rb2:
                this.activity.viewPager.setCurrentItem(1);
                break;
            case R.id.route_tab_rb3:
                this.activity.viewPager.setCurrentItem(2);
        }

    }
}
