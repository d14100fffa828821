/*
 * Shows the current account's basic profile, read once from AccountManager when the activity is
 * created, and titles the screen 我的基本资料.
 */
package com.misarix.sy.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misarix.sy.R;
import com.misarix.sy.manager.AccountManager;
import com.misarix.sy.pojo.bean.Account;

/**
 * 描述： 就诊人基本信息页面
 */

public class PatientInfoActivity extends BaseUiActivity {
    String id;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_birth)
    TextView tvBirth;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bind, and bind must run before the setText calls, or the
        // bound TextViews are still null.
        setContentView(R.layout.activity_patient_info);
        ButterKnife.bind(this);
        Account account = AccountManager.getInstance().getAccount();
        tvNickName.setText(account.getNickName());
        tvName.setText( account.getUserName());
        tvSex.setText(account.getSex());
        tvBirth.setText(account.getBirthday());
        tvPhone.setText(account.getPhoneNumber());
        tvAddress.setText(account.getAddress());
    }

    @Override
    public void setTitle(TextView mTitleText) {
        mTitleText.setText("我的基本资料");

    }
}
