/*
 * Draws a rounded grey bar with a coloured part for the score and writes the score text to its
 * right. setNum stores the raw value and redraws. onDraw clamps it only for the fill, so the
 * written text always shows the given number.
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

import com.misarix.sy.util.DensityUtils;

/**
 * 太极得分条: a rounded bar filled to the score (0 to 100), with the score written after it as
 * "85分".
 */
public class TaiChiProgressBar extends View {

    private static final int MAX = 100;

    private Paint barPaint;
    private Paint textPaint;
    private RectF rect = new RectF();
    private int num;

    public TaiChiProgressBar(Context context) {
        this(context, null);
    }

    public TaiChiProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TaiChiProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        barPaint.setStyle(Paint.Style.FILL);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(DensityUtils.dip2px(context, 12));
    }

    /**
     * Sets the score; values outside 0..100 fill the bar as 0 or 100 but are written as given.
     */
    public void setNum(int num) {
        this.num = num;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text = num + "分";
        // The bar length is worked out from the width of "100分", so it does not change as the
        // score's digit count changes.
        float textWidth = textPaint.measureText(MAX + "分");
        float gap = DensityUtils.dip2px(getContext(), 6);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight() - textWidth - gap;
        float barHeight = DensityUtils.dip2px(getContext(), 8);
        float top = (getHeight() - barHeight) / 2f;
        // With no room left after the text and gap, nothing is drawn.
        if (right <= left) {
            return;
        }
        // A corner radius of half the height makes both ends fully round.
        float radius = barHeight / 2f;
        barPaint.setColor(Color.parseColor("#EAEAEA"));
        rect.set(left, top, right, top + barHeight);
        canvas.drawRoundRect(rect, radius, radius, barPaint);
        int filled = Math.max(0, Math.min(num, MAX));
        if (filled > 0) {
            barPaint.setColor(Color.parseColor("#00B3BD"));
            // The fill is the clamped share of the bar; e.g. a 200 px bar at 85 fills 200 * 85 /
            // 100 = 170 px.
            rect.set(left, top, left + (right - left) * filled / MAX, top + barHeight);
            canvas.drawRoundRect(rect, radius, radius, barPaint);
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Moving the baseline by minus half of ascent plus descent centres the glyphs on the
        // view's middle. E.g. an ascent of -30 and a descent of 8 put the baseline 11 px below the
        // centre.
        canvas.drawText(text, right + gap, getHeight() / 2f - (fm.ascent + fm.descent) / 2f, textPaint);
    }
}
