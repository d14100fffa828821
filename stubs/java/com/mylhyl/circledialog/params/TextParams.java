/*
 * Stand-in for the CircleDialog library (com.mylhyl:circleDialog, not served by the registry).
 * Written from the app's callers: how the dialog's text (setText) is laid out.
 */
package com.mylhyl.circledialog.params;

import android.view.Gravity;

public class TextParams {
    /** Gravity of the text inside its area. */
    public int gravity = Gravity.CENTER;
    /** Padding in dp: left, top, right, bottom. */
    public int[] padding = new int[]{20, 20, 20, 20};
}
