/*
 * Stand-in for the GuideView library (com.binioter.guideview.Component); not served by the registry.
 * Written from the app's callers: one overlay view shown next to the highlighted target.
 */
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {

    /** Values of getAnchor(): the side of the target the view sits on. */
    int ANCHOR_LEFT = 1;
    int ANCHOR_TOP = 2;
    int ANCHOR_RIGHT = 3;
    int ANCHOR_BOTTOM = 4;
    int ANCHOR_OVER = 5;

    /** Values of getFitPosition(): how the view lines up with the target along that side. */
    int FIT_START = 16;
    int FIT_END = 32;
    int FIT_CENTER = 48;

    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    /** Shift in dp, added after the anchor and fit are applied. */
    int getXOffset();

    int getYOffset();
}
