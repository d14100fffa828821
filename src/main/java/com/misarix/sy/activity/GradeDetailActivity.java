/*
 * Shows the detail of one message passed in the "message_adapter" extra: a name derived from its
 * type and classify, its content, and its creation time.
 */
package com.misarix.sy.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misarix.sy.R;
import com.misarix.sy.pojo.responsebody.StationInfoResponse;
import com.misarix.sy.util.TimeUtils;

import java.util.Date;

public class GradeDetailActivity extends BaseUiActivity {


    private StationInfoResponse stationInfo;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_des)
    TextView tvDes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grade_detail);
        ButterKnife.bind(this);
        // The current time shown here is a placeholder until onResume overwrites it with the
        // message's creation time.
        tvTime.setText(TimeUtils.getHMS(new Date()));
    }

    @Override
    public void setTitle(TextView title) {
        title.setText("详情");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The extra is read again on every resume and must be present, since the next lines call
        // its getters.
        stationInfo = (StationInfoResponse) getIntent().getSerializableExtra("message_adapter");
        // Classify is passed as the subType and type as the mainType.
        tvName.setText(setMessageType(stationInfo.getClassify(), stationInfo.getType()));
        tvDes.setText(stationInfo.getContent());
        tvTime.setText(stationInfo.getCreateTime());

    }


    /**
     * 根据消息类型和分类得到消息名称
     */
    private String setMessageType(int subType, int mainType) {

        // mainType picks the row and subType the column; for example, mainType 2 with subType 2
        // gives "花费积分". Any other pair gives an empty string.
        switch (mainType) {
            case 1:
                return subType == 1 ? "系统消息" : subType == 2 ? "到账积分" : "";
            case 2:
                return subType == 1 ? "家庭圈消息" : subType == 2 ? "花费积分" : "";
            case 3:
                return subType == 1 ? "健康圈消息" : subType == 2 ? "赠送积分" : "";
        }

        return "";
    }


}
