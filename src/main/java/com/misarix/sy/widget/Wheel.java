package com.misarix.sy.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.misarix.sy.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器: a vertical wheel of text items. The item on the middle line is the selected one.
 * Dragging or flinging turns the wheel, which always comes to rest on a whole item; tapping an
 * item above or below the middle turns it to that item.
 */
public class Wheel extends View {

    /**
     * Told whenever the wheel comes to rest on another item.
     */
    public interface OnSelectListener {
        void onSelect(int index, String text);
    }

    /**
     * Rows shown at once, the selected one in the middle.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final List<String> data = new ArrayList<>();
    private int selected;
    private OnSelectListener onSelectListener;

    private Paint textPaint;
    private Paint linePaint;
    private int itemHeight;

    /**
     * Scroll position in pixels: item i is on the middle line when it equals i * itemHeight.
     */
    private int offsetY;
    private Scroller scroller;
    private VelocityTracker velocityTracker;
    private float lastY;
    private float downY;
    private boolean dragging;
    private int touchSlop;
    private int minFlingVelocity;
    private int maxFlingVelocity;

    public Wheel(Context context) {
        this(context, null);
    }

    public Wheel(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Wheel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(DensityUtils.dip2px(context, 16));
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        linePaint.setStrokeWidth(DensityUtils.dip2px(context, 1));
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    /**
     * Replaces the items and selects the first one.
     */
    public void setData(ArrayList<String> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        scroller.forceFinished(true);
        selected = 0;
        offsetY = 0;
        invalidate();
    }

    /**
     * Selects the item at index at once, without turning. An index past either end selects the
     * nearest end.
     */
    public void setDefault(int index) {
        scroller.forceFinished(true);
        selected = clamp(index);
        offsetY = selected * itemHeight;
        invalidate();
    }

    /**
     * Index of the selected item.
     */
    public int getSelected() {
        return selected;
    }

    /**
     * Text of the selected item, or "" while the wheel has no items.
     */
    public String getSelectedText() {
        if (data.isEmpty()) {
            return "";
        }
        return data.get(selected);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    private int clamp(int index) {
        if (index >= data.size()) {
            index = data.size() - 1;
        }
        return Math.max(0, index);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        int row = (int) (fm.descent - fm.ascent) + DensityUtils.dip2px(getContext(), 12);
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = resolveSize(row * VISIBLE_ITEMS, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        itemHeight = Math.max(1, h / VISIBLE_ITEMS);
        scroller.forceFinished(true);
        offsetY = selected * itemHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (itemHeight <= 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // The selected row sits between two lines.
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);

        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2f;
        int first = Math.max(0, offsetY / itemHeight - VISIBLE_ITEMS / 2 - 1);
        int last = Math.min(data.size() - 1, offsetY / itemHeight + VISIBLE_ITEMS / 2 + 1);
        for (int i = first; i <= last; i++) {
            float y = centerY + i * itemHeight - offsetY;
            // Rows fade as they move away from the middle line.
            float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * (VISIBLE_ITEMS / 2f)));
            int grey = (int) (0x33 + (0xBB - 0x33) * distance);
            textPaint.setColor(Color.rgb(grey, grey, grey));
            textPaint.setFakeBoldText(distance < 0.5f / (VISIBLE_ITEMS / 2f));
            canvas.drawText(data.get(i), centerX, y + baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty() || itemHeight <= 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                downY = lastY;
                dragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                if (!dragging && Math.abs(y - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    offsetY = clampOffset(offsetY + (int) (lastY - y));
                    invalidate();
                }
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    int velocity = (int) velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minFlingVelocity) {
                        scroller.fling(0, offsetY, 0, -velocity, 0, 0, 0, (data.size() - 1) * itemHeight);
                        // The fling ends on a whole row.
                        int end = clamp(Math.round(scroller.getFinalY() / (float) itemHeight));
                        scroller.setFinalY(end * itemHeight);
                        postInvalidateOnAnimation();
                        select(end);
                    } else {
                        scrollToIndex(Math.round(offsetY / (float) itemHeight));
                    }
                } else {
                    // A tap turns the wheel to the row that was tapped.
                    float tapped = (event.getY() - getHeight() / 2f + offsetY) / itemHeight;
                    scrollToIndex(Math.round(tapped));
                    performClick();
                }
                recycleTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                scrollToIndex(Math.round(offsetY / (float) itemHeight));
                recycleTracker();
                break;
        }
        return true;
    }

    private void recycleTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private int clampOffset(int offset) {
        return Math.max(0, Math.min(offset, (data.size() - 1) * itemHeight));
    }

    private void scrollToIndex(int index) {
        index = clamp(index);
        scroller.startScroll(0, offsetY, 0, index * itemHeight - offsetY, 200);
        postInvalidateOnAnimation();
        select(index);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offsetY = clampOffset(scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    /**
     * The row the wheel is turning to becomes the selection at once, so the selection never
     * waits for the animation.
     */
    private void select(int index) {
        index = clamp(index);
        if (index != selected) {
            selected = index;
            if (onSelectListener != null) {
                onSelectListener.onSelect(selected, data.get(selected));
            }
        }
    }
}
