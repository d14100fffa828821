/*
 * Records one blood pressure reading. The screen opens with today's date shown, lets the user pick
 * another date from a dialog, and checks the two typed values before posting them. The save button
 * runs check first and calls save only when it passes. save reads the date back from the text
 * view, so whatever the dialog last wrote there is what gets sent. A successful response closes
 * the screen, while an error only shows its message and leaves the inputs in place for another
 * try.
 */
package com.misarix.sy.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.sy.R;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.manager.AccountManager;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.TimeUtils;
import com.misarix.sy.util.ToastUtils;
import com.misarix.sy.widget.changebrithdialog.ChangeBirthDialog;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class HypertensionRecordActivity extends BaseUiActivity {
    @BindView(R.id.et_high)
    EditText etHigh;
    @BindView(R.id.et_blow)
    EditText etBlow;
    @BindView(R.id.tv_date)
    TextView tvDate;

    @Override
    public void setTitle(TextView title) {
        title.setText("记血压");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_hypertension_record);
        ButterKnife.bind(this);
        // Seeds the date label so save has a value even if the date dialog is never opened.
        tvDate.setText(TimeUtils.getYMD(Calendar.getInstance().getTime()));
    }

    @OnClick({R.id.rl_choose_date, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_choose_date:
                final ChangeBirthDialog dialog = new ChangeBirthDialog(this);
                dialog.setDate(dialog.getYear(), dialog.getMonth(), dialog.getDay());
                dialog.show();
                dialog.setBirthdayListener(new ChangeBirthDialog.OnBirthListener() {
                    @Override
                    public void onClick(String year, String month, String day) {
                        // Month and day are zero-padded so the label keeps a fixed year-month-day
                        // layout; for example month "3" and day "7" become "03" and "07".
                        String m = String.format("%02d", Integer.parseInt(month));
                        String d = String.format("%02d", Integer.parseInt(day));
                        tvDate.setText(year + "-" + m + "-" + d);
                    }
                });
                break;
            case R.id.btn_save:
                if (check()) {
                    save();
                }
                break;
        }
    }

    /**
     * Returns true only when both fields are filled and inside the accepted ranges, bounds
     * included: systolic 40 to 300 and diastolic 10 to 200. For example 120 over 80 passes, while
     * 35 over 80 shows the out-of-range tip and returns false. An empty field shows the fill-in
     * tip instead.
     */
    private boolean check() {
        if (!TextUtils.isEmpty(etBlow.getText()) && !TextUtils.isEmpty(etHigh.getText())) {
            int high = Integer.parseInt(etHigh.getText().toString());
            int blow = Integer.parseInt(etBlow.getText().toString());
            if (high > 300 || high < 40 || blow > 200 || blow < 10) {
                ToastUtils.Tip("血压偏离正常值太多哦,测得可能不太准确，要不等会再测");
                return false;
            }
            return true;
        }
        ToastUtils.Tip("请先填写血压哦");
        return false;
    }

    private void save() {
        // Every request field is a string: the pressures go out exactly as typed, and recordTime
        // is the label text in its padded form.
        Map<String, String> map = new HashMap<>();
        map.put("phoneNumber", AccountManager.getInstance().getPhoneNumber());
        map.put("type", "4");
        map.put("recordTime", tvDate.getText().toString());
        map.put("systolicPressure", etHigh.getText().toString());
        map.put("diastolicPressure", etBlow.getText().toString());
        HttpHelper.getInstance().pressureSave(map)
                .enqueue(new HTCallback<Boolean>() {
                    @Override
                    public void setDate(Response<BaseResponse<Boolean>> response) {
                        ToastUtils.Tip("保存成功");
                        finish();
                    }

                    @Override
                    public void setErrorMessage(String errorMessage) {
                        ToastUtils.Tip(errorMessage);
                    }
                });
    }

}
