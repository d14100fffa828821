/*
 * Binds MyFamilyDetaiActivity's annotated view fields by id from a root view, failing with an
 * error that names the field when a required view is missing or has the wrong type. Clicks on the
 * three action views are routed to onViewClicked through DebouncingOnClickListener. That listener
 * ignores further clicks until the next frame, so a quick double tap runs the handler once. The
 * clickable views are kept in fields so unbind can detach their listeners. unbind clears every
 * bound field and may run only once.
 */
package com.misarix.sy.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;
import com.misarix.sy.base.GlhBaseTitleActivity_ViewBinding;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyFamilyDetaiActivity_ViewBinding extends GlhBaseTitleActivity_ViewBinding {
  /**
   * Set to null by unbind; a null value here marks the binding as already cleared.
   */
  private MyFamilyDetaiActivity target;

  /**
   * The clickable views are kept separately so unbind can remove their listeners after the
   * target's fields are nulled.
   */
  private View tvGoRealView;
  private View tvGoAddressView;
  private View tvConfirmView;

  @UiThread
  public MyFamilyDetaiActivity_ViewBinding(MyFamilyDetaiActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFamilyDetaiActivity_ViewBinding(final MyFamilyDetaiActivity target, View source) {
    // The base title activity's views are bound first by the superclass constructor.
    super(target, source);

    this.target = target;

    View view;
    target.mIvPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'mIvPortrait'", RoundedImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    // The lookup and the cast are split so the untyped view can also receive the click listener.
    // The description string is used in the error message if the lookup fails.
    view = Utils.findRequiredView(source, R.id.tv_go_real, "field 'mTvGoReal' and method 'onViewClicked'");
    target.mTvGoReal = Utils.castView(view, R.id.tv_go_real, "field 'mTvGoReal'", TextView.class);
    tvGoRealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_address, "field 'mTvGoAddress' and method 'onViewClicked'");
    target.mTvGoAddress = Utils.castView(view, R.id.tv_go_address, "field 'mTvGoAddress'", TextView.class);
    tvGoAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyFamilyDetaiActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPortrait = null;
    target.mTvName = null;
    target.mTvNum = null;
    target.mTvGoReal = null;
    target.mTvAddress = null;
    target.mTvGoAddress = null;
    target.mTvConfirm = null;

    tvGoRealView.setOnClickListener(null);
    tvGoRealView = null;
    tvGoAddressView.setOnClickListener(null);
    tvGoAddressView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;

    // The superclass clears the base activity's bindings after this class's own.
    super.unbind();
  }
}
