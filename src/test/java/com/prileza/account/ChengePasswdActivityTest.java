/*
 * Drives the password-reset flow against the test backend. A signed-in user asks for a
 * verification code, is turned away once with a wrong code, and with the right code reaches the
 * new-password screen. That screen's empty, mismatch and save checks are then exercised in turn.
 * The closing login with the new password shows the backend stored it.
 */
package com.prileza.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.prileza.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ChengePasswdActivityTest extends AppTestBase {
    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void checkedCodeLeadsToTheNewPasswordWhichLoginThenTakes() {
        login(PHONE, PASSWORD);
        ChengePasswdActivity change = Robolectric.buildActivity(ChengePasswdActivity.class).setup().get();
        shadowOf(change).clearNextStartedActivities(); // the login's own
        TextView send = change.findViewById(R.id.send_verify_code);
        // With the field empty, the send button only shows a toast and stays clickable, so no code
        // is requested yet.
        send.performClick();
        assertEquals("请输入手机号！", ShadowToast.getTextOfLatestToast());
        assertTrue(send.isClickable());

        type(change, R.id.et_new_passwd, PHONE);
        send.performClick();
        // The countdown label appears only after the code request has gone through, so waiting for
        // it makes sure the backend has issued a code before lastVerifyCode is read.
        waitFor(() -> "59秒后重发".equals(send.getText().toString()));
        // The leading "x" makes the entry differ from the issued code whatever that code is, so
        // the rejection toast must follow.
        type(change, R.id.et_verify_code, "x" + backend.lastVerifyCode(PHONE));
        change.findViewById(R.id.bt_confirm).performClick();
        waitFor(() -> "验证码有误，请重新输入！".equals(ShadowToast.getTextOfLatestToast()));
        type(change, R.id.et_verify_code, backend.lastVerifyCode(PHONE));
        change.findViewById(R.id.bt_confirm).performClick();
        waitFor(() -> shadowOf(change).peekNextStartedActivity() != null);
        assertEquals(InitPasswdActivity.class.getName(), nextStarted(change).getComponent().getClassName());

        // Built directly rather than from the captured intent, since the checks below need no
        // extras.
        InitPasswdActivity init = Robolectric.buildActivity(InitPasswdActivity.class).setup().get();
        init.findViewById(R.id.bt_confirm_init_passwd).performClick();
        assertEquals("请输入密码！", ShadowToast.getTextOfLatestToast());
        type(init, R.id.et_new_pass, "abc999");
        type(init, R.id.et_confirm_pass, "abc998");
        init.findViewById(R.id.bt_confirm_init_passwd).performClick();
        assertEquals("两次密码输入不一致，请重新输入！", ShadowToast.getTextOfLatestToast());
        type(init, R.id.et_confirm_pass, "abc999");
        init.findViewById(R.id.bt_confirm_init_passwd).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        waitFor(init::isFinishing);
        assertEquals(SetPersonInfoActivity.class.getName(), nextStarted(init).getComponent().getClassName());

        // Dropping the stored token means the login below starts without a session and succeeds
        // only if the new password took effect.
        prefs("tokensp").edit().clear().commit();
        login(PHONE, "abc999");
    }
}
