/*
 * Handles results from background work on the thread that created it, which is the main thread in
 * MainActivity. Code 0 compares versions and may offer an update dialog, code 1 shows or hides the
 * unread badge, and code 2 reports a failed download. It reads activity fields that must be set
 * before each message is sent.
 */
package com.prileza.medical;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

class UpdateHandler extends Handler
{
    final MainActivity activity;

    UpdateHandler(MainActivity activityInstance)
    {
        this.activity = activityInstance;
    }

    @Override
    public void handleMessage(Message message)
    {
        switch (message.what)
        {
            default:
            return;
            case 0://版本更新
                // Any difference counts as an update, not only a higher version; latestVersion
                // must already be non-null, so the version reply must have been parsed before code
                // 0 is sent.
                if (!this.activity.latestVersion.equals(activity.currentVersion))
                {
                    this.activity.dialog = new android.support.v7.app.AlertDialog.Builder(activity).setTitle("发现新版本，请升级！").setIcon(R.drawable.white).setPositiveButton("确定", new ConfirmUpdateListener(this)).setNegativeButton("取消", new CancelUpdateListener(this)).create();
                    this.activity.dialog.show();
                }
                break;
            case 1://消息提醒数
                Log.d("lj", "handleMessage() returned:slwo 我我水电费卢卡斯的恢复可适当是 "+activity.unreadCount);
                // For example, a count of 5 shows both badge images and the text "5"; zero or less
                // hides the images but leaves the old text unchanged.
                if (activity.unreadCount > 0)
                {
                    activity.badgeIcon.setVisibility(View.VISIBLE);
                    activity.badgeBackground.setVisibility(View.VISIBLE);
                    activity.badgeText.setText("" + activity.unreadCount);
                    return;
                }
                else {
                    activity.badgeIcon.setVisibility(View.GONE);
                    activity.badgeBackground.setVisibility(View.GONE);
                }
                break;
            case 2://下载失败
                Toast.makeText(activity, "下载新版本失败", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
