/*
 * Shows a pregnancy timeline as a horizontal strip of 280 day chips ending the day before the due
 * date passed in the intent, with fetal and prenatal-check details for the chosen day. onCreate
 * reads the due date and pregnancy id, then initData builds the day list and chips, selects
 * today's position, and starts two network requests whose replies fill the text views. The
 * chooseIndex field ties these together. Chip clicks and the today button change it. The baby
 * detail request, the week labels, the today button's visibility and the centering scroll all read
 * it back through formatChooseIndex.
 */
package com.misarix.sy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.sy.R;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.pojo.bean.BabyChange;
import com.misarix.sy.pojo.bean.CheckNotice;
import com.misarix.sy.pojo.bean.PregnantDate;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.DensityUtils;
import com.misarix.sy.util.ImageUtils;
import com.misarix.sy.util.TimeUtils;
import com.misarix.sy.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PregnantManagerActivity extends BaseUiActivity {


    @BindView(R.id.horScrollView)
    HorizontalScrollView horScrollView;
    @BindView(R.id.tv_pregnancy_long)
    AppCompatTextView tvPregnancyLong;
    @BindView(R.id.tv_height)
    AppCompatTextView tvHeight;
    @BindView(R.id.iv_baby)
    AppCompatImageView ivBaby;
    @BindView(R.id.tv_weight)
    AppCompatTextView tvWeight;
    @BindView(R.id.tv_expected_childbirth)
    AppCompatTextView tvExpectedChildbirth;
    @BindView(R.id.tv_childbirth_long)
    AppCompatTextView tvChildbirthLong;
    @BindView(R.id.tv_change_title_one)
    AppCompatTextView tvChangeTitleOne;
    @BindView(R.id.tv_change_explain_one)
    AppCompatTextView tvChangeExplainOne;
    @BindView(R.id.tv_change_title_two)
    AppCompatTextView tvChangeTitleTwo;
    @BindView(R.id.tv_change_explain_two)
    AppCompatTextView tvChangeExplainTwo;
    @BindView(R.id.tv_prenatal_exam_explain)
    AppCompatTextView tvPrenatalExamExplain;
    @BindView(R.id.tv_prenatal_exam_explain_time)
    AppCompatTextView tvPrenatalExamExplainTime;
    @BindView(R.id.tv_tip)
    AppCompatTextView tvTip;
    @BindView(R.id.tv_tip_explain)
    AppCompatTextView tvTipExplain;
    @BindView(R.id.tv_today)
    AppCompatTextView tvToday;


    /**
     * One entry per day, filled only by initPregnantData; index 0 is the oldest day in the strip.
     */
    List<PregnantDate> pregnantDates = new ArrayList<>();
    /**
     * Chip views in the same order as pregnantDates, so an index into one is an index into the
     * other.
     */
    List<View> viewList = new ArrayList<>();

    private Date childBirth;
    private Integer pregnantId;


    @Override
    public void setTitle(TextView titleView) {
        titleView.setText("孕产妇健康管理");
    }


    @Override
    public void setImagViewRight(ImageView titleView) {
        super.setImagViewRight(titleView);
        // The icon is set but then hidden, so only the text action from setTvRight shows on the
        // right side of the title bar.
        titleView.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.helt_cont));
        titleView.setVisibility(View.GONE);
    }

    @Override
    public void setTvRight(TextView right) {
        super.setTvRight(right);
        right.setText("重设预产期");
        right.setTextColor(ContextCompat.getColor(this, R.color._ffe81b6a));
        right.setTextSize(13.0f);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pregnant_manager);
        ButterKnife.bind(this);
        // Both extras are read as Serializable; childBirth must be present before initData, since
        // every date in the strip is counted back from it.
        childBirth = (Date) getIntent().getSerializableExtra("childBirth");
        pregnantId = (Integer) getIntent().getSerializableExtra("pregnantId");
        initData();
    }

    /**
     * initPregnantData must run before initBabyDetail, because initBabyDetail indexes
     * pregnantDates with chooseIndex and needs both already set.
     */
    private void initData() {
        //孕期滚动条
        initPregnantData();


        tvExpectedChildbirth.setText("预产期:" + TimeUtils.date2Str("yyyy年MM月dd日", childBirth));
        //胎儿数据
        initBabyDetail();
        //产检提醒
        initCheckNotice();


    }

    /**
     * Clamps an index into 0..279, the index range of the 280-day list; for example -5 gives 0,
     * 300 gives 279 and 42 stays 42. chooseIndex can move outside that range, so every read of it
     * as an index goes through here.
     */
    private int formatChooseIndex(Integer chooseIndex) {
        if (chooseIndex < 0) {
            return 0;
        } else if (chooseIndex > 279) {
            return 279;
        }
        return chooseIndex;
    }


    /**
     * Fetal detail from the most recent accepted reply.
     */
    private BabyChange data;

    /**
     * The latest fetus detail request. Replies to any earlier request are ignored.
     */
    private Call<BaseResponse<BabyChange>> babyDetailCall;

    /**
     * Builds the week/day label from the day count between the first chip and the chosen chip: a
     * count of 42 gives 孕6周, and 45 gives 孕6周+3天 (six weeks plus three days).
     */
    private String getPregnancyLong() {
        Integer day = TimeUtils.countTwoDate(pregnantDates.get(0).getDate(), pregnantDates.get(formatChooseIndex(chooseIndex)).getDate());
        if (day % 7 == 0) {
            return "孕" + day / 7 + "周";
        } else {
            return "孕" + day / 7 + "周+" + (day % 7) + "天";
        }
    }

    /**
     * Requests fetal data for the chosen day, sending the day count plus one, so a count of 0 asks
     * for day 1. The call is stored before enqueueing so that onResponse can compare against it
     * when chips are clicked in quick succession.
     */
    private void initBabyDetail() {
        Integer day = TimeUtils.countTwoDate(pregnantDates.get(0).getDate(), pregnantDates.get(formatChooseIndex(chooseIndex)).getDate());
        babyDetailCall = HttpHelper.getInstance().getBabyDeatil(day + 1);
        babyDetailCall.enqueue(new Callback<BaseResponse<BabyChange>>() {
            @Override
            public void onResponse(Call<BaseResponse<BabyChange>> call, Response<BaseResponse<BabyChange>> response) {
                // Besides replies to older calls, an empty body or missing data also leaves the
                // views unchanged.
                if (call != babyDetailCall || response.body() == null || response.body().getData() == null) {
                    return;
                }
                data = response.body().getData();

                tvHeight.setText("胎儿身高:" + data.getHeight() + "毫米");
                tvWeight.setText("胎儿体重:" + data.getWeight() + "克");

                ImageUtils.getInstance().loadImage(PregnantManagerActivity.this, data.getImage(), ivBaby);

                tvChangeExplainOne.setText(data.getBabyChange());
                tvChangeExplainTwo.setText(data.getMomChange());
                tvPregnancyLong.setText(getPregnancyLong());
                // Counted from the chosen day rather than from today, so this value changes as the
                // selection moves.
                tvChildbirthLong.setText("距离预产期:" +
                        TimeUtils.countTwoDate(pregnantDates.get(formatChooseIndex(chooseIndex)).getDate(),
                                childBirth) + "天");
            }

            @Override
            public void onFailure(Call<BaseResponse<BabyChange>> call, Throwable t) {
                ToastUtils.Tip(t.getMessage());
            }
        });
    }


    private void initCheckNotice() {
        HttpHelper.getInstance().getCheckNotice(pregnantId).enqueue(new HTCallback<CheckNotice>() {
            @Override
            public void setErrorMessage(String msg) {

            }

            @Override
            public void setDate(Response<BaseResponse<CheckNotice>> response) {
                CheckNotice data = response.body().getData();

                // The check number arrives with a check_num_ prefix that is stripped, so
                // check_num_3 is shown as 第3次产检; a null or empty value keeps the previous text.
                if (data.getCheckNum() != null && !data.getCheckNum().isEmpty()) {
                    tvPrenatalExamExplain.setText("第" + data.getCheckNum().replace("check_num_", "") + "次产检");
                }

                tvPrenatalExamExplainTime.setText("时间:" + data.getCheckDate());
            }
        });
    }

    /**
     * Fills pregnantDates oldest first: i counts down from 280 to 1, so index 0 is the due date
     * minus 280 days and index 279 is the due date minus 1 day.
     */
    private void initPregnantData() {
        try {
            SimpleDateFormat sd = new SimpleDateFormat("MM月dd日");
            Calendar ca = Calendar.getInstance();//得到一个Calendar的实例
            for (int i = 280; i >= 1; i--) {
                // The calendar is reset to the due date on every pass because add changes it in
                // place; without the reset the offsets would accumulate.
                ca.setTime(childBirth); //设置时间为预产期
                //此处的天数i就是距预产期截止到末次月经周期中取几个哪天至哪天,也就是上限
                ca.add(Calendar.DAY_OF_YEAR, -i);//整数往后推,负数往前移动
                Date date = ca.getTime(); //得到一个Date对象
                String d = sd.format(date);
                PregnantDate p = new PregnantDate(date, d);
                pregnantDates.add(p);
            }
        } catch (Exception e) {

        }
        // Starts on today's position, clamped so a today before the strip maps to chip 0 and one
        // after it to chip 279. The get(0) here requires the loop above to have added at least one
        // date.
        chooseIndex = formatChooseIndex(TimeUtils.countTwoDate(pregnantDates.get(0).getDate(), new Date()));
        fillData(pregnantDates);
    }

    /**
     * Selected chip index, -1 until initPregnantData sets it. The today button can leave it
     * briefly outside 0..279 before the chip click resets it from a tag.
     */
    private int chooseIndex = -1;

    @OnClick({R.id.ll_prenatal_exam, R.id.ll_b_ultrasonic, R.id.ll_fetal_evaluate, R.id.ll_prenatal_exam_explain, R.id.ll_tip, R.id.tv_today, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_prenatal_exam:
                Intent prei = new Intent(this, PrenatalExamActivity.class);
                prei.putExtra("pregnantId", pregnantId);
                startActivity(prei);
                break;
            case R.id.ll_b_ultrasonic:

                Intent intent = new Intent(this, BUltrasonicActivity.class);
                // Passes whole weeks for the chosen day; a day count of 45 gives week 6.
                intent.putExtra("week",TimeUtils.countTwoDate(pregnantDates.get(0).getDate(), pregnantDates.get(formatChooseIndex(chooseIndex)).getDate()) / 7);
                startActivity(intent);

                break;
            case R.id.ll_fetal_evaluate:
                startActivity(new Intent(this, FetalEvaluateActivity.class));

                break;
            case R.id.ll_prenatal_exam_explain:
                break;
            case R.id.ll_tip:
                break;
            case R.id.tv_today:
                // Shifts the selection by the day count between now and the chosen date, then
                // clicks that clamped chip so the regular handler highlights it, reloads data and
                // sets chooseIndex from the chip's tag. isClick is raised first so the pre-draw
                // listener from scrollToMiddle centers the new chip.
                chooseIndex -= TimeUtils.countTwoDate(new Date(), pregnantDates.get(formatChooseIndex(chooseIndex)).getDate());
                isClick=true;
                viewList.get(formatChooseIndex(chooseIndex)).performClick();
                break;
            case R.id.tv_right:
                Intent lyingIn = new Intent(this, LyingInActivity.class);
                lyingIn.putExtra("change_pregnant", true);
                startActivity(lyingIn);
                break;

        }
    }

    /**
     * Row holding every chip; the click handlers walk its children to clear the old highlight.
     */
    private LinearLayout ll;

    /**
     * Builds one chip per date inside a single horizontal row, adds the row to the scroll view and
     * schedules the centering scroll. chooseIndex must already be set so the initial chip is
     * highlighted in the loop.
     */
    private void fillData(List<PregnantDate> pregnantDates) {
        ll = new LinearLayout(this);
        ll.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout.LayoutParams parments = (LinearLayout.LayoutParams) ll.getLayoutParams();
        parments.rightMargin = DensityUtils.dip2px(this, 10);
        ll.setGravity(Gravity.CENTER); // 线性布局里面的子组件居中显示
        ll.setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < pregnantDates.size(); i++) {
            View v = View.inflate(this, R.layout.item_ll_horizontal_scroll, null);
            // The index is stored as a string tag and parsed back in the click handler, which is
            // how a chip click sets chooseIndex.
            v.setTag(i + "");
            TextView tv = (TextView) v.findViewById(R.id.tv);
            tv.setText(pregnantDates.get(i).getMonthDay());

            viewList.add(v);
            ll.addView(v);

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Every chip is reset first, since the previously selected chip is not tracked
                    // separately.
                    for (int i = 0; i < ll.getChildCount(); i++) {
                        View child = ll.getChildAt(i);
                        isViewSelect((TextView) child.findViewById(R.id.tv), false);
                    }

                    isViewSelect((TextView) v.findViewById(R.id.tv), true);
                    chooseIndex = Integer.parseInt(v.getTag().toString());
                    initBabyDetail();
                    isShowToday();
                }
            });
            if (i == chooseIndex) {
                isViewSelect(tv, true);
            } else {
                isViewSelect(tv, false);
            }
        }
        // A HorizontalScrollView accepts a single direct child, so fillData can run only once per
        // activity.
        horScrollView.addView(ll);
        scrollToMiddle();
    }

    /**
     * Hides the today button when the chosen chip's day count from now is zero and shows it for
     * any other chip.
     */
    private void isShowToday() {
        if (TimeUtils.countTwoDate(new Date(), pregnantDates.get(formatChooseIndex(chooseIndex)).getDate()) == 0) {
            tvToday.setVisibility(View.GONE);
            return;
        }
        tvToday.setVisibility(View.VISIBLE);
    }

    /**
     * Starts true so the first pre-draw centers the initial chip; the today button sets it again
     * to request one more centering.
     */
    private Boolean isClick = true;

    /**
     * The pre-draw listener stays attached for the life of the view tree but scrolls only while
     * isClick is set, then clears it. It looks up the selected view at draw time, so it follows
     * chooseIndex changes made after registration.
     */
    public void scrollToMiddle() {
        final int windowsWidth = getResources().getDisplayMetrics().widthPixels;
        viewList.get(formatChooseIndex(chooseIndex)).getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        if (isClick) {
                            final View currView = viewList.get(formatChooseIndex(chooseIndex));
                            final int currentItemWidth = currView.getMeasuredWidth();
                            final int itemMarginX = (windowsWidth - currentItemWidth) / 2;
                            // Assumes every chip has the current chip's width: width times index
                            // plus the 10dp offset, minus the gap that centers one chip on screen.
                            // For a 1080px screen, 120px chips, index 100 and 10dp as 30px: gap
                            // 480, scrollX 12000 + 30 - 480 = 11550.
                            int scrollX = (currentItemWidth * chooseIndex + DensityUtils.dip2px(PregnantManagerActivity.this, 10)) - itemMarginX;
                            horScrollView.smoothScrollTo(scrollX, 0);
                            isClick = false;
                        }
                        return true;
                    }
                });
    }

    /**
     * Selected chips get the filled background with the _F77DAC text color; all others get the
     * outlined background with text_white.
     */
    private void isViewSelect(TextView tv, Boolean isSelect) {
        if (isSelect) {
            tv.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_ffffff_bg));
            tv.setTextColor(ContextCompat.getColor(this, R.color._F77DAC));
        } else {
            tv.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_ffffff_stroke));
            tv.setTextColor(ContextCompat.getColor(this, R.color.text_white));
        }
    }


}
