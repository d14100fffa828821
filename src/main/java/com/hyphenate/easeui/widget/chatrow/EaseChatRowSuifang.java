/*
 * Renders a follow-up visit row whose fixed text depends on the message's "type" attribute, with
 * the layout picked by direction.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;

/**
 * 随访
 */
public class EaseChatRowSuifang extends EaseChatRow {

    TextView tv_suifang;

    public EaseChatRowSuifang(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                R.layout.ease_row_received_suifang : R.layout.ease_row_sent_suifang, this);
    }

    @Override
    protected void onFindViewById() {
        tv_suifang = (TextView) findViewById(R.id.tv_suifang);
    }

    @Override
    protected void onSetUpView() {

        try {
            // Type 1 shows the request asking the user to fill in a follow-up registration based
            // on their health record. Any other type shows the reply that the form is done and is
            // waiting for the doctor's assessment. If the attribute is missing, the exception is
            // ignored and the text stays unchanged.
            if (message.getIntAttribute("type") == 1) {
                tv_suifang.setText("您好，根据您的健康档案，现需要对您进行随访登记，请点击填写");
            } else {
                tv_suifang.setText("我已完成随访表的填写，请医生评估");
            }

        } catch (Exception e) {
        }
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {
    }
}
