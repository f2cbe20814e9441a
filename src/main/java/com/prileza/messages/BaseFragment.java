/*
 * Shows one type of message as a paged pull-to-refresh list. onCreateView wires the list, adapter,
 * listeners and a ListHandler, then starts the first load. LoadCallback parses each page into the
 * shared messages list on the main thread, and ListHandler then refreshes the adapter. A long
 * press opens a confirmation dialog whose delete button removes the row and calls deleteMessage.
 * The listener and callback classes read and write this fragment's package-visible fields
 * directly.
 */
package com.prileza.messages;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.prileza.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseFragment extends Fragment {

    private TextView emptyView;
    ProgressBar progressBar;
    private String listUrl;
    private String deleteUrl;
    private Button actionButton;
    private List<MessageItem> cache;
    private String messageState;
    android.support.v7.app.AlertDialog dialog;
    PullToRefreshListView listView;
    /**
     * Paging window sent as the start and limit query parameters; reset to 0 and 10 on pull-down
     * and advanced by ListRefreshListener on pull-up.
     */
    int start = 0;
    int limit = 10;
    Handler handler;
    MessageAdapter adapter;
    /**
     * Written by DeleteCallback from the success flag in the delete response.
     */
    boolean success;
    /**
     * Read from shared preferences in onCreateView and appended to every list, delete and detail
     * request.
     */
    String listOrder;
    private static Bundle args;
    private int pageOffset = 0;
    /**
     * Set by ItemLongClickListener to the server id of the long-pressed message.
     */
    int selectedId;
    /**
     * One list shared with MessageAdapter: parseMessages appends to it, and DeleteClickListener
     * and pull-down remove from it. The adapter only shows a change after notifyDataSetChanged.
     */
    List<MessageItem> messages;
    private static BaseFragment instance;

    /**
     * Stores the tab title and the type code in the arguments bundle; loadMessages later reads the
     * type back as the msgtype query parameter.
     */
    public static Fragment newInstance (String title, String type){
        instance = new BaseFragment();
        args = new Bundle();
        args.putString("title", title);
        args.putString("msgtype", type);
        instance.setArguments(args);
        return instance;
    }

    /**
     * Requests one page from row start with limit. LoadCallback appends the parsed rows to
     * messages, so rows build up until a pull-down clears them.
     */
    final void loadMessages(){
        okhttp3.Callback listCallback = new LoadCallback(this);
        listUrl = "http://203.0.113.10/index.php?g=App&m=App&a=GetMessage&msgtype="+getArguments().getString("msgtype")+"&start="+start+"&limit="+limit+"&listorder="+listOrder;
        HttpUtils.asyncGet(listUrl, listCallback);
    }

    /**
     * Sends the delete request without touching the list; DeleteClickListener has already removed
     * the row locally before calling this.
     */
    void deleteMessage(int selectedId){
        okhttp3.Callback deleteCallback = new DeleteCallback(this);
        deleteUrl = "http://203.0.113.10/index.php?g=App&m=App&a=DelMessage&id="+selectedId+"&listorder="+listOrder;
        HttpUtils.asyncGet(deleteUrl, deleteCallback);
    }
    /**
     * position is the index into messages, already shifted past the header, and id is the server
     * id; both go to DeleteClickListener.
     */
    void showDeleteDialog (final int position, final int id){
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_message_delete, null);
        RadioButton radioCancel = dialogView.findViewById(R.id.rb_dia_cancel);
        RadioButton radioDelete = dialogView.findViewById(R.id.rb_dia_delete);
        radioCancel.setOnClickListener(new DismissClickListener(this));
        radioDelete.setOnClickListener(new DeleteClickListener(this, position, id));
        dialog = new android.support.v7.app.AlertDialog.Builder(getActivity()).setView(dialogView).create();
        dialog.show();
    }

    /**
     * Expects an object whose Data array holds objects with id, title, content and isread, and
     * appends each in array order. A JSON error stops at the failing element, and the elements
     * before it stay added. Does not notify the adapter; ListHandler's case 0 does that right
     * after.
     */
    void parseMessages (String result){
        try {
            JSONObject object = new JSONObject(result);
            JSONArray array = object.getJSONArray("Data");

            for (int i=0; i< array.length(); i++){
                JSONObject dataObject = array.getJSONObject(i);
                int id = dataObject.getInt("id");
                String title = dataObject.getString("title");
                String content = dataObject.getString("content");
                String isRead = dataObject.getString("isread");

                MessageItem item = new MessageItem(id, title, content, isRead);
                messages.add(item);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public BaseFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout =inflater.inflate(R.layout.base_message, null);

        listView = layout.findViewById(R.id.fragment_listview);
        emptyView = layout.findViewById(R.id.emptyView);

        listView.setEmptyView(emptyView);
        // messages must exist before the adapter is built, because the adapter keeps this same
        // list reference.
        messages = new ArrayList<>();
        // listOrder and the handler must be set before loadMessages below, which puts listOrder in
        // the URL and whose callbacks post to the handler.
        listOrder = getActivity().getSharedPreferences("listordersp", getActivity().MODE_PRIVATE).getString("listorder","");
        messageState = getActivity().getSharedPreferences("messageoneto", getActivity().MODE_PRIVATE).getString("msgone", "");
        adapter = new MessageAdapter(messages, getActivity());
        listView.setAdapter(adapter);
        // BOTH turns on pull-down (reload from row 0) and pull-up (next page), both handled by
        // ListRefreshListener.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new ListRefreshListener(this));
        listView.setOnItemClickListener(new ItemClickListener(this));
        listView.getRefreshableView().setOnItemLongClickListener(new ItemLongClickListener(this));
        progressBar = layout.findViewById(R.id.pb_message_base);
        cache = new ArrayList<>();
        actionButton = layout.findViewById(R.id.bt_action_delete_read);
        // Created here on the main thread, so ListHandler handles its messages and posted
        // runnables on that thread.
        handler = new ListHandler(this);
        loadMessages();
        return layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Stores "one" under msgone when the fragment is destroyed; onResume resets the value
        // while the fragment is visible.
        getActivity().getSharedPreferences("messageoneto", getActivity().MODE_PRIVATE).edit().putString("msgone", "one").apply();
        super.onDestroy();

    }


    @Override
    public void onPause() {
        // Drops queued parse runnables and status messages, so a response that arrived but was not
        // yet handled before the pause never reaches the list.
        handler.removeCallbacksAndMessages(null);
        super.onPause();
    }


    @Override
    public void onResume() {
        getActivity().getSharedPreferences("messageoneto", getActivity().MODE_PRIVATE).edit().putString("msgone", "").apply();
        super.onResume();
    }
}
