/*
 * Extends the title-bar base binding with this activity's ViewPager and tab strip. The constructor
 * first lets the base class bind its own views, then looks up the two views here; unbind()
 * reverses this by clearing its own fields first and then handing off to the base unbind.
 */
package com.misarix.sy.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.misarix.sy.R;
import com.misarix.sy.base.GlhBaseTitleActivity_ViewBinding;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class UserEvaluationListActivity_ViewBinding extends GlhBaseTitleActivity_ViewBinding {
  private UserEvaluationListActivity target;

  @UiThread
  public UserEvaluationListActivity_ViewBinding(UserEvaluationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserEvaluationListActivity_ViewBinding(UserEvaluationListActivity target, View source) {
    // The base binding runs first, so the title views are already bound before the subclass
    // lookups, and a failure there stops this constructor early.
    super(target, source);

    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.viewPagerTab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewPagerTab'", SmartTabLayout.class);
  }

  @Override
  public void unbind() {
    UserEvaluationListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.viewPagerTab = null;

    // The base class keeps its own target reference and its own check against a repeated unbind,
    // so it must still be called after this class's fields are cleared.
    super.unbind();
  }
}
