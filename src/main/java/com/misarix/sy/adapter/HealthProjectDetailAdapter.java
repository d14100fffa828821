/*
 * Lists Suggest entries, one code and suggestion text per row, with a divider under every row but
 * the last.
 */
package com.misarix.sy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misarix.sy.R;
import com.misarix.sy.pojo.bean.Suggest;

import java.util.List;

public class HealthProjectDetailAdapter extends BaseAdapter {

    private Context context;
    List<Suggest> list;

    public HealthProjectDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list by reference and refreshes; a null list leaves the adapter empty because
     * getCount checks for it.
     */
    public void setData(List<Suggest> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.ad_health_project_detail, null);
            holder.tv_type = (TextView) convertView.findViewById(R.id.tv_type);
            holder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            holder.line = convertView.findViewById(R.id.line);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Suggest project = list.get(position);
        holder.tv_type.setText(project.getCode());
        holder.tv_content.setText(project.getSuggest());
        // Only the last row hides the divider; with 3 items, position 2 hides it while 0 and 1
        // show it. The VISIBLE branch is needed because a recycled former last row would otherwise
        // stay hidden.
        if (position == list.size() - 1) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }
        return convertView;
    }


    class ViewHolder {
        TextView tv_type, tv_content;
        View line;
    }

    @Override
    public Object getItem(int i) {
        // Returns the position, not the Suggest.
        return i;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }
}
