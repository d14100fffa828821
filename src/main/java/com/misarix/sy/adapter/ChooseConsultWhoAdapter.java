package com.misarix.sy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.misarix.sy.R;
import com.misarix.sy.pojo.responsebody.ConsultFamily;
import com.misarix.sy.util.TimeUtils;

import java.util.List;

/**
 * The people one can consult for, in the choose dialog of the online consult screen. A tap on a
 * row picks the person; the edit button (ib_edit) is reported as a child click.
 */
public class ChooseConsultWhoAdapter extends BaseQuickAdapter<ConsultFamily, BaseViewHolder> {

    public ChooseConsultWhoAdapter(List<ConsultFamily> data) {
        super(R.layout.item_choose_consult_who, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsultFamily item) {
        helper.setText(R.id.tv_relative, item.relative)
                .setText(R.id.tv_name, item.name)
                .setText(R.id.tv_sex, item.sex)
                .setText(R.id.tv_birthday, TimeUtils.getYMD(item.birthday))
                .addOnClickListener(R.id.ib_edit);
    }
}
