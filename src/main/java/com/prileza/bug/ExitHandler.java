/*
 * Ends the process when a message with code 22 arrives, first clearing BugReporter's shared report
 * text; code 23 and every other code return without effect.
 */
package com.prileza.bug;

import android.os.Handler;
import android.os.Message;

class ExitHandler extends Handler
{
  final BugReporter owner;

  ExitHandler(BugReporter owner)
  {
    this.owner = owner;
  }

  @Override
  public void handleMessage(Message msg)
  {
    switch (msg.what)
    {
    case 23:
    default:
      return;
    case 22:
    }
    BugReporter.reportContent = "";

    System.exit(0);
  }

}
