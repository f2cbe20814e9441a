/*
 * Hosts the first-run guide and the in-app update flow. onCreate builds three image pages with
 * matching indicator dots and wires them into a ViewPager whose listener moves the lit dot and the
 * enter button, then sends the version request. Update results reach UpdateHandler, which is
 * created on the main thread. The confirm button calls startDownload, a DownloadThread calls
 * downloadApk, and ApkDownloadCallback writes the file and calls installApk, which checks the
 * archive's package name and signature before handing it to the system installer.
 */
package com.prileza.welcomes;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;
import com.prileza.medical.R;
import com.prileza.utils.ActivityHelper;
import com.prileza.utils.HttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Guide screen opened by the splash (SplashNavigator) while isFirstLogin is true. It shows three swipeable pages
 * with indicator dots and runs the update prompt, download, signature check and install.
 */
public class GuideActivity extends AppCompatActivity {
    /**
     * This list is shared with GuidePagerAdapter and PageChangeListener, and its size sets both
     * the page count and the range of dot indexes.
     */
    List<ImageView> imageViews;
    String latestVersion;
    AlertDialog updateDialog;
    String currentVersion;
    LinearLayout indicatorLayout;
    int currentIndex;                   //记录前一个引导页位置
    /**
     * Created in onCreate before the version request is sent, and cleared of pending messages in
     * onPause.
     */
    Handler updateHandler;
    int guideStep;                     //为1时滑到最后一页自动进入主页面
    RadioButton enterButton;
    /**
     * Read by DownloadThread when the download starts.
     */
    String downloadUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guide_views);
        ActivityHelper.init(this);
        //初始化引导页视图
        initViews();

        ViewPager viewPager = (ViewPager) findViewById(R.id.guide_viewPage);
        // initViews must run first, because the adapter takes the imageViews list that it fills.
        viewPager.setAdapter(new GuidePagerAdapter(imageViews));
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
        //初始化版本更新handler
        updateHandler = new UpdateHandler(this);
        //检查版本更新
        HttpUtils.asyncGet("http://203.0.113.10/index.php?g=App&m=App&a=GetVersion&device=android", new VersionCheckCallback(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Pending handler messages are dropped on pause, so a version result or download failure
     * queued at that moment is never shown.
     */
    @Override
    public void onPause() {
        //handler消息回调中的更新弹出框
        updateHandler.removeCallbacksAndMessages(null);
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }


    /**
     * 初始化引导页视图
     */
    private void initViews() {
        //获取占位图容器
        indicatorLayout = (LinearLayout) findViewById(R.id.indicator_container);
        //进入主页的按钮
        enterButton = (RadioButton) findViewById(R.id.guide_enter_main_btn);
        imageViews = new ArrayList<>();

        //初始化引导页图片
        int[] ids = new int[]{R.drawable.guide1,R.drawable.guide2,R.drawable.guide3};
        // Each drawable yields one page and one dot, so pages and dots stay index-aligned for
        // onPageSelected.
        for (int id : ids) {
            ImageView imageView = new ImageView(this);
            Picasso.with(this)
                    .load(id)
                    .into(imageView);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            imageViews.add(imageView);
            //初始化引导页面占位图
            View indicatorView = new View(this);
            // Each dot is an 8dp square with a 12dp left margin, converted to pixels by screen
            // density; at density 2.0 that is 16px and 24px, and the int cast drops any fraction.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,8,getResources().getDisplayMetrics()),
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,8,getResources().getDisplayMetrics()));

            params.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,12,getResources().getDisplayMetrics());
            indicatorView.setLayoutParams(params);
            indicatorView.setBackgroundResource(R.drawable.indicator);
            indicatorView.setEnabled(false);
            indicatorLayout.addView(indicatorView);
        }
        //第一张图片占位图点亮
        indicatorLayout.getChildAt(0).setEnabled(true);
    }

    /**
     * The horizontal dialog shows progress from 0 to 100. The download runs off the main thread,
     * and ApkDownloadCallback dismisses the dialog when the download ends.
     */
    final void startDownload() {
        final ProgressDialog pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setMessage("正在下载更新");
        pd.show();
        // The thread only enqueues the request; ApkDownloadCallback reads the bytes on OkHttp's
        // own thread.
        new DownloadThread(this,pd).start();
    }

    /** 下载apk文件 */
    final File downloadApk(String url, ProgressDialog dialog) {
        // The request is enqueued, so the File returns before any bytes are written. The fixed
        // name in the app's own files means each download overwrites the previous one, and no
        // other app can replace it between the signature check and the install.
        Request apkReq = new Request.Builder().url(url).build();
        OkHttpClient okHttpClient = new OkHttpClient();
        File apkFile = new File(getFilesDir(), "updata.apk");
        Call call = okHttpClient.newCall(apkReq);
        call.enqueue(new ApkDownloadCallback(this,apkFile,dialog));

        return apkFile;
    }

    /** 安装新的apk */
    void installApk(File file) {
        // On a mismatch the file is removed and the exception propagates to the catch in
        // ApkDownloadCallback, which shows the failure toast.
        if (!hasSameSignature(this, file)) {
            file.delete();
            throw new SecurityException("apk signature mismatch");
        }
        // The installer only reads the file.
        file.setReadable(true, false);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // A file URI with the package archive MIME type routes the intent to the system installer.
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        startActivity(intent);
    }

    /** 校验apk包名及签名与当前应用一致 */
    public static boolean hasSameSignature(Context context, File file) {
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        // getPackageArchiveInfo returns null when the file cannot be parsed as a package, and a
        // different package name fails before any signatures are compared.
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !context.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares the signatures pairwise in order, so both the count and each
            // signature must match exactly.
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            // Reached only if the running app's own package cannot be found.
            return false;
        }
    }
}
