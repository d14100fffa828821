/*
 * Renders one health house check as its measure time plus an icon and a device name chosen by the
 * numeric typeName.
 */
package com.misarix.sy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.misarix.sy.R;
import com.misarix.sy.pojo.bean.HealthHouseCheckItem;

import java.util.List;

public class HealthHouseCheckAdapter extends BaseQuickAdapter<HealthHouseCheckItem, BaseViewHolder> {
    public HealthHouseCheckAdapter(List<HealthHouseCheckItem> datas) {
        super(R.layout.item_health_house_check_type, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, HealthHouseCheckItem item) {
        helper.setText(R.id.tv_time, item.measureTime);

        // typeName must be a decimal integer string, since Integer.parseInt throws
        // NumberFormatException otherwise.
        int i = Integer.parseInt(item.typeName);
        // Types 1 and 6 get their own icons. Types 2 to 5 and any unknown number share
        // hospital_location_doc and differ only by name.
        if (i == 1) {
            helper.setImageResource(R.id.iv_type, R.mipmap.hospital_location_health)
                    .setText(R.id.tv_name, "健康一体机");
        } else if (i == 2) {
            helper.setImageResource(R.id.iv_type, R.mipmap.hospital_location_doc)
                    .setText(R.id.tv_name, "手工日常监测记录");
        } else if (i == 3) {
            helper.setImageResource(R.id.iv_type, R.mipmap.hospital_location_doc)
                    .setText(R.id.tv_name, "中医体检机");
        } else if (i == 4) {
            helper.setImageResource(R.id.iv_type, R.mipmap.hospital_location_doc)
                    .setText(R.id.tv_name, "橙意手环记录");
        } else if (i == 5) {
            helper.setImageResource(R.id.iv_type, R.mipmap.hospital_location_doc)
                    .setText(R.id.tv_name, "LK-100F（徕康医疗）");
        } else if (i == 6) {
            helper.setImageResource(R.id.iv_type, R.mipmap.hospital_location_check)
                    .setText(R.id.tv_name, "动脉硬化检测仪");
        } else {
            helper.setImageResource(R.id.iv_type, R.mipmap.hospital_location_doc)
                    .setText(R.id.tv_name, "其他");
        }
    }
}
