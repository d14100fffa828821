package com.misarix.sy.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.misarix.sy.util.DensityUtils;

/**
 * 未读数角标: a small red rounded badge with a white count. It can stand in a layout by itself, or
 * be pinned to the corner of another view with setTargetView. A badge with no text is hidden.
 */
public class BadgeView extends TextView {

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BadgeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        int h = DensityUtils.dip2px(getContext(), 5);
        int v = DensityUtils.dip2px(getContext(), 1);
        setPadding(h, v, h, v);
        int size = DensityUtils.dip2px(getContext(), 16);
        setMinWidth(size);
        setMinHeight(size);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#FF3B30"));
        background.setCornerRadius(size / 2f);
        setBackground(background);
        if (TextUtils.isEmpty(getText())) {
            setVisibility(View.GONE);
        }
    }

    /**
     * Shows count as the badge text.
     */
    public void setBadgeCount(int count) {
        setText(String.valueOf(count));
    }

    /**
     * Where the badge sits over its target, e.g. Gravity.TOP | Gravity.RIGHT. It takes effect
     * once the badge is attached with setTargetView.
     */
    public void setBadgeGravity(int gravity) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = gravity;
            setLayoutParams(params);
        }
    }

    /**
     * Pins the badge to target's top right corner. The target is put into a new FrameLayout that
     * takes its place and layout params in its parent; the badge is laid over it there. A target
     * whose parent is already a FrameLayout gets the badge added to that parent.
     */
    public void setTargetView(View target) {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (target == null) {
            return;
        }
        FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT);
        ViewParent parent = target.getParent();
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).addView(this, badgeParams);
        } else if (parent instanceof ViewGroup) {
            ViewGroup parentContainer = (ViewGroup) parent;
            int index = parentContainer.indexOfChild(target);
            ViewGroup.LayoutParams targetParams = target.getLayoutParams();
            parentContainer.removeView(target);

            FrameLayout badgeContainer = new FrameLayout(getContext());
            parentContainer.addView(badgeContainer, index, targetParams);
            badgeContainer.addView(target, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            badgeContainer.addView(this, badgeParams);
        }
    }
}
