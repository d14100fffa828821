/*
 * Butter Knife binding for WechatOfficialActivity. It finds each annotated view under a root view,
 * assigns it to the activity's field, and routes taps on the copy and screenshot areas to
 * onViewClicked. The one-argument constructor uses the window's decor view as that root. The two
 * clickable views are also kept in this object's own fields, so unbind can remove their listeners
 * after the activity's fields have been cleared.
 */
package com.misarix.sy.activity;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;
import com.misarix.sy.base.GlhBaseTitleActivity_ViewBinding;

public class WechatOfficialActivity_ViewBinding extends GlhBaseTitleActivity_ViewBinding {
  private WechatOfficialActivity target;

  private View llCopyView;
  private View clScreenshotView;

  @UiThread
  public WechatOfficialActivity_ViewBinding(WechatOfficialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WechatOfficialActivity_ViewBinding(final WechatOfficialActivity target, View source) {
    // The base class binds its own fields first, so the title views the activity's init relies on
    // are set.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or has another type; the quoted text names
    // the field in that error.
    target.mTvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'mTvName1'", TextView.class);
    target.mTvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'mTvCopy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_copy, "field 'mLlCopy' and method 'onViewClicked'");
    target.mLlCopy = Utils.castView(view, R.id.ll_copy, "field 'mLlCopy'", LinearLayout.class);
    llCopyView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'mTvName2'", TextView.class);
    target.mTvScreenshot = Utils.findRequiredViewAsType(source, R.id.tv_screenshot, "field 'mTvScreenshot'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_screenshot, "field 'mCLScreenshot' and method 'onViewClicked'");
    target.mCLScreenshot = Utils.castView(view, R.id.cl_screenshot, "field 'mCLScreenshot'", ConstraintLayout.class);
    clScreenshotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'mIvScan'", ImageView.class);
    target.mTvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'mTvName3'", TextView.class);
  }

  @Override
  public void unbind() {
    WechatOfficialActivity target = this.target;
    // A null target marks bindings as already released, so a second unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName1 = null;
    target.mTvCopy = null;
    target.mLlCopy = null;
    target.mTvName2 = null;
    target.mTvScreenshot = null;
    target.mCLScreenshot = null;
    target.mIvScan = null;
    target.mTvName3 = null;

    // Listeners are removed through the saved views because the activity's fields were nulled
    // above.
    llCopyView.setOnClickListener(null);
    llCopyView = null;
    clScreenshotView.setOnClickListener(null);
    clScreenshotView = null;

    // The base class unbinds last, reversing the order used in the constructor.
    super.unbind();
  }
}
