/*
 * Shows one care team loaded by the team id passed in the intent, and lets the user apply to sign
 * with one of its doctors, cancel that application, request ending a signing, withdraw that
 * request, or end it. initData fetches the team, stores it in detail, and then initView,
 * initDoctors and initTags read it; initView turns the server state into which action rows are
 * visible. Each action runs a request and then reloads through initData, closes the screen, or
 * opens another screen. Signing runs in order: choose a doctor in a popup, which sets doctorId,
 * then authent, then signDoctor. Sign-state events from EventBus also reload or close the screen.
 */
package com.misarix.sy.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brioal.starbar.StarBarView;
import com.misarix.sy.R;
import com.misarix.sy.adapter.ChooseDoctorAdapter;
import com.misarix.sy.adapter.DoctorDetailTagAdapter;
import com.misarix.sy.adapter.DoctorIconAdapter;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.manager.AccountManager;
import com.misarix.sy.manager.MessageNumManager;
import com.misarix.sy.pojo.bean.SignTeam;
import com.misarix.sy.pojo.bean.TeamDetail;
import com.misarix.sy.pojo.eventBean.SignBean;
import com.misarix.sy.pojo.eventBean.SignDoctorEvent;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.EaseSendMessageUtils;
import com.misarix.sy.util.LoadingView;
import com.misarix.sy.util.PopWindowUtils;
import com.misarix.sy.util.ToastUtils;
import com.misarix.sy.widget.CustomGridView;
import com.misarix.sy.widget.CustomHorizonView;
import com.hyphenate.util.DensityUtil;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class TeamDetailActivity extends BaseUiActivity {
    @BindView(R.id.starBar)
    StarBarView starBar;
    @BindView(R.id.tv_star)
    TextView tvStar;
    @BindView(R.id.tv_num_1)
    TextView tvNum1;
    @BindView(R.id.cv_1)
    CustomHorizonView cv1;
    @BindView(R.id.tv_num_2)
    TextView tvNum2;
    @BindView(R.id.cv_2)
    CustomHorizonView cv2;
    @BindView(R.id.gv_doctor)
    CustomGridView gvDoctor;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.gv_tag)
    CustomGridView gvTag;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv_skill)
    TextView tvSkill;
    @BindView(R.id.ll_set)
    LinearLayout llSet;
    @BindView(R.id.rl_sign)
    RelativeLayout rlSign;
    @BindView(R.id.sb)
    SwitchButton sb;
    @BindView(R.id.rl_wait_sure)
    RelativeLayout rlWaitSure;
    @BindView(R.id.v_bottom)
    View v_bottom;
    @BindView(R.id.tv_final_unsign)
    TextView tvFinalUnsign;

    /**
     * Read from the "ID" extra in onCreate, defaulting to 0; every request made here is keyed by
     * it.
     */
    int teamId;
    DoctorIconAdapter doctorIconAdapter;
    TeamDetail detail;
    /**
     * The sign button's label doubles as its state: onViewClicked compares the current label with
     * this text to choose between cancelling and applying.
     */
    String textSignCancel = "取消申请";
    String textSign = "同意并\n申请签约";//申请
    /**
     * When true, initView always shows the apply row whatever the server state, and a chosen
     * doctor is passed on to SignForOldActivity instead of the authentication and signing
     * requests.
     */
    boolean isForOld;
    /**
     * Set only in initView's state 2 branch; unSignApply sends its message only when this is
     * non-null.
     */
    SignTeam.DoInfo signDoctor = null;
    PopupWindow popWindowChooseDoctor;
    /**
     * Set by the popup's confirm button before authent runs; signDoctor reads it later, so it must
     * be set first.
     */
    private int doctorId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_detail);
        ButterKnife.bind(this);
        // The check keeps register from being called a second time for a subscriber that is
        // already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        isForOld = getIntent().getBooleanExtra("IS_FOR_OLD", false);
        teamId = getIntent().getIntExtra("ID", 0);
        initData();
    }

    /**
     * Runs on the main thread because it may finish the activity or rebuild views through
     * initData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeState(SignBean signBean) {
        // An old-person signing event always closes this screen; otherwise the screen reloads
        // while the account is still signed, and closes once it is not.
        if (signBean.isSignForOld() && !isFinishing()) {
            finish();
        } else if (AccountManager.getInstance().isSign()) {
            initData();
        } else {
            finish();
        }
    }

    @OnClick({R.id.tv_cancel_notify, R.id.tv_sign, R.id.tv_unsign, R.id.tv_final_unsign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_notify:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("您是否要取消解除当前签约家庭医生的申请");
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        unSignApplyCancel();
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                break;
            case R.id.tv_final_unsign:
                AlertDialog.Builder builderUnsign = new AlertDialog.Builder(this);
                builderUnsign.setMessage("您是否要解除当前签约家庭医生");
                builderUnsign.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        unSign();
                        dialog.dismiss();
                    }
                });
                builderUnsign.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builderUnsign.create().show();
                break;
            case R.id.tv_sign:
                // The label set by initView tells the state: the cancel label means an application
                // is pending (state 1), any other label starts a new application.
                if (tvSign.getText().toString().equals(textSignCancel)) {//是 取消签约
                    showCancelDialog();
                } else {//申请
                    chooseOneDoctor();
                }
                break;
            case R.id.tv_unsign://解约
                // Only state "2" (signed) offers the request to end signing; in any other state
                // this tap does nothing.
                if (detail.getState().equals("2")) {
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                    builder1.setMessage("您是否要申请解除当前签约家庭医生");
                    builder1.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            unSignApply();
                            dialog.dismiss();
                        }
                    });
                    builder1.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder1.create().show();
                }
                break;
        }
    }

    private void chooseOneDoctor() {
        View view = View.inflate(this, R.layout.pop_choose_one_doctor, null);
        initPopChooseDoctorView(view);
    }

    private void initPopChooseDoctorView(View popView) {
        // The popup view is inflated fresh on each tap, so the list, adapter and button listener
        // are rebuilt each time.
        RecyclerView recyc = (RecyclerView) popView.findViewById(R.id.recyc);
        Button button = (Button) popView.findViewById(R.id.button_choose_one_doctor);
        recyc.setLayoutManager(new LinearLayoutManager(this));
        // 可签约的医生
        List<TeamDetail.TeamDoctor> doctorList = new ArrayList<>();
        if (null != detail.getDoctorList()) {
            for (int i = 0; i < detail.getDoctorList().size(); i++) {
                // Only doctors whose hospitalProType is 2 can be chosen; the rest are left out of
                // the popup.
                if (detail.getDoctorList().get(i).getHospitalProType() == 2) {
                    doctorList.add(detail.getDoctorList().get(i));
                }
            }
        }
        // With no eligible doctor the user is told to try another team and the screen closes
        // before any popup is shown.
        if (doctorList.size() == 0) {
            ToastUtils.Tip("没有可签约医生，请换一个团队");
            finish();
            return;
        }
        popWindowChooseDoctor = PopWindowUtils.showPopWindowCanBack(this, popView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, 0);
        // The popup helper dims the activity behind the popup; resetting alpha to 1.0 on dismiss
        // restores it however the popup closes.
        popWindowChooseDoctor.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                PopWindowUtils.darkenBackgroud(TeamDetailActivity.this, 1.0f);
            }
        });
        final ChooseDoctorAdapter chooseDoctorAdapter = new ChooseDoctorAdapter(this, doctorList);
        recyc.setAdapter(chooseDoctorAdapter);
        ViewGroup.LayoutParams layoutParams = recyc.getLayoutParams();
        // List height is 50dp per doctor, capped at 200dp: 3 doctors give 150dp, and 4 or more all
        // give 200dp, so past four rows the list scrolls.
        if (doctorList.size() > 4) {
            layoutParams.height = DensityUtil.dip2px(this, 200);
        } else {
            layoutParams.height = DensityUtil.dip2px(this, 50 * doctorList.size());
        }
        recyc.setLayoutParams(layoutParams);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent until a doctor is selected; the popup then stays open with a
                // prompt.
                TeamDetail.TeamDoctor selectDoctor = chooseDoctorAdapter.getSelectDoctor();
                if (null != selectDoctor) {
                    doctorId = selectDoctor.getId();
                    //申请签约
                    if (isForOld) {
                        Intent intent = new Intent(TeamDetailActivity.this, SignForOldActivity.class);
                        intent.putExtra("ID", teamId);//teamId
                        intent.putExtra("DOCTOR_ID", doctorId);
                        startActivity(intent);
                    } else {
                        authent();
                    }
                    // The popup closes once a doctor is chosen, whichever path was taken.
                    popWindowChooseDoctor.dismiss();
                } else {
                    ToastUtils.Tip("请选择签约医生");
                }
            }
        });
    }

    void initData() {
        // Called on create, after a sign event, and after each unsign request, so the whole screen
        // is rebuilt from the latest server state each time.
        HttpHelper.getInstance().getTeamInfo(teamId).enqueue(new HTCallback<TeamDetail>() {
            @Override
            public void setDate(Response<BaseResponse<TeamDetail>> response) {
                // initView, initDoctors and initTags all read detail, so it must be assigned
                // first. Errors are shown, and close the screen if nothing has loaded yet.
                detail = response.body().getData();
                initView();
                initDoctors();
                initTags();
            }

            @Override
            public void setErrorMessage(String errormessage) {
                ToastUtils.Tip(errormessage);
                if (detail == null) {
                    finish();
                }
            }
        });
    }

    @Override
    public void setTitle(TextView titleText) {

    }

    void initView() {
        tvSkill.setText(detail.getDomain());
        tvInfo.setText(detail.getDesc());
        mTitleTx.setText(detail.getName());
        //开启消息免打扰
        sb.setChecked(AccountManager.getInstance().getNotifyStatus());
        // The listener is added after setChecked, so setting the stored value does not write it
        // back; only user toggles are saved.
        sb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AccountManager.getInstance().setNotifyStatus(isChecked);
            }
        });
        // A null state counts as 0, meaning the user can apply. States 1 to 4 are, in order:
        // application pending, signed, unsign request pending, and unsign allowed. Any other value
        // matches no case, and the views keep whatever visibility they had.
        int state = Integer.parseInt(detail.getState() == null ? "0" : detail.getState());
        switch (state) {
            case 0://可以申请签约 0
                llSet.setVisibility(View.GONE);
                v_bottom.setVisibility(View.GONE);
                rlSign.setVisibility(View.VISIBLE);
                tvSign.setText(textSign);
                break;
            case 1://已申请签约未处理 可以取消申请 1
                llSet.setVisibility(View.GONE);
                v_bottom.setVisibility(View.GONE);
                rlSign.setVisibility(View.VISIBLE);
                tvSign.setText(textSignCancel);
                break;
            case 2://已签约 可以申请解除 2
                llSet.setVisibility(View.VISIBLE);
                v_bottom.setVisibility(View.GONE);
                rlSign.setVisibility(View.GONE);
                rlWaitSure.setVisibility(View.GONE);
                tvFinalUnsign.setVisibility(View.GONE);
                // Looks up the chat entry for the signed doctor, whose id is stored in the
                // account's sign info; if several entries share that id, the last one wins.
                SignTeam doctorInfo = AccountManager.getInstance().getDoctorInfo();
                for (SignTeam.DoInfo doInfo : doctorInfo.getEmchats().getList()) {
                    if (doInfo.getDoctorId() == doctorInfo.getDoctorId()) {
                        signDoctor = doInfo;
                    }
                }
                break;
            case 3://已申请解约未处理 可以取消解约 3
                llSet.setVisibility(View.GONE);
                v_bottom.setVisibility(View.GONE);
                rlSign.setVisibility(View.GONE);
                rlWaitSure.setVisibility(View.VISIBLE);
                tvFinalUnsign.setVisibility(View.GONE);
                break;
            case 4://可以解除签约 4
                llSet.setVisibility(View.GONE);
                v_bottom.setVisibility(View.GONE);
                rlSign.setVisibility(View.GONE);
                tvFinalUnsign.setVisibility(View.VISIBLE);
                rlWaitSure.setVisibility(View.GONE);
                break;
        }
        // Applied after the switch so that, for an old-person signing, the apply layout replaces
        // whatever the state chose.
        if (isForOld) {
            llSet.setVisibility(View.GONE);
            v_bottom.setVisibility(View.GONE);
            rlSign.setVisibility(View.VISIBLE);
            tvSign.setText(textSign);
        }
        // Satisfaction is read as a percentage: a value of 80 gives a star mark of 4.0, shows 8.0
        // as the score and "80%" beside the first bar.
        starBar.setStarMark(detail.getSatisfaction() / 20f);
        tvStar.setText("" + detail.getSatisfaction() / 10f);
        tvNum1.setText(detail.getSatisfaction() + "%");
        cv1.setCurrentNum(detail.getSatisfaction());
        tvNum2.setText(detail.getUnsatisfaction() + "%");
        cv2.setCurrentNum(detail.getUnsatisfaction());

    }

    void initTags() {
        DoctorDetailTagAdapter doctorDetailTagAdapter = new DoctorDetailTagAdapter(this);
        gvTag.setAdapter(doctorDetailTagAdapter);
        doctorDetailTagAdapter.setData(detail.getTagList());
    }

    void initDoctors() {
        doctorIconAdapter = new DoctorIconAdapter(this);
        gvDoctor.setAdapter(doctorIconAdapter);
        // The intent carries the adapter's row id as a long "ID" extra, so the detail screen gets
        // whatever id DoctorIconAdapter reports for that row.
        gvDoctor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(TeamDetailActivity.this, DoctorDetailActivity.class);
                intent.putExtra("ID", id);
                startActivity(intent);
            }
        });
        // The adapter is set on the grid before its data, and it is rebuilt on every reload, so
        // this click listener is set again each time.
        doctorIconAdapter.setData(detail.getDoctorList());
    }

    /**
     * Checks that the user's real name is verified before signing. A verified result continues to
     * signDoctor; an unverified result or a request error both open the authentication screen.
     */
    private void authent() {
        HttpHelper.getInstance().isNameAuthentic().enqueue(new HTCallback<Boolean>() {
            @Override
            public void setErrorMessage(String errormessage) {
                startActivity(new Intent(TeamDetailActivity.this, AuthenticationActivity2.class));
            }

            @Override
            public void setDate(Response<BaseResponse<Boolean>> response) {
                if (response.body().getData()) { //去签约
                    signDoctor();
                } else {
                    startActivity(new Intent(TeamDetailActivity.this, AuthenticationActivity2.class));
                }
            }
        });
    }

    //签约
    private void signDoctor() {
        // The loading view is hidden on every path: on error, on a false result, and on success
        // just before the screen closes.
        LoadingView.show(this);
        HttpHelper.getInstance().applySign(teamId, doctorId).enqueue(new HTCallback<Boolean>() {
            @Override
            public void setErrorMessage(String errormessage) {
                LoadingView.hide();
            }

            @Override
            public void setDate(Response<BaseResponse<Boolean>> response) {
                if (response.body().getData()) {//去签约
                    LoadingView.hide();
                    ToastUtils.Tip("申请签约成功");
                    // On success the account's sign info is fetched again and a SignDoctorEvent
                    // for this team is posted, then the screen closes rather than reloading.
                    AccountManager.getInstance().getSignInfo();
                    EventBus.getDefault().post(new SignDoctorEvent(true, teamId, 0));
                    finish();
                } else {
                    LoadingView.hide();
                }
            }
        });
    }

    void showCancelDialog() {
        AlertDialog.Builder buidler = new AlertDialog.Builder(TeamDetailActivity.this);
        // The dialog only warns that cancelling several times in a day limits signing; no such
        // limit is checked here.
        buidler.setMessage("是否取消该签约团队的特殊签约申请？(一天内多次取消申请，将被限制签约团队，请慎重决定)");
        buidler.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //取消申请
                HttpHelper.getInstance().cancleApply(teamId).enqueue(new HTCallback<Boolean>() {
                    @Override
                    public void setDate(Response<BaseResponse<Boolean>> response) {
                        // Only when data is true is the stored doctor cleared and the success toast
                        // shown; the sign info fetched again reloads or closes the screen.
                        if (response.body().getData()) {
                            AccountManager.getInstance().setDoctorInfo(null);
                            // Fetching sign info again is meant to drive the reload or close
                            // through changeState rather than a direct initData call here.
                            AccountManager.getInstance().getSignInfo();//获取当前签约医生信息
                            ToastUtils.Tip("取消申请成功");
                        } else {
                            ToastUtils.Tip("取消申请失败");
                        }
                    }

                    @Override
                    public void setErrorMessage(String errormessage) {
                        ToastUtils.Tip(errormessage);
                    }
                });
            }
        });
        buidler.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        buidler.create().show();
    }

    //申请解绑
    void unSignApply() {
        LoadingView.show(this);
        // Sends the request to end signing. On success the screen reloads, which should now show
        // the pending unsign state, and a chat message is sent to the signed doctor when
        // signDoctor was found.
        HttpHelper.getInstance().unSignDoctorApply(teamId).enqueue(new HTCallback() {
            @Override
            public void setDate(Response response) {
                ToastUtils.Tip("发送解约申请成功");
                initData();
                LoadingView.hide();
                if (null != signDoctor) {
                    EaseSendMessageUtils.sendJieYueMessage(TeamDetailActivity.this, signDoctor.getUsername());
                }
            }

            @Override
            public void setErrorMessage(String errormessage) {
                ToastUtils.Tip(errormessage);
                LoadingView.hide();
            }
        });
    }

    //取消申请解绑
    void unSignApplyCancel() {
        LoadingView.show(this);
        // Withdraws a pending unsign request; on success the screen reloads to show the signed
        // state again.
        HttpHelper.getInstance().unSignDoctorApplyCancel(teamId).enqueue(new HTCallback() {
            @Override
            public void setDate(Response response) {
                ToastUtils.Tip("解除解约申请成功");
                LoadingView.hide();
                initData();
            }

            @Override
            public void setErrorMessage(String errormessage) {
                ToastUtils.Tip(errormessage);
                LoadingView.hide();
            }
        });
    }

    //解除签约
    void unSign() {
        LoadingView.show(this);
        // Ends signing outright, only reachable from state 4 through the confirm dialog.
        HttpHelper.getInstance().unSignDoctor(teamId).enqueue(new HTCallback() {
            @Override
            public void setDate(Response response) {
                ToastUtils.Tip("解除签约成功");
                LoadingView.hide();

                // 解约成功后清空本地信息
                AccountManager.getInstance().setDoctorInfo(null);
                AccountManager.getInstance().setNotifyStatus(false);
                AccountManager.getInstance().setCurrentTeamSignInfo(null);
                MessageNumManager.getInstance().finish();
                // RESULT_OK tells a caller that started this screen for a result that the signing
                // has ended.
                setResult(RESULT_OK);

                finish();
            }

            @Override
            public void setErrorMessage(String errormessage) {
                ToastUtils.Tip(errormessage);
                LoadingView.hide();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // A popup still showing when the activity is destroyed would leak its window, so it is
        // dismissed before super.onDestroy.
        if (popWindowChooseDoctor != null && popWindowChooseDoctor.isShowing()) {
            popWindowChooseDoctor.dismiss();
        }
        super.onDestroy();
    }
}
