/*
 * Shows one vaccine record and lets the user change its vaccination status or date. onCreate reads
 * the record's id and name from the intent, builds the date picker ahead of time and fetches the
 * record, filling the status, date and description views. Tapping the status opens a two-choice
 * picker, and tapping the date opens the prebuilt date picker; both selections go through
 * changeStatus, which sends the change to the server and updates the view only when the server
 * returns true. A status change is also saved in shared preferences.
 */
package com.misarix.sy.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.misarix.sy.R;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.pojo.bean.VaccineInfo;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.LoadingView;
import com.misarix.sy.util.SpUtils;
import com.misarix.sy.util.TimeUtils;
import com.misarix.sy.util.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class VaccineDetailActivity extends BaseUiActivity {

    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    TimePickerView timePickerView;
    Date      currentDate;
    /**
     * The order matters: index 0 is the vaccinated label and index 1 the not-vaccinated label, and
     * the options picker returns these indexes.
     */
    List<String> stateList=new ArrayList<>();

    int id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_vaccine_detail);
        ButterKnife.bind(this);
        mTitleTx.setText(getIntent().getStringExtra("NAME"));
        // The record id is the "ID" int extra, 0 if missing; both the detail request and every
        // update request use it.
        id=getIntent().getIntExtra("ID", 0);
        stateList.add("已接种");
        stateList.add("未接种");

        currentDate=new Date();

        // The date picker has to exist before any tap on the date view, because the click handler
        // calls show() on it without creating it.
        showTime();

        initData();
    }

    void initData() {
        HttpHelper.getInstance().getVaccineDetail(id).enqueue(new HTCallback<VaccineInfo>() {
            @Override
            public void setDate(Response<BaseResponse<VaccineInfo>> response) {

                // With no data the three views keep whatever text the layout gives them.
                if (response.body().getData() != null) {
                    // Only status 1 reads as vaccinated; any other value, including 2, shows the
                    // not-vaccinated label.
                    tvState.setText(response.body().getData().getStatus() == 1 ? "已接种" : "未接种");
                    tvContent.setText(response.body().getData().getVaccineDescription());
                    // A null or empty date falls back to a "please choose a date" prompt instead
                    // of a blank line.
                    if (response.body().getData().getRealDate() != null
                            && !response.body().getData().getRealDate().isEmpty()) {
                        tvTime.setText(response.body().getData().getRealDate());
                    } else {
                        tvTime.setText("请选择日期");
                    }
                }

            }

            @Override
            public void setErrorMessage(String result) {
            }
        });
    }

    @Override
    public void setTitle(TextView mTitleTx) {

    }


    @OnClick({R.id.tv_state, R.id.tv_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_state:
                chooseStatus();
                break;
            case R.id.tv_time:
                timePickerView.show();
                break;
        }
    }

    private void chooseStatus() {
        OptionsPickerView optionsPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int option3, View v) {
               // The chosen label itself is passed, and changeStatus maps it back to a code; for
               // example picking index 1, "未接种", sends status "2".
               changeStatus(1,stateList.get(options1));
            }
        }).build();
        optionsPickerView.setPicker(stateList);
        optionsPickerView.show();
    }



    public void showTime(){
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(2020, 1, 1);
        // The range ends at the current time, so a date later than now can't be chosen.
        timePickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                currentDate = date;
                // Dates are sent as the text that TimeUtils.getYMD produces, and the same text is
                // shown in the date view on success.
                changeStatus(2,TimeUtils.getYMD(date));
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setOutSideCancelable(false)
                .setRangDate(startDate,endDate)
                .build();
    }

    /**
     * type 1 means a status change, where value is one of the two labels; any other type sends
     * value as the "date" field. The loading view is shown first and hidden in both callbacks.
     */
    void changeStatus(final int type, final String value) {
        LoadingView.show(VaccineDetailActivity.this);
        Map<String, String> map = new HashMap<>();
        if (type == 1) {
            map.put("status", value.equals("已接种") ? "1" : "2");
        } else {
            map.put("date", value);
        }

        HttpHelper.getInstance().putVaccineDetail(id, map).enqueue(new HTCallback<Boolean>() {
            @Override
            public void setDate(Response<BaseResponse<Boolean>> response) {
                // Boolean.TRUE.equals treats a null result the same as false, so neither view
                // changes unless the server confirms.
                if (Boolean.TRUE.equals(response.body().getData())) {
                    ToastUtils.Tip("状态修改成功");
                    if (type == 1) {
                        tvState.setText(value);
                        // Only status changes are saved locally; the label is stored under the
                        // "jiezhong" key.
                        SpUtils.getInstance().setString("jiezhong", value.equals("已接种") ? "已接种" : "未接种");
                    } else {
                        tvTime.setText(value);
                    }
                } else {
                    ToastUtils.Tip("状态修改失败");
                }
                LoadingView.hide();
            }

            @Override
            public void setErrorMessage(String result) {
                ToastUtils.Tip(result);
                LoadingView.hide();
            }
        });
    }
}
