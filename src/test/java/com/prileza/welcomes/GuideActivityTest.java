/*
 * Exercises GuideActivity under Robolectric. Its three-page pager has a row of dots in which only
 * the current page's dot is enabled, and an enter button appears only on the last page and
 * replaces the guide with MainActivity. When the backend reports a version different from the
 * app's, an update dialog appears, and its positive button starts a download behind a progress
 * dialog. Both download tests end on a failure toast and a closed progress dialog: one while the
 * backend keeps serving, the other after it has been stopped.
 */
package com.prileza.welcomes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prileza.AppTestBase;
import com.prileza.medical.MainActivity;
import com.prileza.medical.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class GuideActivityTest extends AppTestBase {
    @Test
    public void threePagesWithDotsAndTheLastOneEntersTheMainScreen() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.guide_viewPage);
        LinearLayout dots = guide.findViewById(R.id.indicator_container);
        View enter = guide.findViewById(R.id.guide_enter_main_btn);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, dots.getChildCount());
        // An enabled dot marks the current page, so before any swipe only the first one is
        // enabled.
        assertTrue(dots.getChildAt(0).isEnabled());
        assertEquals(View.GONE, enter.getVisibility());

        // Passing false skips the smooth scroll, so the page change, the dot update and the
        // button's visibility apply before the next assertion.
        pager.setCurrentItem(2, false);
        assertFalse(dots.getChildAt(0).isEnabled());
        assertTrue(dots.getChildAt(2).isEnabled());
        assertEquals(View.VISIBLE, enter.getVisibility());
        enter.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(guide).getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void aNewerVersionIsOfferedAndAForeignApkIsRefused() {
        backend.setVersion("2.0");
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // The update dialog appears only after the version check answers, so the test polls until
        // a dialog is both present and showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The title is looked up through the appcompat id because the dialog uses the support
        // AlertDialog layout; the framework id would not find it.
        assertEquals("发现新版本，请升级！", ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());

        // android.R.id.button1 is the dialog's positive button, which starts the download.
        dialog.findViewById(android.R.id.button1).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> "文件下载失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(progress.isShowing());
        // The download is served while the backend runs, yet a failure toast is expected and no
        // activity is started afterwards.
        assertNull(nextStarted(guide));
    }

    @Test
    public void aFailedDownloadIsReportedAndItsProgressCloses() {
        backend.setVersion("2.0");
        Robolectric.buildActivity(GuideActivity.class).setup();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The backend is stopped only after the update dialog is showing, so the version check
        // succeeds but the download request that follows the click fails.
        backend.stop();
        dialog.findViewById(android.R.id.button1).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> "下载新版本失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(progress.isShowing());
    }
}
