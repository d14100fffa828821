/*
 * Backs a dropdown list of strings in which one row, at selectPosition, is marked with a visible
 * indicator and a highlight text colour. setData appends strings and clearData empties the list,
 * and both trigger a redraw. setSelect only records the index and triggers no redraw, so the new
 * highlight appears the next time the rows are drawn.
 */
package com.misarix.sy.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misarix.sy.R;

import java.util.ArrayList;
import java.util.List;

public class DoctorFilterAdapter extends BaseAdapter {
    List<String> list = new ArrayList<>();
    private Context context;

    public DoctorFilterAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends to the current strings; to replace them, call clearData first.
     */
    public void setData(List<String> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Java defaults this to 0, so the first row is highlighted until setSelect is called.
     */
    int selectPosition;

    /**
     * No notifyDataSetChanged here; callers redraw the list themselves if they need the change to
     * show at once.
     */
    public void setSelect(int position) {
        this.selectPosition = position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.spinner_text, null);
            holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            holder.iv_select = view.findViewById(R.id.iv_select);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        // Both branches set visibility and colour, because a recycled row may still carry the
        // other state.
        if (position == selectPosition) {
            holder.iv_select.setVisibility(View.VISIBLE);
            holder.tv_name.setTextColor(ContextCompat.getColor(context, R.color.indicator_blue));
        } else {
            holder.iv_select.setVisibility(View.GONE);
            holder.tv_name.setTextColor(ContextCompat.getColor(context, R.color.text_main));
        }
        holder.tv_name.setText(list.get(position));
        return view;

    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId both return the position, so callers map them back to strings by
        // index.
        return position;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder {
        private TextView tv_name;
        private View iv_select;
    }

}
