/*
 * Drives the guide pager's side effects. It lights the dot matching the selected page and shows
 * the enter button only on the last page. When guideStep is 1, it leaves for the main screen once
 * the last page has fully settled.
 */
package com.prileza.welcomes;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

import com.prileza.medical.MainActivity;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final GuideActivity activity;

    PageChangeListener(GuideActivity activity) {
        this.activity = activity;
    }

    //ViewPage滑动事件响应
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Log.d("tester", "onPageScrolled() returned: position:" + position + ";positionOffset:" + positionOffset + ";positionOffsetPixels:" + positionOffsetPixels + ";---state:" + activity.guideStep);
        // Position 2 with zero offset means the third page is at rest, with no drag toward a
        // neighbouring page.
        if (position == 2 && positionOffset == 0.0F && positionOffsetPixels == 0 && activity.guideStep == 1) {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }
        if (position == 2) {
            activity.enterButton.setVisibility(View.VISIBLE);
            // A new listener is attached on every scroll callback while the last page is showing.
            activity.enterButton.setOnClickListener(new EnterMainClickListener(this));
        } else {
            activity.enterButton.setVisibility(View.GONE);
        }
    }

    //ViewPage滚动到某个具体页面后响应
    @Override
    public void onPageSelected(int position) {
        //前一个占位图取消点亮
        activity.indicatorLayout.getChildAt(activity.currentIndex).setEnabled(false);
        //设置当前占位图
        activity.indicatorLayout.getChildAt(position % activity.imageViews.size()).setEnabled(true);
        activity.currentIndex = position % activity.imageViews.size();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
