/*
 * Drives a RecyclerView of doctor rows whose count equals the size of the string list passed to
 * setDatas. Binding reads nothing from that list: every row's star bar is set to non-integer mode
 * with a mark of 3.5. Until setDatas is called the list is null and no rows are shown.
 */
package com.misarix.sy.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brioal.starbar.StarBarView;
import com.misarix.sy.R;

import java.util.List;

public class DoctorListAdapter extends RecyclerView.Adapter<DoctorListAdapter.VH> {

    /**
     * Stays null until setDatas is called; getItemCount treats null as zero rows.
     */
    private List<String> mDatas;
    private final Context mContext;

    public DoctorListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent view, so the root layout parameters come from the item layout
        // alone.
        VH vh = new VH(View.inflate(mContext, R.layout.item_doctor_info, null));
        return vh;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.barView.setIntegerMark(false);//设置是否是整数
        holder.barView.setStarMark(3.5f);//设置星标分值

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public class VH extends RecyclerView.ViewHolder {

        private final AppCompatImageView ivHeader;
        private final TextView tvName;
        private final TextView tvNum;
        private final TextView tvHospital;
        private final TextView tvDepartment;
        private final TextView tvGoodAt;
        private final TextView tvTimeResponse;
        private final TextView tvPrice;
        private final TextView tvAsk;
        private final StarBarView barView;
        private final TextView tvType;

        /**
         * Looks up each child view once per created holder, so binds do not repeat the
         * findViewById calls.
         */
        public VH(View itemView) {
            super(itemView);
            ivHeader = (AppCompatImageView) itemView.findViewById(R.id.iv_header);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvType = (TextView) itemView.findViewById(R.id.tv_type);
            barView = (StarBarView) itemView.findViewById(R.id.starBar);
            tvNum = (TextView) itemView.findViewById(R.id.tv_num);
            tvHospital = (TextView) itemView.findViewById(R.id.tv_hospital);
            tvDepartment = (TextView) itemView.findViewById(R.id.tv_department);
            tvGoodAt = (TextView) itemView.findViewById(R.id.tv_good_at);
            tvTimeResponse = (TextView) itemView.findViewById(R.id.tv_time_response);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            tvAsk = (TextView) itemView.findViewById(R.id.tv_ask);
        }
    }

    /**
     * Stores the caller's list reference, not a copy, and redraws every row.
     */
    public void setDatas(List<String> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }
}
