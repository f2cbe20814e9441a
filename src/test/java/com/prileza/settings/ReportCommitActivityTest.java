/*
 * Mirrors the feedback test for the guestbook screen: a note is sent, cleared when the server's
 * success toast shows and found in the backend's guestbook. A stale session finishes the screen
 * into login with tag 6.
 */
package com.prileza.settings;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.prileza.AppTestBase;
import com.prileza.medical.R;
import com.prileza.payings.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;


public class ReportCommitActivityTest extends AppTestBase {
    @Test
    public void sendsTheNoteAndClearsItWithTheServersMessage() {
        login(PHONE, PASSWORD);
        ReportCommitActivity activity = Robolectric.buildActivity(ReportCommitActivity.class).setup().get();
        EditText note = activity.findViewById(R.id.report_commit_editcontent);

        note.setText("希望增加更多药店");
        activity.findViewById(R.id.report_commit_radiobutton_submit).performClick();
        waitFor(() -> "提交成功，感谢您的反馈！".equals(ShadowToast.getTextOfLatestToast()));
        // Checked after the success toast has been seen.
        assertEquals("", note.getText().toString());
        assertEquals("希望增加更多药店", backend.guestbook().get(0).content());
    }

    @Test
    public void staleSessionSendsTheUserToLoginWithTag6() throws Exception {
        login(PHONE, PASSWORD);
        // The session goes stale before the activity is built, so its start-up check fails.
        loginElsewhere();
        ReportCommitActivity activity = Robolectric.buildActivity(ReportCommitActivity.class).setup().get();
        waitFor(activity::isFinishing);
        Intent next = nextStarted(activity);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(6, next.getIntExtra("tag", 0));
    }
}
