/*
 * Pairs an input field with a clear button: the field's text changes go to a ClearTextWatcher
 * holding the button, and a click on the button empties the field.
 */
package com.prileza.utils;

import android.widget.EditText;
import android.widget.ImageView;

/**
 * 封装的清楚输入框文案的部分
 */

public class ClearTextBinder  {


    /**
     * @param mEtClearText 输入框
     * @param ivClearText 清除按钮
     */
    public  static void  bindClearButton( EditText mEtClearText, ImageView ivClearText){
        mEtClearText.addTextChangedListener(new ClearTextWatcher(ivClearText));
        ivClearText.setOnClickListener(new ClearTextOnClickListener(mEtClearText));
    }
}
