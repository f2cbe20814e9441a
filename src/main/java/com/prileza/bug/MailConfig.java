package com.prileza.bug;

import java.util.Properties;

public class MailConfig {
  private String host;
  private String username;
  private String password;
  private String from;
  private String to;
  private String port = "25";
  private String subject;
  private String body;
  private boolean authEnabled = true;

  public Properties toProperties()
  {
    Properties properties = new Properties();
    properties.put("mail.smtp.host", this.host);
    properties.put("mail.smtp.port", this.port);
    properties.put("mail.smtp.auth", this.authEnabled ? "true" : "false");
    return properties;
  }

  public void setHost(String paramString)
  {
    this.host = paramString;
  }

  public void setAuthEnabled(boolean paramBoolean) {
    this.authEnabled = paramBoolean;
  }

  public void setPort(String paramString) {
    this.port = paramString;
  }

  public boolean isAuthEnabled() {
    return this.authEnabled;
  }

  public String getFrom() {
    return this.from;
  }

  public void setFrom(String paramString) {
    this.from = paramString;
  }

  public String getPassword() {
    return this.password;
  }

  public void setPassword(String paramString) {
    this.password = paramString;
  }

  public String getTo() {
    return this.to;
  }

  public void setTo(String paramString) {
    this.to = paramString;
  }

  public String getUsername() {
    return this.username;
  }

  public void setUsername(String paramString) {
    this.username = paramString;
  }

  public String getSubject() {
    return this.subject;
  }

  public void setSubject(String paramString) {
    this.subject = paramString;
  }

  public String getBody() {
    return this.body;
  }

  public void setBody(String paramString) {
    this.body = paramString;
  }
}
