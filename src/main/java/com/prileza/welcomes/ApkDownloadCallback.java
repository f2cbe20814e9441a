/*
 * Receives the result of the APK request. A network failure dismisses the progress dialog and
 * posts message 1 to the activity's handler. A response is streamed into the target file with
 * progress updates and then passed to installApk. OkHttp runs both paths off the main thread, so
 * toasts go through runOnUiThread.
 */
package com.prileza.welcomes;

import android.app.ProgressDialog;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

 class ApkDownloadCallback implements Callback {
     final GuideActivity activity;
     final File file;
     final ProgressDialog dialog;

     ApkDownloadCallback(GuideActivity activity, File file, ProgressDialog dialog) {
         this.activity = activity;
         this.file = file;
         this.dialog = dialog;
     }

    @Override
    public void onFailure(Call call, IOException e) {
        dialog.dismiss();
        // Message 1 makes UpdateHandler show the failure toast and dismiss the update dialog on
        // the main thread.
        activity.updateHandler.sendEmptyMessage(1);
    }

    @Override
    public void onResponse(Call call, Response response) {
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;

        try {
            is = response.body().byteStream();
            long total = response.body().contentLength();
            fos = new FileOutputStream(file);
            long sum = 0;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
                // This is the percentage of contentLength received so far, truncated to an int:
                // 1024 of 4096 bytes gives 25, and 1000 of 3000 gives 33.
                int progress = (int) (sum * 1.0f / total * 100);
                //更新进度
                dialog.setProgress(progress);
                }
            // The stream is flushed before installApk so the written bytes are in the file when
            // the package manager reads its signature.
            fos.flush();
            // 下载完成
            activity.installApk(file);
            dialog.dismiss();
            activity.runOnUiThread(() -> Toast.makeText(activity, "文件下载成功", Toast.LENGTH_SHORT).show());

        } catch (Exception e) {
            // This block also runs when installApk rejects the signature with a SecurityException,
            // so a mismatch ends with the same failure toast.
            dialog.dismiss();
            activity.runOnUiThread(() -> Toast.makeText(activity, "文件下载失败", Toast.LENGTH_SHORT).show());
        } finally {
            try {
                if (is != null)
                    is.close();
            } catch (IOException e) {
            }
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
            }
        }
    }
}
