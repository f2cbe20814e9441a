/*
 * Shows the no-internet screen and sends the user on to the guide screen when its button is
 * tapped, through ToGuideClickListener, which also closes this activity.
 */
package com.prileza.utils;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.RadioButton;

public class NoInternetActivity extends AppCompatActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nointernet);

        ActivityHelper.init(this);

        // Looked up after setContentView, because the button exists only once the layout is
        // inflated.
        RadioButton radioButton= (RadioButton) findViewById(R.id.btn_zzai_nointernet);
        //设置监听点击事件
        radioButton.setOnClickListener(new ToGuideClickListener(this));
    }
}
