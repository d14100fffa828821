/*
 * Form for applying for a long-term prescription for a chronic disease. onCreate binds the views,
 * and initData fetches the user's profile to prefill name, sex, age, id, phone and doctor. The
 * address and the allergy text come back from two child screens through onActivityResult. The
 * diseases come from a multi-choice dialog that stores their codes, and all of these fields are
 * read later by submit. submit posts them, and on a reply with data the activity returns the
 * resulting status under the "PS" extra and finishes.
 */
package com.misarix.sy.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.sy.R;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.pojo.bean.PrescriptionStatus;
import com.misarix.sy.pojo.bean.PrescriptionUser;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.LoadingView;
import com.misarix.sy.util.LogUtils;
import com.misarix.sy.util.PrescriptionDiseaseUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class ApplyPrescriptionActivity extends BaseUiActivity {
    /**
     * Request codes that onActivityResult uses to tell the address result from the allergy result.
     */
    private static final int SELECT_ADDRESS_CODE = 0X001;
    private static final int ADD_ALLERGY_CODE = 0X002;
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_doctor)
    TextView tvDoctor;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_allergy)
    TextView tvAllergy;
    @BindView(R.id.tv_disease)
    TextView tvDisease;
    /**
     * Region and address joined with no separator; null until an address screen returns OK.
     */
    String address;
    /**
     * Comma-separated disease codes built when the dialog is confirmed; null until then.
     */
    String disease;
    /**
     * Names ticked in the current dialog, in the order they were ticked.
     */
    ArrayList<String> yourChoices = new ArrayList<>();
    String allergyText;

    @Override
    public void setTitle(TextView textView) {
        textView.setText("慢病长处方服务申请单");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_prescription);
        ButterKnife.bind(this);
        initData();
    }

    @OnClick({R.id.ll_address, R.id.ll_allergy, R.id.ll_disease, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_address:
                startActivityForResult(new Intent(this, SelectAddressActivity.class),SELECT_ADDRESS_CODE);
                break;
            case R.id.ll_allergy:
                startActivityForResult(new Intent(this, AddAllergyActivity.class),ADD_ALLERGY_CODE);
                break;
            case R.id.ll_disease:
                showDiseaseDialog();
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    /**
     * Each opening starts with nothing ticked, because the check array is fresh and yourChoices is
     * cleared. tvDisease and disease keep the last confirmed values until OK is pressed again.
     */
    void showDiseaseDialog() {
        final String[] items = PrescriptionDiseaseUtils.getAllName();
        boolean[] initChoiceSets = new boolean[items.length];

        //清空原来保存的数据
        yourChoices.clear();
        AlertDialog.Builder multiChoiceDialog = new AlertDialog.Builder(this);
        multiChoiceDialog.setTitle("申请慢病长处方疾病");
        multiChoiceDialog.setMultiChoiceItems(items, initChoiceSets, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                {
                    LogUtils.e("check" + which);
                    if (isChecked) {//如果是checkd 就把，这个数据加进去
                        yourChoices.add(items[which]);
                    } else if (yourChoices.contains(items[which])) {//如果是已经check到的项目,则从数组中remove this item!
                        yourChoices.remove(items[which]);
                    }
                }
            }
        });
        multiChoiceDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // With ticks "A" then "B", allString becomes "A B " and disease becomes code(A) +
                // "," + code(B), since the last item gets no comma. With nothing ticked, both end
                // up empty.
                int size = yourChoices.size();   //剩余的集合数
                String allString = "";
                // Reset on each confirm so codes from an earlier selection do not carry over.
                disease = "";
                for (int i = 0; i < size; i++) {
                    allString += yourChoices.get(i) + " ";
                    if (i != size - 1) {
                        disease = disease + PrescriptionDiseaseUtils.getCode(yourChoices.get(i)) + ",";
                    } else {
                        disease = disease + PrescriptionDiseaseUtils.getCode(yourChoices.get(i));
                    }
                }

                tvDisease.setText(allString);

            }
        });
        multiChoiceDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, leaving earlier values in place.
        if (resultCode==RESULT_OK){
            switch (requestCode){
                case SELECT_ADDRESS_CODE:
                    tvRegion.setText(data.getStringExtra("region"));
                    tvAddress.setText(data.getStringExtra("address"));
                    address=data.getStringExtra("region")+data.getStringExtra("address");
                    break;
                case ADD_ALLERGY_CODE:
                    allergyText = data.getStringExtra("content");
                    tvAllergy.setText(allergyText);
                    break;
            }
        }
    }

    void initData() {
        HttpHelper.getInstance().getPrescriptionUser().enqueue(new HTCallback<PrescriptionUser>() {
            @Override
            public void setDate(Response<BaseResponse<PrescriptionUser>> response) {
                // A reply without data leaves the prefilled fields blank.
                if (response.body().getData() != null) {
                    initView(response.body().getData());
                }
            }

            @Override
            public void setErrorMessage(String text) {

            }
        });
    }

    void initView(PrescriptionUser data) {
        // Concatenating with "" passes the age to setText as text.
        tvAge.setText(data.getAge() + "");
        tvName.setText(data.getName() );
        tvSex.setText(data.getGender());
        tvId.setText(data.getIdCard());
        etPhone.setText(data.getPhone());
        tvDoctor.setText(data.getDoctorName());

    }

    void submit() {
        Map<String, String> params = new HashMap<>();
        // Values go in as they stand, so an address or disease that was never chosen is sent as
        // null.
        params.put("address", address);
        params.put("phone", etPhone.getText().toString());
        // allergicHistory is left out entirely when no allergy text was returned.
        if (allergyText != null) {
            params.put("allergicHistory", allergyText);
        }
        params.put("disease", disease);

        LogUtils.e(params.toString());

        // The loading view stays up until one of the two callbacks hides it.
        LoadingView.show(this);

        HttpHelper.getInstance().prescriptionApply(params).enqueue(new HTCallback<PrescriptionStatus>() {
            @Override
            public void setDate(Response<BaseResponse<PrescriptionStatus>> response) {
                LoadingView.hide();
                // Without data, the loader is hidden and the form stays open for another try.
                if (response.body().getData()!=null){
                    Intent intent = new Intent();
                    PrescriptionStatus prescriptionStatus = response.body().getData();
                    // The submitted code string is turned back into disease names for the returned
                    // status.
                    prescriptionStatus.setDisease(PrescriptionDiseaseUtils.getName(disease));
                    intent.putExtra("PS", prescriptionStatus);
                    // Hands the status back to the screen that started this one.
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void setErrorMessage(String text) {
                LoadingView.hide();
            }
        });
    }
}
