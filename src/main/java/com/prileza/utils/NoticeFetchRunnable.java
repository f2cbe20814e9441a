/*
 * Runs the receiver's notice request on whatever thread executes it, here a thread started in
 * NoticeReceiver.onReceive.
 */
package com.prileza.utils;

class NoticeFetchRunnable implements Runnable{
    final NoticeReceiver  receiver;

    NoticeFetchRunnable(NoticeReceiver receiver){
        this.receiver=receiver;
    }

    @Override
    public void run() {
        receiver.requestNotice();
    }
}
