/*
 * Static screen that inflates activity_notice and supplies its title text through the
 * setTitle(TextView) override.
 */
package com.misarix.sy.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.misarix.sy.R;

public class NoticeActivity extends BaseUiActivity {

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText("公告");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
    }
}
