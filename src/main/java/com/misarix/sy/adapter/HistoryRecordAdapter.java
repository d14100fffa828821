/*
 * Shows each HistoryRecord with its name, record time and a fixed "健康屋" type label, with
 * alternating row backgrounds.
 */
package com.misarix.sy.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.misarix.sy.R;
import com.misarix.sy.pojo.bean.HistoryRecord;

import java.util.List;

public class HistoryRecordAdapter extends BaseQuickAdapter<HistoryRecord, BaseViewHolder> {
    public HistoryRecordAdapter(List<HistoryRecord> datas) {
        super(R.layout.ad_history_record, datas);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HistoryRecord item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_time, item.getRecordTime());
        // The type label is the same constant for every record; it is not read from the item.
        helper.setText(R.id.tv_type, "健康屋");

        //设置背景
        if (helper.getLayoutPosition() % 2 == 0) {
            // Even layout positions get bg_white and odd ones bg_main, so rows 0, 1, 2 show white,
            // main, white.
            helper.setBackgroundRes(R.id.rl_content, R.color.bg_white);
        } else {
            helper.setBackgroundRes(R.id.rl_content, R.color.bg_main);
        }
    }
}
