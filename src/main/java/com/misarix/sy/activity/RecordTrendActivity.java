/*
 * Hosts a RecordTrendFragment in the fragment container. It passes the intent's "POSITION" int, or
 * 0 when absent, to the fragment as an argument under the same key.
 */
package com.misarix.sy.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import com.misarix.sy.R;
import com.misarix.sy.fragment.RecordTrendFragment;

public class RecordTrendActivity extends BaseUiActivity {
    /**
     * Read from the intent on every creation, including recreation.
     */
    int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_trend);
        position = getIntent().getIntExtra("POSITION", 0);

        // After recreation the fragment manager restores the existing fragment, so returning here
        // avoids adding a second copy on top.
        if (savedInstanceState != null) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        RecordTrendFragment fragment = new RecordTrendFragment();
        Bundle arg = new Bundle();
        // The fragment reads its position from its arguments, which survive recreation along with
        // the fragment.
        arg.putInt("POSITION", position);
        fragment.setArguments(arg);
        transaction.add(R.id.fragment_container, fragment);
        transaction.commit();
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText("趋势");
    }
}
