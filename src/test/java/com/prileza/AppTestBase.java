/*
 * Base for Robolectric tests of the app: each test starts a local BackendServer, points the JVM's
 * HTTP proxy at it so the app's requests reach it, and stops it afterwards. The helpers drive the
 * main looper while answers arrive on other threads, log in through LoginActivity, query the
 * server directly and simulate drags.
 */
package com.prileza;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.prileza.medical.R;
import com.prileza.payings.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Runs the app under Robolectric against the backend stand-in: the JVM's proxy setting sends the app's
 * fixed addresses to it on loopback.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final String PHONE = "13800000001";
    protected static final String PASSWORD = "123456";

    protected BackendServer backend;

    @Before
    public void startBackend() {
        // The proxy port is read back from port() rather than taken from the 0 passed here.
        backend = BackendServer.start(0);
        // The proxy is set after the server is up because its port is needed; each test's setting
        // replaces the previous one.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(backend.port()));
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Runs the main looper until the condition holds: the app's HTTP answers arrive on other threads. */
    protected static void waitFor(BooleanSupplier condition) {
        // Ten-second limit; fail throws AssertionError, which ends the loop.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Each pass runs the main-thread messages already posted, checks the condition, then
            // sleeps 20 ms of real time so background threads can deliver more.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the app's delayed messages (countdowns, refresh timers) run. */
    protected static void advance(Duration time) {
        // idleFor moves the looper's clock forward and runs the messages that fall due in that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    protected static SharedPreferences prefs(String name) {
        return context().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Logs in through the login screen, which keeps the session where the other screens read it. */
    protected static void login(String phone, String password) {
        prefs("tokensp").edit().clear().commit(); // wait for this login's token, not an earlier one
        // setup() takes the activity through create, start and resume before the fields are
        // filled.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("tag", 2)).setup().get();
        ((EditText) login.findViewById(R.id.login_et_userName)).setText(phone);
        ((EditText) login.findViewById(R.id.login_et_password)).setText(password);
        login.loginClick(null);
        // A non-empty stored token marks the login answer as handled.
        waitFor(() -> !"".equals(prefs("tokensp").getString("token", "")));
        shadowOf(login).clearNextStartedActivities(); // the screen that the login opened is not the test's
    }

    /** Asks the backend stand-in directly (as another device would) and returns its answer. */
    protected String ask(String query) throws IOException {
        // Goes straight to the server's port with no app code involved; try-with-resources closes
        // the stream.
        try (InputStream in = new URL("http://127.0.0.1:" + backend.port() + "/index.php?g=App&m=App&" + query).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The same user logs in on another device: this device's token is stale. */
    protected void loginElsewhere() throws IOException {
        ask("a=UserLogin&loginid=" + PHONE + "&password=" + PASSWORD);
    }

    /** Drags a finger over the view from one height to another, as a user pulls a list. */
    protected static void pull(View view, float fromY, float toY) {
        // Four events 50 ms apart at x = 100: down, a move to the midpoint, a move to toY, and up.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, (fromY + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    protected static Intent nextStarted(Activity activity) {
        // Each call takes the next recorded start off the queue, so repeated calls walk through
        // them and end with null.
        return shadowOf(activity).getNextStartedActivity();
    }
}
