/*
 * Toggles the payment switch by the parity of paymentState. Even means off, so a tap asks for the
 * password; odd means on, so a tap turns it off at once and clears the stored marker.
 */
package com.prileza.settings;

import android.content.Context;
import android.view.View;

import com.prileza.medical.R;

// 开关控制


class SettingSwitchListener implements View.OnClickListener{
    final Setting setting;

    SettingSwitchListener(Setting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View v) {
        if((setting.paymentState % 2) == 0){
            setting.showPasswordDialog();
        }else {
            setting.paymentState++;
            setting.switchImage.setImageResource(R.drawable.checksw2);
            setting.getSharedPreferences("payinginsertpasswd", Context.MODE_PRIVATE).edit().putString("switch", "").commit();
        }
    }
}
