/*
 * Binds each HeSuanDetailListBean into item_nucleicacid_result as a pair of check title (shiyanmc)
 * and result (ceshijg).
 */
package com.misarix.sy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.misarix.sy.R;
import com.misarix.sy.pojo.responsebody.HeSuanCheck;

import java.util.List;

public class NucleicAcidResultAdapter extends BaseQuickAdapter<HeSuanCheck.HeSuanDetailListBean, BaseViewHolder> {
    public NucleicAcidResultAdapter(List<HeSuanCheck.HeSuanDetailListBean> data) {
        super(R.layout.item_nucleicacid_result, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HeSuanCheck.HeSuanDetailListBean item) {
        // Both texts are set in one chained call on the same holder.
        helper.setText(R.id.tv_check_title, item.shiyanmc).setText(R.id.tv_check_result, item.ceshijg);
    }
}
