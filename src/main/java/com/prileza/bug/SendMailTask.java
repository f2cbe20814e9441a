package com.prileza.bug;

class SendMailTask implements Runnable {

    final BugReporter owner;

    SendMailTask(BugReporter paramBugReporter) {
        this.owner = paramBugReporter;
    }

    @Override
    public void run() {
        this.owner.sendReport(this.owner.mailConfig, this.owner.logFilePath);
    }
}
