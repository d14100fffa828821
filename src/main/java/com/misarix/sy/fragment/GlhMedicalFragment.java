/*
 * Builds the home medical tab: it fills a banner carousel and a vertical headline ticker from two
 * asynchronous requests, and it routes taps on banner items and on a grid of click targets to
 * other screens. Both responses are cached through PageCacheHelper before they are shown. Many
 * routes pass through gates in a fixed order, each answered by a callback before the next is
 * asked: login, then real-name status, then (for health records) authorization status. A first-run
 * guide chain highlights three views in turn, with each dismissal showing the next. The banner
 * lists and the news list share positions with what is displayed, so taps index into them by
 * position.
 */
package com.misarix.sy.fragment;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.misarix.sy.R;
import com.misarix.sy.activity.AddBabyInfoActivity;
import com.misarix.sy.activity.AuthenticationActivity2;
import com.misarix.sy.activity.BabyVaccineListActivity;
import com.misarix.sy.activity.BannerWebViewActivity;
import com.misarix.sy.activity.EmptyActivity;
import com.misarix.sy.activity.GlhWebActivity;
import com.misarix.sy.activity.HealthInfoDetailActivity;
import com.misarix.sy.activity.HealthRecordsAuthorizeActivity;
import com.misarix.sy.activity.HospitalLocationActivity;
import com.misarix.sy.activity.HypertensionManageActivity;
import com.misarix.sy.activity.LoginActivity;
import com.misarix.sy.activity.MessageChangeActivity;
import com.misarix.sy.activity.MyAllInConsultActivity;
import com.misarix.sy.activity.MyFamilyActivity;
import com.misarix.sy.activity.NucleicAcidCheckActivity2;
import com.misarix.sy.activity.OnlineConsultActivity;
import com.misarix.sy.activity.PreRegisterListActivity;
import com.misarix.sy.activity.PregnantActivity;
import com.misarix.sy.activity.SelectHospitalActivity;
import com.misarix.sy.activity.StationInforActivity;
import com.misarix.sy.activity.SugarManageActivity;
import com.misarix.sy.activity.TeamDetailActivity;
import com.misarix.sy.base.GlhBaseFragment;
import com.misarix.sy.component.SimpleComponent;
import com.misarix.sy.constant.WvType;
import com.misarix.sy.global.HTApplication;
import com.misarix.sy.helper.PageCacheHelper;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.manager.AccountManager;
import com.misarix.sy.manager.AuthorManager;
import com.misarix.sy.manager.LocationManager;
import com.misarix.sy.manager.NameAuthorManager;
import com.misarix.sy.pojo.bean.HealthInfo;
import com.misarix.sy.pojo.bean.WheelImage;
import com.misarix.sy.pojo.requestbody.WheelImageRequest;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.pojo.responsebody.NewRequire;
import com.misarix.sy.util.GuideLayerUtils;
import com.misarix.sy.util.ImageUtils;
import com.misarix.sy.util.JumpUtils;
import com.misarix.sy.util.SpUtils;
import com.misarix.sy.util.ToastUtils;
import com.misarix.sy.widget.VerticalScrollTextView;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.res.drawable.CircleDrawable;
import com.mylhyl.circledialog.res.values.CircleColor;
import com.stx.xhb.xbanner.XBanner;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GlhMedicalFragment extends GlhBaseFragment {
    @BindView(R.id.banner)
    XBanner mBanner;
    @BindView(R.id.vScrollLayout)
    VerticalScrollTextView vScrollLayout;
    @BindView(R.id.scroll_view)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.btn_1_tv_4)
    TextView mBtn1Iv4;
    @BindView(R.id.btn_2_iv_1)
    ImageView mBtn2Iv1;
    @BindView(R.id.btn_2_iv_3)
    ImageView mBtn2Iv3;
    @BindView(R.id.btn_3_iv_1)
    ImageView mBtn3Iv1;
    @BindView(R.id.ll_guide_sign)
    LinearLayout mLlGuideSign;

    /**
     * Ticker titles, rebuilt from scratch by setScrollLayoutData on each non-empty news response.
     */
    private List<String> mXmNewsStringDatas = new ArrayList<>();
    /**
     * Stays null until the first successful banner response, so banner taps before then are
     * ignored by the null check in the click listener.
     */
    private List<WheelImage> bannerRepList;
    /**
     * Image paths in the same order as bannerRepList; the banner adapter reads this list by the
     * position the banner asks for.
     */
    private List<String> imgesUrlList = new ArrayList<>();
    /**
     * Starts empty and is replaced by the whole list from getNewsData; the ll_news tap indexes it
     * with the ticker's current index, so its order must match the titles handed to the ticker.
     */
    private List<HealthInfo> newsList = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
        mBanner.startAutoPlay();
        vScrollLayout.startPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        mBanner.stopAutoPlay();
        vScrollLayout.stopPlay();
    }

    /**
     * Each field holds the Guide created by one step of the guide chain.
     */
    private Guide guide1, guide2, guide3, guide4;

    @Override
    protected void initViews() {
        // The guide is posted to mBtn2Iv1 rather than shown directly, so it runs on a later
        // UI-thread pass, after the view has been laid out and has the position the highlight
        // needs.
        if (new GuideLayerUtils().shouldShowGuide("GlhMedicalFragment", GuideLayerUtils.MATCH_VISION))
            mBtn2Iv1.post(() -> showGuideView());
        // Both requests are asynchronous; setBannerView only installs a listener that reads
        // bannerRepList at tap time, so calling it after the requests does not depend on their
        // results.
        getBannerData();
        getNewsData();

        setBannerView();
    }

    private void setBannerView() {
        mBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // bannerRepList and the carousel are set in the same success callback, so a tapped
                // position maps to the same entry in bannerRepList.
                if (bannerRepList != null) {
                    String actionUrl = bannerRepList.get(position).getAction();
                    // With no action URL, the entry's name is used as a keyword: "register",
                    // "record" or "family"; any other name, or a null one, does nothing.
                    if (TextUtils.isEmpty(actionUrl)) {
                        String action = bannerRepList.get(position).getName();
                        if (action != null) {
                            if ("register".equals(action)) {//挂号
                                popWindowPreRegister();
                            } else if ("record".equals(action)) {//健康档案
                                // Records an analytics event under the given key before starting
                                // the gated health-record navigation.
                                MobclickAgent.onEvent(HTApplication.getInstance(), "gg_jkda");
                                webViewJump(WvType.HEALTH_RECORD);
                            } else if ("family".equals(action)) {//家庭档案
                                JumpUtils.jumpLoginUI(_mActivity, MyFamilyActivity.class);
                            }
                        }
                    } else {
                        // Only an absolute http or https action is passed through; any other
                        // non-empty action opens a fixed portal page in the same web activity
                        // instead.
                        if (actionUrl.startsWith("http://") || actionUrl.startsWith("https://")) {
                            Intent intent = new Intent(getActivity(), BannerWebViewActivity.class);
                            intent.putExtra("URL", actionUrl);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getActivity(), BannerWebViewActivity.class);
                            intent.putExtra("URL", "https://www.portal.example/views/portal/user/homeDocinstruction/index.html");
                            startActivity(intent);
                        }
                    }
                }
            }
        });
    }

    /**
     * desc:获取banner轮播图数据
     */
    private void getBannerData() {
        WheelImageRequest request = new WheelImageRequest();
        // The request is sent with type set to 2.
        request.setType(2);
        Call<BaseResponse<List<WheelImage>>> call = HttpHelper.getInstance().getList(request);
        call.enqueue(new Callback<BaseResponse<List<WheelImage>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<WheelImage>>> call, Response<BaseResponse<List<WheelImage>>> response) {
                // Only a non-null body with result 1 counts as success; any other response, like
                // onFailure, leaves the carousel showing what it had before.
                if (response.body() != null && response.body().getResult() == 1) {
                    // The fresh list is cached before it is displayed.
                    PageCacheHelper.saveBannerData(response.body().getData());
                    bannerRepList = response.body().getData();

                    // Cleared first so a repeated load replaces the paths instead of appending to
                    // them.
                    imgesUrlList.clear();
                    for (WheelImage image : response.body().getData()) {
                        imgesUrlList.add(image.getPath());
                    }
                    mBanner.setData(imgesUrlList, null);
                    // For each position the adapter passes the stored path through formatUrl and
                    // loads the image into that banner page's ImageView.
                    mBanner.setmAdapter(new XBanner.XBannerAdapter() {
                        @Override
                        public void loadBanner(XBanner banner, Object model, View view, final int position) {
                            ImageUtils.getInstance().loadImage(getActivity(), ImageUtils.getInstance().formatUrl(imgesUrlList.get(position)), (ImageView) view);
                        }
                    });
                }
            }

            // Network failures are dropped; no retry and no message.
            @Override
            public void onFailure(Call<BaseResponse<List<WheelImage>>> call, Throwable t) {

            }
        });
    }

    /**
     * desc:获取数据
     */
    private void getNewsData() {
        HttpHelper.getInstance().getMainInfo().enqueue(new HTCallback<List<HealthInfo>>() {
            @Override
            public void setDate(Response<BaseResponse<List<HealthInfo>>> response) {
                // The body and its data are read without a null check here, so this relies on the
                // callback passing only responses that carry data.
                List<HealthInfo> list = response.body().getData();
                // As with the banner, the list is cached before the ticker is updated.
                PageCacheHelper.saveHealthInfo(list);
                setScrollLayoutData(list);
                // newsList is the same list object the ticker titles were built from, which keeps
                // ticker indexes valid for it.
                newsList = list;
            }

            @Override
            public void setErrorMessage(String errorMessage) {

            }
        });
    }

    /**
     * desc:设置数据
     */
    private void setScrollLayoutData(List<HealthInfo> data) {
        // A null or empty list leaves the ticker and the previous titles untouched. For three
        // items, three titles are added in order, so ticker index 2 corresponds to data.get(2).
        if (data != null && data.size() > 0) {
            mXmNewsStringDatas.clear();
            for (int i = 0; i < data.size(); i++) {
                String title = data.get(i).getTitle();
                mXmNewsStringDatas.add(title);
            }

            vScrollLayout.setDataSource(mXmNewsStringDatas);
        }
    }

    /**
     * First guide step: highlights mBtn2Iv1 with the family-doctor component, and its dismissal
     * starts step two.
     */
    private void showGuideView() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(mBtn2Iv1) //设置目标
                .setAlpha(190)//整个图层的背景阴影
                .setHighTargetGraphStyle(1)
                .setHighTargetPadding(35);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                showGuideView2();
            }
        });

        SimpleComponent simpleComponent = new SimpleComponent(SimpleComponent.MEDICAL_FAMILY_DOCTOR);
        builder.addComponent(simpleComponent);
        guide1 = builder.createGuide();
        guide1.show(_mActivity);
    }

    /**
     * Second step: highlights mBtn2Iv3 with the health-map component; its dismissal starts
     * showGuideView3.
     */
    private void showGuideView2() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(mBtn2Iv3) //设置目标
                .setAlpha(190)//整个图层的背景阴影
                .setHighTargetGraphStyle(1)
                .setHighTargetPadding(35);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                showGuideView3();
            }
        });

        SimpleComponent simpleComponent = new SimpleComponent(SimpleComponent.MEDICAL_HEALTH_MAP);
        builder.addComponent(simpleComponent);
        guide2 = builder.createGuide();
        guide2.show(_mActivity);
    }

    private void showGuideView3() {
        // Scrolling to the bottom first brings the lower section that holds mBtn3Iv1 into view
        // before it is highlighted.
        mNestedScrollView.fullScroll(View.FOCUS_DOWN);
        new Thread() {
            @Override
            public void run() {
                // The 200 ms wait runs off the UI thread so the scroll can settle without blocking
                // it. showGuideView4 is then posted back to the UI thread because it touches views.
                SystemClock.sleep(200);
                _mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showGuideView4();
                    }
                });
            }
        }.start();
    }

    /**
     * Last step: highlights mBtn3Iv1 with a slightly larger padding, 40 instead of 35.
     */
    private void showGuideView4() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(mBtn3Iv1) //设置目标
                .setAlpha(190)//整个图层的背景阴影
                .setHighTargetGraphStyle(1)
                .setHighTargetPadding(40);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                // The flag keyed by the fragment's name is written only when this last guide is
                // dismissed; leaving the chain at an earlier step does not write it.
                SpUtils.getInstance().setboolean("GlhMedicalFragment", true);
            }
        });
        SimpleComponent simpleComponent = new SimpleComponent(SimpleComponent.MEDICAL_HESUAN);
        builder.addComponent(simpleComponent);
        guide4 = builder.createGuide();
        guide4.show(_mActivity);
    }

    /**
     * desc:查看新需求
     */
    private void getNewRequire() {
        // A request error opens OnlineConsultActivity. On success, status 1, 4 or 5 opens
        // MyAllInConsultActivity with the record id. For example, status 4 and id 17 pass 17L. Any
        // other status opens OnlineConsultActivity.
        HttpHelper.getInstance().getNewRequire().enqueue(new HTCallback<NewRequire>() {
            @Override
            public void setErrorMessage(String message) {
                JumpUtils.toActivity(_mActivity, OnlineConsultActivity.class);
            }

            @Override
            public void setDate(Response<BaseResponse<NewRequire>> response) {
                NewRequire newRequire = response.body().getData();
                // The data object is dereferenced directly, so this relies on a successful
                // response always carrying it.
                if (newRequire.status == 1 || newRequire.status == 4 || newRequire.status == 5) {
                    long id = newRequire.id;
                    JumpUtils.toActivity(_mActivity, MyAllInConsultActivity.class, Long.valueOf(id));
                } else {
                    JumpUtils.toActivity(_mActivity, OnlineConsultActivity.class);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_medical;
    }


    @Override
    protected void lazyFetchData() {
        // Asks the location manager for the current city when the lazy fetch runs.
        LocationManager.getLocation().getCity();
    }

    /**
     * A logged-out user gets a toast and the login screen. Doctor state 2, 3 or 4 goes to
     * MessageChangeActivity. Otherwise a non-zero team id opens TeamDetailActivity under "ID". A
     * zero team id opens SelectHospitalActivity with the current latitude and longitude as "LAT"
     * and "LNG".
     */
    private void signDoctor() {
        if (AccountManager.getInstance().isLogin()) {
            int state = AccountManager.getInstance().getDoctorInfo().getState();
            if (state == 2 || state == 3 || state == 4) {
                startActivity(new Intent(getActivity(), MessageChangeActivity.class));
            } else {
                if (AccountManager.getInstance().getTeamId() != 0) {
                    Intent intent = new Intent(getActivity(), TeamDetailActivity.class);
                    intent.putExtra("ID", AccountManager.getInstance().getTeamId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), SelectHospitalActivity.class);
                    // The coordinates are boxed as Double, so the receiving screen must read them
                    // as double extras.
                    intent.putExtra("LAT", Double.valueOf(LocationManager.getLocation().getLatitude()));
                    intent.putExtra("LNG", Double.valueOf(LocationManager.getLocation().getLongitude()));
                    startActivity(intent);
                }
            }
        } else {
            ToastUtils.Tip("您还未登录，请先登录");
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    /**
     * The real-name status is checked only when logged in; a passed check opens the nucleic-acid
     * check screen and a failed one opens the authentication screen.
     */
    private void nucidCheck() {
        if (AccountManager.getInstance().isLogin()) {
            NameAuthorManager nameAuthorManager = new NameAuthorManager();
            nameAuthorManager.getAuthorStatus(new NameAuthorManager.OnNameAuthenticStatusListener() {
                @Override
                public void authorStatus(boolean status) {
                    if (status) {
                        JumpUtils.toActivity(_mActivity, NucleicAcidCheckActivity2.class);
                    } else {
                        JumpUtils.toActivity(_mActivity, AuthenticationActivity2.class);
                    }
                }
            });
        } else {
            JumpUtils.toActivity(_mActivity, LoginActivity.class);
        }
    }

    /**
     * wvType is final so the nested callbacks can use it. The gates run strictly in order: the
     * login check, then the real-name callback, and only if that passes, the authorization
     * callback. A failure at any gate opens that gate's screen instead of the web page.
     */
    private void webViewJump(final int wvType) {
        if (AccountManager.getInstance().isLogin()) {
            NameAuthorManager nameAuthorManager = new NameAuthorManager();
            nameAuthorManager.getAuthorStatus(new NameAuthorManager.OnNameAuthenticStatusListener() {
                @Override
                public void authorStatus(boolean status) {
                    if (status) {
                        AuthorManager authorManager = new AuthorManager();
                        authorManager.getAuthorStatus(new AuthorManager.OnAuthorStatusListener() {
                            @Override
                            public void authorStatus(boolean status) {
                                if (!status) {//未授权
                                    JumpUtils.toActivity(_mActivity, HealthRecordsAuthorizeActivity.class);
                                } else {//已授权
                                    JumpUtils.toActivity(_mActivity, GlhWebActivity.class, wvType);
                                }
                            }
                        });
                    } else {
                        JumpUtils.toActivity(_mActivity, AuthenticationActivity2.class);
                    }
                }
            });
        } else {
            JumpUtils.toActivity(_mActivity, LoginActivity.class);
        }
    }

    /**
     * The annotation lists raw numeric ids, while the switch compares against R.id constants; a
     * case below is reached only if its R.id value appears in this list, and listed ids without a
     * case do nothing.
     */
    @OnClick({2131362871, 2131362228, 2131362448, 2131362271, 2131363146, 2131361886, 2131361887, 2131361888,
            2131361889, 2131361890, 2131361891, 2131361892, 2131361893, 2131363439, 2131363440, 2131363441, 2131363442,
            2131361882, 2131361898, 2131361899, 2131361900, 2131361901, 2131361902, 2131361903, 2131361904, 2131361905,
            2131363444, 2131363445, 2131363446, 2131363447, 2131361894, 2131361910, 2131361914, 2131361911, 2131361915,
            2131361912, 2131361916, 2131361913, 2131361917, 2131363449, 2131363450, 2131363451, 2131363452, 2131361906,
            2131361922, 2131361926, 2131361923, 2131361927, 2131361924, 2131361928, 2131361925, 2131361929, 2131363454,
            2131363455, 2131363456, 2131363457, 2131361918, 2131362430, 2131362406, 2131363290})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //签约开始
            case R.id.tv_sign://一键签约
                // The sign button and view_2_1 share the same signDoctor routing.
                signDoctor();
                break;
            //签约结束
            //健康开始
            case R.id.view_1_1_click:
                // Several grid cells route to EmptyActivity instead of a feature screen.
                JumpUtils.toActivity(_mActivity, EmptyActivity.class);
                break;
            case R.id.view_1_2_click:
                JumpUtils.toActivity(_mActivity, EmptyActivity.class);
                break;
            case R.id.view_1_3_click:
                JumpUtils.toActivity(_mActivity, EmptyActivity.class);
                break;
            case R.id.view_1_4_click:
                JumpUtils.toActivity(_mActivity, EmptyActivity.class);
                break;
            //健康结束
            //服务开始
            case R.id.view_2_1_click:
                signDoctor();
                break;
            case R.id.view_2_2_click:
                // Goes through the agreement dialog unless it was accepted before.
                popWindowPreRegister();
                break;
            case R.id.view_2_3_click:
                // Each analytics event is sent before its navigation, so it is recorded even if a
                // later login or authentication gate redirects the user.
                MobclickAgent.onEvent(HTApplication.getInstance(), "sy_jkxw");
                JumpUtils.jumpLoginUI(_mActivity, HospitalLocationActivity.class);
                break;
            case R.id.view_2_4_click:
                MobclickAgent.onEvent(HTApplication.getInstance(), "sy_hs");
                nucidCheck();
                break;
            //服务结束
            //广告开始
            case R.id.view_3_1_click:
                MobclickAgent.onEvent(HTApplication.getInstance(), "gg_jkda");
                webViewJump(WvType.HEALTH_RECORD);
                break;
            case R.id.view_3_2_click:
                JumpUtils.toActivity(_mActivity, EmptyActivity.class);
                break;
            case R.id.view_3_3_click:
                JumpUtils.toActivity(_mActivity, EmptyActivity.class);
                break;
            case R.id.view_3_4_click:
                MobclickAgent.onEvent(HTApplication.getInstance(), "gg_yfjz");
                // With at least one stored baby, the vaccine list opens; with none, the add-baby
                // form opens so a record exists first.
                if (AccountManager.getInstance().getBabyList().size() > 0) {
                    startActivity(new Intent(getActivity(), BabyVaccineListActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), AddBabyInfoActivity.class));
                }
                break;
            //广告结束
            //慢病开始
            case R.id.view_4_1_click:
                MobclickAgent.onEvent(HTApplication.getInstance(), "gg_ycf");
                JumpUtils.jumpLoginUI(_mActivity, PregnantActivity.class);
                break;
            case R.id.view_4_2_click:
                MobclickAgent.onEvent(HTApplication.getInstance(), "gg_gxy");
                JumpUtils.jumpLoginUI(_mActivity, HypertensionManageActivity.class);
                break;
            case R.id.view_4_3_click:
                MobclickAgent.onEvent(HTApplication.getInstance(), "gg_tnb");
                JumpUtils.jumpLoginUI(_mActivity, SugarManageActivity.class);
                break;
            case R.id.view_4_4_click:
                JumpUtils.toActivity(_mActivity, EmptyActivity.class);
                break;
            //慢病结束
            //上方区域
            case R.id.iv_message://消息列表
                JumpUtils.jumpLoginUI(_mActivity, StationInforActivity.class);
                break;
            // Tapping the guide sign area deliberately does nothing.
            case R.id.ll_guide_sign://引导点击签约
                break;
            case R.id.tv_area:
                JumpUtils.toActivity(_mActivity, EmptyActivity.class);
                break;
            case R.id.ll_search:
                JumpUtils.toActivity(_mActivity, EmptyActivity.class);
                break;
            case R.id.ll_news:
                // The ticker's current index is used directly on newsList, so this relies on both
                // having been built from the same list in the same order; an empty or null list
                // makes the tap do nothing.
                if (newsList != null && newsList.size() > 0) {
                    int index = vScrollLayout.mCurrentItemIndex;
                    HealthInfo info = newsList.get(index);
                    long id = info.getId();
                    Intent intent = new Intent(mContext, HealthInfoDetailActivity.class);
                    intent.putExtra("id", id);
                    // Starts the detail screen with the news item's id under "id", using mContext
                    // rather than the activity.
                    mContext.startActivity(intent);
                }
                break;
        }
    }

    /**
     * desc:预约挂号界面提示
     */
    private void popWindowPreRegister() {
        // Once "preregister" is true, the dialog is skipped and the list opens directly.
        boolean isChecked = SpUtils.getInstance().getBoolean("preregister");
        if (isChecked) {
            JumpUtils.jumpLoginUI(_mActivity, PreRegisterListActivity.class);
            return;
        }

        new CircleDialog.Builder()
                .setTitle("提示")
                .setBodyView(R.layout.pop_preregister, view -> {
                    // The body view gets the dialog background color with all four corner radii
                    // set to 0.
                    view.setBackgroundDrawable(new CircleDrawable(CircleColor.DIALOG_BACKGROUND, 0, 0, 0, 0));
                    View licence = view.findViewById(R.id.tv_licence);
                    licence.setOnClickListener(v -> {
                        // The licence link opens the registration protocol page from inside the
                        // dialog, without closing it.
                        JumpUtils.toActivity(_mActivity, GlhWebActivity.class, WvType.REGISTER_PROTOCOL);
                    });
                })
                .setNegative("拒绝", null)
                .setPositive("同意", v -> {
                    // Only the positive button stores the flag, so refusing dismisses the dialog
                    // and it appears again on the next attempt.
                    SpUtils.getInstance().setboolean("preregister", true);
                    JumpUtils.jumpLoginUI(_mActivity, PreRegisterListActivity.class);
                })
                .show(getChildFragmentManager());

    }

}
