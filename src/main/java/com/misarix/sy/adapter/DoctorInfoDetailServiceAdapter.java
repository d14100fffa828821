package com.misarix.sy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.misarix.sy.R;
import com.misarix.sy.pojo.bean.DoctorDetailService;
import com.misarix.sy.util.PriceUtils;

import java.util.List;

/**
 * One card per service. The icon is a resource id from item.drawIcon, and the price is formatted
 * by PriceUtils.
 */
public class DoctorInfoDetailServiceAdapter extends BaseQuickAdapter<DoctorDetailService, BaseViewHolder> {

    public DoctorInfoDetailServiceAdapter(List<DoctorDetailService> list) {
        super(R.layout.item_doctor_info_detail_service, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DoctorDetailService item) {
        // Each card shows exactly three explanation lines.
        helper
                .setImageResource(R.id.imageview, item.drawIcon)
                .setText(R.id.tv_type, item.type)
                .setText(R.id.tv_price, PriceUtils.showPriceStr(item.price))
                .setText(R.id.tv_1, item.explain1)
                .setText(R.id.tv_2, item.explain2)
                .setText(R.id.tv_3, item.explain3);
    }

}
