/*
 * Shows, hides or toggles the soft keyboard through the InputMethodManager of the given activity.
 * Each method returns without doing anything when that service is unavailable.
 */
package com.misarix.sy.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘操作工具类
 */
public class KeyBoardUtils {

    /**
     * 显示软键盘
     */
    public static void showSoftInput(Activity activity) {
        View v = activity.getCurrentFocus();
        // When nothing has focus, a new detached View is used so the call still has a view to
        // pass.
        if (v == null) v = new View(activity);

        InputMethodManager inputManager = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager == null) return;

        inputManager.showSoftInput(v, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 显示软键盘
     */
    public static void showSoftInput(View targetView,Activity activity){
        // The target is made focusable and given focus first, because the input method only shows
        // the keyboard for the view that holds focus.
        targetView.setFocusable(true);
        targetView.setFocusableInTouchMode(true);
        targetView.requestFocus();

        InputMethodManager inputManager = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager == null) return;

        inputManager.showSoftInput(targetView, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 隐藏软键盘，保证实现的Activity中无view获取了焦点
     */
    public static void hideSoftInput(Activity activity) {
        View v = activity.getCurrentFocus();
        // A newly created View is not attached to a window and has a null window token, so in that
        // case hideSoftInputFromWindow has no window to close the keyboard for.
        if (v == null) v = new View(activity);

        InputMethodManager inputManager = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager == null) return;

        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * 根绝传入的View 隐藏软键盘 ，View是没有焦点的
     */
    public static void hideSoftInput(android.view.View tragetview, Activity activity) {

        InputMethodManager inputManager = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager == null) return;

        // Uses the given view's window token, so the view does not need focus but must be attached
        // to the activity's window.
        inputManager.hideSoftInputFromWindow(tragetview.getWindowToken(), 0);
    }

    /**
     * 根绝不同情况 显示或隐藏软键盘
     */
    public static void toggleSoftInput (Activity activity){
        InputMethodManager inputManager=(InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager == null) return;
        // Shows the keyboard when it is hidden and hides it when it is shown.
        inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

}
