/*
 * Receives the completion message from NoticeHttpCallback on the looper it was created on. For
 * code 0 with a successful parse, it has the receiver build and post the notification using the
 * stored context; other codes are ignored.
 */
package com.prileza.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

class NoticeMessageHandler extends Handler {
    final NoticeReceiver receiver;
    final Context context;

    NoticeMessageHandler(NoticeReceiver receiver, Context context){
        this.receiver=receiver;
        this.context=context;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what){
            case 0:{
                if ( receiver.success){
                    Log.d("lj", "messageDetailsJson() returned: " +  receiver.noticeId + "----" +  receiver.tractate + "----" +  receiver.content + "----" +  receiver.createTime + "----");
                    receiver.showNotification(context);
                }
            }
            break;
            default:
                break;
        }
    }
}
