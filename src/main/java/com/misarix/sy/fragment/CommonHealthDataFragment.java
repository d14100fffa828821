/*
 * Shows one health measurement from a checkup record, with buttons to its history. onCreateView
 * builds five text lines and two buttons in code. onViewCreated reads the item type and record id
 * and calls getData, whose callback fills the lines. Both buttons go through toHistory, which
 * forwards the same item type.
 */
package com.misarix.sy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.misarix.sy.activity.HealthRecordDetailHistoryActivity;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.manager.AccountManager;
import com.misarix.sy.pojo.bean.CommonHealthData;
import com.misarix.sy.pojo.responsebody.BaseResponse;

import retrofit2.Response;

/**
 * 体检报告中的单项评估（血压、血糖、血氧、心率）。参数 "POSITION" 是项目（1 血压 2 血糖 4 血氧 5 心率，
 * 也是 record/evaluate/child 的 type），"RECORDID" 是这次检测的记录。显示测量值、参考范围、评估结果和建议；
 * “历史记录”“趋势”打开 HealthRecordDetailHistoryActivity 的列表页和曲线页（"POSITION"，"IS_RIGHT"）。
 * 视图在代码中创建。
 */
public class CommonHealthDataFragment extends BaseFragment {

    TextView tvTime;
    TextView tvValue;
    TextView tvReference;
    TextView tvResult;
    TextView tvSuggest;
    private int position;
    private long recordId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(getActivity());
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        // 15 dp in pixels, e.g. 30 px at density 2.0.
        int padding = (int) (15 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        scrollView.addView(root);
        // The lines are created in display order: time, value, reference, result, suggestion.
        tvTime = addText(root);
        tvValue = addText(root);
        tvReference = addText(root);
        tvResult = addText(root);
        tvSuggest = addText(root);

        LinearLayout buttons = new LinearLayout(getActivity());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button btnHistory = new Button(getActivity());
        btnHistory.setText("历史记录");
        btnHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toHistory(false);
            }
        });
        // Width 0 with weight 1 on both buttons splits the row evenly.
        buttons.addView(btnHistory, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button btnTrend = new Button(getActivity());
        btnTrend.setText("趋势");
        btnTrend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toHistory(true);
            }
        });
        buttons.addView(btnTrend, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        return scrollView;
    }

    /**
     * The padding is raw pixels, and each line goes below the one before it.
     */
    private TextView addText(LinearLayout root) {
        TextView tv = new TextView(getActivity());
        tv.setPadding(0, 10, 0, 10);
        root.addView(tv);
        return tv;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getInt and getLong return 0 when a key is missing.
        position = getArguments().getInt("POSITION");
        recordId = getArguments().getLong("RECORDID");
        getData();
    }

    private void getData() {
        // position is sent as the item type together with the user id and record id.
        HttpHelper.getInstance().getHealthRecode(AccountManager.getInstance().getUserId(), recordId, position)
                .enqueue(new HTCallback<CommonHealthData>() {
                    @Override
                    public void setDate(Response<BaseResponse<CommonHealthData>> response) {
                        CommonHealthData data = response.body().getData();
                        // With no data only the value line reports it, and the other lines stay
                        // empty.
                        if (data == null) {
                            tvValue.setText("暂无数据");
                            return;
                        }
                        tvTime.setText("检测时间：" + text(data.getMeasureTime()));
                        // e.g. value "120/80" and unit "mmHg" give "检测结果：120/80 mmHg"; a missing
                        // unit leaves a trailing space.
                        tvValue.setText("检测结果：" + text(data.getValue()) + " " + text(data.getUnit()));
                        tvReference.setText("参考范围：" + text(data.getReference()));
                        tvResult.setText("评估：" + text(data.getResult()));
                        tvSuggest.setText("建议：" + text(data.getSuggest()));
                    }

                    @Override
                    public void setErrorMessage(String message) {
                        // Errors are shown in the value line.
                        tvValue.setText(message);
                    }
                });
    }

    /**
     * Null fields become empty text instead of "null".
     */
    private static String text(String s) {
        return s == null ? "" : s;
    }

    /**
     * Only the item type is forwarded, not the record id.
     */
    private void toHistory(boolean isRight) {
        Intent intent = new Intent(getActivity(), HealthRecordDetailHistoryActivity.class);
        intent.putExtra("POSITION", position);
        intent.putExtra("IS_RIGHT", isRight);
        startActivity(intent);
    }
}
