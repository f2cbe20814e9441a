/*
 * Returning true consumes the long press, so no click follows it on release.
 */
package com.prileza.settings;

import android.view.View;

// 长按二维码弹出识别对话框


class LongQRLongClickListener implements View.OnLongClickListener{
    final LongQRActivity activity;

    LongQRLongClickListener(LongQRActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        activity.showRecognizeDialog();
        return true;
    }
}
