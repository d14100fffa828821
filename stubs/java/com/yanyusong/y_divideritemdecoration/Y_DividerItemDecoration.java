/*
 * Leaves room for and draws only the right and bottom line of each item's Y_Divider; the
 * Y_DividerItemDecoration library also offsets and draws left and top side lines, which this
 * stub's Y_Divider cannot hold.
 */
package com.yanyusong.y_divideritemdecoration;

/*
 * Stand-in for Y_DividerItemDecoration of the Y_DividerItemDecoration library (not served by
 * the registry). Subclasses return a Y_Divider for each item position; the decoration leaves
 * room for the configured right and bottom lines and draws them.
 */

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class Y_DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final float mDensity;
    private final Paint mPaint = new Paint();

    public Y_DividerItemDecoration(Context context) {
        mDensity = context.getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.FILL);
    }

    public abstract Y_Divider getDivider(int itemPosition);

    private int px(float dp) {
        return (int) Math.ceil(dp * mDensity);
    }

    private static boolean has(Y_Divider.SideLine line) {
        return line != null && line.isHave;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        Y_Divider divider = position == RecyclerView.NO_POSITION ? null : getDivider(position);
        if (divider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int right = has(divider.rightSideLine) ? px(divider.rightSideLine.widthDp) : 0;
        int bottom = has(divider.bottomSideLine) ? px(divider.bottomSideLine.widthDp) : 0;
        outRect.set(0, 0, right, bottom);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            Y_Divider divider = getDivider(position);
            if (divider == null) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - params.leftMargin;
            int top = child.getTop() - params.topMargin;
            int right = child.getRight() + params.rightMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            Y_Divider.SideLine line = divider.rightSideLine;
            if (has(line)) {
                mPaint.setColor(line.color);
                c.drawRect(right, top + px(line.startPaddingDp), right + px(line.widthDp),
                        bottom - px(line.endPaddingDp), mPaint);
            }
            line = divider.bottomSideLine;
            if (has(line)) {
                mPaint.setColor(line.color);
                c.drawRect(left + px(line.startPaddingDp), bottom, right - px(line.endPaddingDp),
                        bottom + px(line.widthDp), mPaint);
            }
        }
    }
}
