/*
 * Shows and edits the user's profile. onCreate shows a progress bar, reads the token, login number
 * and isMain from shared preferences, and builds a GetUserInfo address that it loads
 * asynchronously. SetPersonInfoLoadCallback and SetPersonInfoHandler use parseUserInfo and the
 * package-visible views to fill the screen. personInfoClick opens the name dialog, the
 * phone-change screen or the password screen, each only when isMain is "yes". Its save case sends
 * the edited username as an UpdateUserInfo request.
 */
package com.prileza.account;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.prileza.utils.ActivityHelper;
import com.prileza.utils.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SetPersonInfoActivity extends android.support.v7.app.AppCompatActivity {

    RadioButton usernameButton;
    TextView realnameView,mobileView;
    RadioButton callButton;
    android.support.v7.app.AlertDialog dialog;
    private String isMain;
    private String loginId, token, userInfoUrl;
    /**
     * These four fields are filled by parseUserInfo from the Data object of the reply.
     */
    String avatarUrl;
    String mobile;
    String realname;
    String username;
    Handler handler;
    ProgressBar progressBar;

    /**
     * A reply without Data, or missing a key, throws part-way; the exception is ignored, so fields
     * after the failing key keep their previous values, null on the first load.
     */
    void parseUserInfo(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONObject userInfo = jsonObject.getJSONObject("Data");
            avatarUrl = userInfo.getString("avatar");
            username = userInfo.getString("username");
            realname = userInfo.getString("realname");
            mobile = userInfo.getString("mobile");
        } catch (JSONException e) {
        }
    }

    private void initViews() {
        ImageView closeButton = (ImageView) findViewById(R.id.img_btn_close_person_info);
        usernameButton = (RadioButton) findViewById(R.id.rb_username);
        realnameView = (TextView) findViewById(R.id.realname);
        callButton = (RadioButton) findViewById(R.id.rb_call_number);
        mobileView = (TextView) findViewById(R.id.tv_mobile);
        // Missing preferences default to empty strings; an empty isMain blocks every edit in
        // personInfoClick.
        token = getSharedPreferences("tokensp", MODE_PRIVATE).getString("token", "");
        loginId = getSharedPreferences("remembercallsp", MODE_PRIVATE).getString("callsp", "");
        isMain = getSharedPreferences("rememberismainsp", MODE_PRIVATE).getString("ismain", "");
        closeButton.setOnClickListener(new SetPersonInfoCloseListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fresco is initialized before the layout is inflated, as its views require.
        com.facebook.drawee.backends.pipeline.Fresco.initialize(this);
        setContentView(R.layout.activity_set_person_info);
        ActivityHelper.init(this);
        progressBar = (ProgressBar) findViewById(R.id.pb_progressBar);
        progressBar.setVisibility(View.VISIBLE);//调用了ProgressBar的setVisibility()方法来配置显示和隐藏
        // Marks the activity as loading through ActivityHelper while the progress bar is visible.
        ActivityHelper.setLoading(this,true);
        initViews();
        // Built after initViews, which is where loginId, token and isMain get their values.
        userInfoUrl = "http://203.0.113.10/index.php?g=App&m=App&a=GetUserInfo&loginid=" + loginId + "&token=" + token + "&Ismian=" + isMain;
        handler = new SetPersonInfoHandler(this);
        loadUserInfo();
    }

    private void loadUserInfo() {
        SetPersonInfoLoadCallback callback = new SetPersonInfoLoadCallback(this);
        HttpUtils.asyncGet(userInfoUrl, callback);
    }

    /**
     * Prefills the input with the username button's text; the confirm listener receives that
     * EditText and this activity.
     */
    private void showEditNameDialog() {
        final View diaView = LayoutInflater.from(SetPersonInfoActivity.this).inflate(R.layout.dialog_edit_real_name, null);
        RadioButton confirm = (RadioButton) diaView.findViewById(R.id.confirm);
        final EditText inputName = (EditText) diaView.findViewById(R.id.inputRealName);
        inputName.setText(usernameButton.getText());
        confirm.setOnClickListener(new SetPersonInfoEditConfirmListener(this,inputName));
        dialog = new android.support.v7.app.AlertDialog.Builder(SetPersonInfoActivity.this)
                .setView(diaView)
                .create();
        dialog.show();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        // Pending handler messages are dropped every time the screen is paused.
        handler.removeCallbacksAndMessages(null);
        super.onPause();
        MobclickAgent.onPause(this);
    }


    public void personInfoClick(View view) {
        switch (view.getId()) {
            // 用户名修改
            case R.id.rb_username:
                // equals is called on isMain, which initViews always sets to a non-null string.
                if (isMain.equals("yes")) {
                    showEditNameDialog();
                }
                break;

            // 电话号码修改
            case R.id.rb_call_number:
                if (isMain.equals("yes")) {
                    Intent intent = new Intent(SetPersonInfoActivity.this, ChengeCallActivity.class);
                    // The phone button's text becomes the "call" extra that ChengeCallActivity
                    // reads.
                    intent.putExtra("call", callButton.getText());
                    startActivity(intent);
                }
                break;
            // 密码修改
            case R.id.change_passwd:
                if (isMain.equals("yes")) {
                    startActivity(new Intent(SetPersonInfoActivity.this, ChengePasswdActivity.class));
                }
                break;
            // 保存用户名
            case R.id.save:
                // From here on, userInfoUrl holds the UpdateUserInfo address instead of
                // GetUserInfo; only the username is URI-encoded.
                userInfoUrl = "http://203.0.113.10/index.php?g=App&m=App&a=UpdateUserInfo&loginid=" + loginId + "&token=" + token+"&fieldtype=username&fieldval="+Uri.encode(usernameButton.getText().toString());
                SetPersonInfoNoopCallback callback = new SetPersonInfoNoopCallback(this);
                HttpUtils.asyncGet(userInfoUrl, callback);
                // The toast is shown right after the request is queued, before any reply; the
                // reply goes to SetPersonInfoNoopCallback.
                Toast.makeText(SetPersonInfoActivity.this, "保存成功！", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

}
