/*
 * Stand-in for the GuideView library (com.binioter.guideview.Guide); not served by the registry.
 * Written from the app's callers: show(activity) lays a dark mask over the activity's window with a clear
 * highlight around the target view and the components' views placed next to it; a tap anywhere (on the mask or on a
 * component's view) dismisses it.
 * The listener hears onShown and onDismiss.
 */
package com.binioter.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class Guide {

    private final GuideBuilder builder;
    private MaskView maskView;

    Guide(GuideBuilder builder) {
        this.builder = builder;
    }

    public void show(Activity activity) {
        if (maskView != null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        maskView = new MaskView(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : builder.components) {
            View view = component.getView(inflater);
            maskView.addComponent(view, component);
        }
        View.OnClickListener dismissOnTap = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        maskView.setOnClickListener(dismissOnTap);
        for (int i = 0; i < maskView.getChildCount(); i++) {
            maskView.getChildAt(i).setOnClickListener(dismissOnTap);
        }
        decor.addView(maskView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.onVisibilityChangedListener != null) {
            builder.onVisibilityChangedListener.onShown();
        }
    }

    public void dismiss() {
        if (maskView == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) maskView.getParent();
        if (parent != null) {
            parent.removeView(maskView);
        }
        maskView = null;
        if (builder.onVisibilityChangedListener != null) {
            builder.onVisibilityChangedListener.onDismiss();
        }
    }

    private class MaskView extends FrameLayout {

        private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path maskPath = new Path();
        private final RectF target = new RectF();
        private final List<Component> components = new ArrayList<>();

        MaskView(Context context) {
            super(context);
            setWillNotDraw(false);
            setClickable(true);
            maskPaint.setColor(builder.alpha << 24);
        }

        void addComponent(View view, Component component) {
            components.add(component);
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }

        /**
         * The target's bounds in this view's coordinates, grown by the padding.
         */
        private void updateTarget() {
            int[] maskLocation = new int[2];
            int[] targetLocation = new int[2];
            getLocationInWindow(maskLocation);
            View targetView = builder.targetView;
            targetView.getLocationInWindow(targetLocation);
            float left = targetLocation[0] - maskLocation[0];
            float top = targetLocation[1] - maskLocation[1];
            int padding = builder.highTargetPadding;
            target.set(left - padding, top - padding, left + targetView.getWidth() + padding,
                    top + targetView.getHeight() + padding);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            updateTarget();
            float density = getResources().getDisplayMetrics().density;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                Component component = components.get(i);
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                float x;
                float y;
                switch (component.getAnchor()) {
                    case Component.ANCHOR_LEFT:
                        x = target.left - w;
                        y = fit(component.getFitPosition(), target.top, target.bottom, h);
                        break;
                    case Component.ANCHOR_TOP:
                        x = fit(component.getFitPosition(), target.left, target.right, w);
                        y = target.top - h;
                        break;
                    case Component.ANCHOR_RIGHT:
                        x = target.right;
                        y = fit(component.getFitPosition(), target.top, target.bottom, h);
                        break;
                    case Component.ANCHOR_BOTTOM:
                        x = fit(component.getFitPosition(), target.left, target.right, w);
                        y = target.bottom;
                        break;
                    default:
                        x = target.centerX() - w / 2f;
                        y = target.centerY() - h / 2f;
                        break;
                }
                int cl = (int) (x + component.getXOffset() * density);
                int ct = (int) (y + component.getYOffset() * density);
                child.layout(cl, ct, cl + w, ct + h);
            }
        }

        private float fit(int fitPosition, float start, float end, int size) {
            if (fitPosition == Component.FIT_END) {
                return end - size;
            }
            if (fitPosition == Component.FIT_CENTER) {
                return (start + end - size) / 2f;
            }
            return start;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            updateTarget();
            maskPath.reset();
            if (builder.highTargetGraphStyle == 1) {
                float radius = Math.max(target.width(), target.height()) / 2f;
                maskPath.addCircle(target.centerX(), target.centerY(), radius, Path.Direction.CW);
            } else {
                maskPath.addRoundRect(target, builder.highTargetCorner, builder.highTargetCorner, Path.Direction.CW);
            }
            maskPath.setFillType(Path.FillType.INVERSE_WINDING);
            canvas.drawPath(maskPath, maskPaint);
        }
    }
}
