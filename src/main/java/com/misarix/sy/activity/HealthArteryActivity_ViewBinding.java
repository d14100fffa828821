/*
 * Binds HealthArteryActivity's PhotoView from a root view after the base title bindings, and
 * clears it before releasing the base ones on unbind.
 */
package com.misarix.sy.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.misarix.sy.R;
import com.misarix.sy.base.GlhBaseTitleActivity_ViewBinding;

import uk.co.senab.photoview.PhotoView;

public class HealthArteryActivity_ViewBinding extends GlhBaseTitleActivity_ViewBinding {
  private HealthArteryActivity target;

  @UiThread
  public HealthArteryActivity_ViewBinding(HealthArteryActivity target) {
    // With one argument, the window's decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthArteryActivity_ViewBinding(HealthArteryActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mZoomImageView = Utils.findRequiredViewAsType(source, R.id.zoomImageView, "field 'mZoomImageView'", PhotoView.class);
  }

  @Override
  public void unbind() {
    HealthArteryActivity target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZoomImageView = null;

    super.unbind();
  }
}
