package com.prileza.bug;

import java.util.Date;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

public class MailSender {
  public boolean sendMail(MailConfig paramMailConfig)
  {
    boolean bool = true;
    Session localSession = Session.getInstance(paramMailConfig.toProperties(), paramMailConfig.isAuthEnabled() ? new MailAuthenticator(paramMailConfig.getUsername(), paramMailConfig.getPassword()) : null);
    try
    {
      Message localMimeMessage = new MimeMessage(localSession);
      localMimeMessage.setFrom(new InternetAddress(paramMailConfig.getFrom()));
      InternetAddress localInternetAddress = new InternetAddress(paramMailConfig.getTo());
      localMimeMessage.setRecipient(Message.RecipientType.TO, localInternetAddress);
      localMimeMessage.setSubject(paramMailConfig.getSubject());
      localMimeMessage.setSentDate(new Date());
      localMimeMessage.setText(paramMailConfig.getBody());
      Transport.send(localMimeMessage);
    }
    catch (MessagingException localMessagingException)
    {
      localMessagingException.printStackTrace();
      bool = false;
    }
    return bool;
  }
}
