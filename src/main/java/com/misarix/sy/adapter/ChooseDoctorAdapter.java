package com.misarix.sy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.misarix.sy.R;
import com.misarix.sy.pojo.bean.TeamDetail;
import com.misarix.sy.util.ImageUtils;

import java.util.List;

/**
 * The team's doctors one can sign with, one 50dp row each. A tap on a row selects that doctor
 * (only one at a time); getSelectDoctor returns it, or null while none is selected.
 */
public class ChooseDoctorAdapter extends RecyclerView.Adapter<ChooseDoctorAdapter.VH> {

    private final Context mContext;
    private List<TeamDetail.TeamDoctor> mDatas;
    /**
     * -1 until a row is tapped.
     */
    private int selectPosition = -1;

    public ChooseDoctorAdapter(Context context, List<TeamDetail.TeamDoctor> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    public TeamDetail.TeamDoctor getSelectDoctor() {
        if (selectPosition < 0 || selectPosition >= mDatas.size()) {
            return null;
        }
        return mDatas.get(selectPosition);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent, so the row keeps its 50dp height.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_choose_doctor, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(final VH holder, int position) {
        TeamDetail.TeamDoctor doctor = mDatas.get(position);
        holder.tvName.setText(doctor.getName());
        holder.tvPost.setText(doctor.getHospitalProName());
        ImageUtils.getInstance().loadPortrait(mContext, doctor.getHeadImg(), holder.ivIcon);
        // Both branches set the icon, so a recycled row never keeps another row's selection.
        if (position == selectPosition) {
            holder.ivCheck.setImageResource(R.mipmap.app_sel);
        } else {
            holder.ivCheck.setImageResource(R.mipmap.app_unselect);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPosition = holder.getAdapterPosition();
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public class VH extends RecyclerView.ViewHolder {
        private final ImageView ivIcon;
        private final TextView tvName;
        private final TextView tvPost;
        private final ImageView ivCheck;

        public VH(View itemView) {
            super(itemView);
            ivIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvPost = (TextView) itemView.findViewById(R.id.tv_post);
            ivCheck = (ImageView) itemView.findViewById(R.id.iv_check);
        }
    }
}
