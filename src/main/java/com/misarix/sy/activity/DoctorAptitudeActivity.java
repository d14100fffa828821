/*
 * Screen that only inflates its layout and, through the base class's setTitle hook, writes a fixed
 * title into the TextView it is given.
 */
package com.misarix.sy.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.misarix.sy.R;

/**
 * 描述：医生资质
 */
public class DoctorAptitudeActivity extends BaseUiActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_aptitude);
    }

    @Override
    public void setTitle(TextView tvTitle) {
        tvTitle.setText("医生资质");
    }

}
