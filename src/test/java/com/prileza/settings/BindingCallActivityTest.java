/*
 * Tests binding a family number. The user enters a number, sends an SMS code that starts the usual
 * 60-second countdown, types the code and checks it; on success the screen finishes into
 * BindingSuccessActivity. bindWithCode runs that flow for reuse. Other tests cover a send on a
 * stopped backend, a user who already has a bound number, and a stale session, which sends the
 * user to login with tag 4 and clears the remembered password.
 */
package com.prileza.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import com.prileza.AppTestBase;
import com.prileza.medical.R;
import com.prileza.payings.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class BindingCallActivityTest extends AppTestBase {
    /**
     * The family number to bind; its codes are read back from the backend.
     */
    private static final String FAMILY = "13700000001";

    @Test
    public void sendsTheCodeWithCountdownChecksItAndBindsTheNumber() {
        login(PHONE, PASSWORD);
        BindingCallActivity activity = Robolectric.buildActivity(BindingCallActivity.class).setup().get();
        RadioButton send = activity.findViewById(R.id.binding_call_radiobutton);
        EditText code = activity.findViewById(R.id.binding_call_editcode);
        Button check = activity.findViewById(R.id.binding_call_qiegetcode);

        send.performClick();
        // An empty number is refused with a toast before anything is sent.
        assertEquals("请输入手机号！", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.binding_call_editphone)).setText(FAMILY);
        send.performClick();
        waitFor(() -> "59秒后重发".equals(send.getText().toString()));
        // The send button can't be clicked while the countdown runs.
        assertFalse(send.isClickable());
        advance(Duration.ofSeconds(60));
        assertEquals(activity.getString(R.string.send_code), send.getText().toString());
        assertTrue(send.isClickable());
        send.performClick();
        waitFor(() -> "59秒后重发".equals(send.getText().toString()));

        // A wrong code leaves the screen open; only the backend's code for the number finishes it.
        code.setText("12345");
        check.performClick();
        waitFor(() -> "验证码错误！".equals(ShadowToast.getTextOfLatestToast()));
        code.setText(backend.lastVerifyCode(FAMILY));
        check.performClick();
        waitFor(activity::isFinishing);
        assertEquals(BindingSuccessActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCodeThatCouldNotBeSentCanBeAskedForAgain() {
        login(PHONE, PASSWORD);
        BindingCallActivity activity = Robolectric.buildActivity(BindingCallActivity.class).setup().get();
        RadioButton send = activity.findViewById(R.id.binding_call_radiobutton);
        ((EditText) activity.findViewById(R.id.binding_call_editphone)).setText(FAMILY);
        backend.stop();
        send.performClick();
        waitFor(() -> "请检查网络！".equals(ShadowToast.getTextOfLatestToast()));
        // A failed send must leave the button clickable instead of stuck in countdown.
        assertTrue(send.isClickable());
    }

    /** Sends a code to the number, enters it and checks it, as the user does. */
    private void bindWithCode(BindingCallActivity activity, String mobile) {
        RadioButton send = activity.findViewById(R.id.binding_call_radiobutton);
        ((EditText) activity.findViewById(R.id.binding_call_editphone)).setText(mobile);
        send.performClick();
        waitFor(() -> "59秒后重发".equals(send.getText().toString()));
        ((EditText) activity.findViewById(R.id.binding_call_editcode)).setText(backend.lastVerifyCode(mobile));
        activity.findViewById(R.id.binding_call_qiegetcode).performClick();
    }

    @Test
    public void aUserWithABoundNumberIsRefusedAnother() {
        login("13800000002", "654321"); // has 13700000009 bound
        BindingCallActivity activity = Robolectric.buildActivity(BindingCallActivity.class).setup().get();
        // Waits for the activity's dataArray field to be set before binding, so the refusal is
        // checked only after the activity has finished loading it.
        waitFor(() -> activity.dataArray != null);
        bindWithCode(activity, FAMILY);
        waitFor(() -> "该手机号码已经绑定！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void staleSessionSendsTheUserToLoginWithTag4() throws Exception {
        login(PHONE, PASSWORD);
        loginElsewhere();
        BindingCallActivity activity = Robolectric.buildActivity(BindingCallActivity.class).setup().get();
        // The session is checked when the screen starts, so it finishes without any click.
        waitFor(activity::isFinishing);
        Intent next = nextStarted(activity);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("tag", 0));
        assertEquals("", prefs("rememberpasswdsp").getString("passwdsp", "x"));
    }
}
