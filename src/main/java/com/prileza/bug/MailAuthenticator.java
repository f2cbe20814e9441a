package com.prileza.bug;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

public class MailAuthenticator extends Authenticator {
	
  String username = null;
  String password = null;

  public MailAuthenticator() {
  }

  public MailAuthenticator(String paramString1, String paramString2) {
    this.username = paramString1;
    this.password = paramString2;
  }

  @Override
  protected PasswordAuthentication getPasswordAuthentication() {
    return new PasswordAuthentication(this.username, this.password);
  }
}
