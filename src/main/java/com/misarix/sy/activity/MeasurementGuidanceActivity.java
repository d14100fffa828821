/*
 * Shows the measurement guidance layout under a fixed title.
 */
package com.misarix.sy.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.misarix.sy.R;

/**
 * @description 测量指导
 */
public class MeasurementGuidanceActivity extends BaseUiActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All content comes from the ac_measure_guidance layout; no views are bound or handled
        // here.
        setContentView(R.layout.ac_measure_guidance);
    }

    @Override
    public void setTitle(TextView tvTitle) {
        tvTitle.setText("测量指导");
    }
}
