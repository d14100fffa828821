/*
 * Shows the user's latest health assessment, with abnormal items as tags in a list header and
 * suggestions as list rows. onCreate finds the empty-state views by hand, binds the rest, builds
 * the header and starts the request. A successful response stores the record id for the detail
 * screen and shows the content. A failed one hides the content and the history action and shows a
 * prompt that opens the hospital location screen. refresh repeats the same request.
 */
package com.misarix.sy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.sy.R;
import com.misarix.sy.adapter.HealthProjectDetailAdapter;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.manager.AccountManager;
import com.misarix.sy.pojo.bean.HealthAssess;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import retrofit2.Response;

public class HealthAssessActivity extends BaseUiNetActivity {
    @BindView(R.id.lv_advice)
    ListView lvAdvice;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    TagFlowLayout tag;
    HealthProjectDetailAdapter adviceAdapter;
    TextView tv_empty;
    /**
     * This is set only by a successful response and stays 0 until then.
     */
    long recordId;
    View empty;
    View rl_content;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_assess);

        empty = findViewById(R.id.rl_empty);
        tv_empty = (TextView) findViewById(R.id.tv_empty);
        rl_content = findViewById(R.id.rl_content);
        tv_empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HealthAssessActivity.this, HospitalLocationActivity.class));
            }
        });

        // The empty container starts hidden, and no later step in this class makes it visible.
        empty.setVisibility(View.GONE);
        ButterKnife.bind(this);
        tvTitle.setText("健康评估");
        tvRight.setText("历史");
        // The header is inflated without a parent and added before setAdapter, which older
        // ListView versions require.
        View headview = getLayoutInflater().inflate(R.layout.headview_health_assess, null);
        tag = (TagFlowLayout) headview.findViewById(R.id.tag);
        adviceAdapter = new HealthProjectDetailAdapter(this);
        lvAdvice.addHeaderView(headview);

        lvAdvice.setAdapter(adviceAdapter);
        initData();
    }

    @Override
    public void setTitle(TextView title) {
        title.setText("健康评估");
    }

    @OnClick({R.id.tv_right, R.id.ll_detail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_detail:
                Intent intent = new Intent(this, HealthRecordDetailActivity.class);
                // If the user taps before any data has arrived, the detail screen receives a
                // record id of 0.
                intent.putExtra("RECORDID", recordId);
                startActivity(intent);
                break;
            case R.id.tv_right:
                startActivity(new Intent(this, HistoryRecordActivity.class));
                break;

        }
    }

    void initData() {
        // The assessment is fetched for the current user id.
        HttpHelper.getInstance().getRecordEvalute(AccountManager.getInstance().getUserId()).enqueue(new HTCallback<HealthAssess>() {
            @Override
            public void setErrorMessage(String errormessage) {
                // tv_empty is made visible only here, on failure, and tapping it opens the
                // hospital location screen.
                rl_content.setVisibility(View.GONE);
                tv_empty.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.GONE);
            }

            @Override
            public void setDate(Response<BaseResponse<HealthAssess>> response) {
                // This assumes the response body and its data are non-null.
                recordId=response.body().getData().getRecordId();
                empty.setVisibility(View.GONE);
                tv_empty.setVisibility(View.GONE);
                tvRight.setVisibility(View.VISIBLE);
                rl_content.setVisibility(View.VISIBLE);
                // When the unusual list is null, the tag layout keeps whatever adapter it had
                // before.
                if (response.body().getData().getUnusuals() != null) {
                    tag.setAdapter(new TagAdapter<String>(response.body().getData().getUnusuals()) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            // Each abnormal item is shown in its own TextView inflated from
                            // item_abnormal_flowlayout.
                            TextView tv = (TextView) View.inflate(HealthAssessActivity.this, R.layout.item_abnormal_flowlayout, null);
                            tv.setText(s);
                            return tv;
                        }
                    });
                }
                // When the suggestion list is null, the advice rows are left unchanged.
                if (response.body().getData().getSuggests() != null)
                    adviceAdapter.setData(response.body().getData().getSuggests());
            }
        });
    }

    @Override
    public void refresh() {
        // A refresh runs the same request, so the visibility switches above run again.
        initData();
    }
}
