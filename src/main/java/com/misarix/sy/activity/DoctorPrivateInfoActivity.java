/*
 * Shows one doctor's profile from an AllInDoctor passed as the serializable "data" extra. init
 * sets the header text and line color. setDataView then fills the portrait, name, hospital,
 * department, title and specialty, toggles the online label, and writes fixed placeholder text
 * into the remaining three fields.
 */
package com.misarix.sy.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.misarix.sy.R;
import com.misarix.sy.base.GlhBaseTitleActivity;
import com.misarix.sy.pojo.responsebody.AllInDoctor;
import com.misarix.sy.util.ImageUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public class DoctorPrivateInfoActivity extends GlhBaseTitleActivity {


    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.iv_icon)
    RoundedImageView mIvIcon;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_hospital)
    TextView mTvHospital;
    @BindView(R.id.tv_department)
    TextView mTvDepartment;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_good_at)
    TextView mTvGoodAt;
    @BindView(R.id.tv_education)
    TextView mTvEducation;
    @BindView(R.id.tv_learning)
    TextView mTvLearning;
    @BindView(R.id.tv_message)
    TextView mTvMessage;
    @BindView(R.id.tv_online)
    TextView mTvOnline;

    @Override
    protected void init() {
        super.init();
        titleTv.setText("医生详情");
        mViewLine.setBackgroundColor(getResources().getColor(R.color.color_theme));

        AllInDoctor data = (AllInDoctor) getIntent().getSerializableExtra("data");

        // Without the extra, every view keeps what the layout defines.
        if (data != null) {
            setDataView(data);
        }
    }

    private void setDataView(AllInDoctor data) {
        ImageUtils.getInstance().loadPortrait(_mActivity, data.headImg, mIvIcon);
        // Only onlineStatus 1 shows the label; any other value hides it.
        if (data.onlineStatus == 1) {//在线
            mTvOnline.setVisibility(View.VISIBLE);
        } else {
            mTvOnline.setVisibility(View.GONE);
        }
        mTvName.setText(data.name);
        mTvHospital.setText(data.hospitalName);
        mTvDepartment.setText(data.departmentName);
        mTvTitle.setText(data.professName);
        mTvGoodAt.setText(data.domain);

        // These three always get the same no-data text; nothing from data reaches them.
        mTvEducation.setText("暂无数据");
        mTvLearning.setText("暂无数据");
        mTvMessage.setText("暂无数据");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doctor_private_info;
    }
}
