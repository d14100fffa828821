/*
 * Collects a pregnancy week and three numeric measurements, estimates a weight from the three
 * measurements and opens FetalEvaluateDetailActivity with it as the int extra "weight". The week
 * field only gets range checking: a watcher clears it when the value is above 40, and it is not
 * used in the calculation. ButterKnife fills the annotated fields in onCreate, before the watcher
 * is attached.
 */
package com.misarix.sy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.sy.R;
import com.misarix.sy.util.ToastUtils;

/**
 * 胎儿发育测评
 */
public class FetalEvaluateActivity extends BaseUiActivity {
    @BindView(R.id.et_pregnant_week)
    AppCompatEditText etPregnantWeek;//怀孕周数
    @BindView(R.id.et_bpd)
    AppCompatEditText etBpd;//双顶径
    @BindView(R.id.et_ac)
    AppCompatEditText etAc;//腹围
    @BindView(R.id.et_fl)
    AppCompatEditText etFl;//股骨径长

    @Override
    public void setTitle(TextView tvTitle) {
        tvTitle.setText("胎儿发育测评");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fetal_evaluate);
        // Must come before the listener is added, because etPregnantWeek stays null until binding
        // fills it.
        ButterKnife.bind(this);
        etPregnantWeek.addTextChangedListener(pregnantWeekListener);
    }

    private TextWatcher pregnantWeekListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Clearing the text below fires this method again with empty text, and that second
            // pass returns here.
            if (TextUtils.isEmpty(etPregnantWeek.getText().toString()))
                return;
            // Values up to and including 40 are kept; anything greater is cleared after the toast.
            if (Integer.parseInt(etPregnantWeek.getText().toString()) > 40) {
                ToastUtils.Tip("数字必须小于40");
                etPregnantWeek.setText("");
            }
        }
    };

    @OnClick(R.id.tv_evaluate)
    public void onViewClicked() {
        // Stops with a toast if any of the three measurement fields is empty; the week field is
        // not checked.
        if (!beforeEveluate()) return;
        double bpd = Double.parseDouble(etBpd.getText().toString());
        double ac = Double.parseDouble(etAc.getText().toString());
        double fl = Double.parseDouble(etFl.getText().toString());
        // Example: bpd 9, ac 30 and fl 7 give 1.07·729 = 780.03 plus 0.3·900·7 = 1890, so 2670.03,
        // which the int cast truncates to 2670.
        int weight = (int) (1.07 * Math.pow(bpd, 3) + 0.3 * Math.pow(ac, 2) * fl);
        Intent intent = new Intent(this, FetalEvaluateDetailActivity.class);
        intent.putExtra("weight", weight);
        startActivity(intent);
    }

    private boolean beforeEveluate() {
        if (TextUtils.isEmpty(etBpd.getText()) || TextUtils.isEmpty(etAc.getText()) || TextUtils.isEmpty(etFl.getText())) {
            ToastUtils.Tip("数据必须都填写");
            return false;
        }
        return true;
    }
}
