/*
 * Renders an issued prescription. The layout is picked by message direction, four views are
 * cached, and onSetUpView fills them from the "disease", "status" and "med" attributes. The status
 * decides whether the diagnosis and medicine block or the notice view is shown.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.R;

/**
 * 开具处方
 */
public class EaseChatRowPrescription extends EaseChatRow {

    TextView tv_disease;

    TextView tv_prescription;

    View ll_content;
    View tv_notify;

    public EaseChatRowPrescription(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                R.layout.ease_row_received_prescription : R.layout.ease_row_sent_prescription, this);
    }

    @Override
    protected void onFindViewById() {
        tv_disease = (TextView) findViewById(R.id.tv_disease);
        tv_prescription = (TextView) findViewById(R.id.tv_prescription);
        ll_content =  findViewById(R.id.ll_content);
        tv_notify =  findViewById(R.id.tv_notify);
    }

    @Override
    protected void onSetUpView() {

        try {
            EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
            String diseaseName = message.getStringAttribute("disease");
            // All attributes are read before any view changes, so a missing one throws and leaves
            // all four views as they were.
            int status = message.getIntAttribute("status");
            String med = message.getStringAttribute("med");
            // The diagnosis gets the clinical-diagnosis label as a prefix, and the medicine text
            // goes in as given.
            tv_disease.setText("临床诊断：" + diseaseName, TextView.BufferType.SPANNABLE);
            tv_prescription.setText(med);
            // Only status 1 shows the content block and hides the notice. Every other value, such
            // as 0, does the reverse.
            if (status == 1) {
                ll_content.setVisibility(VISIBLE);
                tv_notify.setVisibility(GONE);
            } else {
                ll_content.setVisibility(GONE);
                tv_notify.setVisibility(VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onViewUpdate(EMMessage msg) {
    }
}
