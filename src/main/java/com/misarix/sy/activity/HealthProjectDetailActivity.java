/*
 * Shows a health plan in one of three forms chosen from intent extras: a health advisor's written
 * advice with an evaluate button, a list of assessment suggestions (type 1), or a web report
 * (types 3 and 4). The ll_consult click follows the same split: in advisor mode it opens a
 * three-option rating dialog whose choice submitScore sends, otherwise it offers to send the
 * record for consultation through applyRecord. The screen registers on the default EventBus and
 * closes when a SignBean arrives. refresh repeats the loader for the current mode, but not for
 * type 3.
 */
package com.misarix.sy.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.sy.R;
import com.misarix.sy.adapter.HealthProjectDetailAdapter;
import com.misarix.sy.global.Constants;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.manager.AccountManager;
import com.misarix.sy.pojo.bean.DoctorHealthAdvice;
import com.misarix.sy.pojo.bean.HealthAssess;
import com.misarix.sy.pojo.eventBean.SignBean;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class HealthProjectDetailActivity extends BaseUiNetActivity {


    boolean isDoctorProject;//是否是健康师的方案
    /**
     * Replaced in onCreate by the RECORDID extra (0 when absent), and again by initData with the
     * id the server returns; applyRecord and submitScore send the current value.
     */
    long recordId = 10;
    /**
     * Only 1, 3 and 4 are handled; any other type in non-advisor mode changes no visibility and
     * loads nothing.
     */
    int type;
    String rid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_project_detail);
        ButterKnife.bind(this);
        // Guarded because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Intent intent = getIntent();
        isDoctorProject = intent.getBooleanExtra("IS_DOCTOR_PROJECT", false);
        recordId = intent.getLongExtra("RECORDID", 0);
        type = intent.getIntExtra("TYPE", 0);
        rid = intent.getStringExtra("chinaDeviceReportRid");
        if (isDoctorProject) {
            wv.setVisibility(View.GONE);
            lv.setVisibility(View.GONE);
            tvContent.setVisibility(View.VISIBLE);
            llConsult.setVisibility(View.GONE);
            // This is Activity.setTitle(CharSequence), a different overload from the
            // setTitle(TextView) overridden below.
            setTitle("健康师指导方案");
            tvConsult.setText("评价");
            Drawable d = ContextCompat.getDrawable(this, R.mipmap.health_icon_evaluate_n);
            // setCompoundDrawables draws nothing for a drawable without bounds, so they are set to
            // its minimum size first.
            d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
            tvConsult.setCompoundDrawables(null, null, d, null);
            // llConsult stays hidden here and is shown by initDoctorData only when the plan has
            // not been evaluated.
            initDoctorData();
        } else {
            switch (type) {
                case 1:
                    lv.setVisibility(View.VISIBLE);
                    wv.setVisibility(View.GONE);
                    tvContent.setVisibility(View.GONE);
                    adapter = new HealthProjectDetailAdapter(this);
                    lv.setAdapter(adapter);
                    initData();
                    break;
                // Types 3 and 4 share the same setup; initWebView picks the URL from type.
                case 3:
                    wv.setVisibility(View.VISIBLE);
                    lv.setVisibility(View.GONE);
                    tvContent.setVisibility(View.GONE);
                    initWebView();
                    break;
                case 4:
                    wv.setVisibility(View.VISIBLE);
                    lv.setVisibility(View.GONE);
                    tvContent.setVisibility(View.GONE);
                    initWebView();
                    break;
            }
        }
    }

    HealthProjectDetailAdapter adapter;

    private void initWebView() {
        WebSettings settings = wv.getSettings();
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // Type 3 loads an external report addressed by rid; other types load the app's own record
        // page, which later receives data by script.
        if (type == 3) {
            wv.loadUrl("https://api.reports.example/weixin/jkbao/reportNative.html?rid=" + rid);
        } else {
            wv.loadUrl(HttpHelper.baseWebViewUrl + "html/bx_recordNative.html");
        }
        // This client replaces the one set above, so from here the WebView only reports page
        // completion to this hook.
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Script injection runs only for pages under baseWebViewUrl and never for type 3,
                // so the external report never receives the token.
                if (url == null || !url.startsWith(HttpHelper.baseWebViewUrl)) {
                    return;
                }
                if (type != 3) {

                    // Passes record id, token (quoted) and app id into the page's bx_recordNative
                    // function.
                    wv.loadUrl("javascript:bx_recordNative(" + recordId + ",'" + AccountManager.getInstance().getToken() + "'," + Constants.appId + ")");
                }
            }
        });
    }

    void initData() {
        HttpHelper.getInstance().getRecordEvaluteById(AccountManager.getInstance().getUserId(), recordId).enqueue(new HTCallback<HealthAssess>() {
            @Override
            public void setDate(Response<BaseResponse<HealthAssess>> response) {
                // The server's record id overwrites the one from the intent before the suggestions
                // are shown; a null suggestion list leaves the adapter as it was.
                recordId = response.body().getData().getRecordId();
                if (response.body().getData().getSuggests() != null)
                    adapter.setData(response.body().getData().getSuggests());
            }

            @Override
            public void setErrorMessage(String e) {

            }
        });
    }

    void initDoctorData() {
        HttpHelper.getInstance().getDoctorHealthInfo(recordId + "").enqueue(new HTCallback<DoctorHealthAdvice>() {
            @Override
            public void setDate(Response<BaseResponse<DoctorHealthAdvice>> response) {
                // An estimate of 0 shows the evaluate button; any other value hides it, so an
                // evaluated plan cannot be rated again from here.
                tvContent.setText(response.body().getData().getContent());
                estimate = response.body().getData().getEstimate();
                if (estimate == 0) {
                    llConsult.setVisibility(View.VISIBLE);
                } else {
                    llConsult.setVisibility(View.GONE);
                }
            }

            @Override
            public void setErrorMessage(String e) {

            }
        });
    }


    @Override
    public void setTitle(TextView tv) {
        tv.setText("基础健康方案");
    }

    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.tv_consult)
    TextView tvConsult;
    @BindView(R.id.ll_consult)
    LinearLayout llConsult;
    @BindView(R.id.wv)
    WebView wv;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * Score sent by submitScore. Options map to scores out of order: tv_1 sets 2, tv_2 sets 3,
     * tv_3 sets 1. It starts at tv_2's score, the option the dialog shows selected.
     */
    int selectNum = 3;

    @OnClick(R.id.ll_consult)
    public void onViewClicked() {
        if (isDoctorProject) {
            // Kept in a field so submitScore's callbacks can dismiss it; the custom layout
            // replaces the window content after show().
            dialog = new AlertDialog.Builder(this).create();
            dialog.show();
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_evaluate_project, null);
            dialog.getWindow().setContentView(view);
            final TextView tv_1 = (TextView) view.findViewById(R.id.tv_1);
            final TextView tv_2 = (TextView) view.findViewById(R.id.tv_2);
            final TextView tv_3 = (TextView) view.findViewById(R.id.tv_3);
            // tv_2 starts selected to match selectNum's initial 3.
            tv_2.setSelected(true);
            view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            view.findViewById(R.id.tv_commit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submitScore();
                }
            });
            // Each option marks itself selected, clears the other two and sets its own score,
            // keeping exactly one option highlighted.
            tv_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tv_1.setSelected(true);
                    tv_2.setSelected(false);
                    tv_3.setSelected(false);
                    selectNum = 2;
                }
            });
            tv_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tv_2.setSelected(true);
                    tv_1.setSelected(false);
                    tv_3.setSelected(false);
                    selectNum = 3;
                }
            });
            tv_3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tv_3.setSelected(true);
                    tv_2.setSelected(false);
                    tv_1.setSelected(false);
                    selectNum = 1;
                }
            });

        } else {
            // Outside advisor mode the same button asks to send the health record to a health
            // manager for advice.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("是否将健康档案发给健康管理师咨询专业意见 ");
            // 确定按钮
            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, int which) {
                    dialog.dismiss();
                    HttpHelper.getInstance().applyRecord(recordId).enqueue(new HTCallback<Integer>() {
                        @Override
                        public void setErrorMessage(String err) {
                            ToastUtils.Tip("发送失败");
                        }

                        @Override
                        public void setDate(Response<BaseResponse<Integer>> response) {
                            // -1 means the record was sent and the screen closes; any other value
                            // opens DoctorListActivity in select mode with this record id so the
                            // user can pick a recipient.
                            if (response.body().getData() == -1) {
                                ToastUtils.Tip("发送成功");
                                finish();
                            } else {
                                Intent intent = new Intent(HealthProjectDetailActivity.this, DoctorListActivity.class);
                                intent.putExtra("IS_SELECT", true);
                                intent.putExtra("RECORDID", recordId);
                                startActivity(intent);
                            }
                        }
                    });
                }
            });
            // 取消按钮
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }

    }

    /**
     * Set only by the advisor-mode dialog, which is the only path that calls submitScore.
     */
    Dialog dialog;
    int estimate;

    /**
     * Sends the record id as a string with the chosen score; the dialog is dismissed on every
     * outcome, and only a true result hides the evaluate button.
     */
    void submitScore() {

        HttpHelper.getInstance().submitDoctorAdvice(recordId + "", selectNum).enqueue(new HTCallback<Boolean>() {
            @Override
            public void setErrorMessage(String err) {
                ToastUtils.Tip("提交失败");
                dialog.dismiss();
            }

            @Override
            public void setDate(Response<BaseResponse<Boolean>> response) {
                if (response.body().getData()) {
                    ToastUtils.Tip("提交成功");
                    dialog.dismiss();
                    llConsult.setVisibility(View.GONE);
                } else {
                    ToastUtils.Tip("提交失败");
                    dialog.dismiss();
                }
            }
        });

    }

    /**
     * Any SignBean posted on the default bus closes this screen, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeState(SignBean signBean) {
        finish();
    }

    @Override
    public void refresh() {
        // Reloads the same source onCreate used for the current mode; type 3 has no case, so its
        // report is not reloaded.
        if (isDoctorProject) {
            initDoctorData();
        } else {
            switch (type) {
                case 1:
                    initData();
                    break;
                case 4:
                    initWebView();
                    break;
            }
        }
    }
}
