/*
 * Starts SettingPasswdActivity with the extras that registration or recovery would pass and checks
 * two refusals. Entries that don't match are rejected on the device; matching ones for a number
 * the backend doesn't know are rejected by the server, the screen stays open and nothing is
 * started.
 */
package com.prileza.payings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.prileza.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SettingPasswdActivityTest extends AppTestBase {
    @Test
    public void differentPasswordsAndAnUnknownNumberAreRefused() {
        // The number has no account in this test's seed, so the server answers that it is not
        // registered.
        Intent intent = new Intent().putExtra("idcard", "").putExtra("call", "13600000006").putExtra("tagpasswd", "tag");
        SettingPasswdActivity setting = Robolectric.buildActivity(SettingPasswdActivity.class, intent).setup().get();
        EditText first = setting.findViewById(R.id.edit_text_first_password);
        EditText confirm = setting.findViewById(R.id.edit_text_confirm_password);
        first.setText("abc123");
        confirm.setText("abc124");
        setting.findViewById(R.id.rb_submit).performClick();
        // Checked with startsWith and without a wait: the mismatch toast appears at once, before
        // any request.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("您两次输入的密码不一致，请重新输入！"));

        confirm.setText("abc123");
        setting.findViewById(R.id.rb_submit).performClick();
        waitFor(() -> "该手机号尚未注册！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(setting.isFinishing());
        assertNull(nextStarted(setting));
    }
}
