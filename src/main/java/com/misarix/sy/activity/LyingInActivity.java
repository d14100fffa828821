/*
 * Lets the user set an expected birth date, either entered directly or derived from a last-period
 * start plus a cycle length, and sends it to the server. A date picker writes into tvTime and a
 * cycle-length picker writes into tvDayNum. The calculateChildbirth flag decides whether
 * calculateExpectedChildbirth treats tvTime as the final date or as the start to count from.
 * beforeCommit checks that result against today, both on each tvTime change and on the submit tap.
 * commit then posts it as yyyy-MM-dd and, on success, either closes or opens
 * PregnantManagerActivity, depending on the change_pregnant extra.
 */
package com.misarix.sy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.misarix.sy.R;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.pojo.bean.PregnantInfo;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.LoadingView;
import com.misarix.sy.util.TimeUtils;
import com.misarix.sy.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LyingInActivity extends BaseUiActivity {


    @BindView(R.id.tv_explain)
    AppCompatTextView tvExplain;
    @BindView(R.id.tv_word_time)
    AppCompatTextView tvWordTime;
    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;
    @BindView(R.id.tv_calculate)
    AppCompatTextView tvCalculate;
    @BindView(R.id.tv_word_day)
    AppCompatTextView tvWordDay;
    @BindView(R.id.tv_day_num)
    AppCompatTextView tvDayNum;
    @BindView(R.id.tv_commit)
    AppCompatTextView tvCommit;

    /**
     * False means tvTime holds the due date itself; true means it holds the period start that
     * calculateExpectedChildbirth adds to. It is flipped only by taps on tv_calculate.
     */
    private Boolean calculateChildbirth = false;
    /**
     * Cycle lengths as decimal strings, "10" through "40" inclusive, which is 31 entries. The
     * picker's selected index maps directly onto this list.
     */
    private ArrayList<String> mensesDayList;


    @Override
    public void setTitle(TextView tvTitle) {
        tvTitle.setText("预产期设置");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lying_in);
        ButterKnife.bind(this);
        // Builds the list before any picker can open, since mensesChoose reads it and looks up
        // "28" in it.
        initMensesDayList(10, 40);
        initData();
        // The watcher is attached after initData, so the initial empty text does not run
        // beforeCommit and show its toast on opening.
        tvTime.addTextChangedListener(textChangeListener);
    }

    /**
     * 初始化日期与月经周期长度
     */
    private void initData() {
        tvTime.setText("");
        // The default of 28 makes the cycle adjustment in calculateExpectedChildbirth zero.
        tvDayNum.setText("28");
    }

    /**
     * 初始化月经周期长度Data
     */
    private void initMensesDayList(int min, int max) {
        // Each int is turned into its decimal text by concatenation, so 10 becomes "10".
        mensesDayList = new ArrayList<>();
        for (int index = min; index <= max; index++) {
            String data = "";
            data += index;
            mensesDayList.add(data);
        }
    }


    /**
     * Each change to tvTime, which in practice is a picker selection, reruns validation so the
     * submit background and any warning toast follow the new date.
     */
    TextWatcher textChangeListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            beforeCommit();
        }

    };

    @OnClick({R.id.tv_time, R.id.tv_calculate, R.id.tv_day_num, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                //设置预产期
                lyingInChoose();
                break;
            case R.id.tv_calculate:
                //是否计算预产期
                if (calculateChildbirth) {
                    //计算预产期日期 输入预产期日期样式
                    calculateChildbirth = false;
                    inputStyle();
                } else {
                    //知道预产期 计算预产期
                    calculateChildbirth = true;
                    calculateStyle();
                }
                break;
            case R.id.tv_day_num:
                //末次月经周期长度
                mensesChoose();
                break;
            // Validation is repeated on tap because a mode toggle or a new cycle length changes
            // the computed date without touching tvTime, so the watcher does not fire for them.
            case R.id.tv_commit:
                //提交
                if (beforeCommit())
                    commit();
                break;
        }
    }


    private void commit() {

        // The loading view is hidden in both callbacks, including the early return on an empty
        // body.
        LoadingView.show(this);
        // The date is recomputed from the current text, mode and cycle length rather than reused
        // from beforeCommit.
        Date calculateExpectedChildbirth = calculateExpectedChildbirth();
        Map<String, String> map = new HashMap<>();
        map.put("date", TimeUtils.date2Str("yyyy-MM-dd", calculateExpectedChildbirth));
        // The same extra later chooses between simply finishing and opening
        // PregnantManagerActivity.
        if (getIntent().getBooleanExtra("change_pregnant", false)) {
            map.put("type", "1");
        }
        HttpHelper.getInstance().setPregnant(map)
                .enqueue(new Callback<BaseResponse<PregnantInfo.Pregnant>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<PregnantInfo.Pregnant>> call, Response<BaseResponse<PregnantInfo.Pregnant>> response) {
                        LoadingView.hide();

                        // With no body the call ends silently: the loading view is already hidden,
                        // no toast is shown and the screen stays open.
                        if (response.body() == null) {
                            return;
                        }
                        PregnantInfo.Pregnant pregnant = response.body().getData();
                        // Success is judged only by a non-empty childBirth in the returned data;
                        // any other reply leaves the screen as it is.
                        if (pregnant != null && !TextUtils.isEmpty(pregnant.getChildBirth())) {
                            // An empty PregnantInfo is posted as a notice to EventBus subscribers,
                            // before either branch below runs.
                            EventBus.getDefault().post(new PregnantInfo());
                            if (getIntent().getBooleanExtra("change_pregnant", false)) {
                                ToastUtils.Tip("重设成功");
                                finish();
                            } else {
                                Intent intent = new Intent(LyingInActivity.this, PregnantManagerActivity.class);
                                // The server's date string is parsed back into a Date so that it
                                // can be passed as an extra together with the returned id.
                                Date date = TimeUtils.str2Date("yyyy-MM-dd", pregnant.getChildBirth());
                                intent.putExtra("childBirth", date);
                                intent.putExtra("pregnantId", pregnant.getId());
                                startActivity(intent);
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<PregnantInfo.Pregnant>> call, Throwable t) {
                        LoadingView.hide();
                        ToastUtils.Tip("服务暂时无法使用,请稍后再试");
                    }
                });
    }

    /**
     * 计算预产期
     */
    private Date calculateExpectedChildbirth() {
        // The text must match the pattern used by lyingInChoose, because both format with the same
        // SimpleDateFormat pattern.
        String expectedChildbirth = tvTime.getText().toString();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
            Date date = null;
            if (calculateChildbirth) {
                //计算预产期
                date = sdf.parse(expectedChildbirth);
                Calendar calculateDate = Calendar.getInstance();
                calculateDate.setTime(date);
                // Months are added before days. Cycle 30 gives 9 months plus 7 plus 2 days; cycle
                // 25 gives 9 months plus 7 minus 3, which is 4 days.
                calculateDate.add(Calendar.MONTH, 9);
                calculateDate.add(Calendar.DATE, 7);
                // Then shift by the chosen cycle length's difference from 28 days.
                calculateDate.add(Calendar.DATE, Integer.parseInt(tvDayNum.getText().toString()) - 28);
                date = calculateDate.getTime();
                //预产期
            } else {
                // In direct-entry mode the parsed text is the result, and tvDayNum is ignored.
                date = sdf.parse(expectedChildbirth);
            }
            return date;

        } catch (Exception e) {

        }
        // Reached when the date text or the cycle number fails to parse, so callers receive null.
        return null;
    }

    /**
     * Direct-entry layout: hides the cycle-length row, since this mode does not read it.
     */
    private void inputStyle() {
        tvDayNum.setVisibility(View.GONE);
        tvWordDay.setVisibility(View.GONE);
        tvExplain.setText(getBaseContext().getResources().getText(R.string.lying_in));
        tvWordTime.setText("输入预产期");
        tvCalculate.setText("不知道预产期，计算预产期");
    }

    /**
     * Calculation layout: shows the cycle-length row that calculateExpectedChildbirth reads in
     * this mode.
     */
    private void calculateStyle() {
        tvDayNum.setVisibility(View.VISIBLE);
        tvWordDay.setVisibility(View.VISIBLE);
        tvExplain.setText(getBaseContext().getResources().getText(R.string.menses));
        tvWordTime.setText("末次月经日期");
        tvCalculate.setText("我知道预产期");
    }


    /**
     * Year choices run from last year to two years ahead. The selection is written as formatted
     * text, which fires the watcher.
     */
    private void lyingInChoose() {
        //时间选择器
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                tvTime.setText(sdf.format(date));

                //点击确定按钮
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setRange(getYear() - 1, getYear() + 2)//起始终止年
                .build();
        // The picker opens on today's date.
        pvTime.setDate(Calendar.getInstance());//弹出时选中当前时间
        pvTime.show();
    }


    /**
     * Reads the year from a fresh Calendar on each call; setRange calls it once for each bound.
     */
    public int getYear() {
        // 获得当前的日历对象
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.YEAR);

    }


    /**
     * Preselects index 18, because "28" minus the list start of 10 is 18.
     */
    private void mensesChoose() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = mensesDayList.get(options1);
                // options1 indexes mensesDayList; the other two levels are unused with a
                // single-level picker. This text change does not trigger validation.
                tvDayNum.setText(tx);
            }
        })
                .setSelectOptions(mensesDayList.indexOf("28"))
                .build();

        pvOptions.setPicker(mensesDayList);
        pvOptions.show();
    }

    /**
     * 判断是否可提交
     */
    private Boolean beforeCommit() {

        // Empty text shows a prompt and returns false without changing the submit background.
        if (TextUtils.isEmpty(tvTime.getText().toString())) {
            ToastUtils.Tip("请先设置合适的日期");
            return false;
        }

        //判断是否提交
        if (TimeUtils.countTwoDate(new Date(), calculateExpectedChildbirth()) <= 0) {
            // The date must come out more than zero by countTwoDate from today; otherwise the
            // button gets bg_666666_corner and false is returned.
            ToastUtils.Tip("您设置的时间有问题请重新设置");
            tvCommit.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.bg_666666_corner));
            return false;
        } else {
            // A passing date restores bg_00b3bd_corner, so the background follows the latest
            // check.
            tvCommit.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.bg_00b3bd_corner));
        }
        return true;
    }
}
