/*
 * Streams the downloaded package to a file while updating the progress dialog, then installs it
 * and reports success on the UI thread. Any error during the copy dismisses the dialog and shows a
 * failure toast. A transport failure posts message 1 instead.
 */
package com.prileza.settings;

import android.app.ProgressDialog;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Response;

class SettingDownloadCallback implements okhttp3.Callback {
    final Setting setting;
    final File file;
    final ProgressDialog dialog;

    SettingDownloadCallback(Setting setting, File file, ProgressDialog dialog) {
        this.setting = setting;
        this.file = file;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(okhttp3.Call call, Response response) {
        InputStream is = null;
        // Copies in 2048-byte chunks; a read may return fewer bytes, so only len bytes are written
        // each time.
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
                // This is the percentage of bytes received so far. For example, with total 8192,
                // after two full chunks sum is 4096 and progress is 50.
                int progress = (int) (sum * 1.0f / total * 100);
                dialog.setProgress(progress);
            }
            fos.flush();
            // 下载完成，回到主线程安装和提示
            setting.runOnUiThread(() -> {
                setting.installApk(file);
                dialog.dismiss();
                Toast.makeText(setting, "文件下载成功", Toast.LENGTH_SHORT).show();
            });
        } catch (Exception e) {
            dialog.dismiss();
            setting.runOnUiThread(() -> Toast.makeText(setting, "文件下载失败", Toast.LENGTH_SHORT).show());
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                }
            }
        }
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {
        dialog.dismiss();
        setting.handler.sendEmptyMessage(1);
    }
}
