/*
 * Tests the feedback screen. An empty submit is refused with a toast. A filled one is stored by
 * the backend with the logged-in user's name, and the field is cleared once the server's success
 * message shows. A stale session finishes the screen at start and sends the user to login with tag
 * 5.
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


public class OpinionCommitActivityTest extends AppTestBase {
    @Test
    public void sendsTheNoteAndClearsItWithTheServersMessage() {
        login(PHONE, PASSWORD);
        OpinionCommitActivity activity = Robolectric.buildActivity(OpinionCommitActivity.class).setup().get();
        EditText note = activity.findViewById(R.id.opinion_commit_editcontent);
        activity.findViewById(R.id.opinion_commit_radiobutton_submit).performClick();
        waitFor(() -> "内容不能为空！".equals(ShadowToast.getTextOfLatestToast()));

        // The ampersand and spaces must reach the backend unchanged, as the check on the stored
        // content shows.
        note.setText("付款后没有收到消息 & 提醒");
        activity.findViewById(R.id.opinion_commit_radiobutton_submit).performClick();
        waitFor(() -> "提交成功，感谢您的反馈！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", note.getText().toString());
        assertEquals("付款后没有收到消息 & 提醒", backend.feedback().get(0).content());
        // The stored name comes from the logged-in account, not from anything typed on the screen.
        assertEquals("小明", backend.feedback().get(0).username());
    }

    @Test
    public void staleSessionSendsTheUserToLoginWithTag5() throws Exception {
        login(PHONE, PASSWORD);
        loginElsewhere();
        OpinionCommitActivity activity = Robolectric.buildActivity(OpinionCommitActivity.class).setup().get();
        waitFor(activity::isFinishing);
        Intent next = nextStarted(activity);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5, next.getIntExtra("tag", 0));
    }
}
