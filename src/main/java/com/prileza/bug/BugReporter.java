/*
 * init must run once with a Context: it copies mail settings from string resources into a
 * MailConfig and installs the reporter as the default handler for uncaught exceptions on every
 * thread. On a crash, uncaughtException builds the report text, saves it to XXX.log in the KJBlog
 * folder of external storage and starts a new thread with SendMailTask. mailConfig and logFilePath
 * are package-visible state filled by init and uncaughtException. sendReport reads the saved file
 * back as the mail body and passes the outcome to exitHandler.
 */
package com.prileza.bug;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;

import com.prileza.R;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 异常上报：接管未捕获的异常，把设备信息和堆栈写进日志文件，再由 SendMailTask 发邮件，
 * 发送结果交给 ExitHandler（22 已发送，23 发送失败）
 */
public class BugReporter implements Thread.UncaughtExceptionHandler {
  // 崩溃前为 ""，MainActivity 据此决定是否上传日志
  public static String reportContent = "";

  MailConfig mailConfig;
  String logFilePath;
  private Handler exitHandler;

  public static void init(Context context) {
    BugReporter reporter = new BugReporter();
    Resources res = context.getResources();
    reporter.mailConfig = new MailConfig();
    reporter.mailConfig.setHost(res.getString(R.string.bug_mail_host));
    reporter.mailConfig.setPort(res.getString(R.string.bug_mail_port));
    reporter.mailConfig.setUsername(res.getString(R.string.bug_mail_username));
    reporter.mailConfig.setPassword(res.getString(R.string.bug_mail_password));
    reporter.mailConfig.setFrom(res.getString(R.string.bug_mail_from));
    reporter.mailConfig.setTo(res.getString(R.string.bug_mail_to));
    reporter.exitHandler = new ExitHandler(reporter);
    Thread.setDefaultUncaughtExceptionHandler(reporter);
  }

  @Override
  public void uncaughtException(Thread thread, Throwable ex) {
    // The stack trace is captured into a string so it can follow the header lines of the report.
    StringWriter trace = new StringWriter();
    ex.printStackTrace(new PrintWriter(trace));
    reportContent = "时间: " + DateFormatter.formatNow("yyyy-MM-dd HH:mm:ss") + "\n"
        + "设备: " + Build.MANUFACTURER + " " + Build.MODEL + "\n"
        + "系统: Android " + Build.VERSION.RELEASE + " (SDK " + Build.VERSION.SDK_INT + ")\n"
        + "线程: " + thread.getName() + "\n\n" + trace;
    // The file name is fixed and the stream is opened without append, so each crash overwrites the
    // previous report.
    logFilePath = LogFileLoader.getLogFile("KJBlog", "XXX.log").getPath();
    try {
      FileOutputStream out = new FileOutputStream(logFilePath);
      out.write(reportContent.getBytes("UTF-8"));
      out.close();
    } catch (IOException e) {
      e.printStackTrace();
    }
    // uncaughtException returns right after starting this thread and does not wait for the mail.
    new Thread(new SendMailTask(this)).start();
  }

  /**
   * Reads the file in 1024-byte chunks and decodes it as UTF-8, matching how it was written.
   */
  void sendReport(MailConfig config, String path) {
    boolean sent = false;
    try {
      InputStream in = new FileInputStream(path);
      ByteArrayOutputStream body = new ByteArrayOutputStream();
      byte[] buffer = new byte[1024];
      int len;
      while ((len = in.read(buffer)) != -1) {
        body.write(buffer, 0, len);
      }
      in.close();
      config.setSubject("崩溃报告 " + DateFormatter.formatNow("yyyy-MM-dd HH:mm:ss"));
      config.setBody(body.toString("UTF-8"));
      sent = new MailSender().sendMail(config);
    } catch (IOException e) {
      e.printStackTrace();
    }
    exitHandler.sendEmptyMessage(sent ? 22 : 23);
  }
}
