package com.prileza.account;

import android.view.View;

class MyConditionalClickListener implements View.OnClickListener {
    final My activity;

    MyConditionalClickListener(My activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(this.activity.isMain.equals("yes")) {
            this.activity.showPhotoDialog();
        }
    }
}
