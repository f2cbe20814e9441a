/*
 * Click listener that finishes the report screen, closing the ReportCommitActivity it was built
 * with.
 */
package com.prileza.settings;

import android.view.View;

// 关闭当前窗口监听器


class ReportCommitCloseListener implements View.OnClickListener {
    final ReportCommitActivity activity;

    ReportCommitCloseListener(ReportCommitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
