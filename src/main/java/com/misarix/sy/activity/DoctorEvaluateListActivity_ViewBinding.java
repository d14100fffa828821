/*
 * Connects `DoctorEvaluateListActivity`'s fragment container and its two count labels to their
 * views by id. It sets no click listeners because the activity wires its title button itself.
 * `unbind` nulls the fields and throws if called again.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misarix.sy.R;

public class DoctorEvaluateListActivity_ViewBinding implements Unbinder {
	private DoctorEvaluateListActivity target;

	@UiThread
	public DoctorEvaluateListActivity_ViewBinding(DoctorEvaluateListActivity doctorEvaluateListActivity) {
		this(doctorEvaluateListActivity, doctorEvaluateListActivity.getWindow().getDecorView());
	}

	@UiThread
	public DoctorEvaluateListActivity_ViewBinding(DoctorEvaluateListActivity target, View source) {
		this.target = target;

		target.llFragment = Utils.findRequiredViewAsType(source, R.id.ll_fragment, "field 'llFragment'", LinearLayout.class);
		target.tvGood = Utils.findRequiredViewAsType(source, R.id.tv_good, "field 'tvGood'", TextView.class);
		target.tvBad = Utils.findRequiredViewAsType(source, R.id.tv_bad, "field 'tvBad'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		DoctorEvaluateListActivity target = this.target;
		// A null `target` means unbinding already ran, so the second call fails fast.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.llFragment = null;
		target.tvGood = null;
		target.tvBad = null;
	}
}
