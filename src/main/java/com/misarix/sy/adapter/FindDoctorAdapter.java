/*
 * Shows each ImageAndText as one department item, using only text1 and drawable1.
 */
package com.misarix.sy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.misarix.sy.R;
import com.misarix.sy.pojo.bean.ImageAndText;

import java.util.List;

public class FindDoctorAdapter extends BaseQuickAdapter<ImageAndText, BaseViewHolder> {
    public FindDoctorAdapter(List<ImageAndText> datas) {
        super(R.layout.item_finddoctor_department, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageAndText item) {
        // drawable1 is used as a drawable resource id, and both setters chain on the same holder.
        helper.setText(R.id.tv, item.text1).setImageResource(R.id.iv, item.drawable1);
    }
}
