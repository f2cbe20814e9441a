/*
 * Confirms a username edit. It copies the EditText's current text onto usernameButton and then
 * dismisses the activity's dialog.
 */
package com.prileza.account;

import android.view.View;
import android.widget.EditText;

class SetPersonInfoEditConfirmListener implements View.OnClickListener {
    final SetPersonInfoActivity activity;
    final EditText text;

    SetPersonInfoEditConfirmListener(SetPersonInfoActivity activity, EditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        String usernameEdited = this.text.getText().toString();
        // Only the button's label changes; this listener sets no field and sends no request.
        this.activity.usernameButton.setText(usernameEdited);
        this.activity.dialog.dismiss();
    }
}
