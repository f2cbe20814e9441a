/*
 * Sends one plain-text mail described by a MailConfig through JavaMail. It builds a session from
 * the config's properties and optional authenticator, fills a MimeMessage and sends it, reporting
 * success as a boolean.
 */
package com.prileza.bug;

import java.util.Date;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

public class MailSender {
  public boolean sendMail(MailConfig config)
  {
    boolean sent = true;
    // With auth disabled the session gets no authenticator, so the server must accept
    // unauthenticated mail.
    Session session = Session.getInstance(config.toProperties(), config.isAuthEnabled() ? new MailAuthenticator(config.getUsername(), config.getPassword()) : null);
    // Any MessagingException, including a bad address, is printed and turns the result false;
    // runtime exceptions still propagate.
    try
    {
      Message message = new MimeMessage(session);
      message.setFrom(new InternetAddress(config.getFrom()));
      message.setRecipient(Message.RecipientType.TO, new InternetAddress(config.getTo()));
      message.setSubject(config.getSubject());
      message.setSentDate(new Date());
      message.setText(config.getBody());
      Transport.send(message);
    }
    catch (MessagingException e)
    {
      e.printStackTrace();
      sent = false;
    }
    return sent;
  }
}
