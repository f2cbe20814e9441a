/*
 * Covers password recovery. open builds SeekPasswdActivity with an ID card and a mobile typed in;
 * the send button then requests an SMS code and starts a 60-second countdown. A correct code leads
 * to SettingPasswdActivity, whose success sends the user to login, and the test then shows the old
 * password is refused and the new one accepted. A second test stops the activity mid-countdown to
 * show that the countdown follows elapsed time, not time in the foreground. A third covers an
 * empty mobile and a wrong code.
 */
package com.prileza.payings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;

import com.prileza.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class SeekPasswdActivityTest extends AppTestBase {
    /**
     * A seeded account; abc123 is its password before the reset.
     */
    private static final String MOBILE = "13900000003";

    private static SeekPasswdActivity open(String mobile) {
        SeekPasswdActivity seek = Robolectric.buildActivity(SeekPasswdActivity.class).setup().get();
        ((EditText) seek.findViewById(R.id.edit_text_name)).setText("44010119900303345X");
        ((EditText) seek.findViewById(R.id.edit_text_mobile)).setText(mobile);
        return seek;
    }

    @Test
    public void resetsThePasswordWithAnSmsCodeAndOnlyTheNewOneLogsIn() {
        SeekPasswdActivity seek = open(MOBILE);
        RadioButton send = seek.findViewById(R.id.rb_seek_passwd);
        send.performClick();
        waitFor(() -> "59秒后重发".equals(send.getText().toString()));
        advance(Duration.ofSeconds(60));
        // After the recovery countdown the label becomes resend_verify_code, not send_code as on
        // the registration screen.
        assertEquals(seek.getString(R.string.resend_verify_code), send.getText().toString());
        send.performClick(); // resend
        waitFor(() -> "59秒后重发".equals(send.getText().toString()));
        ((EditText) seek.findViewById(R.id.edit_text_verify_code_seek_passwd)).setText(backend.lastVerifyCode(MOBILE));
        seek.findViewById(R.id.button_get_passwd).performClick();
        waitFor(() -> shadowOf(seek).peekNextStartedActivity() != null);
        Intent next = nextStarted(seek);
        assertEquals(SettingPasswdActivity.class.getName(), next.getComponent().getClassName());

        SettingPasswdActivity setting = Robolectric.buildActivity(SettingPasswdActivity.class, next).setup().get();
        ((EditText) setting.findViewById(R.id.edit_text_first_password)).setText("xyz789");
        ((EditText) setting.findViewById(R.id.edit_text_confirm_password)).setText("xyz789");
        setting.findViewById(R.id.rb_submit).performClick();
        waitFor(setting::isFinishing);
        assertEquals("密码设置成功，请登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), nextStarted(setting).getComponent().getClassName());

        // A manual login instead of the base helper, so the refusal toast for the old password can
        // be observed.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_et_userName)).setText(MOBILE);
        ((EditText) login.findViewById(R.id.login_et_password)).setText("abc123");
        // The handler is called directly with a null View instead of a click.
        login.loginClick(null);
        waitFor(() -> "用户名或密码错误！".equals(ShadowToast.getTextOfLatestToast()));
        login(MOBILE, "xyz789");
    }

    @Test
    public void theCountdownGoesOnWhileTheUserIsAwayReadingTheSms() {
        ActivityController<SeekPasswdActivity> controller = Robolectric.buildActivity(SeekPasswdActivity.class).setup();
        SeekPasswdActivity seek = controller.get();
        ((EditText) seek.findViewById(R.id.edit_text_mobile)).setText(MOBILE);
        RadioButton send = seek.findViewById(R.id.rb_seek_passwd);
        send.performClick();
        waitFor(() -> "59秒后重发".equals(send.getText().toString()));
        // Thirty seconds pass while the activity is stopped and thirty more after it resumes. The
        // label reaching resend_verify_code after 60 seconds in total shows that the stopped time
        // counted.
        controller.pause().stop();
        advance(Duration.ofSeconds(30));
        controller.restart().resume();
        advance(Duration.ofSeconds(30));
        assertEquals(seek.getString(R.string.resend_verify_code), send.getText().toString());
        assertTrue(send.isClickable());
    }

    @Test
    public void emptyMobileAndWrongCodeAreRefused() {
        SeekPasswdActivity seek = open("");
        RadioButton send = seek.findViewById(R.id.rb_seek_passwd);
        send.performClick();
        // Refused before any request, so the toast is asserted without waiting and the button
        // stays clickable.
        assertEquals("手机号为空！", ShadowToast.getTextOfLatestToast());
        assertTrue(send.isClickable());

        ((EditText) seek.findViewById(R.id.edit_text_mobile)).setText(MOBILE);
        send.performClick();
        waitFor(() -> "59秒后重发".equals(send.getText().toString()));
        ((EditText) seek.findViewById(R.id.edit_text_verify_code_seek_passwd)).setText("1234567");
        seek.findViewById(R.id.button_get_passwd).performClick();
        // This toast has no trailing exclamation mark, unlike the wrong-code toast on the
        // registration screen.
        waitFor(() -> "验证码输入错误".equals(ShadowToast.getTextOfLatestToast()));
    }
}
