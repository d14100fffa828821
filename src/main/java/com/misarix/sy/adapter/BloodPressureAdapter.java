/*
 * Shows history records three columns wide. Each CommonHistoryTransform's getTv1, getTv2 and
 * getTv3 go into the left, middle and right TextViews of item_blood_pressure. The list passed to
 * the constructor is held by reference, and a null list shows no rows.
 */
package com.misarix.sy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misarix.sy.R;
import com.misarix.sy.pojo.responsebody.CommonHistoryTransform;

import java.util.List;

public class BloodPressureAdapter extends RecyclerView.Adapter<BloodPressureAdapter.VH> {
    private final Context mContext;
    /**
     * Not copied: changes made to the caller's list appear only after the caller notifies the
     * adapter.
     */
    private final List<CommonHistoryTransform> datas;

    public BloodPressureAdapter(final Context mContext, final List<CommonHistoryTransform> datas) {
        this.mContext = mContext;
        this.datas = datas;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout_ attributes on the item's root are not applied.
        return new VH(View.inflate(mContext, R.layout.item_blood_pressure, null));
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Positions line up with the list, so row n shows datas.get(n).
        holder.tvLeft.setText(datas.get(position).getTv1());
        holder.tvMid.setText(datas.get(position).getTv2());
        holder.tvRight.setText(datas.get(position).getTv3());
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }


    public class VH extends RecyclerView.ViewHolder {

        private final TextView tvLeft;
        private final TextView tvMid;
        private final TextView tvRight;

        public VH(View itemView) {
            super(itemView);
            tvLeft = itemView.findViewById(R.id.tv_left);
            tvMid = itemView.findViewById(R.id.tv_mid);
            tvRight = itemView.findViewById(R.id.tv_right);
        }
    }
}
