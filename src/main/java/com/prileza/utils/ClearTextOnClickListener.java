/*
 * Empties the bound EditText whenever the view it listens on is clicked, whichever view that is.
 */
package com.prileza.utils;

import android.view.View;
import android.widget.EditText;

final class ClearTextOnClickListener implements View.OnClickListener {
    final EditText editText;

    ClearTextOnClickListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void onClick(View v) {
        editText.setText("");
    }
}
