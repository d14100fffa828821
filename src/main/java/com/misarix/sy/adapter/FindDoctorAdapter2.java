/*
 * Shows each ImageAndText as a doctor item, filling three text views from text1, text2 and text3
 * and one image from drawable1.
 */
package com.misarix.sy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.misarix.sy.R;
import com.misarix.sy.pojo.bean.ImageAndText;

import java.util.List;

public class FindDoctorAdapter2 extends BaseQuickAdapter<ImageAndText, BaseViewHolder> {
    public FindDoctorAdapter2(List<ImageAndText> datas) {
        super(R.layout.item_finddoctor_doctor, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageAndText item) {
        // Each setter returns the holder, so all four bindings chain in one statement.
        helper.setText(R.id.tv, item.text1)
                .setText(R.id.tv2, item.text2)
                .setText(R.id.tv3, item.text3)
                .setImageResource(R.id.iv, item.drawable1);
    }
}
