/*
 * Binds the views of GlhFindFragment's layout to its fields and wires click listeners, as
 * ButterKnife does for @BindView and @OnClick. The constructor looks up each view in the source
 * layout and casts it. For the five images it also keeps the view in a field and attaches a
 * debouncing listener that forwards to onViewClicked. unbind reverses this: it clears the
 * fragment's fields and detaches the listeners, and it may be called only once.
 */
package com.misarix.sy.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;
import com.misarix.sy.widget.GridViewForScrollView;

public class GlhFindFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private GlhFindFragment target;

  /**
   * These view fields are kept only so unbind can remove the click listeners; the grid has none,
   * because no listener is set on it here.
   */
  private View viewIvBanner;

  private View viewIvChild;

  private View viewIvDoctor;

  private View viewIvWomen;

  private View viewIvInsurance;

  @UiThread
  public GlhFindFragment_ViewBinding(final GlhFindFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is missing from the layout; the
    // description string names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.iv_banner, "field 'mIvBanner' and method 'onViewClicked'");
    target.mIvBanner = Utils.castView(view, R.id.iv_banner, "field 'mIvBanner'", ImageView.class);
    viewIvBanner = view;
    // DebouncingOnClickListener ignores a click that arrives right after another debounced click,
    // so a fast double tap forwards only one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The grid is bound without a listener here; its item clicks are set in
    // GlhFindFragment.initViews.
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'mGridView'", GridViewForScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_child, "field 'mIvChild' and method 'onViewClicked'");
    target.mIvChild = Utils.castView(view, R.id.iv_child, "field 'mIvChild'", ImageView.class);
    viewIvChild = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_doctor, "field 'mIvDoctor' and method 'onViewClicked'");
    target.mIvDoctor = Utils.castView(view, R.id.iv_doctor, "field 'mIvDoctor'", ImageView.class);
    viewIvDoctor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_women, "field 'mIvWomen' and method 'onViewClicked'");
    target.mIvWomen = Utils.castView(view, R.id.iv_women, "field 'mIvWomen'", ImageView.class);
    viewIvWomen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_insurance, "field 'mIvInsurance' and method 'onViewClicked'");
    target.mIvInsurance = Utils.castView(view, R.id.iv_insurance, "field 'mIvInsurance'", ImageView.class);
    viewIvInsurance = view;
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
    GlhFindFragment target = this.target;
    // A second unbind fails here, before any field that was already cleared gets dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBanner = null;
    target.mGridView = null;
    target.mIvChild = null;
    target.mIvDoctor = null;
    target.mIvWomen = null;
    target.mIvInsurance = null;

    // Removing the listeners drops each view's reference to the fragment, which the anonymous
    // listeners hold through target.
    viewIvBanner.setOnClickListener(null);
    viewIvBanner = null;
    viewIvChild.setOnClickListener(null);
    viewIvChild = null;
    viewIvDoctor.setOnClickListener(null);
    viewIvDoctor = null;
    viewIvWomen.setOnClickListener(null);
    viewIvWomen = null;
    viewIvInsurance.setOnClickListener(null);
    viewIvInsurance = null;
  }
}
