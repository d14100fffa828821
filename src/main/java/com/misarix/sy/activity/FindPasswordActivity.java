/*
 * Shows the find-password layout, binds its annotated views and sets the title text to 找回密码.
 */
package com.misarix.sy.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.sy.R;

public class FindPasswordActivity extends BaseUiActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_password);
        // The bind comes after setContentView, because the views to bind must already be in the
        // window.
        ButterKnife.bind(this);
    }

    @Override
    public void setTitle(TextView titleView) {
        titleView.setText("找回密码");
    }
}
