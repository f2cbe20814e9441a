/*
 * Click listener that finishes the feedback screen; it holds only the OpinionCommitActivity it
 * closes.
 */
package com.prileza.settings;

import android.view.View;

// 关闭当前窗口监听器


class OpinionCommitCloseListener implements View.OnClickListener{
    final OpinionCommitActivity activity;

    OpinionCommitCloseListener(OpinionCommitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
