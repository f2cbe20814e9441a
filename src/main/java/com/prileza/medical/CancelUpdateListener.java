package com.prileza.medical;

import android.content.DialogInterface;

class CancelUpdateListener implements DialogInterface.OnClickListener
{
    final UpdateHandler handler;
    
    CancelUpdateListener(UpdateHandler i)
    {
        this.handler = i;
    }
    
    @Override
    public void onClick(DialogInterface arg0, int arg1)
    {
        MainActivity.updatePromptEnabled = false;
    }
}
