/*
 * Tests the phone-number change flow against the local server: confirming the current number by
 * SMS code, sending and checking a code for the new number, the resend countdown, and refusal of a
 * number the server reports as taken. Codes are read from backend.lastVerifyCode, and each test
 * logs in first because the screens act on the stored session.
 */
package com.prileza.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.prileza.AppTestBase;
import com.prileza.payings.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class ChengeCallActivityTest extends AppTestBase {
    private static final String NEW_PHONE = "13700000001";

    /** Sends a code to the number and waits for the app's own answer: its countdown starts. */
    private static void sendNewCode(InitNewCallActivity newCall, String number) {
        ((EditText) newCall.findViewById(R.id.et_confirm_call_number)).setText(number);
        TextView send = newCall.findViewById(R.id.send_new_code);
        send.performClick();
        // The countdown text appearing shows the app has received the send answer.
        waitFor(() -> "59秒后重发".equals(send.getText().toString()));
    }

    @Test
    public void codeToTheCurrentNumberLeadsOnAndTheNewNumberReplacesTheLogin() {
        login(PHONE, PASSWORD);
        ChengeCallActivity change = Robolectric.buildActivity(ChengeCallActivity.class,
                new Intent().putExtra("call", PHONE)).setup().get();
        change.findViewById(R.id.bt_chenge_call).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog names the current number by its last four digits.
        assertEquals("输入手机尾号0001接收到的短信验证码", ((TextView) dialog.findViewById(R.id.call_number)).getText().toString());
        TextView send = dialog.findViewById(R.id.send_code_button);
        send.performClick();
        waitFor(() -> "59秒后重发".equals(send.getText().toString()));
        ((EditText) dialog.findViewById(R.id.et_edittext)).setText(backend.lastVerifyCode(PHONE));
        dialog.findViewById(R.id.sure).performClick();
        // The dialog closes at once on sure; the activity finishing follows only after the server
        // answers.
        assertFalse(dialog.isShowing());
        waitFor(change::isFinishing);
        assertEquals(InitNewCallActivity.class.getName(), nextStarted(change).getComponent().getClassName());

        InitNewCallActivity newCall = Robolectric.buildActivity(InitNewCallActivity.class).setup().get();
        sendNewCode(newCall, NEW_PHONE);
        ((EditText) newCall.findViewById(R.id.et_new_code)).setText("x" + backend.lastVerifyCode(NEW_PHONE));
        newCall.findViewById(R.id.bt_confirm_new_call).performClick();
        waitFor(() -> "验证码有误，请重新输入！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(newCall.isFinishing());
        ((EditText) newCall.findViewById(R.id.et_new_code)).setText(backend.lastVerifyCode(NEW_PHONE));
        newCall.findViewById(R.id.bt_confirm_new_call).performClick();
        waitFor(newCall::isFinishing);
        assertEquals("手机号修改成功，请用新手机号登录", ShadowToast.getTextOfLatestToast());
        Intent next = nextStarted(newCall);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("tag", 0));
        // After the change the remembered phone and password are cleared.
        assertEquals("", prefs("remembercallsp").getString("callsp", ""));
        assertEquals("", prefs("rememberpasswdsp").getString("passwdsp", ""));

        prefs("tokensp").edit().clear().commit();
        // Logging in with the new number and the old password passes only if the server moved the
        // account.
        login(NEW_PHONE, PASSWORD);
    }

    @Test
    public void smsButtonCountsDownAMinuteThenResendsAndAnEmptyNumberIsRefused() {
        login(PHONE, PASSWORD);
        InitNewCallActivity newCall = Robolectric.buildActivity(InitNewCallActivity.class).setup().get();
        TextView send = newCall.findViewById(R.id.send_new_code);
        send.performClick();
        // An empty number is refused locally and the button stays usable.
        assertEquals("请输入手机号！", ShadowToast.getTextOfLatestToast());
        assertTrue(send.isClickable());

        ((EditText) newCall.findViewById(R.id.et_confirm_call_number)).setText(NEW_PHONE);
        send.performClick();
        waitFor(() -> "59秒后重发".equals(send.getText().toString()));
        assertFalse(send.isClickable());
        // 58 s later the test accepts 1 or 2 seconds remaining, and the button is still disabled.
        advance(Duration.ofSeconds(58));
        assertTrue(send.getText().toString().matches("[12]秒后重发"));
        assertFalse(send.isClickable());
        // Three more seconds pass the end of the minute, restoring the original label and
        // clickability.
        advance(Duration.ofSeconds(3));
        assertEquals(newCall.getString(R.string.callconfirm), send.getText().toString());
        assertTrue(send.isClickable());
        // A second send after the countdown starts a new one.
        send.performClick();
        waitFor(() -> "59秒后重发".equals(send.getText().toString()));
    }

    @Test
    public void takenNumberIsRefusedWithTheBackendsMessageAndTheLoginKept() {
        login(PHONE, PASSWORD);
        InitNewCallActivity newCall = Robolectric.buildActivity(InitNewCallActivity.class).setup().get();
        // The server treats this number as already in use.
        sendNewCode(newCall, "13900000003");
        ((EditText) newCall.findViewById(R.id.et_new_code)).setText(backend.lastVerifyCode("13900000003"));
        newCall.findViewById(R.id.bt_confirm_new_call).performClick();
        waitFor(newCall::isFinishing);
        assertEquals("该手机号不可用！", ShadowToast.getTextOfLatestToast());
        // The remembered login phone stays the old number.
        assertEquals(PHONE, prefs("remembercallsp").getString("callsp", ""));
    }
}
