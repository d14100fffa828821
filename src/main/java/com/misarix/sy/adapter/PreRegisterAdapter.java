/*
 * Binds each hospital to a fixed row layout through BaseQuickAdapter. convert fills in the name,
 * the distance with the address, up to three optional badges, and a head image.
 */
package com.misarix.sy.adapter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.misarix.sy.R;
import com.misarix.sy.pojo.bean.IHHospital;
import com.misarix.sy.util.ImageUtils;
import com.misarix.sy.util.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class PreRegisterAdapter extends BaseQuickAdapter<IHHospital,BaseViewHolder>{


    public PreRegisterAdapter(List<IHHospital> datas) {
        super(R.layout.item_pre_register, datas);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, IHHospital data) {
        // The second line reads as the StringUtils distance text, a bar, then the address.
        holder.setText(R.id.tv_hospital, data.name)
                .setText(R.id.tv_address, StringUtils.showDistance(data.distance) + " | " + data.address);

        // The insurance badge appears only when yibao is exactly 1. The level and score badges
        // appear only for non-empty text, and setGone is given true in the branches that fill a
        // badge.
        if (data.yibao == 1) {
            holder.setGone(R.id.tv_type_1, true).setText(R.id.tv_type_1, "医保");
        } else {
            holder.setGone(R.id.tv_type_1, false);
        }

        if (!TextUtils.isEmpty(data.level)) {
            holder.setGone(R.id.tv_type_2, true).setText(R.id.tv_type_2, data.level);
        } else {
            holder.setGone(R.id.tv_type_2, false);
        }

        if (!TextUtils.isEmpty(data.score)) {
            holder.setGone(R.id.tv_type_3, true).setText(R.id.tv_type_3, data.score);
        } else {
            holder.setGone(R.id.tv_type_3, false);
        }

        RoundedImageView rivHead = holder.getView(R.id.iv);
        // The image is loaded with the adapter's context through the shared ImageUtils instance.
        ImageUtils.getInstance().loadImage(mContext, data.headImg, rivHead);
    }
}
