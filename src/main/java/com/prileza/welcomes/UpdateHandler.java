/*
 * Turns messages posted from other threads into UI work on the activity's thread: a version
 * mismatch opens the update prompt, and a download failure shows a toast and closes the prompt.
 */
package com.prileza.welcomes;

import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.prileza.medical.R;

class UpdateHandler extends Handler {
    final GuideActivity activity;

    UpdateHandler(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // what 0 means the version is checked; what 1 means a download failure sent by
        // DownloadThread or ApkDownloadCallback. Any other value is ignored.
        switch (msg.what) {
            case 0:
                // 版本号不同提示更新
                if (!activity.latestVersion.equals(activity.currentVersion)) {
                    activity.updateDialog = new AlertDialog.Builder(activity).setTitle("发现新版本，请升级！").setIcon(R.mipmap.download_apk).setPositiveButton("确定", new ConfirmClickListener(this)).setNegativeButton("取消", new CancelClickListener(this)).create();
                    activity.updateDialog.show();
                }
                break;
            case 1:
                Toast.makeText(activity, "下载新版本失败", Toast.LENGTH_SHORT).show();
                // updateDialog exists here because a download only starts from this dialog's
                // positive button.
                activity.updateDialog.dismiss();
                break;
        }
    }
}
