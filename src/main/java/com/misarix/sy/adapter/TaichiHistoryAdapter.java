/*
 * Shows tai chi session history rows: a score bar, the date, the calories used and the duration.
 * Data is appended through setData, which refreshes the list. clearData empties the list but does
 * not notify, so the screen updates only at the next setData or notifyDataSetChanged. getData
 * returns the live list and not a copy.
 */
package com.misarix.sy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misarix.sy.R;
import com.misarix.sy.pojo.bean.TaiChiHistory;
import com.misarix.sy.widget.TaiChiProgressBar;

import java.util.ArrayList;
import java.util.List;

public class TaichiHistoryAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Created empty and never replaced, so getCount's null check always takes the size branch.
	 */
	List<TaiChiHistory> list = new ArrayList<>();

	public TaichiHistoryAdapter(Context context) {
		this.context = context;
	}

	public void setData(List<TaiChiHistory> l) {
		// Appends to the entries already held, so callers that want a replacement call clearData
		// first.
		list.addAll(l);
		TaichiHistoryAdapter.this.notifyDataSetChanged();
	}

	public void clearData() {
		list.clear();
	}

	public List<TaiChiHistory> getData() {
		return list;
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the id because these rows carry no id of their own.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.ad_taichi_history, null);
			holder.t_pb = (TaiChiProgressBar) convertView.findViewById(R.id.t_pb);
			holder.tv_date = (TextView) convertView.findViewById(R.id.tv_date);
			holder.tv_cal = (TextView) convertView.findViewById(R.id.tv_cal);
			holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		TaiChiHistory model = list.get(position);
		holder.t_pb.setNum(model.getScore());
		holder.tv_date.setText(model.getDateMark());
		holder.tv_cal.setText("消耗：" + model.getEnergy() + "大卡");
		// time is "minutes:seconds"
		String[] ss = model.getTime().split(":");
		holder.tv_time.setText("时长：" + ss[0] + "分" + ss[1] + "秒");
		return convertView;
	}

	class ViewHolder {
		TaiChiProgressBar t_pb;
		TextView tv_date;
		TextView tv_cal;
		TextView tv_time;
	}

	@Override

	public Object getItem(int position) {

		return position;

	}

	@Override

	public int getCount() {

		return list == null ? 0 : list.size();

	}
}
