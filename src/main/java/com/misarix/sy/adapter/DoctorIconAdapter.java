/*
 * Shows team doctors as rows with a portrait, a name and a title badge. setData appends doctors
 * and clearData empties the list, and both redraw. Each bind picks the badge background from the
 * title text: one drawable when the title contains any of four keywords, another otherwise, and a
 * third for the team leader that overrides both. The portrait URL is normalized by ImageUtils,
 * logged, and then loaded into the row's image view.
 */
package com.misarix.sy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.misarix.sy.R;
import com.misarix.sy.pojo.bean.TeamDetail;
import com.misarix.sy.util.ImageUtils;
import com.misarix.sy.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class DoctorIconAdapter extends BaseAdapter {
    List<TeamDetail.TeamDoctor> list = new ArrayList<>();
    private Context context;

    public DoctorIconAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends rather than replaces; call clearData first to swap in a new team.
     */
    public void setData(List<TeamDetail.TeamDoctor> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Row ids come from the doctor's id, so they stay stable while the list is unchanged.
        return list.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.ad_doctor_icon, null);
            holder.iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
            holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            holder.tv_post = (TextView) view.findViewById(R.id.tv_post);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        TeamDetail.TeamDoctor teamDoctor = list.get(position);
        holder.tv_name.setText(teamDoctor.getName());
        holder.tv_post.setText(teamDoctor.getHospitalProName());

        // contains is called on the title directly, so getHospitalProName must not return null.
        if (teamDoctor.getHospitalProName().contains("医师") || teamDoctor.getHospitalProName().contains("医生") || teamDoctor.getHospitalProName().contains("医士") || teamDoctor.getHospitalProName().contains("院长")) {
            holder.tv_post.setBackgroundResource(R.drawable.btn_small_radius_88d6a7);
        } else {
            holder.tv_post.setBackgroundResource(R.drawable.btn_small_radius_98bcf4);
        }

        // Checked after the keyword test so that the leader background replaces whichever one was
        // set above.
        if (teamDoctor.getIsLeader() == 1) {
            holder.tv_post.setBackgroundResource(R.drawable.btn_small_radius_ecc149);
        }
        // The URL is normalized before it is both logged and used for loading.
        String url = ImageUtils.getInstance().formatUrl(teamDoctor.getHeadImg());
        LogUtils.e(url);
        ImageUtils.getInstance().loadPortrait(context, url, holder.iv_icon);
        return view;

    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the TeamDoctor.
        return position;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder {
        private ImageView iv_icon;
        private TextView tv_name;
        private TextView tv_post;
    }

}
