/*
 * Hosts a single SuifangRecordFragment in the ll_fragment container and sets the screen title.
 */
package com.misarix.sy.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.misarix.sy.R;
import com.misarix.sy.adapter.SuifangAdapter;
import com.misarix.sy.fragment.SuifangRecordFragment;

public class SuifangRecordListActivity extends BaseUiActivity {

    SuifangAdapter adapter;

    @Override
    public void setTitle(TextView mTitle) {
        mTitle.setText("随访");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_suifang_list);
        SuifangRecordFragment orderFragment = new SuifangRecordFragment();
        Bundle bundle = new Bundle();
        // The fragment reads this "ID" value of 1 from its arguments.
        bundle.putInt("ID", 1);
        orderFragment.setArguments(bundle);
        // It is added only inside onCreate, with no saved-state check, so a recreated activity
        // runs this again.
        getSupportFragmentManager().beginTransaction().add(R.id.ll_fragment, orderFragment).commit();
    }
}
