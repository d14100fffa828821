/*
 * Shows the health-record menu. onCreate binds the views, makes two of the rows visible, reads the
 * "ID" extra and sets a fixed heading. Each of the three rows opens a different screen: patient
 * info, the daily test list, or EmptyActivity.
 */
package com.misarix.sy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.sy.R;
import com.misarix.sy.util.JumpUtils;

public class Record2Activity extends BaseUiActivity {


    @BindView(R.id.tv_who)
    TextView tvWho;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.ll_3)
    LinearLayout ll3;

    /**
     * Taken from the "ID" extra and passed on unchanged. It is null when the launching intent has
     * no such extra.
     */
    String id;
    private String fromWhere;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_2);
        ButterKnife.bind(this);


        // Both rows are forced visible in code regardless of their visibility in the layout.
        ll2.setVisibility(View.VISIBLE);
        ll3.setVisibility(View.VISIBLE);

        id = getIntent().getStringExtra("ID");
        tvWho.setText("我的健康档案");

    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText("健康档案");
    }

    /**
     * All three rows share this handler, which tells them apart by view id.
     */
    @OnClick({R.id.ll_1, R.id.ll_2, R.id.ll_3})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.ll_1: {
                // The first two rows forward the same id under the same "ID" key they were
                // launched with.
                Intent intent = new Intent(this, PatientInfoActivity.class);
                intent.putExtra("ID", id);
                startActivity(intent);
            }
            break;

            case R.id.ll_2: {
                Intent intent = new Intent(this, DailyTestListActivity.class);
                intent.putExtra("ID", id);
                startActivity(intent);
            }
            break;
            case R.id.ll_3:
                // The third row opens its screen without passing the id.
                JumpUtils.toActivity(Record2Activity.this, EmptyActivity.class);

                break;
            default:
                break;
        }
    }

}
