/*
 * Drives the payment-code screen from its main-thread handler. Message 0 follows a code refresh:
 * it draws the code as a QR image and a barcode, shows it in spaced groups, and schedules message
 * 2 to refresh again a minute later. A failed refresh sends the user back to login. Messages 3 and
 * 1 form a polling loop: 3 asks the server whether the code was scanned, its callback posts 1, and
 * 1 either opens the payment detail or waits a second and posts 3 again.
 */
package com.prileza.payings;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.prileza.utils.ActivityHelper;
import com.prileza.utils.BarcodeUtils;

class PayingHandler extends Handler {
    final Paying activity;

    PayingHandler(Paying activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                if (activity.success) {
                    // An errorCode of 1 shows the server message as a toast, and the code is still
                    // drawn afterwards.
                    if (activity.errorCode == 1) {
                        Toast.makeText(activity, "" + activity.message, Toast.LENGTH_SHORT).show();
                    }
                    Bitmap bitmap = activity.createQrBitmap(activity.code, 400, 400);
                    activity.qrImage.setImageBitmap(bitmap);
                    Bitmap BarBitmap = BarcodeUtils.createBarcode(activity.getApplicationContext(), activity.code, 800, 400, false);
                    activity.barImage.setImageBitmap(BarBitmap);
                    // The code must be at least nine characters. It is shown as three groups of
                    // three characters and then the rest, separated by tabs, so
                    // "123456789012345678" shows as 123, 456, 789 and 012345678.
                    String text = activity.code.substring(0, 3) + "\t\t\t\t" + activity.code.substring(3, 6) + "\t\t\t\t" + activity.code.substring(6, 9) + "\t\t\t\t" + activity.code.substring(9, activity.code.length());
                    activity.infoText.setText(text);
                    // Refresh the code again after one minute
                    activity.handler.sendEmptyMessageDelayed(2, 60 * 1000);
                    activity.progressBar.setVisibility(View.GONE);
                    ActivityHelper.setLoading(activity, false);
                } else {
                    Toast.makeText(activity, "您已在其他地方登录，请重新登录！", Toast.LENGTH_SHORT).show();
                    // Clears the remembered password under "passwdsp", then opens login with tag
                    // 1, so a successful login there leads back to Paying.
                    activity.getSharedPreferences("rememberpasswdsp", Context.MODE_PRIVATE).edit().putString("passwdsp", "").commit();
                    Intent intent = new Intent(activity, LoginActivity.class);
                    intent.putExtra("tag", 1);
                    activity.startActivity(intent);
                    activity.finish();
                }
                break;

            case 1:
                // Both the scan flag and a non-empty dataId are required. setStopped ends the
                // polling. dataId and code are cleared after the detail screen starts, so a later
                // pass fails this check and does not open the screen again.
                if (activity.scanSuccess && !"".equals(activity.dataId)) {
                    activity.setStopped();
                    Intent intent = new Intent(activity, PayingDetailActivity.class);
                    intent.putExtra("idaccount", activity.dataId);
                    Log.d("dev", "handleMessage() returned: " + "在扫码页面的id" + activity.dataId);
                    activity.startActivity(intent);
                    activity.dataId = "";
                    activity.code = "";
                } else {
                    // Not scanned yet: wait one second, then poll again through message 3.
                    activity.handler.sendEmptyMessageDelayed(3, 1000);
                }
                break;

            case 2:
                activity.downQrOrBar(activity.payType);
                break;

            case 3:
                activity.requestScanStatus();
                break;

            // Sent by PayingRefreshCallback when a refresh fails. It hides the spinner and clears
            // the loading state that the success path would otherwise clear.
            case 22:
                activity.progressBar.setVisibility(View.GONE);
                ActivityHelper.setLoading(activity, false);
                Toast.makeText(activity, "请检查网络！", Toast.LENGTH_SHORT).show();
                break;

            default:
                break;
        }
    }
}
