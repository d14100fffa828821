/*
 * A form screen that collects a person's name, sex, birth date and relationship, plus a default
 * flag, and posts them as a ConsultPersonBean for the current account. The name comes back from
 * HealthRecordActivityName through onActivityResult with request code 1. Sex and relationship come
 * from option pickers and the birth date comes from a date picker, and each one writes its choice
 * into a label. Confirm reads those labels back, checks each in turn and sends the request. A true
 * response shows a toast and closes the screen.
 */
package com.misarix.sy.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.misarix.sy.R;
import com.misarix.sy.base.GlhBaseTitleActivity;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.http.RequestBodyUtils;
import com.misarix.sy.manager.AccountManager;
import com.misarix.sy.pojo.requestbody.ConsultPersonBean;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.JumpUtils;
import com.misarix.sy.util.TimeUtils;
import com.misarix.sy.util.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Response;

public class AddHealthRecordsActivity extends GlhBaseTitleActivity {

    @BindView(R.id.tv_base_info_type)
    TextView mTvBaseInfoType;
    @BindView(R.id.iv_base_info_more)
    ImageView mIvBaseInfoMore;
    @BindView(R.id.ll_base_info_title)
    LinearLayout mLlBaseInfoTitle;
    @BindView(R.id.iv_next_8)
    ImageView mIvNext8;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.rl_name)
    RelativeLayout mRlName;
    @BindView(R.id.iv_next_3)
    ImageView mIvNext3;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.rl_sex)
    RelativeLayout mRlSex;
    @BindView(R.id.iv_next_4)
    ImageView mIvNext4;
    @BindView(R.id.tv_birth)
    TextView mTvBirth;
    @BindView(R.id.rl_birth)
    RelativeLayout mRlBirth;
    @BindView(R.id.iv_next_9)
    ImageView mIvNext9;
    @BindView(R.id.tv_relationship)
    TextView mTvRelationship;
    @BindView(R.id.rl_relationship)
    RelativeLayout mRlRelationship;
    @BindView(R.id.ll_base_info_content)
    LinearLayout mLlBaseInfoContent;
    @BindView(R.id.iv_setting_default)
    ImageView mIvSettingDefault;
    /**
     * The pickers and their lists are rebuilt on every tap rather than reused.
     */
    private TimePickerView timePickerView;
    private OptionsPickerView opSex;
    private List<String> sexList;
    private OptionsPickerView opRelationShip;
    private List<String> relationShipList;
    /**
     * Starts false and is flipped by the default row; it is sent as status 1 when true and 0 when
     * false.
     */
    private boolean defaultSetting;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_healthrecord;
    }

    @Override
    protected void init() {
        super.init();
        titleTv.setText("健康档案");
    }

    /**
     * ll_base_info_title is bound here but has no case below, so taps on it reach the default
     * branch and do nothing.
     */
    @OnClick({R.id.ll_base_info_title, R.id.ll_setting_default, R.id.rl_name, R.id.rl_sex, R.id.rl_relationship, R.id.rl_birth, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_name:
                // Request code 1 must match the check in onActivityResult, or the returned name is
                // ignored.
                JumpUtils.toActivityForResult(_mActivity, HealthRecordActivityName.class, 1);
                break;
            case R.id.rl_sex:
                chooseSex();
                break;
            case R.id.rl_birth:
                chooseBirth();
                break;
            case R.id.rl_relationship:
                chooseRelationShip();
                break;
            case R.id.ll_setting_default:
                // The icon is swapped on each toggle so the image always matches the flag that
                // will be sent.
                defaultSetting = !defaultSetting;
                if (defaultSetting) {
                    mIvSettingDefault.setImageResource(R.mipmap.ios_button_open);
                } else {
                    mIvSettingDefault.setImageResource(R.mipmap.ios_button_close);
                }
                break;
            case R.id.tv_confirm:
                addHealthRecord();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data is used, and the name is read from the "real_name" extra.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            String name = data.getStringExtra("real_name");
            mTvName.setText(name);
        }
    }

    private void chooseSex() {
        // The callback's options1 indexes this list, so entry order decides which text is shown;
        // index 0 is the first entry added.
        sexList = new ArrayList<>();
        sexList.add("男");
        sexList.add("女");
        opSex = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                mTvSex.setText(sexList.get(options1));
            }
        }).setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setOutSideCancelable(false)
                .build();
        opSex.setPicker(sexList);
        opSex.show();
    }

    private void chooseRelationShip() {
        // Six fixed choices; the chosen text itself, not its index, is what addHealthRecord sends
        // as relative.
        relationShipList = new ArrayList<>();
        relationShipList.add("本人");
        relationShipList.add("父母");
        relationShipList.add("子女");
        relationShipList.add("亲属");
        relationShipList.add("朋友");
        relationShipList.add("其他");
        opRelationShip = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                mTvRelationship.setText(relationShipList.get(options1));
            }
        }).setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setOutSideCancelable(false)
                .build();
        opRelationShip.setPicker(relationShipList);
        opRelationShip.show();
    }

    private void chooseBirth() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The earliest selectable date is 1 January 1900. The end date is the current moment, so
        // future dates cannot be picked.
        startDate.set(1900, Calendar.JANUARY, 1);
        timePickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The formatted text from TimeUtils.getYMD is what ends up in the label and so
                // becomes the birthday field sent to the server.
                String birthDate = TimeUtils.getYMD(date);
                mTvBirth.setText(birthDate);
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY).setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setOutSideCancelable(false).
                setRangDate(startDate, endDate).build();
        timePickerView.show();
    }

    private void addHealthRecord() {
        // Read before validation, so it is fetched even when a check below aborts.
        long accountId = AccountManager.getInstance().getAccountId();
        ConsultPersonBean consultPersonBean = new ConsultPersonBean();
        consultPersonBean.accountId = accountId;//用户Id
        // Values come from the labels, so whatever text is shown is sent after trimming; checks
        // run name, sex, birth, relationship and stop at the first empty one.
        if (TextUtils.isEmpty(mTvName.getText().toString().trim())) {
            ToastUtils.Tip("请输入姓名");
            return;
        }
        consultPersonBean.name = mTvName.getText().toString().trim();//姓名
        if (TextUtils.isEmpty(mTvSex.getText().toString().trim())) {
            ToastUtils.Tip("请选择性别");
            return;
        }
        consultPersonBean.sex = mTvSex.getText().toString().trim();//性别
        if (TextUtils.isEmpty(mTvBirth.getText().toString().trim())) {
            ToastUtils.Tip("请选择出生日期");
            return;
        }
        consultPersonBean.birthday = mTvBirth.getText().toString().trim();//出生日期
        if (TextUtils.isEmpty(mTvRelationship.getText().toString().trim())) {
            ToastUtils.Tip("请选择患者关系");
            return;
        }
        consultPersonBean.relative = mTvRelationship.getText().toString().trim();//与患者的关系
        consultPersonBean.status = defaultSetting ? 1 : 0;
        // The bean is serialised by RequestBodyUtils into the body of createConsultPerson.
        RequestBody requestBody = RequestBodyUtils.toRequestBody(consultPersonBean);
        HttpHelper.getInstance().createConsultPerson(requestBody).enqueue(new HTCallback<Boolean>() {
            @Override
            public void setErrorMessage(String msg) {
                ToastUtils.Tip(msg);
            }

            @Override
            public void setDate(Response<BaseResponse<Boolean>> result) {
                // A false data value shows nothing and leaves the form open for another try.
                if (result.body().getData()) {
                    ToastUtils.Tip("操作成功");
                    finish();
                }
            }
        });
    }
}
