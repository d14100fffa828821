/*
 * Shows one prenatal exam's details, fetched by id, and lets the user mark the exam as done.
 * onCreate reads id and pregnantId from the intent, prepares a reusable confirmation popup, then
 * starts the detail request. That request's callback fills the header and six optional text
 * sections, or closes the screen when no data comes back. Tapping iv_choose on an exam that is not
 * yet checked opens the popup, and its commit button sends the confirm request. On a true result
 * the icon and status switch to the completed state. examDetail is shared between the fetch
 * callback and the click handler.
 */
package com.misarix.sy.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.sy.R;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.pojo.bean.ExamDetail;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.DensityUtils;
import com.misarix.sy.util.PopWindowUtils;
import com.misarix.sy.util.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrenatalExamDetailActivity extends BaseUiActivity {

    @BindView(R.id.tv_exam_num)
    AppCompatTextView tvExamNum;
    @BindView(R.id.iv_choose)
    AppCompatImageView ivChoose;
    @BindView(R.id.tv_exam_status)
    AppCompatTextView tvExamStatus;
    @BindView(R.id.tv_suitableWeek)
    AppCompatTextView tvSuitableWeek;
    @BindView(R.id.tv_date)
    AppCompatTextView tvDate;
    @BindView(R.id.tv_explain_one)
    AppCompatTextView tvExplainOne;
    @BindView(R.id.ll_title_one)
    LinearLayoutCompat llTitleOne;
    @BindView(R.id.ll_title_two)
    LinearLayoutCompat llTitleTwo;
    @BindView(R.id.ll_title_three)
    LinearLayoutCompat llTitleThree;
    @BindView(R.id.ll_title_four)
    LinearLayoutCompat llTitleFour;
    @BindView(R.id.ll_title_five)
    LinearLayoutCompat llTitleFive;
    @BindView(R.id.ll_title_six)
    LinearLayoutCompat llTitleSix;
    @BindView(R.id.tv_explain_two)
    AppCompatTextView tvExplainTwo;
    @BindView(R.id.tv_explain_three)
    AppCompatTextView tvExplainThree;
    @BindView(R.id.tv_explain_four)
    AppCompatTextView tvExplainFour;
    @BindView(R.id.tv_explain_five)
    AppCompatTextView tvExplainFive;
    @BindView(R.id.tv_explain_six)
    AppCompatTextView tvExplainSix;

    /**
     * Exam id from the intent extra "id", or -1 when that extra is absent; both the detail fetch
     * and the confirm request use it.
     */
    private int id;
    /**
     * Taken from the extra "pregnantId", or -1 when absent; only the confirm request sends it.
     */
    private int pregnantId;
    /**
     * Popup content inflated once in onCreate; initPopView wires its buttons.
     */
    private View confirmPopView;
    /**
     * Null until the first iv_choose click shows the popup, and each later showing replaces it;
     * every dismiss path checks for null first.
     */
    private PopupWindow popupWindow;
    /**
     * Null until the detail request returns data; the click handler reads it to decide whether the
     * popup may open.
     */
    private ExamDetail examDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prenatal_exam_detail);
        ButterKnife.bind(this);
        id = getIntent().getIntExtra("id", -1);
        pregnantId = getIntent().getIntExtra("pregnantId", -1);

        // The popup content is inflated once and reused for every showing. initPopView must run
        // after this because it looks up the buttons inside confirmPopView.
        confirmPopView = View.inflate(this, R.layout.pop_exam_check, null);
        initPopView();



        // The request is asynchronous, so the views keep their layout contents until the callback
        // fills them.
        initData();
    }

    private void initPopView() {
        View cancelView = confirmPopView.findViewById(R.id.tv_cancel);
        View commitView = confirmPopView.findViewById(R.id.tv_commit);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the popup and makes no request.
                if (popupWindow != null && popupWindow.isShowing())
                    popupWindow.dismiss();
            }
        });
        commitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is closed before the request is sent, so the outcome shows through the
                // icon, the status text and a toast.
                if (popupWindow != null && popupWindow.isShowing())
                    popupWindow.dismiss();

                //执行网络请求
                HttpHelper.getInstance().examEnsure(id, pregnantId).enqueue(new Callback<BaseResponse<Boolean>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<Boolean>> call, Response<BaseResponse<Boolean>> response) {
                        // Success needs a body whose data is exactly Boolean.TRUE; a null body,
                        // null data or false all lead to the failure toast. A transport error
                        // reaches onFailure instead, which toasts the exception message.
                        if (response.body() != null && Boolean.TRUE.equals(response.body().getData())){
                            ivChoose.setBackgroundDrawable(ContextCompat.getDrawable(PrenatalExamDetailActivity.this,R.mipmap.helt_choose));
                            tvExamStatus.setText("已完成");
                            ToastUtils.Tip("提交成功");
                        }else {
                            ToastUtils.Tip("提交失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<Boolean>> call, Throwable t) {
                        ToastUtils.Tip(t.getMessage());
                    }
                });
            }
        });
    }

    private void initData() {
        HttpHelper.getInstance().getExamDetail(id).enqueue(new Callback<BaseResponse<ExamDetail>>() {
            @Override
            public void onResponse(Call<BaseResponse<ExamDetail>> call, Response<BaseResponse<ExamDetail>> response) {
                // A missing body is handled like missing data and falls into the else branch,
                // which toasts and closes the screen.
                examDetail = response.body() != null ? response.body().getData() : null;
                if (examDetail != null) {
                    // Strips the "check_num_" prefix from the check number, so "check_num_3"
                    // becomes 第3次产检; a value without the prefix is shown unchanged.
                    tvExamNum.setText("第" + examDetail.getCheckNum().replace("check_num_", "") + "次产检");
                    // A checked exam gets the filled choose icon and the completed text; any other
                    // exam gets the outlined stroke drawable and the pending text.
                    if (examDetail.isCheck()) {
                        ivChoose.setBackgroundDrawable(ContextCompat.getDrawable(PrenatalExamDetailActivity.this,R.mipmap.helt_choose));
                        tvExamStatus.setText("已完成");
                    }else {
                        ivChoose.setBackgroundDrawable(ContextCompat.getDrawable(PrenatalExamDetailActivity.this,R.drawable.stroke_f7947d));
                        tvExamStatus.setText("待完成");
                    }
                    tvSuitableWeek.setText(examDetail.getSuitableWeek());
                    tvDate.setText(examDetail.getCheckDate());
                    // Each of the six sections hides its whole title row when its text is null or
                    // empty, and otherwise shows the row and fills its explanation view. In order
                    // the pairs are goal, prepare, content, special, important and notice.
                    if (TextUtils.isEmpty(examDetail.getCheckGoal())) {
                        llTitleOne.setVisibility(View.GONE);
                    } else {
                        llTitleOne.setVisibility(View.VISIBLE);
                        tvExplainOne.setText(examDetail.getCheckGoal());
                    }
                    if (TextUtils.isEmpty(examDetail.getCheckPrepare())) {
                        llTitleTwo.setVisibility(View.GONE);
                    } else {
                        llTitleTwo.setVisibility(View.VISIBLE);
                        tvExplainTwo.setText(examDetail.getCheckPrepare());
                    }
                    if (TextUtils.isEmpty(examDetail.getCheckContent())) {
                        llTitleThree.setVisibility(View.GONE);
                    } else {
                        llTitleThree.setVisibility(View.VISIBLE);
                        tvExplainThree.setText(examDetail.getCheckContent());
                    }
                    if (TextUtils.isEmpty(examDetail.getCheckSpecial())) {
                        llTitleFour.setVisibility(View.GONE);
                    } else {
                        llTitleFour.setVisibility(View.VISIBLE);
                        tvExplainFour.setText(examDetail.getCheckSpecial());
                    }
                    if (TextUtils.isEmpty(examDetail.getCheckImportant())) {
                        llTitleFive.setVisibility(View.GONE);
                    } else {
                        llTitleFive.setVisibility(View.VISIBLE);
                        tvExplainFive.setText(examDetail.getCheckImportant());
                    }
                    if (TextUtils.isEmpty(examDetail.getCheckNotice())) {
                        llTitleSix.setVisibility(View.GONE);
                    } else {
                        llTitleSix.setVisibility(View.VISIBLE);
                        tvExplainSix.setText(examDetail.getCheckNotice());
                    }
                } else {
                    // With no detail to show, the screen toasts and then closes itself.
                    ToastUtils.Tip("数据为空");
                    finish();
                }

            }

            @Override
            public void onFailure(Call<BaseResponse<ExamDetail>> call, Throwable t) {

            }
        });
    }

    /**
     * Left empty, so this screen sets no bar title.
     */
    @Override
    public void setTitle(TextView tvBarTitle) {
    }

    /**
     * Both ids are routed here, but only iv_choose has a case, so a click on tv_exam_status does
     * nothing.
     */
    @OnClick({R.id.tv_exam_status, R.id.iv_choose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_choose:
                // The popup opens only after the detail data has loaded and while the exam is
                // still unchecked.
                if (examDetail != null && !examDetail.isCheck()){
                    // The width is three quarters of the screen width in pixels, dividing first,
                    // so 1080 / 4 * 3 = 810. The height wraps the content and the popup is
                    // centered, with 0 passed as the last argument.
                    popupWindow = PopWindowUtils.showPopWindow(this, confirmPopView, DensityUtils.getWidthInPx(this) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER, 0);
                    // However the popup closes, this listener restores the window background level
                    // to 1f through darkenBackgroud.
                    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            PopWindowUtils.darkenBackgroud(PrenatalExamDetailActivity.this, 1f);
                        }
                    });
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // An open popup is dismissed before super.onDestroy so it does not stay attached to the
        // destroyed activity's window.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        super.onDestroy();
    }
}
