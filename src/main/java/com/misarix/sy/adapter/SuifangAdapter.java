/*
 * Fills the rows of a follow-up report list from SuifangRecord items. The list and context come
 * from BaseListAdapter. Each row shows a title built from the record id, a coloured assessed or
 * unassessed label, and the creation time. Inflated views are reused through a tagged ViewHolder.
 */
package com.misarix.sy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misarix.sy.R;
import com.misarix.sy.pojo.bean.SuifangRecord;

public class SuifangAdapter extends BaseListAdapter<SuifangRecord> {

	public SuifangAdapter(Context context) {
		super(context);
	}

	@Override
	public long getItemId(int position) {
		// The record's own id serves as the item id, so the id follows the record and not its
		// position.
		return list.get(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A new row is inflated only when no recycled view is offered. Otherwise the holder saved
		// in the tag gives the child views without another findViewById.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.ad_suifang, null);
			holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
			holder.tv_status = (TextView) convertView.findViewById(R.id.tv_status);
			holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.tv_name.setText("随访报告" + list.get(position).getId());
		// An atte of 0 counts as not yet assessed, and any other value counts as assessed. The
		// colour is set in both branches so that a recycled row never keeps the other state's
		// colour.
		if (list.get(position).getAtte() == 0) {
			holder.tv_status.setText("未评估");
			holder.tv_status.setTextColor(context.getResources().getColor(R.color._ebb506));
		} else {
			holder.tv_status.setText("已评估");
			holder.tv_status.setTextColor(context.getResources().getColor(R.color._80d024));
		}
		holder.tv_time.setText("日期：" + list.get(position).getCreateTime());
		return convertView;
	}

	class ViewHolder {
		private TextView tv_name;
		private TextView tv_status;
		private TextView tv_time;
	}
}
