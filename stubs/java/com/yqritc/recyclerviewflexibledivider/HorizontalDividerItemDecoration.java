/*
 * Draws the theme's list divider below every row but the last, inset by the two margins; rows for
 * which the provider answers true get neither the divider nor its offset. Unlike the library,
 * whose builder also takes colors, sizes, paints, drawables and a show-last-divider option, this
 * stub draws only the list divider and never draws one below the last row.
 */
package com.yqritc.recyclerviewflexibledivider;

/*
 * Stand-in for HorizontalDividerItemDecoration of recyclerview-flexibledivider (not served by
 * the registry). Only what the app calls: new Builder(context).marginResId(left, right)
 * .visibilityProvider(...).build(). It draws the theme's list divider below each row except the
 * last, inset by the two margins; rows for which the provider answers true get no divider.
 */

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {

    public interface VisibilityProvider {
        /**
         * @return true to hide the divider below the row at position
         */
        boolean shouldHideDivider(int position, RecyclerView parent);
    }

    private final Drawable mDivider;
    private final int mLeftMargin;
    private final int mRightMargin;
    private final VisibilityProvider mVisibilityProvider;

    private HorizontalDividerItemDecoration(Builder builder) {
        TypedArray a = builder.mContext.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        mDivider = a.getDrawable(0);
        a.recycle();
        mLeftMargin = builder.mLeftMargin;
        mRightMargin = builder.mRightMargin;
        mVisibilityProvider = builder.mVisibilityProvider;
    }

    private int dividerSize() {
        if (mDivider == null) {
            return 0;
        }
        return Math.max(1, mDivider.getIntrinsicHeight());
    }

    private boolean isShown(int position, RecyclerView parent) {
        if (position == RecyclerView.NO_POSITION || parent.getAdapter() == null) {
            return false;
        }
        if (position >= parent.getAdapter().getItemCount() - 1) {
            return false;
        }
        return mVisibilityProvider == null || !mVisibilityProvider.shouldHideDivider(position, parent);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, 0, 0, isShown(position, parent) ? dividerSize() : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        int left = parent.getPaddingLeft() + mLeftMargin;
        int right = parent.getWidth() - parent.getPaddingRight() - mRightMargin;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!isShown(parent.getChildAdapterPosition(child), parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            mDivider.setBounds(left, top, right, top + dividerSize());
            mDivider.draw(c);
        }
    }

    public static class Builder {
        private final Context mContext;
        private int mLeftMargin;
        private int mRightMargin;
        private VisibilityProvider mVisibilityProvider;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * Left and right insets, as dimension resource ids.
         */
        public Builder marginResId(int leftMarginId, int rightMarginId) {
            mLeftMargin = mContext.getResources().getDimensionPixelSize(leftMarginId);
            mRightMargin = mContext.getResources().getDimensionPixelSize(rightMarginId);
            return this;
        }

        public Builder visibilityProvider(VisibilityProvider provider) {
            mVisibilityProvider = provider;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
