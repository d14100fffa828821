/*
 * Renders each DoctorInfo.Tag as a single text row showing its name and count, using the context
 * and list inherited from BaseListAdapter. Rows are recycled through a ViewHolder kept in the
 * view's tag, and the tag's id serves as the item id.
 */
package com.misarix.sy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misarix.sy.R;
import com.misarix.sy.pojo.bean.DoctorInfo;

public class DoctorDetailTagAdapter extends BaseListAdapter<DoctorInfo.Tag> {

    public DoctorDetailTagAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        // A new row is inflated and its holder cached only when there is no view to recycle;
        // otherwise the cached holder is reused.
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.ad_doctor_detail_tag, null);
            holder.tv_name = (TextView) view.findViewById(R.id.tv);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        DoctorInfo.Tag tag = list.get(position);
        // A zero count shows only the name and two spaces; name "A" with count 3 shows "A  3".
        holder.tv_name.setText(tag.getName() + "  " + (tag.getCount() == 0 ? "" : tag.getCount()));
        return view;
    }

    @Override
    public long getItemId(int position) {
        DoctorInfo.Tag tag = list.get(position);
        return tag.getId();
    }

    class ViewHolder {
        private TextView tv_name;
    }
}
