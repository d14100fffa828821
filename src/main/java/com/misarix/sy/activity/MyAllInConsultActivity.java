/*
 * Shows one consultation order, picked by the long id in the "data" intent extra, and lets the
 * user cancel it, choose another doctor or preview its photos. init starts two independent
 * requests, sign info and order detail. Each sets its own flag, and the status view is drawn only
 * once both have answered, so their arrival order does not matter. The signed state and the order
 * status choose the hint, the title button and the doctor-list button. Status 1 for a signed user
 * also starts a per-second countdown on the screen's Timer, which onDestroy cancels. The title
 * button routes to onClick, which cancels the order.
 */
package com.misarix.sy.activity;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.misarix.sy.R;
import com.misarix.sy.base.GlhBaseTitleActivity;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.manager.AccountManager;
import com.misarix.sy.pojo.bean.SignTeam;
import com.misarix.sy.pojo.requestbody.ConsultRequireBean;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.ImageUtils;
import com.misarix.sy.util.JumpUtils;
import com.misarix.sy.util.TimeUtils;
import com.misarix.sy.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Response;

/**
 * The activity itself is the title-button click listener and the photo grid's delegate.
 */
public class MyAllInConsultActivity extends GlhBaseTitleActivity implements View.OnClickListener, BGANinePhotoLayout.Delegate {

    @BindView(R.id.tv_hint)
    TextView mTvHint;
    @BindView(R.id.tv_consult_title)
    TextView mTvConsultTitle;
    @BindView(R.id.tv_consult_time)
    TextView mTvConsultTime;
    @BindView(R.id.tv_consult_content)
    TextView mTvConsultContent;
    @BindView(R.id.photos)
    BGANinePhotoLayout mBGANinePhotoLayout;
    @BindView(R.id.tv_count_down)
    TextView mTvCountDown;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.ll_confirm)
    LinearLayout mLlConfirm;
    /**
     * Order id from the intent, 0 when the extra is missing; the detail, cancel and doctor-list
     * calls all use it as is.
     */
    private long diseaseOrderId;
    /**
     * sign is the signed state read from AccountManager; signNet and detailNet record that each
     * request has answered, and setStatusView waits for both.
     */
    private boolean sign = false, signNet = false, detailNet = false;
    /**
     * One timer for the screen's whole life; after onDestroy cancels it, java.util.Timer refuses
     * new schedules, so setStatusView checks isDestroyed before using it.
     */
    private Timer timer = new Timer();
    /**
     * First holds the milliseconds since the order was created, then is reused as the seconds left
     * of the 10-minute wait, which each tick lowers by one.
     */
    long midTime;
    private ConsultRequireBean mConsultRequireBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_allin_consult;
    }

    @Override
    protected void init() {
        super.init();
        titleTv.setText("我的咨询");
        diseaseOrderId = getIntent().getLongExtra("data", 0);
        // The two requests run in parallel, and neither needs the other's result.
        getSignInfo();
        getRequireDetail();
    }

    /**
     * 判断签约状态
     */
    private void getSignInfo() {
        HttpHelper.getInstance().getSignInfo().enqueue(new HTCallback<SignTeam>() {
            @Override
            public void setDate(Response<BaseResponse<SignTeam>> response) {
                // With data, it becomes the doctor info, and it seeds the current team sign info
                // only when that has no Emchats yet, so an existing value is kept.
                if (response.body().getData() != null) {
                    AccountManager.getInstance().setDoctorInfo(response.body().getData());
                    if (AccountManager.getInstance().getCurrentTeamSignInfo().getEmchats() == null) {
                        AccountManager.getInstance().setCurrentTeamSignInfo(response.body().getData());
                    }
                } else {
                    // Without data the doctor info is cleared, but the current team sign info
                    // stays as it was, and signState still reads it.
                    AccountManager.getInstance().setDoctorInfo(null);
                }
                // Runs only on success; an error leaves signNet false, so the status view is never
                // drawn.
                signState();
            }

            @Override
            public void setErrorMessage(String msg) {

            }
        });
    }

    private void signState() {
        // The user counts as signed when the current team sign info carries Emchats.
        sign = AccountManager.getInstance().getCurrentTeamSignInfo().getEmchats() != null;
        signNet = true;
        setStatusView();
    }

    /**
     * 设置不同状下的UI
     */
    private void setStatusView() {
        // A screen already destroyed draws nothing; its timer is cancelled.
        if (signNet && detailNet && !isDestroyed()) {
            String hintStr = "";
            String btnStr = "取消订单";
            boolean showTitleBtn = false;
            boolean showDoctorList = false;
            boolean showCountDown = false;
            int status = mConsultRequireBean.status;
            // Signed users are matched on statuses 1, 2, 4 and 5; status 3 or any unmatched value
            // leaves the hint empty and shows neither the title button nor the doctor list.
            if (sign) {
                btnStr = "取消咨询";
                switch (status) {
                    case 1:
                        hintStr = "多位认证家庭医生提供健康建议,10分钟内家庭医生未回复可自由寻找平台专业医生进行健康答疑";
                        showTitleBtn = true;
                        showCountDown = true;
                        break;
                    case 2:
                        hintStr = "本次咨询已被您/家庭医生取消,您可以选择平台其他医生进行健康咨询";
                        showDoctorList = true;
                        btnStr = "取消咨询";
                        break;
                    case 3:
                        break;
                    case 4:
                        hintStr = "本次咨询已被您的家庭医生拒绝,您可以选择平台其他医生进行健康咨询";
                        showDoctorList = true;
                        btnStr = "取消咨询";
                        break;
                    case 5:
                        hintStr = "本次咨询家庭医生未响应,您可以选择平台其他医生进行健康咨询";
                        showDoctorList = true;
                        btnStr = "取消咨询";
                        break;
                }
            } else {
                // Unsigned users are matched on statuses 6 to 12, and any other value falls to the
                // default case.
                switch (status) {
                    case 6:
                        hintStr = "本次咨询订单已生成,请您及时支付,如订单有误,您可取消订单重新提交问诊需求";
                        showTitleBtn = true;
                        break;
                    case 7:
                        hintStr = "本次咨询已提交至平台医生,请等待平台医生结单并进行健康答疑";
                        showTitleBtn = true;
                        break;
                    case 8:
                        hintStr = "本次咨询已被您/医生取消";
                        break;
                    case 9:
                        hintStr = "本次咨询为电话咨询,医生会在48小时内电话联系您,请耐心等待";
                        break;
                    case 10:
                        showTitleBtn = true;
                        showDoctorList = true;
                        hintStr = "本次咨询已被医生拒绝,您可以选择平台其他医生进行健康咨询";
                        break;
                    case 11:
                        hintStr = "本次电话咨询已完成,你可返回订单列表对本次问诊进行评价,您的评价是我们前进的动力";
                        break;
                    case 12:
                        hintStr = "本次电话咨询已结束";
                        break;
                    // The default case offers the doctor list without a title button.
                    default:
                        showDoctorList = true;
                        hintStr = "多位认证家庭医生提供健康建议,您可以自由寻找平台专业医生进行健康答疑";
                        break;
                }
            }
            mTvHint.setText(hintStr);
            if (showTitleBtn) {
                // Set only when the case asks for it; a tap on this button lands in onClick.
                setRightText(btnStr, this);
            }
            if (showDoctorList) {
                mTvConfirm.setVisibility(View.VISIBLE);
            } else {
                mTvConfirm.setVisibility(View.GONE);
            }
            if (showCountDown) {
                mTvCountDown.setVisibility(View.VISIBLE);
                String createTime = mConsultRequireBean.createTime;
                long startTime = TimeUtils.strToLong(createTime);
                long currentTime = System.currentTimeMillis();
                // Worked example: an order created 3 min 20 s ago gives midTime 200000 ms and
                // minute 3, so the countdown branch runs.
                midTime = currentTime - startTime;
                long minute = midTime / 1000 / 60;
                Log.e("时间日志", "setStatusView: " + createTime + "......" + currentTime + "......" + startTime + "....." + midTime+"....."+minute);
                if (minute >= 10) {
                    mTvCountDown.setText("等候时间已经超过10分钟");
                } else {
                    // 剩余等候秒数 = 10分钟 - 已等候秒数
                    midTime = 10 * 60 - midTime / 1000;
                    // Delay 0 with a 1000 ms period makes the first tick fire at once: in the
                    // example midTime goes from 400 to 399 and shows 6 minutes 39 seconds.
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // The timer runs on its own thread; the view is updated on the UI thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    --midTime;
                                    long minS = midTime / 60 % 60;
                                    long secS = midTime % 60;
                                    Log.e("时间日志", "还剩" + minS + "分钟" + secS + "秒");
                                    // At zero and below, the overtime text shows; the task keeps
                                    // running until onDestroy cancels the timer.
                                    if (midTime > 0) {
                                        mTvCountDown.setText("倒计时:还剩" + minS + "分钟" + secS + "秒");
                                    } else {
                                        mTvCountDown.setText("等候时间已经超过10分钟");
                                    }
                                }
                            });
                        }
                    }, 0, 1000);

                }
            } else {
                mTvCountDown.setVisibility(View.GONE);
            }
        }
    }

    private void getRequireDetail() {
        HttpHelper.getInstance().getRequireDetail(diseaseOrderId).enqueue(new HTCallback<ConsultRequireBean>() {
            @Override
            public void setDate(Response<BaseResponse<ConsultRequireBean>> response) {
                mConsultRequireBean = response.body().getData();
                // An answer without data leaves the screen as it is, like a failed request, and so
                // does one that comes after the screen is destroyed.
                if (mConsultRequireBean == null || isDestroyed()) return;
                // Set only after the null check, so setStatusView can read
                // mConsultRequireBean.status.
                detailNet = true;
                setStatusView();
                setViewData(mConsultRequireBean);
            }

            @Override
            public void setErrorMessage(String msg) {

            }
        });
    }

    /**
     * Fills title, time and text, then builds the photo grid from the image paths, each passed
     * through formatUrl; a null or empty list leaves the grid as laid out.
     */
    private void setViewData(ConsultRequireBean data) {
        mTvConsultTitle.setText(data.symptom);
        mTvConsultTime.setText(data.createTime);
        mTvConsultContent.setText(data.detail);
        List<String> path = data.path;
        if (path != null && path.size() > 0) {
            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < path.size(); i++) {
                String s = path.get(i);
                list.add(ImageUtils.getInstance().formatUrl(s));
            }
            // Registering the delegate routes taps on a photo to onClickNinePhotoItem.
            mBGANinePhotoLayout.setDelegate(this);
            mBGANinePhotoLayout.setData(list);
        }
    }

    @OnClick({R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // Opens the doctor list for this same order id.
                JumpUtils.toActivity(_mActivity, AllInDoctorListActivity.class, diseaseOrderId);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // A true result toasts and closes the screen, false toasts a retry hint, and a failed
        // request shows the server message.
        HttpHelper.getInstance().cancleRequire(diseaseOrderId).enqueue(new HTCallback<Boolean>() {
            @Override
            public void setErrorMessage(String msg) {
                ToastUtils.Tip(msg);
            }

            @Override
            public void setDate(Response<BaseResponse<Boolean>> response) {
                if (response.body().getData()) {
                    ToastUtils.Tip("取消成功");
                    finish();
                } else {
                    ToastUtils.Tip("取消失败,请重试");
                }
            }
        });
    }

    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout mBGANinePhotoLayout, View view, int i, String s, List<String> list) {
        // The tapped layout replaces the bound field before the preview is built.
        this.mBGANinePhotoLayout = mBGANinePhotoLayout;
        if (this.mBGANinePhotoLayout == null) {
            return;
        }
        BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(this).saveImgDir(null);
        // With one photo only the tapped one is previewed; with more, the whole list opens at the
        // tapped index.
        if (this.mBGANinePhotoLayout.getItemCount() == 1) {
            // 预览单张图片
            photoPreviewIntentBuilder.previewPhoto(this.mBGANinePhotoLayout.getCurrentClickItem());
        } else if (this.mBGANinePhotoLayout.getItemCount() > 1) {
            // 预览多张图片
            photoPreviewIntentBuilder.previewPhotos(this.mBGANinePhotoLayout.getData())
                    // 当前预览图片的索引
                    .currentPosition(this.mBGANinePhotoLayout.getCurrentClickItemPosition());
        }
        startActivity(photoPreviewIntentBuilder.build());
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled before the base teardown, so no countdown task keeps updating a
        // finished screen.
        timer.cancel();
        super.onDestroy();
    }
}
