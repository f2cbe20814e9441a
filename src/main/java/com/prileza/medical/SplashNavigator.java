/*
 * Leaves the start screen for the guide on the first launch, or for the main screen afterwards,
 * finishing the start activity either way.
 */
package com.prileza.medical;

import android.content.Context;
import android.content.Intent;

import com.prileza.welcomes.GuideActivity;

class SplashNavigator implements Runnable {
    private final StartActivity activity;

    SplashNavigator(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Does nothing until the start activity has set ready, so running it too early leaves the
        // splash screen in place.
        if (!activity.ready) {
            return;
        }

        // A missing "isFirstLogin" key defaults to true, so a fresh install goes to the guide.
        boolean isFirstLogin = activity.getSharedPreferences("loginInfo", Context.MODE_PRIVATE)
                .getBoolean("isFirstLogin", true);

        if (isFirstLogin) {
            activity.startActivity(new Intent(activity, GuideActivity.class));
            activity.finish();
        } else {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }
    }
}
