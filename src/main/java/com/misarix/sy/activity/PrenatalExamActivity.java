/*
 * Lists the prenatal check schedule for the pregnancy id passed in the intent. onCreate sets up
 * the RecyclerView and its adapter once. onResume requests the checks again each time the screen
 * becomes visible and hands the returned list to the adapter.
 */
package com.misarix.sy.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misarix.sy.util.ToastUtils;
import com.misarix.sy.R;
import com.misarix.sy.adapter.PrenatalExamAdapter;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.pojo.bean.PregnantCheck;
import com.misarix.sy.pojo.responsebody.BaseResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Description: 产检时间表
 */
public class PrenatalExamActivity extends BaseUiActivity {

    @BindView(R.id.recyc)
    RecyclerView recyc;
    private PrenatalExamAdapter adapter;
    private int pregnantId;


    @Override
    public void setTitle(TextView titleView) {
        titleView.setText("产检时间表");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prenatal_exam);
        ButterKnife.bind(this);
        // Defaults to -1 when the extra is missing; the request is still sent with that value.
        pregnantId = getIntent().getIntExtra("pregnantId", -1);
        initRecyc();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list after returning from another screen; the
        // adapter already exists because onCreate runs first.
        initData();
    }

    private void initData() {

        HttpHelper.getInstance().getPregnantChecks(pregnantId).enqueue(new Callback<BaseResponse<List<PregnantCheck>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<PregnantCheck>>> call, Response<BaseResponse<List<PregnantCheck>>> response) {
                // An empty body keeps the current list; a failed request shows a load-failure
                // toast instead.
                if (response.body() == null) {
                    return;
                }
                List<PregnantCheck> data = response.body().getData();
                adapter.setDatas(data);
            }

            @Override
            public void onFailure(Call<BaseResponse<List<PregnantCheck>>> call, Throwable t) {
                ToastUtils.Tip("加载失败");
            }
        });
    }

    private void initRecyc() {
        recyc.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PrenatalExamAdapter(this);
        recyc.setAdapter(adapter);
    }
}
