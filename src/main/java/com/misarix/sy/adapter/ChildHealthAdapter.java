package com.misarix.sy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.misarix.sy.R;
import com.misarix.sy.pojo.bean.HealthInfo;
import com.misarix.sy.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Child health articles for the child health screen and its paged list. Pages are appended by
 * setData until clearData empties the list.
 */
public class ChildHealthAdapter extends BaseAdapter {

    private Context context;
    List<HealthInfo> list = new ArrayList<>();

    public ChildHealthAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends the page to the rows already shown.
     */
    public void setData(List<HealthInfo> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int i) {
        // The article id is the row id; the screens open the article with it.
        return list.get(i).getId();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.ad_health_info, null);
            holder.iv = (ImageView) convertView.findViewById(R.id.iv);
            holder.tv_review_num = (TextView) convertView.findViewById(R.id.tv_review_num);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HealthInfo healthInfo = list.get(position);

        Glide.with(context)
                .load(ImageUtils.getInstance().formatUrl(healthInfo.getPath()))
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.healthinfo_default)
                .placeholder(R.mipmap.healthinfo_default)
                .centerCrop()
                .into(holder.iv);

        holder.tv_title.setText(healthInfo.getTitle());
        holder.tv_review_num.setText("阅读量 " + healthInfo.getPageViews());
        holder.tv_time.setText(healthInfo.getModifyTime());
        return convertView;
    }

    class ViewHolder {
        ImageView iv;
        TextView tv_title, tv_review_num, tv_time;
    }
}
