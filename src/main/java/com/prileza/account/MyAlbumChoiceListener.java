/*
 * Photo dialog option that opens an image picker over external images; the choice returns to My's
 * onActivityResult under request code 1, and the dialog is closed right away.
 */
package com.prileza.account;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

class MyAlbumChoiceListener implements View.OnClickListener {
    final My activity;

    MyAlbumChoiceListener(My activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 从相册选择图片
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        this.activity.startActivityForResult(intent, 1);
        this.activity.dialog.dismiss();
    }
}
