/*
 * Hosts the message screen: a ViewPager of two BaseFragment tabs linked to a TabLayout, plus a
 * back button that finishes the activity. Tab titles and type codes are paired by index, so each
 * fragment loads its own type of message. Pause and resume are reported to MobclickAgent.
 */
package com.prileza.messages;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.umeng.analytics.MobclickAgent;
import com.prileza.utils.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

public class Message extends android.support.v7.app.AppCompatActivity {
    private List<Fragment> fragments;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message);
        ActivityHelper.init(this);
        initViews();
    }
    private void initViews(){
        findViewById(R.id.bt_message_back).setOnClickListener(new MessageBackListener(this));
        TabLayout tabs = findViewById(R.id.tl_messages);
        ViewPager pager = findViewById(R.id.vp_messages);
        // pagerTitle and msgType must keep the same length and order: index i of each builds
        // fragment i, and the titles also label the tabs.
        String[] pagerTitle = new String[]{"系统消息", "活动促销"};

        String[] msgType = new String[]{"sys", "sales"};

        fragments = new ArrayList<>();
        for (int i = 0; i< pagerTitle.length; i++){
            Fragment fragment = BaseFragment.newInstance(pagerTitle[i], msgType[i]);
            fragments.add(fragment);
        }

        MessagePagerAdapter pagerAdapter = new MessagePagerAdapter(getSupportFragmentManager(),fragments,pagerTitle);
        pager.setAdapter(pagerAdapter);

        // Called after setAdapter so the tabs are built from the adapter's page titles.
        tabs.setupWithViewPager(pager);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(Message.this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(Message.this);
    }
}
