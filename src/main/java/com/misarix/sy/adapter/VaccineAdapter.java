/*
 * Lists vaccines with their name, date, class tag and vaccination state. setData appends the
 * entries and refreshes the list, while clearData empties it without notifying. Each row uses a
 * tagged ViewHolder so that recycled views skip findViewById. The state label's text, colours,
 * background and status icon are chosen from the status and delayStatus fields.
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
import com.misarix.sy.pojo.bean.VaccineInfo;

import java.util.ArrayList;
import java.util.List;

public class VaccineAdapter extends BaseAdapter {

	private Context context;
	List<VaccineInfo> list = new ArrayList<>();

	public VaccineAdapter(Context context) {
		this.context = context;
	}

	public void setData(List<VaccineInfo> l) {
		list.addAll(l);
		VaccineAdapter.this.notifyDataSetChanged();
	}

	public void clearData() {
		list.clear();
	}

	public List<VaccineInfo> getData() {
		return list;
	}

	@Override
	public long getItemId(int position) {
		// The vaccine's own id is used as the item id, and not the position.
		return list.get(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.ad_vaccine_item, null);
			holder.tv_state = (TextView) convertView.findViewById(R.id.tv_state);
			holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
			holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
			holder.tv_notice = (TextView) convertView.findViewById(R.id.tv_notice);

			holder.iv_icon = (ImageView) convertView.findViewById(R.id.iv_icon);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		VaccineInfo model = list.get(position);
		holder.tv_name.setText(model.getVaccineName());
		holder.tv_time.setText(model.getVaccineDate());
		// Type 1 sets its text but uses INVISIBLE, which hides the tag while keeping its space so
		// the layout does not shift. Type 2 shows the tag. Any other type changes nothing, so the
		// row keeps the tag state of the view it was recycled from.
		if(model.getVaccineType()==1){//一类疫苗
			holder.tv_notice.setText("一类");
			holder.tv_notice.setVisibility(View.INVISIBLE);
		}else if(model.getVaccineType()==2){//二类疫苗
			holder.tv_notice.setText("二类");
			holder.tv_notice.setVisibility(View.VISIBLE);
		}
		//1-已接种，2-未接种
		switch (model.getStatus()) {
		case 1:
			holder.tv_state.setText("已接种");
			holder.tv_state.setTextColor(context.getResources().getColor(R.color.typeface_most_light));
			// setBackgroundColor replaces any rounded drawable left by a recycled status-2 row.
			holder.tv_state.setBackgroundColor(context.getResources().getColor(R.color.bg_white));
			holder.iv_icon.setVisibility(View.GONE);
			break;
		case 2:
			// A delayStatus of 2 gives the green rounded background and icon, and every other
			// value gives the red ones. Both show the same 未接种 text.
			if(model.getDelayStatus()==2){
				holder.tv_state.setText("未接种");
				holder.tv_state.setTextColor(context.getResources().getColor(R.color.text_white));
				holder.tv_state.setBackground(context.getResources().getDrawable(R.drawable.btn_big_radius_16c374));
				holder.iv_icon.setVisibility(View.VISIBLE);
				holder.iv_icon.setImageResource(R.mipmap.icon_green);
			}else{
				holder.tv_state.setText("未接种");
				holder.tv_state.setTextColor(context.getResources().getColor(R.color.text_white));
				holder.tv_state.setBackground(context.getResources().getDrawable(R.drawable.btn_big_radius_ff9979));
				holder.iv_icon.setVisibility(View.VISIBLE);
				holder.iv_icon.setImageResource(R.mipmap.icon_red);
			}
			break;
		default:
			break;
		}
		return convertView;
	}

	class ViewHolder {
		TextView tv_state;
		TextView tv_name;
		TextView tv_time;
		TextView tv_notice;
		ImageView iv_icon;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public int getCount() {
		// The list is created at construction and never set to null, so the null check always
		// takes the size branch.
		return list == null ? 0 : list.size();
	}
}
