/*
 * Click listener that opens the Search screen from MainActivity with an explicit intent carrying
 * no extras.
 */
package com.prileza.medical;

import android.content.Intent;
import android.view.View;

import com.prileza.nearbys.Search;

class SearchClickListener implements View.OnClickListener
{
    final MainActivity activity;

    SearchClickListener(MainActivity activityInstance)
    {
        this.activity = activityInstance;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(activity, Search.class);
        this.activity.startActivity(intent);
    }
}
