package com.prileza.medical;

import android.content.Intent;
import android.view.View;

import com.prileza.nearbys.Search;

class SearchClickListener2 implements View.OnClickListener {
    private final MainActivity activity;

    SearchClickListener2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, Search.class));
    }
}
