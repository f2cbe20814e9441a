/*
 * A Runnable holding a StartActivity that, once the start screen is ready, opens the guide on
 * first launch or the main screen otherwise.
 */
package com.prileza.welcomes;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.prileza.medical.MainActivity;
import com.prileza.medical.StartActivity;

 class LaunchRunnable implements Runnable {
     final StartActivity welcome;

     LaunchRunnable(StartActivity welcome) {
         this.welcome = welcome;
     }

    @Override
    public void run() {
        // Nothing happens unless welcome.ready is set.
        if (welcome.ready) {
            SharedPreferences sp = welcome.getSharedPreferences("loginInfo", Context.MODE_PRIVATE);
            // A missing key counts as a first launch, so a fresh install always sees the guide.
            boolean isFirstLogin = sp.getBoolean("isFirstLogin", true);
            if (isFirstLogin) {
                //跳转到引导界面
                welcome.startActivity(new Intent(welcome, GuideActivity.class));
            } else {
                //跳转到主界面
                welcome.startActivity(new Intent(welcome, MainActivity.class));
            }
        }
    }
}
