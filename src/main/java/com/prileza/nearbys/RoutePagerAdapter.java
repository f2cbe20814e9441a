/*
 * Serves a fixed list of fragments to a view pager, one page for each list entry, in list order.
 */
package com.prileza.nearbys;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class RoutePagerAdapter extends FragmentPagerAdapter {
    /**
     * Held by reference, not copied, so getCount and getItem always read the caller's live list.
     */
    private List<Fragment> pages;

    public RoutePagerAdapter(FragmentManager manager, List<Fragment> pages) {
        super(manager);
        this.pages = pages;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the fragment's view from the container; the superclass version is not
        // called, so the fragment itself is not removed from the manager.
        container.removeView(((Fragment)object).getView());
    }

    @Override
    public int getCount() {
        return this.pages.size();
    }

    @Override
    public Fragment getItem(int position) {
        return this.pages.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matches a page to a view by the fragment's current root view, the same view destroyItem
        // removes.
        return view == ((Fragment)object).getView();
    }
}
