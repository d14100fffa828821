/*
 * Fetches the user's details once, right after the views are bound, and shows the real-name part:
 * the verified name and ID card number. The reply writes straight into the two text views.
 */
package com.misarix.sy.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.misarix.sy.R;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.pojo.bean.LoginRes;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.ToastUtils;

import retrofit2.Response;

/**
 * 实名认证成功：显示已认证的姓名和身份证号
 */
public class AuthentSucceedActivity extends BaseUiActivity {

    TextView tvName;
    TextView tvIdcard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authent_succeed);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvIdcard = (TextView) findViewById(R.id.tv_idcard);
        initData();
    }

    @Override
    public void setTitle(TextView tv) {
        tv.setText("实名认证");
    }

    void initData() {
        // Reuses the general user-detail request; only the accountReal part of the returned
        // LoginRes is read here.
        HttpHelper.getInstance().getUserDetailInfo().enqueue(new HTCallback<LoginRes>() {
            @Override
            public void setErrorMessage(String errorMessage) {
                // A failure only shows a tip, and both fields keep the layout's text.
                ToastUtils.Tip(errorMessage);
            }

            @Override
            public void setDate(Response<BaseResponse<LoginRes>> response) {
                LoginRes data = response.body().getData();
                // Without real-name data the fields keep the layout's text.
                if (data == null || data.accountReal == null) {
                    return;
                }
                // Each field is set as the server sent it; a null name or number leaves that view
                // empty.
                tvName.setText(data.accountReal.userName);
                tvIdcard.setText(data.accountReal.idCard);
            }
        });
    }
}
