/*
 * Binds GlhMeFragment's views from an inflated view tree and sends taps on eleven of them to the
 * fragment's single onClick. The constructor looks up each view by id and writes five of them into
 * the fragment's fields. It also wraps every clickable view in a debouncing listener. The
 * clickable views are kept here as well, so unbind can still reach them after it has nulled the
 * fragment's fields. unbind runs once, after the constructor; a second call throws.
 */
package com.misarix.sy.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * GlhMeFragment's @OnClick names its ids by their numbers; here they are bound by the names that
 * res/values/public.xml pins to those numbers. tv_name (2131363159) has no case in onClick, so a
 * tap on it gets only the login check.
 */
public class GlhMeFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here is how a repeated unbind is detected.
   */
  private GlhMeFragment target;

  /**
   * The view* fields exist only so unbind can remove each listener; the fragment itself never sees
   * them.
   */
  private View viewIvNotify;

  private View viewIvPortrait;

  private View viewTvInfo;

  private View viewTvName;

  private View viewTvRecord;

  private View viewLlRecommend;

  private View viewLlSuggest;

  private View viewLlKefu;

  private View viewLlSetting;

  private View viewTvFamily;

  private View viewLlAboutUs;

  /**
   * Every id below must be present in source: findRequiredView fails on a missing id, and the
   * quoted text names the field or method in that failure's message.
   */
  @UiThread
  public GlhMeFragment_ViewBinding(final GlhMeFragment target, View source) {
    this.target = target;

    View view;
    // ivUpdate is bound as a field only, with no click listener, so unbind only nulls it.
    target.ivUpdate = Utils.findRequiredViewAsType(source, R.id.iv_update, "field 'ivUpdate'", ImageView.class);
    // A single lookup serves both the field and the listener: findRequiredView first, then
    // castView checks the type under the same id.
    view = Utils.findRequiredView(source, R.id.iv_notify, "field 'ivNotify' and method 'onClick'");
    target.ivNotify = Utils.castView(view, R.id.iv_notify, "field 'ivNotify'", ImageView.class);
    viewIvNotify = view;
    // A DebouncingOnClickListener drops a tap that arrives before the main thread has re-enabled
    // clicks after the previous one, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes the tapped view to the same onClick, so onClick has to branch on
        // that view to tell the eleven sources apart.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_portrait, "field 'ivPortrait' and method 'onClick'");
    target.ivPortrait = Utils.castView(view, R.id.iv_portrait, "field 'ivPortrait'", RoundedImageView.class);
    viewIvPortrait = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_info, "field 'mTvInfo' and method 'onClick'");
    target.mTvInfo = Utils.castView(view, R.id.tv_info, "field 'mTvInfo'", TextView.class);
    viewTvInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onClick'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    viewTvName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Click-only views are kept in fields so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.tv_record, "method 'onClick'");
    viewTvRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recommend, "method 'onClick'");
    viewLlRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_suggest, "method 'onClick'");
    viewLlSuggest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kefu, "method 'onClick'");
    viewLlKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "method 'onClick'");
    viewLlSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_family, "method 'onClick'");
    viewTvFamily = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_us, "method 'onClick'");
    viewLlAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Reads and nulls target before anything else, so a second call throws instead of clearing views
   * twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    GlhMeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields stops it from holding the destroyed view tree.
    target.ivUpdate = null;
    target.ivNotify = null;
    target.ivPortrait = null;
    target.mTvInfo = null;
    target.tvName = null;

    // Listeners are removed before the references are dropped: each anonymous listener captures
    // target, so a listener left on a view would keep the fragment reachable from that view.
    viewIvNotify.setOnClickListener(null);
    viewIvNotify = null;
    viewIvPortrait.setOnClickListener(null);
    viewIvPortrait = null;
    viewTvInfo.setOnClickListener(null);
    viewTvInfo = null;
    viewTvName.setOnClickListener(null);
    viewTvName = null;
    viewTvRecord.setOnClickListener(null);
    viewTvRecord = null;
    viewLlRecommend.setOnClickListener(null);
    viewLlRecommend = null;
    viewLlSuggest.setOnClickListener(null);
    viewLlSuggest = null;
    viewLlKefu.setOnClickListener(null);
    viewLlKefu = null;
    viewLlSetting.setOnClickListener(null);
    viewLlSetting = null;
    viewTvFamily.setOnClickListener(null);
    viewTvFamily = null;
    viewLlAboutUs.setOnClickListener(null);
    viewLlAboutUs = null;
  }
}
