/*
 * Shows a user's profile and lets the user edit it. onCreate binds the views and reads the
 * fromWhere extra. That extra decides whether the family-circle section is visible, and in onClick
 * whether any row can be edited. onResume reloads the profile from the server each time the screen
 * comes to the front, so changes made in the editor activities it launches appear on return.
 * Birthday, sex, job and education are edited in place: the label changes first, then a
 * modifyUserInfo request is sent, and a failed request puts the previous label text back.
 */
package com.misarix.sy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.sy.R;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.manager.AccountManager;
import com.misarix.sy.pojo.bean.Account;
import com.misarix.sy.pojo.bean.LoginRes;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.pojo.responsebody.FamilyListResponse;
import com.misarix.sy.util.LogUtils;
import com.misarix.sy.util.PopWindowUtils;
import com.misarix.sy.util.ToastUtils;
import com.misarix.sy.widget.Wheel;
import com.misarix.sy.widget.changebrithdialog.ChangeBirthDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class MyInfoActivity extends BaseUiActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_birth)
    TextView tvBirth;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.rl_height)
    RelativeLayout rlHeight;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.rl_weight)
    RelativeLayout rlWeight;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.rl_job)
    RelativeLayout rlJob;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.rl_education)
    RelativeLayout rlEducation;
    @BindView(R.id.ll_from_family_circle)
    LinearLayout llFromFamilyCircle;
    /**
     * The sex chooser. popWindowClick wires its buttons and its dismiss listener, and onDestroy
     * closes it if it is still showing.
     */
    private PopupWindow popupWindow;
    /**
     * Reused for every activity launch in onClick; each case overwrites it before use.
     */
    private Intent intent;
    private TextView tvMale, tvFemale, tvCancel;
    /**
     * Set once in onCreate from the intent. "myFragment" and "familyCircleMyself" load the id of
     * the account in AccountManager, and "familyCircleFamily" makes every row read-only.
     */
    private String fromWhere;
    /**
     * The job or education chooser most recently opened. Both choosers share this field, and the
     * listeners built in initJobPop read it when tapped.
     */
    private PopupWindow popWinSelect;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_info);
        ButterKnife.bind(this);
        // A null or unknown fromWhere matches neither branch below, so the family-circle section
        // keeps the visibility set in the layout.
        fromWhere = getIntent().getStringExtra("fromWhere");
        LogUtils.e(fromWhere);
        if ("myFragment".equals(fromWhere)) {
            llFromFamilyCircle.setVisibility(View.GONE);
        } else if ("familyCircleMyself".equals(fromWhere) || "familyCircleFamily".equals(fromWhere)) {
            llFromFamilyCircle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // userId stays -1 unless fromWhere matches. It comes either from the cached account or
        // from the FamilyListResponse.ListBean serialized into the intent.
        long userId = -1;
        if ("familyCircleMyself".equals(fromWhere) || "myFragment".equals(fromWhere)) {
            userId = AccountManager.getInstance().getAccount().getUserId();
        } else if ("familyCircleFamily".equals(fromWhere)) {
            FamilyListResponse.ListBean bean = (FamilyListResponse.ListBean) getIntent().getSerializableExtra("FamilyListResponse.ListBean");
            userId = bean.getUserId();
        }
        // Runs on every resume, not just the first, so the labels are refreshed after
        // SingleEtActivity or AddressSelectActivity returns.
        HttpHelper.getInstance().getUserBaseInfo().enqueue(new HTCallback<LoginRes>() {
            @Override
            public void setDate(Response<BaseResponse<LoginRes>> response) {
                Account info = response.body().getData().accountInfo;
                LoginRes.AccountRealBean real = response.body().getData().accountReal;
                // When the response has no accountReal, an empty bean is used, so the reads below
                // still have an object to read from.
                if (real == null) {
                    real = new LoginRes.AccountRealBean();
                }
                // Name, sex, birthday and ID card prefer the profile value and fall back to the
                // verified-identity value. Phone, address and nickname below come from the profile
                // only.
                tvName.setText(either(info.getUserName(), real.userName));
                tvSex.setText(either(info.getSex(), real.sex));
                tvBirth.setText(either(info.getBirthday(), real.birthday));
                tvIdcard.setText(either(info.getIdCard(), real.idCard));
                tvPhone.setText(info.getPhoneNumber());
                tvAddress.setText(info.getAddress());
                tvNickName.setText(info.getNickName());
            }

            @Override
            public void setErrorMessage(String msgError) {
                ToastUtils.Tip("请求失败");
            }
        });
    }

    /** The profile's value, or the verified identity's where the profile has none. */
    private static String either(String profile, String verified) {
        return TextUtils.isEmpty(profile) ? verified : profile;
    }

    @Override
    public void setTitle(TextView tv) {
        tv.setText("我的资料");
    }

    @OnClick({R.id.rl_name, R.id.rl_sex, R.id.rl_birth, R.id.rl_idcard, R.id.rl_phone_num, R.id.rl_nick_name, R.id.rl_address, R.id.rl_height, R.id.rl_weight, R.id.rl_job, R.id.rl_education})
    public void onClick(View view) {
        // When fromWhere is "familyCircleFamily", every row tap is ignored, so the profile cannot
        // be edited from that entry point.
        if ("familyCircleFamily".equals(fromWhere))
            return;
        switch (view.getId()) {
            case R.id.rl_name:
                // The int fromWhere tells SingleEtActivity which field to edit: 0 for name here, 1
                // for ID card, 2 for nickname, 3 for height and 4 for weight.
                intent = new Intent(this, SingleEtActivity.class);
                intent.putExtra("fromWhere", 0);
                startActivity(intent);
                break;
            case R.id.rl_birth:
                final ChangeBirthDialog dialog = new ChangeBirthDialog(this);
                // The dialog opens on the date returned by its own year, month and day getters,
                // not on the date shown in tvBirth.
                dialog.setDate(dialog.getYear(), dialog.getMonth(), dialog.getDay());
                dialog.show();
                dialog.setBirthdayListener(new ChangeBirthDialog.OnBirthListener() {
                    @Override
                    public void onClick(String year, String month, String day) {
                        // Month and day are padded to two digits. For example, year "1990", month
                        // "3" and day "7" become "1990-03-07". parseInt throws
                        // NumberFormatException if either is not numeric.
                        String mon = String.format("%02d", Integer.parseInt(month));
                        String dd = String.format("%02d", Integer.parseInt(day));
                        // The old text is captured before the label is overwritten, so modifyBirth
                        // can restore it if saving fails.
                        String oldBirth = tvBirth.getText().toString();
                        tvBirth.setText(year + "-" + mon + "-" + dd);
                        modifyBirth(tvBirth.getText().toString(), oldBirth);
                    }
                });
                break;
            case R.id.rl_height:
                intent = new Intent(this, SingleEtActivity.class);
                intent.putExtra("fromWhere", 3);
                startActivity(intent);
                break;
            case R.id.rl_idcard:
                intent = new Intent(this, SingleEtActivity.class);
                intent.putExtra("fromWhere", 1);
                startActivity(intent);
                break;
            // The phone row is bound for clicks, but tapping it does nothing.
            case R.id.rl_phone_num:
                break;
            case R.id.rl_sex:
                View sexPopView = View.inflate(this, R.layout.dialog_sex_select, null);
                // The window is stored in popupWindow before popWindowClick runs, because
                // popWindowClick attaches a dismiss listener to that field.
                popupWindow = PopWindowUtils.showPopWindow(this, sexPopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, 15);
                popWindowClick(sexPopView);
                break;
            case R.id.rl_nick_name:
                intent = new Intent(this, SingleEtActivity.class);
                intent.putExtra("fromWhere", 2);
                startActivity(intent);
                break;
            case R.id.rl_address:
                intent = new Intent(this, AddressSelectActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_weight:
                intent = new Intent(this, SingleEtActivity.class);
                intent.putExtra("fromWhere", 4);
                startActivity(intent);
                break;
            case R.id.rl_job:
                View jobPopView = View.inflate(this, R.layout.pop_select, null);
                // The list order matters: the position chosen on the wheel, plus one, is what the
                // server receives as workType.
                ArrayList<String> jobOptions = new ArrayList<String>() {
                };
                jobOptions.add("户外劳动者");
                jobOptions.add("办公室人群");
                jobOptions.add("怀孕妈妈");
                jobOptions.add("慢病患者");
                jobOptions.add("美容达人");
                jobOptions.add("普通人群");
                // initJobPop runs before popWinSelect points at the new window. This works because
                // its listeners read popWinSelect only when tapped, and by then the assignment
                // below has happened.
                initJobPop(jobPopView, 50, jobOptions);
                popWinSelect = PopWindowUtils.showPopWindow(this, jobPopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM, 0);
                break;
            case R.id.rl_education:
                View educationPopView = View.inflate(this, R.layout.pop_select, null);
                // As with jobs, position plus one is sent as cultureType. For example, "大学本科" at
                // position 4 is sent as "5".
                ArrayList<String> educationOptions = new ArrayList<String>() {
                };
                educationOptions.add("小学");
                educationOptions.add("初中");
                educationOptions.add("高中");
                educationOptions.add("专科");
                educationOptions.add("大学本科");
                educationOptions.add("硕士");
                educationOptions.add("博士");
                educationOptions.add("博士以上");
                initJobPop(educationPopView, 60, educationOptions);
                popWinSelect = PopWindowUtils.showPopWindow(this, educationPopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM, 0);
                break;
        }
    }

    /**
     * Saves the birthday for the account in AccountManager. On success it also writes the birthday
     * into the cached Account. On failure it puts oldBirth back into tvBirth.
     */
    private void modifyBirth(final String birth, final String oldBirth) {
        // A date built by the dialog listener always contains dashes, so this branch only runs
        // when a caller passes an empty string.
        if (TextUtils.isEmpty(birth)) {
            ToastUtils.Tip("生日为选择");
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("userId", Long.valueOf(AccountManager.getInstance().getAccount().getUserId()).toString());
        map.put("birthday", birth);
        HttpHelper.getInstance().modifyUserInfo(map).enqueue(new HTCallback() {
            @Override
            public void setDate(Response response) {
                ToastUtils.Tip("保存成功");
                // The cached Account is updated only after the server accepts the change, so it
                // never holds a value that was rejected.
                Account account = AccountManager.getInstance().getAccount();
                account.setBirthday(birth);
                AccountManager.getInstance().saveAccount(account);
            }

            @Override
            public void setErrorMessage(String msgError) {
                tvBirth.setText(oldBirth);
                ToastUtils.Tip("保存失败");
            }
        });

    }

    // type 50 selects a job, type 60 an education level
    private void initJobPop(View viewSelect, final int type, final ArrayList<String> arrayData) {
        // Builds one chooser, used for both job and education. The type both picks the wheel's
        // starting position and selects which label and request field the commit button updates.
        TextView tv_cancel, tv_select, tv_commit;
        final Wheel wheelSelect;
        tv_cancel = viewSelect.findViewById(R.id.tv_cancel);
        tv_select = viewSelect.findViewById(R.id.tv_select);
        tv_commit = viewSelect.findViewById(R.id.tv_commit);
        wheelSelect = viewSelect.findViewById(R.id.wheel);

        // Loads the option list into the wheel, then passes it a starting position of 1 for jobs
        // or 4 for education.
        wheelSelect.setData(arrayData);
        switch (type) {
            case 50:
                wheelSelect.setDefault(1);
                break;
            case 60:
                wheelSelect.setDefault(4);
                break;
        }
        // popWinSelect has no dismiss listener, unlike popupWindow, so each button restores the
        // background brightness itself after dismissing.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWinSelect.dismiss();
                PopWindowUtils.darkenBackgroud(MyInfoActivity.this, 1f);
            }
        });
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (type) {
                    case 50:
                        // The old label text is kept so modifyJobOrEducation can restore it if the
                        // save fails.
                        String oldJob = tvJob.getText().toString();
                        tvJob.setText(wheelSelect.getSelectedText());
                        // A value one above the wheel's selected position is sent. For example, a
                        // selected position of 2 sends workType "3". With a type other than 50 or
                        // 60, nothing is sent, but the window still closes.
                        modifyJobOrEducation(type, wheelSelect.getSelected() + 1, oldJob);
                        break;
                    case 60:
                        String oldEducation = tvEducation.getText().toString();
                        tvEducation.setText(wheelSelect.getSelectedText());
                        modifyJobOrEducation(type, wheelSelect.getSelected() + 1, oldEducation);
                        break;
                }
                popWinSelect.dismiss();
                PopWindowUtils.darkenBackgroud(MyInfoActivity.this, 1f);
            }
        });
    }

    /**
     * Sends the chosen value under workType or cultureType, depending on type. On success it
     * stores the same string in the cached Account. On failure it restores oldText to whichever
     * label matches the type.
     */
    private void modifyJobOrEducation(final int type, final int selected, final String oldText) {
        LogUtils.e("" + selected);
        // A raw Map is used, but only String keys and String values are put into it.
        Map map = new HashMap();
        map.put("userId", Long.valueOf(AccountManager.getInstance().getAccount().getUserId()).toString());
        switch (type) {
            case 50:
                map.put("workType", "" + selected);
                break;
            case 60:
                map.put("cultureType", "" + selected);
                break;
        }
        HttpHelper.getInstance().modifyUserInfo(map).enqueue(new HTCallback() {
            @Override
            public void setDate(Response response) {
                ToastUtils.Tip("保存成功");
                // The same string that was sent to the server is stored, so the cached Account and
                // the server stay in the same "1"-based form.
                Account account = AccountManager.getInstance().getAccount();
                switch (type) {
                    case 50:
                        account.setWorkType("" + selected);
                        break;
                    case 60:
                        account.setCultureType("" + selected);
                        break;
                }
                AccountManager.getInstance().saveAccount(account);
            }

            // The label to restore is chosen by type: tvJob for 50 and tvEducation for anything
            // else.
            @Override
            public void setErrorMessage(String msgError) {
                (type == 50 ? tvJob : tvEducation).setText(oldText);
                ToastUtils.Tip("保存失败");
            }
        });
    }


    /**
     * Looks up the chooser's three buttons, routes all of them to popupWindowListener, and
     * restores background brightness whenever popupWindow is dismissed.
     */
    private void popWindowClick(View viewPop) {
        tvMale = (TextView) viewPop.findViewById(R.id.tv_male);
        tvFemale = (TextView) viewPop.findViewById(R.id.tv_female);
        tvCancel = (TextView) viewPop.findViewById(R.id.tv_cancel);
        tvMale.setOnClickListener(popupWindowListener);
        tvFemale.setOnClickListener(popupWindowListener);
        tvCancel.setOnClickListener(popupWindowListener);
        // Every button in the listener below calls dismiss, so restoring the brightness here
        // covers all three buttons without each one repeating it.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                PopWindowUtils.darkenBackgroud(MyInfoActivity.this, 1f);
            }
        });
    }

    /**
     * Handles taps on the sex chooser's buttons. Because it reads tvMale, tvFemale and
     * popupWindow, it only works after popWindowClick has run for the current window.
     */
    private View.OnClickListener popupWindowListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Captured before any branch changes tvSex, so modifySex can restore it on failure.
            String oldSex = tvSex.getText().toString();
            switch (v.getId()) {
                case R.id.tv_male:
                    popupWindow.dismiss();
                    // The label changes before the request is sent; a failed save puts the old
                    // value back.
                    tvSex.setText(tvMale.getText());
                    // The server receives the option's displayed text, not a code.
                    modifySex("" + tvMale.getText(), oldSex);
                    break;
                case R.id.tv_female:
                    popupWindow.dismiss();
                    tvSex.setText(tvFemale.getText());
                    modifySex("" + tvFemale.getText(), oldSex);
                    break;
                case R.id.tv_cancel:
                    popupWindow.dismiss();
                    break;
            }
        }

        // Saves the sex for the account in AccountManager. On success it requests the base info
        // again. On failure it puts oldSex back into tvSex.
        private void modifySex(final String sex, final String oldSex) {
            Map<String, String> map = new HashMap<>();
            map.put("userId", Long.valueOf(AccountManager.getInstance().getAccount().getUserId()).toString());
            map.put("sex", sex);
            HttpHelper.getInstance().modifyUserInfo(map).enqueue(new HTCallback() {
                @Override
                public void setDate(Response response) {
                    ToastUtils.Tip("保存成功");
                    HttpHelper.getInstance().getUserBaseInfo().enqueue(new HTCallback<LoginRes>() {
                        @Override
                        public void setDate(Response<BaseResponse<LoginRes>> response) {
                        }

                        @Override
                        public void setErrorMessage(String msgError) {
                            ToastUtils.Tip("请求失败");
                        }
                    });
                }

                @Override
                public void setErrorMessage(String msgError) {
                    tvSex.setText(oldSex);
                    ToastUtils.Tip("保存失败");
                }
            });
        }
    };

    /**
     * Closes any chooser that is still showing before the activity's window goes away. A
     * PopupWindow left open on a destroyed activity is reported by Android as a leaked window.
     */
    @Override
    protected void onDestroy() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        if (popWinSelect != null && popWinSelect.isShowing()) {
            popWinSelect.dismiss();
        }
        super.onDestroy();
    }
}
