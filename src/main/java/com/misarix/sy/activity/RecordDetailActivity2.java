/*
 * Shows a strip of records fetched from the server and the selected record's number and name.
 * onCreate starts the request. When it succeeds, the list is stored and one date chip per record
 * is built into a horizontal layout, with the first chip selected. Tapping a chip moves the
 * highlight and updates chooseIndex and the header. Two of the eight bound rows open detail
 * screens for the chosen record and the others do nothing. records, chooseIndex and ll are shared
 * between the callback, the chip listeners and onViewClicked.
 */
package com.misarix.sy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.sy.R;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.pojo.bean.Record;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.DensityUtils;

import java.util.List;

import retrofit2.Response;

public class RecordDetailActivity2 extends BaseUiActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_record_number)
    TextView tvRecordNumber;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;

    /**
     * Stays -1 until the first chip is built. After that it always holds a valid index into
     * records.
     */
    private int chooseIndex = -1;
    private LinearLayout ll;
    /**
     * Remains null until the request succeeds. onViewClicked does nothing while it is null or
     * empty.
     */
    private List<Record> records = null;

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText("报告列表");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_detail_2);
        ButterKnife.bind(this);

        initllHorizontalScrollView();
    }

    private void initllHorizontalScrollView() {

        HttpHelper.getInstance().getRecords("5").enqueue(new HTCallback<List<Record>>() {
            @Override
            public void setDate(Response<BaseResponse<List<Record>>> response) {
                // The stored list drives both the chips and later row clicks, so it is set before
                // fillData reads it.
                records = response.body().getData();
                fillData();
            }

            @Override
            public void setErrorMessage(String message) {

            }

            private void fillData() {

                /*填充水平scrollView的内容*/
                ll = new LinearLayout(RecordDetailActivity2.this);
                // Wraps the chips in one horizontal row with a 10dp right margin, converted to
                // pixels.
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params2.rightMargin = DensityUtils.dip2px(RecordDetailActivity2.this, 10);

                ll.setGravity(Gravity.CENTER);
                ll.setOrientation(LinearLayout.HORIZONTAL);
                ll.setLayoutParams(params2);


                // An empty list builds an empty strip and leaves chooseIndex at -1 and the header
                // unchanged.
                for (int i = 0; i < records.size(); i++) {

                    View dateItemView = View.inflate(RecordDetailActivity2.this, R.layout.item_ll_horizontal_scroll, null);
                    // The index is stored as a string tag and parsed back on click. For example,
                    // the third chip carries "2", so tapping it sets chooseIndex to 2.
                    dateItemView.setTag(i + "");
                    TextView tvDate = (TextView) dateItemView.findViewById(R.id.tv);
                    tvDate.setText(records.get(i).getDays());

                    // The first chip starts selected so the header shows record 0 before any tap.
                    if (i == 0) {
                        isViewSelect(tvDate, true);
                        RecordDetailActivity2.this.chooseIndex = 0;
                        tvRecordNumber.setText("档案编号：" + records.get(chooseIndex).getCode());
                        tvName.setText("姓名：" + records.get(chooseIndex).getName());
                    } else {
                        isViewSelect(tvDate, false);
                    }
                    ll.addView(dateItemView);

                    dateItemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Every chip is reset first and then only the tapped one is
                            // highlighted, so exactly one chip shows as selected.
                            for (int j = 0; j < ll.getChildCount(); j++) {
                                TextView childAt = (TextView) ll.getChildAt(j).findViewById(R.id.tv);
                                isViewSelect(childAt, false);
                            }
                            TextView tv = (TextView) view.findViewById(R.id.tv);
                            isViewSelect(tv, true);
                            chooseIndex = Integer.parseInt(view.getTag().toString());
                            tvRecordNumber.setText("档案编号：" + records.get(chooseIndex).getCode());
                            tvName.setText("姓名：" + records.get(chooseIndex).getName());

                        }
                    });
                }
                // A HorizontalScrollView accepts a single direct child, so all chips go inside ll
                // and only ll is added.
                horizontalScrollView.addView(ll);
            }


        });
    }


    /**
     * true applies the teal background and text colour of the selected chip. false applies the
     * grey background and assist text colour.
     */
    private void isViewSelect(TextView textView, Boolean bool) {
        if (bool) {
            textView.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_10dp_e9f6f7_bg));
            textView.setTextColor(ContextCompat.getColor(this, R.color._3ab0bb));

        } else {
            textView.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_10dp_f8f8f8_bg));
            textView.setTextColor(ContextCompat.getColor(this, R.color.text_assist));
        }

    }


    @OnClick({R.id.ll_personal_info, R.id.ll_health_check_up, R.id.ll_child_health, R.id.ll_pregnant_health, R.id.ll_vaccinate, R.id.ll_hypertension_follow_up, R.id.ll_t2dm_follow_up, R.id.ll_holergasia_follow_up})
    public void onViewClicked(View view) {
        // Rows are ignored until at least one record exists. This also keeps chooseIndex from
        // being -1 in the lookups below.
        if (records == null || records.size() == 0) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_personal_info:

                Intent intent = new Intent(RecordDetailActivity2.this, PersonInfoActivity.class);
                // Both detail screens receive the chosen record's unumber under the "nnid" key.
                intent.putExtra("nnid", records.get(chooseIndex).getUnumber());
                startActivity(intent);

                break;
            case R.id.ll_health_check_up:

                Intent intent1 = new Intent(RecordDetailActivity2.this, HealthTableActivity.class);
                intent1.putExtra("nnid", records.get(chooseIndex).getUnumber());
                startActivity(intent1);

                break;

            // The other six bound rows reach this branch and take no action.
            default:

                break;
        }

    }


}
