/*
 * Binds DevelopmentingActivity's title TextView and parent RelativeLayout from its layout, and
 * routes clicks on iv_back to the activity's no-argument onClick(). unbind() later clears both
 * fields and the listener. The constructor must run after the content view is set, as each lookup
 * throws when the ID is missing or has another view type.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;

public class DevelopmentingActivity_ViewBinding implements Unbinder {
    private DevelopmentingActivity target;
    /**
     * Kept only so unbind() can remove the back icon's listener.
     */
    private View ivBackView;

    @UiThread
    public DevelopmentingActivity_ViewBinding(DevelopmentingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DevelopmentingActivity_ViewBinding(final DevelopmentingActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The target method takes no View, so the clicked view is not passed on.
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DevelopmentingActivity target = this.target;
        // A second unbind() finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rlParent = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
