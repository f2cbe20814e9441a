/*
 * Handles the update dialog's positive button by reaching the activity through the handler and
 * starting the APK download.
 */
package com.prileza.welcomes;

import android.content.DialogInterface;

 class ConfirmClickListener implements DialogInterface.OnClickListener {
     final UpdateHandler handler;

     ConfirmClickListener(UpdateHandler updateHandler) {
         handler = updateHandler;
     }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        /* 如果单击“确定”下载新版本并安装 */
        handler.activity.startDownload();
    }
}
