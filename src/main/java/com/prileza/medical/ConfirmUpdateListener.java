package com.prileza.medical;

import android.content.DialogInterface;

class ConfirmUpdateListener implements DialogInterface.OnClickListener
{
    final UpdateHandler handler;
    
    ConfirmUpdateListener(UpdateHandler i)
    {
        this.handler = i;
    }
    
    @Override
    public void onClick(DialogInterface arg0, int arg1)
    {
        this.handler.activity.showDownloadDialog();
    }
}
