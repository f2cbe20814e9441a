/*
 * Background thread that runs downloadApk with the saved URL and dialog. An exception thrown by
 * that call is logged and turned into message 1, which shows the download-failed toast.
 */
package com.prileza.settings;

import android.app.ProgressDialog;
import android.os.Message;

class SettingDownloadThread extends Thread {
    final Setting setting;
    final ProgressDialog dialog;

    SettingDownloadThread(Setting setting, ProgressDialog dialog) {
        this.setting = setting;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        try {
            setting.downloadApk(setting.downloadUrl, dialog);
        } catch (Exception e) {
            android.os.Message msg = new Message();
            msg.what = 1;
            setting.handler.sendMessage(msg);
            e.printStackTrace();
        }
    }
}
