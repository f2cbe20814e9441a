/*
 * Dialog option that takes the bitmap shown in LongQRActivity's qrImage, decodes it as a QR code
 * with ZXing, and loads the decoded text as a URL in the activity's webView.
 */
package com.prileza.settings;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

// 识别图中二维码


class RecognizeListener implements View.OnClickListener{
    final LongQRActivity activity;

    RecognizeListener(LongQRActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed first, so it closes even when decoding fails.
        activity.dialog.dismiss();
        // The cast needs qrImage to hold a BitmapDrawable; any other drawable type throws
        // ClassCastException here.
        Bitmap bitmap = ((BitmapDrawable) activity.qrImage.getDrawable()).getBitmap();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One ARGB int per pixel, so a 500 by 500 image needs 250,000 ints, about 1 MB.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        // HybridBinarizer turns the luminance values into the black and white grid the reader
        // scans.
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
        try {
            Result result = new QRCodeReader().decode(binaryBitmap);
            activity.webView.loadUrl(result.getText());
        } catch (NotFoundException | ChecksumException | FormatException e) {
            Toast.makeText(activity, "未识别到二维码", Toast.LENGTH_SHORT).show();
        }
    }
}
