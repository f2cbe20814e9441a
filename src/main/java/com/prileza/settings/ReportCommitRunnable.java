/*
 * Runnable whose only work is calling requestMobileList on the report activity.
 */
package com.prileza.settings;

class ReportCommitRunnable implements Runnable{
    final ReportCommitActivity activity;

    ReportCommitRunnable(ReportCommitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.requestMobileList();
    }
}
