/*
 * Shows the latest daily health report for the signed-in account and a grid of eight measures the
 * user can tap to enter or review data. onCreate binds the views, builds the grid, and reads the
 * caller tag and family member from the intent. onResume then fetches the report into the text
 * panel and sets whether the personal section shows, based on that tag. Grid taps go to
 * onItemClick, which uses the same tag and the login state to choose the next screen.
 */
package com.misarix.sy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misarix.sy.R;
import com.misarix.sy.adapter.DailyMonitorAdapter;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.manager.AccountManager;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.pojo.responsebody.DailyMonitorReportResponse;
import com.misarix.sy.util.ToastUtils;

import java.io.Serializable;

import retrofit2.Response;

/**
 * Implements the adapter's click listener so each grid cell reports its index through onItemClick.
 */
public class DailyMonitorActivity extends BaseUiActivity implements DailyMonitorAdapter.OnRecyclerViewItemClickListener {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_blood)
    TextView tvBlood;
    @BindView(R.id.tv_blood_sugar)
    TextView tvBloodSugar;
    @BindView(R.id.tv_blood_oxygen)
    TextView tvBloodOxygen;
    @BindView(R.id.tv_height_weight)
    TextView tvHeightWeight;
    @BindView(R.id.tv_ecg)
    TextView tvEcg;
    @BindView(R.id.tv_temperature)
    TextView tvTemperature;
    /**
     * Container for the user's own data. onResume and onItemClick show or hide it according to
     * fromWhere.
     */
    @BindView(R.id.ll_myself)
    LinearLayout llMyself;


    /**
     * Caller tag from the intent. "mainFragment" and "familyCircleMyself" mean the user's own
     * record and "familyCircleFamily" means a family member's. Any other value, including null,
     * leaves llMyself as the layout set it and sends grid taps to the login screen.
     */
    private String fromWhere;
    /**
     * Not read here. It is passed unchanged to HistoryInfoActivity under the same extra key.
     */
    private Serializable family;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_daily_monitor);

        // Binding must follow setContentView because the lookup searches the content view.
        // initRecycView uses recyclerView, so it must come after binding.
        ButterKnife.bind(this);

        initRecycView();

        // These extras can be read after the grid is built because cell clicks cannot be delivered
        // until onCreate has returned.
        fromWhere = getIntent().getStringExtra("fromWhere");

        family = getIntent().getSerializableExtra("FamilyListResponse.ListBean");

    }

    @Override
    public void setTitle(TextView mTitle) {
        mTitle.setText("日常监测");
    }

    private void initRecycView() {

        // images and title are parallel arrays: index i pairs icon i with label i. The adapter
        // reports that same index back as the click position. Eight cells in four columns give two
        // rows.
        int[] images = {R.mipmap.commom_icon_bloodpressure_n,
                R.mipmap.commom_icon_height_n,
                R.mipmap.common_icon_glu_n,
                R.mipmap.common_icon_waist_n,
                R.mipmap.common_icon_weight_n,
                R.mipmap.common_icon_temperature_n,
                R.mipmap.common_icon_ecg_n,
                R.mipmap.common_icon_bloodoxygen_n,};
        String[] title = {"血压", "身高", "血糖", "腰围", "体重", "体温", "心率", "血氧",};

        GridLayoutManager localGridLayoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(localGridLayoutManager);
        recyclerView.setAdapter(new DailyMonitorAdapter(this, images,title,this));

    }

    @Override
    protected void onResume() {
        super.onResume();


        // Runs on every resume, so coming back from a data-entry screen reloads the report.
        initData();

        // For example, "familyCircleFamily" hides the section but keeps its space, because it uses
        // INVISIBLE rather than GONE. Unmatched tags change nothing.
        if ("mainFragment".equals(fromWhere) || "familyCircleMyself".equals(fromWhere)) {
            llMyself.setVisibility(View.VISIBLE);
        } else if ("familyCircleFamily".equals(fromWhere)) {
            llMyself.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onItemClick(int position) {

        // Login is checked on every tap. The position is put as an int under "fromWhere", so
        // tapping the third cell sends 2.
        if (AccountManager.getInstance().isLogin()
                && ("mainFragment".equals(fromWhere) || "familyCircleMyself".equals(fromWhere))) {
            llMyself.setVisibility(View.VISIBLE);
            Intent intent = new Intent(this, DataInputActivity.class);
            intent.putExtra("fromWhere", position);
            startActivity(intent);
        } else if (AccountManager.getInstance().isLogin() && "familyCircleFamily".equals(fromWhere)) {
            llMyself.setVisibility(View.INVISIBLE);
            Intent intent = new Intent(this, HistoryInfoActivity.class);
            intent.putExtra("fromWhere", position);
            intent.putExtra("FamilyListResponse.ListBean", family);
            startActivity(intent);
        } else {
            ToastUtils.Tip("您还未登录，请先登录");
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
    }


    /**
     * The request is keyed by the current account's user id, and the parsed body arrives in
     * setDate.
     */
    private void initData() {
        HttpHelper.getInstance().getDailyMonitorReport(AccountManager.getInstance().getAccount().getUserId()).enqueue(new HTCallback<DailyMonitorReportResponse>() {
            @Override
            public void setDate(Response<BaseResponse<DailyMonitorReportResponse>> response) {
                DailyMonitorReportResponse data = response.body().getData();
                // Each section is written only when the report contains it. An absent section
                // leaves that view showing whatever text it had before.
                if (data.getRecordSelfPressure() != null) {
                    tvBlood.setText("收缩压(mmHg):" + data.getRecordSelfPressure().getSystolicPressure() +
                            "  舒张压(mmHg):" + data.getRecordSelfPressure().getDiastolicPressure() +
                            "\n检查结果:" + data.getRecordSelfPressure().getResult());
                }

                if (data.getRecordSelfSugar() != null) {
                    // Builds one line per reading: the seven readings of the day in fixed order,
                    // then the overall result.
                    tvBloodSugar.setText("血糖(mmol/L):" + data.getRecordSelfSugar().getBreakfastBefore() + "       测量时间: 早餐前空腹 \n" +
                            "血糖(mmol/L):" + data.getRecordSelfSugar().getBreakfastAfter() + "       测量时间: 早餐后 \n" +
                            "血糖(mmol/L):" + data.getRecordSelfSugar().getLunchBefore() + "       测量时间: 午餐前 \n" +
                            "血糖(mmol/L):" + data.getRecordSelfSugar().getLunchAfter() + "       测量时间: 午餐后 \n" +
                            "血糖(mmol/L):" + data.getRecordSelfSugar().getDinnerBefore() + "       测量时间: 晚餐前 \n" +
                            "血糖(mmol/L):" + data.getRecordSelfSugar().getDinnerAfter() + "       测量时间: 晚餐后 \n" +
                            "血糖(mmol/L):" + data.getRecordSelfSugar().getSleepBefore() + "       测量时间: 睡前 " +
                            "\n检查结果:" + data.getRecordSelfSugar().getResult());
                }


                if (data.getRecordSelfOxygen() != null) {
                    tvBloodOxygen.setText("血氧(%):" + data.getRecordSelfOxygen().getBloodOxygen() +
                            "\n检查结果:" + data.getRecordSelfOxygen().getResult());
                }
                if (data.getRecordSelfBmi() != null) {
                    tvHeightWeight.setText("身高(cm):" + data.getRecordSelfBmi().getHeight() + "  体重(kg): " + data.getRecordSelfBmi().getWeight() +
                            "\n检查结果:" + data.getRecordSelfBmi().getResult());
                }

                if (data.getRecordSelfEcg() != null) {
                    tvEcg.setText("心率(bpm):" + data.getRecordSelfEcg().getEcg() +
                            "\n检查结果:" + data.getRecordSelfEcg().getResult());
                }

                if (data.getRecordSelfTemperature() != null) {
                    tvTemperature.setText("体温(℃):" + data.getRecordSelfTemperature().getTemperature() +
                            "\n检查结果:" + data.getRecordSelfTemperature().getResult());
                }

                // Concatenating with "" turns createTime into text whatever its type.
                tvDate.setText("" +  data.getCreateTime());
            }

            // Failures are not shown to the user, and the views keep their previous contents.
            @Override
            public void setErrorMessage(String error_message) {

            }
        });
    }
}
