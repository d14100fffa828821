/*
 * Connects AddNewFamilyActivity's fields and click handler to views found in a root view, and
 * later releases them. The constructor calls the base binding first, then resolves the
 * relationship text, name field, ID field and confirm button. The two clickable views forward
 * debounced clicks to onViewClicked. unbind clears the fields and listeners before the base
 * unbind, and a second call throws.
 */
package com.misarix.sy.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;
import com.misarix.sy.base.GlhBaseTitleActivity_ViewBinding;
import com.glh.glhsdk.widget.IDCardKeyboardEt;

public class AddNewFamilyActivity_ViewBinding extends GlhBaseTitleActivity_ViewBinding {
  private AddNewFamilyActivity target;

  private View tvRelationshipView;
  private View tvConfirmView;

  @UiThread
  public AddNewFamilyActivity_ViewBinding(AddNewFamilyActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNewFamilyActivity_ViewBinding(final AddNewFamilyActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The relationship view is both a field and a click target, so a single lookup serves both
    // roles.
    view = Utils.findRequiredView(source, R.id.tv_relationship, "field 'mTvRelationship' and method 'onViewClicked'");
    target.mTvRelationship = Utils.castView(view, R.id.tv_relationship, "field 'mTvRelationship'", TextView.class);
    tvRelationshipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEdName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'mEdName'", EditText.class);
    target.mEdNum = Utils.findRequiredViewAsType(source, R.id.ed_num, "field 'mEdNum'", IDCardKeyboardEt.class);
    // The confirm button has no field. It is looked up only so it can get the listener, and it is
    // kept in tvConfirmView so unbind can detach that listener.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddNewFamilyActivity target = this.target;
    // target is nulled on the first unbind, so any later call fails here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRelationship = null;
    target.mEdName = null;
    target.mEdNum = null;

    // Removing the listeners drops their references to the activity.
    tvRelationshipView.setOnClickListener(null);
    tvRelationshipView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;

    super.unbind();
  }
}
