/*
 * Shows each HealthHouseRecord as a dated card that holds a nested list of its checks. A record
 * packs its checks into three comma-separated strings: id, measureTime and type. These are split
 * and zipped by index into HealthHouseCheckItem objects for a HealthHouseCheckAdapter. Tapping a
 * check opens a detail screen chosen by its type.
 */
package com.misarix.sy.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.misarix.sy.R;
import com.misarix.sy.activity.ChinaDeviceActivity;
import com.misarix.sy.activity.HealthArteryActivity;
import com.misarix.sy.activity.HealthAssessActivity;
import com.misarix.sy.pojo.bean.HealthHouseCheckItem;
import com.misarix.sy.pojo.bean.HealthHouseRecord;
import com.misarix.sy.util.JumpUtils;

import java.util.ArrayList;
import java.util.List;

public class HealthHouseAdapter extends BaseQuickAdapter<HealthHouseRecord, BaseViewHolder> {
    public HealthHouseAdapter(List<HealthHouseRecord> datas) {
        super(R.layout.item_health_house_check, datas);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HealthHouseRecord item) {
        helper.setText(R.id.tv_time, item.date);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);

        // A new layout manager and inner adapter are made on every bind, so a recycled card never
        // keeps the previous record's checks or click listener.
        List<HealthHouseCheckItem> checks = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        HealthHouseCheckAdapter adapter = new HealthHouseCheckAdapter(null);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        String tempId = item.id;
        String tempTime = item.measureTime;
        String tempType = item.type;
        String[] spTempId = tempId.split(",");
        String[] spTempTime = tempTime.split(",");
        String[] spTempType = tempType.split(",");

        // Checks are built only when all three splits have the same length; otherwise the inner
        // adapter, created with null data, shows none. E.g. id "7,8", measureTime "t1,t2" and type
        // "1,6" give two checks: 7/t1/type 1 and 8/t2/type 6.
        if (spTempId.length == spTempTime.length && spTempId.length == spTempType.length) {
            for (int i = 0; i < spTempId.length; i++) {
                HealthHouseCheckItem check = new HealthHouseCheckItem();
                check.id = spTempId[i];
                check.measureTime = spTempTime[i];
                check.typeName = spTempType[i];
                checks.add(check);
            }

            adapter.setNewData(checks);

            adapter.setOnItemClickListener((adapter1, view, position) -> {
                HealthHouseCheckItem clicked = (HealthHouseCheckItem) adapter1.getData().get(position);

                // Type 1 opens HealthAssessActivity, 3 opens ChinaDeviceActivity and 6 opens
                // HealthArteryActivity, each passed the clicked check; any other type does nothing
                // on tap.
                int i = Integer.parseInt(clicked.typeName);
                if (i == 1) {
                    JumpUtils.toActivity(mContext, HealthAssessActivity.class, clicked);
                } else if (i == 3) {
                    JumpUtils.toActivity(mContext, ChinaDeviceActivity.class, clicked);
                } else if (i == 6) {
                    JumpUtils.toActivity(mContext, HealthArteryActivity.class, clicked);
                }
            });
        }
    }
}
