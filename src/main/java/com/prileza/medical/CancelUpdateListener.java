/*
 * Dialog button listener that clears the static update prompt flag, so MainActivity's onResume
 * skips version checks until the process starts again.
 */
package com.prileza.medical;

import android.content.DialogInterface;

class CancelUpdateListener implements DialogInterface.OnClickListener
{
    final UpdateHandler handler;
    
    CancelUpdateListener(UpdateHandler handler)
    {
        this.handler = handler;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        MainActivity.updatePromptEnabled = false;
    }
}
