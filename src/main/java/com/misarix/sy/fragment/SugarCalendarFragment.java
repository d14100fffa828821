/*
 * Shows one month of blood-sugar records on a calendar, with a panel below it for the chosen day.
 * On every resume, and after an arrow steps the month, initData fetches that month's records and
 * flattens each one into a "date,before/after" string in dateSugar. updateCalendar then marks
 * every recorded day and selects the first entry. The year and month fields follow the displayed
 * month, choose holds the selected entry, and initViewBottom parses it into a date and two colored
 * readings. Tapping either reading opens a web page built from the date, that reading and the
 * account's head image.
 */
package com.misarix.sy.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.misarix.sy.R;
import com.misarix.sy.activity.CommonWebViewActivity;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.manager.AccountManager;
import com.misarix.sy.pojo.bean.PressureSugarMonthData;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.LoadingView;
import com.misarix.sy.util.TimeUtils;
import com.misarix.sy.util.ToastUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class SugarCalendarFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.calendarView)
    com.haibin.calendarview.CalendarView calendarView;
    @BindView(R.id.tv_date_bottom)
    TextView tvDateBottom;
    @BindView(R.id.tv_before)
    TextView tvBefore;
    @BindView(R.id.tv_after)
    TextView tvAfter;
    /**
     * Entry currently shown in the bottom panel, in the same "date,before/after" form as the
     * dateSugar items; it stays empty until a month's data selects one.
     */
    private String choose = "";
    /**
     * One string per record of the loaded month, where the date is the record time up to its first
     * space; null before the first response and replaced by each later one.
     */
    private List<String> dateSugar;
    /**
     * Year and month of the month being requested; getPreData and getNextData keep them in step
     * with the calendar, since month swiping is switched off.
     */
    private int year;
    private int month;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.misarix.sy.R.layout.f_sugar_calendar, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts on the calendar's current month; the header reads the year followed by "-03" when
        // the month is 3.
        year = calendarView.getCurYear();
        month = calendarView.getCurMonth();
        tvDate.setText(getFormatStr(year, month));
        initCalendarView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from the reading page refreshes the month.
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound views to null; a response that arrives later then finds calendarView null
        // and skips the calendar update.
        unbinder.unbind();
    }

    @OnClick({com.misarix.sy.R.id.iv_next_month, com.misarix.sy.R.id.iv_pre_month, com.misarix.sy.R.id.rl_before, com.misarix.sy.R.id.rl_after})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.misarix.sy.R.id.iv_pre_month:
                getPreData();
                break;
            case com.misarix.sy.R.id.iv_next_month:
                getNextData();
                break;
            case com.misarix.sy.R.id.rl_before:
                // Both rows pass the bottom date and the reading text exactly as shown, so "0.0"
                // is sent if no day was chosen; the before row passes type 0 and the after row
                // type 1.
                goToPressureDetailActivity(tvDateBottom.getText().toString(),tvBefore.getText().toString(),0);
                break;
            case com.misarix.sy.R.id.rl_after:
                goToPressureDetailActivity(tvDateBottom.getText().toString(),tvAfter.getText().toString(),1);
                break;
            default:
                break;
        }
    }

    /**
     * 进入血糖数据解读页面
     */
    private void goToPressureDetailActivity(String date,String highSugar,int type) {
        Intent intent = new Intent(getActivity(), CommonWebViewActivity.class);
        // The head image path is made absolute by prefixing the file base URL, and then date,
        // highSugar, headImg and type are appended unencoded as query parameters of the web page
        // URL.
        String headImg = HttpHelper.baseFileUrl + AccountManager.getInstance().getAccount().getHeadImg();
        intent.putExtra("URL", HttpHelper.baseWebViewUrl + "sugar/index.html?date=" + date + "&highSugar=" + highSugar + "&headImg=" + headImg + "&type=" + type);
        intent.putExtra("NAME", "数据解读");
        startActivity(intent);
    }

    private void initData() {
        // Resets the panel to today with 0.0 readings before the request, so the previous month's
        // values don't stay visible while loading.
        clearData();
        LoadingView.show(getActivity());
        // Requests the records for the "year-MM" string of the tracked month, with the account's
        // phone number and the fixed argument 5.
        HttpHelper.getInstance().getBloodPressure(getFormatStr(year, month), AccountManager.getInstance().getPhoneNumber(), 5).enqueue(new HTCallback<List<PressureSugarMonthData>>() {
            @Override
            public void setDate(Response<BaseResponse<List<PressureSugarMonthData>>> response) {
                LoadingView.hide();
                List<PressureSugarMonthData> data = response.body().getData();
                dateSugar = new ArrayList<>();
                for (PressureSugarMonthData pressureSugarMonthData : data) {
                    // A record whose time reads "<day> <clock>", with readings 5.2 and 7.8,
                    // becomes "<day>,5.2/7.8".
                    dateSugar.add(pressureSugarMonthData.getRecordTime().substring(0, pressureSugarMonthData.getRecordTime().indexOf(" ")) + "," + pressureSugarMonthData.getBreakfastBefore() + "/" + pressureSugarMonthData.getBreakfastAfter());
                }
                // The view may have been destroyed while the call was in flight; unbind sets
                // calendarView to null, so this stops before any view is touched.
                if (calendarView == null) {
                    return;
                }
                updateCalendar();
            }

            @Override
            public void setErrorMessage(String message) {
                LoadingView.hide();
                // On failure the panel keeps the values that clearData set.
                ToastUtils.Tip(message);
            }
        });
    }

    private void clearData() {
        // Shows today's date from TimeUtils, whatever month is displayed.
        tvDateBottom.setText(TimeUtils.getYMD(new Date()));
        tvBefore.setText("0.0");
        tvAfter.setText("0.0");
    }

    private void initCalendarView() {
        // With swiping off, the month can only change through the arrows, which also update year
        // and month; otherwise the fields and the calendar could disagree.
        calendarView.setMonthViewScrollable(false);
        calendarView.setOnMonthChangeListener(new com.haibin.calendarview.CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // Uses the listener's own year and month, so the header also follows the arrow
                // scrolls.
                tvDate.setText(getFormatStr(year, month));
            }
        });
        calendarView.setOnCalendarSelectListener(new com.haibin.calendarview.CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // With no data yet, or a month without records, a tap changes nothing.
                if (dateSugar == null || dateSugar.size() == 0) {
                    return;
                }
                Map<String, Calendar> map = new HashMap<>();
                for (String date : dateSugar) {
                    String substring = date.substring(0, date.indexOf(","));
                    String strYear = substring.substring(0, substring.indexOf("-"));
                    String strMonth = substring.substring(substring.indexOf("-") + 1, substring.lastIndexOf("-"));
                    String strDay = substring.substring(substring.lastIndexOf("-") + 1);
                    // Builds the tapped day as year, "-MM" and "-dd", so a record matches only if
                    // the server date uses the same zero-padded form; a match becomes choose,
                    // refreshes the panel and gets the highlight color, while every other day gets
                    // opaque black.
                    if (TextUtils.equals(date.substring(0, date.indexOf(",")), getFormatStr(calendar.getYear(), calendar.getMonth()) + getFormatTwoLength(calendar.getDay()))) {
                        choose = date;
                        initViewBottom();
                        map.put(getSchemeCalendar(Integer.parseInt(strYear), Integer.parseInt(strMonth), Integer.parseInt(strDay), 0xFF39AFBB).toString(), getSchemeCalendar(Integer.parseInt(strYear), Integer.parseInt(strMonth), Integer.parseInt(strDay), 0xFF39AFBB));
                    } else {
                        map.put(getSchemeCalendar(Integer.parseInt(strYear), Integer.parseInt(strMonth), Integer.parseInt(strDay), 0xFF000000).toString(), getSchemeCalendar(Integer.parseInt(strYear), Integer.parseInt(strMonth), Integer.parseInt(strDay), 0xFF000000));
                    }
                }
                // All marks are rebuilt on each tap, so the highlight moves to the tapped day;
                // tapping a day without a record leaves every mark black and the panel unchanged.
                calendarView.clearSchemeDate();
                calendarView.setSchemeDate(map);
            }
        });
    }

    /**
     * Marks each recorded day and selects the first entry in server order, highlighting it and
     * filling the panel; with no records it returns before touching the calendar or the panel.
     */
    private void updateCalendar() {
        if (dateSugar == null || dateSugar.size() == 0) {
            return;
        }
        Map<String, Calendar> map = new HashMap<>();
        for (int i = 0; i < dateSugar.size(); i++) {
            String date = dateSugar.get(i);
            // Splits the date at its first and last dash, taking the middle part as the month, so
            // the date needs exactly two dashes.
            String substring = date.substring(0, date.indexOf(","));
            String strYear = substring.substring(0, substring.indexOf("-"));
            String strMonth = substring.substring(substring.indexOf("-") + 1, substring.lastIndexOf("-"));
            String strDay = substring.substring(substring.lastIndexOf("-") + 1);
            if (i == 0) {
                choose = dateSugar.get(0);
                map.put(getSchemeCalendar(Integer.parseInt(strYear), Integer.parseInt(strMonth), Integer.parseInt(strDay), 0xFF39AFBB).toString(), getSchemeCalendar(Integer.parseInt(strYear), Integer.parseInt(strMonth), Integer.parseInt(strDay), 0xFF39AFBB));
            } else {
                map.put(getSchemeCalendar(Integer.parseInt(strYear), Integer.parseInt(strMonth), Integer.parseInt(strDay), 0xFF000000).toString(), getSchemeCalendar(Integer.parseInt(strYear), Integer.parseInt(strMonth), Integer.parseInt(strDay), 0xFF000000));
            }
        }
        calendarView.clearSchemeDate();
        calendarView.setSchemeDate(map);
        initViewBottom();
    }

    private void initViewBottom() {
        // Text before the comma is the date, text between the comma and the slash is the before
        // reading, and text after the slash is the after reading; each reading is parsed as a
        // double to pick its text color.
        tvDateBottom.setText(choose.substring(0, choose.indexOf(",")));
        String before = choose.substring(choose.indexOf(",") + 1, choose.indexOf("/"));
        String after = choose.substring(choose.indexOf("/") + 1);
        tvBefore.setText(before);
        String beforeColor = getColor(Double.valueOf(before));
        tvBefore.setTextColor(Color.parseColor(beforeColor));
        tvAfter.setText(after);
        String afterColor = getColor(Double.valueOf(after));
        tvAfter.setTextColor(Color.parseColor(afterColor));
    }

    /**
     * Returns a day carrying one empty Scheme and the given scheme color, ready to be put in the
     * map passed to setSchemeDate.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.addScheme(new Calendar.Scheme());

        return calendar;
    }

    private String getFormatStr(int year, int month) {
        return year + getFormatTwoLength(month);
    }

    /**
     * Pads to two digits behind a dash: 3 gives "-03" and 12 gives "-12".
     */
    private String getFormatTwoLength(int num) {
        if (String.valueOf(num).length() > 1) {
            return "-" + num;
        }
        return "-0" + num;
    }

    private void getPreData() {
        // Scrolls the calendar first, then steps back one month, wrapping month 1 to month 12 of
        // the previous year, then reloads.
        calendarView.scrollToPre();
        if (month == 1) {
            month = 12;
            year -= 1;
        } else {
            month -= 1;
        }
        initData();
    }

    private void getNextData() {
        // Stops at the calendar's current month, so the view never moves past the present.
        if (year == calendarView.getCurYear() && month == calendarView.getCurMonth()) {
            return;
        }
        calendarView.scrollToNext();
        // Wraps month 12 to month 1 of the next year before reloading.
        if (month == 12) {
            month = 1;
            year += 1;
        } else {
            month += 1;
        }
        initData();
    }

    /**
     * Picks a text color by range: up to 3.9, above 3.9 to 6.1, above 6.1 to 10.0, and above 10.0;
     * for example, 5.0 falls in the second range and gets "#7dff6f". The default is kept only for
     * NaN, which fails every comparison.
     */
    private String getColor(double score) {
        String color = "#7dff6f";
        if (score <= 3.9) {
            color = "#2fceff";
        } else if (score > 3.9 && score <= 6.1) {
            color = "#7dff6f";
        } else if (score > 6.1 && score <= 10.0) {
            color = "#ffdb73";
        } else if (score > 10.0) {
            color = "#9d1e1c";
        }
        return color;
    }
}
