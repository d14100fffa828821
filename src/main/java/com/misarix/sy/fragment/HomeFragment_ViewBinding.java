/*
 * Binds the views of a HomeFragment layout into the fragment's fields and routes clicks on seven
 * views to the fragment's single onViewClicked handler, then undoes both in unbind. The
 * constructor looks each id up in the given source view, and unbind later clears what the
 * constructor set. The numbered View fields exist only so that unbind can reach the clicked views
 * again and detach their listeners.
 */
package com.misarix.sy.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound flag: non-null from construction until the first unbind, null
   * afterwards.
   */
  private HomeFragment target;

  /**
   * Each numbered View field keeps one clicked view alive only until unbind, which removes its
   * listener and then clears the field.
   */
  private View view2131362271;

  private View view2131362603;

  private View view2131362353;

  private View view2131362354;

  private View view2131362329;

  private View view2131362330;

  private View view2131362685;

  /**
   * Utils.findRequiredView throws if an id is missing from source, so the layout must contain
   * every id listed here; the quoted strings only name the field or method in that error message.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.tvNews = Utils.findRequiredViewAsType(source, R.id.tv_news, "field 'tvNews'", TextView.class);
    // A view that is both a field and a click target is looked up once as a plain View, then
    // castView checks its type before it is stored in the fragment.
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    view2131362271 = view;
    // DebouncingOnClickListener lets through only the first of rapid repeat clicks; every view
    // passes itself as p0, so onViewClicked must tell views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlNews = Utils.findRequiredViewAsType(source, R.id.rl_news, "field 'rlNews'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.relativeLayout_news, "field 'relativeLayoutNews' and method 'onViewClicked'");
    target.relativeLayoutNews = Utils.castView(view, R.id.relativeLayout_news, "field 'relativeLayoutNews'", RelativeLayout.class);
    view2131362603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayoutCompat.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.tvSign_ = Utils.findRequiredViewAsType(source, R.id.tv_sign_, "field 'tvSign_'", TextView.class);
    target.sw = Utils.findRequiredViewAsType(source, R.id.sw, "field 'sw'", SwipeRefreshLayout.class);
    // These four containers and the sign-doctor row have no fragment field; the numbered field is
    // their only reference.
    view = Utils.findRequiredView(source, R.id.ll_1, "method 'onViewClicked'");
    view2131362353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_2, "method 'onViewClicked'");
    view2131362354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.l1_3, "method 'onViewClicked'");
    view2131362329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.l1_4, "method 'onViewClicked'");
    view2131362330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sign_doctor, "method 'onViewClicked'");
    view2131362685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clearing this.target before anything else makes a second call throw instead of running twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the fragment holding no views from the destroyed layout.
    target.tvNews = null;
    target.ivMessage = null;
    target.rlNews = null;
    target.relativeLayoutNews = null;
    target.scrollView = null;
    target.parent = null;
    target.tvNum = null;
    target.tvSign = null;
    target.tvSign_ = null;
    target.sw = null;

    // Each listener captured the fragment as final target, so removing it stops the view tree from
    // keeping the fragment reachable.
    view2131362271.setOnClickListener(null);
    view2131362271 = null;
    view2131362603.setOnClickListener(null);
    view2131362603 = null;
    view2131362353.setOnClickListener(null);
    view2131362353 = null;
    view2131362354.setOnClickListener(null);
    view2131362354 = null;
    view2131362329.setOnClickListener(null);
    view2131362329 = null;
    view2131362330.setOnClickListener(null);
    view2131362330 = null;
    view2131362685.setOnClickListener(null);
    view2131362685 = null;
  }
}
