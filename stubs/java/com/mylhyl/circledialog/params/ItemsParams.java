/*
 * Stand-in for the CircleDialog library (com.mylhyl:circleDialog, not served by the registry).
 * Written from the app's callers: the layout of the item list (setItems).
 */
package com.mylhyl.circledialog.params;

public class ItemsParams {
    /** Space under the list, in dp. */
    public int bottomMargin;
}
