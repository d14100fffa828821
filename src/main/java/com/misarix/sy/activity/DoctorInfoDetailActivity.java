/*
 * Shows one doctor's profile. init reads an AllInDoctor from the intent extra "data", keeps its id
 * and diseaseOrderId, queues a detail request for that id and gives both lists empty adapters.
 * When the response arrives, setDataView replaces the doctor field with the fetched object and
 * fills the header texts, the service rows and the review list. onViewClicked passes the current
 * doctor, or just its id, to other screens. The order id saved in init is written back onto the
 * doctor before the consult screen opens, because the fetched object has replaced the one from the
 * intent.
 */
package com.misarix.sy.activity;

import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.misarix.sy.R;
import com.misarix.sy.adapter.DoctorInfoDetailScoreAdapter;
import com.misarix.sy.adapter.DoctorInfoDetailServiceAdapter;
import com.misarix.sy.base.GlhBaseTitleActivity;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.pojo.bean.DoctorDetailService;
import com.misarix.sy.pojo.responsebody.AllInDoctor;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.ImageUtils;
import com.misarix.sy.util.JumpUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * 医生详情界面
 */
public class DoctorInfoDetailActivity extends GlhBaseTitleActivity {

    @BindView(R.id.iv_icon)
    RoundedImageView mIvIcon;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_department)
    TextView mTvDepartment;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_title)
    LinearLayout mLlTitle;
    @BindView(R.id.tv_hospital)
    TextView mTvHospital;
    @BindView(R.id.tv_work_hospital)
    TextView mTvWorkHospital;
    @BindView(R.id.cl_info)
    ConstraintLayout mClInfo;
    @BindView(R.id.tv_service_num)
    TextView mTvServiceNum;
    @BindView(R.id.tv_service_title)
    TextView mTvServiceTitle;
    @BindView(R.id.guidelineLeft)
    Guideline mGuidelineLeft;
    @BindView(R.id.tv_score_num)
    TextView mTvScoreNum;
    @BindView(R.id.tv_score_title)
    TextView mTvScoreTitle;
    @BindView(R.id.guidelineRight)
    Guideline mGuidelineRight;
    @BindView(R.id.tv_time_num)
    TextView mTvTimeNum;
    @BindView(R.id.tv_time_title)
    TextView mTvTimeTitle;
    @BindView(R.id.tv_good_at)
    TextView mTvGoodAt;
    @BindView(R.id.recyclerView_service)
    RecyclerView mRecyclerViewService;
    @BindView(R.id.recyclerView_score)
    RecyclerView mRecyclerViewScore;
    @BindView(R.id.tv_noscore)
    TextView mTvNoScore;
    @BindView(R.id.tv_more_score)
    TextView mTvMoreScore;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.tv_online)
    TextView mTvOnline;

    /**
     * Taken from the intent's doctor. It is used for the detail request and passed on to the
     * evaluation list.
     */
    private long doctorId;
    /**
     * Kept apart from doctor because the callback replaces doctor with the fetched object, and the
     * order id is needed later in onViewClicked.
     */
    private long diseaseOrderId;
    private AllInDoctor doctor;

    /**
     * Rows shown by the service adapter; setDataView appends to this list and then hands it to the
     * adapter.
     */
    private List<DoctorDetailService> mDoctorDetailServiceList = new ArrayList<>();
    private DoctorInfoDetailServiceAdapter mDoctorInfoDetailServiceAdapter;
    private DoctorInfoDetailScoreAdapter mDoctorInfoDetailScoreAdapter;
    /**
     * Reviews from the most recent response; null or empty switches the screen to its no-review
     * state.
     */
    private List<AllInDoctor.DiseaseOrderAppraiseListBean> diseaseOrderAppraiseList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doctor_info_detail;
    }

    @Override
    protected void init() {
        super.init();
        titleTv.setText("医生详情");
        doctor = (AllInDoctor) getIntent().getSerializableExtra("data");
        // Without the extra, no request is made and no adapters are set, so doctor stays null and
        // the info and confirm clicks do nothing; the more-reviews click still opens with doctorId
        // 0.
        if (doctor == null) {
            return;
        }
        doctorId = doctor.id;
        diseaseOrderId = doctor.diseaseOrderId;
        // enqueue only queues the call, so initView still runs before setDataView reaches the
        // adapters it needs.
        getDoctorDetail();
        initView();
    }

    private void initView() {
        // Both adapters start with no data; setNewData fills them when the response arrives.
        mDoctorInfoDetailServiceAdapter = new DoctorInfoDetailServiceAdapter(null);
        mRecyclerViewService.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewService.setAdapter(mDoctorInfoDetailServiceAdapter);

        mDoctorInfoDetailScoreAdapter = new DoctorInfoDetailScoreAdapter(null);
        mRecyclerViewScore.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewScore.setAdapter(mDoctorInfoDetailScoreAdapter);
    }

    private void getDoctorDetail() {
        HttpHelper.getInstance().allinDoctorDetail(doctorId).enqueue(new HTCallback<AllInDoctor>() {
            @Override
            public void setDate(Response<BaseResponse<AllInDoctor>> response) {
                // From here on, clicks forward the fetched doctor rather than the one passed in
                // the intent.
                doctor = response.body().getData();
                setDataView(doctor);
            }

            @Override
            public void setErrorMessage(String errMessage) {

            }
        });
    }

    /**
     * 设置数据
     */
    private void setDataView(AllInDoctor data) {
        ImageUtils.getInstance().loadPortrait(_mActivity, data.headImg, mIvIcon);
        mTvName.setText(data.name);
        mTvDepartment.setText(data.departmentName);
        mTvTitle.setText(data.professName);
        mTvHospital.setText(data.hospitalName);
        // Unlike mTvHospital, this label puts a fixed prefix before the same hospital name.
        mTvWorkHospital.setText("执业医院：" + data.hospitalName);
        // Numbers get unit suffixes, e.g. serviceNum 120 shows "120人", rate 98 shows "98%" and
        // responseTime 15 shows "15分钟".
        mTvServiceNum.setText(data.serviceNum + "人");
        mTvScoreNum.setText(data.rate + "%");
        mTvTimeNum.setText(data.responseTime + "分钟");
        mTvGoodAt.setText(data.domain);
        // The badge is shown only when onlineStatus is exactly 1; any other value hides it.
        if (data.onlineStatus == 1) {
            mTvOnline.setVisibility(View.VISIBLE);
        } else {
            mTvOnline.setVisibility(View.GONE);
        }

        diseaseOrderAppraiseList = data.diseaseOrderAppraiseList;
        List<AllInDoctor.DoctorServiceListBean> doctorServiceList = data.doctorServiceList;
        // One service produces one row; two or more produce rows for the first two. A null or
        // empty list leaves the adapter untouched.
        if (doctorServiceList != null && doctorServiceList.size() > 0) {
            if (doctorServiceList.size() == 1) {
                // Name and price come from the server item; the icon and the three description
                // lines are fixed in code for each position.
                mDoctorDetailServiceList.add(new DoctorDetailService(R.mipmap.doctor_detail_call, doctorServiceList.get(0).name, doctorServiceList.get(0).price, "可通过图文在线1对1和医生咨询问诊", "1次咨询时效为48小时", "电话未接通可退款"));
            } else if (doctorServiceList.size() >= 2) {
                mDoctorDetailServiceList.add(new DoctorDetailService(R.mipmap.doctor_detail_call, doctorServiceList.get(0).name, doctorServiceList.get(0).price, "可通过图文在线1对1和医生咨询问诊", "1次咨询时效为48小时", "电话未接通可退款"));
                mDoctorDetailServiceList.add(new DoctorDetailService(R.mipmap.doctor_detail_chat, doctorServiceList.get(1).name, doctorServiceList.get(1).price, "以电话形式和医生沟通", "1次咨询时效为48小时", "医生未回复问题可退款"));
            }
            // Only reached with at least one service, so the adapter is refreshed only when there
            // are rows to add.
            mDoctorInfoDetailServiceAdapter.setNewData(mDoctorDetailServiceList);
        }


        // A non-empty list shows the reviews and the more link and hides the empty text; otherwise
        // the reverse.
        if (diseaseOrderAppraiseList != null && diseaseOrderAppraiseList.size() > 0) {
            mDoctorInfoDetailScoreAdapter.setNewData(diseaseOrderAppraiseList);
            mTvNoScore.setVisibility(View.GONE);
            mRecyclerViewScore.setVisibility(View.VISIBLE);
            mTvMoreScore.setVisibility(View.VISIBLE);
        } else {
            mTvNoScore.setVisibility(View.VISIBLE);
            mRecyclerViewScore.setVisibility(View.GONE);
            mTvMoreScore.setVisibility(View.GONE);
        }
    }

    /**
     * All three ids route to this one method, which switches on the clicked view's id.
     */
    @OnClick({R.id.cl_info, R.id.tv_confirm, R.id.tv_more_score})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_info:
                if (doctor != null) {
                    JumpUtils.toActivity(_mActivity, DoctorPrivateInfoActivity.class, doctor);
                }
                break;
            case R.id.tv_confirm:
                if (doctor != null) {
                    // Restores the order id from the intent onto the doctor, which may be the
                    // fetched object, before it is passed to the consult screen.
                    doctor.diseaseOrderId = diseaseOrderId;
                    JumpUtils.toActivity(_mActivity, OrderDoctorOnlineConsultActivity.class, doctor);
                }
                break;
            case R.id.tv_more_score:
                // Needs only the id, so unlike the other two cases it does not check doctor; the
                // id is boxed to a Long for the extra.
                JumpUtils.toActivity(_mActivity, UserEvaluationListActivity.class, Long.valueOf(doctorId));
                break;
        }
    }
}
