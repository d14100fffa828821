/*
 * Renders a chat row for a prescription request. The layout is picked by message direction, the
 * disease and status views are cached, and then they are filled from the message's "applyId" and
 * "disease" attributes. The status icon and label come from asking EaseApplyUtils whether that
 * request id has been handled.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.utils.EaseApplyUtils;

/**
 * 开具处方
 */
public class EaseChatRowApply extends EaseChatRow {

    TextView tv_disease;

    TextView tv_status;

    ImageView iv_status;

    public EaseChatRowApply(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                R.layout.ease_row_received_apply : R.layout.ease_row_sent_apply, this);
    }

    @Override
    protected void onFindViewById() {
        // These views are read in onSetUpView, so setup relies on this lookup having run first.
        tv_disease = (TextView) findViewById(R.id.tv_disease);
        tv_status = (TextView) findViewById(R.id.tv_status);
        iv_status = (ImageView) findViewById(R.id.iv_status);
    }

    @Override
    protected void onSetUpView() {

        try {
            int applyId = message.getIntAttribute("applyId");
            String diseaseName = message.getStringAttribute("disease");
            tv_disease.setText(diseaseName, TextView.BufferType.SPANNABLE);
            // The int id is turned into a string for the lookup, so id 42 is checked as "42". A
            // true result shows the tick icon and the prescription-issued label, and any other
            // result shows the pending label. A missing attribute throws inside the try, so the
            // views keep what they already show.
            if (EaseApplyUtils.isDeal(String.valueOf(applyId))){
                iv_status.setImageResource(R.mipmap.icn_sure);
                tv_status.setText("已开处方");
            }else {
                iv_status.setImageResource(R.drawable.apply_no_select);
                tv_status.setText("待开处方");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {
    }
}
