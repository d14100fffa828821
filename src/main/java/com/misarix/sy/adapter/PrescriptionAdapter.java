/*
 * Shows prescription requests in a ListView using the view-holder pattern. Each row shows the
 * creation time, a status text, the patient's name, gender and age, and a disease name. setData
 * appends to the list rather than replacing it, so calling it twice keeps the earlier rows.
 */
package com.misarix.sy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misarix.sy.R;
import com.misarix.sy.pojo.bean.PrescriptionInfo;
import com.misarix.sy.util.PrescriptionDiseaseUtils;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionAdapter extends BaseAdapter {

    /**
     * Starts empty and only grows, since setData adds and nothing here removes.
     */
    private List<PrescriptionInfo> list = new ArrayList<>();
    private Context                context;

    public PrescriptionAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<PrescriptionInfo> data) {
        list.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the record's own id, so ListView click callbacks receive it.
        return list.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PrescriptionInfo info = list.get(position);
        ViewHolder holder;
        // A recycled row reuses the holder stored in its tag, which avoids repeating the
        // findViewById lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.ad_prescription, null);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tv_status = (TextView) convertView.findViewById(R.id.tv_status);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.rl_more = convertView.findViewById(R.id.rl_more);
            holder.tv_disease = (TextView) convertView.findViewById(R.id.tv_disease);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_time.setText(info.getCreateTime());
        // Status 0 shows 待开处方 and hides the more area; any other status shows 已开处方 with the more
        // area.
        if (info.getStatus() == 0) {
            holder.tv_status.setText("待开处方");
            holder.rl_more.setVisibility(View.GONE);
        } else {
            holder.tv_status.setText("已开处方");
            holder.rl_more.setVisibility(View.VISIBLE);
        }
        // The disease value is turned into a display name by PrescriptionDiseaseUtils.
        holder.tv_disease.setText(PrescriptionDiseaseUtils.getName(info.getDisease()));
        holder.tv_name.setText(info.getName() + " " + info.getGender() + " " + info.getAge() + "岁");
        return convertView;
    }

    class ViewHolder {
        TextView tv_time, tv_status, tv_name, tv_disease;
        View rl_more;
    }

}
