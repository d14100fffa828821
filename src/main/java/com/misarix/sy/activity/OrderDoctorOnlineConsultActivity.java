/*
 * Shows an order confirmation screen for an online consultation with the doctor passed in the
 * intent. init reads the doctor, fills the doctor header and the service rows, then requests an
 * order preview whose reply fills the patient section. Tapping a service row sets checkPosition,
 * which the price label, the confirm guard and postOrder all read. Confirm builds an
 * InitOrderRequest from the chosen service, and when the server answers true it opens the pay
 * selection screen with that request. The info panel opens the doctor's private info screen with
 * the same doctor object.
 */
package com.misarix.sy.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.misarix.sy.R;
import com.misarix.sy.adapter.OrderDoctorServiceAdapter;
import com.misarix.sy.base.GlhBaseTitleActivity;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.http.RequestBodyUtils;
import com.misarix.sy.pojo.bean.DoctorDetailService;
import com.misarix.sy.pojo.requestbody.InitOrderRequest;
import com.misarix.sy.pojo.responsebody.AllInDoctor;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.ImageUtils;
import com.misarix.sy.util.JumpUtils;
import com.misarix.sy.util.PriceUtils;
import com.misarix.sy.util.TimeUtils;
import com.misarix.sy.util.ToastUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * @Descripton: 下单界面activity --> 线上咨询
 */
public class OrderDoctorOnlineConsultActivity extends GlhBaseTitleActivity {

    @BindView(R.id.recyclerView_service)
    RecyclerView mRecyclerViewService;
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
    @BindView(R.id.tv_patient_name)
    TextView mTvPatientName;
    @BindView(R.id.tv_patient_sex)
    TextView mTvPatientSex;
    @BindView(R.id.tv_patient_age)
    TextView mTvPatientAge;
    @BindView(R.id.tv_patient_disease)
    TextView mTvPatientDisease;
    @BindView(R.id.tv_price)
    TextView mTvPrice;

    /**
     * Rows for the service list, filled once in initView with at most two entries; the click
     * handler changes their check flags in place.
     */
    private List<DoctorDetailService> mDoctorDetailServiceList = new ArrayList<>();
    private OrderDoctorServiceAdapter mOrderDoctorServiceAdapter;
    /**
     * Index of the chosen service row; rows map one to one onto the first entries of
     * doctorServiceList, so row 0 or 1 also indexes the matching service.
     */
    private int checkPosition = 0;
    private AllInDoctor mDoctor;
    private long doctorId;
    private long diseaseOrderId;
    private int price;


    @Override
    protected void init() {
        super.init();
        titleTv.setText("确认订单");
        // The doctor arrives as the Serializable "data" extra; without it the screen keeps only
        // its title, and both click cases do nothing because they check mDoctor.
        mDoctor = (AllInDoctor) getIntent().getSerializableExtra("data");
        if (mDoctor == null) return;
        doctorId = mDoctor.id;
        diseaseOrderId = mDoctor.diseaseOrderId;
        price = mDoctor.price;
        initView(mDoctor);
        // Runs after doctorId and diseaseOrderId are copied, because the preview request is keyed
        // by them.
        getOrderPayPre();
    }

    /**
     * 获取下单预览
     */
    private void getOrderPayPre() {
        // Asynchronous: the patient section stays empty until the reply arrives, and a failure
        // only shows the message as a toast.
        HttpHelper.getInstance().diseaseOrderPre(doctorId, diseaseOrderId).enqueue(new HTCallback<AllInDoctor>() {
            @Override
            public void setErrorMessage(String mes) {
                ToastUtils.Tip(mes);
            }

            @Override
            public void setDate(Response<BaseResponse<AllInDoctor>> response) {
                AllInDoctor doctor = response.body().getData();
                setDataView(doctor);
            }
        });
    }

    /**
     * Patient fields come from the preview reply, while the doctor header comes from the intent
     * extra.
     */
    private void setDataView(AllInDoctor doctor) {
        mTvPatientName.setText(doctor.familyName);
        mTvPatientSex.setText(doctor.sex);
        // Age is derived from the birthday by TimeUtils.getAge and suffixed with 岁.
        mTvPatientAge.setText(TimeUtils.getAge(doctor.birthday) + "岁");
        mTvPatientDisease.setText(doctor.symptom);
    }

    private void initView(AllInDoctor doctor) {
        ImageUtils.getInstance().loadPortrait(_mActivity, doctor.headImg, mIvIcon);   //头像
        mTvName.setText(doctor.name);                       //姓名
        mTvDepartment.setText(doctor.departmentName);       //部门
        mTvTitle.setText(doctor.professName);             //职称
        mTvHospital.setText(doctor.hospitalName);         //医院
        // The price is shown only when doctorServiceList holds at least one entry. With
        // checkPosition at 0, the first service's price is shown.
        if (doctor.doctorServiceList != null && doctor.doctorServiceList.size() > checkPosition)
            mTvPrice.setText(PriceUtils.showPriceStr(doctor.doctorServiceList.get(checkPosition).price));
        // The adapter starts with no data; rows are supplied by setNewData below only when at
        // least one service exists.
        mOrderDoctorServiceAdapter = new OrderDoctorServiceAdapter(null);
        mRecyclerViewService.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewService.setAdapter(mOrderDoctorServiceAdapter);

        List<AllInDoctor.DoctorServiceListBean> doctorServiceList1 = doctor.doctorServiceList;
        if (doctorServiceList1 != null && doctorServiceList1.size() > 0) {

            // One service gives one row; two or more give rows for the first two. The first row
            // uses the call icon and starts checked; the second uses the chat icon and starts
            // unchecked.
            if (doctorServiceList1.size() == 1) {
                DoctorDetailService doctorDetailService1 = new DoctorDetailService(R.mipmap.doctor_detail_call, doctorServiceList1.get(0).name, true);
                mDoctorDetailServiceList.add(doctorDetailService1);
            } else if (doctorServiceList1.size() >= 2) {
                DoctorDetailService doctorDetailService1 = new DoctorDetailService(R.mipmap.doctor_detail_call, doctorServiceList1.get(0).name, true);
                DoctorDetailService doctorDetailService2 = new DoctorDetailService(R.mipmap.doctor_detail_chat, doctorServiceList1.get(1).name, false);
                mDoctorDetailServiceList.add(doctorDetailService1);
                mDoctorDetailServiceList.add(doctorDetailService2);
            }

            mOrderDoctorServiceAdapter.setNewData(mDoctorDetailServiceList);
            // Example: tapping row 1 sets checkPosition to 1, clears every check flag, then flips
            // row 1 from false to true, so one row is checked and the price label shows
            // doctorServiceList1.get(1).price.
            mOrderDoctorServiceAdapter.setOnItemClickListener((adapter, view, position) -> {
                checkPosition = position;
                for (int i = 0; i < mDoctorDetailServiceList.size(); i++) {
                    mDoctorDetailServiceList.get(i).check = false;
                }
                DoctorDetailService mDoctorDetailService = (DoctorDetailService) adapter.getData().get(position);
                // All flags were just cleared, so this toggle leaves the tapped row checked, even
                // when it was already the checked one.
                mDoctorDetailService.check = !mDoctorDetailService.check;
                mDoctorDetailServiceList.set(position, mDoctorDetailService);
                mOrderDoctorServiceAdapter.setNewData(mDoctorDetailServiceList);
                // The listener captures doctorServiceList1, the same list that postOrder later
                // reads through mDoctor.
                mTvPrice.setText(PriceUtils.showPriceStr(doctorServiceList1.get(checkPosition).price));

            });

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_online_consult;
    }

    @OnClick({R.id.tv_confirm, R.id.cl_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_info:
                if (mDoctor != null)
                    JumpUtils.toActivity(_mActivity, DoctorPrivateInfoActivity.class, mDoctor);
                break;

            case R.id.tv_confirm:
                // The same index check that postOrder relies on before it calls
                // get(checkPosition).
                if (mDoctor != null && mDoctor.doctorServiceList != null
                        && mDoctor.doctorServiceList.size() > checkPosition)
                    postOrder();
                break;

        }
    }

    private void postOrder() {
        ToastUtils.Tip("正在生成订单");
        // The money sent is the selected service's price, not the price field copied in init.
        AllInDoctor.DoctorServiceListBean service = mDoctor.doctorServiceList.get(checkPosition);
        InitOrderRequest orderRequest = new InitOrderRequest();
        orderRequest.diseaseOrderId = diseaseOrderId;
        orderRequest.doctorServiceId = service.id;
        orderRequest.money = service.price;
        RequestBody body = RequestBodyUtils.toRequestBody(orderRequest);
        HttpHelper.getInstance().initDiseaseOrder(body).enqueue(new HTCallback<Boolean>() {
            @Override
            public void setErrorMessage(String mes) {
                ToastUtils.Tip(mes);
            }

            @Override
            public void setDate(Response<BaseResponse<Boolean>> response) {
                // Only a true result moves on to payment; false leaves the screen as it is with no
                // message.
                boolean success = response.body().getData();
                if (success) {
                    // The same orderRequest built above is handed to GlhSelectPayActivity as its
                    // extra.
                    ToastUtils.Tip("订单已生成");
                    // 跳转选择支付方式页面
                    JumpUtils.toActivity(_mActivity, GlhSelectPayActivity.class, orderRequest);

                }
            }
        });


    }
}
