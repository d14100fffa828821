/*
 * Fills one row of a doctor list from an AllInDoctor. It writes the text fields, each with its
 * unit suffix, formats the price with PriceUtils, shows the online badge and loads the portrait.
 * It then uses serviceName to choose which service icons and labels stay visible.
 */
package com.misarix.sy.adapter;

import android.content.Context;

import com.misarix.sy.R;
import com.misarix.sy.pojo.responsebody.AllInDoctor;
import com.misarix.sy.util.ImageUtils;
import com.misarix.sy.util.PriceUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class AllInDoctorAdapter extends CommonAdapter<AllInDoctor> {


    /**
     * Kept for loading the portrait; CommonAdapter gets the same context for inflating
     * item_doctor_screen.
     */
    private Context context;

    public AllInDoctorAdapter(Context context, List<AllInDoctor> datas) {
        super(context, R.layout.item_doctor_screen, datas);
        this.context = context;
    }


    @Override
    protected void convert(ViewHolder holder, AllInDoctor doctor, int position) {
        // Numbers are joined with unit text, for example rate 98 gives "98%" and serviceNum 120
        // gives "120人". The online badge shows only when onlineStatus equals exactly 1.
        holder.setText(R.id.tv_name, doctor.name)
                .setText(R.id.tv_department, doctor.departmentName)
                .setText(R.id.tv_title, doctor.professName)
                .setText(R.id.tv_hospital, doctor.hospitalName)
                .setText(R.id.tv_good, doctor.domain)
                .setText(R.id.tv_score, doctor.rate + "%")
                .setText(R.id.tv_time, doctor.responseTime + "分钟")
                .setText(R.id.tv_service, doctor.serviceNum + "人")
                .setText(R.id.tv_price, PriceUtils.showPriceStr(doctor.price))
                .setVisible(R.id.tv_online, doctor.onlineStatus == 1);
        RoundedImageView view = holder.getView(R.id.iv_portrait);
        ImageUtils.getInstance().loadPortrait(context, doctor.headImg, view);
        String serviceName = doctor.serviceName;
        // A doctor with no service name gets no chat or call entries and no price.
        if (serviceName == null || "".equals(serviceName)) {
            holder.setVisible(R.id.iv_chat, false)
                    .setVisible(R.id.tv_chat, false)
                    .setVisible(R.id.iv_call, false)
                    .setVisible(R.id.tv_call, false)
                    .setVisible(R.id.tv_price, false);
        } else {
            holder.setVisible(R.id.tv_price, true);
            // A comma is checked first, so "图文,电话" shows both pairs rather than matching only the
            // first keyword.
            if (serviceName.contains(",")) {
                holder.setVisible(R.id.iv_chat, true)
                        .setVisible(R.id.tv_chat, true)
                        .setVisible(R.id.iv_call, true)
                        .setVisible(R.id.tv_call, true);
            } else if (serviceName.contains("图文")) {
                holder.setVisible(R.id.iv_chat, true)
                        .setVisible(R.id.tv_chat, true)
                        .setVisible(R.id.iv_call, false)
                        .setVisible(R.id.tv_call, false);
            } else if (serviceName.contains("电话")) {
                holder.setVisible(R.id.iv_chat, false)
                        .setVisible(R.id.tv_chat, false)
                        .setVisible(R.id.iv_call, true)
                        .setVisible(R.id.tv_call, true);
            }
        }
    }
}
