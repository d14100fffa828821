/*
 * Shows a fixed measurement-guide page: it sets the title and inflates its layout, with no data
 * loading or click handling.
 */
package com.misarix.sy.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.misarix.sy.R;

public class HypertensionNoticeActivity extends BaseUiActivity {
    @Override
    public void setTitle(TextView tvTitle) {
        tvTitle.setText("测量指导");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_hypertension_notice);
    }
}
