/*
 * Dialog button listener that begins the update by asking the handler's activity to show its
 * download progress dialog and start the update thread.
 */
package com.prileza.medical;

import android.content.DialogInterface;

class ConfirmUpdateListener implements DialogInterface.OnClickListener
{
    final UpdateHandler handler;
    
    ConfirmUpdateListener(UpdateHandler handler)
    {
        this.handler = handler;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        this.handler.activity.showDownloadDialog();
    }
}
