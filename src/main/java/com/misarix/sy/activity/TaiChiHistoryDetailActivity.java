/*
 * Shows one tai chi history record passed in by TaiChiHistoryActivity under the extra key
 * "tai_chi_para". onCreate reads the record and then calls initView. initView sends the score and
 * a formatted time span to the PointerView, and fills the text views with the record's time,
 * energy, speed, heart rate and advice. The back button closes the screen.
 */
package com.misarix.sy.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.sy.R;
import com.misarix.sy.pojo.bean.TaiChiHistory;
import com.misarix.sy.widget.PointerView;

/**
 * 太极拳历史记录详情
 */

public class TaiChiHistoryDetailActivity extends BaseActivity {


    @BindView(R.id.pointView)
    PointerView pointView;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_consume)
    TextView tvConsume;
    @BindView(R.id.tv_speed)
    TextView tvSpeed;
    @BindView(R.id.tv_heart_rate)
    TextView tvHeartRate;
    @BindView(R.id.tv_health_advice)
    TextView tvHealthAdvice;
    private TaiChiHistory mTaiChiHistory;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taichi_history_detail);
        ButterKnife.bind(this);
        // The result is null if the extra is absent, and initView then leaves every view unfilled.
        mTaiChiHistory = (TaiChiHistory) getIntent().getSerializableExtra("tai_chi_para");

        initView();
    }

    private void initView() {
        if (mTaiChiHistory == null)
            return;

        // Uses the record's score as the animation target for the pointer view.
        pointView.setCurrentNumAnim(mTaiChiHistory.getScore());
        pointView.setSportTime(transformSportTime());
        tvTime.setText(mTaiChiHistory.getTime());
        // Appends the unit text "大卡" to the energy value.
        tvConsume.setText(mTaiChiHistory.getEnergy() + "大卡");
        tvSpeed.setText(String.valueOf(mTaiChiHistory.getSpeed()));
        tvHeartRate.setText(String.valueOf(mTaiChiHistory.getHeartRate() + "bpm"));
        tvHealthAdvice.setText(mTaiChiHistory.getSuggest());
    }

    /**
     * Builds the span from the text before the first space in startTime, then eight spaces, then
     * the part of each time that runs from its first space up to its last colon. For example, with
     * start "d 08:30:15" and end "d 09:10:40", the result is "d" followed by nine spaces, then
     * "08:30 09:10". The extra space and the space between the two times come from each substring
     * keeping its leading space.
     */
    private String transformSportTime() {
        String sportTime;
        sportTime = mTaiChiHistory.getStartTime().substring(0, mTaiChiHistory.getStartTime().indexOf(" ")) + "        " +
                mTaiChiHistory.getStartTime().substring(mTaiChiHistory.getStartTime().indexOf(" "), mTaiChiHistory.getStartTime().lastIndexOf(":"));

        sportTime += mTaiChiHistory.getEndTime().substring(mTaiChiHistory.getEndTime()
                .indexOf(" "), mTaiChiHistory.getEndTime().lastIndexOf(":"));


        return sportTime;
    }

    /**
     * Both buttons come to this method, and it tells them apart by view id.
     */
    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:

                break;
        }
    }
}
