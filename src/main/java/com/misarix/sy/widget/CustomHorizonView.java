/*
 * A horizontal progress view. setCurrentNum clamps the value to 0..100 and requests a redraw.
 * onDraw paints the full rounded track inside the padding, then a second rounded rectangle over it
 * whose width is that share of the track.
 */
package com.misarix.sy.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

/**
 * 横向百分比条: a rounded grey track filled from the left to the current number, a percentage
 * from 0 to 100.
 */
public class CustomHorizonView extends View {

    private static final int MAX = 100;

    private Paint paint;
    private RectF rect = new RectF();
    private int currentNum;

    public CustomHorizonView(Context context) {
        this(context, null);
    }

    public CustomHorizonView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomHorizonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Sets the filled share; values below 0 or above 100 draw as empty or full.
     */
    public void setCurrentNum(int currentNum) {
        this.currentNum = Math.max(0, Math.min(currentNum, MAX));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        // A view smaller than its padding draws nothing.
        if (right <= left || bottom <= top) {
            return;
        }
        // Half the height as the corner radius makes both ends semicircular.
        float radius = (bottom - top) / 2f;
        paint.setColor(Color.parseColor("#EAEAEA"));
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (currentNum > 0) {
            paint.setColor(Color.parseColor("#00B3BD"));
            // The fill width scales with the share, so a 200-pixel track at 35 fills 70 pixels.
            // Float multiplication comes before the division, so nothing is truncated.
            rect.set(left, top, left + (right - left) * currentNum / MAX, bottom);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
