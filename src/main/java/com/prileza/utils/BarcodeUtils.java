/*
 * Renders a string as a CODE_128 barcode bitmap with zxing and, on request, stacks a bitmap of the
 * same text beneath it. createBarcode encodes the barcode, renders the text through an off-screen
 * TextView's drawing cache, and then draws both onto one new bitmap at fixed offsets. A null from
 * encoding, for text the format rejects, flows through combineBitmaps, so the whole call returns
 * null.
 */
package com.prileza.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

/**
 * @备注：用以生成条形码
 * This class creates a Barcode Bitmap. Optionally the Barcode data is drawn as Text at the bottom of the Barcode Image.
 */
public class BarcodeUtils {

    /**
     * Creates a Barcode Bitmap, optionally draws the Barcode Number as Text beneath the Barcode and returns the created Bitmap
     */
    public static Bitmap createBarcode(Context context, String barcode, int outputX, int outputY, boolean displayBarcodeNumber) {
        BarcodeFormat format = BarcodeFormat.CODE_128;
        Bitmap newBitmap = null;
        if (displayBarcodeNumber) { // include the Barcode Number beneath the Barcode
            Bitmap barcodeBitMap = BarcodeUtils.encodeBarcode(barcode, format, outputX, outputY);
            // The text strip is 40 px wider than the requested barcode width, e.g. 300 gives 340,
            // and as tall as the requested barcode height.
            Bitmap textBitMap = BarcodeUtils.createTextBitmap(barcode, outputX + 40, outputY, context);
            // The text goes at x = 0 and y = outputY, the requested barcode height.
            PointF point = new PointF(0, outputY);

            // With outputX 300 and outputY 100 the result is max(barcode width + 20, 340) wide and
            // barcode height + 100 tall.
            newBitmap = BarcodeUtils.combineBitmaps(barcodeBitMap, textBitMap, point);
        } else { // no Barcode Number beneath the Barcode
            newBitmap = BarcodeUtils.encodeBarcode(barcode, format, outputX, outputY);
        }

        return newBitmap;
    }


    /**
     * Combines two Bitmaps appended beneath each other.
     *
     * @return The combined bitmap, or null if an argument is null. Height equals first+second map. Width is the wider of the first map plus 20 and the second map
     */
    protected static Bitmap combineBitmaps(Bitmap firstPartBitmap, Bitmap secondPartBitmap, PointF secondPartRelativePosition) {
        Bitmap bmOverlay = null;

        // Any null argument, including a barcode that failed to encode, yields null rather than a
        // partial image.
        if (firstPartBitmap != null && secondPartBitmap != null && secondPartRelativePosition != null) {

            bmOverlay = Bitmap.createBitmap(
                    Math.max(firstPartBitmap.getWidth() + 20, secondPartBitmap.getWidth()),
                    firstPartBitmap.getHeight() + secondPartBitmap.getHeight(), Bitmap.Config.ARGB_4444);

            Canvas canvas = new Canvas(bmOverlay);
            // The first bitmap is shifted 20 px right, which is why the combined width allows
            // first width + 20.
            canvas.drawBitmap(firstPartBitmap, 20, 0, null);

            // The second bitmap is placed at the given point in the combined bitmap's coordinates;
            // a point at or below the first image's height keeps the two from overlapping.
            canvas.drawBitmap(secondPartBitmap, secondPartRelativePosition.x, secondPartRelativePosition.y, null);
            canvas.save(Canvas.ALL_SAVE_FLAG);
            canvas.restore();
        }
        return bmOverlay;
    }

    /**
     * Creates a Bitmap that can be drawn onto a Canvas
     * <p/>
     * The Bitmap contains the Barcode Number
     */
    protected static Bitmap createTextBitmap(String barcodeNo, int drawViewWidth, int drawViewHeight, Context context) {
        TextView tv = new TextView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tv.setLayoutParams(layoutParams);
        tv.setText(barcodeNo);
        // setHeight and setWidth fix both the minimum and maximum size, so the UNSPECIFIED measure
        // below still yields exactly drawViewWidth × drawViewHeight.
        tv.setHeight(drawViewHeight);

        tv.setGravity(Gravity.CENTER_HORIZONTAL);

        tv.setWidth(drawViewWidth);
        tv.setDrawingCacheEnabled(true);
        tv.setTextColor(Color.BLACK);

        tv.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // The view is never attached to a parent, so these explicit measure and layout calls are
        // what give it a size before the drawing cache is built.
        tv.layout(0, 0, tv.getMeasuredWidth(), tv.getMeasuredHeight());

        tv.buildDrawingCache();
        Bitmap bitmap = tv.getDrawingCache();

        return bitmap;
    }

    /**
     * Encodes the provided Barcode Number into a Barcode Bitmap of the specified format, or returns null if the format cannot encode it
     */
    protected static Bitmap encodeBarcode(String barcodeNo, BarcodeFormat format, int width, int height) {
        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix matrix = null;

        try {
            matrix = writer.encode(barcodeNo, format, width, height, null);
        } catch (WriterException | IllegalArgumentException e) {
            // Both zxing encoding errors and invalid arguments end in null after the stack trace
            // is printed.
            e.printStackTrace();
            return null;
        }

        int matrixWidth = matrix.getWidth();
        int matrixHeight = matrix.getHeight();
        int[] pixels = new int[matrixWidth * matrixHeight];

        for (int y = 0; y < matrixHeight; y++) {
            int offset = y * matrixWidth;
            for (int x = 0; x < matrixWidth; x++) {
                // Row-major fill: module (x, y) goes to index y × width + x, e.g. (1, 2) in a
                // 4-wide matrix is index 9; set modules become black, the rest white.
                pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
        return bitmap;
    }
}
