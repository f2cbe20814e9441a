/*
 * Checks the personal-info screen: it loads the profile, renames the user through an edit dialog,
 * and saves. For the main account it opens the phone and password screens. For other accounts
 * those fields do nothing, and a failed load shows the network toast. Each opening waits for the
 * progress bar to hide, which happens whether the load succeeded or failed.
 */
package com.prileza.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.prileza.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SetPersonInfoActivityTest extends AppTestBase {
    private static SetPersonInfoActivity open() {
        SetPersonInfoActivity info = Robolectric.buildActivity(SetPersonInfoActivity.class).setup().get();
        // The progress bar is hidden once the load finishes, on success or failure alike.
        waitFor(() -> info.progressBar.getVisibility() == View.GONE);
        return info;
    }

    private static String text(SetPersonInfoActivity info, int id) {
        return ((TextView) info.findViewById(id)).getText().toString();
    }

    @Test
    public void loadsTheProfileAndSavesAnEditedName() {
        login(PHONE, PASSWORD);
        SetPersonInfoActivity info = open();
        assertEquals("小明", text(info, R.id.rb_username));
        assertEquals("王明", text(info, R.id.realname));
        // The mobile field shows the phone number behind a "NO." prefix.
        assertEquals("NO." + PHONE, text(info, R.id.tv_mobile));

        info.findViewById(R.id.rb_username).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.inputRealName);
        // The edit dialog starts with the current name.
        assertEquals("小明", name.getText().toString());
        name.setText("大明");
        dialog.findViewById(R.id.confirm).performClick();
        assertFalse(dialog.isShowing());
        // Confirming updates the label at once; the backend learns of it only on save.
        assertEquals("大明", text(info, R.id.rb_username));
        info.findViewById(R.id.save).performClick();
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());

        // Each poll opens a fresh screen that reloads the profile, so the wait ends only once the
        // saved name comes back from the backend.
        waitFor(() -> "大明".equals(text(open(), R.id.rb_username)));
        assertEquals("王明", text(open(), R.id.realname));
    }

    @Test
    public void mainAccountOpensPhoneAndPasswordChangesOthersCannotEdit() {
        login(PHONE, PASSWORD);
        SetPersonInfoActivity info = open();
        info.findViewById(R.id.rb_call_number).performClick();
        Intent next = nextStarted(info);
        assertEquals(ChengeCallActivity.class.getName(), next.getComponent().getClassName());
        // The phone-change screen receives the current number under the "call" extra.
        assertEquals(PHONE, next.getStringExtra("call"));
        info.findViewById(R.id.change_passwd).performClick();
        assertEquals(ChengePasswdActivity.class.getName(), nextStarted(info).getComponent().getClassName());

        // Clearing the token ends the first account's session so the second login replaces it.
        prefs("tokensp").edit().clear().commit();
        login("13800000002", "654321");
        info = open();
        shadowOf(info).clearNextStartedActivities(); // the login's own
        info.findViewById(R.id.rb_username).performClick();
        info.findViewById(R.id.rb_call_number).performClick();
        info.findViewById(R.id.change_passwd).performClick();
        // None of the three taps opened a dialog or started a screen.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(nextStarted(info));
    }

    @Test
    public void failedLoadShowsTheNetworkToast() {
        login(PHONE, PASSWORD);
        backend.stop();
        // open() still returns because a failed load also hides the progress bar.
        open();
        assertEquals("请检查网络！", ShadowToast.getTextOfLatestToast());
    }
}
