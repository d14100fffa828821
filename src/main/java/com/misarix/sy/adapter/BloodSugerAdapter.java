/*
 * Shows history records eight columns wide. For each CommonHistoryTransform, getTv1 through getTv8
 * go into TextViews tv_1 through tv_8 of item_blood_suger. The list given to the constructor is
 * held by reference, so the caller must notify the adapter after changing it. A null list yields
 * zero rows.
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

public class BloodSugerAdapter extends RecyclerView.Adapter<BloodSugerAdapter.VH> {

    private final Context mContext;
    /**
     * Held by reference; getItemCount reads its current size each time it is called.
     */
    private final ArrayList<CommonHistoryTransform> datas;

    public BloodSugerAdapter(final Context mContext, final ArrayList<CommonHistoryTransform> datas) {
        this.mContext = mContext;
        this.datas = datas;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VH(View.inflate(mContext, R.layout.item_blood_suger, null));
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Column n always gets getTvN, so the order of the getters must match the column order in
        // the layout.
        holder.tv1.setText(datas.get(position).getTv1());
        holder.tv2.setText(datas.get(position).getTv2());
        holder.tv3.setText(datas.get(position).getTv3());
        holder.tv4.setText(datas.get(position).getTv4());
        holder.tv5.setText(datas.get(position).getTv5());
        holder.tv6.setText(datas.get(position).getTv6());
        holder.tv7.setText(datas.get(position).getTv7());
        holder.tv8.setText(datas.get(position).getTv8());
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
        private final TextView tv5;
        private final TextView tv6;
        private final TextView tv7;
        private final TextView tv8;

        /**
         * All eight ids must exist in item_blood_suger: findViewById returns null for a missing
         * id, and binding would then throw a NullPointerException.
         */
        public VH(View inflate) {
            super(inflate);
            tv1 = inflate.findViewById(R.id.tv_1);
            tv2 = inflate.findViewById(R.id.tv_2);
            tv3 = inflate.findViewById(R.id.tv_3);
            tv4 = inflate.findViewById(R.id.tv_4);
            tv5 = inflate.findViewById(R.id.tv_5);
            tv6 = inflate.findViewById(R.id.tv_6);
            tv7 = inflate.findViewById(R.id.tv_7);
            tv8 = inflate.findViewById(R.id.tv_8);

        }
    }
}
