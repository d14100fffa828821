/*
 * Lists a prescription's medicines in a ListView, using the list and context fields inherited from
 * BaseListAdapter. Each row shows the medicine name with its specification, and the dosage.
 */
package com.misarix.sy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misarix.sy.R;
import com.misarix.sy.pojo.bean.MedicineList;

public class PrescriptionMedAdapter extends BaseListAdapter {


    public PrescriptionMedAdapter(Context context) {
        super(context);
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
        // Items are cast to MedicineList here and in getView, so the inherited list must hold only
        // that type.
        return ((MedicineList) list.get(position)).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MedicineList info = (MedicineList) list.get(position);
        ViewHolder holder;
        // Recycled rows reuse the holder kept in the view tag instead of finding the TextViews
        // again.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.ad_prescription_med, null);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_use = (TextView) convertView.findViewById(R.id.tv_use);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(info.getMedicineName() + " " + info.getMedicineSpecifications());
        holder.tv_use.setText(info.getMedicineDosage());
        return convertView;
    }

    class ViewHolder {
        TextView tv_name, tv_use;
    }

}
