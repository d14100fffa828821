/*
 * Looks up four views of a FetalEvaluateDetailActivity by id and stores them in its fields, then
 * clears those fields again on unbind. The one-argument constructor searches the activity window's
 * decor view, and the two-argument one searches any given root view. unbind may run once per
 * binding: it empties the stored target first, so a second call throws IllegalStateException.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misarix.sy.R;
import com.misarix.sy.widget.WeightPointView;

@SuppressWarnings({"unchecked"})
public class FetalEvaluateDetailActivity_ViewBinding implements Unbinder {
    private FetalEvaluateDetailActivity target;

    @UiThread
    public FetalEvaluateDetailActivity_ViewBinding(FetalEvaluateDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FetalEvaluateDetailActivity_ViewBinding(FetalEvaluateDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception if the id is missing from source or the
        // view has another type, and the quoted text names the field in that error.
        target.pointView = Utils.findRequiredViewAsType(source, R.id.pointView, "field 'pointView'", WeightPointView.class);
        target.tvNumResult = Utils.findRequiredViewAsType(source, R.id.tv_num_result, "field 'tvNumResult'", AppCompatTextView.class);
        target.tvTextResult = Utils.findRequiredViewAsType(source, R.id.tv_text_result, "field 'tvTextResult'", AppCompatTextView.class);
        target.tvResultDetail = Utils.findRequiredViewAsType(source, R.id.tv_result_detail, "field 'tvResultDetail'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FetalEvaluateDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so this binding can never be unbound twice.
        this.target = null;

        target.pointView = null;
        target.tvNumResult = null;
        target.tvTextResult = null;
        target.tvResultDetail = null;
    }
}
