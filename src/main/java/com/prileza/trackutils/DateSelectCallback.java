/*
 * DateSelectDialog never calls this itself; it only hands it to the listener together with the
 * chosen date.
 */
package com.prileza.trackutils;

/**
 * 日期选择处理完毕后的回调
 */
public interface DateSelectCallback {
    void onSelectionDone();
}
