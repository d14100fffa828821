/*
 * Shows the health-record screen. It fetches the list of consult persons once at start and shows
 * up to three of their names in three text slots. When there are more than three persons, each tap
 * on the next-patient arrow moves the three-name window forward by one position until the last
 * three are shown. Many ids are bound to onViewClicked, but only that arrow has a case in its
 * switch.
 */
package com.misarix.sy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.misarix.sy.R;
import com.misarix.sy.base.GlhBaseTitleActivity;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.pojo.responsebody.ConsultFamily;
import com.misarix.sy.util.ToastUtils;

import java.util.List;

import retrofit2.Response;

/**
 * 我的档案list
 */
public class MyHealthRecordListActivity extends GlhBaseTitleActivity {

    @BindView(R.id.iv_base_info_more)
    ImageView mIvBaseInfoMore;
    @BindView(R.id.tv_base_info_type)
    TextView mTvBaseInfoType;
    @BindView(R.id.ll_base_info_title)
    LinearLayout mLlBaseInfoTitle;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.iv_next_3)
    ImageView mIvNext3;
    @BindView(R.id.rl_name)
    RelativeLayout mRlName;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.iv_next_4)
    ImageView mIvNext4;
    @BindView(R.id.rl_sex)
    RelativeLayout mRlSex;
    @BindView(R.id.tv_birth)
    TextView mTvBirth;
    @BindView(R.id.iv_next_8)
    ImageView mIvNext8;
    @BindView(R.id.rl_birth)
    RelativeLayout mRlBirth;
    @BindView(R.id.tv_relationship)
    TextView mTvRelationship;
    @BindView(R.id.iv_next_9)
    ImageView mIvNext9;
    @BindView(R.id.rl_relationship)
    RelativeLayout mRlRelationship;
    @BindView(R.id.ll_base_info_content)
    LinearLayout mLlBaseInfoContent;
    @BindView(R.id.iv_setting_default)
    ImageView mIvSettingDefault;
    @BindView(R.id.tv_default)
    TextView mTvDefault;
    @BindView(R.id.ll_setting_default)
    LinearLayout mLlSettingDefault;
    @BindView(R.id.iv_next_patient)
    ImageView mIvNextPatient;
    @BindView(R.id.tv_name_1)
    TextView mTvName1;
    @BindView(R.id.tv_name_2)
    TextView mTvName2;
    @BindView(R.id.tv_name_3)
    TextView mTvName3;
    @BindView(R.id.iv_add_patient)
    ImageView mIvAddPatient;
    @BindView(R.id.tv_hint)
    TextView mTvHint;

    /**
     * Stays null until the request succeeds; netxPatient checks for null before using it.
     */
    private List<ConsultFamily> mConsultFamilyList;


    /**
     * Index of the person shown in the first slot once the arrow has been used. The window covers
     * indices tempPosition to tempPosition+2.
     */
    private int tempPosition = 0;

    @Override
    protected void init() {
        super.init();
        titleTv.setText("健康档案");
        initData();
    }

    private void initData() {
        getConsultFamily();
    }

    private void getConsultFamily() {
        // On success the list is stored, and the slots are filled only when it is non-empty. An
        // empty list leaves the layout's default texts in place.
        HttpHelper.getInstance().createConsultPerson().enqueue(new HTCallback<List<ConsultFamily>>() {
            @Override
            public void setErrorMessage(String errorMessage) {
                ToastUtils.Tip(errorMessage);
            }

            @Override
            public void setDate(Response<BaseResponse<List<ConsultFamily>>> response) {
                mConsultFamilyList = response.body().getData();

                if (mConsultFamilyList.size() > 0) showUi();
            }
        });

    }

    /**
     * 展示档案数据
     */
    private void showUi() {

        // Fills the slots from the middle. One person goes to slot 2. Two persons go to slots 2
        // and 3. Three or more fill slots 1 to 3 with the first three. For example, the list [A,
        // B] gives name2 = A and name3 = B, and name1 is left untouched.
        if (mConsultFamilyList.size() == 1) {
            mTvName2.setText(mConsultFamilyList.get(0).name);
        } else if (mConsultFamilyList.size() == 2) {
            mTvName2.setText(mConsultFamilyList.get(0).name);
            mTvName3.setText(mConsultFamilyList.get(1).name);
        } else {
            mTvName1.setText(mConsultFamilyList.get(0).name);
            mTvName2.setText(mConsultFamilyList.get(1).name);
            mTvName3.setText(mConsultFamilyList.get(2).name);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_healthrecord;
    }


    @OnClick({R.id.iv_next_patient, R.id.iv_add_patient, R.id.tv_name_1, R.id.iv_setting_default, R.id.ll_setting_default,
            R.id.iv_base_info_more, R.id.ll_base_info_title, R.id.tv_name, R.id.tv_sex, R.id.iv_next_3,
            R.id.iv_next_4, R.id.tv_birth, R.id.iv_next_8, R.id.tv_relationship, R.id.iv_next_9, R.id.tv_default,
            R.id.ll_base_info_content, R.id.rl_name, R.id.rl_sex, R.id.rl_birth, R.id.rl_relationship, R.id.tv_name_2,
            R.id.tv_name_3, R.id.tv_base_info_type, R.id.tv_hint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_next_patient:
                netxPatient();
                break;
        }
    }

    private void netxPatient() {

        // Needs more than three persons. With exactly three or fewer, the tap only shows the toast
        // "请先添加".
        if (mConsultFamilyList != null && mConsultFamilyList.size() > 3) {
            // stop at the last full group of three names
            if (tempPosition + 3 < mConsultFamilyList.size()) {
                tempPosition++;
            }

            // Increments happen only while tempPosition+3 is below size, so tempPosition+2 always
            // stays a valid index.
            mTvName1.setText(mConsultFamilyList.get(tempPosition).name);
            mTvName2.setText(mConsultFamilyList.get(tempPosition + 1).name);
            mTvName3.setText(mConsultFamilyList.get(tempPosition + 2).name);
        } else {
            ToastUtils.Tip("请先添加");
        }
    }

    private void showDetail() {
    }
}
