/*
 * Shows icon-and-label entries built from two parallel lists and reports taps through an optional
 * ItemCallBack. The row count is the shorter list's size, so every shown position has both an icon
 * and a text. The nested DividerItemDecoration draws grid lines for a given column count.
 */
package com.misarix.sy.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.misarix.sy.R;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

import java.util.List;

public class RecycViewFragmentAdapter extends RecyclerView.Adapter<RecycViewFragmentAdapter.VH> {

    private final List<String> mTexts;
    private final List<Integer> mIcons;
    private final Context mContext;
    private final int mLayout;
    /**
     * Null until setItemCallBack is called; taps are ignored while it is null.
     */
    private ItemCallBack mItemCallBack;

    public interface ItemCallBack {
        void itemCall(int position);
    }

    public RecycViewFragmentAdapter(List<String> texts, List<Integer> icons, Context context, int layout) {
        mTexts = texts;
        mIcons = icons;
        mContext = context;
        mLayout = layout;
        mItemCallBack = null;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VH(View.inflate(mContext, mLayout, null));
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        // Icons are drawable resource ids that are resolved with the adapter's context.
        holder.imageView.setImageDrawable(ContextCompat.getDrawable(mContext, mIcons.get(position)));
        holder.textView.setText(mTexts.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemCallBack != null) {
                    // The position captured at bind time is passed, not the holder's current
                    // adapter position.
                    mItemCallBack.itemCall(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    private int getCount() {
        // Uses the shorter list: 5 texts and 4 icons give 4 rows, and either list being null gives
        // 0.
        if (mTexts != null && mIcons != null) {
            if (mTexts.size() > mIcons.size()) {
                return mIcons.size();
            } else {
                return mTexts.size();
            }
        }
        return 0;
    }

    public void setItemCallBack(ItemCallBack itemCallBack) {
        mItemCallBack = itemCallBack;
    }

    public class VH extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        private final TextView textView;

        public VH(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv);
            textView = (TextView) itemView.findViewById(R.id.tv);
        }
    }

    /**
     * 获取分割线
     */
    public static class DividerItemDecoration extends Y_DividerItemDecoration {
        private final int mSpanCount;

        public DividerItemDecoration(Context context, int spanCount) {
            super(context);
            mSpanCount = spanCount;
        }

        @Override
        public Y_Divider getDivider(int itemPosition) {
            Y_Divider divider;
            // Positions count from 1 here. With mSpanCount 3, items 0 and 1 get right and bottom
            // lines, and item 2, the last column, gets only a bottom line, so no line is drawn
            // along the grid's right edge.
            int i = itemPosition + 1;
            if (i % mSpanCount != 0) {
                divider = new Y_DividerBuilder()
                        .setRightSideLine(true, 0xffe0e0e0, 0.5f, 0, 0)
                        .setBottomSideLine(true, 0xffe0e0e0, 0.5f, 0, 0)
                        .create();
            } else {
                divider = new Y_DividerBuilder()
                        .setBottomSideLine(true, 0xffe0e0e0, 0.5f, 0, 0)
                        .create();
            }
            return divider;
        }
    }

}
