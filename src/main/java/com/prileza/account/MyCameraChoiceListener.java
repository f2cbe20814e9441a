/*
 * Photo dialog option that starts the camera with request code 2 and tells it to write the picture
 * to a file named after My's loginId, then closes the dialog.
 */
package com.prileza.account;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;

class MyCameraChoiceListener implements View.OnClickListener {
    final My activity;

    MyCameraChoiceListener(My activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 拍照，照片存到 onActivityResult 读取的文件
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The file sits in the external storage root, for example a loginId of 42 gives 42.jpg
        // there; each new capture for the same login overwrites it.
        File temp = new File(Environment.getExternalStorageDirectory() + "/" + this.activity.loginId + ".jpg");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(temp));
        this.activity.startActivityForResult(intent, 2);
        this.activity.dialog.dismiss();
    }
}
