/*
 * Click handler holding BindingSuccessActivity; finishing it returns the user to the screen below
 * it.
 */
package com.prileza.settings;

import android.view.View;

// 绑定成功，确定后关闭当前窗口


class BindingSuccessOkListener implements View.OnClickListener{
    final BindingSuccessActivity activity;

    BindingSuccessOkListener(BindingSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
