/*
 * Checks the crash reporter end to end: an uncaught exception on another thread is written into
 * the report text, saved to the log file and mailed to a local SMTP server. The reporter is set up
 * on a thread whose looper never runs. The previous default handler and the static report are
 * restored after each test, so later tests run without the reporter's handler.
 */
package com.prileza.bug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.prileza.AppTestBase;

import org.junit.After;
import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.mail.internet.MimeMessage;

public class BugReporterTest extends AppTestBase {
    /**
     * Local SMTP server on port 3025; the test passes only if the reporter's mail arrives here.
     */
    private final GreenMail smtp = new GreenMail(new ServerSetup(3025, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));

    /**
     * The default handler from before init, put back in stopSmtp so the reporter's handler does
     * not outlive this test.
     */
    private Thread.UncaughtExceptionHandler appReporter;

    @After
    public void stopSmtp() {
        smtp.stop();
        // The report text is static, so it is emptied for later tests.
        BugReporter.reportContent = "";
        Thread.setDefaultUncaughtExceptionHandler(appReporter);
    }

    @Test
    public void anUncaughtExceptionIsKeptAndMailed() throws Exception {
        smtp.setUser("crash@localhost", "crash", "crash");
        smtp.start();
        appReporter = Thread.getDefaultUncaughtExceptionHandler();
        // set the reporter up on a thread whose looper never runs, so that ExitHandler's System.exit never runs
        Thread setUp = new Thread(() -> {
            Looper.prepare();
            BugReporter.init(context());
        });
        setUp.start();
        // Joining first makes sure the reporter is the default handler before the crashing thread
        // starts.
        setUp.join();

        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("测试崩溃");
        }, "crashing");
        crashing.start();
        // The uncaught exception goes to the default handler on the crashing thread, so after this
        // join the report has been built.
        crashing.join();

        assertTrue(BugReporter.reportContent.contains("java.lang.IllegalStateException: 测试崩溃"));
        assertTrue(BugReporter.reportContent.contains("线程: crashing"));
        // The file on disk holds exactly the report text.
        assertEquals(BugReporter.reportContent, new String(Files.readAllBytes(LogFileLoader.getLogFile("KJBlog", "XXX.log").toPath()), StandardCharsets.UTF_8));
        assertTrue(smtp.waitForIncomingEmail(10_000, 1));
        MimeMessage mail = smtp.getReceivedMessages()[0];
        assertEquals("report@localhost", mail.getAllRecipients()[0].toString());
        assertTrue(mail.getSubject().startsWith("崩溃报告 "));
        // Line endings are normalised because mail transport turns them into CRLF.
        assertEquals(BugReporter.reportContent.trim(), ((String) mail.getContent()).replace("\r\n", "\n").trim());
    }
}
