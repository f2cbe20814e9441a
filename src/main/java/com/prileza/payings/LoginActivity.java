/*
 * Shows the login form, pre-fills it from saved preferences and sends the credentials to the login
 * endpoint. loginClick checks that both fields are non-empty, builds the request URL with the
 * values encoded and issues an asynchronous GET handled by LoginResponseCallback. parseLoginResult
 * reads the reply's JSON into the success, message and account fields. A LoginHandler created in
 * onCreate handles results, and onPause drops its queued messages. loginIm signs the typed user
 * into the instant messaging kit, and showPasswordDialog opens a separate password check dialog.
 */
package com.prileza.payings;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.YWLoginParam;
import com.umeng.analytics.MobclickAgent;
import com.prileza.MyApplication;
import com.prileza.R;
import com.prileza.utils.ActivityHelper;
import com.prileza.utils.ClearTextBinder;
import com.prileza.utils.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends android.support.v7.app.AppCompatActivity {
   String payType;
   private String loginUrl;
   private EditText userNameInput;
   private ImageView clearUserButton;
   private EditText passwordInput;
   private ImageView backImage;
   private ImageView passwordEye;
   private ImageView clearPasswordButton;
   private RadioButton forgetPasswdRadio;
   private RadioButton registerRadio;
   /**
    * Values read from shared preferences in initViews; each is the empty string when nothing was
    * saved.
    */
   private String savedUserName;
   private String savedPassword;
   private String insertPassword;
   private String passwdSwitch;
   private RelativeLayout rootLayout;
   private int highlightColor;
   ImageView autoLoginImage;
   android.support.v7.app.AlertDialog passwordDialog;
   String token;
   String userName;
   String password;
   boolean passwordSaved;
   boolean callSaved;
   boolean noRememberSaved;
   boolean tokenSaved;
   boolean usernameSaved;
   boolean success;
   String message;
   String username;
   String isMian;
   String listOrder;
   Handler handler;
   /**
    * Starts at 0; initViews sets 1 when the saved switch value is non-empty.
    */
   int rememberState;
   String payPasswordSwitch;
   /**
    * Static, so the kit from the latest loginIm call is shared by all instances and outlives this
    * activity.
    */
   public static YWIMKit imKit;

   public LoginActivity() {
      this.highlightColor = Color.GREEN;
      this.rememberState = 0;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_login);
      ActivityHelper.init(this);
      this.initViews();
      // An empty string here means no value was ever saved under that key.
      this.payPasswordSwitch = this.getSharedPreferences("payinginsertpasswd", MODE_PRIVATE).getString("switch", "");
      // Created last in onCreate; onPause uses it without a null check, which holds because
      // onCreate always runs before onPause.
      this.handler = new LoginHandler(this);
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
   }

   private void initViews() {
      this.rootLayout = (RelativeLayout)this.findViewById(R.id.login_layout_root);
      this.rootLayout.setOnClickListener(new LoginHideKeyboardClickListener(this));
      this.savedUserName = this.getSharedPreferences("remembercallsp", MODE_PRIVATE).getString("callsp", "");
      this.passwdSwitch = this.getSharedPreferences("passwdswitchs", MODE_PRIVATE).getString("passwdswitch", "");
      this.savedPassword = this.getSharedPreferences("rememberpasswdsp", MODE_PRIVATE).getString("passwdsp", "");
      this.insertPassword = this.getSharedPreferences("fillin", MODE_PRIVATE).getString("insertpd", "");
      this.registerRadio = (RadioButton)this.findViewById(R.id.login_img_pwdRadio);
      this.backImage = (ImageView)this.findViewById(R.id.login_img_back);
      this.passwordEye = (ImageView)this.findViewById(R.id.login_img_pwdEye);
      this.userNameInput = (EditText)this.findViewById(R.id.login_et_userName);
      this.clearUserButton = (ImageView)this.findViewById(R.id.login_img_clearUser);
      this.userNameInput.setText(this.savedUserName);
      this.passwordInput = (EditText)this.findViewById(R.id.login_et_password);
      this.clearPasswordButton = (ImageView)this.findViewById(R.id.login_img_clearPassword);
      this.autoLoginImage = (ImageView)this.findViewById(R.id.login_img_autoLogin);
      this.forgetPasswdRadio = (RadioButton)this.findViewById(R.id.login_img_rememberRadio);
      this.forgetPasswdRadio.setOnClickListener(new LoginForgetPasswdClickListener(this));
      // A non-empty switch shows the selected image and sets rememberState to 1; only when the
      // switch is empty is the saved insert password put into the field.
      if(this.passwdSwitch != null && !"".equals(this.passwdSwitch)) {
         this.autoLoginImage.setImageResource(R.drawable.youxuanzhong);
         this.rememberState = 1;
      } else {
         this.passwordInput.setText(this.insertPassword);
      }

      // Bound after the saved text is set, so each clear button acts on the pre-filled values too.
      ClearTextBinder.bindClearButton(this.userNameInput, this.clearUserButton);
      ClearTextBinder.bindClearButton(this.passwordInput, this.clearPasswordButton);
      this.backImage.setOnClickListener(new LoginBackClickListener(this));
      this.autoLoginImage.setOnClickListener(new LoginPasswordSwitchClickListener(this));
      this.registerRadio.setOnClickListener(new LoginRegisterClickListener(this));
   }

   final void loginIm() {
      // The typed user name from loginClick is the IM login id, so call this only after loginClick
      // has stored a name.
      String loginId = this.userName;
      imKit = YWAPI.getIMKitInstance(loginId, MyApplication.appKey);
      imKit.getLoginService().login(YWLoginParam.createLoginParam(loginId, "<IM_PASSWORD>"), new LoginImCallback(this));
   }


   final void showPasswordDialog() {
      View dialogView = LayoutInflater.from(this).inflate(R.layout.activity_paydialog1, null);
      TextView titleText = (TextView)dialogView.findViewById(R.id.paypd2_title);
      titleText.setText("密码验证");
      RadioButton completeButton = (RadioButton)dialogView.findViewById(R.id.paypd2_img_completeRadio);
      EditText passwordEdit = (EditText)dialogView.findViewById(R.id.paypd2_et_inputPassword);
      // The listener gets the edit field itself, so it reads the entered text at click time rather
      // than now.
      completeButton.setOnClickListener(new LoginPasswordDialogConfirmListener(this, passwordEdit));
      // Each call builds a new dialog and stores it here, replacing the reference to any earlier
      // one.
      this.passwordDialog = (new android.support.v7.app.AlertDialog.Builder(this)).setView(dialogView).create();
      this.passwordDialog.show();
   }

   @Override
   public void onPause() {
      // Discards messages already queued so they do not run while paused; messages sent after this
      // are still delivered.
      this.handler.removeCallbacksAndMessages(null);
      super.onPause();
      MobclickAgent.onPause(this);
   }

   @Override
   public void onResume() {
      super.onResume();
      MobclickAgent.onResume(this);
   }

   private void requestLogin() {
      LoginResponseCallback callback = new LoginResponseCallback(this);
      // Returns at once; the reply arrives later on LoginResponseCallback, off the UI thread.
      HttpUtils.asyncGet(this.loginUrl, callback);
   }

   void parseLoginResult(String response) {
      try {
         JSONObject json = new JSONObject(response);
         // Keys are read in order; if one is missing or the text is not JSON, the fields from that
         // key on keep their previous values and no error reaches the caller.
         this.success = json.getBoolean("success");
         this.message = json.getString("message");
         this.token = json.getString("token");
         this.username = json.getString("username");
         this.isMian = json.getString("Ismian");
         this.listOrder = json.getString("listorder");
      } catch (JSONException e) {
      }

   }

   public void loginClick(View view) {
      this.userName = this.userNameInput.getText().toString();
      this.password = this.passwordInput.getText().toString();
      // Both inputs must be non-empty; otherwise a toast is shown and no request is made.
      if(this.userName != null && !"".equals(this.userName) && this.password != null && !"".equals(this.password)) {
         // Uri.encode escapes each value so characters such as a space or an ampersand cannot
         // break the query: a b&c becomes a%20b%26c.
         this.loginUrl = "http://203.0.113.10/index.php?g=App&m=App&a=UserLogin&loginid=" + Uri.encode(this.userName) + "&password=" + Uri.encode(this.password);
         this.requestLogin();
      } else {
         Toast.makeText(this, "用户名和密码不能为空！", Toast.LENGTH_SHORT).show();
      }

   }
}
