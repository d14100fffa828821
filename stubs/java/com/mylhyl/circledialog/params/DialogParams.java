/*
 * Stand-in for the CircleDialog library (com.mylhyl:circleDialog, not served by the registry).
 * Written from the app's callers: where the dialog sits and its pressed colour.
 */
package com.mylhyl.circledialog.params;

import android.view.Gravity;

public class DialogParams {
    /** Gravity of the dialog on the screen. */
    public int gravity = Gravity.CENTER;
    /** Background of a button while it is pressed. */
    public int backgroundColorPress = 0xFFEAEAEA;
}
