/*
 * Lists health articles in a ListView adapter; each row shows a Glide-loaded image, the title, a
 * read count and the modify time. Rows pile up through setData, which appends, and are removed
 * only by clearData.
 */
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

public class HealthInfoAdapter extends BaseAdapter {

    private Context context;
    /**
     * Starts empty rather than null, so getCount is 0 before any setData.
     */
    List<HealthInfo> list = new ArrayList<>();

    public HealthInfoAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends to the current rows rather than replacing them; call clearData first to replace the
     * list, and pass a non-null list since addAll is called on it.
     */
    public void setData(List<HealthInfo> list) {
        this.list.addAll(list);
        notifyDataSetChanged();

    }

    /**
     * Does not call notifyDataSetChanged, so the view changes only on the next setData or another
     * refresh.
     */
    public void clearData() {
        list.clear();
    }

    public List<HealthInfo> getData() {
        return list;
    }

    @Override
    public long getItemId(int i) {
        // The row id is the article's own id, not its position.
        return list.get(i).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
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

        // The path is run through ImageUtils.formatUrl first; healthinfo_default shows while
        // loading and on error, and DiskCacheStrategy.ALL keeps both source and resized images on
        // disk.
        Glide.with(context)
                .load(ImageUtils.getInstance().formatUrl(healthInfo.getPath()))
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.healthinfo_default)
                .placeholder(R.mipmap.healthinfo_default)
                .centerCrop()
                .into(holder.iv);

        holder.tv_title.setText(healthInfo.getTitle());
        holder.tv_review_num.setText("阅读量 "+healthInfo.getPageViews());
        holder.tv_time.setText(healthInfo.getModifyTime());
        return convertView;

    }

    /**
     * Returns the position boxed as an Integer, not the HealthInfo; use getData() to reach the
     * article.
     */
    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }


    class ViewHolder {
        ImageView iv;
        TextView tv_title, tv_review_num, tv_time;

    }
}
