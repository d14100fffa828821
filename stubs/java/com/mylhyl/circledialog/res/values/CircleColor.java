/*
 * Stand-in for the CircleDialog library (com.mylhyl:circleDialog, not served by the registry).
 * Written from the app's callers: the dialog's colours.
 */
package com.mylhyl.circledialog.res.values;

public class CircleColor {
    /** Background of the dialog. */
    public static final int DIALOG_BACKGROUND = 0xFFFAFAFA;
}
