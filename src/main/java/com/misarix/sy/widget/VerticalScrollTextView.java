package com.misarix.sy.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;
import java.util.List;

/**
 * 垂直滚动的文字: shows one line of its list at a time; while playing, the next line rolls up from
 * below every few seconds, back to the first after the last. mCurrentItemIndex is the index of
 * the line on show.
 */
public class VerticalScrollTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private static final long INTERVAL = 3000;
    private static final long ANIM_DURATION = 500;

    /**
     * Index in the data source of the line on show.
     */
    public int mCurrentItemIndex;

    private final List<String> dataSource = new ArrayList<>();
    private boolean playing;

    private final Runnable nextRunnable = new Runnable() {
        @Override
        public void run() {
            if (!playing || dataSource.size() < 2) {
                return;
            }
            mCurrentItemIndex = (mCurrentItemIndex + 1) % dataSource.size();
            setText(dataSource.get(mCurrentItemIndex));
            postDelayed(this, INTERVAL);
        }
    };

    public VerticalScrollTextView(Context context) {
        this(context, null);
    }

    public VerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(this);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }

    @Override
    public View makeView() {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setSingleLine(true);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        return tv;
    }

    /**
     * Replaces the lines and shows the first one at once.
     */
    public void setDataSource(List<String> data) {
        dataSource.clear();
        if (data != null) {
            dataSource.addAll(data);
        }
        mCurrentItemIndex = 0;
        setCurrentText(dataSource.isEmpty() ? "" : dataSource.get(0));
        if (playing) {
            removeCallbacks(nextRunnable);
            postDelayed(nextRunnable, INTERVAL);
        }
    }

    /**
     * Starts rolling the lines. Calling it while playing starts the wait for the next line again.
     */
    public void startPlay() {
        playing = true;
        removeCallbacks(nextRunnable);
        postDelayed(nextRunnable, INTERVAL);
    }

    public void stopPlay() {
        playing = false;
        removeCallbacks(nextRunnable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing) {
            removeCallbacks(nextRunnable);
            postDelayed(nextRunnable, INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(nextRunnable);
        super.onDetachedFromWindow();
    }
}
