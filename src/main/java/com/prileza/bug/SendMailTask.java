/*
 * Runnable that passes the owner's own mail config and log file path to its sendReport method, so
 * the send runs on whichever thread starts the task.
 */
package com.prileza.bug;

class SendMailTask implements Runnable {

    final BugReporter owner;

    SendMailTask(BugReporter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.sendReport(this.owner.mailConfig, this.owner.logFilePath);
    }
}
