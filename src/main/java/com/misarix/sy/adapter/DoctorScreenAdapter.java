/*
 * Binds a list of strings to item_doctor_screen rows, but convert sets no views, so each row
 * appears exactly as inflated and only the list's size affects the display.
 */
package com.misarix.sy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.misarix.sy.R;

import java.util.List;

public class DoctorScreenAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DoctorScreenAdapter(List<String> list) {
        super(R.layout.item_doctor_screen, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }

}
