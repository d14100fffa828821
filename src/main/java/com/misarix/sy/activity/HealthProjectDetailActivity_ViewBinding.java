/*
 * Fills HealthProjectDetailActivity's five view fields from the layout and routes clicks on
 * ll_consult to onViewClicked; unbind clears the fields and detaches that listener. The
 * one-argument constructor searches the activity window's decor view, and every lookup throws if
 * the view is missing or has the wrong type.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;

public class HealthProjectDetailActivity_ViewBinding implements Unbinder {
  private HealthProjectDetailActivity target;

  /**
   * Holds the ll_consult view itself so unbind can remove its listener after the target's field
   * has been nulled.
   */
  private View view2131362387;

  @UiThread
  public HealthProjectDetailActivity_ViewBinding(HealthProjectDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthProjectDetailActivity_ViewBinding(final HealthProjectDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.tvConsult = Utils.findRequiredViewAsType(source, R.id.tv_consult, "field 'tvConsult'", TextView.class);
    // Found untyped and then cast, because the same view serves both as the llConsult field and as
    // the click source kept below.
    view = Utils.findRequiredView(source, R.id.ll_consult, "field 'llConsult' and method 'onViewClicked'");
    target.llConsult = Utils.castView(view, R.id.ll_consult, "field 'llConsult'", LinearLayout.class);
    view2131362387 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthProjectDetailActivity target = this.target;
    // unbind works once; target is nulled next, so a second call hits this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv = null;
    target.tvConsult = null;
    target.llConsult = null;
    target.wv = null;
    target.tvContent = null;

    // Removing the listener drops the listener's reference to the activity before the saved view
    // reference is cleared.
    view2131362387.setOnClickListener(null);
    view2131362387 = null;
  }
}
