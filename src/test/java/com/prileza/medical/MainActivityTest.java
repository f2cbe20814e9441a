/*
 * Tests the main screen: its icons open their screens, and the paying, My and accounts icons send
 * a signed-out user to login with tags 1, 2 and 3. A signed-in user's paying icon asks for the
 * password until the pay switch is set. It also covers IM sign-in, the unread badge, the update
 * prompt with its download, decline and failure cases, and the upload of a kept crash report.
 * Static run state changed here is reset after each test.
 */
package com.prileza.medical;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.prileza.AppTestBase;
import com.prileza.account.My;
import com.prileza.accounts.Accounts;
import com.prileza.bug.BugReporter;
import com.prileza.bug.LogFileLoader;
import com.prileza.messages.Message;
import com.prileza.messages.MessageDetailActivity;
import com.prileza.nearbys.Search;
import com.prileza.payings.LoginActivity;
import com.prileza.payings.Paying;
import com.prileza.settings.Setting;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class MainActivityTest extends AppTestBase {
    @After
    public void resetRunState() {
        // Declining an update clears this static flag, so it is set back before the next test.
        MainActivity.updatePromptEnabled = true;
        BugReporter.reportContent = "";
    }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void assertOpens(MainActivity main, int icon, Class<?> screen, int loginTag) {
        main.findViewById(icon).performClick();
        Intent next = nextStarted(main);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // A loginTag of 0 skips the tag check.
        if (loginTag != 0) {
            assertEquals(loginTag, next.getIntExtra("tag", 0));
        }
    }

    @Test
    public void iconsOpenTheirScreensAndPayingMyAccountsAskForLoginFirst() {
        MainActivity main = start();
        assertOpens(main, R.id.imageHome, Search.class, 0);
        assertOpens(main, R.id.imageSearch, Search.class, 0);
        assertOpens(main, R.id.togglePassword, Search.class, 0);
        assertOpens(main, R.id.imageMine, Setting.class, 0);
        assertOpens(main, R.id.imageNews, Message.class, 0);
        assertOpens(main, R.id.img_back, Message.class, 0);
        assertOpens(main, R.id.imageChat, LoginActivity.class, 1);
        assertOpens(main, R.id.imageOrder, LoginActivity.class, 2);
        assertOpens(main, R.id.imageInfo, LoginActivity.class, 3);
    }

    @Test
    public void loggedInPayingAsksTheLoginPasswordWhileThePaySwitchIsOff() {
        login(PHONE, PASSWORD);
        MainActivity main = start();
        // Once signed in, the icons that asked for login open their screens directly.
        assertOpens(main, R.id.imageOrder, My.class, 0);
        assertOpens(main, R.id.imageInfo, Accounts.class, 0);

        main.findViewById(R.id.imageChat).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText password = dialog.findViewById(R.id.e_grouptitle);
        password.setText("000000");
        dialog.findViewById(R.id.confirm).performClick();
        assertEquals("密码输入错误！", ShadowToast.getTextOfLatestToast());
        // A wrong password leaves the dialog open for another try.
        assertTrue(dialog.isShowing());
        password.setText(PASSWORD);
        dialog.findViewById(R.id.confirm).performClick();
        assertEquals(Paying.class.getName(), nextStarted(main).getComponent().getClassName());

        // Any stored "switch" value turns the password dialog off, so the icon opens the paying
        // screen at once.
        prefs("payinginsertpasswd").edit().putString("switch", "switch").commit();
        main = start();
        assertOpens(main, R.id.imageChat, Paying.class, 0);
    }

    @Test
    public void knownUserIsSignedInToIm() {
        prefs("listordersp").edit().putString("listorder", "1001").commit();
        // Cleared first so the assertion shows this start created the IM client for the stored
        // user.
        LoginActivity.imKit = null;
        start();
        waitFor(() -> ShadowLog.getLogsForTag("lj").stream().anyMatch(l -> l.msg.endsWith("登录成功")));
        assertNotNull(LoginActivity.imKit);
    }

    @Test
    public void unreadBadgeShowsTheCountOfWhoLoggedInFromTheMainScreenAndHidesAtZero() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        waitFor(() -> ShadowLog.getLogsForTag("lj").stream().anyMatch(l -> l.msg.endsWith("是 0"))); // nobody's count
        main.findViewById(R.id.imageOrder).performClick(); // asks for a login first
        login("13800000002", "654321");
        // Pausing and resuming makes the screen fetch the unread count for the user who just
        // logged in.
        controller.pause().resume();
        TextView badge = main.findViewById(R.id.badgetext);
        waitFor(() -> main.findViewById(R.id.badge_icon).getVisibility() == View.VISIBLE);
        assertEquals("1", badge.getText().toString());

        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class,
                new Intent().putExtra("id", 15).putExtra("listorders", "1002")).setup().get();
        waitFor(() -> "欢迎使用".contentEquals(((TextView) detail.findViewById(R.id.tv_item_list_title_detail)).getText()));
        controller.pause().resume();
        // At zero both the badge icon and its background are hidden.
        waitFor(() -> main.findViewById(R.id.badge_icon).getVisibility() == View.GONE);
        assertEquals(View.GONE, main.findViewById(R.id.badgeBackground).getVisibility());
    }

    /**
     * The activity from the last awaitUpdateDialog call, kept so the download test can check no
     * screen was started.
     */
    private MainActivity updating;

    private Dialog awaitUpdateDialog() {
        // A newer version on the backend makes the start-up check show the update dialog.
        backend.setVersion("2.0");
        updating = start();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本，请升级！", ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        return dialog;
    }

    @Test
    public void aNewerVersionIsDownloadedAndAForeignApkIsRefused() {
        // button1 is the positive button; the download reaches 100 yet the file is turned down, so
        // no install screen starts.
        awaitUpdateDialog().findViewById(android.R.id.button1).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        waitFor(() -> "文件下载失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(100, progress.getProgress());
        assertFalse(progress.isShowing());
        assertNull(nextStarted(updating));
    }

    @Test
    public void cancellingStopsAskingForTheRun() {
        prefs("listordersp").edit().putString("listorder", "1001").commit();
        Dialog dialog = awaitUpdateDialog();
        // button2 is the negative button, which stops the prompt for the rest of the run.
        dialog.findViewById(android.R.id.button2).performClick();
        waitFor(() -> !dialog.isShowing());
        assertFalse(MainActivity.updatePromptEnabled);
        MainActivity again = start();
        // Waiting for the badge means the second start has done its start-up requests, so a prompt
        // would already be showing had one been asked for.
        waitFor(() -> again.findViewById(R.id.badge_icon).getVisibility() == View.VISIBLE);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aFailedDownloadIsReported() {
        Dialog dialog = awaitUpdateDialog();
        // Stopping the backend before the download starts makes the download itself fail.
        backend.stop();
        dialog.findViewById(android.R.id.button1).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> "下载新版本失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(progress.isShowing());
    }

    @Test
    public void aKeptCrashReportIsUploadedOnStart() throws Exception {
        BugReporter.reportContent = "java.lang.IllegalStateException: 测试";
        File log = LogFileLoader.getLogFile("KJBlog", "XXX.log");
        // The report is kept both in memory and in the log file before start.
        Files.write(log.toPath(), BugReporter.reportContent.getBytes(StandardCharsets.UTF_8));
        start();
        waitFor(() -> !backend.errorReports().isEmpty());
        // The backend received the report byte for byte.
        assertArrayEquals(BugReporter.reportContent.getBytes(StandardCharsets.UTF_8), backend.errorReports().get(0));
    }
}
