/*
 * Drives the launch screen through Robolectric and checks which screen it hands over to. On a
 * first run it goes to the guide. Once the loginInfo preference marks the first login as done, it
 * goes to the main screen. With no active network, it goes to the no-internet screen. Each test
 * builds the activity, lets two seconds of test clock pass where the splash is involved, and then
 * reads the intent the activity started.
 */
package com.prileza.medical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.prileza.AppTestBase;
import com.prileza.utils.NoInternetActivity;
import com.prileza.welcomes.GuideActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class StartActivityTest extends AppTestBase {
    @Test
    public void firstRunOpensTheGuideAfterTheSplash() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The handover is read only after this advance. Reading it earlier would find nothing
        // started while the splash is still timing.
        advance(Duration.ofSeconds(2));
        Intent next = nextStarted(start);
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void laterRunsOpenTheMainScreen() {
        // Clearing isFirstLogin before setup is what switches the target from the guide to the
        // main screen. commit writes it at once, so the activity's first read sees it.
        prefs("loginInfo").edit().putBoolean("isFirstLogin", false).commit();
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        advance(Duration.ofSeconds(2));
        assertEquals(MainActivity.class.getName(), nextStarted(start).getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void withoutNetworkItSaysSoAndRetryOpensTheGuide() {
        // A null active network counts as offline. The start screen then goes straight to the
        // no-internet screen, with no clock advance needed.
        shadowOf((ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Intent next = nextStarted(start);
        assertEquals(NoInternetActivity.class.getName(), next.getComponent().getClassName());

        // The intent StartActivity sent is handed to NoInternetActivity, so it starts as it would
        // on a device. Because this is still a first run, retry leads to the guide.
        NoInternetActivity noInternet = Robolectric.buildActivity(NoInternetActivity.class, next).setup().get();
        noInternet.findViewById(com.prileza.utils.R.id.btn_zzai_nointernet).performClick();
        assertEquals(GuideActivity.class.getName(), nextStarted(noInternet).getComponent().getClassName());
        assertTrue(noInternet.isFinishing());
    }
}
