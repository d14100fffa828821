/*
 * Shows DoctorDetailService options, each with its icon, its type text and a check mark that
 * mirrors the item's check flag.
 */
package com.misarix.sy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.misarix.sy.R;
import com.misarix.sy.pojo.bean.DoctorDetailService;

import java.util.List;

public class OrderDoctorServiceAdapter extends BaseQuickAdapter<DoctorDetailService, BaseViewHolder> {

    public OrderDoctorServiceAdapter(List<DoctorDetailService> data) {
        super(R.layout.item_order_doctor_service, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DoctorDetailService item) {
        // drawIcon is used directly as an image resource id.
        helper.setImageResource(R.id.imageview, item.drawIcon)
                .setText(R.id.tv_type, item.type);
        // Both branches set the image, so a recycled row never keeps the previous item's check
        // state.
        if (item.check) {
            helper.setImageResource(R.id.iv_check, R.mipmap.app_sel);
        } else {
            helper.setImageResource(R.id.iv_check, R.mipmap.app_unselect);
        }
    }
}
