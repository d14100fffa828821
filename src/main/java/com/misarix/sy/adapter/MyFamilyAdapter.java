/*
 * Binds MyFamilyList entries into item_my_family rows showing a type label, name, age, sex,
 * real-name status and portrait. A null id marks the main account: its tag is replaced by "主账号"
 * and its next arrow is hidden. The idCard field decides between the "未实名" and "已实名" states.
 */
package com.misarix.sy.adapter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.misarix.sy.R;
import com.misarix.sy.pojo.responsebody.MyFamilyList;
import com.misarix.sy.util.ImageUtils;
import com.misarix.sy.util.TimeUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MyFamilyAdapter extends BaseQuickAdapter<MyFamilyList, BaseViewHolder> {
    public MyFamilyAdapter(List<MyFamilyList> data) {
        super(R.layout.item_my_family, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyFamilyList item) {
        // The age is TimeUtils.getAge of the birthday with "岁" appended.
        helper
                .setText(R.id.tv_type, item.id == null ? "主账号" : item.tag)
                .setText(R.id.tv_name, item.userName)
                .setText(R.id.tv_age, TimeUtils.getAge(item.birthday) + "岁")
                .setText(R.id.tv_sex, item.sex);
        // Both branches set the visibility explicitly, so a recycled row never keeps the previous
        // item's arrow state.
        if (item.id == null) {
            helper.setVisible(R.id.iv_next, false);
        } else {
            helper.setVisible(R.id.iv_next, true);
        }
        // TextUtils.isEmpty treats null and "" alike: either one hides the number and shows "未实名"
        // in red; otherwise the number is shown and the status is drawn in the theme color.
        if (TextUtils.isEmpty(item.idCard)) {
            helper.setVisible(R.id.tv_number, false)
                    .setText(R.id.tv_realname, "未实名")
                    .setTextColor(R.id.tv_realname, mContext.getResources().getColor(R.color.color_red));
        } else {
            helper.setVisible(R.id.tv_number, true)
                    .setText(R.id.tv_number, item.idCard)
                    .setText(R.id.tv_realname, "已实名")
                    .setTextColor(R.id.tv_realname, mContext.getResources().getColor(R.color.color_theme));
        }
        RoundedImageView view = helper.getView(R.id.iv_portrait);
        ImageUtils.getInstance().loadPortrait(mContext, item.headImg, view);
    }
}
