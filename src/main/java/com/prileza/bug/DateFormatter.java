package com.prileza.bug;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public final class DateFormatter {
  public static String format2(String paramString) {
    return new SimpleDateFormat(paramString).format(new Date());
  }
}
