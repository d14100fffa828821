/*
 * RecyclerView adapter over strings of the form "type,title". Each row shows the part after the
 * first comma, and a tap opens BUlDetailActivity with the two parts as "type" and "title" extras.
 * setDatas supplies the list. The nested GridSpacingItemDecoration spaces grid cells so that every
 * gap is the same width.
 */
package com.misarix.sy.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misarix.sy.R;
import com.misarix.sy.activity.BUlDetailActivity;
import com.misarix.sy.util.LogUtils;

import java.util.List;

public class BULAdapter extends RecyclerView.Adapter<BULAdapter.VH> {
    private final Context mContext;
    /**
     * Null until setDatas is called; getItemCount reports 0 in the meantime, so onBindViewHolder
     * is not reached.
     */
    private List<String> mData;

    public BULAdapter(final Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the layout_ attributes on the item's root are not applied.
        View inflate = View.inflate(mContext, R.layout.item_gl_bui, null);

        return new VH(inflate);
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {

        LogUtils.e(mData.get(position));
        // Text after the first comma: "3,Blood" shows "Blood". With no comma, indexOf gives -1, so
        // +1 is 0 and the whole string shows.
        holder.tvName.setText(mData.get(position).substring(mData.get(position).indexOf(",") + 1));

        // The listener reads mData at tap time with the position captured when the row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, BUlDetailActivity.class);
                // Needs a comma in the entry: without one, substring(0, -1) throws when the row is
                // tapped.
                intent.putExtra("type", mData.get(position).substring(0, mData.get(position).indexOf(",")));
                intent.putExtra("title", mData.get(position).substring(mData.get(position).indexOf(",") + 1));
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {

        return mData == null ? 0 : mData.size();
    }

    /**
     * Stores the caller's list itself, not a copy, and redraws every row.
     */
    public void setDatas(List<String> data) {
        this.mData = data;
        notifyDataSetChanged();
    }


    public class VH extends RecyclerView.ViewHolder {
        private final TextView tvName;

        public VH(View inflate) {
            super(inflate);
            tvName = inflate.findViewById(R.id.tv_name);
        }
    }

    public static class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        /**
         * @param spanCount   每行有多少列
         * @param spacing     每个item之间的距离
         * @param includeEdge 是否要包含距离边缘的距离
         */
        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        /**
         * Example with includeEdge, spanCount 3, spacing 30: column 0 gets left 30, right 10;
         * column 1 gets 20, 20; column 2 gets 10, 30. Each inner gap is 10 + 20 = 30, matching the
         * outer edges. Only the first row gets a top inset, and every item gets a bottom inset.
         */
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                   RecyclerView.State state) {
            //当前的position，view的位置
            int position = parent.getChildAdapterPosition(view);
            //当前点的列数位置
            int column = position % spanCount;
            if (includeEdge) {
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;
                if (position < spanCount) {
                    outRect.top = spacing;
                }
                outRect.bottom = spacing;
            } else {
                //(不是边缘)
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
                if (position >= spanCount) {
                    outRect.top = spacing;
                }
            }
        }
    }
}
