/*
 * Runs the APK download on its own thread so the main thread is not blocked.
 */
package com.prileza.medical;

import android.app.ProgressDialog;
import android.os.Message;

class UpdateThread extends Thread {
    private final MainActivity activity;
    private final ProgressDialog progressDialog;

    UpdateThread(MainActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
        try {
            // downloadApk is given the progress dialog so it can report progress to it.
            activity.downloadApk(activity.downloadUrl, progressDialog);
        } catch (Exception e) {
            Message message = new Message();
            message.what = 2;
            activity.updateHandler.sendMessage(message);
            e.printStackTrace();
        }
    }
}
