/*
 * Loads one consult person record, lets the user change its four base fields and its default flag,
 * and sends the whole record back. init reads the id and starts the load, and the reply fills
 * name, sex, birth date and relationship and sets defaultSetting. Each field edit writes only its
 * TextView. The views themselves hold the form state, and editHealthRecord reads and checks them
 * when confirm is tapped. Nothing reaches the server before confirm, and a save the server reports
 * as done closes the screen.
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
import com.misarix.sy.pojo.responsebody.ConsultFamily;
import com.misarix.sy.util.JumpUtils;
import com.misarix.sy.util.TimeUtils;
import com.misarix.sy.util.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * Edits one consult person, whose id comes as the "data" extra. The record is loaded from the
 * server; name comes from a separate screen; sex, birth date and relationship come from pickers;
 * the default switch is sent as status.
 */
public class EditHealthRecordsActivity extends GlhBaseTitleActivity {

    @BindView(R.id.tv_base_info_type)
    TextView mTvBaseInfoType;
    @BindView(R.id.iv_base_info_more)
    ImageView mIvBaseInfoMore;
    @BindView(R.id.ll_base_info_title)
    LinearLayout mLlBaseInfoTitle;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.rl_name)
    RelativeLayout mRlName;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.rl_sex)
    RelativeLayout mRlSex;
    @BindView(R.id.tv_birth)
    TextView mTvBirth;
    @BindView(R.id.rl_birth)
    RelativeLayout mRlBirth;
    @BindView(R.id.tv_relationship)
    TextView mTvRelationship;
    @BindView(R.id.rl_relationship)
    RelativeLayout mRlRelationship;
    @BindView(R.id.ll_base_info_content)
    LinearLayout mLlBaseInfoContent;
    @BindView(R.id.tv_healthy_info_type)
    TextView mTvHealthyInfoType;
    @BindView(R.id.ll_healthy_info_title)
    LinearLayout mLlHealthyInfoTitle;
    @BindView(R.id.tv_chronic_illness)
    TextView mTvChronicIllness;
    @BindView(R.id.rl_chronic_illness)
    RelativeLayout mRlChronicIllness;
    @BindView(R.id.tv_operation)
    TextView mTvOperation;
    @BindView(R.id.rl_operation)
    RelativeLayout mRlOperation;
    @BindView(R.id.tv_medicine)
    TextView mTvMedicine;
    @BindView(R.id.rl_medicine)
    RelativeLayout mRlMedicine;
    @BindView(R.id.tv_food)
    TextView mTvFood;
    @BindView(R.id.rl_food)
    RelativeLayout mRlFood;
    @BindView(R.id.ll_healthy_info_content)
    LinearLayout mLlHealthyInfoContent;
    @BindView(R.id.tv_other_info_type)
    TextView mTvOtherInfoType;
    @BindView(R.id.ll_other_info_title)
    LinearLayout mLlOtherInfoTitle;
    @BindView(R.id.tv_weight)
    TextView mTvWeight;
    @BindView(R.id.rl_weight)
    RelativeLayout mRlWeight;
    @BindView(R.id.tv_marriage)
    TextView mTvMarriage;
    @BindView(R.id.rl_marriage)
    RelativeLayout mRlMarriage;
    @BindView(R.id.tv_fertility_status)
    TextView mTvFertilityStatus;
    @BindView(R.id.rl_fertility_status)
    RelativeLayout mRlFertilityStatus;
    @BindView(R.id.tv_personal_habits)
    TextView mTvPersonalHabits;
    @BindView(R.id.rl_personal_habits)
    RelativeLayout mRlPersonalHabits;
    @BindView(R.id.ll_other_info_content)
    LinearLayout mLlOtherInfoContent;
    @BindView(R.id.tv_default)
    TextView mTvDefault;
    @BindView(R.id.iv_setting_default)
    ImageView mIvSettingDefault;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;

    /**
     * 联系人 id
     */
    private Long id;
    /**
     * The three pickers and their option lists are rebuilt on each tap, so these fields hold only
     * the most recent instance.
     */
    private TimePickerView timePickerView;
    private OptionsPickerView opSex;
    private List<String> sexList;
    private OptionsPickerView opRelationShip;
    private List<String> relationShipList;
    /**
     * Flipped by the default-setting row; loaded from the record's status (1 is default).
     */
    private boolean defaultSetting;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_health_records;
    }

    @Override
    protected void init() {
        super.init();
        titleTv.setText("健康档案");
        // A Long extra is expected here; any other serializable type makes the cast throw. A
        // missing extra leaves id null, which stops both the load and the save.
        id = (Long) getIntent().getSerializableExtra("data");
        getConsultPerson();
    }

    /**
     * This fills the form once at start. Fields the user edits before the reply arrives are
     * overwritten by it.
     */
    private void getConsultPerson() {
        if (id == null) {
            return;
        }
        HttpHelper.getInstance().consultPersonDetail(id).enqueue(new HTCallback<ConsultFamily>() {
            @Override
            public void setErrorMessage(String message) {
                ToastUtils.Tip(message);
            }

            @Override
            public void setDate(Response<BaseResponse<ConsultFamily>> response) {
                ConsultFamily data = response.body().getData();
                if (data == null) {
                    return;
                }
                mTvName.setText(data.name);
                mTvSex.setText(data.sex);
                // The birthday goes through TimeUtils.getYMD, the same formatting the birth picker
                // uses, so a loaded date and a picked date look alike and the same text is sent
                // back.
                mTvBirth.setText(TimeUtils.getYMD(data.birthday));
                mTvRelationship.setText(data.relative);
                // A null status counts as not default, and so does any value other than 1. For
                // example, status 0 or status 2 both turn the switch off.
                defaultSetting = data.status != null && data.status == 1;
                showDefaultSetting();
            }
        });
    }

    /**
     * The section titles open and close their sections. The health and other rows carry nothing
     * the consult person record keeps, so they fall to default and do nothing.
     */
    @OnClick({R.id.ll_base_info_title, R.id.rl_name, R.id.rl_sex, R.id.rl_birth, R.id.rl_relationship,
            R.id.ll_healthy_info_title, R.id.rl_chronic_illness, R.id.rl_operation, R.id.rl_medicine, R.id.rl_food,
            R.id.ll_other_info_title, R.id.rl_weight, R.id.rl_marriage, R.id.rl_fertility_status,
            R.id.rl_personal_habits, R.id.tv_confirm, R.id.ll_setting_default})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_base_info_title:
                toggle(mLlBaseInfoContent);
                // Only the base section's arrow follows its state. It is selected while the
                // content shows, and it is read after toggle so it matches the new visibility.
                mIvBaseInfoMore.setSelected(mLlBaseInfoContent.getVisibility() == View.VISIBLE);
                break;
            case R.id.ll_healthy_info_title:
                toggle(mLlHealthyInfoContent);
                break;
            case R.id.ll_other_info_title:
                toggle(mLlOtherInfoContent);
                break;
            case R.id.rl_name:
                // Request code 1 is matched in onActivityResult to read the "real_name" extra.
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
                // This changes only local state. The server learns of it when confirm sends
                // status.
                defaultSetting = !defaultSetting;
                showDefaultSetting();
                break;
            case R.id.tv_confirm:
                editHealthRecord();
                break;
            default:
                break;
        }
    }

    private void toggle(View content) {
        // Any state other than VISIBLE opens the section, so an INVISIBLE section is treated as
        // closed.
        content.setVisibility(content.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    private void showDefaultSetting() {
        if (defaultSetting) {
            mIvSettingDefault.setImageResource(R.mipmap.ios_button_open);
        } else {
            mIvSettingDefault.setImageResource(R.mipmap.ios_button_close);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or one without data leaves the name as it was. A result with no
        // "real_name" extra sets the text to null, which shows empty.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            mTvName.setText(data.getStringExtra("real_name"));
        }
    }

    private void chooseSex() {
        // options1 indexes this list, so 0 picks 男 and 1 picks 女; the text shown is exactly what
        // is later sent as sex.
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
        // The order here fixes the picker indices; the chosen label is stored and sent as text,
        // not as an index.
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
        // The range runs from 1 January 1900 to the current moment, because endDate keeps its
        // current time. This keeps future birth dates out of the picker.
        startDate.set(1900, Calendar.JANUARY, 1);
        timePickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mTvBirth.setText(TimeUtils.getYMD(date));
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY).setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setOutSideCancelable(false).
                setRangDate(startDate, endDate).build();
        timePickerView.show();
    }

    /**
     * Name, sex, birth date and relationship are checked in that order, and the first empty one
     * shows a tip and stops before any request.
     */
    private void editHealthRecord() {
        if (id == null) {
            return;
        }
        // The id from the intent tells the server which record to update. The accountId ties the
        // record to the signed-in user.
        ConsultPersonBean consultPersonBean = new ConsultPersonBean();
        consultPersonBean.id = id;
        consultPersonBean.accountId = AccountManager.getInstance().getAccountId();//用户Id
        // Each value is read from its view and trimmed. Text that is only spaces counts as missing
        // and blocks the save.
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
        // The birthday is sent as the text shown, in the getYMD format from loading or picking.
        consultPersonBean.birthday = mTvBirth.getText().toString().trim();//出生日期
        if (TextUtils.isEmpty(mTvRelationship.getText().toString().trim())) {
            ToastUtils.Tip("请选择患者关系");
            return;
        }
        consultPersonBean.relative = mTvRelationship.getText().toString().trim();//与患者的关系
        // This mirrors the load: 1 marks the default person and anything else is sent as 0.
        consultPersonBean.status = defaultSetting ? 1 : 0;
        RequestBody requestBody = RequestBodyUtils.toRequestBody(consultPersonBean);
        HttpHelper.getInstance().putConsultPerson(requestBody).enqueue(new HTCallback<Boolean>() {
            @Override
            public void setErrorMessage(String msg) {
                ToastUtils.Tip(msg);
            }

            @Override
            public void setDate(Response<BaseResponse<Boolean>> result) {
                // Boolean.TRUE.equals also covers null data. A reply of false or null leaves the
                // screen open with no tip.
                if (Boolean.TRUE.equals(result.body().getData())) {
                    ToastUtils.Tip("操作成功");
                    finish();
                }
            }
        });
    }
}
