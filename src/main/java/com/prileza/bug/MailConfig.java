/*
 * Holds the settings and content of one outgoing mail. toProperties turns host, port and the auth
 * flag into JavaMail SMTP properties, while the sender reads the credentials, addresses, subject
 * and body through the getters.
 */
package com.prileza.bug;

import java.util.Properties;

public class MailConfig {
  private String host;
  private String username;
  private String password;
  private String from;
  private String to;
  /**
   * Default SMTP port, kept as a string because it goes straight into the Properties map.
   */
  private String port = "25";
  private String subject;
  private String body;
  /**
   * Auth stays on unless switched off; the sender uses this flag to decide whether to attach an
   * authenticator.
   */
  private boolean authEnabled = true;

  /**
   * Only host, port and auth go into the properties; Properties.put throws NullPointerException on
   * a null value, so setHost must be called before this.
   */
  public Properties toProperties()
  {
    Properties properties = new Properties();
    properties.put("mail.smtp.host", this.host);
    properties.put("mail.smtp.port", this.port);
    properties.put("mail.smtp.auth", this.authEnabled ? "true" : "false");
    return properties;
  }

  public void setHost(String host)
  {
    this.host = host;
  }

  public void setAuthEnabled(boolean authEnabled) {
    this.authEnabled = authEnabled;
  }

  public void setPort(String port) {
    this.port = port;
  }

  public boolean isAuthEnabled() {
    return this.authEnabled;
  }

  public String getFrom() {
    return this.from;
  }

  public void setFrom(String from) {
    this.from = from;
  }

  public String getPassword() {
    return this.password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public String getTo() {
    return this.to;
  }

  public void setTo(String to) {
    this.to = to;
  }

  public String getUsername() {
    return this.username;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  public String getSubject() {
    return this.subject;
  }

  public void setSubject(String subject) {
    this.subject = subject;
  }

  public String getBody() {
    return this.body;
  }

  public void setBody(String body) {
    this.body = body;
  }
}
