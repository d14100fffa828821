/*
 * Shows StationInfoResponse messages with an icon and a type label, both chosen from the pair of
 * type and classify, plus the content and the creation time. Tapping a row opens
 * GradeDetailActivity. setImage and setMessageType share one nested switch: the outer level
 * matches type 1, 2 or 3, and the inner level matches classify 1 or 2. The list stays null,
 * showing nothing, until setData supplies one.
 */
package com.misarix.sy.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.misarix.sy.R;
import com.misarix.sy.activity.GradeDetailActivity;
import com.misarix.sy.pojo.responsebody.StationInfoResponse;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.Holder> {
    private final Context mContext;
    private List<StationInfoResponse> mDatas;

    public MessageAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        Holder holder = new Holder(View.inflate(mContext, R.layout.item_message, null));
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        // setImage returns a mipmap resource id for the row's type and classify pair.
        holder.ivIcon.setImageResource(setImage(mDatas.get(position).getClassify(), mDatas.get(position).getType(), holder.ivIcon));
        // The label text comes from the same pair as the icon, so the two always describe the same
        // case.
        holder.tvType.setText(setMessageType(mDatas.get(position).getClassify(), mDatas.get(position).getType(), holder.tvType));
        holder.tvDes.setText(mDatas.get(position).getContent());
        holder.tvTime.setText(mDatas.get(position).getCreateTime());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GradeDetailActivity.class);
                // The whole item is passed under "message_adapter" as a Serializable extra.
                intent.putExtra("message_adapter", mDatas.get(position));
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, which is the state before the first setData.
        if (mDatas == null) return 0;
        return mDatas.size();
    }

    /**
     * Swaps in the new list and rebinds all rows.
     */
    public void setData(List<StationInfoResponse> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    /**
     * Any pair that matches no case keeps the default common_icon_system_n, for example type 4, or
     * type 2 with classify 3. Type 1 with classify 2 gives the account icon, and type 2 with
     * classify 2 gives the aconsume icon.
     */
    private int setImage(int classify, int type, ImageView iv) {
        int colorResId = R.mipmap.common_icon_system_n;
        switch (type) {
            case 1://系统消息
                switch (classify) {
                    case 1:
                        colorResId = R.mipmap.common_icon_system_n;
                        break;
                    case 2:
                        colorResId = R.mipmap.common_icon_account_n;
                        break;
                }
                break;
            case 2://家庭圈消息
                switch (classify) {
                    case 1:
                        colorResId = R.mipmap.common_icon_family_n;
                        break;
                    case 2:
                        colorResId = R.mipmap.common_icon_aconsume_n;
                        break;
                }
                break;
            case 3://签约消息
                switch (classify) {
                    case 1:
                        colorResId = R.mipmap.common_icon_health_n;
                        break;
                    case 2:
                        colorResId = R.mipmap.common_icon_present_n;
                        break;
                }
                break;
        }
        return colorResId;
    }

    /**
     * Known pairs return at once, so for example type 3 with classify 2 gives "赠送积分".
     */
    private String setMessageType(int classify, int type, TextView tv) {
        switch (type) {
            case 1://系统消息
                switch (classify) {
                    case 1:
                        return "系统消息";
                    case 2:
                        return "到账积分";
                }
                // This break is reached only when classify is neither 1 nor 2, which ends in the
                // empty label.
                break;
            case 2://家庭圈消息
                switch (classify) {
                    case 1:
                        return "家庭圈消息";
                    case 2:
                        return "花费积分";
                }
                break;
            case 3://签约消息
                switch (classify) {
                    case 1:
                        return "签约消息";
                    case 2:
                        return "赠送积分";
                }
                break;
        }
        // An unknown type, or an unknown classify under a known type, gives an empty label.
        return "";
    }

    public class Holder extends RecyclerView.ViewHolder {

        private final ImageView ivIcon;
        private final TextView tvType;
        private final TextView tvDes;
        private final TextView tvTime;

        public Holder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvType = itemView.findViewById(R.id.tv_type);
            tvDes = itemView.findViewById(R.id.tv_des);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
