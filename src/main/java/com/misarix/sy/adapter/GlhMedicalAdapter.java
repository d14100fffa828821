/*
 * Shows each HealthInfo as a health education card with its title, interval text and an image
 * loaded from its path.
 */
package com.misarix.sy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.misarix.sy.R;
import com.misarix.sy.pojo.bean.HealthInfo;
import com.misarix.sy.util.ImageUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class GlhMedicalAdapter extends BaseQuickAdapter<HealthInfo, BaseViewHolder> {
    public GlhMedicalAdapter(List<HealthInfo> datas) {
        super(R.layout.item_health_education, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, HealthInfo item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, item.getInterval());
        RoundedImageView iv_img = helper.getView(R.id.iv_img);
        // The image is loaded by ImageUtils.loadGoods into the rounded view, using the mContext
        // that BaseQuickAdapter provides.
        ImageUtils.getInstance().loadGoods(mContext, item.getPath(), iv_img);
    }
}
