/*
 * Connects `DoctorEvaluateActivity2`'s annotated fields to their views by id. Clicks on the two
 * option layouts and the confirm button are routed to `onViewClicked`. `unbind` nulls the fields
 * and detaches the listeners, and a second call throws.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;

public class DoctorEvaluateActivity2_ViewBinding implements Unbinder {
	private DoctorEvaluateActivity2 target;
	/**
	 * These view references are kept only so `unbind` can remove their click listeners.
	 */
	private View viewBad;
	private View viewGood;
	private View viewConfirm;

	@UiThread
	public DoctorEvaluateActivity2_ViewBinding(DoctorEvaluateActivity2 doctorEvaluateActivity2) {
		// The window's decor view is the root that every id is searched under.
		this(doctorEvaluateActivity2, doctorEvaluateActivity2.getWindow().getDecorView());
	}

	@UiThread
	public DoctorEvaluateActivity2_ViewBinding(final DoctorEvaluateActivity2 target, View source) {
		this.target = target;
		View view;

		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		target.ivBad = Utils.findRequiredViewAsType(source, R.id.iv_bad, "field 'ivBad'", ImageView.class);
		target.tvBad = Utils.findRequiredViewAsType(source, R.id.tv_bad, "field 'tvBad'", TextView.class);
		// Fetched once and used both as the `llBad` field and as the click source, so the error
		// message names both uses.
		view = Utils.findRequiredView(source, R.id.ll_bad, "field 'llBad' and method 'onViewClicked'");
		target.llBad = Utils.castView(view, R.id.ll_bad, "field 'llBad'", LinearLayout.class);

		viewBad = view;
		// ButterKnife's debouncing listener filters rapid repeated clicks before forwarding to the
		// activity.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", ImageView.class);
		target.tvGood = Utils.findRequiredViewAsType(source, R.id.tv_good, "field 'tvGood'", TextView.class);
		view = Utils.findRequiredView(source, R.id.ll_good, "field 'llGood' and method 'onViewClicked'");
		target.llGood = Utils.castView(view, R.id.ll_good, "field 'llGood'", LinearLayout.class);

		viewGood = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		// The confirm button has no field, only a listener.
		view = Utils.findRequiredView(source, R.id.button_confirm, "method 'onViewClicked'");

		viewConfirm = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		DoctorEvaluateActivity2 target = this.target;
		// A cleared `target` marks the binding as already undone, so repeat calls fail rather than
		// touch nulled views.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recyclerView = null;
		target.ivBad = null;
		target.tvBad = null;
		target.llBad = null;
		target.ivGood = null;
		target.tvGood = null;
		target.llGood = null;

		// Removing the listeners drops the view references to the activity once it is unbound.
		viewBad.setOnClickListener(null);
		viewBad = null;
		viewGood.setOnClickListener(null);
		viewGood = null;
		viewConfirm.setOnClickListener(null);
		viewConfirm = null;
	}
}
