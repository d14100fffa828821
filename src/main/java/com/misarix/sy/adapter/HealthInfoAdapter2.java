/*
 * RecyclerView adapter for health articles that binds image, title, page views and interval text
 * per row. Tapping a row opens HealthInfoDetailActivity with that article's id. The list is held
 * by reference from setDatas and is null until then.
 */
package com.misarix.sy.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.misarix.sy.R;
import com.misarix.sy.activity.HealthInfoDetailActivity;
import com.misarix.sy.pojo.bean.HealthInfo;
import com.misarix.sy.util.ImageUtils;

import java.util.List;

public class HealthInfoAdapter2 extends RecyclerView.Adapter<HealthInfoAdapter2.VH> {
    private final Context mContext;
    private List<HealthInfo> mDatas;

    public HealthInfoAdapter2(Context context) {
        this.mContext = context;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout_width and layout_height on the item's XML root
        // are not applied.
        View inflate = View.inflate(mContext, R.layout.item_health_info_2, null);
        return new VH(inflate);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        ImageUtils.getInstance().loadGoods(mContext, mDatas.get(position).getPath(), holder.ivImg);
        holder.tvTitle.setText(mDatas.get(position).getTitle());
        holder.tvNum.setText(mDatas.get(position).getPageViews());
        holder.tvDate.setText(mDatas.get(position).getInterval());

        // A new listener is set on every bind, replacing the one from the row's previous item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, HealthInfoDetailActivity.class);
                // The detail screen gets only the article id, under the "id" extra.
                intent.putExtra("id", mDatas.get(position).getId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero until setDatas supplies a list.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Keeps the caller's list rather than copying it, so later changes to that list appear on the
     * next refresh.
     */
    public void setDatas(List<HealthInfo> mDatas) {
        this.mDatas = mDatas;

        notifyDataSetChanged();
    }

    public class VH extends RecyclerView.ViewHolder {
        private final ImageView ivImg;
        private final TextView tvTitle;
        private final TextView tvNum;
        private final TextView tvDate;

        public VH(View itemView) {
            super(itemView);
            ivImg = (ImageView) itemView.findViewById(R.id.iv_img);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvNum = (TextView) itemView.findViewById(R.id.tv_num);
            tvDate = (TextView) itemView.findViewById(R.id.tv_date);
        }
    }
}
