/*
 * Starts the APK download from a worker thread. Exceptions thrown while building or enqueuing the
 * request become message 1 to the update handler, while failures after the enqueue are reported by
 * ApkDownloadCallback.
 */
package com.prileza.welcomes;

import android.app.ProgressDialog;
import android.os.Message;

 class DownloadThread extends Thread {
     final GuideActivity activity;
     final ProgressDialog dialog;

     DownloadThread(GuideActivity activity, ProgressDialog dialog) {
         this.activity = activity;
         this.dialog = dialog;
     }

    @Override
    public void run() {
        try {
            // 开启线程下载
            activity.downloadApk(activity.downloadUrl, dialog);
        } catch (Exception e) {
            Message msg = new Message();
            msg.what = 1;
            activity.updateHandler.sendMessage(msg);
            e.printStackTrace();
        }
    }
}
