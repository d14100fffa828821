/*
 * Loads one prescription application by id and fills the detail screen with it. onCreate binds the
 * views, hides the prescription section and calls refresh. The reply goes either to showError or
 * to initView. initView fills the fields and uses the status to decide whether the diagnosis and
 * medicine list show. diseaseName turns the stored disease codes into display names through
 * PrescriptionDiseaseUtils.
 */
package com.misarix.sy.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.misarix.sy.R;
import com.misarix.sy.adapter.PrescriptionMedAdapter;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.pojo.bean.PrescriptionDetail;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.PrescriptionDiseaseUtils;
import com.misarix.sy.util.ToastUtils;

import retrofit2.Response;

/**
 * 处方申请详情：申请人信息、申请的疾病和过敏史；已开处方（status 1）时再显示临床诊断和药品。
 * 申请 id 由 "ID"（int）传入。
 */
public class ApplyPrescriptionDetailActivity extends BaseUiNetActivity {

    TextView tvStatus;
    TextView tvName;
    TextView tvSex;
    TextView tvAge;
    TextView tvId;
    TextView tvPhone;
    TextView tvAddress;
    TextView tvAllergy;
    TextView tvDisease;
    TextView tvDoctor;
    TextView tvTime;
    View llPrescription;
    TextView tvDiagnosis;
    ListView lvMed;
    PrescriptionMedAdapter adapter;
    int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_prescription_detail);
        tvStatus = (TextView) findViewById(R.id.tv_status);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvSex = (TextView) findViewById(R.id.tv_sex);
        tvAge = (TextView) findViewById(R.id.tv_age);
        tvId = (TextView) findViewById(R.id.tv_id);
        tvPhone = (TextView) findViewById(R.id.tv_phone);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        tvAllergy = (TextView) findViewById(R.id.tv_allergy);
        tvDisease = (TextView) findViewById(R.id.tv_disease);
        tvDoctor = (TextView) findViewById(R.id.tv_doctor);
        tvTime = (TextView) findViewById(R.id.tv_time);
        llPrescription = findViewById(R.id.ll_prescription);
        tvDiagnosis = (TextView) findViewById(R.id.tv_diagnosis);
        lvMed = (ListView) findViewById(R.id.lv_med);

        // Without the extra the id is 0, and that id is still requested.
        id = getIntent().getIntExtra("ID", 0);
        adapter = new PrescriptionMedAdapter(this);
        lvMed.setAdapter(adapter);
        // The section stays hidden until a reply with status 1 arrives, so a pending application
        // never shows an empty prescription block.
        llPrescription.setVisibility(View.GONE);
        refresh();
    }

    @Override
    public void setTitle(TextView mTitle2) {
        mTitle2.setText("处方详情");
    }

    @Override
    public void refresh() {
        // Both outcomes run on the callback that enqueue delivers. A failed request shows the
        // server's message as a tip and then the error state.
        HttpHelper.getInstance().getPrescriptionDetail(id).enqueue(new HTCallback<PrescriptionDetail>() {
            @Override
            public void setErrorMessage(String errorMessage) {
                ToastUtils.Tip(errorMessage);
                showError();
            }

            @Override
            public void setDate(Response<BaseResponse<PrescriptionDetail>> response) {
                // A reply that succeeds but carries no data is treated the same as a failure.
                if (response.body().getData() == null) {
                    showError();
                } else {
                    initView(response.body().getData());
                }
            }
        });
    }

    void initView(PrescriptionDetail data) {
        tvName.setText(data.getName());
        tvSex.setText(data.getGender());
        // Appending "" keeps the int from being read as a resource id.
        tvAge.setText(data.getAge() + "");
        tvId.setText(data.getIdCard());
        tvPhone.setText(data.getPhone());
        tvAddress.setText(data.getAddress());
        tvAllergy.setText(data.getAllergicHistory());
        tvDisease.setText(diseaseName(data.getDisease()));
        tvDoctor.setText(data.getDoctorName());
        tvTime.setText(data.getUpdateTime());
        // As in the chat's prescription row, only status 1 shows the diagnosis and the medicines.
        if (data.getStatus() == 1) {
            tvStatus.setText("已开处方");
            llPrescription.setVisibility(View.VISIBLE);
            tvDiagnosis.setText(data.getDiagnosisResult());
            // The adapter is cleared before the new list is set. So when the medicine list is
            // null, the adapter stays empty and does not keep medicines from an earlier load.
            adapter.clearData();
            if (data.getMedicineList() != null) {
                adapter.setData(data.getMedicineList());
            }
        } else {
            // Any status other than 1 shows as pending, including values the screen does not know.
            tvStatus.setText("待开处方");
            llPrescription.setVisibility(View.GONE);
        }
    }

    /**
     * The applied disease comes as comma-joined codes, e.g. "Ca,Cb" gives "高血压,糖尿病". Text that
     * holds no known code is shown as it is.
     */
    private String diseaseName(String disease) {
        if (TextUtils.isEmpty(disease)) {
            return "";
        }
        String name = PrescriptionDiseaseUtils.getName(disease);
        // The raw text is the fallback, so a code list with no known entries still shows something
        // and not a blank.
        return TextUtils.isEmpty(name) ? disease : name;
    }
}
