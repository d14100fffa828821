/*
 * Lists Baidu map PoiInfo results by name and address. Tapping one starts SelectHospitalActivity
 * with the point's latitude and longitude and an IS_FOR_OLD flag. It also stores the point's
 * address in SpUtils under "IS_FOR_OLD_ADDRESS". The list starts null, which shows zero rows,
 * until setDatas supplies one and refreshes the view.
 */
package com.misarix.sy.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.misarix.sy.R;
import com.misarix.sy.activity.SelectHospitalActivity;
import com.misarix.sy.global.Constants;
import com.misarix.sy.util.SpUtils;

import java.util.List;

public class LocatChooseAdapter extends RecyclerView.Adapter<LocatChooseAdapter.VH> implements Constants {

    private final Context mContext;
    private List<PoiInfo> mDatas;

    public LocatChooseAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        VH vh = new VH(View.inflate(mContext, R.layout.item_locat_choose, null));
        return vh;
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        holder.tvName.setText(mDatas.get(position).name);
        holder.tvDetail.setText(mDatas.get(position).address);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SelectHospitalActivity.class);
                // The coordinates are boxed as Double and sent under the keys "LAT" and "LNG".
                intent.putExtra("LAT", Double.valueOf(mDatas.get(position).location.latitude));
                intent.putExtra("LNG", Double.valueOf(mDatas.get(position).location.longitude));
                intent.putExtra("IS_FOR_OLD", true);
                // The address is written to preferences before startActivity, so it is stored by
                // the time the next activity is launched.
                SpUtils.getInstance().setString("IS_FOR_OLD_ADDRESS",mDatas.get(position).address);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // This check is needed because the constructor leaves mDatas null.
        if (mDatas == null) return 0;
        return mDatas.size();
    }

    /**
     * Replaces the list reference and redraws all rows.
     */
    public void setDatas(List<PoiInfo> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    public class VH extends RecyclerView.ViewHolder {

        private final TextView tvName;
        private final TextView tvDetail;

        public VH(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvDetail = itemView.findViewById(R.id.tv_detail);
        }
    }
}
