/*
 * Checks, under Robolectric, the size of the bitmap that BarcodeUtils.createBarcode draws when the
 * number is printed beneath the bars, and that it returns null rather than throwing for text it
 * cannot encode.
 */
package com.prileza.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BarcodeUtilsTest {
    @Test
    public void theNumberBeneathTheBarcodeKeepsTheImageAsWideAsItsWidestPart() {
        Bitmap barcode = BarcodeUtils.createBarcode(RuntimeEnvironment.getApplication(), "031234567890123456", 800, 400, true);
        assertEquals(840, barcode.getWidth()); // the number's line: 800 + 40
        // With the number drawn, the height is twice the requested 400, so callers cannot assume
        // the requested height is the image height.
        assertEquals(800, barcode.getHeight());
    }

    @Test
    public void aCodeTheSymbologyCannotEncodeGivesNoImage() {
        // The last argument is false, so no number line is asked for; the null comes from the text
        // alone.
        assertNull(BarcodeUtils.createBarcode(RuntimeEnvironment.getApplication(), "付款码", 800, 400, false));
    }
}
