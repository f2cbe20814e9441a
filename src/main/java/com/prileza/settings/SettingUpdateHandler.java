/*
 * Handles version-check results: case 0 offers an upgrade dialog, and case 1 shows the
 * download-failed toast.
 */
package com.prileza.settings;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.prileza.medical.R;

class SettingUpdateHandler extends Handler {
    final Setting activity;

    SettingUpdateHandler(Setting activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // Any difference from versionName counts, not only a higher version. latestVersion
                // must be non-null here, since equals is called on it.
                if (!activity.latestVersion.equals(activity.versionName)) {
                    activity.passwordDialog = new android.support.v7.app.AlertDialog.Builder(activity).setTitle("发现新版本，请升级！").setIcon(R.mipmap.download_apk).setPositiveButton("确定", new SettingUpdateConfirmListener(this)).setNegativeButton("取消", new SettingUpdateCancelListener(this)).create();
                    activity.passwordDialog.show();
                }
                break;
            case 1://下载失败
                Toast.makeText(activity, "下载新版本失败", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
