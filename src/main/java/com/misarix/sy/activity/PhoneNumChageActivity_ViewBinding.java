/*
 * Connects PhoneNumChageActivity's annotated view fields and its onClick handler to the views
 * under a root view, and undoes that in unbind. The single-argument constructor uses the activity
 * window's decor view as the root. Each required lookup carries a description that names the field
 * or method when a view is missing or has the wrong type. All three click sources forward to the
 * same onClick, which tells them apart by view id.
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

public class PhoneNumChageActivity_ViewBinding implements Unbinder {
  private PhoneNumChageActivity target;

  /**
   * The raw views are kept only so that unbind can detach their listeners.
   */
  private View viewFirstSend;

  private View viewSecondSend;

  private View viewCommit;

  @UiThread
  public PhoneNumChageActivity_ViewBinding(PhoneNumChageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneNumChageActivity_ViewBinding(final PhoneNumChageActivity target, View source) {
    this.target = target;

    View view;
    target.etFirstCode = Utils.findRequiredViewAsType(source, R.id.et_first_code, "field 'etFirstCode'", EditText.class);
    // The first send view is looked up once as a plain View and then cast, because it serves both
    // as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.tv_first_send, "field 'tvFirstSend' and method 'onClick'");
    target.tvFirstSend = Utils.castView(view, R.id.tv_first_send, "field 'tvFirstSend'", TextView.class);
    viewFirstSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etNewPhonenum = Utils.findRequiredViewAsType(source, R.id.et_new_phonenum, "field 'etNewPhonenum'", EditText.class);
    target.etSecondCode = Utils.findRequiredViewAsType(source, R.id.et_second_code, "field 'etSecondCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_second_send, "field 'tvSecondSend' and method 'onClick'");
    target.tvSecondSend = Utils.castView(view, R.id.tv_second_send, "field 'tvSecondSend'", TextView.class);
    viewSecondSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The commit button has no field in the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneNumChageActivity target = this.target;
    // Unbind works only once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFirstCode = null;
    target.tvFirstSend = null;
    target.etNewPhonenum = null;
    target.etSecondCode = null;
    target.tvSecondSend = null;

    // Removing the listeners drops the anonymous classes that hold the activity reference.
    viewFirstSend.setOnClickListener(null);
    viewFirstSend = null;
    viewSecondSend.setOnClickListener(null);
    viewSecondSend = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
