/*
 * Exercises registration end to end. fill builds a fresh RegisterActivity, types an ID card and a
 * mobile, and moves focus off the card field so the card is checked, then waits for the resulting
 * toast. The main test sends an SMS code, runs out the 60-second resend countdown, enters the code
 * the backend last issued, accepts the agreement dialog, sets a password on SettingPasswdActivity
 * and logs in with it. The refusal test chains fill calls, each replacing the register field, to
 * cover a bad card, empty fields, a taken number, a wrong code and a stopped backend.
 */
package com.prileza.payings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;

import com.prileza.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class RegisterActivityTest extends AppTestBase {
    private static final String CARD = "440101199505050011";
    private static final String MOBILE = "13600000006";

    /**
     * Replaced by every fill call; the tests always read views from the newest instance.
     */
    private RegisterActivity register;

    private void fill(String card, String mobile) {
        // Counting toasts before the build lets the wait end on any new toast, even one that
        // repeats the previous text.
        int toasts = ShadowToast.shownToastCount();
        register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        EditText cardInput = register.findViewById(R.id.edit_text_id);
        // The card field must hold focus before focus moves away, otherwise it never loses focus
        // and the card is not checked.
        cardInput.requestFocus();
        cardInput.setText(card);
        ((EditText) register.findViewById(R.id.edit_text_mobile)).setText(mobile);
        register.findViewById(R.id.edit_text_mobile).requestFocus(); // the ID card field loses focus: checked
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
    }

    @Test
    public void registersWithAnSmsCodeAndLogsInWithTheNewPassword() {
        fill(CARD, MOBILE);
        assertEquals("身份证可以注册", ShadowToast.getTextOfLatestToast());
        RadioButton send = register.findViewById(R.id.rb_agreement);
        send.performClick();
        // After the first tick the label reads "resend after 59 seconds". Waiting for it also
        // covers the mobile check, whose toast is asserted next.
        waitFor(() -> "59秒后重发".equals(send.getText().toString()));
        assertEquals("该手机号可以注册", ShadowToast.getTextOfLatestToast());
        // A full minute ends the countdown: the label returns to send_code and the button becomes
        // clickable again.
        advance(Duration.ofSeconds(60));
        assertEquals(register.getString(R.string.send_code), send.getText().toString());
        assertTrue(send.isClickable());
        send.performClick(); // resend
        waitFor(() -> "59秒后重发".equals(send.getText().toString()));

        ((EditText) register.findViewById(R.id.edit_text_verify_code)).setText(backend.lastVerifyCode(MOBILE));
        register.findViewById(R.id.button_register).performClick();
        // The agreement dialog appears only after the register request, so the test waits until it
        // is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.rb_agree).performClick();
        Intent next = nextStarted(register);
        assertEquals(SettingPasswdActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(register.isFinishing());

        SettingPasswdActivity setting = Robolectric.buildActivity(SettingPasswdActivity.class, next).setup().get();
        ((EditText) setting.findViewById(R.id.edit_text_first_password)).setText("newpw1");
        ((EditText) setting.findViewById(R.id.edit_text_confirm_password)).setText("newpw1");
        setting.findViewById(R.id.rb_submit).performClick();
        waitFor(setting::isFinishing);
        assertEquals("注册成功，请登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), nextStarted(setting).getComponent().getClassName());
        // Logging in with the new password shows that the server stored it.
        login(MOBILE, "newpw1");
    }

    @Test
    public void badCardEmptyFieldsTakenMobileAndWrongCodeAreRefused() {
        fill("12345", "");
        assertEquals("身份证号码格式不正确！", ShadowToast.getTextOfLatestToast());
        RadioButton send = register.findViewById(R.id.rb_agreement);
        send.performClick();
        // The empty mobile is refused before any request, so the toast is checked without waiting
        // and the button stays clickable.
        assertEquals("身份证或者手机号为空！", ShadowToast.getTextOfLatestToast());
        assertTrue(send.isClickable());

        // PHONE is the account the other tests log in with, so this number is already registered.
        fill(CARD, PHONE);
        RadioButton taken = register.findViewById(R.id.rb_agreement);
        taken.performClick();
        waitFor(() -> "该手机号已经注册！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(taken.isClickable());

        fill(CARD, MOBILE);
        RadioButton ok = register.findViewById(R.id.rb_agreement);
        ok.performClick();
        waitFor(() -> "59秒后重发".equals(ok.getText().toString()));
        ((EditText) register.findViewById(R.id.edit_text_verify_code)).setText("1234567");
        register.findViewById(R.id.button_register).performClick();
        waitFor(() -> "验证码输入错误！".equals(ShadowToast.getTextOfLatestToast()));

        fill(CARD, MOBILE);
        // Stopped after fill, so the card check has already passed and only the send request meets
        // the network failure; the button must come back clickable.
        backend.stop();
        RadioButton offline = register.findViewById(R.id.rb_agreement);
        offline.performClick();
        waitFor(() -> "请检查网络！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(offline.isClickable());
    }
}
