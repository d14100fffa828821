/*
 * Lists evaluations, one row per EvaluateInfo, each showing its content text and creation time,
 * using the context and list from BaseListAdapter. Rows are recycled through a ViewHolder stored
 * in the view's tag.
 */
package com.misarix.sy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misarix.sy.R;
import com.misarix.sy.pojo.bean.EvaluateInfo;

public class DoctorEvaluateAdapter extends BaseListAdapter<EvaluateInfo> {

    public DoctorEvaluateAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.ad_doctor_evaluate, null);
            holder.tv_content = (TextView) view.findViewById(R.id.tv_content);
            holder.tv_time = (TextView) view.findViewById(R.id.tv_time);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        holder.tv_content.setText(list.get(position).getContent());
        holder.tv_time.setText(list.get(position).getCreateTime());
        return view;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the EvaluateInfo, so callers must look up list
        // entries by index.
        return position;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows instead of throwing.
        return list == null ? 0 : list.size();
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id of 0, so item ids cannot tell rows apart.
        return 0;
    }

    class ViewHolder {
        private TextView tv_content;
        private TextView tv_time;
    }

}
