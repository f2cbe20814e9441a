/*
 * Finds the log file through LogFileLoader and uploads it to the activity's error report URL.
 */
package com.prileza.medical;

import com.prileza.bug.LogFileLoader;

class LogReaderRunnable implements Runnable {
    private final MainActivity activity;

    LogReaderRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // String.valueOf turns the returned object into a path string, and gives the text "null"
        // if getLogFile returns null.
        String logPath = String.valueOf(LogFileLoader.getLogFile("KJBlog", "XXX.log"));
        activity.uploadFile(activity.errorReportUrl, logPath);
    }
}
