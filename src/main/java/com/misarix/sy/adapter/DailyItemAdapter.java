package com.misarix.sy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misarix.sy.R;
import com.misarix.sy.pojo.bean.DailyItem;
import com.misarix.sy.widget.PinnedSectionListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Daily check records. The first row is the month filter (row id 0); the records follow it, each
 * with its position as row id. A tap on the filter row asks the listener for the month picker, a
 * tap on a record hands the record to the listener. The filter row is the list's pinned section
 * header, so it stays on top while the records scroll.
 */
public class DailyItemAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

    private static final int TYPE_FILTER = 0;
    private static final int TYPE_ITEM = 1;

    private Context context;
    private DAItemOnClickListener listener;
    List<DailyItem> list = new ArrayList<>();

    public DailyItemAdapter(Context context, DAItemOnClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Empties the records; the filter row stays.
     */
    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size() + 1;
    }

    /**
     * null for the filter row, otherwise the DailyItem.
     */
    @Override
    public Object getItem(int position) {
        if (position == 0) {
            return null;
        }
        return list.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        // 0 marks the filter row; records count from 1.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_FILTER : TYPE_ITEM;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        return viewType == TYPE_FILTER;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == TYPE_FILTER) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_daily_filter, parent, false);
            }
            TextView tv_filter = (TextView) convertView.findViewById(R.id.tv_filter);
            tv_filter.setText("按月份筛选");
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.clickFilter();
                }
            });
            return convertView;
        }
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_daily_item, parent, false);
        }
        final DailyItem item = list.get(position - 1);
        TextView tv_type = (TextView) convertView.findViewById(R.id.tv_type);
        tv_type.setText(typeName(item.getType()));
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.clickItem(item);
            }
        });
        return convertView;
    }

    /**
     * The record types the list screen opens: 1 assessment, 2 monitoring, 4 smart device.
     */
    private String typeName(int type) {
        switch (type) {
            case 1:
                return "居民健康评估";
            case 2:
                return "日常监测";
            case 4:
                return "智能设备";
            default:
                return "";
        }
    }

    public interface DAItemOnClickListener {
        /**
         * The filter row was tapped.
         */
        void clickFilter();

        /**
         * A record row was tapped.
         */
        void clickItem(DailyItem i);
    }
}
