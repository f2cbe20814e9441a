/*
 * Returns the file name inside folder dir of external storage; only the folder is created here,
 * never the file itself.
 */
package com.prileza.bug;

import android.os.Environment;

import java.io.File;

/**
 * 日志文件的位置：外部存储下 dir 目录里的 name 文件（目录不存在时先建好）
 */
public final class LogFileLoader {
  public static File getLogFile(String dir, String name) {
    File folder = new File(Environment.getExternalStorageDirectory(), dir);
    folder.mkdirs();
    return new File(folder, name);
  }
}
