package com.yanyusong.y_divideritemdecoration;

/*
 * Stand-in for Y_DividerBuilder of the Y_DividerItemDecoration library (not served by the
 * registry). Only the setters the app calls: setRightSideLine, setBottomSideLine and create().
 */

public class Y_DividerBuilder {
    private Y_Divider.SideLine mRightSideLine;
    private Y_Divider.SideLine mBottomSideLine;

    /**
     * @param isHave       whether the line is drawn
     * @param color        ARGB colour
     * @param widthDp      line width in dp
     * @param startPaddingDp gap at the top end of the line, in dp
     * @param endPaddingDp gap at the bottom end of the line, in dp
     */
    public Y_DividerBuilder setRightSideLine(boolean isHave, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        mRightSideLine = new Y_Divider.SideLine(isHave, color, widthDp, startPaddingDp, endPaddingDp);
        return this;
    }

    /**
     * @param startPaddingDp gap at the left end of the line, in dp
     * @param endPaddingDp gap at the right end of the line, in dp
     */
    public Y_DividerBuilder setBottomSideLine(boolean isHave, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        mBottomSideLine = new Y_Divider.SideLine(isHave, color, widthDp, startPaddingDp, endPaddingDp);
        return this;
    }

    public Y_Divider create() {
        return new Y_Divider(mRightSideLine, mBottomSideLine);
    }
}
