/*
 * Drives the settings screen. btnClick dispatches by view id to a version check, sharing, cache
 * clearing, the QR screen, or screens that need login through startAfterLogin. The update path
 * starts in checkVersion, whose SettingVersionCallback holds this activity. parseVersion stores
 * the latest version and download URL, downloadUpdate starts SettingDownloadThread with a progress
 * dialog, and downloadApk enqueues the OkHttp call into a fixed file. installApk checks the
 * package name and signatures before handing the file to the installer, and onCreate restores the
 * payment switch icon and state.
 */
package com.prileza.settings;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.umeng.analytics.MobclickAgent;
import com.prileza.medical.R;
import com.prileza.payings.LoginActivity;
import com.prileza.utils.ActivityHelper;
import com.prileza.utils.HttpUtils;

import java.io.File;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class Setting extends android.support.v7.app.AppCompatActivity {

    String latestVersion;
    private String payingSwitch;
    private String mainFlag;
    private TextView versionText;
    private PackageInfo packageInfo;
    private String switchValue = null;
    /**
     * 0 by default, and set to 1 in onCreate when a non-empty switch value is stored. It is
     * package-private, so SettingSwitchListener, which is given this activity, can reach it.
     */
    int paymentState = 0;
    String versionName;
    String password;
    android.support.v7.app.AlertDialog passwordDialog;
    String downloadUrl;
    Handler handler;
    ImageView switchImage;


    /**
     * Returns the target file at once while the download continues asynchronously. The file is
     * complete only after SettingDownloadCallback, which gets the same file and dialog, has
     * finished. The name is fixed, so every download targets the same path in internal storage.
     */
    final File downloadApk(String urlString, ProgressDialog progressDialog) {
        okhttp3.Request request = new okhttp3.Request.Builder().url(urlString).build();
        okhttp3.OkHttpClient client = new okhttp3.OkHttpClient();
        File file = new File(getFilesDir(), "示例应用.apk");
        client.newCall(request)
                .enqueue(new SettingDownloadCallback(this, file, progressDialog));
        return file;
    }


    /**
     * Accepts the archive only if it parses, carries at least one signature and has this app's
     * package name. It then requires the installed signatures to equal the archive's element by
     * element through Arrays.equals, so one installed signature A against archive signatures A and
     * B gives false. A failed lookup of the installed package also returns false.
     */
    private boolean hasSameSigner(File file) {
        PackageManager packageManager = getPackageManager();
        PackageInfo archiveInfo = packageManager.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0
                || !getPackageName().equals(archiveInfo.packageName)) {
            return false;
        }
        try {
            PackageInfo installedInfo = packageManager.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return Arrays.equals(installedInfo.signatures, archiveInfo.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    void installApk(File file) {
        // A rejected archive is deleted, so it cannot be offered again, and a toast tells the
        // user.
        if (!hasSameSigner(file)) {
            file.delete();
            Toast.makeText(this, "更新包校验失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // Makes the file readable by every user, because the installer runs as a separate app and
        // the file sits in this app's private files directory.
        file.setReadable(true, false);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        startActivity(intent);
    }

    /**
     * Each field is assigned as soon as its key is read, so a reply with versions but no url
     * updates latestVersion while downloadUrl keeps its earlier value.
     */
    void parseVersion(String data) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(data);
            latestVersion = jsonObject.getString("versions");
            downloadUrl = jsonObject.getString("url");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    final void showPasswordDialog() {
        View view = LayoutInflater.from(this).inflate(
                R.layout.layout_custom_dialog_edit, null);
        TextView contentTitle = (TextView) view
                .findViewById(R.id.custom_dialog_content);
        contentTitle.setText("密码验证");
        RadioButton confirmButton = (RadioButton) view
                .findViewById(R.id.custom_dialog_button);
        EditText editText = (EditText) view.findViewById(R.id.custom_dialog_edit);
        editText.setHint("请输入登录密码");
        // The edit field is passed to SettingPasswordListener so it can read the typed password on
        // click, and the dialog is kept in passwordDialog, where code holding this activity can
        // reach it.
        confirmButton.setOnClickListener(new SettingPasswordListener(Setting.this,editText));
        passwordDialog = new android.support.v7.app.AlertDialog.Builder(this).setView(view).create();
        passwordDialog.show();
    }

    private void showVersion() {
        versionName = getVersionName();
        versionText.setText(versionName.toString());
    }

    final void downloadUpdate() {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("正在下载更新");
        progressDialog.show();
        // The thread receives both this activity and the dialog just shown.
        SettingDownloadThread thread = new SettingDownloadThread(Setting.this, progressDialog);
        thread.start();
    }

    private void shareApp() {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(getString(R.string.share_title));
        oks.setTitleUrl(getString(R.string.share_url));
        oks.setText(getString(R.string.share_title));
        oks.setUrl(getString(R.string.share_url));
        oks.setComment("");
        oks.setSite(getString(R.string.app_name));
        oks.setSiteUrl(getString(R.string.share_url));

        oks.setImageUrl("http://www.app.example/Public/Images/512.png");
        oks.show(this);
    }

    private void clearCache() {
        // Internal and external caches are cleared in turn, and the toast appears after both calls
        // return.
        CacheCleaner.cleanInternalCache(this);
        CacheCleaner.cleanExternalCache(this);
        Toast.makeText(this, "缓存已清空", Toast.LENGTH_SHORT).show();
    }

    private void checkVersion() {
        HttpUtils.asyncGet("http://203.0.113.10/index.php?g=App&m=App&a=GetVersion&device=android",
                new SettingVersionCallback(Setting.this));
    }

    private String getVersionName() {
        // Looks up this app's own package with no extra flags and keeps the result in packageInfo;
        // only versionName is returned.
        PackageManager packageManager = getPackageManager();
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo.versionName;
    }

    public void btnClick(View view) {
        // Login-gated cases pass a tag to startAfterLogin: 4 for both binding screens, 5 for
        // feedback and 6 for the guestbook screen. The QR screen opens directly, with no login
        // check. Tapping the feedback row while no password is stored, for example, opens
        // LoginActivity with tag 5.
        switch (view.getId()) {
            case R.id.setting_relayout_banbengengxin:
                checkVersion();
                break;
            case R.id.setting_relayout_fenxiangAPP:
                shareApp();
                break;
            case R.id.setting_relayout_qingchuhuancun:
                clearCache();
                break;
            case R.id.setting_relayout_bangdingqinqing:
                startAfterLogin(BindingCallActivity.class, 4);
                break;
            case R.id.setting_relayout_qinqinghaoma:
                startAfterLogin(BindingListActivity.class, 4);
                break;
            case R.id.setting_relayout_yijianfankui:
                startAfterLogin(OpinionCommitActivity.class, 5);
                break;
            case R.id.setting_relayout_liuyan:
                startAfterLogin(ReportCommitActivity.class, 6);
                break;
            case R.id.setting_relayout_erweima:
                startActivity(new Intent(this, LongQRActivity.class));
                break;
        }
    }

    // 未登录时先去登录，登录后LoginActivity按tag打开对应界面
    private void startAfterLogin(Class<?> target, int tag) {
        // Login state is judged only by whether the remembered password is non-empty, and a
        // missing key reads as empty, so it counts as not logged in.
        String savedPassword = getSharedPreferences("rememberpasswdsp", MODE_PRIVATE).getString("passwdsp", "");
        if ("".equals(savedPassword)) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("tag", tag);
            startActivity(intent);
            return;
        }
        startActivity(new Intent(this, target));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ActivityHelper.init(this);
        ImageView imageView = (ImageView) findViewById(R.id.setting_button_back);
        versionText = (TextView) findViewById(R.id.setting_textview_banben);
        showVersion();
        // The payment switch value is read twice from the same file and key, into payingSwitch and
        // into switchValue.
        SharedPreferences switchSp = getSharedPreferences("payinginsertpasswd", MODE_PRIVATE);
        payingSwitch = switchSp.getString("switch", "");
        SharedPreferences mainSp = getSharedPreferences("rememberismainsp", MODE_PRIVATE);
        mainFlag = mainSp.getString("ismain", "");
        SharedPreferences preferences = getSharedPreferences("payinginsertpasswd", MODE_PRIVATE);
        switchValue = preferences.getString("switch", "");
        switchImage = (ImageView) findViewById(R.id.setting_switch_iamgebutton);
        // A stored non-empty value shows the checked icon and sets paymentState to 1; otherwise
        // the layout's icon and state 0 remain.
        if (switchValue != null && !"".equals(switchValue)) {
            switchImage.setImageResource(R.drawable.checksw1);
            paymentState = 1;
        }
        handler = new SettingUpdateHandler(this);
        imageView.setOnClickListener(new SettingCloseListener(Setting.this));
        switchImage.setOnClickListener(new SettingSwitchListener(Setting.this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Queued messages are dropped on every pause, so an update message still pending when the
        // screen is left is discarded.
        handler.removeCallbacksAndMessages(null);
        super.onPause();
        MobclickAgent.onPause(Setting.this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // 登录后回到本界面时读取新的登录密码
        SharedPreferences sp = getSharedPreferences("rememberpasswdsp", MODE_PRIVATE);
        password = sp.getString("passwdsp", "");
        MobclickAgent.onResume(Setting.this);
    }
}
