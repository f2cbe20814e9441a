/*
 * Submit-button listener for feedback: it first hides the soft keyboard of the content field, then
 * calls submitFeedback.
 */
package com.prileza.settings;

import android.view.View;

import com.prileza.utils.ActivityHelper;

// 提交信息监听器


class OpinionCommitSubmitListener implements View.OnClickListener{
    final OpinionCommitActivity activity;

    OpinionCommitSubmitListener(OpinionCommitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityHelper.hideKeyboard(activity.contentEdit, activity);
        activity.submitFeedback();
    }
}
