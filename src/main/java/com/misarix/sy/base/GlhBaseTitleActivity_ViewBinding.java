/*
 * ButterKnife binder that fills the title bar fields of a GlhBaseTitleActivity by view id and
 * clears them again. Constructing it binds at once; unbind nulls the same fields and may run only
 * once, since target is cleared on the first call and a second call throws.
 */
package com.misarix.sy.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misarix.sy.R;

public class GlhBaseTitleActivity_ViewBinding implements Unbinder {
  private GlhBaseTitleActivity target;

  @UiThread
  public GlhBaseTitleActivity_ViewBinding(GlhBaseTitleActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GlhBaseTitleActivity_ViewBinding(GlhBaseTitleActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or of the wrong
    // type.
    target.leftImg = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'leftImg'", ImageView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'rightImg'", ImageView.class);
    target.rightImg2 = Utils.findRequiredViewAsType(source, R.id.title_right_img2, "field 'rightImg2'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.title_right_tv, "field 'rightTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GlhBaseTitleActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImg = null;
    target.rightImg = null;
    target.rightImg2 = null;
    target.rightTv = null;
    target.titleTv = null;
    target.mViewLine = null;
  }
}
