/*
 * Streams an HTTP response body into a file in 2048-byte chunks, updating a progress dialog as it
 * goes, then passes the file to the activity for installation. A network failure is reported to
 * the activity's update handler as message 2. A failure while copying shows a toast instead, and
 * the dialog is dismissed in both cases. The toasts go through runOnUiThread because these
 * callbacks may run off the main thread.
 */
package com.prileza.medical;

import android.app.ProgressDialog;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class DownloadCallback implements Callback {
    private final MainActivity activity;
    private final File outputFile;
    private final ProgressDialog progressDialog;

    DownloadCallback(MainActivity activity, File outputFile, ProgressDialog progressDialog) {
        this.activity = activity;
        this.outputFile = outputFile;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        progressDialog.dismiss();
        // Message 2 is the same code that UpdateThread sends when starting the download throws.
        activity.updateHandler.sendEmptyMessage(2);
    }

    @Override
    public void onResponse(Call call, Response response) {
        InputStream inputStream = null;
        FileOutputStream outputStream = null;

        byte[] buffer = new byte[2048];

        try {
            inputStream = response.body().byteStream();
            long totalSize = response.body().contentLength();
            outputStream = new FileOutputStream(outputFile);

            long downloadedSize = 0;
            int bytesRead;

            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
                downloadedSize += bytesRead;

                // 计算下载进度..
                int progress = (int) (1.0f * downloadedSize / totalSize * 100.0f);
                progressDialog.setProgress(progress);
            }

            // 刷新流
            outputStream.flush();

            // The install starts before the dialog closes and the success toast appears. All three
            // happen only after every byte has been written and flushed.
            activity.installApk(outputFile);
            progressDialog.dismiss();
            activity.runOnUiThread(() -> Toast.makeText(activity, "文件下载成功", Toast.LENGTH_SHORT).show());

        } catch (Exception e) {
            progressDialog.dismiss();
            activity.runOnUiThread(() -> Toast.makeText(activity, "文件下载失败", Toast.LENGTH_SHORT).show());
        } finally {
            // 关闭流
            if (inputStream != null) {
                // Close errors are swallowed so that the output stream still gets closed.
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
