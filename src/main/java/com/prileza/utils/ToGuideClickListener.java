/*
 * Moves the user from NoInternetActivity to GuideActivity when the bound view is clicked.
 */
package com.prileza.utils;

import android.content.Intent;
import android.view.View;

import com.prileza.welcomes.GuideActivity;

class ToGuideClickListener implements View.OnClickListener{

    final  NoInternetActivity activity ;

    //通过构造函数的形参，来接收当前活动的活动实例
    ToGuideClickListener(NoInternetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        //启动新的活动页面
        Intent intent=new Intent(activity,GuideActivity.class);
        // Starting the guide and then finishing this activity drops the no-internet screen from
        // the back stack, so Back doesn't return to it.
        activity.startActivity(intent);
        //销毁当前的活动
        activity.finish();
    }
}
