/*
 * Records a blood sugar reading and sends it to the server. Its state is a date label, the value
 * input and a before/after toggle held in sugarType. onCreate shows today's date and selects
 * "before" by simulating a click. A date dialog can replace the date label. Pressing save runs
 * check() and, only if it passes, save(). save() posts the label text, the input text and
 * sugarType, then closes the screen when the server succeeds.
 */
package com.misarix.sy.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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
import com.misarix.sy.util.LogUtils;
import com.misarix.sy.util.TimeUtils;
import com.misarix.sy.util.ToastUtils;
import com.misarix.sy.widget.changebrithdialog.ChangeBirthDialog;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class SugarRecordActivity extends BaseUiActivity {

    @BindView(R.id.tv_date)
    TextView tvDate;

    @BindView(R.id.et_input)
    EditText etInput;

    @BindView(R.id.tv_before)
    TextView tvBefore;

    @BindView(R.id.tv_after)
    TextView tvAfter;

    /**
     * 1 means the "before" choice and 2 the "after" choice, and it is sent as-is in the request.
     * It is written only by chooseTv.
     */
    int sugarType = 1;


    @Override
    public void setTitle(TextView mTitle) {
        mTitle.setText("记血糖");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_sugar_record);
        ButterKnife.bind(this);
        tvDate.setText(TimeUtils.getYMD(Calendar.getInstance().getTime()));
        // Goes through the bound click listener to onViewClicked and then chooseTv(1), so the
        // "before" highlight and sugarType start in step.
        tvBefore.performClick();
    }

    @OnClick({R.id.btn_save, R.id.rl_choose_date,R.id.tv_before,R.id.tv_after})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // A failed check shows its own toast and sends nothing.
                if(check()){
                    save();
                }
                break;
            case R.id.rl_choose_date:
                ChangeBirthDialog dialog = new ChangeBirthDialog(SugarRecordActivity.this);
                // Starts the dialog on the values it already reports, so opening it changes
                // nothing until the user picks.
                dialog.setDate(dialog.getYear(), dialog.getMonth(), dialog.getDay());
                dialog.show();
                dialog.setBirthdayListener(new ChangeBirthDialog.OnBirthListener() {
                    @Override
                    public void onClick(String Year, String month, String day) {
                        // Pads to two digits so the label reads year-MM-DD; a month of "3" and a
                        // day of "7" become "03" and "07".
                        String d = String.format("%02d", Integer.parseInt(day));
                        String m = String.format("%02d", Integer.parseInt(month));
                        tvDate.setText(Year + "-" + m + "-" + d);
                    }
                });
                break;
            case R.id.tv_before:
                chooseTv(1);
                break;
            case R.id.tv_after:
                chooseTv(2);
                break;
        }
    }

    private void save() {
        // Every value goes as a string. recordTime is the label text exactly as shown, so whatever
        // format the label holds is what the server receives.
        Map<String, String> map = new HashMap<>();
        map.put("phoneNumber", AccountManager.getInstance().getPhoneNumber());
        map.put("type", "5");
        map.put("recordTime", tvDate.getText().toString());
        map.put("bloodSugar", etInput.getText().toString());
        map.put("sugarType", sugarType+"");
        LogUtils.e("etInput = " + etInput.getText());
        // Runs asynchronously. On success the screen closes; on error the message is shown and the
        // screen stays open with its input intact.
        HttpHelper.getInstance().pressureSave(map).enqueue(new HTCallback<Boolean>() {
            @Override
            public void setDate(Response<BaseResponse<Boolean>> t) {
                ToastUtils.Tip("保存成功");
                finish();
            }

            @Override
            public void setErrorMessage(String error) {
                ToastUtils.Tip(error);
            }
        });
    }

    private boolean check() {
        // Rejects an empty field before parsing, so Double.valueOf never sees an empty string.
        if (TextUtils.isEmpty(etInput.getText())) {
            ToastUtils.Tip("请先填写血糖值");
            return false;
        }
        Double bloodSugar = Double.valueOf(etInput.getText().toString());
        // The bounds are inclusive: 0 and 25 pass, while 25.1 or -1 fail and the field is emptied.
        if (bloodSugar < 0 || bloodSugar > 25) {
            ToastUtils.Tip("数值应该小于25");
            etInput.setText("");
            return false;
        }

        return true;
    }

    /**
     * 选中按钮
     */
    private void chooseTv(int type) {

        // Both options are reset to the outlined style first, so only the chosen one ends up
        // filled.
        tvBefore.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_39afbb_stoke));
        tvAfter.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_39afbb_stoke));
        // Any value other than 1 selects "after".
        if (type == 1) {
            sugarType  =1;
            tvBefore.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_39afbb_corner));
        } else {
            sugarType  =2;
            tvAfter.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_39afbb_corner));
        }
    }
}
