/*
 * Stand-in for the CircleDialog library (com.mylhyl:circleDialog, not served by the registry).
 * Written from the app's callers: called with the inflated body view (setBodyView) so the caller can wire it.
 */
package com.mylhyl.circledialog.view.listener;

import android.view.View;

public interface OnCreateBodyViewListener {
    void onCreateBodyView(View view);
}
