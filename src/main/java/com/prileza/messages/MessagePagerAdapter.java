package com.prileza.messages;

import android.support.v4.app.Fragment;
import android.support.v4.app.ad;
import android.support.v4.app.aq;

import java.util.List;

public class MessagePagerAdapter extends aq {
    private List<Fragment> fragments;
    private String[] titles;

     public MessagePagerAdapter(ad fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {

        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {

        return titles[position];
    }
}
