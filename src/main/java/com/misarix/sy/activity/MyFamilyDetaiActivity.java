/*
 * Shows one person's profile (name, ID number, real-name status, address and portrait) in one of
 * two modes chosen by the "type" extra. Mode 0 loads a family member by the relation id from the
 * "data" extra. Mode 1 loads the signed-in user's own account. Each mode makes a single request
 * and fills the same views, through setFamilyUIData or setMyUIData. In family mode the confirm
 * button opens a dialog whose positive action sends the unbind request; on success it posts
 * "AddFamilySuccess" so the family list reloads, then closes. The address action opens an address
 * screen for a result, and the returned address is written straight into the views.
 */
package com.misarix.sy.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.misarix.sy.R;
import com.misarix.sy.base.GlhBaseTitleActivity;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.pojo.bean.Account;
import com.misarix.sy.pojo.bean.LoginRes;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.pojo.responsebody.MyFamilyList;
import com.misarix.sy.util.ImageUtils;
import com.misarix.sy.util.JumpUtils;
import com.misarix.sy.util.ToastUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mylhyl.circledialog.CircleDialog;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * 个人信息页面
 */
public class MyFamilyDetaiActivity extends GlhBaseTitleActivity {

    @BindView(R.id.iv_portrait)
    RoundedImageView mIvPortrait;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_go_real)
    TextView mTvGoReal;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_go_address)
    TextView mTvGoAddress;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;

    /**
     * Relation id from the intent. It is 0 when the extra is absent, as it is when the screen is
     * opened for the user's own info.
     */
    private long familyRelationId;


    @Override
    protected void init() {

        familyRelationId = getIntent().getLongExtra("data", 0L);
        // Type defaults to 0, so a missing extra opens family mode. Any value other than 0 or 1
        // sets no title and loads nothing.
        int type = getIntent().getIntExtra("type", 0);
        super.init();
        //我的家人   0 我的家人 1 个人信息

        if (type == 0) {
            //家人
            titleTv.setText("我的家人");
            // The unbind button is shown only in family mode; own-info mode hides it.
            mTvConfirm.setVisibility(View.VISIBLE);
            getFamilyData();
        } else if (type == 1) {
            //自己
            titleTv.setText("个人信息");
            mTvConfirm.setVisibility(View.GONE);
            getMyData();
        }
    }

    private void getFamilyData() {
        HttpHelper.getInstance().getFamilyDetail(familyRelationId).enqueue(new HTCallback<MyFamilyList>() {
            @Override
            public void setErrorMessage(String errorMessage) {
                ToastUtils.Tip(errorMessage);
            }

            @Override
            public void setDate(Response<BaseResponse<MyFamilyList>> response) {
                MyFamilyList data = response.body().getData();
                setFamilyUIData(data);
            }
        });
    }

    /**
     * 我的家人详情
     */
    private void setFamilyUIData(MyFamilyList data) {
        mTvName.setText(data.userName);

        // Here real-name status is inferred from idCard alone. A null or "" value counts as
        // unverified. INVISIBLE keeps the hidden ID number's space in the layout.
        if (TextUtils.isEmpty(data.idCard)) {
            // 0没认证
            mTvNum.setVisibility(View.INVISIBLE);
            mTvGoReal.setText("未实名(去认证)");
            mTvGoReal.setTextColor(getResources().getColor(R.color.color_red));
        } else {
            mTvNum.setVisibility(View.VISIBLE);
            mTvNum.setText(data.idCard);
            mTvGoReal.setText("已认证");
            mTvGoReal.setTextColor(getResources().getColor(R.color.text_assist_2));

        }

        // A null or empty address shows the prompt text and a red action. Otherwise the address is
        // shown and the action reads as done.
        if (TextUtils.isEmpty(data.address)) {
            // 地址未添加
            mTvAddress.setText("完善居住地址,推荐附近服务");
            mTvGoAddress.setText("去完善");
            mTvGoAddress.setTextColor(getResources().getColor(R.color.color_red));

        } else {
            mTvAddress.setText(data.address);
            mTvGoAddress.setText("已完善");
            mTvGoAddress.setTextColor(getResources().getColor(R.color.text_assist_2));

        }

        ImageUtils.getInstance().loadPortrait(_mActivity, data.headImg, mIvPortrait);
    }


    private void getMyData() {
        HttpHelper.getInstance().getUserDetailInfo().enqueue(new HTCallback<LoginRes>() {
            @Override
            public void setErrorMessage(String errorMessage) {
                // The error text gets "更新" prefixed before it is shown, unlike in the other
                // requests.
                ToastUtils.Tip("更新" + errorMessage);
            }

            @Override
            public void setDate(Response<BaseResponse<LoginRes>> response) {
                LoginRes data = response.body().getData();
                setMyUIData(data);
            }
        });
    }

    /**
     * 自己信息详情
     */
    private void setMyUIData(LoginRes data) {
        // In own mode the name and ID number come from accountReal, while status, address and
        // portrait come from accountInfo.
        LoginRes.AccountRealBean accountReal = data.accountReal;
        mTvName.setText(accountReal.userName);
        Account accountInfo = data.accountInfo;
        // Status here comes from the isReal flag rather than from the ID card. 0 means unverified;
        // any other value shows accountReal.idCard as verified.
        if (accountInfo.getIsReal() == 0) {
            // 0没认证
            mTvNum.setVisibility(View.INVISIBLE);
            mTvGoReal.setText("未实名(去认证)");
            mTvGoReal.setTextColor(getResources().getColor(R.color.color_red));
        } else {
            mTvNum.setVisibility(View.VISIBLE);
            mTvNum.setText(accountReal.idCard);
            mTvGoReal.setText("已认证");
            mTvGoReal.setTextColor(getResources().getColor(R.color.text_assist_2));

        }

        if (TextUtils.isEmpty(accountInfo.getAddress())) {
            // 地址未添加
            mTvAddress.setText("完善居住地址,推荐附近服务");
            mTvGoAddress.setText("去完善");
            mTvGoAddress.setTextColor(getResources().getColor(R.color.color_red));

        } else {
            mTvAddress.setText(accountInfo.getAddress());
            mTvGoAddress.setText("已完善");
            mTvGoAddress.setTextColor(getResources().getColor(R.color.text_assist_2));

        }

        ImageUtils.getInstance().loadPortrait(_mActivity, accountInfo.getHeadImg(), mIvPortrait);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myfamily_detail;
    }


    @OnClick({R.id.tv_confirm, R.id.tv_go_real, R.id.tv_go_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_go_address:
                //完善居住地址
                JumpUtils.toActivityForResult(_mActivity, AddFamilyAddressActivity.class, Long.valueOf(familyRelationId), 1);
                break;
            case R.id.tv_confirm:
                //解绑
                unbindDialog();
                break;
        }
    }

    private void unbindDialog() {
        // Both outside touches and the back key are disabled, so only the two buttons close the
        // dialog.
        new CircleDialog.Builder()
                .setMaxHeight(.8f)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setTitle("提示")
                .setText("是否确认解除与此用户家人关系?")
                .configText(params -> {
                    // The gravity flags are added rather than OR'd. This works because TOP (0x30)
                    // and LEFT (0x03) share no bits, so the sum 0x33 equals their OR.
                    params.gravity = Gravity.TOP + Gravity.LEFT;
                    params.padding = new int[]{10, 30, 10, 30};
                })
                .setNegative("取消", null)
                .setPositive("解除", v -> unbind())
                .show(getSupportFragmentManager());
    }

    private void unbind() {
        HttpHelper.getInstance().getFamilyUnbind(familyRelationId).enqueue(new HTCallback<Boolean>() {
            @Override
            public void setErrorMessage(String errorMessage) {
                ToastUtils.Tip(errorMessage);
            }

            @Override
            public void setDate(Response<BaseResponse<Boolean>> response) {
                Boolean data = response.body().getData();
                // A true result shows a toast, notifies the family list and closes this screen.
                // False leaves the screen open with a retry message.
                if (data) {
                    ToastUtils.Tip("解绑成功");
                    // This string must match the one MyFamilyActivity checks before reloading.
                    EventBus.getDefault().post("AddFamilySuccess");
                    finish();
                } else {
                    ToastUtils.Tip("解绑失败,请稍后重试");
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 2 for request 1 is handled. The returned address is shown directly
        // without re-fetching the profile.
        if (requestCode == 1 && resultCode == 2) {
            String address = data.getStringExtra("address");
            mTvAddress.setText(address);
            mTvGoAddress.setText("已完善");
            mTvGoAddress.setTextColor(getResources().getColor(R.color.text_assist_2));
        }
    }
}
