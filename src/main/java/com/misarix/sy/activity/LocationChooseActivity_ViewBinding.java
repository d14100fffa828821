/*
 * Binds the location screen's views by id for ButterKnife. The map, search box, lists and map
 * container are looked up as required views. The back arrow is both stored in a field and given a
 * click listener that calls onViewClicked. unbind sets every bound field to null, removes the back
 * arrow's listener, and throws if called twice.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.misarix.sy.R;

public class LocationChooseActivity_ViewBinding implements Unbinder {
    private LocationChooseActivity target;

    private View viewBack;

    @UiThread
    public LocationChooseActivity_ViewBinding(LocationChooseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LocationChooseActivity_ViewBinding(final LocationChooseActivity target, View source) {
        this.target = target;

        View view;
        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
        // One lookup serves both the field and the click: the found view is cast to ImageView for
        // ivBack and kept as viewBack so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewBack = view;
        // ButterKnife's debouncing listener drops a click arriving right after another, so a quick
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
        target.edInput = Utils.findRequiredViewAsType(source, R.id.ed_input, "field 'edInput'", EditText.class);
        target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
        // view_center and view_locat only have to exist, and any view type is accepted for them.
        target.viewCenter = Utils.findRequiredView(source, R.id.view_center, "field 'viewCenter'");
        target.viewLocat = Utils.findRequiredView(source, R.id.view_locat, "field 'viewLocat'");
        target.recycViewBottom = Utils.findRequiredViewAsType(source, R.id.recycView_bottom, "field 'recycViewBottom'", RecyclerView.class);
        target.llMap = Utils.findRequiredViewAsType(source, R.id.ll_map, "field 'llMap'", LinearLayout.class);
        target.recycViewSearch = Utils.findRequiredViewAsType(source, R.id.recycView_search, "field 'recycViewSearch'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LocationChooseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mapView = null;
        target.ivBack = null;
        target.edInput = null;
        target.rlSearch = null;
        target.viewCenter = null;
        target.viewLocat = null;
        target.recycViewBottom = null;
        target.llMap = null;
        target.recycViewSearch = null;

        // The back arrow is the only view given a listener here, so it is the only one detached.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
