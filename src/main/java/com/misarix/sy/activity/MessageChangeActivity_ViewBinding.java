/*
 * Connects MessageChangeActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's fields, and attaches debounced click listeners that route the two
 * message rows and the add row to onViewClicked. unbind reverses this by clearing the fields and
 * listeners, and it may be called only once.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;
import com.misarix.sy.widget.BadgeView;

public class MessageChangeActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which marks the bindings as already released.
     */
    private MessageChangeActivity target;

    /**
     * view2131362660, view2131362661 and view2131362624 keep the views bound to rl_message_item_1,
     * rl_message_item_2 and rl_add, so that unbind can detach their click listeners.
     */
    private View view2131362660;
    private View view2131362661;
    private View view2131362624;

    @UiThread
    public MessageChangeActivity_ViewBinding(MessageChangeActivity target) {
        // The activity's decor view is the root searched, so the content view must be set before
        // binding, as onCreate does before calling ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageChangeActivity_ViewBinding(final MessageChangeActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws with the quoted field name if the id is missing from the layout or
        // the view has the wrong type.
        target.ivIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_icon_1, "field 'ivIcon1'", ImageView.class);
        target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name_1, "field 'tvName1'", TextView.class);
        target.tvMessage1 = Utils.findRequiredViewAsType(source, R.id.tv_message_1, "field 'tvMessage1'", TextView.class);
        target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time_1, "field 'tvTime1'", TextView.class);
        target.bvNotify1 = Utils.findRequiredViewAsType(source, R.id.bv_notify_1, "field 'bvNotify1'", BadgeView.class);
        target.ivIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_icon_2, "field 'ivIcon2'", ImageView.class);
        target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name_2, "field 'tvName2'", TextView.class);
        target.tvMessage2 = Utils.findRequiredViewAsType(source, R.id.tv_message_2, "field 'tvMessage2'", TextView.class);
        target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time_2, "field 'tvTime2'", TextView.class);
        target.bvNotify2 = Utils.findRequiredViewAsType(source, R.id.bv_notify_2, "field 'bvNotify2'", BadgeView.class);
        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
        target.tvUsed = Utils.findRequiredViewAsType(source, R.id.tv_used, "field 'tvUsed'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_message_item_1, "method 'onViewClicked'");
        view2131362660 = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not start
        // the same screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_message_item_2, "method 'onViewClicked'");
        view2131362661 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_add, "method 'onViewClicked'");
        view2131362624 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageChangeActivity target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon1 = null;
        target.tvName1 = null;
        target.tvMessage1 = null;
        target.tvTime1 = null;
        target.bvNotify1 = null;
        target.ivIcon2 = null;
        target.tvName2 = null;
        target.tvMessage2 = null;
        target.tvTime2 = null;
        target.bvNotify2 = null;
        target.lv = null;
        target.tvUsed = null;

        // Detaching the listeners removes their references to the activity held through target.
        view2131362660.setOnClickListener(null);
        view2131362660 = null;
        view2131362661.setOnClickListener(null);
        view2131362661 = null;
        view2131362624.setOnClickListener(null);
        view2131362624 = null;
    }
}
