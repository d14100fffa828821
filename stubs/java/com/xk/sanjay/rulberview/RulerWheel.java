package com.xk.sanjay.rulberview;

/*
 * Stand-in for RulerWheel of the com.xk.sanjay.rulberview library (not served by the registry).
 * Only what the app calls: setData / setSelectedValue / setScrollingListener and the
 * OnWheelScrollListener callbacks. A horizontal ruler with one tick per entry of setData's list;
 * dragging or flinging it moves the entry under the centre line, and the change is reported.
 */

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

public class RulerWheel extends View {

    public interface OnWheelScrollListener<T> {
        void onChanged(RulerWheel wheel, T oldValue, T newValue);

        void onScrollingStarted(RulerWheel wheel);

        void onScrollingFinished(RulerWheel wheel);
    }

    /** Every 10th entry gets a long tick and a label. */
    private static final int LABEL_EVERY = 10;

    private final List<String> mData = new ArrayList<>();
    private final Paint mTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mTickSpacing;
    private final float mDensity;
    private final Scroller mScroller;
    private final int mMinFling;
    private final int mMaxFling;
    private VelocityTracker mVelocityTracker;
    private OnWheelScrollListener<String> mListener;

    /** Distance scrolled from entry 0, in pixels. */
    private float mOffset;
    private int mSelected;
    private float mLastX;
    private boolean mScrolling;

    public RulerWheel(Context context) {
        this(context, null);
    }

    public RulerWheel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RulerWheel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = context.getResources().getDisplayMetrics().density;
        mTickSpacing = 10 * mDensity;
        mTickPaint.setColor(0xFF999999);
        mTickPaint.setStrokeWidth(1 * mDensity);
        mTextPaint.setColor(0xFF666666);
        mTextPaint.setTextSize(12 * mDensity);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mIndicatorPaint.setColor(0xFFFF6A4D);
        mIndicatorPaint.setStrokeWidth(2 * mDensity);
        mScroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mMinFling = configuration.getScaledMinimumFlingVelocity();
        mMaxFling = configuration.getScaledMaximumFlingVelocity();
    }

    /**
     * Replaces the entries and selects the first one.
     */
    public void setData(List<String> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        mScroller.forceFinished(true);
        mSelected = 0;
        mOffset = 0;
        invalidate();
    }

    /**
     * Selects the entry equal to value. A value that is not in the list changes nothing.
     * This does not call the listener.
     */
    public void setSelectedValue(String value) {
        int index = mData.indexOf(value);
        if (index < 0) {
            return;
        }
        mScroller.forceFinished(true);
        mSelected = index;
        mOffset = index * mTickSpacing;
        invalidate();
    }

    public void setScrollingListener(OnWheelScrollListener<String> listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (60 * mDensity) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        float height = bottom - top;
        int first = Math.max(0, (int) ((mOffset - centerX) / mTickSpacing) - 1);
        int last = Math.min(mData.size() - 1, (int) ((mOffset + centerX) / mTickSpacing) + 1);
        for (int i = first; i <= last; i++) {
            float x = centerX + i * mTickSpacing - mOffset;
            boolean big = i % LABEL_EVERY == 0;
            float tick = big ? height * 0.45f : height * 0.25f;
            canvas.drawLine(x, top, x, top + tick, mTickPaint);
            if (big) {
                canvas.drawText(mData.get(i), x, bottom - mTextPaint.descent(), mTextPaint);
            }
        }
        canvas.drawLine(centerX, top, centerX, top + height * 0.6f, mIndicatorPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mData.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mLastX = event.getX();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                startScrolling();
                return true;
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                moveTo(mOffset + mLastX - x);
                mLastX = x;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFling);
                int velocity = (int) mVelocityTracker.getXVelocity();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                if (Math.abs(velocity) > mMinFling) {
                    mScroller.fling((int) mOffset, 0, -velocity, 0, 0, (int) maxOffset(), 0, 0);
                    invalidate();
                } else {
                    snap();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            moveTo(mScroller.getCurrX());
            if (mScroller.isFinished()) {
                snap();
            } else {
                invalidate();
            }
        }
    }

    private float maxOffset() {
        return Math.max(0, (mData.size() - 1) * mTickSpacing);
    }

    private void startScrolling() {
        if (!mScrolling) {
            mScrolling = true;
            if (mListener != null) {
                mListener.onScrollingStarted(this);
            }
        }
    }

    /**
     * Moves the ruler and reports a change of the entry under the centre line.
     */
    private void moveTo(float offset) {
        mOffset = Math.max(0, Math.min(maxOffset(), offset));
        int index = Math.round(mOffset / mTickSpacing);
        if (index != mSelected) {
            String oldValue = mData.get(mSelected);
            mSelected = index;
            if (mListener != null) {
                mListener.onChanged(this, oldValue, mData.get(index));
            }
        }
        invalidate();
    }

    /**
     * Lines the selected entry up with the centre line and ends the scroll.
     */
    private void snap() {
        if (!mData.isEmpty()) {
            mOffset = mSelected * mTickSpacing;
        }
        invalidate();
        if (mScrolling) {
            mScrolling = false;
            if (mListener != null) {
                mListener.onScrollingFinished(this);
            }
        }
    }
}
