/*
 * Runs on the login activity's handler and acts on the results that LoginResponseCallback posts
 * from the network thread. Message 0 means a login response has been parsed into the activity's
 * fields. On success it signs into the chat service, saves the credentials, token and several
 * flags to separate preference files, then opens the screen chosen by the incoming "tag" extra. On
 * failure it shows the server message. Message 22 means the request itself failed.
 */
package com.prileza.payings;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.prileza.accounts.Accounts;
import com.prileza.account.My;
import com.prileza.settings.BindingCallActivity;
import com.prileza.settings.OpinionCommitActivity;
import com.prileza.settings.ReportCommitActivity;

class LoginHandler extends Handler {
    final LoginActivity activity;

    LoginHandler(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // success, message and the other fields read below are filled by parseLoginResult
                // before LoginResponseCallback sends message 0, so they are ready by the time this
                // runs.
                if (activity.success) {
                    activity.loginIm();
                    // commit() writes synchronously and returns whether the write succeeded, and
                    // that result is kept in the activity's *Saved fields. The list-order and main
                    // flags use apply(), which writes in the background and reports nothing.
                    activity.callSaved = activity.getSharedPreferences("remembercallsp", Context.MODE_PRIVATE)
                            .edit().putString("callsp", activity.userName).commit();
                    activity.passwordSaved = activity.getSharedPreferences("rememberpasswdsp", Context.MODE_PRIVATE).edit()
                            .putString("passwdsp", activity.password).commit();
                    activity.getSharedPreferences("listordersp", Context.MODE_PRIVATE)
                            .edit().putString("listorder", activity.listOrder).apply();
                    // The user name also goes into a second preference file under the same
                    // "callsp" key, kept apart from the remembered copy above.
                    activity.noRememberSaved = activity.getSharedPreferences("noremebersp", Context.MODE_PRIVATE).edit()
                            .putString("callsp", activity.userName).commit();
                    activity.getSharedPreferences("fillin", Context.MODE_PRIVATE).edit().putString("insertpd", activity.password).commit();
                    activity.getSharedPreferences("rememberismainsp", Context.MODE_PRIVATE).edit().putString("ismain", activity.isMian).apply();
                    activity.tokenSaved = activity.getSharedPreferences("tokensp", Context.MODE_PRIVATE).edit().putString("token", activity.token).commit();
                    activity.usernameSaved = activity.getSharedPreferences("usernamesp", Context.MODE_PRIVATE).edit().putString("username", activity.username).commit();
                    // Continue to the screen that asked for the login
                    int tag = activity.getIntent().getIntExtra("tag", 1);
                    // A missing "tag" extra defaults to 1, the pay screen. Any unknown value falls
                    // to default, which opens nothing and leaves the user on the login screen.
                    switch (tag) {
                        case 1:
                            // When the pay-password switch is null or empty, the user must pass
                            // the password dialog before Paying opens.
                            // LoginPasswordDialogConfirmListener then starts Paying and finishes
                            // this screen.
                            if (activity.payPasswordSwitch == null || "".equals(activity.payPasswordSwitch)) {
                                activity.showPasswordDialog();
                            } else {
                                activity.startActivity(new Intent(activity, Paying.class));
                                activity.finish();
                            }
                            break;
                        case 2:
                            activity.startActivity(new Intent(activity, My.class));
                            activity.finish();
                            break;
                        case 3:
                            activity.startActivity(new Intent(activity, Accounts.class));
                            activity.finish();
                            break;
                        case 4:
                            activity.startActivity(new Intent(activity, BindingCallActivity.class));
                            activity.finish();
                            break;
                        case 5:
                            activity.startActivity(new Intent(activity, OpinionCommitActivity.class));
                            activity.finish();
                            break;
                        case 6:
                            activity.startActivity(new Intent(activity, ReportCommitActivity.class));
                            activity.finish();
                            break;
                        case 7:
                             // Opens a chat with the "admin" contact through the static IM kit
                             // held on LoginActivity.
                             Intent intent =  LoginActivity.imKit.getChattingActivityIntent("admin", "YOUR_APP_KEY");
                            activity.startActivity(intent);
                            activity.finish();
                            break;
                        default:
                            break;
                    }
                } else {
                    // Appending "" turns a null message into the text "null" instead of passing
                    // null to the toast.
                    Toast.makeText(activity, activity.message + "", Toast.LENGTH_SHORT).show();
                }
                break;
            // Sent by LoginResponseCallback.onFailure when the request could not complete. The
            // toast asks the user to check the network.
            case 22:
                Toast.makeText(activity, "请检查网络！", Toast.LENGTH_SHORT).show();
                break;

        }
    }
}
