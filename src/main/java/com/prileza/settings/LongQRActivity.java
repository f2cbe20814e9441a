/*
 * Renders the url string as a 400 by 400 QR image when the screen is created, shows it in qrImage
 * and hands long presses to LongQRLongClickListener. showRecognizeDialog builds a custom dialog
 * whose button is handled by RecognizeListener. It keeps that dialog in the dialog field, where
 * code holding this activity can reach it.
 */
package com.prileza.settings;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.prileza.medical.R;

import java.util.HashMap;
import java.util.Map;

public class LongQRActivity extends android.support.v7.app.AppCompatActivity {

    private String url = "www.baidu.com";
    ImageView qrImage;
    WebView webView;

    /**
     * Encodes with UTF-8 as the character set, then copies the matrix row by row into a pixel
     * array indexed y * width + x; with width 400, the module at x 3, y 2 lands at index 803. Set
     * modules become Color.TRANSPARENT and clear ones become white. Because RGB_565 stores no
     * alpha, the transparent value is drawn as black. Returns null if encoding fails.
     */
    private Bitmap encodeQrCode(String content, int width, int height) {
        QRCodeWriter writer = new QRCodeWriter();
        Bitmap bitmap;
        try {
            Map<EncodeHintType, String> hints = new HashMap<EncodeHintType, String>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = Color.TRANSPARENT;
                    } else {
                        pixels[y * width + x] = Color.WHITE;
                    }
                }
            }
            bitmap = Bitmap.createBitmap(pixels, 0, width, width, height,Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
        return bitmap;
    }
    Dialog dialog;
    final void showRecognizeDialog() {
        View view = LayoutInflater.from(this).inflate(
                R.layout.layout_custom_dialog, null);
        TextView contentTitle = (TextView) view
                .findViewById(R.id.custom_dialog_content);
        contentTitle.setText("");
        RadioButton confirmButton = (RadioButton) view
                .findViewById(R.id.custom_dialog_button);
        confirmButton.setText("识别图中二维码");
        EditText editText = (EditText) view
                .findViewById(R.id.custom_dialog_edit);
        confirmButton.setOnClickListener(new RecognizeListener(this));
        dialog = new android.support.v7.app.AlertDialog.Builder(this).setView(view).create();
        dialog.show();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_long_qr);
        qrImage = (ImageView) findViewById(R.id.qr_code_view);
        webView = (WebView) findViewById(R.id.qr_code_webview);
        // A null result from a failed encode leaves the image view empty.
        Bitmap bitmap = encodeQrCode(url, 400, 400);
        qrImage.setImageBitmap(bitmap);
        qrImage.setOnLongClickListener(new LongQRLongClickListener(this));
    }
}
