/*
 * Shows a screen whose back image and OK button each get a listener built with this activity, and
 * reports pause and resume to MobclickAgent.
 */
package com.prileza.settings;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import com.umeng.analytics.MobclickAgent;
import com.prileza.medical.R;
import com.prileza.utils.ActivityHelper;

public class BindingSuccessActivity extends android.support.v7.app.AppCompatActivity {
    private ImageView backButton;
    private Button okButton;

    private void initViews() {
        backButton = (ImageView) findViewById(R.id.binding_success_imageview_back);
        okButton = (Button) findViewById(R.id.binding_success_button_ok);
        // Both listeners receive the activity, so their click actions run against it. initViews
        // must follow setContentView, or the view lookups find nothing.
        backButton.setOnClickListener(new BindingSuccessCloseListener(this));
        okButton.setOnClickListener(new BindingSuccessOkListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding_success);
        ActivityHelper.init(this);
        initViews();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(BindingSuccessActivity.this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(BindingSuccessActivity.this);
    }
}
