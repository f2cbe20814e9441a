/*
 * Confirm button of the password dialog: a match turns the payment switch on, and a mismatch shows
 * an error toast and leaves the dialog open.
 */
package com.prileza.settings;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.prileza.medical.R;

// 确认密码


class SettingPasswordListener implements View.OnClickListener{
    final Setting setting;
    final EditText input;

    SettingPasswordListener(Setting setting, EditText input) {
        this.setting = setting;
        this.input = input;
    }

    @Override
    public void onClick(View v) {
        String inputString = input.getText().toString();
        if(setting.password.equals(inputString)){
            setting.getSharedPreferences("payinginsertpasswd", Context.MODE_PRIVATE).edit().putString("switch", "switch").apply();//存入数据，写入文件
            setting.switchImage.setImageResource(R.drawable.checksw1);
            // Incrementing flips paymentState from even to odd, which SettingSwitchListener reads
            // as on. The stored marker above is written with apply, asynchronously.
            setting.paymentState++;
            setting.passwordDialog.dismiss();
        }else{
            Toast.makeText(setting,"密码输入错误！",Toast.LENGTH_SHORT).show();
        }
    }
}
