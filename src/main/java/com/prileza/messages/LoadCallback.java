/*
 * Receives list responses from BaseFragment.loadMessages. A failure sends code 22 to ListHandler.
 * A successful body is read on the callback thread, then parsed and applied on the handler's
 * thread.
 */
package com.prileza.messages;

import java.io.IOException;

import okhttp3.Response;

class LoadCallback implements okhttp3.Callback {
    final BaseFragment fragment;

    LoadCallback(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {
        fragment.handler.sendEmptyMessage(22);
    }

    @Override
    public void onResponse(okhttp3.Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            String body = response.body().string();
            // Posting moves the append to messages onto the main thread, where the adapter reads
            // the same list; dispatchMessage then calls handleMessage directly inside this
            // runnable.
            fragment.handler.post(() -> {
                fragment.parseMessages(body);
                fragment.handler.dispatchMessage(fragment.handler.obtainMessage(0)); // with the parse: no layout between them
            });
        }
    }
}
