/*
 * Shows history records in four columns. Column one always gets getTv1. getTv3 is parsed as an
 * integer that picks which of the other three columns shows getTv2. The list is held by reference
 * from the constructor, and a null list shows no rows.
 */
package com.misarix.sy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misarix.sy.R;
import com.misarix.sy.pojo.responsebody.CommonHistoryTransform;

import java.util.ArrayList;

public class BloodSugerOtherAdapter extends RecyclerView.Adapter<BloodSugerOtherAdapter.VH> {
    private final Context mContext;
    private final ArrayList<CommonHistoryTransform> datas;

    public BloodSugerOtherAdapter(final Context mContext, final ArrayList<CommonHistoryTransform> datas) {

        this.mContext = mContext;
        this.datas = datas;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VH(View.inflate(mContext, R.layout.item_blood_suger_other, null));
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.tv1.setText(datas.get(position).getTv1());
        // getTv3 must hold a whole number; a non-numeric or null value makes parseInt throw during
        // binding.
        int i = Integer.parseInt(datas.get(position).getTv3());
        // All three slots are cleared first because holders are reused; otherwise a recycled row
        // could keep a value in a column from an earlier record.
        holder.tv2.setText("");
        holder.tv3.setText("");
        holder.tv4.setText("");
        // For example "2" puts getTv2 in tv3 only; any value other than 1, 2 or 3 leaves all three
        // columns blank.
        switch (i) {

            case 1:
                holder.tv2.setText(datas.get(position).getTv2());
                break;
            case 2:
                holder.tv3.setText(datas.get(position).getTv2());
                break;
            case 3:
                holder.tv4.setText(datas.get(position).getTv2());
                break;
        }
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public class VH extends RecyclerView.ViewHolder {
        private final TextView tv1;
        private final TextView tv2;
        private final TextView tv3;
        private final TextView tv4;

        public VH(final View inflate) {
            super(inflate);
            tv1 = inflate.findViewById(R.id.tv_1);
            tv2 = inflate.findViewById(R.id.tv_2);
            tv3 = inflate.findViewById(R.id.tv_3);
            tv4 = inflate.findViewById(R.id.tv_4);

        }
    }
}
