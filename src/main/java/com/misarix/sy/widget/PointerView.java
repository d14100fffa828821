/*
 * Draws a score dial with a grey track, a coloured arc and pointer for the score, the rounded
 * score with a label in the middle and an optional time line below. setCurrentNumAnim moves
 * currentNum through an animator whose updates redraw the view. onDraw derives every shape from
 * currentNum and the view size, so the arc, pointer and number always agree.
 */
package com.misarix.sy.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.misarix.sy.util.DensityUtils;

/**
 * 太极得分表盘: a dial from 0 to 100 over a 240 degree arc, open at the bottom. A pointer and the
 * coloured part of the arc show the score, which is also written in the middle; the sport time
 * is written under the dial.
 */
public class PointerView extends View {

    private static final int MAX = 100;
    /**
     * Canvas angles run clockwise from three o'clock, so 150 is lower left and the 240 degree
     * sweep passes over the top to 30, leaving a 120 degree gap at the bottom.
     */
    private static final float START_ANGLE = 150;
    private static final float SWEEP_ANGLE = 240;

    private Paint arcPaint;
    private Paint pointerPaint;
    private Paint textPaint;
    private RectF arcRect = new RectF();

    /**
     * The score as drawn; it runs up to the set score while the animation plays.
     */
    private float currentNum;
    private String sportTime;
    private ValueAnimator animator;

    public PointerView(Context context) {
        this(context, null);
    }

    public PointerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PointerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(DensityUtils.dip2px(context, 10));
        pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointerPaint.setColor(Color.parseColor("#00B3BD"));
        pointerPaint.setStrokeCap(Paint.Cap.ROUND);
        pointerPaint.setStrokeWidth(DensityUtils.dip2px(context, 3));
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Turns the pointer from where it is to num (0 to 100; values outside are held to the ends).
     */
    public void setCurrentNumAnim(int num) {
        float target = Math.max(0, Math.min(num, MAX));
        // The running animation is cancelled so two animators never write currentNum at once. The
        // new one starts from the value now drawn, so a change in mid-turn carries on from where
        // the pointer is.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(currentNum, target);
        animator.setDuration(1000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                currentNum = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    /**
     * The text written under the dial.
     */
    public void setSportTime(String sportTime) {
        this.sportTime = sportTime;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the updates, so the animator no longer invalidates a view that has left the
        // window.
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float timeHeight = DensityUtils.dip2px(getContext(), 30);
        // The bottom 30 dp are kept for the time text, and the stroke is taken off so its width
        // stays inside. E.g. width 300 px, height 200 px, a 60 px band and a 30 px stroke give
        // min(150, 140) - 30 = 110.
        float radius = Math.min(width / 2f, height - timeHeight) - arcPaint.getStrokeWidth();
        if (radius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + arcPaint.getStrokeWidth() + radius;
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);

        arcPaint.setColor(Color.parseColor("#EAEAEA"));
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, arcPaint);
        // E.g. a score of 50 gives 120 degrees, and the pointer at 150 + 120 = 270 points straight
        // up; at 0 the coloured arc is skipped.
        float sweep = SWEEP_ANGLE * currentNum / MAX;
        if (sweep > 0) {
            arcPaint.setColor(Color.parseColor("#00B3BD"));
            canvas.drawArc(arcRect, START_ANGLE, sweep, false, arcPaint);
        }

        // The pointer runs from the centre to just inside the arc.
        double angle = Math.toRadians(START_ANGLE + sweep);
        // The arc stroke reaches half a stroke inside radius, so the tip stops one more stroke
        // width short of it.
        float length = radius - arcPaint.getStrokeWidth() * 1.5f;
        canvas.drawLine(cx, cy, cx + (float) (length * Math.cos(angle)), cy + (float) (length * Math.sin(angle)), pointerPaint);
        canvas.drawCircle(cx, cy, pointerPaint.getStrokeWidth() * 2, pointerPaint);

        // textPaint is shared by all the texts, so colour and size are set before each one. The
        // score is rounded, so the number steps by whole values while the pointer turns smoothly.
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(DensityUtils.dip2px(getContext(), 28));
        canvas.drawText(String.valueOf(Math.round(currentNum)), cx, cy + radius * 0.55f, textPaint);
        textPaint.setTextSize(DensityUtils.dip2px(getContext(), 12));
        textPaint.setColor(Color.parseColor("#999999"));
        canvas.drawText("得分", cx, cy + radius * 0.55f + DensityUtils.dip2px(getContext(), 16), textPaint);

        if (!TextUtils.isEmpty(sportTime)) {
            textPaint.setTextSize(DensityUtils.dip2px(getContext(), 14));
            textPaint.setColor(Color.parseColor("#666666"));
            canvas.drawText(sportTime, cx, getHeight() - getPaddingBottom() - timeHeight / 3f, textPaint);
        }
    }
}
