/*
 * Shows one doctor's profile, fetched by the id passed in the launching intent, and lets the
 * patient call the doctor, open chat, rate the team or end a signed contract. onCreate reads the
 * extras and calls initData, whose asynchronous callback stores the DoctorInfo and then fills the
 * screen through initView and initTag. refresh, a RESULT_OK from any child screen and a SignBean
 * event while still signed all rerun that fetch. Clicks go through onViewClicked, and the actions
 * that read doctorInfo do nothing until the first fetch has filled it. Calling needs a dialog
 * confirmation and the CALL_PHONE permission before onPermissionGranted dials.
 */
package com.misarix.sy.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brioal.starbar.StarBarView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.misarix.sy.R;
import com.misarix.sy.adapter.DoctorDetailTagAdapter;
import com.misarix.sy.global.HTApplication;
import com.misarix.sy.helper.PermissionHelper;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.manager.AccountManager;
import com.misarix.sy.pojo.bean.DoctorInfo;
import com.misarix.sy.pojo.eventBean.SignBean;
import com.misarix.sy.pojo.eventBean.SignDoctorEvent;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.ImageUtils;
import com.misarix.sy.util.ToastUtils;
import com.misarix.sy.widget.CustomGridView;
import com.misarix.sy.widget.CustomHorizonView;
import com.kyleduo.switchbutton.SwitchButton;
import com.makeramen.roundedimageview.RoundedImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

/**
 * Implements PermissionGrant so PermissionHelper can report the outcome of the phone permission
 * request back to onPermissionGranted.
 */
public class DoctorDetailActivity extends BaseNetActivity implements PermissionHelper.PermissionGrant {
    @BindView(R.id.ll)
    LinearLayout ll;

    @BindView(R.id.tv_sign)
    TextView tvSign;


    @BindView(R.id.iv_icon)
    RoundedImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_section)
    TextView tvSection;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_consult)
    TextView tvConsult;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.tv_aptitude)
    TextView tvAptitude;
    @BindView(R.id.tv_skill)
    TextView tvSkill;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.rl_apply)
    RelativeLayout rlApply;
    @BindView(R.id.tv_group)
    TextView tvGroup;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_unsign)
    TextView tvUnsign;
    @BindView(R.id.sb)
    SwitchButton sb;
    @BindView(R.id.ll_set)
    LinearLayout llSet;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.starBar)
    StarBarView starBar;

    @BindView(R.id.cv_1)
    CustomHorizonView cv1;
    @BindView(R.id.tv_num_1)
    TextView tvNum1;
    @BindView(R.id.cv_2)
    CustomHorizonView cv2;
    @BindView(R.id.tv_num_2)
    TextView tvNum2;
    @BindView(R.id.tv_star)
    TextView tvStar;
    @BindView(R.id.gv_tag)
    CustomGridView gvTag;

    /**
     * Null until the first getDoctorInfo response arrives; the click handlers test it before use,
     * while initView and initTag assume it is already set.
     */
    DoctorInfo doctorInfo;
    /**
     * Taken from the "ID" extra, 0 when absent; used for both the profile fetch and the unsign
     * request.
     */
    long doctorId;
    /**
     * From the "RECORDID" extra; any non-zero value makes initView relabel the sign button as
     * sending a health report.
     */
    long recordId;
    /**
     * From the "IS_FOR_OLD" extra; when true, initView forces the apply-to-sign wording and type 1
     * after every state branch has run.
     */
    boolean isForOld;
    double price;
    /**
     * Set by initView from the sign state: 1 for applying, 2 for waiting on the doctor, 0 for
     * signing and for every non-signed state when signOpen is 0.
     */
    int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_detail);
        ButterKnife.bind(this);
        // EventBus throws if the same subscriber registers twice, so registration is guarded;
        // changeState and fin need it to receive their events.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Missing extras fall back to 0 or false, and a 0 id is still sent to the server.
        doctorId = getIntent().getLongExtra("ID", 0);
        isForOld = getIntent().getBooleanExtra("IS_FOR_OLD", false);
        recordId = getIntent().getLongExtra("RECORDID", 0);
        // Only starts the request; the views are filled later from the callback.
        initData();
        // The stored flag is applied before the listener is attached, so this initial setChecked
        // is not written back to AccountManager; later toggles are saved at once.
        sb.setChecked(AccountManager.getInstance().getNotifyStatus());
        sb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                AccountManager.getInstance().setNotifyStatus(b);
            }
        });

        // Giving the back button focus keeps initial focus at the top of the layout rather than on
        // a focusable view inside the scroll view.
        ivBack.setFocusable(true);
        ivBack.setFocusableInTouchMode(true);
        ivBack.requestFocus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeState(SignBean signBean) {
        // The profile is reloaded only while the account still counts as signed; otherwise the
        // screen closes.
        if (AccountManager.getInstance().isSign())
            initData();
        else
            finish();
    }

    @Override
    public void refresh() {
        // Called by the base activity; reuses the same fetch-and-render path as onCreate.
        initData();
    }

    @OnClick({R.id.tv_sign, R.id.iv_back, R.id.tv_aptitude, R.id.tv_call, R.id.tv_unsign, R.id.tv_consult, R.id.tv_evaluate, R.id.tv_cancel_apply})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_aptitude:
                startActivity(new Intent(this, DoctorAptitudeActivity.class));
                break;
            case R.id.tv_call:
                // The dialog reads the phone number from doctorInfo, so taps before the first
                // response are ignored.
                if (doctorInfo == null) break;
                showDialog();
                break;
            case R.id.tv_consult:
                startActivity(new Intent(this, ChatActivity.class));
                break;
            case R.id.tv_evaluate:
                if (doctorInfo == null) break;
                intent = new Intent(this, DoctorEvaluateActivity2.class);
                // DoctorEvaluateActivity2 rates a team and reads its id as an int.
                intent.putExtra("ID", doctorInfo.getTeamId());
                startActivity(intent);
                break;
            case R.id.tv_unsign:
                // Ending a contract is offered only in state 3, which initView treats as signed;
                // taps in other states do nothing. Confirming calls unSign, which closes the
                // screen on success.
                if (doctorInfo != null && doctorInfo.getState() == 3) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage("您是否要解除当前签约家庭医生");
                    builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            unSign();
                            dialogInterface.dismiss();
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    builder.create().show();
                }
                break;
        }
    }

    void unSign() {
        // On success it clears the cached doctor and the notification flag, returns RESULT_OK so
        // the launching screen can react, and closes; an error response leaves the screen as it
        // is.
        HttpHelper.getInstance().unSignDoctor(doctorId).enqueue(new HTCallback() {
            @Override
            public void setDate(Response response) {
                ToastUtils.Tip("解除签约成功");
                AccountManager.getInstance().setDoctorInfo(null);
                AccountManager.getInstance().setNotifyStatus(false);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void setErrorMessage(String msg) {

            }
        });
    }

    /**
     * Shows the number for confirmation and relies on doctorInfo being set, which the tv_call case
     * checks before calling this.
     */
    void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("拨打电话" + doctorInfo.getPhoneNumber());
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // CODE_CALL_PHONE is the request code; onPermissionGranted dials only when it gets
                // this code back.
                PermissionHelper.requestPermission(DoctorDetailActivity.this, PermissionHelper.CODE_CALL_PHONE, DoctorDetailActivity.this);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        // ACTION_CALL places the call directly instead of opening the dialer, which is why the
        // CALL_PHONE grant comes first; any other request code only shows the toast asking to
        // enable the permission.
        if (requestCode == PermissionHelper.CODE_CALL_PHONE) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + doctorInfo.getPhoneNumber()));
            startActivity(intent);
        } else {
            ToastUtils.Tip("请开启通话权限");
        }
    }


    void initData() {
        // doctorInfo must be stored before initView and initTag run, because both read it.
        HttpHelper.getInstance().getDoctorInfo(doctorId).enqueue(new HTCallback<DoctorInfo>() {
            @Override
            public void setDate(Response<BaseResponse<DoctorInfo>> response) {
                doctorInfo = response.body().getData();
                initView();
                initTag();
            }

            @Override
            public void setErrorMessage(String msg) {

            }
        });
    }

    void initView() {

        tvName.setText(doctorInfo.getName());
        // The request goes through the application context rather than this activity, and the same
        // head image serves as both placeholder and error image.
        Glide.with(HTApplication.getInstance())
                .load(ImageUtils.getInstance().formatUrl(doctorInfo.getHeadImg()))
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.health_head_bg)
                .placeholder(R.mipmap.health_head_bg)
                .into(ivIcon);
        tvSection.setText(doctorInfo.getHospitalName() + " " + doctorInfo.getDept() + " " + doctorInfo.getProf());
        tvNum.setVisibility(View.GONE);
        price = doctorInfo.getRecordMoney();
        tvSkill.setText(doctorInfo.getDomain());
        tvInfo.setText(doctorInfo.getDescontent());
        tvGroup.setText(doctorInfo.getTeamDesc());

        // TextUtils.isEmpty covers both null and empty and hides the icon; "女" selects the female
        // icon and any other non-empty value selects the male one.
        if (TextUtils.isEmpty(doctorInfo.getSex())) {
            ivSex.setVisibility(View.GONE);
        } else {
            ivSex.setVisibility(View.VISIBLE);
            if (doctorInfo.getSex().equals("女")) {
                ivSex.setImageResource(R.mipmap.female);
            } else {
                ivSex.setImageResource(R.mipmap.male);
            }
        }

        // Hidden first so that only states 1 and 2 below show the apply banner.
        rlApply.setVisibility(View.GONE);
        // When signOpen is 0, only state 3 shows the signed panels; every other state shows the
        // plain sign button with type 0.
        if (doctorInfo.getSignOpen() == 0) {
            if (doctorInfo.getState() == 3) {
                ll.setVisibility(View.VISIBLE);
                tvSign.setVisibility(View.GONE);
                llSet.setVisibility(View.VISIBLE);
            } else {
                ll.setVisibility(View.GONE);
                tvSign.setVisibility(View.VISIBLE);
                llSet.setVisibility(View.GONE);
                type = 0;
            }
        } else {
            // A state outside 0 to 3 matches no case, leaving the visibilities as they were before
            // the switch.
            switch (doctorInfo.getState()) {
                case 0:
                    // 申请签约
                    ll.setVisibility(View.GONE);
                    llSet.setVisibility(View.GONE);
                    tvSign.setVisibility(View.VISIBLE);
                    tvSign.setText("申请签约");
                    tvSign.setBackgroundResource(R.color.indicator_blue);
                    type = 1;
                    break;
                case 1:
                    ll.setVisibility(View.GONE);
                    llSet.setVisibility(View.GONE);
                    // 等待家庭医生通过
                    tvSign.setVisibility(View.VISIBLE);
                    tvSign.setText("等待家庭医生通过");
                    tvSign.setBackgroundResource(android.R.color.darker_gray);
                    tvSign.setTextColor(Color.parseColor("#ffffff"));
                    rlApply.setVisibility(View.VISIBLE);
                    tvApply.setText("等待家庭医生通过申请！");
                    type = 2;
                    break;
                case 2:
                    // 可以签约
                    ll.setVisibility(View.GONE);
                    llSet.setVisibility(View.GONE);
                    tvSign.setVisibility(View.VISIBLE);
                    tvSign.setText("可签约(" + doctorInfo.getRecordMoney() + "元／年)");
                    rlApply.setVisibility(View.VISIBLE);
                    tvApply.setText("家庭医生已通过，等待签约！");
                    tvSign.setBackgroundResource(R.color.indicator_blue);
                    type = 0;
                    break;
                case 3:
                    // 已签约
                    ll.setVisibility(View.VISIBLE);
                    llSet.setVisibility(View.VISIBLE);
                    tvSign.setVisibility(View.GONE);
                    break;
            }
        }

        // From here the extras take precedence over the server state: recordId relabels the
        // button, and isForOld runs later, so its apply wording wins when both are set.
        ll.setVisibility(View.GONE);
        if (recordId != 0) {
            ll.setVisibility(View.GONE);
            tvSign.setVisibility(View.VISIBLE);
            tvSign.setText("发送健康报告");
            tvSign.setBackgroundResource(R.color.indicator_blue);
            tvSign.setTextColor(Color.parseColor("#ffffff"));
        }
        if (isForOld) {
            ll.setVisibility(View.GONE);
            llSet.setVisibility(View.GONE);
            tvSign.setVisibility(View.VISIBLE);
            tvSign.setText("申请签约");
            tvSign.setBackgroundResource(R.color.indicator_blue);
            type = 1;
        }

        // These three views end hidden whatever the branches above chose; the text, background,
        // colour and type set earlier stay in place.
        ll.setVisibility(View.GONE);
        llSet.setVisibility(View.GONE);
        tvSign.setVisibility(View.GONE);
        // Satisfaction is shown as a percentage, so dividing by 20 maps 100 to five stars and 60
        // to three. Dividing by 10 gives the ten-point score, for example 80 becomes 8, and its
        // text form follows the getter's numeric type.
        starBar.setStarMark(doctorInfo.getSatisfaction() / 20);
        tvStar.setText(doctorInfo.getSatisfaction() / 10 + "");

        tvNum1.setText(doctorInfo.getSatisfaction() + "%");
        // The int cast drops any fraction before the bar receives its value.
        cv1.setCurrentNum((int) doctorInfo.getSatisfaction());

        tvNum2.setText(doctorInfo.getUnsatisfaction() + "%");
        cv2.setCurrentNum((int) doctorInfo.getUnsatisfaction());

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK from a child screen reloads the profile, whatever the request code.
        if (resultCode == RESULT_OK)
            initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fin(SignDoctorEvent event) {
        finish();
    }


    /**
     * 初始化TagLayout
     */
    public void initTag() {
        // A null or empty tag list hides the grid; otherwise a new adapter is created on each
        // reload and given the list.
        if (doctorInfo.getTagList() != null && doctorInfo.getTagList().size() > 0) {
            gvTag.setVisibility(View.VISIBLE);
            DoctorDetailTagAdapter tagAdaotper = new DoctorDetailTagAdapter(this);
            gvTag.setAdapter(tagAdaotper);
            tagAdaotper.setData(doctorInfo.getTagList());
        } else {
            gvTag.setVisibility(View.GONE);
        }
        // Keeping the grid unfocusable and then scrolling to the origin keeps the page at its top
        // after the content has changed height.
        gvTag.setFocusable(false);
        scrollView.scrollTo(0, 0);
    }
}
