package fj.mtsortbutton.lib.Interface;

/*
 * Stand-in for ViewControl of the MTSortButton library (fj.mtsortbutton.lib, not served by the
 * registry). SoreButton calls setView once for every page it inflates, so the app can fill it.
 */

import android.view.View;

public interface ViewControl {
    void setView(View view, int position);
}
