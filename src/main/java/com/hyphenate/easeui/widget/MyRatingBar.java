package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of five stars showing a rating: the first countSelect stars are filled, the rest grey.
 * It only shows; it takes no touches.
 */
public class MyRatingBar extends View {

    private static final int STAR_COUNT = 5;

    private Paint paint;
    private Path star = new Path();
    private int countSelect;

    public MyRatingBar(Context context) {
        this(context, null);
    }

    public MyRatingBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRatingBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Number of filled stars, held to 0..5.
     */
    public void setCountSelect(int countSelect) {
        this.countSelect = Math.max(0, Math.min(countSelect, STAR_COUNT));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Square cells from the left, each star a little smaller than its cell.
        float cell = Math.min(height, width / STAR_COUNT);
        if (cell <= 0) {
            return;
        }
        float radius = cell * 0.45f;
        float cy = getPaddingTop() + height / 2f;
        for (int i = 0; i < STAR_COUNT; i++) {
            float cx = getPaddingLeft() + cell * i + cell / 2f;
            paint.setColor(i < countSelect ? Color.parseColor("#FFB400") : Color.parseColor("#DDDDDD"));
            buildStar(cx, cy, radius);
            canvas.drawPath(star, paint);
        }
    }

    /**
     * A five-pointed star, point up: ten corners alternating between the outer and inner radius.
     */
    private void buildStar(float cx, float cy, float outer) {
        float inner = outer * 0.4f;
        star.reset();
        for (int i = 0; i < 10; i++) {
            double angle = Math.toRadians(-90 + i * 36);
            float r = i % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (i == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }
}
