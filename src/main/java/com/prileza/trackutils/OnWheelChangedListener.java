/*
 * Callback that a wheel fires with its previous and new current item index.
 */
package com.prileza.trackutils;

/**
 * 滚轮当前项改变时的监听
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
