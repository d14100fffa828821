/*
 * Connects `DoctorEvaluateActivity`'s annotated fields to their views by id. The back, submit,
 * thanks and complain views all route clicks to the single `onViewClicked`, which tells them apart
 * by view id. `unbind` clears the fields and listeners and may run only once.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;

public class DoctorEvaluateActivity_ViewBinding implements Unbinder {
	private DoctorEvaluateActivity target;
	/**
	 * Views with a click handler but no field are kept here only so `unbind` can remove their
	 * listeners.
	 */
	private View viewBack;
	private View viewRight;
	private View viewThanks;
	private View viewComplain;

	@UiThread
	public DoctorEvaluateActivity_ViewBinding(DoctorEvaluateActivity doctorEvaluateActivity) {
		// The window's decor view is the search root, so every id must exist in the activity's
		// content.
		this(doctorEvaluateActivity, doctorEvaluateActivity.getWindow().getDecorView());
	}

	@UiThread
	public DoctorEvaluateActivity_ViewBinding(final DoctorEvaluateActivity target, View source) {
		this.target = target;
		View view;

		// Each required lookup fails at bind time when the id is missing or has another type, and
		// the message string names the field involved.
		target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
		target.ivThanks = Utils.findRequiredViewAsType(source, R.id.iv_thanks, "field 'ivThanks'", ImageView.class);
		target.ivComplain = Utils.findRequiredViewAsType(source, R.id.iv_complain, "field 'ivComplain'", ImageView.class);
		target.tvThanks = Utils.findRequiredViewAsType(source, R.id.tv_thanks, "field 'tvThanks'", TextView.class);
		target.tvComplain = Utils.findRequiredViewAsType(source, R.id.tv_complain, "field 'tvComplain'", TextView.class);
		target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
		view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");

		viewBack = view;
		// The debouncing listener filters rapid repeated taps before calling the activity's
		// handler.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");

		viewRight = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		// The thanks and complain layouts are bound only for clicks, and the activity updates
		// their child views itself.
		view = Utils.findRequiredView(source, R.id.ll_thanks, "method 'onViewClicked'");

		viewThanks = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_complain, "method 'onViewClicked'");

		viewComplain = view;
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
		DoctorEvaluateActivity target = this.target;
		// `target` doubles as the bound flag, and nulling it first makes a second call throw.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.etContent = null;
		target.ivThanks = null;
		target.ivComplain = null;
		target.tvThanks = null;
		target.tvComplain = null;
		target.tvNum = null;

		// Detaching listeners stops the views from keeping the unbound activity reachable.
		viewBack.setOnClickListener(null);
		viewBack = null;
		viewRight.setOnClickListener(null);
		viewRight = null;
		viewThanks.setOnClickListener(null);
		viewThanks = null;
		viewComplain.setOnClickListener(null);
		viewComplain = null;
	}
}
