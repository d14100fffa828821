/*
 * The intercept check records the down point. On each move it declines the gesture once horizontal
 * travel passes the touch slop and exceeds vertical travel. Otherwise NestedScrollView makes its
 * usual decision.
 */
package com.misarix.sy.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * A NestedScrollView that holds a sideways-swiping SoreButton: it takes a drag for itself only
 * when it is more vertical than horizontal, so sideways swipes reach the button pages.
 */
public class NestedScrollViewForSoreButton extends NestedScrollView {

    private float downX;
    private float downY;
    private int touchSlop;

    public NestedScrollViewForSoreButton(Context context) {
        this(context, null);
    }

    public NestedScrollViewForSoreButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestedScrollViewForSoreButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The system touch slop keeps small jitters from counting as a sideways swipe.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // Returning false leaves the events with the child. With a slop of 8, a move 20
                // across and 5 down goes to the child.
                if (dx > touchSlop && dx > dy) {
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
