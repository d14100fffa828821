package com.yanyusong.y_divideritemdecoration;

/*
 * Stand-in for Y_Divider of the Y_DividerItemDecoration library (not served by the registry).
 * The side lines of one item, as configured with Y_DividerBuilder. Only the right and bottom
 * lines are set by the app.
 */

public class Y_Divider {
    SideLine rightSideLine;
    SideLine bottomSideLine;

    Y_Divider(SideLine rightSideLine, SideLine bottomSideLine) {
        this.rightSideLine = rightSideLine;
        this.bottomSideLine = bottomSideLine;
    }

    /**
     * One line: colour, width and the paddings at its two ends, all sizes in dp.
     */
    static class SideLine {
        final boolean isHave;
        final int color;
        final float widthDp;
        final float startPaddingDp;
        final float endPaddingDp;

        SideLine(boolean isHave, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
            this.isHave = isHave;
            this.color = color;
            this.widthDp = widthDp;
            this.startPaddingDp = startPaddingDp;
            this.endPaddingDp = endPaddingDp;
        }
    }
}
