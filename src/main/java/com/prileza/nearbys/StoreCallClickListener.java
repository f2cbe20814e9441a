/*
 * The number is read from storeTell at click time, so later changes to that field are used; a null
 * value would produce the URI "tel:null".
 */
package com.prileza.nearbys;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The store screen's phone button: calls the store's number (the app holds the CALL_PHONE
 * permission).
 */
class StoreCallClickListener implements View.OnClickListener {
    final StorePositionActivity activity;

    StoreCallClickListener(StorePositionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + this.activity.storeTell));
        this.activity.startActivity(intent);
    }
}
