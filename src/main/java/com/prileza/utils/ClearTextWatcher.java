/*
 * Text watcher that shows its clear button while the watched field has text and hides it when the
 * field is empty.
 */
package com.prileza.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

/**
 * 输入框有内容时显示清除按钮，没有内容时隐藏
 */
final class ClearTextWatcher implements TextWatcher {
    final ImageView clearButton;

    ClearTextWatcher(ImageView clearButton) {
        this.clearButton = clearButton;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift.
        clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
