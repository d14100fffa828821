/*
 * Builds the home screen: a notice ticker, a list of health articles, banner image paths, a
 * message badge and a signing label, plus buttons that open other screens. initData first fills
 * views from PageCacheHelper, then sends three requests for banners, articles and notices. Each
 * callback saves its data back to the cache, updates its views and counts itself in refreshNum,
 * and the swipe spinner stops when a callback finds the count at 3. The badge and the signing
 * label are recomputed from the account and message managers at load time and whenever EventBus
 * delivers a ReceiveMessage or SignBean event. Clicks are routed by login, authentication and sign
 * state.
 */
package com.misarix.sy.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.misarix.sy.R;
import com.misarix.sy.activity.AuthenticationActivity2;
import com.misarix.sy.activity.DailyMonitorActivity;
import com.misarix.sy.activity.HealthHouseActivity;
import com.misarix.sy.activity.HealthRecord2Activity;
import com.misarix.sy.activity.HospitalLocationActivity;
import com.misarix.sy.activity.LoginActivity;
import com.misarix.sy.activity.MessageChangeActivity;
import com.misarix.sy.activity.NoticeActivity;
import com.misarix.sy.activity.SelectHospitalActivity;
import com.misarix.sy.activity.TeamDetailActivity;
import com.misarix.sy.adapter.HealthInfoAdapter2;
import com.misarix.sy.helper.PageCacheHelper;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.manager.AccountManager;
import com.misarix.sy.manager.LocationManager;
import com.misarix.sy.manager.MessageNumManager;
import com.misarix.sy.pojo.bean.HealthInfo;
import com.misarix.sy.pojo.bean.ReceiveMessage;
import com.misarix.sy.pojo.bean.TypeNum;
import com.misarix.sy.pojo.bean.WheelImage;
import com.misarix.sy.pojo.eventBean.SignBean;
import com.misarix.sy.pojo.requestbody.HealthInfoRequest;
import com.misarix.sy.pojo.requestbody.WheelImageRequest;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.LogUtils;
import com.misarix.sy.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


public class HomeFragment extends BaseFragment {
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.rl_news)
    RecyclerView rlNews;
    @BindView(R.id.relativeLayout_news)
    RelativeLayout relativeLayoutNews;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.tv_sign_)
    TextView tvSign_;
    @BindView(R.id.parent)
    LinearLayoutCompat parent;
    @BindView(R.id.tv_news)
    TextView tvNews;
    @BindView(R.id.sw)
    SwipeRefreshLayout sw;

    private List<WheelImage> bannerRepList;
    /**
     * Banner image paths in list order, cleared and refilled from a non-empty cache or from a
     * successful banner response.
     */
    List<String> imgesUrl = new ArrayList<>();
    private HealthInfoAdapter2 adapter;

    Unbinder unbinder;
    private static final int FAST_CLICK_DELAY_TIME = 500;  // 快速点击间隔
    private long lastClickTime = 0;
    /**
     * Number of callbacks of the current refresh received so far; three requests go out per
     * refresh, so 3 means all of them have answered.
     */
    int refreshNum;
    /** Bumped on every refresh, so callbacks of an earlier refresh leave refreshNum alone. */
    int refreshGen;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, null);
        unbinder = ButterKnife.bind(this, view);
        // Registering twice would throw, and onCreateView can run again while the instance and its
        // registration live on until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        LocationManager.getLocation().getCity();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }


    private void initData() {
        // Cached content goes on screen before any request is sent, so the page has content while
        // the network answers; a pull refresh redraws the cached copy first.
        showCacheData();
        // This is reset before the three requests are sent. Each callback of this refresh adds
        // exactly one, on success and on failure alike, so a path without the increment would
        // leave the spinner running.
        refreshGen++;
        refreshNum=0;
        initBannerData();
        initHealthInfo();
        initNoticeInfo();
        // Both subscribers ignore their argument, so calling them with null just recomputes the
        // badge and the signing label.
        Receive(null);
        updateState(null);
    }

    /**
     * 显示缓存数据
     */
    void showCacheData() {
        if (PageCacheHelper.getNoticeInfo().size() > 0) {
            String str = "";
            for (HealthInfo healthInfo : PageCacheHelper.getNoticeInfo()) {
                // Joins every notice into one ticker line. For example, titles A and B with
                // intervals 1h and 2d give "A    1h    B    2d    ".
                str += healthInfo.getTitle() + "    " + healthInfo.getInterval() + "    ";
            }
            tvNews.setText(str);
            relativeLayoutNews.setVisibility(View.VISIBLE);
        } else {
            relativeLayoutNews.setVisibility(View.GONE);
        }
        // The adapter gets the cached article list even when that list is empty.
        adapter.setDatas(PageCacheHelper.getHealthInfo());
        // Only a non-empty cache replaces the banner paths; an empty one leaves the current paths
        // in place.
        if(PageCacheHelper.getBannerData().size()>0) {
            imgesUrl.clear();
            for (WheelImage wheelImage : PageCacheHelper.getBannerData()) {
                imgesUrl.add(wheelImage.getPath());
            }
        }
    }

    /**
     * 公告
     */
    private void initNoticeInfo() {
        HealthInfoRequest request = new HealthInfoRequest();
        // Notices are requested as classify "1" and type "1", three items from page 1.
        request.setClassify("1");
        request.setPageSize("3");
        request.setPageNo("1");
        request.setType("1");
        final int gen = refreshGen;
        HttpHelper.getInstance().getHealthInfo(request).enqueue(new HTCallback<List<HealthInfo>>() {
            @Override
            public void setErrorMessage(String error) {
                // ButterKnife sets bound views to null when it unbinds in onDestroyView, so a
                // response arriving after the view is gone skips them.
                if (relativeLayoutNews != null) {
                    relativeLayoutNews.setVisibility(View.GONE);
                }
                // Only callbacks of the latest refresh are counted; one from an earlier refresh
                // still runs the check below but leaves the count alone.
                if (gen == refreshGen) refreshNum++;
                if(refreshNum==3&&sw!=null){
                    sw.setRefreshing(false);
                }
            }

            @Override
            public void setDate(Response<BaseResponse<List<HealthInfo>>> response) {
                List<HealthInfo> allBeen = response.body().getData();
                // The fresh list overwrites the cache that showCacheData reads on the next load.
                PageCacheHelper.saveNoticeInfo(allBeen);
                String str = "";
                for (HealthInfo healthInfo : allBeen) {
                    str += healthInfo.getTitle() + "    " + healthInfo.getInterval() + "    ";
                }
                if (tvNews != null) {
                    tvNews.setText(str);
                }
                if (relativeLayoutNews != null) {
                    relativeLayoutNews.setVisibility(View.VISIBLE);
                }
                if (gen == refreshGen) refreshNum++;
                if(refreshNum==3&&sw!=null){
                    sw.setRefreshing(false);
                }
            }

        });
    }

    /**
     * 健康资讯
     */
    private void initHealthInfo() {
        final int gen = refreshGen;
        HttpHelper.getInstance().getMainInfo().enqueue(new HTCallback<List<HealthInfo>>() {
            @Override
            public void setErrorMessage(String error) {
                // On failure a toast appears, and the article list keeps whatever the cache put
                // there.
                ToastUtils.Tip(" 没有数据哦");
                if (gen == refreshGen) refreshNum=refreshNum+1;
                if(refreshNum==3&&sw!=null){
                    sw.setRefreshing(false);
                }
            }

            @Override
            public void setDate(Response<BaseResponse<List<HealthInfo>>> response) {
                List<HealthInfo> allBeen = response.body().getData();
                PageCacheHelper.saveHealthInfo(allBeen);
                // adapter is a plain field, not a bound view, so unbinding does not set it to
                // null.
                adapter.setDatas(allBeen);
                if (gen == refreshGen) refreshNum=refreshNum+1;
                if(refreshNum==3&&sw!=null){
                    sw.setRefreshing(false);
                }
            }

        });
    }

    /**
     * 轮播图
     */
    private void initBannerData() {
        WheelImageRequest request = new WheelImageRequest();
        request.setType(2);
        final int gen = refreshGen;
        // Uses a plain Retrofit Callback, so success is judged here: the body must be present with
        // result 1, otherwise the cache and the paths stay as they were.
        HttpHelper.getInstance().getList(request).enqueue(new Callback<BaseResponse<List<WheelImage>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<WheelImage>>> call, Response<BaseResponse<List<WheelImage>>> response) {
                if (response.body() != null && response.body().getResult() == 1) {
                    PageCacheHelper.saveBannerData(response.body().getData());
                    bannerRepList = response.body().getData();
                    // Paths are rebuilt from scratch, so a shorter new list leaves no old entries
                    // behind.
                    imgesUrl.clear();
                    for (WheelImage wheelImage : response.body().getData()) {
                        imgesUrl.add(wheelImage.getPath());
                    }
                }
                // The count goes up on every response of the current refresh, whether or not it
                // succeeded.
                if (gen == refreshGen) refreshNum=refreshNum+1;
                if(refreshNum==3&&sw!=null){
                    sw.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<List<WheelImage>>> call, Throwable t) {
                // Network failures count too, so a failed banner request does not keep the spinner
                // running.
                if (gen == refreshGen) refreshNum=refreshNum+1;
                if(refreshNum==3&&sw!=null){
                    sw.setRefreshing(false);
                }
            }
        });
    }

    private void initView() {
        // The root takes focus in touch mode, which keeps focus off child views such as the
        // article list when the screen first lays out.
        parent.setFocusable(true);
        parent.setFocusableInTouchMode(true);
        parent.requestFocus();
        rlNews.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list scrolls as part of the NestedScrollView instead of handling scroll gestures
        // itself.
        rlNews.setNestedScrollingEnabled(false);
        adapter = new HealthInfoAdapter2(getActivity());
        rlNews.setAdapter(adapter);
        sw.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reruns the whole load: cache display, a new refreshGen, a zeroed count
                // and all three requests.
                initData();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound views to null, which is why callbacks and subscribers test them
        // for null.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the guarded registration in onCreateView and runs once per instance.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.iv_message, R.id.l1_3, R.id.l1_4, R.id.rl_sign_doctor, R.id
            .relativeLayout_news, R.id.ll_2, R.id.ll_1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.l1_3:
                //每日监测
                Intent intent = new Intent(getActivity(), DailyMonitorActivity.class);
                // Tells the monitor screen that it was opened from the home screen.
                intent.putExtra("fromWhere", "mainFragment");
                startActivity(intent);
                break;
            case R.id.l1_4://健康小屋
                startActivity(new Intent(getActivity(), HealthHouseActivity.class));
                break;
            case R.id.iv_message://消息
            case R.id.rl_sign_doctor: //签约
                // The message icon and the signing row share this path. Signed users, meaning
                // doctor state 2, 3 or 4, open the message screen. Any other state, including 1,
                // which updateState shows as waiting, leads to signing.
                if (AccountManager.getInstance().isLogin()) {
                    //是否是签约医生
                    if (AccountManager.getInstance().getDoctorInfo().getState() == 2 || AccountManager
                            .getInstance().getDoctorInfo().getState() == 3
                            || AccountManager.getInstance().getDoctorInfo().getState() == 4) {
                        startActivity(new Intent(getActivity(), MessageChangeActivity.class));
                    } else {
                        //未签约可签约
                        if (AccountManager.getInstance().getTeamId() != 0) {
                            //存在签约班组
                            Intent intent3 = new Intent(getActivity(), TeamDetailActivity.class);
                            // A non-zero team id means a team is already chosen, so its detail
                            // screen opens with that id.
                            intent3.putExtra("ID", AccountManager.getInstance().getTeamId());
                            startActivity(intent3);
                        } else {
                            // A team id of 0 means no team yet, so hospital selection opens with
                            // the current coordinates passed as doubles.
                            Intent intent2 = new Intent(getActivity(), SelectHospitalActivity.class);
                            intent2.putExtra("LAT", Double.valueOf(LocationManager.getLocation().getLatitude()));
                            intent2.putExtra("LNG", Double.valueOf(LocationManager.getLocation().getLongitude()));
                            startActivity(intent2);
                        }
                    }
                } else {
                    ToastUtils.Tip("您还未登录，请先登录");
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.relativeLayout_news:
                startActivity(new Intent(getActivity(), NoticeActivity.class));
                break;
            case R.id.ll_1:
                startActivity(new Intent(getActivity(), HospitalLocationActivity.class));
                break;
            case R.id.ll_2:
                if (AccountManager.getInstance().isLogin()) {
                    // Health records need an authenticated account; otherwise the authentication
                    // screen opens first.
                    if (AccountManager.getInstance().getAuthentic()) {
                        startActivity(new Intent(getActivity(), HealthRecord2Activity.class));
                    } else {
                        startActivity(new Intent(getActivity(), AuthenticationActivity2.class));
                    }
                } else {
                    ToastUtils.Tip("您还未登录，请先登录");
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Receive(ReceiveMessage re) {
        // Counts come from MessageNumManager rather than from the event, which is why a null event
        // works.
        TypeNum typeNum = MessageNumManager.getInstance().getTypeNum();
        LogUtils.e("typeNum", typeNum.toString());
        if (tvNum != null) {
            // A non-zero count appears on the badge (e.g. 3 shows "3") and turns the prompt red.
            // Only tvNum is checked for null, since all bound views are unbound together.
            if (typeNum.getMessageNum() != 0) {
                tvNum.setVisibility(View.VISIBLE);
                tvNum.setText(typeNum.getMessageNum() + "");
                tvSign_.setText("您有一条新的消息");
                tvSign_.setTextColor(Color.parseColor("#ff8181"));
            } else {
                // INVISIBLE keeps the badge's space in the layout, and the prompt returns to its
                // default gray text.
                tvNum.setVisibility(View.INVISIBLE);
                tvSign_.setText("一键签约    问诊无忧");
                tvSign_.setTextColor(Color.parseColor("#333333"));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateState(SignBean signBean) {
        // A null label means the view has been unbound, so nothing is updated.
        if (tvSign != null) {
            // The label follows the same state split as the click handler: 1 is waiting, 2 to 4
            // are messages, and anything else offers signing.
            if (AccountManager.getInstance().getDoctorInfo().getState() == 1) {//审核中
                tvSign.setText("等待通过");
            } else if (AccountManager.getInstance().getDoctorInfo().getState() == 2 || AccountManager
                    .getInstance().getDoctorInfo().getState() == 3
                    || AccountManager.getInstance().getDoctorInfo().getState() == 4) {
                tvSign.setText("消息");
            } else {
                tvSign.setText("立即签约");
            }
        }


    }
}
