/*
 * Formats the current time with a caller-given SimpleDateFormat pattern, building a new formatter
 * on every call.
 */
package com.prileza.bug;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public final class DateFormatter {
  public static String formatNow(String pattern) {
    return new SimpleDateFormat(pattern).format(new Date());
  }
}
