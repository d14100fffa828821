/*
 * Lists prenatal checkups in a RecyclerView and opens PrenatalExamDetailActivity for the tapped
 * one. The list is empty until setDatas supplies data, which swaps the list reference and redraws
 * every row. Each row shows an ordinal title, the suitable week, the goal, the date and a checked
 * mark.
 */
package com.misarix.sy.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.misarix.sy.R;
import com.misarix.sy.activity.PrenatalExamDetailActivity;
import com.misarix.sy.pojo.bean.PregnantCheck;

import java.util.List;

public class PrenatalExamAdapter extends RecyclerView.Adapter<PrenatalExamAdapter.VH> {

    /**
     * Held by reference from setDatas and null until then, which getItemCount reports as zero
     * rows.
     */
    private List<PregnantCheck> mDatas;
    private final Context mContext;

    public PrenatalExamAdapter(Context context) {
        mContext = context;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VH(View.inflate(mContext, R.layout.ad_prental_exam, null));
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        PregnantCheck data = mDatas.get(position);

        // The ordinal is the check number with its prefix removed, so "check_num_3" gives 第3次,
        // with 产检 on a second line.
        holder.tvTitle.setText("第" + data.getCheckNum().replace("check_num_", "") + "次\n产检");
        holder.tvPregnancyLong.setText(data.getSuitableWeek());
        holder.tvDetail.setText(data.getCheckGoal());
        holder.tvTime.setText(data.getCheckDate());
        if (data.isCheck()){
            holder.ivChecked.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE rather than GONE keeps the row the same size whether or not the mark
            // shows.
            holder.ivChecked.setVisibility(View.INVISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, PrenatalExamDetailActivity.class);
                // The bound position is read from mDatas again at click time, so the extras come
                // from whichever list is current then. The detail screen receives id and
                // pregnantId.
                intent.putExtra("id",mDatas.get(position).getId());
                intent.putExtra("pregnantId",mDatas.get(position).getPregnantId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public void setDatas(List<PregnantCheck> data){
        mDatas = data;
        notifyDataSetChanged();
    }

    public class VH extends RecyclerView.ViewHolder {
        private final AppCompatTextView tvTitle;
        private final AppCompatImageView ivChecked;
        private final AppCompatTextView tvPregnancyLong;
        private final AppCompatTextView tvDetail;
        private final AppCompatTextView tvTime;

        public VH(View itemView) {
            super(itemView);
            tvTitle = (AppCompatTextView) itemView.findViewById(R.id.tv_title);
            ivChecked = (AppCompatImageView) itemView.findViewById(R.id.iv_checked);
            tvPregnancyLong = (AppCompatTextView) itemView.findViewById(R.id.tv_pregnancy_long);
            tvDetail = (AppCompatTextView) itemView.findViewById(R.id.tv_detail);
            tvTime = (AppCompatTextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
