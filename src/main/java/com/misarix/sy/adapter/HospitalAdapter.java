/*
 * Binds each HospitalInfo from the inherited list into a recycled row, showing its name, a red
 * team count, its region and distance, an icon, and optional badges driven by the yibao and xnh
 * flags. Tapping the introduce text opens HospitalDescriptionActivity with the whole item as an
 * extra. getItemId exposes the item's own id instead of its position.
 */
package com.misarix.sy.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misarix.sy.R;
import com.misarix.sy.activity.HospitalDescriptionActivity;
import com.misarix.sy.pojo.bean.HospitalInfo;
import com.misarix.sy.util.Dictionary;
import com.misarix.sy.util.ImageUtils;

/**
 * @describe 签约医院Adapter
 */

public class HospitalAdapter extends BaseListAdapter<HospitalInfo> {

    public HospitalAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // Declared final so the click listener below captures the item bound at this moment.
        final HospitalInfo hospitalInfo = list.get(position);
        // Holder pattern: views are inflated and looked up once, kept in the tag, and reused when
        // convertView comes back recycled.
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_hospital, null);
            vh.tv_name = convertView.findViewById(R.id.tv_name);
            vh.tv_introduce = convertView.findViewById(R.id.tv_introduce);
            vh.tv_num = convertView.findViewById(R.id.tv_num);
            vh.ll_contain = convertView.findViewById(R.id.ll_contain);
            vh.tv_address = convertView.findViewById(R.id.tv_address);
            vh.iv_icon = convertView.findViewById(R.id.iv_icon);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // Only the number sits inside the font tag, so for teamnum 3 the row reads "3 个签约团队" with
        // just "3" in red.
        vh.tv_num.setText(Html.fromHtml("<font color= '#de0000'>"+hospitalInfo.getTeamnum()+"</font> 个签约团队"));
        // The listener is set on every bind so a recycled row opens the current item, not the one
        // it showed before.
        vh.tv_introduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, HospitalDescriptionActivity.class);
                intent.putExtra("hospitalInfo", hospitalInfo);
                context.startActivity(intent);
            }
        });
        // Badges are cleared first because a recycled row may still hold badges from an earlier
        // item; without this they would pile up.
        vh.ll_contain.removeAllViews();
        // Only the exact string "1" adds a badge; null or any other value adds none.
        if ("1".equals(hospitalInfo.getYibao())) {
            View yibaoBadge = View.inflate(context, R.layout.item_tv_yibao, null);
            vh.ll_contain.addView(yibaoBadge);
        }
        if ("1".equals(hospitalInfo.getXnh())) {
            View xnhBadge = View.inflate(context, R.layout.item_tv_xnh, null);
            vh.ll_contain.addView(xnhBadge);
        }
        vh.tv_name.setText(hospitalInfo.getName());
        // The region name and the formatted distance are joined with four spaces.
        vh.tv_address.setText(Dictionary.queryRegion(hospitalInfo.getRegionId()) + "    " + formatDistance(hospitalInfo.getDistance()));
        ImageUtils.getInstance().loadGoods(context, hospitalInfo.getHeadImg(), vh.iv_icon);
        return convertView;
    }

    /**
     * Integer division truncates: 999 gives "999m", 1500 gives "1Km", 2999 gives "2Km".
     */
    private String formatDistance(int distance) {
        if (distance < 1000) return distance + "m";
        return distance / 1000 + "Km";
    }

    @Override
    public long getItemId(int position) {
        return list.get(position).getId();
    }

    class ViewHolder {
        private TextView tv_introduce;
        private TextView tv_name;
        private TextView tv_num;
        private LinearLayout ll_contain;
        private TextView tv_address;
        private ImageView iv_icon;
    }
}
