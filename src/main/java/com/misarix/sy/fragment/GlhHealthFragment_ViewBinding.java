/*
 * Wires a GlhHealthFragment to its inflated layout. The constructor finds three required views and
 * stores them in the fragment's fields. It then finds six clickable views and gives each a
 * debouncing listener that passes the tapped view to target.onViewClicked. The clickable views are
 * also kept here so that unbind can detach their listeners. unbind is meant to run once after
 * construction: it clears the fragment's fields and listeners, and a second call throws.
 */
package com.misarix.sy.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;

public class GlhHealthFragment_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind; a null value here is how unbind detects that the
     * bindings were already cleared.
     */
    private GlhHealthFragment target;

    /**
     * Kept only so that unbind can remove the listener the constructor attached; the fragment
     * itself never sees this reference.
     */
    private View viewIvBoy;
    private View viewIvEdution;
    private View viewIvSuger;
    private View viewIvHigh;
    private View viewCdOld;
    private View viewCdSpot;

    @UiThread
    public GlhHealthFragment_ViewBinding(final GlhHealthFragment target, View source) {
        this.target = target;

        // If the id is absent from the layout or the view has another type, this throws an
        // exception naming the field, so a broken layout fails here during binding rather than
        // later as a null view.
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mCl2 = Utils.findRequiredViewAsType(source, R.id.cl_2, "field 'mCl2'", ConstraintLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_boy, "method 'onViewClicked'");
        viewIvBoy = view;
        // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap reaches
        // onViewClicked once; the fragment tells the six sources apart by p0's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_edution, "method 'onViewClicked'");
        viewIvEdution = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_suger, "method 'onViewClicked'");
        viewIvSuger = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_high, "method 'onViewClicked'");
        viewIvHigh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cd_old, "method 'onViewClicked'");
        viewCdOld = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cd_spot, "method 'onViewClicked'");
        viewCdSpot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // The local copy keeps the fragment reachable after the field is nulled, so its views can
        // still be cleared below.
        GlhHealthFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mTvTitle = null;
        target.mCl2 = null;

        // Removing the listener drops the anonymous class's hold on the fragment, so a view that
        // outlives the fragment does not keep the fragment alive.
        viewIvBoy.setOnClickListener(null);
        viewIvBoy = null;
        viewIvEdution.setOnClickListener(null);
        viewIvEdution = null;
        viewIvSuger.setOnClickListener(null);
        viewIvSuger = null;
        viewIvHigh.setOnClickListener(null);
        viewIvHigh = null;
        viewCdOld.setOnClickListener(null);
        viewCdOld = null;
        viewCdSpot.setOnClickListener(null);
        viewCdSpot = null;
    }
}
