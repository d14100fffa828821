/*
 * Connects HealthRecord2Activity's annotated fields and its click method to the views of its
 * layout. The constructor looks up each view under a root view and assigns the nine typed fields
 * directly on the activity. It also attaches a debouncing listener to the back icon and to the
 * nine rows, and each listener forwards the tapped view to onViewClicked. Every clickable view is
 * also kept in a field of this class so that unbind can detach its listener. unbind must run at
 * most once; afterwards neither the activity's fields nor the listeners refer to the views.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;

public class HealthRecord2Activity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private HealthRecord2Activity target;

  /**
   * Kept only so unbind can remove this view's listener; the same holds for the nine row fields
   * below.
   */
  private View viewIvBack;

  private View viewMenZhenJiuZhen;

  private View viewMenZhenXiYao;

  private View viewZhuYuanYongYao;

  private View viewMenZhenJianYan;

  private View viewMenZhenZhongYao;

  private View viewZhuYuanJiuZhen;

  private View viewMenZhenJianCha;

  private View viewZhuYuanJianYan;

  private View viewZhuYuanJianCha;

  /**
   * Uses the window's decor view as the lookup root, so every id must be present somewhere in the
   * activity's content.
   */
  @UiThread
  public HealthRecord2Activity_ViewBinding(HealthRecord2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthRecord2Activity_ViewBinding(final HealthRecord2Activity target, View source) {
    this.target = target;

    View view;
    // When the id is absent or the view has another type, findRequiredViewAsType throws an
    // exception naming the field rather than leaving the field null.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.cdLayout = Utils.findRequiredViewAsType(source, R.id.cd_layout, "field 'cdLayout'", CoordinatorLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // The local variable view is reused for each clickable id, so its value is copied into a
    // dedicated field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's handling
    // has been released on the main thread, so a fast double tap does not start two screens. The
    // tapped view is passed through because onViewClicked switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_MenZhenJiuZhen, "method 'onViewClicked'");
    viewMenZhenJiuZhen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ZhuYuanJiuZhen, "method 'onViewClicked'");
    viewZhuYuanJiuZhen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_MenZhenXiYao, "method 'onViewClicked'");
    viewMenZhenXiYao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_MenZhenZhongYao, "method 'onViewClicked'");
    viewMenZhenZhongYao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ZhuYuanYongYao, "method 'onViewClicked'");
    viewZhuYuanYongYao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_MenZhenJianYan, "method 'onViewClicked'");
    viewMenZhenJianYan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ZhuYuanJianYan, "method 'onViewClicked'");
    viewZhuYuanJianYan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_MenZhenJianCha, "method 'onViewClicked'");
    viewMenZhenJianCha = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ZhuYuanJianCha, "method 'onViewClicked'");
    viewZhuYuanJianCha = view;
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
    HealthRecord2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views. Any later dereference of
    // these fields throws NullPointerException.
    target.name = null;
    target.tvSex = null;
    target.tvIdCard = null;
    target.tvAddress = null;
    target.tvCompany = null;
    target.llEmpty = null;
    target.cdLayout = null;
    target.appbar = null;
    target.scrollView = null;

    // Each listener's doClick refers to target, so removing the listeners breaks the link from the
    // views back to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewMenZhenJiuZhen.setOnClickListener(null);
    viewMenZhenJiuZhen = null;
    viewZhuYuanJiuZhen.setOnClickListener(null);
    viewZhuYuanJiuZhen = null;
    viewMenZhenXiYao.setOnClickListener(null);
    viewMenZhenXiYao = null;
    viewMenZhenZhongYao.setOnClickListener(null);
    viewMenZhenZhongYao = null;
    viewZhuYuanYongYao.setOnClickListener(null);
    viewZhuYuanYongYao = null;
    viewMenZhenJianYan.setOnClickListener(null);
    viewMenZhenJianYan = null;
    viewZhuYuanJianYan.setOnClickListener(null);
    viewZhuYuanJianYan = null;
    viewMenZhenJianCha.setOnClickListener(null);
    viewMenZhenJianCha = null;
    viewZhuYuanJianCha.setOnClickListener(null);
    viewZhuYuanJianCha = null;
  }
}
