/*
 * Shows a payment code for the signed-in user and keeps it current. Each onResume clears the last
 * code and scan id, asks the server whether the code has been scanned, and requests a fresh code
 * for payType. The replies come back asynchronously through PayingResponseCallback and
 * PayingRefreshCallback, which are given this activity. The parse methods, createQrBitmap and the
 * fields they fill are package-visible, so those callbacks and PayingHandler can reach them.
 * initViews must run before onResume, because it loads the login id, token and main-account flag
 * that every request URL carries.
 */
package com.prileza.payings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.umeng.analytics.MobclickAgent;
import com.prileza.utils.ActivityHelper;
import com.prileza.utils.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Paying extends android.support.v7.app.AppCompatActivity {
    private ImageView backImage;

    RadioButton quotaRadio;
    RadioButton balanceRadio;

    /**
     * Fallback index into the quota radio list when the "quotatag" preference is missing; 0
     * selects the group's first child.
     */
    private int defaultQuota = 0;
    /**
     * Pay type sent by downQrOrBar on every resume; it starts at 2 and is not changed anywhere in
     * this class.
     */
    int payType = 2;

    ImageView qrImage;
    ImageView barImage;
    ImageView codeImage;
    TextView infoText;
    TextView usageHint;

    private String loginId;
    private String token;
    /**
     * Filled from the "code" key by parseChronicInfo and sent by requestScanStatus; onResume
     * resets it to "" just before that request.
     */
    String code;
    String chronic1Disease;
    String chronic2Disease;
    private String isMain; // 区分是否主账户
    android.support.v7.app.AlertDialog dialog;
    /**
     * Taken from Data.id of a scan reply; onResume resets it to "" so an id from an earlier
     * session is not reused.
     */
    String dataId;

    boolean scanSuccess;
    private String scanMessage;
    private String url;
    String message;
    boolean success;
    int errorCode;
    private RadioGroup radioGroup;
    private List<RadioButton> radioButtons;
    private RadioButton childRadio;

    /**
     * Cleared by setStopped on stop, pause, destroy and when the explanation page opens; nothing
     * in this class sets it back to true.
     */
    public boolean isActive = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.paying_main);
        ActivityHelper.init(this);
        Log.d("lj","onCreate() returned: -------------onCreate");
        progressBar = (ProgressBar)findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.VISIBLE);
        ActivityHelper.setLoading(this,true);
        initViews();
        // The handler is created after initViews, so it is still null while initViews runs;
        // onPause relies on it existing.
        handler = new PayingHandler(this);
    }

    Handler handler;
    ProgressBar progressBar;

    // 生成二维码
    final Bitmap createQrBitmap(String qrUrl, int qrLen, int qrWid) {
        Log.d("lj", "onCreate() returned: -------------createQRBitmap");

        Bitmap bitmap = null;
        com.google.zxing.qrcode.QRCodeWriter qrCodeWriter = new com.google.zxing.qrcode.QRCodeWriter();
        try {
            // The UTF-8 hint makes non-ASCII text encode as UTF-8 bytes in the code.
            Map<EncodeHintType, String> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            com.google.zxing.common.BitMatrix qrBitMatrix =
                    qrCodeWriter.encode(qrUrl, BarcodeFormat.QR_CODE, qrLen, qrWid, hints);

            // One int per pixel, stored row by row with qrLen entries per row; for example, a 300
            // by 300 request needs 90000 entries.
            int[] pixelArray = new int[qrLen * qrWid];

            for (int i = 0; i < qrWid; i++) {

                for (int j = 0; j < qrLen; j++) {

                    if (qrBitMatrix.get(i, j)) {
                        // Set modules get colour 0 and clear ones white; RGB_565 has no alpha
                        // channel, so 0 is drawn as black.
                        pixelArray[i * qrLen + j] = 0x00000000;
                    } else {
                        pixelArray[i * qrLen + j] = 0xFFFFFFFF;
                    }
                }
            }

            // The stride is qrLen, matching the row width used when the array was filled.
            bitmap = Bitmap.createBitmap(pixelArray, 0, qrLen, qrLen, qrWid,
                    Bitmap.Config.RGB_565);

        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Returns null when encoding throws WriterException, so callers must handle a null bitmap.
        return bitmap;
    }

    // 读取二、一维码刷新数据
    void downQrOrBar(int pageType) {
        Log.d("lj","onCreate() returned: -------------downQaForBar");
        PayingRefreshCallback payingRefreshCallback = new PayingRefreshCallback(this);
        // The URL is kept in the shared url field, which requestScanStatus overwrites; the
        // callback runs later, so this method returns before any code arrives.
        url = "http://203.0.113.10/index.php?g=App&m=App&a=GetPayCode&loginid=" + loginId + "&token=" + token
                + "&paytype=" + pageType + "&Ismian=" + isMain;
        HttpUtils.asyncGet(url, payingRefreshCallback);
    }

    // 解析二、一维码数据
    void parseScanResult(String jsonStr){

        Log.d("ljrq", "qrOrBarRscanJson() returned: " + jsonStr);

        try {

            // Any bad JSON or missing key stops parsing at that point. Fields read before the
            // failure keep their new values and later ones keep their old values; for example, a
            // missing Data object leaves dataId at the "" that onResume set.
            JSONObject jsonObject = new JSONObject(jsonStr);
            scanSuccess = jsonObject.getBoolean("success");
            scanMessage = jsonObject.getString("message");
            JSONObject jsonData = jsonObject.getJSONObject("Data");
            dataId = jsonData.getString("id");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void parseChronicInfo(String jsonStr) {
        try {
            // Follows the same partial-update rule as parseScanResult; the chronic names it fills
            // are read later by payingChange.
            JSONObject jsonObject = new JSONObject(jsonStr);

            code = jsonObject.getString("code");
            success = jsonObject.getBoolean("success");
            errorCode = jsonObject.getInt("errorcode");
            message =jsonObject.getString("message");
            JSONObject jsonObjectData = jsonObject.getJSONObject("Data");

            chronic1Disease = jsonObjectData.getString("chronic1_disease");
            chronic2Disease = jsonObjectData.getString("chronic2_disease");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 判断二、一维码扫描结果
    final void requestScanStatus()
    {
        Log.d("lj", "onCreate() returned: -------------judge");
        PayingResponseCallback payingResponseCallback = new PayingResponseCallback(this);

        // When called from onResume, code has just been reset, so the first status check of each
        // session sends an empty code.
        url = "http://203.0.113.10/index.php?g=App&m=App&a=ScanPayCode&loginid=" + loginId + "&token=" + token
                + "&Ismian=" + isMain + "&code=" + code;
        Log.d("jl", "judge() returned: ----QRFORBARURL");

        HttpUtils.asyncGet(url, payingResponseCallback);

    }

    // 初始化控件
    private void initViews() {
        Log.d("lj","onCreate() returned: -------------init");
        quotaRadio = (RadioButton)findViewById(R.id.rb_quota);
        backImage = (ImageView)findViewById(R.id.bar_code_back);
        usageHint = (TextView)findViewById(R.id.tv_info);
        // 高亮显示提示
        String hint = "使用" + "购药额度" + "、";
        // Finds the span bounds; for the hint "使用购药额度、" the start is 2 and the end is 6, covering
        // exactly the four highlighted characters.
        int firstStart = hint.indexOf("购药额度");
        int firstEnd = firstStart + "购药额度".length();

        SpannableStringBuilder style = new SpannableStringBuilder(hint);

        //设置部分文字加粗及颜色

        style.setSpan(new StyleSpan(Typeface.BOLD), firstStart, firstEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The colour span is inclusive at its end, so text inserted right after the phrase would
        // also be coloured; the bold span is exclusive and would not grow.
        style.setSpan(new
                ForegroundColorSpan(Color.parseColor("#87CEFA")), firstStart, firstEnd, Spanned
                .SPAN_EXCLUSIVE_INCLUSIVE);

        usageHint.setText(style);

         infoText = (TextView)findViewById(R.id.text_bar_code_info);
        qrImage = (ImageView)findViewById(R.id.iv_qr);
        barImage = (ImageView)findViewById(R.id.iv_bar);
        codeImage = (ImageView)findViewById(R.id.iv_code);

        // Missing preferences default to "", and the request URLs then carry empty values.
        SharedPreferences tokenPreferences = getSharedPreferences("tokensp", Context.MODE_PRIVATE);
        token = tokenPreferences.getString("token", "");
        SharedPreferences loginIdPreferences = getSharedPreferences("remembercallsp", Context
                .MODE_PRIVATE);
        loginId = loginIdPreferences.getString("callsp", "");
        SharedPreferences isMainPreferences = getSharedPreferences("rememberismainsp", Context
                .MODE_PRIVATE);
        isMain = isMainPreferences.getString("ismain", "");

        SharedPreferences paytagPreferences = getSharedPreferences("payingtag", Context.MODE_PRIVATE);
        // Resets the stored quota choice to index 0 whenever the views are built, so a new screen
        // opens the quota dialog on the first option; commit writes synchronously.
        paytagPreferences.edit().putInt("quotatag", 0).commit();
        backImage.setOnClickListener(new PayingBackClickListener(this));
    }

    public void setStopped() {
        Log.d("lj","onCreate() returned: -------------stop");
        isActive = false;
    }

    @Override
    protected void onDestroy() {
        Log.d("lj","onCreate() returned: -------------onDestroy");
        setStopped();
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        Log.d("lj","onCreate() returned: -------------onStop");
        setStopped();
        super.onStop();
    }

    @Override
    public void onResume() {
        Log.d("lj","onCreate() returned: -------------onResume");
        super.onResume();
        MobclickAgent.onResume(this);
        // Both values are cleared before the two requests below, so neither request sees a value
        // from the previous session.
        dataId = "";
        code = "";
        requestScanStatus();
        downQrOrBar(payType);
    }

    @Override
    public void onPause() {
        Log.d("lj","onCreate() returned: -------------onPause");
        setStopped();
        // Drops every pending message and runnable on the handler, so nothing queued before the
        // pause runs while the screen is hidden; onResume starts fresh requests.
        handler.removeCallbacksAndMessages(null);
        super.onPause();
        MobclickAgent.onPause(this);
    }

    // 弹出购药额度选择框
    public void payingChange(View view) {
        // Makes the quota button unclickable while the dialog is built and shown.
        quotaRadio.setClickable(false);
        LayoutInflater inflater;
        inflater = LayoutInflater.from(this);
        View v = inflater.inflate(R.layout.change_qa_plan, null);
        RadioButton rb_chronic1 = (RadioButton)v.findViewById(R.id.rb_chronic1);
        RadioButton rb_chronic2 = (RadioButton)v.findViewById(R.id.rb_chronic2);
        // An empty name keeps the layout's default label; any other value is appended in brackets.
        if (!"".equals(chronic1Disease)) {
            rb_chronic1.setText("慢性病1额度（" + chronic1Disease + ")");
        }
        if (!"".equals(chronic2Disease)) {
            rb_chronic2.setText("慢性病2额度（" + chronic2Disease + ")");
        }
        balanceRadio = (RadioButton)v.findViewById(R.id.rb_balance);
        // 购药方案
        balanceRadio.setOnClickListener(new PlanDefaultClickListener(this));
        rb_chronic1.setOnClickListener(new PlanQuotaClickListener(this,rb_chronic1));
        rb_chronic2.setOnClickListener(new PlanSecondQuotaClickListener(this,rb_chronic2));
        RadioButton buyMedicinePlan = (RadioButton)v.findViewById(R.id.rb_self_paying);
        buyMedicinePlan.setOnClickListener(new PlanThirdClickListener(this,buyMedicinePlan));

        SharedPreferences quotaTagtPreferences = getSharedPreferences("payingtag", Context.MODE_PRIVATE);
        // Reads the saved quota index, falling back to defaultQuota.
        int tagQuota = quotaTagtPreferences.getInt("quotatag", defaultQuota);

        radioGroup = (RadioGroup)v.findViewById(R.id.rg_quota);
        radioButtons = new ArrayList<>();
        // Collects the group's children in layout order, so a child's list position matches the
        // stored index.
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            childRadio = (RadioButton) radioGroup.getChildAt(i);
            radioButtons.add(childRadio);
        }
        // tagQuota must lie between 0 and the child count minus 1, otherwise get throws
        // IndexOutOfBoundsException.
        radioButtons.get(tagQuota).setChecked(true);

        // The dialog is kept in a field, where the listener classes that hold this activity can
        // reach it.
        dialog = new android.support.v7.app.AlertDialog.Builder(this).setView(v).create();
        dialog.show();
    }

    // 使用说明
    public void useExplain(View view) {
        // Marks the screen inactive as soon as the explanation page is started.
        startActivity(new Intent(this, UseExplainActivity.class));
        setStopped();
    }
}
