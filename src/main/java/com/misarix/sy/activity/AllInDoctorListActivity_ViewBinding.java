/*
 * Binds AllInDoctorListActivity's annotated fields and click handler to its views, in the
 * ButterKnife manner. The constructor looks up each id under the given root and stores the view in
 * the activity's field. For clickable ids it also attaches a listener that forwards to
 * onViewClicked and keeps its own reference to that view. unbind uses those references to detach
 * the listeners and nulls the activity's fields; it may run only once per binding.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;

public class AllInDoctorListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as cleared.
     */
    private AllInDoctorListActivity target;

    /**
     * Held only so unbind can remove the click listeners. tv_search and iv_back have no field on
     * the activity, so these are the only handles to them.
     */
    private View tvAllView;
    private View tvNearView;
    private View tvSortView;
    private View tvScreenView;
    private View tvSearchView;
    private View ivBackView;

    @UiThread
    public AllInDoctorListActivity_ViewBinding(AllInDoctorListActivity target) {
        // Uses the window's decor view as the root, so every id is looked up across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllInDoctorListActivity_ViewBinding(final AllInDoctorListActivity target, View source) {
        this.target = target;

        View view;
        // The lookup fails if the id is not in the layout; the string describes the binding for
        // that failure's message.
        view = Utils.findRequiredView(source, R.id.tv_all, "field 'mTvAll' and method 'onViewClicked'");
        target.mTvAll = Utils.castView(view, R.id.tv_all, "field 'mTvAll'", TextView.class);
        tvAllView = view;
        // ButterKnife's debouncing listener ignores further clicks until the current one has been
        // handled, so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_near, "field 'mTvNear' and method 'onViewClicked'");
        target.mTvNear = Utils.castView(view, R.id.tv_near, "field 'mTvNear'", TextView.class);
        tvNearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sort, "field 'mTvSort' and method 'onViewClicked'");
        target.mTvSort = Utils.castView(view, R.id.tv_sort, "field 'mTvSort'", TextView.class);
        tvSortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_screen, "field 'mTvScreen' and method 'onViewClicked'");
        target.mTvScreen = Utils.castView(view, R.id.tv_screen, "field 'mTvScreen'", TextView.class);
        tvScreenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The search box is bound as a field only and gets no click listener.
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AllInDoctorListActivity target = this.target;
        // A second unbind throws instead of failing later on the already nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvAll = null;
        target.mTvNear = null;
        target.mTvSort = null;
        target.mTvScreen = null;
        target.mEtSearch = null;

        // Detaching the listeners drops the references from the views back to the activity.
        tvAllView.setOnClickListener(null);
        tvAllView = null;
        tvNearView.setOnClickListener(null);
        tvNearView = null;
        tvSortView.setOnClickListener(null);
        tvSortView = null;
        tvScreenView.setOnClickListener(null);
        tvScreenView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
