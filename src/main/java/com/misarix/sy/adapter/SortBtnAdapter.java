/*
 * Fills icon-and-name buttons from a list of SortBtnModel through CommonAdapter, tinting the name
 * according to the type given at construction.
 */
package com.misarix.sy.adapter;

import android.content.Context;

import com.misarix.sy.R;
import com.misarix.sy.constant.SortBtnConstant;
import com.misarix.sy.pojo.bean.SortBtnModel;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class SortBtnAdapter extends CommonAdapter<SortBtnModel> {

    private int mType;

    private Context mContext;
    /**
     * The same list is passed to the superclass, and convert reads the name and icon from it by
     * position.
     */
    private List<SortBtnModel> mDataList;

    public SortBtnAdapter(Context context, int layoutId, List<SortBtnModel> data, int type) {
        super(context, layoutId, data);

        this.mType = type;
        this.mContext = context;
        this.mDataList = data;
    }

    @Override
    protected void convert(ViewHolder holder, SortBtnModel model, int position) {
        // FIND_DOCTOR uses the assist color and MEDICAL_ONE uses white. Any other type leaves the
        // color from the layout.
        if(mType == SortBtnConstant.FIND_DOCTOR){
            holder.setTextColor(R.id.name, mContext.getResources().getColor(R.color.text_assist));
        }else if(mType == SortBtnConstant.MEDICAL_ONE){
            holder.setTextColor(R.id.name, mContext.getResources().getColor(R.color.text_white));
        }

        // The text and icon are set on every bind, so recycled rows never keep a stale name or
        // icon.
        holder.setText(R.id.name, mDataList.get(position).getName())
                .setImageResource(R.id.icon, mDataList.get(position).getDrawableIcon());
    }

}
