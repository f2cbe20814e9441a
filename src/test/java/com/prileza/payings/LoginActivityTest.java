/*
 * Tests the login screen, where the int extra tag chooses where a good login leads. Tags 2 to 6
 * open the screens in the screens array, tag 7 opens the service chat, and tag 1 goes to payment
 * through a password dialog. submit fills both fields and clicks login. Good logins must store the
 * token, user name, remembered phone and password, the main flag and listorder in separate
 * preference files. Empty fields, a bad password or a stopped backend must leave the screen open
 * with a toast. The remember toggle, clear buttons and links are checked as well.
 */
package com.prileza.payings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;

import com.prileza.AppTestBase;
import com.prileza.account.My;
import com.prileza.accounts.Accounts;
import com.prileza.settings.BindingCallActivity;
import com.prileza.settings.OpinionCommitActivity;
import com.prileza.settings.ReportCommitActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTestBase {
    private static LoginActivity open(int tag) {
        return Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("tag", tag)).setup().get();
    }

    private static void submit(LoginActivity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.login_et_userName)).setText(phone);
        ((EditText) login.findViewById(R.id.login_et_password)).setText(password);
        login.findViewById(R.id.login_btn_login).performClick();
    }

    @Test
    public void goodCredentialsStoreTheSessionLogIntoImAndOpenTheTaggedScreen() {
        // screens[tag - 2] gives the target for tags 2 to 6. Tag 7 has no entry and is checked by
        // its data URI instead.
        Class<?>[] screens = {My.class, Accounts.class, BindingCallActivity.class, OpinionCommitActivity.class,
                ReportCommitActivity.class};
        for (int tag = 2; tag <= 7; tag++) {
            LoginActivity login = open(tag);
            submit(login, PHONE, PASSWORD);
            // Finishing marks the end of the asynchronous login, so the next started intent is
            // read only after it.
            waitFor(login::isFinishing);
            Intent next = nextStarted(login);
            if (tag < 7) {
                assertEquals(screens[tag - 2].getName(), next.getComponent().getClassName());
            } else {
                assertEquals("imto:admin", next.getDataString()); // the service chat of the IM kit
            }
        }
        // These checks see what the logins in the loop stored. The same credentials each time make
        // every pass store the same values.
        assertTrue(ShadowLog.getLogsForTag("dev").stream().anyMatch(l -> l.msg.contains("登录成功")));
        assertFalse(prefs("tokensp").getString("token", "").isEmpty());
        assertEquals("小明", prefs("usernamesp").getString("username", ""));
        assertEquals(PHONE, prefs("remembercallsp").getString("callsp", ""));
        assertEquals(PASSWORD, prefs("rememberpasswdsp").getString("passwdsp", ""));
        assertEquals("yes", prefs("rememberismainsp").getString("ismain", ""));
        // 1001 is the listorder that MessageTest writes directly to skip logging in.
        assertEquals("1001", prefs("listordersp").getString("listorder", ""));
        // A new login screen prefills the phone from the remembered value.
        assertEquals(PHONE, ((EditText) open(2).findViewById(R.id.login_et_userName)).getText().toString());
    }

    @Test
    public void emptyFieldsAndBadCredentialsAreRefused() {
        LoginActivity login = open(2);
        submit(login, PHONE, "");
        // The empty-field toast appears at once with no request, so no wait is needed.
        assertEquals("用户名和密码不能为空！", ShadowToast.getTextOfLatestToast());
        submit(login, PHONE, "wrong");
        waitFor(() -> "用户名或密码错误！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // A rejected password starts no next screen and stores no token.
        assertNull(nextStarted(login));
        assertEquals("", prefs("tokensp").getString("token", ""));

        backend.stop();
        submit(login, PHONE, PASSWORD);
        waitFor(() -> "请检查网络！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
    }

    @Test
    public void payScreenAsksTheLoginPasswordUnlessPayingWithoutPasswordIsOn() {
        LoginActivity login = open(1);
        submit(login, PHONE, PASSWORD);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.paypd2_et_inputPassword);
        // The wrong payment password is refused at once with a toast, and nothing is started.
        input.setText("000000");
        dialog.findViewById(R.id.paypd2_img_completeRadio).performClick();
        assertEquals("密码输入错误！", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(login));
        input.setText(PASSWORD);
        dialog.findViewById(R.id.paypd2_img_completeRadio).performClick();
        assertEquals(Paying.class.getName(), nextStarted(login).getComponent().getClassName());
        assertTrue(login.isFinishing());

        // Setting "switch" under payinginsertpasswd turns on paying without a password. The same
        // login then reaches Paying with no dialog.
        prefs("payinginsertpasswd").edit().putString("switch", "switch").commit();
        login = open(1);
        submit(login, PHONE, PASSWORD);
        waitFor(login::isFinishing);
        assertEquals(Paying.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void rememberToggleClearButtonsAndLinks() {
        LoginActivity login = open(2);
        ImageView remember = login.findViewById(R.id.login_img_autoLogin);
        // Each click toggles the flag. The first click stores passwdswitch and shows icon_right.
        // The second click writes an empty value, which the x default proves is stored rather than
        // absent, and shows icon_right_down.
        remember.performClick();
        assertEquals("passwdswitch", prefs("passwdswitchs").getString("passwdswitch", ""));
        assertEquals(R.mipmap.icon_right, shadowOf(remember.getDrawable()).getCreatedFromResId());
        remember.performClick();
        assertEquals("", prefs("passwdswitchs").getString("passwdswitch", "x"));
        assertEquals(R.mipmap.icon_right_down, shadowOf(remember.getDrawable()).getCreatedFromResId());

        EditText user = login.findViewById(R.id.login_et_userName);
        EditText password = login.findViewById(R.id.login_et_password);
        user.setText(PHONE);
        password.setText(PASSWORD);
        login.findViewById(R.id.login_img_clearUser).performClick();
        login.findViewById(R.id.login_img_clearPassword).performClick();
        // Joining both texts checks in one assertion that both fields were cleared.
        assertEquals("", user.getText().toString() + password.getText());

        // rememberRadio opens password recovery and pwdRadio opens registration. After the second
        // link, the login screen is finishing.
        login.findViewById(R.id.login_img_rememberRadio).performClick();
        assertEquals(SeekPasswdActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        login.findViewById(R.id.login_img_pwdRadio).performClick();
        assertEquals(RegisterActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertTrue(login.isFinishing());
    }
}
