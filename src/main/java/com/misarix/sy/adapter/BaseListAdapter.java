/*
 * Base for ListView adapters that hold items in a list: setData appends and clearData empties,
 * both redrawing, and subclasses supply getView.
 */
package com.misarix.sy.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected Context context;
    protected List<T> list = new ArrayList<>();

    public BaseListAdapter(Context ctx) {
        this.context = ctx;
    }

    /**
     * Appends rather than replaces, so a reload needs clearData first; a null argument makes
     * addAll throw.
     */
    public void setData(List<T> data) {
        this.list.addAll(data);
        notifyDataSetChanged();
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    public List<T> getData() {
        return list;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the item; the item itself has to be read through getData().
        return position;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
}
