/*
 * Fills StationInforActivity's two bound fields by looking up required views of the expected
 * types, and clears them again on unbind. The one-argument constructor searches the activity's
 * decor view, and a missing view or a wrong type makes the lookup throw.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misarix.sy.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class StationInforActivity_ViewBinding implements Unbinder {
    private StationInforActivity target;

    @UiThread
    public StationInforActivity_ViewBinding(StationInforActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StationInforActivity_ViewBinding(StationInforActivity target, View source) {
        this.target = target;

        target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StationInforActivity target = this.target;
        // A second unbind throws, because the first call nulls the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewpagertab = null;
        target.viewpager = null;
    }
}
