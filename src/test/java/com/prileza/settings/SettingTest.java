/*
 * Drives the settings screen: the version shown, an update whose download must pass a signature
 * check, sharing, cache clearing, the pay-password switch kept in the payinginsertpasswd
 * preferences, and rows that need a session. backend.setVersion makes the server offer a newer
 * version, so the update row shows a confirm dialog and then a ProgressDialog for the download.
 * Rows that need a login start LoginActivity with a tag, and the tag 5 round trip shows that the
 * tag decides where login leads afterwards.
 */
package com.prileza.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.prileza.AppTestBase;
import com.prileza.medical.R;
import com.prileza.payings.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class SettingTest extends AppTestBase {
    /**
     * Drawable ids of the switch image, compared through the shadow's created-from resource id.
     */
    private static final int SWITCH_ON = R.drawable.checksw1;
    private static final int SWITCH_OFF = R.drawable.checksw2;

    private static Setting open() {
        return Robolectric.buildActivity(Setting.class).setup().get();
    }

    @Test
    public void showsTheVersionAndRefusesAnUpdateThatFailsTheSignatureCheck() {
        Setting setting = open();
        assertEquals("1.0", ((TextView) setting.findViewById(R.id.setting_textview_banben)).getText().toString());

        // A server version above the installed 1.0 makes the update row offer a download.
        backend.setVersion("2.0");
        setting.findViewById(R.id.setting_relayout_banbengengxin).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        waitFor(() -> ShadowToast.showedToast("更新包校验失败"));
        // The download reaches 100 percent but fails the check, so the dialog closes, the saved
        // file is deleted and no install activity is started.
        assertEquals(100, progress.getProgress());
        assertFalse(progress.isShowing());
        assertFalse(new File(setting.getFilesDir(), "示例应用.apk").exists());
        assertNull(nextStarted(setting));
    }

    @Test
    public void aFailedDownloadIsReported() {
        Setting setting = open();
        backend.setVersion("2.0");
        setting.findViewById(R.id.setting_relayout_banbengengxin).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        // Stopped after the confirm dialog shows but before it is accepted, so the version check
        // succeeds and only the download fails.
        backend.stop();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> "下载新版本失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(progress.isShowing());
    }

    @Test
    public void sharesTitleAndUrlAndClearsTheCache() throws Exception {
        Setting setting = open();
        setting.findViewById(R.id.setting_relayout_fenxiangAPP).performClick();
        Intent chooser = nextStarted(setting);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(setting.getString(R.string.share_title), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(setting.getString(R.string.share_url)));

        // Reports external storage as mounted so the external cache directory is in play alongside
        // the internal one.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertTrue(new File(setting.getCacheDir(), "a.tmp").createNewFile());
        assertTrue(new File(setting.getExternalCacheDir(), "b.tmp").createNewFile());
        setting.findViewById(R.id.setting_relayout_qingchuhuancun).performClick();
        // Clearing must empty both cache directories.
        assertEquals(0, setting.getCacheDir().list().length);
        assertEquals(0, setting.getExternalCacheDir().list().length);
        assertEquals("缓存已清空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void paySwitchAsksTheLoginPasswordToTurnOnAndNothingToTurnOff() {
        login(PHONE, PASSWORD);
        Setting setting = open();
        ImageView image = setting.findViewById(R.id.setting_switch_iamgebutton);

        image.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.custom_dialog_edit)).setText("000000");
        dialog.findViewById(R.id.custom_dialog_button).performClick();
        assertEquals("密码输入错误！", ShadowToast.getTextOfLatestToast());
        // A wrong password writes nothing, so the pref stays at its "" default.
        assertEquals("", prefs("payinginsertpasswd").getString("switch", ""));

        ((EditText) dialog.findViewById(R.id.custom_dialog_edit)).setText(PASSWORD);
        dialog.findViewById(R.id.custom_dialog_button).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(SWITCH_ON, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals("switch", prefs("payinginsertpasswd").getString("switch", ""));
        // A newly built screen reads the pref and shows the switch on, so the state outlasts the
        // activity.
        assertEquals(SWITCH_ON, shadowOf(((ImageView) open().findViewById(R.id.setting_switch_iamgebutton)).getDrawable()).getCreatedFromResId());

        image.performClick();
        // Turning the switch off opens no new dialog, since the latest dialog is still the
        // password one, and it empties the pref.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        assertEquals(SWITCH_OFF, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals("", prefs("payinginsertpasswd").getString("switch", ""));
    }

    @Test
    public void rowsGoThroughLoginWithTheirTagWhenNobodyIsLoggedIn() {
        Setting setting = open();
        // Each pair is a row id and the tag that row must put on the login intent.
        int[][] rows = {{R.id.setting_relayout_bangdingqinqing, 4}, {R.id.setting_relayout_qinqinghaoma, 4},
                {R.id.setting_relayout_yijianfankui, 5}, {R.id.setting_relayout_liuyan, 6}};
        for (int[] row : rows) {
            setting.findViewById(row[0]).performClick();
            Intent next = nextStarted(setting);
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(row[1], next.getIntExtra("tag", 0));
        }
        // The QR row needs no session.
        setting.findViewById(R.id.setting_relayout_erweima).performClick();
        assertEquals(LongQRActivity.class.getName(), nextStarted(setting).getComponent().getClassName());

        // Login started with tag 5 must lead, once it succeeds, to the feedback screen, which is
        // that row's own target.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("tag", 5)).setup().get();
        ((EditText) login.findViewById(R.id.login_et_userName)).setText(PHONE);
        ((EditText) login.findViewById(R.id.login_et_password)).setText(PASSWORD);
        login.loginClick(null);
        waitFor(login::isFinishing);
        assertEquals(OpinionCommitActivity.class.getName(), nextStarted(login).getComponent().getClassName());

        // With a session in place, the same row now opens the list directly.
        setting.findViewById(R.id.setting_relayout_qinqinghaoma).performClick();
        assertEquals(BindingListActivity.class.getName(), nextStarted(setting).getComponent().getClassName());
    }
}
