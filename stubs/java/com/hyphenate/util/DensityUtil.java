// Stand-in for the Easemob (Hyphenate) chat SDK (its served build needs Android native libraries):
// its dp-to-pixel helper.
package com.hyphenate.util;

import android.content.Context;

public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
