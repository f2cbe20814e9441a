/*
 * Submit-button listener for reports: the keyboard of the content field is hidden first, then
 * submitReport is called.
 */
package com.prileza.settings;

import android.view.View;

import com.prileza.utils.ActivityHelper;

// 提交信息监听器


class ReportCommitSubmitListener implements View.OnClickListener {
    final ReportCommitActivity activity;

    ReportCommitSubmitListener(ReportCommitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityHelper.hideKeyboard(activity.contentEdit, activity);
        activity.submitReport();
    }
}
