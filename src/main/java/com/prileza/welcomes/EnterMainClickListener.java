/*
 * Click handler that leaves the guide for MainActivity, using the activity held by the given page
 * change listener.
 */
package com.prileza.welcomes;

import android.content.Intent;
import android.view.View;

import com.prileza.medical.MainActivity;

/**
 * Opens MainActivity and finishes the guide so that Back does not return to it.
 */
class EnterMainClickListener implements View.OnClickListener {
    final PageChangeListener pageChangeListener;

    EnterMainClickListener(PageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    /* 点击按钮进入主页面 */
    @Override
    public void onClick(View v) {
        pageChangeListener.activity.startActivity(new Intent(pageChangeListener.activity, MainActivity.class));
        // Finishing right after starting takes the guide off the back stack.
        pageChangeListener.activity.finish();
    }
}
