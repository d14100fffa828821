/*
 * Connects AddBabyInfoActivity to its layout: the constructor looks up each required id under the
 * source view, casts it into the activity's field and attaches a debounced click listener that
 * passes the clicked view to onViewClicked. iv_back and btn_save get listeners but no fields,
 * while et_name gets a field but no listener. The stored views let unbind detach every listener
 * and clear the activity's fields.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class AddBabyInfoActivity_ViewBinding implements Unbinder {
  private AddBabyInfoActivity target;

  private View ivPicView;

  private View tv1View;

  private View tv2View;

  private View ivBackView;

  private View btnSaveView;

  @UiThread
  public AddBabyInfoActivity_ViewBinding(AddBabyInfoActivity target) {
    // With no source given, the window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBabyInfoActivity_ViewBinding(final AddBabyInfoActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the layout lacks the id; the text names the field and method that needed it for the
    // error message.
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'onViewClicked'");
    target.ivPic = Utils.castView(view, R.id.iv_pic, "field 'ivPic'", RoundedImageView.class);
    ivPicView = view;
    // The debounced listener drops repeated taps that come in too fast, so one tap does not run a
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv_1, "field 'tv1'", TextView.class);
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv_2, "field 'tv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    btnSaveView = view;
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
    AddBabyInfoActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of touching views
    // that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.etName = null;
    target.tv1 = null;
    target.tv2 = null;

    // Removing listeners stops the views from calling back into the activity after unbind.
    ivPicView.setOnClickListener(null);
    ivPicView = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
