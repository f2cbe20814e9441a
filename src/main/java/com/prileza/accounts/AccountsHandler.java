/*
 * Applies the pay-type result to the Accounts screen. Message 22 ends loading and shows a network
 * toast. Message 0 ends loading, then either shows the parsed amounts or logs the user out.
 */
package com.prileza.accounts;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.prileza.payings.LoginActivity;
import com.prileza.utils.ActivityHelper;

class AccountsHandler extends Handler {
    final Accounts activity;

    AccountsHandler(Accounts activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 22:
                //由于没有网络或服务器出错引起的消息
                activity.progressBar.setVisibility(View.GONE);
                ActivityHelper.setLoading(activity, false);
                Toast.makeText(activity, "请检查网络！", Toast.LENGTH_SHORT).show();
                break;
            case 0:
                //获取响应信息
                ActivityHelper.setLoading(activity, false);
                activity.progressBar.setVisibility(View.GONE);
                //处理提供响应信息
                if (activity.success) {
                    // Disease names replace the radio button labels only when they are non-empty;
                    // otherwise the layout's own labels stay.
                    if (!"".equals(activity.chronic1Disease)) {
                        activity.chronic1Radio.setText(activity.chronic1Disease);
                    }
                    if (!"".equals(activity.chronic2Disease)) {
                        activity.chronic2Radio.setText(activity.chronic2Disease);
                    }
                    //开始显示消费情况
                    activity.lookText.setText("¥ " + activity.lookAmount + "元");
                    // Like the look amount above, every amount is the server string wrapped in a
                    // yuan sign and 元, e.g. "12.5" becomes "¥ 12.5元".
                    activity.buyText.setText("¥ " + activity.buyAmount + "元");
                    activity.chronic1Text.setText("¥ " + activity.chronic1Amount + "元");
                    activity.chronic2Text.setText("¥ " + activity.chronic2Amount + "元");
                    activity.seriousText.setText("¥ " + activity.seriousAmount + "元");
                } else {//下线通知，
                    Toast.makeText(activity, "您已在其他地方登录，请重新登录！", Toast.LENGTH_SHORT).show();
                    // The saved password is overwritten with an empty string. LoginActivity then
                    // opens with tag 3, and this activity finishes so Back does not return to it.
                    activity.getSharedPreferences("rememberpasswdsp", Context.MODE_PRIVATE)
                            .edit().putString("passwdsp", "").commit();
                    Intent intent = new Intent(activity, LoginActivity.class);
                    intent.putExtra("tag", 3);
                    activity.startActivity(intent);
                    activity.finish();
                }
                break;
            default:
                break;
        }
    }
}
