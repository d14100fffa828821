/*
 * Data-entry screen for one health measurement, chosen by the integer "fromWhere" extra (kinds 0
 * to 7). initView uses that kind to show one or two ruler groups, set their labels and title, and
 * fill each RulerWheel through initRulerView, which keeps the paired EditText in step with the
 * ruler. The plus and minus buttons go through IsValid, then parse and updateData, to move a value
 * by 1 or 0.1. The commit button runs checkCommitNotNull and then commitData, which builds the
 * kind's request object from the fields and enqueues it through HttpHelper. The blood-sugar kind
 * also needs the meal-time picker, whose committed Wheel is kept in a field for commitData to
 * read.
 */
package com.misarix.sy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.misarix.sy.pojo.requestbody.BloodOxygenSaveRequest;
import com.misarix.sy.pojo.requestbody.BloodPressureSaveRequest;
import com.misarix.sy.pojo.requestbody.BloodSugarSaveRequest;
import com.misarix.sy.pojo.requestbody.EcgSaveRequest;
import com.misarix.sy.pojo.requestbody.HeightWeightSaveRequest;
import com.misarix.sy.pojo.requestbody.TemperatureSaveRequest;
import com.misarix.sy.pojo.requestbody.WaistHipCircumferenceSaveRequest;
import com.misarix.sy.util.LogUtils;
import com.misarix.sy.util.PopWindowUtils;
import com.misarix.sy.util.TimeUtils;
import com.misarix.sy.util.ToastUtils;
import com.misarix.sy.widget.Wheel;
import com.xk.sanjay.rulberview.RulerWheel;

import java.text.BreakIterator;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Response;

/**
 * 数据录入
 */
public class DataInputActivity extends BaseUiActivity implements View.OnClickListener {


    //时间选择
    @BindView(R.id.rl_choose_date)
    RelativeLayout rlChooseDate;
    @BindView(R.id.tv_choose_date)
    TextView tvChooseDate;
    @BindView(R.id.rl_choose_hour)
    RelativeLayout rlChooseHour;
    @BindView(R.id.tv_choose_hour)
    TextView tvChooseHour;

    //第一组尺子
    @BindView(R.id.first_ll)
    LinearLayout firstLL;
    @BindView(R.id.first_et_num)
    EditText firstEtNum;
    @BindView(R.id.first_ruler)
    RulerWheel firstRuler;
    @BindView(R.id.first_tv_des)
    TextView firstTvDes;
    @BindView(R.id.first_tv_des_unit)
    TextView firstTvDesUnit;
    @BindView(R.id.first_iv_reduce)
    ImageView firstIvReduce;
    @BindView(R.id.firest_iv_add)
    ImageView firestIvAdd;

    //第二组尺子
    @BindView(R.id.second_ll)
    LinearLayout secondLL;
    @BindView(R.id.second_et_num)
    EditText secondEtNum;
    @BindView(R.id.second_ruler)
    RulerWheel secondRuler;
    @BindView(R.id.second_tv_des)
    TextView secondTvDes;
    @BindView(R.id.second_tv_des_unit)
    TextView secondTvDesUnit;
    @BindView(R.id.second_iv_reduce)
    ImageView secondIvReduce;
    @BindView(R.id.second_iv_add)
    ImageView secondIvAdd;

    /**
     * Holds the picker window from the most recent tap on the hour row. The picker's buttons and
     * onDestroy dismiss through this field, so they always act on the latest window.
     */
    private PopupWindow popWinSelect;
    private Wheel wheel;
    private BreakIterator tv_date;
    private String str_year, str_mouth, str_day, str_hour;
    /**
     * Measurement kind taken from the launching intent, or -1 when the extra is absent. Every
     * switch in the class branches on it, and it is passed on to the history screen. With -1,
     * initView leaves the first group's labels as the layout gives them, and commitData sends
     * nothing.
     */
    private int fromWhere;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before initView, because initView and every later switch branch on it.
        fromWhere = getIntent().getIntExtra("fromWhere", -1);
        initView();
    }

    private void initView() {
        // The layout must be set before ButterKnife.bind, and bind must run before any bound field
        // is touched.
        setContentView(R.layout.activity_data_input);
        ButterKnife.bind(this);

        // The date row starts at today's date as formatted by TimeUtils.getYMD. This text is sent
        // unchanged as the record time.
        tvChooseDate.setText(TimeUtils.getYMD(new Date()));

        // Start from the single-value layout; each case below shows the second group or the hour
        // row only when it needs them.
        secondLL.setVisibility(View.GONE);
        rlChooseHour.setVisibility(View.GONE);

        switch (fromWhere) {
            case 0:
                // Kind 0 is the only kind with two rulers. INVISIBLE, unlike GONE, keeps the hour
                // row's space in the layout while hiding it.
                secondLL.setVisibility(View.VISIBLE);
                rlChooseHour.setVisibility(View.INVISIBLE);
                firstTvDesUnit.setText("舒张压(mmHg)");
                firstTvDes.setText("舒张压正常范围:90-140mmHg");
                secondTvDesUnit.setText("收缩压(mmHg)");
                secondTvDes.setText("收缩压正常范围:90-140mmHg");
                setTitle("血压录入");
                setTvRight("历史");
                // With step 10, the ruler gets one label per whole number, "0" through "200",
                // which is 201 entries. The default "70" is written the same way.
                initRulerView(0, 200, 10, "70", firstEtNum, firstRuler);
                initRulerView(0, 200, 10, "120", secondEtNum, secondRuler);
                break;
            case 1:
                firstTvDesUnit.setText("身高(cm)");
                firstTvDes.setVisibility(View.GONE);
                setTitle("身高录入");
                setTvRight("历史");
                initRulerView(0, 300, 10, "170", firstEtNum, firstRuler);
                break;
            case 2:
                // Only kind 2 shows the meal-time row, and checkCommitNotNull then requires its
                // text.
                rlChooseHour.setVisibility(View.VISIBLE);
                firstTvDesUnit.setText("血糖(mmol/L)");
                firstTvDes.setText(Html.fromHtml("<font color ='#009cd6'>以下范围仅适用于糖尿病患者</font>"));
                firstTvDes.append("\n空腹血糖标准范围(4.4 ~ 7.0mmol/L)\n非空腹血糖标准范围(4.4 ~ 10.0mmol/L)");
                setTitle("血糖录入");
                setTvRight("历史");
                // With step 1, initRulerView builds a list of tenths, "2.0" to "15.0". The default must
                // be written the same way ("6.0", not "6") to match an entry.
                initRulerView(2, 15, 1, "6.0", firstEtNum, firstRuler);
                break;
            case 3:
                firstTvDesUnit.setText("腰围(cm)");
                firstTvDes.setText("标准腰围计算方法\n男性:身高(cm)/2-11(cm)\n女性:身高(cm)/2-14(cm)\n±5%为正常范围");
                setTitle("腰围录入");
                setTvRight("历史");
                initRulerView(50, 200, 10, "100", firstEtNum, firstRuler);
                break;
            case 4:
                firstTvDesUnit.setText("体重(kg)");
                firstTvDes.setVisibility(View.GONE);
                setTitle("体重录入");
                setTvRight("历史");
                initRulerView(0, 150, 10, "70", firstEtNum, firstRuler);
                break;
            case 5:
                firstTvDesUnit.setText("体温(℃)");
                firstTvDes.setText("人体正常体温平均在36 ~ 37℃之间(腋窝)");
                setTitle("体温录入");
                setTvRight("历史");
                // Step 1 gives labels in tenths starting at "35.0", so the default keeps one
                // decimal place.
                initRulerView(35, 42, 1, "37.0", firstEtNum, firstRuler);
                break;
            case 6:
                firstTvDesUnit.setText("心率(bpm)");
                firstTvDes.setText("安静时心率标准范围(60 ~ 100bpm)\n安静时心率>100窦性心跳过速\n安静时心率<60窦性心跳过缓");
                setTitle("心率录入");
                setTvRight("历史");
                initRulerView(40, 150, 10, "80", firstEtNum, firstRuler);
                break;
            case 7:
                firstTvDesUnit.setText("血氧(%)");
                firstTvDes.setText("血氧正常范围>95%");
                setTitle("血氧录入");
                setTvRight("历史");
                // Blood oxygen also uses tenths, starting at "70.0", with a one-decimal default.
                initRulerView(70, 100, 1, "97.0", firstEtNum, firstRuler);
                break;
        }


    }

    /**
     * Fills the ruler with labels and ties it to the field. Step works as a mode flag, not an
     * increment: 10 gives one label per whole number from from to to, 1 gives one label per tenth,
     * and any other value leaves the list empty. For example, (40, 150, 10) gives "40", "41", …,
     * "150". The scroll listener copies each new label into etNum and clamps it by a whole-number
     * comparison.
     */
    private void initRulerView(final int from, final int to, final int step, String defaultValue, final EditText etNum, final RulerWheel ruler) {
        final List<String> wheelList = new ArrayList<>();
        if (10 == step) {
            for (int i = from; i <= to; i++) {
                wheelList.add(i + "");
            }
        } else if (1 == step) {
            // The "##0.0" pattern always prints exactly one decimal place: 2 becomes "2.0" and
            // 14.9 stays "14.9".
            final DecimalFormat df = new DecimalFormat("##0.0");
            for (float f = from; f <= to; ) {
                // The running value is advanced in double and stored back as float. Formatting to
                // one decimal hides the small binary error each addition carries, so the labels
                // read "2.0", "2.1", "2.2".
                double scale = f;
                wheelList.add(df.format(scale));
                scale = scale + 0.1;
                f = (float) scale;
            }
        }
        // The field and the ruler start from the same default string, so they agree before any
        // scroll.
        etNum.setText(defaultValue);//设置默认值
        ruler.setData(wheelList);
        ruler.setSelectedValue(defaultValue);//设置默认值
        ruler.setScrollingListener(new RulerWheel.OnWheelScrollListener<String>() {
            @Override
            public void onScrollingStarted(RulerWheel wheel) {

            }

            @Override
            public void onChanged(RulerWheel wheel, String oldValue, String newValue) {
                // The label is truncated to a whole number before comparing. For example, with
                // from 2 and to 15, "14.9" becomes 14 and "15.0" becomes 15, and both pass the
                // range check. A value in range matches neither clamp below.
                int inputNum = (int) Float.parseFloat(newValue);
                if (inputNum <= to && inputNum >= from) {
                    etNum.setText(newValue);
                }
                if (inputNum > to) {
                    // If the ruler reports a value above the range, both the field and the ruler
                    // snap to the upper bound, written as a whole number.
                    etNum.setText(to + "");
                    ruler.setSelectedValue(to + "");
                }
                if (inputNum < from) {
                    // If the ruler reports a value below the range, both the field and the ruler
                    // snap to the lower bound.
                    etNum.setText(from + "");
                    ruler.setSelectedValue(from + "");
                }
            }

            @Override
            public void onScrollingFinished(RulerWheel wheel) {

            }
        });
        ruler.invalidate();
    }

    /**
     * Moves the field and the ruler to the same label, then redraws the ruler. Callers pass the
     * value through parse first, so it is written like the ruler's entries: "71" for whole-number
     * kinds, "6.1" for tenth kinds.
     */
    private void updateData(String value, EditText etNum, RulerWheel ruler) {
        etNum.setText(value);
        ruler.setSelectedValue(value);
        ruler.invalidate();
    }

    @Override
    @OnClick({R.id.first_iv_reduce, R.id.first_et_num, R.id.firest_iv_add, R.id.second_iv_reduce,
            R.id.second_et_num, R.id.second_iv_add, R.id.rl_choose_date, R.id.rl_choose_hour,
            R.id.tv_right, R.id.btn_commit})
    public void onClick(View view) {
        // ButterKnife's @OnClick sends every listed id here. Each plus or minus case first asks
        // IsValid, so an empty field or a step past the limit returns before Float.parseFloat
        // reads the text.
        switch (view.getId()) {
            case R.id.btn_commit:
                //保存
                if (checkCommitNotNull()) {
                    // The request is enqueued asynchronously; only the toast reports the outcome,
                    // and the fields keep their values afterwards.
                    commitData();
                } else {
                    ToastUtils.Tip("时间或数值为空");
                }
                break;
            case R.id.first_iv_reduce:
                if (!IsValid(true, false)) {
                    return;
                }
                switch (fromWhere) {
                    case 0:
                    case 1:
                    case 3:
                    case 4:
                    case 6:
                        // Integer kinds. A decimal in the field is truncated to a whole number
                        // before stepping.
                        updateData(parse("" + ((int) Float.parseFloat(firstEtNum.getText().toString()) - 1), 0), firstEtNum, firstRuler);
                        break;
                    default:
                        // Decimal kinds subtract 0.1 in floating point, and parse rounds the
                        // result to one decimal. For example, "6.0" gives about 5.9, written back
                        // as "5.9", which matches a ruler entry.
                        updateData(parse("" + (Float.parseFloat(firstEtNum.getText().toString()) - 0.1), 1), firstEtNum, firstRuler);
                        break;
                }
                break;
            case R.id.firest_iv_add:
                if (!IsValid(true, true)) {
                    return;
                }
                switch (fromWhere) {
                    case 0:
                    case 1:
                    case 3:
                    case 4:
                    case 6:
                        // Example: "70" is cast to 70, becomes 71, and parse type 0 returns "71".
                        // The int cast ensures Integer.parseInt never sees a decimal point.
                        updateData(parse("" + ((int) Float.parseFloat(firstEtNum.getText().toString()) + 1), 0), firstEtNum, firstRuler);
                        break;
                    default:
                        // Example: "37.0" plus 0.1 is about 37.1, which parse formats to "37.1".
                        updateData(parse("" + (Float.parseFloat(firstEtNum.getText().toString()) + 0.1), 1), firstEtNum, firstRuler);
                        break;
                }
                break;
            case R.id.second_iv_reduce:
                if (!IsValid(false, false)) {
                    return;
                }
                switch (fromWhere) {
                    case 0:
                    case 1:
                    case 3:
                    case 4:
                    case 6:
                        updateData(parse("" + ((int) Float.parseFloat(secondEtNum.getText().toString()) - 1), 0), secondEtNum, secondRuler);
                        break;
                    default:
                        updateData(parse("" + (Float.parseFloat(secondEtNum.getText().toString()) - 0.1), 1), secondEtNum, secondRuler);
                }
                break;
            case R.id.second_iv_add:
                if (!IsValid(false, true)) {
                    return;
                }
                switch (fromWhere) {
                    case 0:
                    case 1:
                    case 3:
                    case 4:
                    case 6:
                        updateData(parse("" + ((int) Float.parseFloat(secondEtNum.getText().toString()) + 1), 0), secondEtNum, secondRuler);
                        break;
                    default:
                        updateData(parse("" + (Float.parseFloat(secondEtNum.getText().toString()) + 0.1), 1), secondEtNum, secondRuler);
                }
                break;
            case R.id.rl_choose_hour:
                // The picker view is inflated fresh on every tap, so its wheel starts at the first
                // entry each time rather than at the last choice.
                View popSelectView = View.inflate(this, R.layout.pop_select, null);
                initPopSelectView(popSelectView);
                // The returned window is stored so the picker's listeners and onDestroy can
                // dismiss it.
                popWinSelect = PopWindowUtils.showPopWindow(this, popSelectView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, 0);
                break;
            case R.id.tv_right:
                // The history screen receives the same kind, so it can show records of that
                // measurement.
                Intent intent = new Intent(this, HistoryInfoActivity.class);
                intent.putExtra("fromWhere", fromWhere);
                startActivity(intent);
                break;
        }
    }

    /**
     * Reports whether one more step up or down stays inside the kind's allowed range. These limits
     * are written here separately from the ranges given to initRulerView, so editing one does not
     * change the other. An empty field refuses the step.
     * Unknown kinds always pass.
     */
    boolean IsValid(boolean isOne, boolean isAdd) {
        // The first or second field is chosen by isOne. Only kind 0 shows the second group.
        String currentText = isOne ? firstEtNum.getText().toString() : secondEtNum.getText().toString();
        if (TextUtils.isEmpty(currentText)) {
            return false;
        }
        float currentNum = Float.parseFloat(currentText);
        float step;
        switch (fromWhere) {
            case 0:
            case 1:
            case 3:
            case 4:
            case 6:
                //整数
                step = 1.0f;
                break;
            default:
                //小数
                step = 0.1f;
                break;
        }
        // Example: for kind 5 with "42.0", adding 0.1 gives about 42.1, which is above 42, so the
        // plus button does nothing. For kind 0 with "0", subtracting 1 gives -1, which is below 0,
        // so it is refused.
        float nextNum = isAdd ? currentNum + step : currentNum - step;
        switch (fromWhere) {
            case 0:
                return !(nextNum < 0 || nextNum > 200);
            case 1:
                return !(nextNum < 0 || nextNum > 300);
            case 2:
                return !(nextNum < 2 || nextNum > 14.9);
            case 3:
                return !(nextNum < 0 || nextNum > 200);
            case 4:
                return !(nextNum < 50 || nextNum > 100);
            case 5:
                return !(nextNum < 35 || nextNum > 42);
            case 6:
                return !(nextNum < 40 || nextNum > 150);
            case 7:
                return !(nextNum < 70 || nextNum > 100);
            default:
                return true;
        }
    }

    /**
     * 校验不为空
     */
    private boolean checkCommitNotNull() {
        // Kind 0 (blood pressure) also checks the second field; kind 2 also needs the meal-time
        // label; the one-value kinds need the first field and the date. Any other kind passes.
        switch (fromWhere) {
            case 0:
                // TextUtils.isEmpty is true for null or zero-length text. The date row is filled
                // at start, so in practice the number fields decide the result.
                return !(TextUtils.isEmpty(firstEtNum.getText()) || TextUtils.isEmpty(secondEtNum.getText()) || TextUtils.isEmpty(tvChooseDate.getText()));
            case 1:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                return !(TextUtils.isEmpty(firstEtNum.getText()) || TextUtils.isEmpty(tvChooseDate.getText()));
            case 2:
                return !(TextUtils.isEmpty(firstEtNum.getText()) || TextUtils.isEmpty(tvChooseDate.getText()) || TextUtils.isEmpty(tvChooseHour.getText()));
        }
        return true;
    }

    /**
     * Builds the meal-time picker each time the row is tapped; commit stores its wheel in the
     * wheel field. commitData later reads the selection from that wheel.
     */
    private void initPopSelectView(View view) {
        // These views come from the view just inflated for this tap, not from the activity layout.
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvSelect = (TextView) view.findViewById(R.id.tv_select);
        TextView tvCommit = (TextView) view.findViewById(R.id.tv_commit);
        final Wheel popWheel = (Wheel) view.findViewById(R.id.wheel);

        // The list order sets the number sent for blood sugar. For example, "晚餐前" is index 4, so
        // commitData sends sugar type 5.
        ArrayList<String> timeList = new ArrayList<>();
        timeList.add("早餐前");
        timeList.add("早餐后");
        timeList.add("午餐前");
        timeList.add("午餐后");
        timeList.add("晚餐前");
        timeList.add("晚餐后");
        timeList.add("睡前");

        popWheel.setData(timeList);
        popWheel.setDefault(0);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel dismisses the window without touching wheel or the hour label, so any
                // earlier choice stays in force.
                popWinSelect.dismiss();
                PopWindowUtils.darkenBackgroud(DataInputActivity.this, 1f);
            }
        });

        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeping this wheel lets commitData send the same choice that the hour label now
                // shows.
                wheel = popWheel;
                tvChooseHour.setText(popWheel.getSelectedText());
                popWinSelect.dismiss();
                PopWindowUtils.darkenBackgroud(DataInputActivity.this, 1f);
            }
        });


    }


    private void commitData() {
        // Every case builds its kind's request with the user id, a fixed type code, the date-row
        // text and the first field parsed as a double, then enqueues it. Both callbacks only show
        // a toast. checkCommitNotNull has already rejected empty fields for kinds 0 to 7.
        switch (fromWhere) {
            case 0:
                BloodPressureSaveRequest bloodPressureSaveRequest = new BloodPressureSaveRequest();
                bloodPressureSaveRequest.setUserId(AccountManager.getInstance().getUserId());
                bloodPressureSaveRequest.setRecordTime(tvChooseDate.getText().toString());
                bloodPressureSaveRequest.setType(4);
                // Matching the labels set in initView for kind 0, the first field is sent as
                // diastolic and the second as systolic.
                bloodPressureSaveRequest.setDiastolicPressure(Double.parseDouble(firstEtNum.getText().toString()));
                bloodPressureSaveRequest.setSystolicPressure(Double.parseDouble(secondEtNum.getText().toString()));
                HttpHelper.getInstance().saveBloodPressure(bloodPressureSaveRequest).enqueue(new HTCallback() {
                    @Override
                    public void setErrorMessage(String msg) {
                        ToastUtils.Tip("保存失败");
                    }

                    @Override
                    public void setDate(Response response) {
                        ToastUtils.Tip("保存成功");
                    }
                });
                break;
            case 1:
                HeightWeightSaveRequest heightWeightSaveRequest = new HeightWeightSaveRequest();
                heightWeightSaveRequest.setUserId(AccountManager.getInstance().getUserId());
                // Only this case passes the date through fromatDate, which returns it unchanged,
                // so every kind sends the same date text.
                heightWeightSaveRequest.setRecordTime(fromatDate(tvChooseDate.getText().toString()));
                heightWeightSaveRequest.setType(1);
                heightWeightSaveRequest.setHeight(Double.parseDouble(firstEtNum.getText().toString()));
                HttpHelper.getInstance().saveHeightWeight(heightWeightSaveRequest).enqueue(new HTCallback() {
                    @Override
                    public void setErrorMessage(String msg) {
                        ToastUtils.Tip("保存失败");
                    }

                    @Override
                    public void setDate(Response response) {
                        ToastUtils.Tip("保存成功");
                    }
                });
                break;
            case 2:
                BloodSugarSaveRequest bloodSugarSaveRequest = new BloodSugarSaveRequest();
                bloodSugarSaveRequest.setUserId(AccountManager.getInstance().getUserId());
                bloodSugarSaveRequest.setType(5);
                // This is the wheel's selected index plus 1, matching the list order in
                // initPopSelectView. It needs a choice to have been committed in the picker,
                // because wheel is set only there.
                bloodSugarSaveRequest.setSugarType(wheel.getSelected()+1);
                bloodSugarSaveRequest.setRecordTime(tvChooseDate.getText().toString());
                bloodSugarSaveRequest.setBloodSugar(Double.parseDouble(firstEtNum.getText().toString()));
                HttpHelper.getInstance().saveBloodSugar(bloodSugarSaveRequest).enqueue(new HTCallback() {
                    @Override
                    public void setErrorMessage(String msg) {
                        ToastUtils.Tip("保存失败");
                    }

                    @Override
                    public void setDate(Response response) {
                        ToastUtils.Tip("保存成功");
                    }
                });
                break;
            case 3:
                WaistHipCircumferenceSaveRequest waistHipCircumferenceSaveRequest = new WaistHipCircumferenceSaveRequest();
                waistHipCircumferenceSaveRequest.setUserId(AccountManager.getInstance().getUserId());
                waistHipCircumferenceSaveRequest.setType(7);
                waistHipCircumferenceSaveRequest.setRecordTime(tvChooseDate.getText().toString());
                waistHipCircumferenceSaveRequest.setWaistCircum(Double.parseDouble(firstEtNum.getText().toString()));
                HttpHelper.getInstance().saveWaistHipCircumference(waistHipCircumferenceSaveRequest).enqueue(new HTCallback() {
                    @Override
                    public void setErrorMessage(String msg) {
                        ToastUtils.Tip("保存失败");
                    }

                    @Override
                    public void setDate(Response response) {
                        ToastUtils.Tip("保存成功");
                    }
                });
                break;
            case 4:
                // Kind 4 uses the same request class and type code as kind 1, but fills weight
                // instead of height.
                HeightWeightSaveRequest heightWeight = new HeightWeightSaveRequest();
                heightWeight.setUserId(AccountManager.getInstance().getUserId());
                heightWeight.setType(1);
                heightWeight.setRecordTime(tvChooseDate.getText().toString());
                heightWeight.setWeight(Double.parseDouble(firstEtNum.getText().toString()));
                HttpHelper.getInstance().saveHeightWeight(heightWeight).enqueue(new HTCallback() {
                    @Override
                    public void setErrorMessage(String msg) {
                        ToastUtils.Tip("保存失败");
                    }

                    @Override
                    public void setDate(Response response) {
                        ToastUtils.Tip("保存成功");
                    }
                });
                break;
            case 5:
                TemperatureSaveRequest temperatureSaveRequest = new TemperatureSaveRequest();
                temperatureSaveRequest.setUserId(AccountManager.getInstance().getUserId());
                temperatureSaveRequest.setType(6);
                temperatureSaveRequest.setRecordTime(tvChooseDate.getText().toString());
                temperatureSaveRequest.setTemperature(Double.parseDouble(firstEtNum.getText().toString()));
                HttpHelper.getInstance().saveTemperature(temperatureSaveRequest).enqueue(new HTCallback() {
                    @Override
                    public void setErrorMessage(String msg) {
                        ToastUtils.Tip("保存失败");
                    }

                    @Override
                    public void setDate(Response response) {
                        ToastUtils.Tip("保存成功");
                    }
                });
                break;
            case 6:
                EcgSaveRequest ecgSaveRequest = new EcgSaveRequest();
                ecgSaveRequest.setUserId(AccountManager.getInstance().getUserId());
                ecgSaveRequest.setType(2);
                ecgSaveRequest.setRecordTime(tvChooseDate.getText().toString());
                ecgSaveRequest.setEcg(Double.parseDouble(firstEtNum.getText().toString()));
                HttpHelper.getInstance().saveEcg(ecgSaveRequest).enqueue(new HTCallback() {
                    @Override
                    public void setErrorMessage(String msg) {
                        ToastUtils.Tip("保存失败");
                    }

                    @Override
                    public void setDate(Response response) {
                        ToastUtils.Tip("保存成功");
                    }
                });
                break;
            case 7:
                BloodOxygenSaveRequest bloodOxygenSaveRequest = new BloodOxygenSaveRequest();
                bloodOxygenSaveRequest.setUserId(AccountManager.getInstance().getUserId());
                bloodOxygenSaveRequest.setType(3);
                bloodOxygenSaveRequest.setRecordTime(tvChooseDate.getText().toString());
                bloodOxygenSaveRequest.setBloodOxygen(Double.parseDouble(firstEtNum.getText().toString()));
                HttpHelper.getInstance().saveBloodOxygen(bloodOxygenSaveRequest).enqueue(new HTCallback() {
                    @Override
                    public void setErrorMessage(String msg) {
                        ToastUtils.Tip("保存失败");
                    }

                    @Override
                    public void setDate(Response response) {
                        ToastUtils.Tip("保存成功");
                    }
                });
                break;
        }
    }

    /**
     * Normalizes a stepped value to the ruler's label format. Type 0 needs a plain integer string,
     * because Integer.parseInt rejects "71.0". Any other type is rounded to one decimal, so
     * "5.8999999" becomes "5.9". The input is logged first through LogUtils.e.
     */
    private String parse(String value, int type) {
        LogUtils.e(value);
        //Integer
        if (type == 0) {
            return Integer.parseInt(value) + "";
        }
        //float
        final DecimalFormat df = new DecimalFormat("##0.0");
        return df.format(Double.parseDouble(value));
    }

    /**
     * 判断范围
     */
    @Deprecated
    private int checkValue(int from, int to, int value) {
        // Clamps value into the range from to to: (0, 200, 250) gives 200, (0, 200, -5) gives 0,
        // and (0, 200, 70) gives 70.
        if (value >= from && value <= to) {
            return value;
        }

        if (value < from) {
            return from;
        }
        if (value > to) {
            return to;
        }
        return value;
    }

    /**
     * 日期format
     */
    private String fromatDate(String data) {
        // Returns the input text as is, so the record time is sent exactly as it is shown.
        return data;
    }

    @Override
    public void setTitle(TextView tvTitle) {

    }

    @Override
    protected void onDestroy() {
        // popWinSelect stays null until the hour row is first tapped. A window still showing is
        // dismissed before the activity goes away.
        if (popWinSelect != null && popWinSelect.isShowing()) {
            popWinSelect.dismiss();
        }
        super.onDestroy();
    }
}
