/*
 * Reads the estimated weight from the launching intent and shows it in the detail text and on a
 * WeightPointView. The range given to the view runs from 60% to 120% of that weight.
 */
package com.misarix.sy.activity;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misarix.sy.R;
import com.misarix.sy.widget.WeightPointView;

/**
 * 测评结果
 */

public class FetalEvaluateDetailActivity extends BaseUiActivity {
    @BindView(R.id.tv_num_result)
    AppCompatTextView tvNumResult;
    @BindView(R.id.tv_text_result)
    AppCompatTextView tvTextResult;
    @BindView(R.id.tv_result_detail)
    AppCompatTextView tvResultDetail;
    @BindView(R.id.pointView)
    WeightPointView pointView;
    private int weight;

    @Override
    public void setTitle(TextView tvTitle) {
        tvTitle.setText("胎儿发育测评");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fetal_evaluate_detail);
        ButterKnife.bind(this);
        // Falls back to -1 when the intent carries no "weight" extra.
        weight = getIntent().getIntExtra("weight", -1);
        // Example: a weight of 2670 gives a range of 1602 to 3204 with the current point at 2670;
        // intValue truncates any fractional part.
        pointView.setCurrent(Double.valueOf(weight * 0.6).intValue(), Double.valueOf(weight * 1.2).intValue(), weight);
        initView();
    }

    private void initView() {
        tvResultDetail.setText("胎宝宝体重是" + weight + "g，属于正常范围。你和宝宝都很棒，请继续加油");
    }
}
