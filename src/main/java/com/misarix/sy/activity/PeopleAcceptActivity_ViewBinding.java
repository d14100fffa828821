/*
 * Connects PeopleAcceptActivity's annotated fields to views found under a root view, and sends
 * clicks on the select row, the refuse button and the accept button to the activity's onClick. The
 * portrait, the texts and the switch are bound without listeners. unbind nulls every field and
 * removes the three listeners, and it throws if called a second time.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;
import com.kyleduo.switchbutton.SwitchButton;

public class PeopleAcceptActivity_ViewBinding implements Unbinder {
    private PeopleAcceptActivity target;

    /**
     * These fields hold the three clickable views so unbind can remove their listeners after the
     * activity's own fields are cleared.
     */
    private View view2131361930;
    private View view2131361947;
    private View view2131362681;

    @UiThread
    public PeopleAcceptActivity_ViewBinding(PeopleAcceptActivity target) {
        // Takes the window's decor view as the root, so it must run after the activity has set its
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PeopleAcceptActivity_ViewBinding(final PeopleAcceptActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view has a different type. The
        // description string names the field in that error.
        target.ivPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'ivPortrait'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
        target.tvCallSelected = Utils.findRequiredViewAsType(source, R.id.tv_call_selected, "field 'tvCallSelected'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_select, "field 'rlSelect' and method 'onClick'");
        target.rlSelect = Utils.castView(view, R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
        view2131362681 = view;
        // All three listeners forward to the same onClick, which branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The switch has no listener. Its checked state is read only when a reply is sent.
        target.sb = Utils.findRequiredViewAsType(source, R.id.sb, "field 'sb'", SwitchButton.class);
        view = Utils.findRequiredView(source, R.id.btn_refuse, "field 'btnRefuse' and method 'onClick'");
        target.btnRefuse = Utils.castView(view, R.id.btn_refuse, "field 'btnRefuse'", Button.class);
        view2131361947 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_accept, "field 'btnAccept' and method 'onClick'");
        target.btnAccept = Utils.castView(view, R.id.btn_accept, "field 'btnAccept'", Button.class);
        view2131361930 = view;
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
        // The target is nulled before anything else, so a repeated unbind fails at the check above
        // instead of touching cleared fields.
        PeopleAcceptActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivPortrait = null;
        target.tvName = null;
        target.tvDes = null;
        target.tvCallSelected = null;
        target.rlSelect = null;
        target.sb = null;
        target.btnRefuse = null;
        target.btnAccept = null;

        view2131362681.setOnClickListener(null);
        view2131362681 = null;
        view2131361947.setOnClickListener(null);
        view2131361947 = null;
        view2131361930.setOnClickListener(null);
        view2131361930 = null;
    }
}
