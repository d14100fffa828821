/*
 * RecyclerView adapter that shows HospitalLocationResponse items with a Glide-loaded image, the
 * name, the address and a formatted distance. Tapping a row hands the item to JumpUtils to open
 * HospitalLocationDetailActivity. The list is given to the constructor or swapped later through
 * setData, and a null list shows no rows.
 */
package com.misarix.sy.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.misarix.sy.R;
import com.misarix.sy.activity.HospitalLocationDetailActivity;
import com.misarix.sy.pojo.responsebody.HospitalLocationResponse;
import com.misarix.sy.util.HTDateTranslateUtils;
import com.misarix.sy.util.ImageUtils;
import com.misarix.sy.util.JumpUtils;

import java.util.List;

public class HospitalLocationAdapter extends RecyclerView.Adapter<HospitalLocationAdapter.VH> {
    private final Context mContext;
    private List<HospitalLocationResponse> mDatas;

    public HospitalLocationAdapter(Context mContext, List<HospitalLocationResponse> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false applies the parent's layout params
        // while leaving the attaching to RecyclerView.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hospital_location, parent, false);
        return new VH(inflate);
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        // The URL is first passed through ImageUtils.formatUrl; the same default hospital icon
        // serves as placeholder while loading and as the error image.
        Glide.with(mContext)
                .load(ImageUtils.getInstance().formatUrl(mDatas.get(position).getHouseImg())).error(ContextCompat.getDrawable(mContext, R.mipmap.default_icon_hospital))
                .placeholder(ContextCompat.getDrawable(mContext, R.mipmap.default_icon_hospital)).into(holder.ivIcon);
        holder.tvDes.setText(mDatas.get(position).getName());
        holder.tvLocation.setText(mDatas.get(position).getAddress());
        // The distance text comes from HTDateTranslateUtils, not from a local formatter.
        holder.tvDistance.setText(HTDateTranslateUtils.distanceToString(mDatas.get(position).getDistance()));
        // The click reads mDatas at click time, using the position captured when the row was
        // bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtils.toActivity(mContext, HospitalLocationDetailActivity.class, mDatas.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data exists.
        if (mDatas == null) return 0;
        return mDatas.size();
    }

    /**
     * The new list reference replaces the old one, and notifyDataSetChanged rebinds every visible
     * row.
     */
    public void setData(List<HospitalLocationResponse> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    /**
     * Caches the four views of one row so binding skips findViewById.
     */
    public class VH extends RecyclerView.ViewHolder {

        private final ImageView ivIcon;
        private final TextView tvDes;
        private final TextView tvLocation;
        private final TextView tvDistance;

        public VH(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvDes = itemView.findViewById(R.id.tv_des);
            tvLocation = itemView.findViewById(R.id.tv_location);
            tvDistance = itemView.findViewById(R.id.tv_distance);
        }
    }
}
