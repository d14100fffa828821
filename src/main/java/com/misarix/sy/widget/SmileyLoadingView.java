/*
 * Draws a smiley whose mouth arc turns once a second while an infinitely repeating animator runs,
 * and whose eyes show only when no animation is running. start builds the animator, and its update
 * listener moves rotation and redraws. stop either cancels at once or sets stopAtTurnEnd, which
 * the repeat listener checks at each full turn. Either way the end listener sets rotation back to
 * 0.
 */
package com.misarix.sy.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.misarix.sy.util.DensityUtils;

/**
 * 加载动画: a smiley face. While loading, its mouth turns round the face as a spinner and the eyes
 * are hidden; at rest it smiles.
 */
public class SmileyLoadingView extends View {

    private static final long TURN_DURATION = 1000;
    private static final float MOUTH_SWEEP = 140;

    private Paint paint;
    private RectF faceRect = new RectF();
    private ValueAnimator animator;
    /**
     * Angle the mouth has turned by, 0 at rest.
     */
    private float rotation;
    private boolean stopAtTurnEnd;

    public SmileyLoadingView(Context context) {
        this(context, null);
    }

    public SmileyLoadingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmileyLoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#00B3BD"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(DensityUtils.dip2px(context, 3));
    }

    /**
     * Starts the spinning. Calling it while spinning does nothing.
     */
    public void start() {
        // Cleared before the running check, so calling start during a finishing turn keeps the
        // spinner going.
        stopAtTurnEnd = false;
        if (animator != null && animator.isRunning()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0, 360);
        animator.setDuration(TURN_DURATION);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                rotation = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        // Cancelling only at a repeat stops the mouth where a turn ends, which looks the same as
        // 0. The end listener still sets rotation to 0 so the resting face does not depend on the
        // last animated value.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                if (stopAtTurnEnd) {
                    animation.cancel();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                rotation = 0;
                invalidate();
            }
        });
        animator.start();
    }

    /**
     * Stops the spinning and goes back to the smile: at once, or with finishTurn after the mouth
     * has come round to the bottom again.
     */
    public void stop(boolean finishTurn) {
        // Nothing happens when no animator is running. With finishTurn the stop waits for the next
        // turn boundary, up to TURN_DURATION later.
        if (animator == null || !animator.isRunning()) {
            return;
        }
        if (finishTurn) {
            stopAtTurnEnd = true;
        } else {
            animator.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // The face fits the smaller padded side and is centred in the padded area. The stroke is
        // taken off so the line stays inside.
        float radius = size / 2f - paint.getStrokeWidth();
        faceRect.set(cx - radius, cy - radius, cx + radius, cy + radius);

        // The mouth is the lower arc, centred on 90 degrees (straight down) at rest.
        canvas.drawArc(faceRect, 90 - MOUTH_SWEEP / 2 + rotation, MOUTH_SWEEP, false, paint);
        // The eyes are filled discs with the stroke width as radius. The style is put back so the
        // next mouth is drawn as a line again.
        if (animator == null || !animator.isRunning()) {
            Paint.Style style = paint.getStyle();
            paint.setStyle(Paint.Style.FILL);
            float eyeRadius = paint.getStrokeWidth();
            canvas.drawCircle(cx - radius * 0.4f, cy - radius * 0.3f, eyeRadius, paint);
            canvas.drawCircle(cx + radius * 0.4f, cy - radius * 0.3f, eyeRadius, paint);
            paint.setStyle(style);
        }
    }
}
