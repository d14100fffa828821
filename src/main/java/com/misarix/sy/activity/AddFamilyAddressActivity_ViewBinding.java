/*
 * Binds AddFamilyAddressActivity's street label and address field from its view tree and sends
 * clicks on the street label to onViewClicked through a debouncing listener. unbind clears those
 * fields and the listener, and a second call throws.
 */
package com.misarix.sy.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;
import com.misarix.sy.base.GlhBaseTitleActivity_ViewBinding;

public class AddFamilyAddressActivity_ViewBinding extends GlhBaseTitleActivity_ViewBinding {
    private AddFamilyAddressActivity target;

    /**
     * Kept so unbind can detach the click listener after the activity's field is cleared.
     */
    private View viewStreet;

    @UiThread
    public AddFamilyAddressActivity_ViewBinding(AddFamilyAddressActivity target) {
        // Uses the window's decor view as the root in which the ids are searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddFamilyAddressActivity_ViewBinding(final AddFamilyAddressActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The same view becomes both the mTvStreet field and the click source; the description
        // string is what Butter Knife reports if the id is missing.
        view = Utils.findRequiredView(source, R.id.tv_street, "field 'mTvStreet' and method 'onViewClicked'");
        target.mTvStreet = Utils.castView(view, R.id.tv_street, "field 'mTvStreet'", TextView.class);
        viewStreet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mEdAddress = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'mEdAddress'", EditText.class);
    }

    @Override
    public void unbind() {
        AddFamilyAddressActivity target = this.target;
        // The target doubles as the bound flag: it is nulled before anything else so a repeated
        // unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvStreet = null;
        target.mEdAddress = null;

        viewStreet.setOnClickListener(null);
        viewStreet = null;

        super.unbind();
    }
}
