/*
 * Builds and shows PopupWindows in several modes: at a gravity with a vertical offset in dp,
 * dropped below an anchor view, or placed by the anchor's screen coordinates on API 24 and later.
 * Most variants first dim the activity window through darkenBackgroud; showPopWindowNotCanBack and
 * showPpw do not. Each method returns the window so the caller can dismiss it. None of them
 * restores the window alpha, so undoing the dimming is left to the caller.
 */
package com.misarix.sy.util;

import android.app.Activity;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow 显示方式的工具
 */
public class PopWindowUtils {

    /**
     * 居中显示，半透明，不可返回,点击外部可收回
     *
     * @param activity 上下文
     * @param popview  PopWindow的View
     * @param width    宽度
     * @param height   高度
     * @param gravity  位置
     * @param yOffset  竖直偏移
     */
    public static PopupWindow showPopWindow(Activity activity, View popview, int width, int height, int gravity, int yOffset) {
        PopupWindow pop = new PopupWindow(popview, width, height);

        darkenBackgroud(activity, 0.4f);
        pop.setOutsideTouchable(false);
        pop.setFocusable(true);

        // yOffset is given in dp, and dip2px converts it to pixels before the popup is placed.
        pop.showAtLocation(popview,
                gravity, 0, DensityUtils.dip2px(activity, yOffset));

        return pop;
    }

    public static PopupWindow showPopWindowCanBack(Activity activity, View popview, int width, int height, int gravity, int yOffset) {
        PopupWindow pop = new PopupWindow(popview, width, height);

        darkenBackgroud(activity, 0.4f);
        // Touches outside close the popup, but the window takes no focus, so it gets no back-key
        // or input focus.
        pop.setOutsideTouchable(true);
        pop.setFocusable(false);

        pop.showAtLocation(popview, gravity, 0, DensityUtils.dip2px(activity, yOffset));

        return pop;
    }

    /**
     * 居中显示，半透明，不可返回,不可点击外部
     */
    public static PopupWindow showPopWindowNotCanBack(Activity activity, View popview, int width, int height, int gravity, int yOffset) {

        PopupWindow pop = new PopupWindow(popview, width, height);

        // The window itself is not focusable here, so the content view is made focusable instead.
        popview.setFocusable(true);
        popview.setFocusableInTouchMode(true);

        pop.setOutsideTouchable(false);
        pop.setFocusable(false);

        pop.showAtLocation(popview,
                gravity, 0, DensityUtils.dip2px(activity, yOffset));

        return pop;
    }

    /**
     * 控件下显示，半透明，可返回，点击外部可撤回
     */
    public static PopupWindow showPopWindowAsDropDown(Activity activity, View popview, View targetView, int width, int height) {
        PopupWindow pop = new PopupWindow(popview, width, height);

        darkenBackgroud(activity, 0.4f);

        pop.setOutsideTouchable(false);
        pop.setFocusable(true);

        pop.showAsDropDown(targetView);

        return pop;
    }

    /**
     * 兼容7.0显示popwindow
     */
    public static PopupWindow showPpw(View root, View popV, View anchorV, int width, int height) {
        PopupWindow ppw = new PopupWindow(popV, width, height);
        ppw.setOutsideTouchable(false);
        ppw.setFocusable(true);

        // Below API 24 the popup is dropped from the anchor directly. From API 24 on, the anchor's
        // screen position is measured and the popup is placed there explicitly.
        if (android.os.Build.VERSION.SDK_INT < 24) {
            ppw.showAsDropDown(anchorV);
        } else {

            // Receives the x and y of the anchor's top-left corner, and the popup is placed 2 px
            // below that top edge; an anchor at (40, 300) puts the popup at (40, 302).
            int[] location_anchor = new int[2];
            // anchor view screen location
            anchorV.getLocationOnScreen(location_anchor);
            // show below the anchor
            ppw.showAtLocation(root, Gravity.NO_GRAVITY, location_anchor[0], location_anchor[1] + 2);
        }
        return ppw;
    }

    /**
     * 半透明效果的背景
     *
     * @param activity 上下文
     * @param bgAlpha  透明度
     */
    public static void darkenBackgroud(Activity activity, Float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // An alpha of 0.4 makes the whole activity window 40% opaque, and the dim flag is added
        // before setAttributes applies the change.
        lp.alpha = bgAlpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }


}
