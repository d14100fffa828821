/*
 * Renders a row with an intelligent disease-check result, choosing the layout by message direction
 * and writing one sentence into tv_pinan.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;

/**
 * 智能疾病检测
 */
public class EaseChatRowPinAn extends EaseChatRow {

    TextView tv_pinan;

    public EaseChatRowPinAn(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                R.layout.ease_row_received_pinan : R.layout.ease_row_sent_pinan, this);
    }

    @Override
    protected void onFindViewById() {
        tv_pinan = (TextView) findViewById(R.id.tv_pinan);
    }

    @Override
    protected void onSetUpView() {

        try {
            // The "pinan" attribute is wrapped in a red font tag inside a fixed sentence saying
            // the user ran a smart disease check and asks the family doctor for a diagnosis.
            // Html.fromHtml turns that markup into styled text. If the lookup throws, the empty
            // catch leaves the text unchanged.
            Spanned sp = Html.fromHtml( "我刚刚用\"智能疾病检测\",检查结果为：<font color=#ff0000>" +
                    message.getStringAttribute("pinan") + "</font>请家庭医生为我诊断");
            tv_pinan.setText(sp);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {
    }
}
