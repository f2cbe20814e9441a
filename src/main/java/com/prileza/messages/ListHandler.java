/*
 * Runs on the main thread and turns status codes from the load and delete callbacks into UI
 * updates. These end the pull-to-refresh indicator, hide the progress bar, refresh the adapter and
 * show toasts. It reads and writes only fields of the fragment it was built with.
 */
package com.prileza.messages;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.prileza.utils.ActivityHelper;

class ListHandler extends Handler {
    final BaseFragment fragment;

    ListHandler(BaseFragment fragment) {
        this.fragment = fragment;
    }

    // 0: list loaded, 1: message deleted, 22: request failed
    @Override
    public void handleMessage(android.os.Message msg) {
        switch (msg.what) {
            // Failure path: clears every loading indicator so the list can be pulled again, then
            // shows a network toast.
            case 22:
                fragment.progressBar.setVisibility(View.GONE);
                ActivityHelper.setLoading(fragment.getActivity(), false);
                fragment.listView.onRefreshComplete();
                Toast.makeText(fragment.getActivity(), "请检查网络！", Toast.LENGTH_SHORT).show();
                break;
            case 0:
                fragment.progressBar.setVisibility(View.GONE);
                fragment.adapter.notifyDataSetChanged();
                fragment.listView.onRefreshComplete();
                // size() counts the whole accumulated list, so this toast shows only when no rows
                // are loaded at all, not when a pull-up returns an empty page.
                if (fragment.messages.size() == 0) {
                    Toast.makeText(fragment.getActivity(), "已经到底了！", Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                // The delete result is only logged; DeleteClickListener already removed the row.
                Log.d("lj", "handleMessage() returned: 删除成功");
                break;
            default:
                break;
        }
    }
}
