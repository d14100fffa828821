// Stand-in for EaseUI's chat row base (the served ease-im-kit needs AndroidX and Glide 4): one row
// of the chat list for one message. The constructor inflates through onInflateView and
// onFindViewById; setUpView fills the row through onSetUpView and onViewUpdate.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.hyphenate.chat.EMMessage;

public abstract class EaseChatRow extends LinearLayout {
    protected LayoutInflater inflater;
    protected Context context;
    protected BaseAdapter adapter;
    protected EMMessage message;
    protected int position;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.context = context;
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        this.inflater = LayoutInflater.from(context);
        setOrientation(VERTICAL);
        onInflateView();
        onFindViewById();
    }

    public void setUpView(EMMessage message, int position) {
        this.message = message;
        this.position = position;
        onSetUpView();
        onViewUpdate(message);
    }

    /** Inflates the row's layout into this view. */
    protected abstract void onInflateView();

    /** Looks up the row's views. */
    protected abstract void onFindViewById();

    /** Shows the message in the row. */
    protected abstract void onSetUpView();

    /** Shows a change of the message's state. */
    protected abstract void onViewUpdate(EMMessage msg);
}
