/*
 * Runnable that calls OpinionCommitActivity.requestMobileList on whichever thread executes it.
 */
package com.prileza.settings;

class OpinionCommitBackgroundTask implements Runnable{
    final OpinionCommitActivity activity;

    OpinionCommitBackgroundTask(OpinionCommitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.requestMobileList();
    }
}
