/*
 * Lists NewFamiliesResponse invitations with a portrait, the family name and a status label.
 * setAcceptStyle maps status 1 to pending, 2 to accepted and 3 to rejected. Only rows with status
 * 1 react to a tap, which opens PeopleAcceptActivity with the item under "fromWhere". The list is
 * given to the constructor or replaced by setData, and a null list shows no rows.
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
import com.misarix.sy.activity.PeopleAcceptActivity;
import com.misarix.sy.pojo.responsebody.NewFamiliesResponse;
import com.misarix.sy.util.ImageUtils;

import java.util.List;

public class NewFamilyAdapter extends RecyclerView.Adapter<NewFamilyAdapter.VH> {
    private final Context mContext;
    private List<NewFamiliesResponse> mDatas;

    public NewFamilyAdapter(Context mContext, List<NewFamiliesResponse> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VH(View.inflate(mContext, R.layout.item_new_family, null));
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        holder.name.setText(mDatas.get(position).getFamilyName());
        ImageUtils.getInstance().loadPortrait(mContext, mDatas.get(position).getFamilyImg(), holder.portrait);
        // The status decides both the label text and the TextView's selected state.
        setAcceptStyle(mDatas.get(position).getStatus(), holder.accept);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is checked at click time, so tapping an accepted or rejected row does
                // nothing.
                if (mDatas.get(position).getStatus() == 1) {
                    Intent intent = new Intent(mContext, PeopleAcceptActivity.class);
                    intent.putExtra("fromWhere", mDatas.get(position));
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        if (mDatas == null) return 0;
        return mDatas.size();
    }

    /**
     * Replaces the list reference and rebinds every row.
     */
    public void setData(List<NewFamiliesResponse> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    /**
     * Pending clears the selected state and the two final states set it. Any status other than 1,
     * 2 or 3 leaves the text and selected state unchanged.
     */
    public void setAcceptStyle(int status, TextView tv) {
        switch (status) {
            case 1:
                tv.setSelected(false);
                tv.setText("等待接受");
                break;
            case 2:
                tv.setSelected(true);
                tv.setText("已接受");
                break;
            case 3:
                tv.setSelected(true);
                tv.setText("已拒绝");
                break;
        }
    }

    public class VH extends RecyclerView.ViewHolder {

        private final ImageView portrait;
        private final TextView name;
        private final TextView invitation;
        private final TextView accept;

        public VH(View itemView) {
            super(itemView);
            portrait = itemView.findViewById(R.id.iv_portrait);
            name = itemView.findViewById(R.id.tv_name);
            invitation = itemView.findViewById(R.id.tv_invitation);
            accept = itemView.findViewById(R.id.tv_accept);
        }
    }
}
