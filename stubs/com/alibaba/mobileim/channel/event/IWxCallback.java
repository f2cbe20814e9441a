// Stand-in for the Alibaba OpenIM result callback (not served): what a service call answers.
package com.alibaba.mobileim.channel.event;

public interface IWxCallback {
    void onSuccess(Object... result);

    void onError(int code, String info);

    void onProgress(int progress);
}
