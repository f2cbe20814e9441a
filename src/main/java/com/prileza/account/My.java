/*
 * Account hub screen: it shows the stored username and an avatar, loads the mobile list on
 * creation, and routes menu taps through myClick. Avatar changes start in showPhotoDialog, whose
 * listener classes launch the pickers. onActivityResult sends the picked image to the system crop
 * activity and, on the crop result, uploads, saves and shows it. Network replies arrive in
 * callback classes and MyHandler, which work through the package-visible fields and parse methods
 * here. initListeners is called from outside and needs initViews to have loaded loginId, token,
 * isMain and avatarView.
 */
package com.prileza.account;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.facebook.drawee.view.SimpleDraweeView;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.prileza.accounts.Accounts;
import com.prileza.medical.MainActivity;
import com.prileza.messages.Message;
import com.prileza.payings.LoginActivity;
import com.prileza.utils.ActivityHelper;
import com.prileza.utils.HttpUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class My extends android.support.v7.app.AppCompatActivity {

    /**
     * Evaluated once when the class loads; the external-storage path plus "/myHead/", used both
     * for saving and for the displayed file URI.
     */
    private static String avatarDir = Environment.getExternalStorageDirectory().getPath().concat("/myHead/");
    String loginId;
    private Bitmap avatarBitmap;
    private String avatarKeys;
    private String token;
    String isMain;
    /**
     * Set by parseUserInfo from the success key of the GetUserInfo reply.
     */
    boolean success;
    private String message, passwdSwitch, username;
    android.support.v7.app.AlertDialog dialog;
    SimpleDraweeView avatarView;
    Handler handler;
    private String userInfoUrl;

    /**
     * Written by parseUserInfo from the avatar key of the reply's Data object.
     */
    String avatarUrl;

    private String avatarBase64;
    boolean mobileListSuccess;
    String mobileListMessage;

    /**
     * Compresses the bitmap to JPEG at quality 80, Base64-encodes it and POSTs it as a data URI in
     * the images field, together with loginid and token; the reply goes to MyJsonResponseHandler.
     */
    private void uploadAvatar(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        byte[] avatarByte = baos.toByteArray();
        // Base64.DEFAULT inserts line breaks inside the text; trim only removes whitespace at the
        // ends.
        avatarBase64 = new String(Base64.encodeToString(avatarByte, Base64.DEFAULT)).trim();
        com.loopj.android.http.AsyncHttpClient httpClient = new com.loopj.android.http.AsyncHttpClient();
        // Uses the JVM proxy settings when present, falling back to port 80 if http.proxyPort is
        // absent or not a number.
        if (System.getProperty("http.proxyHost") != null) httpClient.setProxy(System.getProperty("http.proxyHost"), Integer.getInteger("http.proxyPort", 80));
        RequestParams params = new RequestParams();
        try {
            params.add("loginid", loginId);
            params.add("token", token);
            params.add("images", "data:image/jpg;base64," + avatarBase64);
            String uploadUrl = "http://203.0.113.10/index.php?g=App&m=App&a=UpdateAvatar";
            httpClient.post(uploadUrl, params, new MyJsonResponseHandler(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A malformed reply is printed and leaves both fields unchanged; if only message is missing,
     * success is still updated.
     */
    void parseMobileList(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            mobileListSuccess = jsonObject.getBoolean("success");
            mobileListMessage = jsonObject.getString("message");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes at full JPEG quality to avatarDir plus loginId plus ".jpg", the same path
     * onActivityResult then displays; nothing is written when external storage is not mounted.
     */
    private void saveAvatarToFile(Bitmap bitmap) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File avatarFolder = new File(avatarDir);
            avatarFolder.mkdirs();// 创建文件夹
            String fileName = avatarDir + loginId + ".jpg";
            // 保存入sdCard
            FileOutputStream fileOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(fileName);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                // Flushes and closes in finally even if compress fails; a failed open leaves the
                // stream null and skips this.
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.flush();
                        fileOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Fields are set in order, so a reply without Data still updates success and message; the
     * exception is ignored and later fields keep earlier values.
     */
    void parseUserInfo(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            success = jsonObject.getBoolean("success");
            message = jsonObject.getString("message");
            avatarUrl = jsonObject.getJSONObject("Data").getString("avatar");
        } catch (JSONException e) {
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1 expects the image URI in data, 2 reads loginId.jpg from the external storage
        // root, and 3 is the crop result that cropImage asks for.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    cropImage(data.getData());
                }
                break;
            case 2:
                if (resultCode == RESULT_OK) {
                    File temp = new File(Environment.getExternalStorageDirectory() + "/" + loginId + ".jpg");
                    cropImage(Uri.fromFile(temp));

                }
                break;
            // 取得裁剪后的图片
            case 3:
                // The avatar is always shown from the same file path, so image caches are cleared
                // first to make the new picture appear instead of a cached one.
                com.facebook.drawee.backends.pipeline.Fresco.getImagePipeline().clearCaches();
                if (data != null && data.getExtras() != null) {
                    Bundle extras = data.getExtras();
                    // Crop was started with return-data true, so the cropped bitmap arrives inline
                    // under "data".
                    avatarBitmap = extras.getParcelable("data");
                    if (avatarBitmap != null) {
                        // 上传头像
                        uploadAvatar(avatarBitmap);
                        // Saving happens before the view is pointed at the file, so the URI
                        // resolves to the new image.
                        saveAvatarToFile(avatarBitmap);
                        Uri avatarUri = Uri.parse("file:///" + avatarDir + loginId + ".jpg");
                        avatarView.setImageURI(avatarUri);
                    }
                }
                break;

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fresco must be initialized before setContentView inflates the SimpleDraweeView.
        com.facebook.drawee.backends.pipeline.Fresco.initialize(this);
        setContentView(R.layout.activity_my);
        ActivityHelper.init(this);
        File file = new File(avatarDir);
        if (!file.exists()) {
            // mkdir creates only the last directory; saveAvatarToFile calls mkdirs again before
            // writing.
            file.mkdir();
        }
        initViews();
    }

    private void initViews() {
        // Each preference defaults to an empty string when nothing has been saved yet.
        token = getSharedPreferences("tokensp", MODE_PRIVATE).getString("token", "");
        loginId = getSharedPreferences("remembercallsp", MODE_PRIVATE).getString("callsp", "");
        passwdSwitch = getSharedPreferences("passwdswitchs", MODE_PRIVATE).getString("passwdswitch", "");
        isMain = getSharedPreferences("rememberismainsp", MODE_PRIVATE).getString("ismain", "");
        avatarView = (SimpleDraweeView) findViewById(R.id.avatar);
        TextView usernameView = (TextView) findViewById(R.id.username);
        username = getSharedPreferences("usernamesp", MODE_PRIVATE).getString("username", "");
        usernameView.setText("" + username);
        // Shows the bundled head2 drawable until another image is set.
        Uri uri = Uri.parse("res:///" + R.drawable.head2);
        avatarView.setImageURI(uri);
        handler = new MyHandler(this);
        // Starts the mobile-list request right away; its reply goes to MyMobileListCallback.
        loadMobileList();
        avatarKeys = getSharedPreferences("avatarkey", MODE_PRIVATE).getString("keys", "");
    }

    final void initListeners() {
        // The user-info address sends isMain under the parameter name Ismian.
        userInfoUrl = "http://203.0.113.10/index.php?g=App&m=App&a=GetUserInfo&loginid=" + loginId + "&token=" + token + "&Ismian=" + isMain;
        loadUserInfo();
        avatarView.setOnClickListener(new MyAvatarClickListener(this));
        ImageView close = (ImageView) findViewById(R.id.img_btn_close_my);
        ImageView message = (ImageView) findViewById(R.id.message);
        close.setOnClickListener(new MyCloseListener(this));
        message.setOnClickListener(new MyMessageListener(this));
    }


    private void loadMobileList() {
        String loadUrl = "http://203.0.113.10/index.php?g=App&m=App&a=GetFMobileList&loginid=" + loginId + "&token=" + token;
        MyMobileListCallback callback = new MyMobileListCallback(this);
        HttpUtils.asyncGet(loadUrl, callback);
    }

    private void loadUserInfo() {
        MyUserInfoCallback callback = new MyUserInfoCallback(this);
        HttpUtils.asyncGet(userInfoUrl, callback);
    }

    final void showPhotoDialog() {
        View diaView = LayoutInflater.from(this).inflate(R.layout.dialog_photo, null);
        RadioButton photo = (RadioButton) diaView.findViewById(R.id.choice_photo);
        photo.setOnClickListener(new MyCameraChoiceListener(this));
        RadioButton album = (RadioButton) diaView.findViewById(R.id.choice_album);
        album.setOnClickListener(new MyAlbumChoiceListener(this));
        RadioButton cancel = (RadioButton) diaView.findViewById(R.id.choice_cancel);
        cancel.setOnClickListener(new MyCancelListener(this));
        dialog = new android.support.v7.app.AlertDialog.Builder(this)
                .setView(diaView)
                .create();
        dialog.show();
    }


    /**
     * Reuses the dialog field, so the listeners act on whichever dialog was shown last.
     */
    private void showChoiceDialog() {
        View diaView = LayoutInflater.from(My.this).inflate(R.layout.dialog_loginout, null);
        RadioButton sure = (RadioButton) diaView.findViewById(R.id.sure_logout);
        RadioButton cancel = (RadioButton) diaView.findViewById(R.id.cancel_logout);
        TextView saveView = (TextView) diaView.findViewById(R.id.tv_save);
        sure.setOnClickListener(new MyDialogDismissListener(this));
        cancel.setOnClickListener(new MyDialogCancelListener(this));
        dialog = new android.support.v7.app.AlertDialog.Builder(My.this)
                .setView(diaView)
                .create();
        dialog.show();
    }

    private void shareApp() {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(getString(R.string.share));
        oks.setTitleUrl(getString(R.string.title_url));
        oks.setText(getString(R.string.share));
        oks.setUrl(getString(R.string.title_url));
        oks.setComment("我是测试评论文本");
        oks.setSite(getString(R.string.sharing));
        oks.setSiteUrl(getString(R.string.title_url));
        oks.setImageUrl("http://images.example/Public/Images/512.png");
        // 启动分享GUI
        oks.show(this);
    }

    /**
     * Clears every key in rememberpasswdsp, not a single entry.
     */
    private void clearPasswdPrefs() {
        getSharedPreferences("rememberpasswdsp", MODE_PRIVATE).edit().clear().apply();
    }

    /**
     * Asks the crop activity for a square 150x150 result returned inline, delivered to
     * onActivityResult as request 3.
     */
    public void cropImage(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 设置裁剪
        intent.putExtra("crop", "true");
        // 裁剪宽高比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // 裁剪输出大小
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 3);
    }



    public void myClick(View view) {
        switch (view.getId()) {
            case R.id.logout_button:
                showChoiceDialog();
                break;
            case R.id.machine_number:
                startActivity(new Intent(My.this, Accounts.class));
                break;
            case R.id.app_invite:
                shareApp();
                break;
            case R.id.setting_opinion:
                Log.d("My", "myClick() returned: setting_opinion");
                // Relies on the static imKit on LoginActivity having been set up before this tap.
                Intent chatIntent = LoginActivity.imKit.getChattingActivityIntent("在线客服", "YOUR_APP_KEY");
                startActivity(chatIntent);
                break;
            case R.id.set_personal_info:
                startActivity(new Intent(My.this, SetPersonInfoActivity.class));
                break;
            case R.id.set_messages:
                startActivity(new Intent(My.this, Message.class));
                break;
            case R.id.set_passwd_policy:
                // Stored password data is cleared before returning to MainActivity, and finish
                // removes this screen from the back stack.
                clearPasswdPrefs();
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        // Pending handler messages are dropped whenever the screen leaves the foreground, not only
        // on destroy, and image caches are cleared too.
        handler.removeCallbacksAndMessages(null);
        super.onPause();
        MobclickAgent.onPause(this);
        com.facebook.drawee.backends.pipeline.Fresco.getImagePipeline().clearCaches();
    }
}
