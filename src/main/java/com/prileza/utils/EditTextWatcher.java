/*
 * Strips every character that is not an ASCII letter or digit from the given EditText after each
 * edit.
 */
package com.prileza.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 密码输入框只接受字母和数字，其他字符输入后即被去掉
 */
public class EditTextWatcher implements TextWatcher {
    private final EditText editText;

    public EditTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String allowed = text.replaceAll("[^a-zA-Z0-9]", "");
        // If this watcher is on editText, setText calls back here and the second pass finds no
        // change; the cursor goes to the end, e.g. "ab#1" becomes "ab1" with the cursor at 3.
        if (!allowed.equals(text)) {
            editText.setText(allowed);
            editText.setSelection(allowed.length());
        }
    }
}
