/*
 * Displays a chart card for blood pressure or blood sugar, with the title chosen from the text of
 * the message body.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;

/**
 * 血压，血糖
 */

public class EaseChatRowGxy extends EaseChatRow {
    /**
     * Holds what inflate returns, which is used to find the title view.
     */
    private View view;
    public EaseChatRowGxy(Context context, EMMessage message, int position,
                              BaseAdapter adapter) {
        super(context, message, position, adapter);

    }

    @Override
    protected void onInflateView() {
        view = inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                 R.layout.ease_row_received_gxy : R.layout.ease_row_sent_gxy, this);
    }

    @Override
    protected void onFindViewById() {
        // The title is set here rather than in onSetUpView. Quotes are removed from the body's
        // string form, and the text after the first colon is compared with the two string
        // resources. With no colon, indexOf gives -1, so the whole string is compared. A sugar
        // match gives the blood sugar title, and anything else gives the blood pressure title.
        String mes = message.getBody().toString().replace("\"", "");
        String msg;
        if (TextUtils.equals(mes.substring(mes.indexOf(":") + 1), context.getString(R.string.message_gxy))) {
            msg = "血压变化曲线";
        } else if (TextUtils.equals(mes.substring(mes.indexOf(":") + 1), context.getString(R.string.message_sugar))) {
            msg = "血糖变化曲线";
        } else {
            msg = "血压变化曲线";
        }
        ((TextView) view.findViewById(R.id.tv_title)).setText(msg);
    }

    @Override
    protected void onSetUpView() {

    }

    @Override
    protected void onViewUpdate(EMMessage msg) {

    }
}
