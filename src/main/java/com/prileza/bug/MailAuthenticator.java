/*
 * Supplies fixed SMTP credentials to a JavaMail session: each authentication request returns a new
 * PasswordAuthentication built from the stored username and password.
 */
package com.prileza.bug;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

public class MailAuthenticator extends Authenticator {
	
  String username = null;
  String password = null;

  /**
   * Leaves both credentials null.
   */
  public MailAuthenticator() {
  }

  public MailAuthenticator(String username, String password) {
    this.username = username;
    this.password = password;
  }

  @Override
  protected PasswordAuthentication getPasswordAuthentication() {
    return new PasswordAuthentication(this.username, this.password);
  }
}
