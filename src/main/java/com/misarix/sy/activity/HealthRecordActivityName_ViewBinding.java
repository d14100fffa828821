/*
 * Binds HealthRecordActivityName's text field and confirm button on top of the bindings made by
 * GlhBaseTitleActivity_ViewBinding, which the constructor runs first through super.
 */
package com.misarix.sy.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;
import com.misarix.sy.base.GlhBaseTitleActivity_ViewBinding;

public class HealthRecordActivityName_ViewBinding extends GlhBaseTitleActivity_ViewBinding {
  private HealthRecordActivityName target;

  private View viewTvConfirm;

  @UiThread
  public HealthRecordActivityName_ViewBinding(HealthRecordActivityName target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthRecordActivityName_ViewBinding(final HealthRecordActivityName target, View source) {
    // The base class binds its own views before this subclass adds the name field and the confirm
    // listener.
    super(target, source);

    this.target = target;

    View view;
    target.mEtRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'mEtRealName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onViewClicked takes no arguments, so the tapped view is not forwarded.
        target.onViewClicked();
      }
    });
  }

  /**
   * Clears this class's own field and listener first, throwing if already unbound, and only then
   * lets the base class clear its bindings.
   */
  @Override
  public void unbind() {
    HealthRecordActivityName target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtRealName = null;

    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;

    super.unbind();
  }
}
