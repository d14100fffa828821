/*
 * Shows a list of consultation orders in which each row switches between two layouts by the
 * order's numeric status. Statuses 1 to 5 show the cl_platform block with a short text summary,
 * and every other status shows the cl_allin block with the doctor's name, department, price and
 * portrait. The status also picks the state label and the button captions. Taps on the three
 * buttons are passed with the row position to the clickChild listener, which must be set through
 * setClickChild before any button is tapped.
 */
package com.misarix.sy.adapter;

import android.content.Context;
import android.view.View;

import com.misarix.sy.R;
import com.misarix.sy.pojo.responsebody.AllInDiseaseOrder;
import com.misarix.sy.util.ImageUtils;
import com.misarix.sy.util.PriceUtils;
import com.misarix.sy.util.TimeUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

/**
 * Rows are drawn by the CommonAdapter base class, which calls convert once for each visible row
 * with a recycled ViewHolder.
 */
public class SpecifyConsultAdapter extends CommonAdapter<AllInDiseaseOrder> {

    public SpecifyConsultAdapter(Context context, List<AllInDiseaseOrder> datas) {
        super(context, R.layout.item_specify_consult, datas);
        // The adapter keeps its own copy of the context because convert passes it to the image
        // loader for the portrait.
        mContext = context;
    }

    private Context mContext;//上下文


    /**
     * Receives every button tap. Until setClickChild is called it is null, so a tap would throw a
     * NullPointerException.
     */
    public clickChild mClickChild;

    public void setClickChild(clickChild mClickChild) {
        this.mClickChild = mClickChild;
    }

    /**
     * Each callback gets the tapped view and the row position, so the caller finds the order in
     * its own list by index.
     */
    public interface clickChild {
        void clickPay(View view, int position);

        void clickCancel(View view, int position);

        void clickPayPlatform(View view, int position);
    }


    @Override
    protected void convert(ViewHolder holder, AllInDiseaseOrder bean, final int position) {
        // The same status value drives three steps in turn: which block is shown, which captions
        // are set, and which fields are filled.
        int status = bean.status;
        //可以根据status的不同值设置不同的item布局
        if (status>=1&&status<=5){
            // Both blocks are set on every bind because rows are recycled, and a reused row may
            // still show the other block.
            holder.setVisible(R.id.cl_allin,false)
                    .setVisible(R.id.cl_platform,true);
        }else {
            holder.setVisible(R.id.cl_allin,true)
                    .setVisible(R.id.cl_platform,false);
        }


       // Statuses 1 to 5 write only the platform views, and 6 to 12 only the cl_allin views. A
       // status outside 1 to 12 matches no case, so its row keeps whatever captions the recycled
       // row last had. For example, status 7 shows the cl_allin block with the label 待接单 and
       // tv_pay reading 取消订单, and tv_cancel is hidden.
       switch (status){
           case 1:
               holder.setText(R.id.tv_order_type_platform, "待答疑");
               holder.setText(R.id.tv_pay_platform, "取消咨询");
               break;
           case 2:
               holder.setText(R.id.tv_order_type_platform, "已取消");
               holder.setText(R.id.tv_pay_platform, "删除订单");
               break;
           case 3:
               holder.setText(R.id.tv_order_type_platform, "咨询中");
               holder.setText(R.id.tv_pay_platform, "结束咨询");
               break;
           case 4:
               holder.setText(R.id.tv_order_type_platform, "已拒绝");
               holder.setText(R.id.tv_pay_platform, "查看咨询");
               break;
           case 5:
               holder.setText(R.id.tv_order_type_platform, "未响应");
               holder.setText(R.id.tv_pay_platform, "查看咨询");
               break;
           case 6:
                holder.setText(R.id.tv_order_type, "待支付");
               holder.setText(R.id.tv_cancel,"取消订单");
               holder.setText(R.id.tv_pay,"继续支付");
               // Only status 6 shows both buttons. Every later case hides tv_cancel again so that
               // a recycled row from status 6 does not keep it visible.
               holder.setVisible(R.id.tv_cancel,true);
               holder.setVisible(R.id.tv_pay,true);
               break;
           case 7:
              holder.setText(R.id.tv_order_type, "待接单");
              holder.setText(R.id.tv_pay,"取消订单");
               holder.setVisible(R.id.tv_cancel,false);
               holder.setVisible(R.id.tv_pay,true);
               break;
           case 8:
                holder.setText(R.id.tv_order_type, "已取消");
               holder.setText(R.id.tv_pay,"删除订单");
               holder.setVisible(R.id.tv_cancel,false);
               holder.setVisible(R.id.tv_pay,true);
               break;
           case 9:
               holder.setText(R.id.tv_order_type, "咨询中");
               holder.setText(R.id.tv_pay,"结束咨询");
               holder.setVisible(R.id.tv_cancel,false);
               holder.setVisible(R.id.tv_pay,true);
               break;
           case 10:
                holder.setText(R.id.tv_order_type, "已拒绝");
               holder.setText(R.id.tv_pay,"删除订单");
               holder.setVisible(R.id.tv_cancel,false);
               holder.setVisible(R.id.tv_pay,true);
               break;
           case 11:
                holder.setText(R.id.tv_order_type, "已完成");
               holder.setText(R.id.tv_pay,"去评价");
               holder.setVisible(R.id.tv_cancel,false);
               holder.setVisible(R.id.tv_pay,true);
               break;
           case 12:
                holder.setText(R.id.tv_order_type, "已完成");
               holder.setText(R.id.tv_pay,"查看评价");
               holder.setVisible(R.id.tv_cancel,false);
               holder.setVisible(R.id.tv_pay,true);
               break;

       }


        if (status>=1&&status<=5){
            holder.setText(R.id.tv_time_platform, "下单时间:" + bean.createTime);
            // The summary has the form [name,sex,age]symptom, and the age is worked out from the
            // birthday by TimeUtils.getAge.
            holder.setText(R.id.tv_info_platform, "[" + bean.name + "," + bean.sex + "," + TimeUtils.getAge(bean.birthday) + "]" + bean.symptom);
        }else {
            holder.setText(R.id.tv_name, bean.name);
            holder.setText(R.id.tv_department, bean.departmentName);
            holder.setText(R.id.tv_title, bean.professName);
            holder.setText(R.id.tv_service_type, "服务类型:" + bean.goodsName);
            holder.setText(R.id.tv_time, "下单时间:" + bean.createTime);
            // PriceUtils.showPriceStr formats the payment before the label is added.
            holder.setText(R.id.tv_price, "实发金额:" + PriceUtils.showPriceStr(bean.payment));
            RoundedImageView iv_portrait = (RoundedImageView) holder.getView(R.id.iv_portrait);
            ImageUtils.getInstance().loadPortrait(mContext, bean.headImg, iv_portrait);//通用普通使用，圆角


        }


        // Listeners are attached to all three buttons whatever the status, and each one captures
        // this row's final position. The status decides only which buttons can be seen.
        holder.getView(R.id.tv_pay).setOnClickListener(v -> {
            mClickChild.clickPay(v, position);
        });
        holder.getView(R.id.tv_cancel).setOnClickListener(v -> {
            mClickChild.clickCancel(v, position);
        });
        holder.getView(R.id.tv_pay_platform).setOnClickListener(v -> {
            mClickChild.clickPayPlatform(v, position);
        });

    }
}
