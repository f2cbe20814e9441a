/*
 * Handles a custom broadcast by fetching the latest push message and posting it as a notification.
 * onReceive reads the saved listorder, creates a handler on the receiving thread and, for the
 * action "com.myNoticeRecever", starts a thread that issues the GET. NoticeHttpCallback fills the
 * package-private fields and posts to the handler, and NoticeMessageHandler then calls
 * showNotification. The fields are thus written on a network thread and read on the handler's
 * thread.
 */
package com.prileza.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.prileza.messages.MessageDetailActivity;

import java.util.Calendar;
import java.util.Random;

import org.json.JSONObject;

/**
* 消息推送
* */
public class NoticeReceiver extends BroadcastReceiver {
    private String action; //存放当前接收到的action
    /**
     * Parse results written by NoticeHttpCallback; success is false when parsing failed.
     */
    boolean success;
    JSONObject data;
    int noticeId;
    String title;
    String tractate;
    String  content;
    String  createTime;
    private String listOrder;

    final void requestNotice() {
        NoticeHttpCallback callback = new NoticeHttpCallback(this);
        // The stored listorder is appended as a query parameter; the same value goes into the
        // notification's intent.
        HttpUtils.asyncGet("http://203.0.113.10/index.php?g=App&m=App&a=push_message&listorder="+listOrder, callback);
    }

    private int randomHour;
    private int randomMinute;

    /**
     * 随机产生这一天的小时数，没有去重处理
     */
    private void randomizeHours() {
        Random random = new Random();
        for (int i = 0; i < 24; i++) {
            randomHour=random.nextInt(24);
            System.out.println("random.nextInt()=" +randomHour);
        }
        System.out.println("/////testRandom()的测试///////");
    }

    /**
     * 随机产生这一小时的分钟数，没有去重处理
     */
    private void randomizeMinutes() {
        Random random = new Random();
        for (int i = 0; i < 60; i++) {
          randomMinute=random.nextInt(60);
            System.out.println("random.nextInt()=" +randomMinute);
        }
        System.out.println("/////以上为testRandom2()的测试///////");
    }

    private int hour;
    private int minute;
    Handler handler;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        String name=extras.getString("name");
        action=intent.getAction();
        SharedPreferences sharedPreferences = context.getSharedPreferences("listordersp", Context.MODE_PRIVATE);
        // Read on every broadcast, so each request uses the latest saved listorder.
        listOrder=sharedPreferences.getString("listorder","");

        //两个随机数的小测试
        randomizeHours();
        randomizeMinutes();
        //获取当前的小时和分钟
        long currentTimeMillis = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTimeMillis);
        // Calendar.HOUR is the 12-hour field (0 to 11); hour and minute appear only in the log
        // line below.
        hour = calendar.get(Calendar.HOUR);
        minute = calendar.get(Calendar.MINUTE);
        //这里的if，开启的新线程

        handler=new NoticeMessageHandler(this,context);
        // The handler is created before the thread starts so the callback has one to post to;
        // onReceive runs on the main thread, so messages are handled there. Other actions create
        // the handler but make no request.
        if("com.myNoticeRecever".equals(action)) {
            new Thread(new NoticeFetchRunnable(this)).start();//在新线程中请求消息
            Log.d("lj", "onReceive() returned: action我在做测试试试试试试试试试是" + action+"name"+name+"name"+listOrder+hour+minute);
        }
    }

    public void showNotification(Context context){
        NotificationManager manager=(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = new Notification(R.drawable.app,title, System.currentTimeMillis());

        //设置显示intent
        Intent intent = new Intent(context, MessageDetailActivity.class);

        //页面间数据传递
        intent.putExtra("id",noticeId);
        intent.putExtra("listorders", listOrder);

        // With request code 0 and FLAG_UPDATE_CURRENT, an existing matching pending intent is
        // reused with its extras replaced, so the latest notice id and listorder win.
        PendingIntent pendingIntent=PendingIntent.getActivity(context,0,intent,PendingIntent.FLAG_UPDATE_CURRENT);
        notification.setLatestEventInfo(context, title, tractate, pendingIntent);

        //设置flag
        notification.flags |= Notification.FLAG_AUTO_CANCEL;       // 将Flags设为Notification.FLAG_AUTO_CANCEL，从而可以在用户点击之后自动取消该通知
        notification.defaults |=Notification.DEFAULT_SOUND;//发出预定的声音
        // The fixed id 1 means each new notice replaces the previous one instead of stacking.
        manager.notify(1,notification);

    }


}
