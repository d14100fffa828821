/*
 * Builds doctor list rows showing a portrait loaded with Glide, a shortened name, a sign-up count,
 * tag chips and a star rating. setData appends doctors and clearData empties the list, and both
 * redraw. A tap on the tv_sign view passes the row position to the ButtonClickListener given to
 * the constructor, and the caller looks up the doctor by that index. getItemId returns the
 * doctor's id, while getItem returns only the position.
 */
package com.misarix.sy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brioal.starbar.StarBarView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.misarix.sy.R;
import com.misarix.sy.global.HTApplication;
import com.misarix.sy.pojo.bean.DoctorListInfo;
import com.misarix.sy.util.ImageUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class DoctorItemAdapter extends BaseAdapter {
    List<DoctorListInfo> list = new ArrayList<>();
    private Context context;
    boolean isSelect = false;
    /**
     * Receives the position of a row whose tv_sign view was tapped; it is called without a null
     * check, so it must be non-null.
     */
    ButtonClickListener buttonClickListener;

    public DoctorItemAdapter(Context context, boolean isSelect, ButtonClickListener buttonClickListener) {
        this.context = context;
        this.isSelect = isSelect;
        this.buttonClickListener = buttonClickListener;
    }

    /**
     * Appends rather than replaces; callers clear first when loading a fresh list.
     */
    public void setData(List<DoctorListInfo> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        DoctorListInfo doctorInfo = list.get(position);
        return doctorInfo.getId();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.ad_doctor_item, null);
            holder.iv_icon = (RoundedImageView) view.findViewById(R.id.iv_icon);
            holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            holder.tv_num = (TextView) view.findViewById(R.id.tv_num);
            holder.tv_sign = (TextView) view.findViewById(R.id.tv_sign);
            holder.tv_type = (TextView) view.findViewById(R.id.tv_type);
            holder.ll_tags = (LinearLayout) view.findViewById(R.id.ll_tags);
            holder.starBar = (StarBarView) view.findViewById(R.id.starBar);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        DoctorListInfo doctorInfo = list.get(position);

        // A null total falls back to the same label followed by 0.
        if (doctorInfo.getTotal() != null)
            holder.tv_num.setText("签约人数" + doctorInfo.getTotal());  //签约数
        else
            holder.tv_num.setText("签约人数0");

        List<String> tags = doctorInfo.getTags();//医生标签
        // Recycled rows still hold the previous doctor's chips, so they are removed before new
        // ones are added; without this, tags would pile up across rebinds.
        holder.ll_tags.removeAllViews();
        if (tags != null && tags.size() > 0) {
            // One inflated chip is added per tag string, in list order.
            for (String item : tags) {
                View view1 = View.inflate(context, R.layout.item_doctor_tag, null);
                TextView tv_tag = (TextView) view1.findViewById(R.id.tv_tag);
                tv_tag.setText(item);
                holder.ll_tags.addView(view1);
            }
        }


        // A null score makes floatValue throw, and the catch then shows 0 stars and the text "0".
        try {
            // The star bar shows half the score, so a score of 8 becomes 4.0 stars.
            holder.starBar.setStarMark((float) (doctorInfo.getScore().floatValue() * 1.0 / 2.0));
            // The text shows the raw score, not the halved value.
            holder.tv_type.setText(doctorInfo.getScore() + "");
        } catch (Exception e) {
            holder.starBar.setStarMark(0);
            holder.tv_type.setText("0");
        }


        holder.tv_name.setText(shortenName(doctorInfo.getName()));


        // A new listener is made on every bind so that it captures this row's position.
        holder.tv_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonClickListener.onButtonClick(position);
            }
        });

        // Glide is tied to the application instance rather than the row's context, caches the
        // image on disk, and uses the same placeholder for the loading and error states.
        Glide.with(HTApplication.getInstance()).load(ImageUtils.getInstance().formatUrl(doctorInfo.getHeadImg())).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.health_head_bg).placeholder(R.mipmap.health_head_bg).into(holder.iv_icon);
        return view;
    }

    /**
     * Names longer than 10 characters keep their first 9 and gain "..."; a 12-character name
     * becomes 12 characters (9 plus 3), while a 10-character name is left unchanged. name must be
     * non-null.
     */
    private String shortenName(String name) {
        if (name.length() > 10) {
            name = name.substring(0, 9) + "...";
        }
        return name;
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder {
        private RoundedImageView iv_icon;
        private TextView tv_name;
        private TextView tv_num;
        private TextView tv_sign;
        private TextView tv_type;
        private LinearLayout ll_tags;
        private StarBarView starBar;
    }


    /**
     * Implemented by the caller to handle taps on a row's tv_sign view.
     */
    public interface ButtonClickListener {
        void onButtonClick(int position);
    }
}
