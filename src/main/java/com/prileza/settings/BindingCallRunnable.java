/*
 * Runnable that just calls requestMobileList on the binding activity when it is run.
 */
package com.prileza.settings;

class BindingCallRunnable implements Runnable{
    final BindingCallActivity activity;

    BindingCallRunnable(BindingCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.requestMobileList();
    }
}
