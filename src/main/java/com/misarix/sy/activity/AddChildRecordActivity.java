/*
 * Creates or edits one growth record for a child, with height, weight and "circumference", and
 * posts it to the server. A "DATA" extra means editing: the form is filled from that record and
 * its id is kept so the request carries "id"; without it the date defaults to today. The title
 * bar's save button calls submit, which builds the request map, requires at least one measurement,
 * and on success posts an EventBus event and closes the screen.
 */
package com.misarix.sy.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.misarix.sy.R;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.pojo.bean.ChildRecord;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.DensityUtils;
import com.misarix.sy.util.TimeUtils;
import com.misarix.sy.util.ToastUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class AddChildRecordActivity extends BaseUiActivity {


    @BindView(R.id.et_height)
    EditText etHeight;
    @BindView(R.id.et_weight)
    EditText etWeight;
    @BindView(R.id.et_head)
    EditText etHead;
    @BindView(R.id.tv_date)
    TextView tvDate;

    Date currentDate;
    TimePickerView timePickerView;
    /**
     * Non-null only when an existing record was passed in for editing.
     */
    ChildRecord.ChildRecordBean recordBean;
    /**
     * Sent as "childId" even when the extra is missing, in which case it is null.
     */
    String childId;
    /**
     * Stays null for a new record, so no "id" is sent.
     */
    String recordId;

    @Override
    public void setTitle(TextView tvTitle) {
        tvTitle.setText("添加成长记录");
    }

    @Override
    public void setTvRight(TextView tvRight) {
        super.setTvRight(tvRight);
        tvRight.setText("保存");
        tvRight.setTextSize(12);
        tvRight.setTextColor(getResources().getColor(R.color.text_main));
        tvRight.setPadding(DensityUtils.dip2px(this,8),DensityUtils.dip2px(this,3),DensityUtils.dip2px(this,8),DensityUtils.dip2px(this,3));
        tvRight.setBackgroundResource(R.drawable.tv_add_child_record_yellow_bg);
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_add_child_record);
        ButterKnife.bind(this);
        recordBean = (ChildRecord.ChildRecordBean) getIntent().getSerializableExtra("DATA");
        childId = getIntent().getStringExtra("ID");
        if (recordBean != null) {
            currentDate = TimeUtils.stringToDate(recordBean.getDate());
            etWeight.setText(recordBean.getWeight());
            etHeight.setText(recordBean.getHeight());
            etHead.setText(recordBean.getCircumference());
            // Appending "" turns the id into a string whatever type getId returns.
            recordId = recordBean.getId() + "";
        } else {
            currentDate = new Date();
        }
        // Shows the date before the picker is ever opened, whether it came from the record or is
        // today.
        tvDate.setText(TimeUtils.getYMD(currentDate));
        showTime();

    }

    @OnClick(R.id.tv_date)
    public void onViewClicked() {
        timePickerView.show();
    }

    public void showTime() {
        Calendar startCal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();
        // Months start at 0, so the range runs from 1 February 2014 to now, and setDate(endCal)
        // opens the picker on today even when editing an older record.
        startCal.set(2014, 1, 1);
        timePickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                currentDate = date;
                tvDate.setText(TimeUtils.getYMD(date));
            }

        }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setOutSideCancelable(false)
                .setRangDate(startCal, endCal)
                .setDate(endCal)
                .build();
    }

    void submit() {
        Map<String, String> map = new HashMap<>();
        map.put("childId", childId);
        map.put("date", TimeUtils.getYMD(currentDate));
        // Empty fields are left out rather than sent blank; text made only of spaces is not empty
        // and is sent.
        if (!TextUtils.isEmpty(etHead.getText().toString())) {
            map.put("circumference", etHead.getText().toString());
        }
        if (!TextUtils.isEmpty(etHeight.getText().toString())) {
            map.put("height", etHeight.getText().toString());
        }
        if (!TextUtils.isEmpty(etWeight.getText().toString())) {
            map.put("weight", etWeight.getText().toString());
        }

        // childId and date are always present, so fewer than 3 entries means no measurement;
        // filling only weight gives 3 and passes. "id" is added after this check so it never
        // counts.
        if (map.size() < 3) {
            ToastUtils.Tip("请至少记录一项");
            return;
        }

        if (recordId != null&&!recordId.isEmpty()) {
            map.put("id",recordId);
        }


        HttpHelper.getInstance().childRecord(map).enqueue(new HTCallback<Boolean>() {
            @Override
            public void setDate(Response<BaseResponse<Boolean>> response) {
                ToastUtils.Tip("记录成功");
                // An empty bean is posted only as a signal; subscribers get no record data with
                // it.
                EventBus.getDefault().post(new ChildRecord.ChildRecordBean());
                finish();

            }

            @Override
            public void setErrorMessage(String Message) {
                // The screen stays open on error so the user can submit again.
                ToastUtils.Tip(Message);
            }
        });

    }
}
