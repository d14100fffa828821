/*
 * Looks up every view BabyVaccineListActivity uses in its window, stores it in the activity's
 * fields, and sends clicks on four of them to the activity's one onViewClicked method. Each lookup
 * is required: ButterKnife's Utils throws IllegalStateException when the id is missing or the view
 * has the wrong type. So the constructor must run only after the activity's layout has been set.
 * unbind undoes the work by clearing the activity fields and detaching the listeners, and it can
 * run only once.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;

public class BabyVaccineListActivity_ViewBinding implements Unbinder {
  private BabyVaccineListActivity target;

  /**
   * Each viewXxx field keeps the view that got a click listener, so unbind can still detach it
   * after the activity's own field is nulled.
   */
  private View viewTvAddBaby;

  private View viewLlSelect1;

  private View viewLlSelect2;

  /**
   * This is the only reference to the back view, since the activity has no field for it.
   */
  private View viewIvBack;

  @UiThread
  public BabyVaccineListActivity_ViewBinding(BabyVaccineListActivity target) {
    // The root is the window's decor view, so the lookups search the whole window, including
    // whatever the base activity placed under the content frame.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BabyVaccineListActivity_ViewBinding(final BabyVaccineListActivity target, View source) {
    this.target = target;

    View view;
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.ivIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_icon1, "field 'ivIcon1'", ImageView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.tvSex1 = Utils.findRequiredViewAsType(source, R.id.tv_sex1, "field 'tvSex1'", TextView.class);
    target.ivIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_icon2, "field 'ivIcon2'", ImageView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.tvSex2 = Utils.findRequiredViewAsType(source, R.id.tv_sex2, "field 'tvSex2'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    // One lookup serves two purposes: castView checks that the view is a TextView before it is
    // stored, and the same view then gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_add_baby, "field 'tvAddBaby' and method 'onViewClicked'");
    target.tvAddBaby = Utils.castView(view, R.id.tv_add_baby, "field 'tvAddBaby'", TextView.class);
    viewTvAddBaby = view;
    // All four clickable views share onViewClicked, so the activity must tell them apart by the
    // clicked view's id. The debouncing listener ignores further clicks until its re-enable runs
    // on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select1, "field 'llSelect1' and method 'onViewClicked'");
    target.llSelect1 = Utils.castView(view, R.id.ll_select1, "field 'llSelect1'", LinearLayout.class);
    viewLlSelect1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select2, "field 'llSelect2' and method 'onViewClicked'");
    target.llSelect2 = Utils.castView(view, R.id.ll_select2, "field 'llSelect2'", LinearLayout.class);
    viewLlSelect2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_back is looked up only for its click, so no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BabyVaccineListActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv = null;
    target.ivIcon = null;
    target.tvName = null;
    target.tvSex = null;
    target.ll1 = null;
    target.ivIcon1 = null;
    target.tvName1 = null;
    target.tvSex1 = null;
    target.ivIcon2 = null;
    target.tvName2 = null;
    target.tvSex2 = null;
    target.ll2 = null;
    target.tvAddBaby = null;
    target.llSelect1 = null;
    target.llSelect2 = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // the activity.
    viewTvAddBaby.setOnClickListener(null);
    viewTvAddBaby = null;
    viewLlSelect1.setOnClickListener(null);
    viewLlSelect1 = null;
    viewLlSelect2.setOnClickListener(null);
    viewLlSelect2 = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
