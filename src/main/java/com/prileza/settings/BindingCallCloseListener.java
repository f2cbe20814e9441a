/*
 * Click listener that closes the binding screen by finishing the BindingCallActivity it was given.
 */
package com.prileza.settings;

import android.view.View;

// 关闭当前窗口监听器


class BindingCallCloseListener implements View.OnClickListener{
    final BindingCallActivity activity;

    BindingCallCloseListener(BindingCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
