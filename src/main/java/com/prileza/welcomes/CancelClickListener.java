/*
 * Handles the update dialog's negative button; a click does nothing beyond the dialog's own
 * dismissal.
 */
package com.prileza.welcomes;

import android.content.DialogInterface;

 class CancelClickListener implements DialogInterface.OnClickListener {
     final UpdateHandler handler;

     CancelClickListener(UpdateHandler updateHandler) {
         handler = updateHandler;
     }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
