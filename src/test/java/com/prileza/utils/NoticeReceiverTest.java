/*
 * Follows the hourly message notice from end to end. Starting MainActivity schedules a repeating
 * alarm, and firing that alarm posts one notification. Sending the notification's content intent
 * then opens MessageDetailActivity, which shows the same title. The listorder preference is
 * written before MainActivity is built, so it is already in place when the alarm fires.
 */
package com.prileza.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.prileza.AppTestBase;
import com.prileza.medical.MainActivity;
import com.prileza.messages.MessageDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;

public class NoticeReceiverTest extends AppTestBase {
    @Test
    public void theHourlyAlarmPostsTheNewestUnreadMessageWhoseTapOpensIt() throws Exception {
        prefs("listordersp").edit().putString("listorder", "1001").commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context().getSystemService(Context.ALARM_SERVICE));
        // peekNextScheduledAlarm leaves the alarm scheduled, so the same object can be fired
        // below.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_HOUR, alarm.interval);
        // The alarm's PendingIntent carries a broadcast with this action, which is how firing it
        // reaches the receiver.
        assertEquals("com.myNoticeRecever", shadowOf(alarm.operation).getSavedIntent().getAction());

        alarms.fireAlarm(alarm);
        NotificationManager notifications = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notice is not posted at once when the alarm fires, so the test waits until exactly
        // one notification exists rather than asserting straight away.
        waitFor(() -> shadowOf(notifications).size() == 1);
        Notification notice = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("会员日", notice.extras.getString(Notification.EXTRA_TITLE));

        // Sending the content intent does what a tap on the notification would; the started
        // activity is then read back from the application's shadow.
        notice.contentIntent.send();
        Intent open = shadowOf((android.app.Application) context()).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), open.getComponent().getClassName());
        // The detail screen is built from the captured intent so it gets the same extras, and its
        // title fills in later, hence the second wait.
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class, open).setup().get();
        waitFor(() -> "会员日".contentEquals(((TextView) detail.findViewById(R.id.tv_item_list_title_detail)).getText()));
    }
}
