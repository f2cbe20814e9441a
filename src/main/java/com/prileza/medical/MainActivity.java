/*
 * Main screen of the app: it wires the tab icons to their listeners, logs into instant messaging
 * when a stored list order exists, and schedules an hourly broadcast. On every resume it reloads
 * preferences, fetches the unread count and, unless the update prompt is turned off, checks the
 * server version. Network replies arrive through callback classes, and UpdateHandler reads the
 * shared fields latestVersion, currentVersion and unreadCount to update the screen. downloadApk
 * and installApk are the download and install steps of an update, and uploadFile posts a file as
 * multipart data and only logs the reply.
 */
package com.prileza.medical;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;

import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWLoginParam;
import com.baidu.mapapi.SDKInitializer;
import com.umeng.analytics.MobclickAgent;
import com.prileza.MyApplication;
import com.prileza.bug.BugReporter;
import com.prileza.payings.LoginActivity;
import com.prileza.utils.ActivityHelper;
import com.prileza.utils.HttpUtils;
import com.prileza.utils.SDKReceiver;
import com.prileza.welcomes.GuideActivity;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends android.support.v7.app.AppCompatActivity {
    private ImageView inboxIcon;
    private ImageView nearbyIcon;
    private ImageView searchIcon;
    private ImageView payingIcon;
    private ImageView messageIcon;
    android.support.v7.app.AlertDialog dialog;
    private ImageView settingIcon;
    private ImageView myIcon;
    private ImageView accountsIcon;
   
    private RadioButton searchBar;
    /**
     * Value of "listorder" in the listordersp preferences, reread in onCreate and onResume; it is
     * the IM user id and a query parameter, and empty means no IM login.
     */
    private String listOrder;

    private SDKReceiver receiver;

    //闹钟定时器
    private AlarmManager alarmManager;
    private PendingIntent alarmIntent;

    //版本升级
    public static boolean updatePromptEnabled = true;
    /**
     * Server version string set by parseVersionJson; UpdateHandler compares it with
     * currentVersion.
     */
    String latestVersion;
    String errorReportUrl = "http://www.app-server.example/index.php?g=App&m=App&a=ErrorReport&token=YOUR_TOKEN&file=";
    /**
     * Both are reloaded from preferences on each resume and are an empty string when nothing was
     * stored.
     */
    String savedPassword, payingSwitch;
    /**
     * 下载最新版本App
     *
     * @param url 最新App的地址
     * @param progressDialog 下载进度条
     * @return 本地存储路径
     */
    File downloadApk(String url, ProgressDialog progressDialog)
    {
        //1.定义请求对象
        Request request = new Request.Builder().url(url).build();
        //2.创建OKHTTPClient对象
        OkHttpClient client = new OkHttpClient();
        //3.定义存储下载路径
        File file = new File(getFilesDir(), "奇易健康.apk");
        //4.将请求添加到调度中
        DownloadCallback callback = new DownloadCallback(this, file, progressDialog);
        // enqueue returns at once and the response arrives later on an OkHttp thread, so the
        // returned File is only the target path, not a finished download.
        client.newCall(request).enqueue(callback);
        return file;
    }

    /**
     * 安装Apk
     *
     * @param file 本地存储路径
     */
    void installApk(File file) {
        // 包名或签名与本应用不一致时删除并抛出，DownloadCallback 提示下载失败
        if (!GuideActivity.hasSameSignature(this, file)) {
            file.delete();
            throw new SecurityException("apk signature mismatch");
        }
        // Makes the file readable by everyone, since it sits in private app storage and the
        // package installer must read it through a file Uri.
        file.setReadable(true, false);
        Intent intent = new Intent();
        //执行动作
        intent.setAction(Intent.ACTION_VIEW);
        //执行的数据类型
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        // Hands the install to the system installer; this method neither waits for nor learns the
        // outcome.
        startActivity(intent);
    }

    /**
     * 解析json,获取当前最新App的版本号和地址
     *
     * @param json 服务器返回的版本信息
     */
    void parseVersionJson(String json) {
        JSONObject jsonObject = null;
        try {
            // Expects an object with string keys "versions" and "url"; if "url" is missing,
            // latestVersion is already set while downloadUrl keeps its old value, and the
            // exception is only printed.
            jsonObject = new JSONObject(json);
            latestVersion = jsonObject.getString("versions");
            downloadUrl = jsonObject.getString("url");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Created in onCreate; onPause drops the messages already queued, but messages sent later are
     * still delivered.
     */
    Handler updateHandler;
    /**
     * Badge views that UpdateHandler shows or hides for message code 1.
     */
    TextView badgeText;
    ImageView badgeIcon, badgeBackground;
    String currentVersion, downloadUrl;
    /**
     * Uploads one file as a single multipart/form-data part named "file" with a fixed file name,
     * streaming it in 8 KB chunks. The first line of the reply is only logged, and any exception
     * is logged and swallowed. It does blocking network I/O, so it must not run on the main
     * thread.
     */
    void uploadFile(String fileUrl, String filePath) {
        String BOUNDARY = UUID.randomUUID().toString();  // 边界标识 随机生成
        String PREFIX = "--", LINE_END = "\r\n";
        String CONTENT_TYPE = "multipart/form-data";   // 内容类型
        String CHARSET = "UTF-8";

        try {
            URL url = new URL(fileUrl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setDoInput(true);    // 允许输入流
            conn.setDoOutput(true);   // 允许输出流
            conn.setUseCaches(false);  // 不允许使用缓存
            conn.setRequestMethod("POST"); //请求方式
            conn.setRequestProperty("Connection", "Keep-Alive");// 保持联通
            conn.setRequestProperty("Charset", CHARSET);//设置编码
            // The boundary in this header must match the one written before and after the part, or
            // the server cannot split the body.
            conn.setRequestProperty("Content-Type", CONTENT_TYPE + ";boundary=" + BOUNDARY);
            //设置内容类型
            conn.connect();
            OutputStream os = conn.getOutputStream();
            DataOutputStream dos = new DataOutputStream(os);
            /* 每个post参数之间的分隔。随便设定，只要不会和其他的字符串重复即可。 */
            StringBuilder sb = new StringBuilder();
            sb.append(PREFIX);
            sb.append(BOUNDARY);
            sb.append(LINE_END);
            /**
             * 这里重点注意：
             * name里面的值为服务器端需要key只有这个，才能获得文件，
             * filename是文件的名字，包含后缀名的 比如:abc.png
             */
            sb.append("Content-Disposition: form-data; name=\"file\"; filename=\"test.log\"" + LINE_END);
            // A blank line separates the part headers from the file bytes.
            sb.append(LINE_END);
            dos.writeBytes(sb.toString());

            FileInputStream is = new FileInputStream(filePath);   // 读取要上传的文件

            byte[] bytes_upload = new byte[8 * 1024];
            int len = 0;
            // read returns -1 at the end; each write uses only the len bytes actually read, so a
            // short last chunk adds no stale bytes from the previous pass.
            while ((len = is.read(bytes_upload)) != -1) {
                dos.write(bytes_upload, 0, len);
            }
            is.close();
            System.out.println("file send to server............");
            dos.writeBytes(LINE_END);// 文件内容结束
            // --BOUNDARY--\r\n 这个是所有参数结束的标志
            dos.writeBytes(PREFIX + BOUNDARY + PREFIX + LINE_END);
            dos.flush();
            Log.d("lj", "uploadFile() returned:-------------------- ");
            // getInputStream completes the request and waits for the reply; an HTTP error status
            // throws IOException here, which the catch below logs.
            InputStream test = conn.getInputStream();   //这个就是用于接收服务器返回的数据
            InputStreamReader value1 = new InputStreamReader(test, "utf-8");
            BufferedReader bf = new BufferedReader(value1);
            String value = bf.readLine();  //读取服务器返回数据为字符串格式
            if (value != null) {
                Log.d("lj", "uploadFile() returned:-------------------- " + value);
            }
            dos.close();
            test.close();
        } catch (Exception e) {
            Log.d("lj", "uploadFile() returned: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Shows a horizontal progress dialog and starts an UpdateThread with it; the update dialog's
     * confirm button calls this.
     */
    final void showDownloadDialog()
        {
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setMessage("正在下载更新");
            progressDialog.show();
            new UpdateThread(this, progressDialog).start();
        }
    
    /**
     * Requests index info for the current listOrder without blocking; MessageCountCallback
     * receives the reply. listOrder is appended as is, so an empty value sends an empty parameter.
     */
    private void fetchIndexInfo() {
        MessageCountCallback callback = new MessageCountCallback(this);
        Log.d("lj", "handleMessage() returned:slwo 我我水电费水电费卢卡斯的恢复可适当是水电费卢卡斯的恢复可适当是卢卡斯的恢复可适当是 "+"http://203.0.113.10/index.php?g=App&m=App&a=GetIndexInfo&listorder="+listOrder);
        HttpUtils.asyncGet("http://203.0.113.10/index.php?g=App&m=App&a=GetIndexInfo&listorder="+listOrder, callback);
    }
    /**
     * Unread message count used by UpdateHandler code 1; a value of zero or less hides the badge.
     */
    int unreadCount;
    
    /**
     * Looks up the tab icons and badge views and gives each clickable view its own listener
     * holding this activity. It must run after setContentView, and before UpdateHandler touches
     * the badge views.
     */
    private void bindViews() {
        this.nearbyIcon = ((ImageView)findViewById(R.id.imageHome));
        this.searchIcon = ((ImageView)findViewById(R.id.imageSearch));
        this.payingIcon = ((ImageView)findViewById(R.id.imageChat));
        this.settingIcon = ((ImageView)findViewById(R.id.imageMine));
        this.myIcon = ((ImageView)findViewById(R.id.imageOrder));
        this.accountsIcon = ((ImageView)findViewById(R.id.imageInfo));
        this.messageIcon = ((ImageView)findViewById(R.id.imageNews));
        this.badgeIcon = ((ImageView)findViewById(R.id.badge_icon));
        this.badgeBackground = (ImageView)findViewById(R.id.badgeBackground);
        
        this.badgeText = ((TextView)findViewById(R.id.badgetext));
        this.searchBar = ((RadioButton)findViewById(R.id.togglePassword));
        this.searchBar.setOnClickListener(new SearchBarClickListener(this));
        this.inboxIcon = ((ImageView)findViewById(R.id.img_back));
        this.inboxIcon.setOnClickListener(new InboxClickListener(this));
        this.nearbyIcon.setOnClickListener(new NearbySearchClickListener(this));
        this.searchIcon.setOnClickListener(new SearchClickListener(this));
        this.payingIcon.setOnClickListener(new PayingClickListener(this));
        this.settingIcon.setOnClickListener(new SettingClickListener(this));
        this.myIcon.setOnClickListener(new MyClickListener(this));
        this.accountsIcon.setOnClickListener(new AccountsClickListener(this));
        this.messageIcon.setOnClickListener(new MessageClickListener(this));
    }
    
    /**
     * Gets the IM kit with listOrder as the user id, keeps it in LoginActivity's static field and
     * logs in; ImLoginCallback receives the result.
     */
    private void loginIm()
            {
                LoginActivity.imKit = YWAPI.getIMKitInstance(this.listOrder, MyApplication.appKey);
                LoginActivity.imKit.getLoginService().login(YWLoginParam.createLoginParam(this.listOrder, "YOUR_IM_PASSWORD"), new ImLoginCallback(this));
            }
    
    /**
     * PackageInfo cached by getVersionName.
     */
    private PackageInfo info;

    /**
     * Reads the versionName of this app's own package from PackageManager; the result becomes
     * currentVersion for the update comparison.
     */
    private String getVersionName()
        {
            PackageManager manager = getPackageManager();
            try
            {
                this.info = manager.getPackageInfo(getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            return this.info.versionName;
        }
    
    /**
     * Asks the server for the latest Android version; VersionCheckCallback receives the reply.
     */
    private void checkVersion() {
        VersionCheckCallback callback = new VersionCheckCallback(this);
        HttpUtils.asyncGet("http://203.0.113.10/index.php?g=App&m=App&a=GetVersion&device=android", callback);
    }
    
    /**
     * Builds a prompt from the shared prompt layout, retitles it for a password check and lets
     * PasswordCheckListener validate the entered text. The dialog is kept in the dialog field,
     * which the update dialog also uses, so whichever is shown last replaces the other.
     */
    final void showPasswordDialog()
    {
        View v = LayoutInflater.from(this).inflate(R.layout.activity_prompt, null);
        ((TextView)v.findViewById(R.id.texttitle)).setText("密码验证");
        RadioButton confirm = (RadioButton)v.findViewById(R.id.confirm);
        EditText passwordText = (EditText)v.findViewById(R.id.e_grouptitle);
        passwordText.setHint("请输入登录密码");
        confirm.setOnClickListener(new PasswordCheckListener(this, passwordText));
        this.dialog = new android.support.v7.app.AlertDialog.Builder(this).setView(v).create();
        this.dialog.show();
    }
    
        @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.activity_index);
        ActivityHelper.init(this);
        // An empty listOrder means no saved user; it decides below whether the IM login runs.
        this.listOrder = this.getSharedPreferences("listordersp", MODE_PRIVATE).getString("listorder", "");
        // Records that the first login has passed, so isFirstLogin reads false from now on.
        this.getSharedPreferences("loginInfo", MODE_PRIVATE).edit().putBoolean("isFirstLogin", false).commit();
        IntentFilter filter = new IntentFilter();
        filter.addAction("permission check error");
        filter.addAction("network error");
        // Registered here and unregistered in onDestroy; the two calls must stay paired, or
        // unregistering throws.
        receiver = new SDKReceiver();
        registerReceiver(receiver, filter);
        Intent noticeIntent = new Intent();
        noticeIntent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        noticeIntent.setAction("com.myNoticeRecever");
        noticeIntent.putExtra("name", "demo_user");
        // With request code 1 and the same intent, a later onCreate gets an equal PendingIntent,
        // so setRepeating replaces the earlier alarm instead of adding another.
        this.alarmIntent = PendingIntent.getBroadcast(this, 1, noticeIntent, 0);
        long time = SystemClock.elapsedRealtime();
        this.alarmManager = ((AlarmManager)getSystemService(Context.ALARM_SERVICE));
        // Fires first at the current elapsed time, then about every hour, waking the device;
        // elapsed time ignores changes to the wall clock.
        this.alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, time, AlarmManager.INTERVAL_HOUR, this.alarmIntent);
        if (!"".equals(this.listOrder))
            this.loginIm();
        this.bindViews();
        // Created on the main thread, so its messages are handled on the UI thread, where
        // UpdateHandler's view changes must happen.
        updateHandler = new UpdateHandler(this);
        // A non-empty reportContent starts LogReaderRunnable on a new thread, which keeps its work
        // off the main thread.
        if (!"".equals(BugReporter.reportContent))
        {
            Thread thread = new Thread(new LogReaderRunnable(this));
            thread.start();
        }
        
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    @Override
    public void onPause()
    {
     // Drops queued update messages so that none of them shows a dialog or changes views while the
     // activity is in the background.
     updateHandler.removeCallbacksAndMessages(null);
     super.onPause();
     MobclickAgent.onPause(this);
           
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Reread so that a user change made on another screen applies to the fetch below.
        this.listOrder = getSharedPreferences("listordersp", MODE_PRIVATE).getString("listorder", "");
        fetchIndexInfo();
        MobclickAgent.onResume(this);
        this.savedPassword = getSharedPreferences("rememberpasswdsp", MODE_PRIVATE).getString("passwdsp", "");
        this.payingSwitch = getSharedPreferences("payinginsertpasswd", MODE_PRIVATE).getString("switch", "");
        // The check runs on every resume while the flag is true; cancelling the update dialog
        // clears it for the rest of the process.
        if (updatePromptEnabled)
        {
            currentVersion = getVersionName();
            checkVersion();
        }
        ShareSDK.initSDK(this);

    }
}
