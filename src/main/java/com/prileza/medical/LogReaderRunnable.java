package com.prileza.medical;

import com.prileza.bug.LogFileLoader;

class LogReaderRunnable implements Runnable {
    private final MainActivity activity;

    LogReaderRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String logPath = String.valueOf(LogFileLoader.readFile("KJBlog", "XXX.log"));
        activity.uploadFile(activity.errorReportUrl, logPath);
    }
}
