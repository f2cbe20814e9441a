/*
 * Sets the account password. initViews binds the two password fields, attaches an EditTextWatcher
 * to each and loads the stored token and login number. The confirm listener then calls
 * submitPasswd. submitPasswd validates locally and sends an UpdateUserInfo GET only when both
 * entries match and are non-empty; the reply goes to InitPasswdResponseCallback.
 */
package com.prileza.account;

import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.zhy.android.percent.support.PercentRelativeLayout;
import com.prileza.utils.ActivityHelper;
import com.prileza.utils.EditTextWatcher;
import com.prileza.utils.HttpUtils;

public class InitPasswdActivity extends android.support.v7.app.AppCompatActivity {

    private PercentRelativeLayout layoutRoot;
    private EditText newPasswdEdit, confirmPasswdEdit;
    private Button submitButton;
    /**
     * loginId and token come from shared preferences; newPasswd and confirmPasswd are snapshots
     * taken on each submit.
     */
    private String loginId,token,newPasswd,confirmPasswd;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_init_passwd);

        ActivityHelper.init(this);

        initViews();


    }

    private void initViews() {
        layoutRoot = (PercentRelativeLayout) findViewById(R.id.layout_root_init_passwd);
        layoutRoot.setOnClickListener(new InitPasswdHideKeyboardListener(this));

        ImageView closeButton = (ImageView) findViewById(R.id.img_btn_close_init_passwd);
        closeButton.setOnClickListener(new InitPasswdCloseListener(this));
        newPasswdEdit = (EditText) findViewById(R.id.et_new_pass);
        confirmPasswdEdit = (EditText) findViewById(R.id.et_confirm_pass);
        newPasswdEdit.addTextChangedListener(new EditTextWatcher(newPasswdEdit));
        confirmPasswdEdit.addTextChangedListener(new EditTextWatcher(confirmPasswdEdit));
        // Missing preferences yield empty strings, which then go into the request as empty
        // parameters.
        token = getSharedPreferences("tokensp", MODE_PRIVATE).getString("token", "");
        loginId = getSharedPreferences("remembercallsp", MODE_PRIVATE).getString("callsp", "");
        submitButton = (Button) findViewById(R.id.bt_confirm_init_passwd);
        submitButton.setOnClickListener(new InitPasswdNextListener(this));
    }

    final void submitPasswd() {
        newPasswd = newPasswdEdit.getText().toString();
        confirmPasswd = confirmPasswdEdit.getText().toString();
        // Equality is tested first. "" with "x" and "abc" with "" both fall to the empty check,
        // while "abc" with "abd" reaches the mismatch message.
        if (!newPasswd.isEmpty() && newPasswd.equals(confirmPasswd)){
            // Only the new password is URI-encoded; loginId and token are concatenated as stored.
            String initPasswdUrl = "http://203.0.113.10/index.php?g=App&m=App&a=UpdateUserInfo&loginid="+loginId+"&token="+token+"&fieldtype=password&fieldval="+Uri.encode(newPasswd);
            InitPasswdResponseCallback responseCallback = new InitPasswdResponseCallback(this);
            HttpUtils.asyncGet(initPasswdUrl,responseCallback);
            // The success toast appears as soon as the request is queued, before the server
            // replies.
            Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
        }else if (newPasswd.isEmpty() || confirmPasswd.isEmpty()){
            Toast.makeText(this, "请输入密码！", Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(this, "两次密码输入不一致，请重新输入！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
