/*
 * Shows one month of the account's blood-pressure readings on a calendar and opens a detail web
 * page for a clicked day. The year and month fields hold the displayed month: they start at the
 * calendar's current date, change only through the arrow buttons, and each onResume or arrow press
 * calls initData for that month. initData fills datePressure, mapping a day string to
 * "systolic/diastolic". updateCalendar then marks each day with a colour from getColor. A click
 * reads the same map to build the detail page URL.
 */
package com.misarix.sy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.misarix.sy.util.ToastUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class HypertensionCalendarFragment extends BaseFragment {

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.calendarView)
    CalendarView calendarView;

    Unbinder unbinder;
    private int year;
    private int month;

    /**
     * Keys are the date part of each record's time, and values look like "140/90". The map is null
     * until the first response arrives.
     */
    private Map<String, String> datePressure;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.f_hypertension_calendar, null);
        unbinder = ButterKnife.bind(this, contentView);

        return contentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fields are set here, before onResume runs initData for the first time.
        year = calendarView.getCurYear();
        month = calendarView.getCurMonth();
        tvDate.setText(getFormatStr(year, month));

        initCalendarView();
    }

    private void initCalendarView() {
        // Swiping is turned off, so the month changes only through the arrow handlers, which keep
        // year and month in step with the view.
        calendarView.setMonthViewScrollable(false);

        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                tvDate.setText(getFormatStr(year, month));
            }
        });
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Selections made by the code rather than a tap have isClick false and are
                // ignored. A tap before any data has loaded also does nothing.
                if (!isClick || datePressure == null || datePressure.size() == 0) {
                    return;
                }
                for (Map.Entry<String, String> entry : datePressure.entrySet()) {
                    // Only the text after the key's last '-' is compared with the tapped day. For
                    // example, a key ending in "-07" parses to 7 and matches day 7.
                    if (calendar.getDay() == Integer.parseInt(entry.getKey().substring(entry.getKey().lastIndexOf("-") + 1))) {
                        // The date is rebuilt from the tapped calendar with zero padding, giving
                        // the year followed by "-03-07" for March 7.
                        String dateStr = getFormatStr(calendar.getYear(), calendar.getMonth()) + getFormatTwoLength(calendar.getDay());
                        // For "140/90", the systolic part is "140" (before the slash) and the
                        // diastolic part is "90" (after it).
                        String systolicPressure = entry.getValue().substring(0, entry.getValue().indexOf("/"));
                        String diastolicPressure = entry.getValue().substring(entry.getValue().indexOf("/") + 1);
                        goToPressureDetailActivity(dateStr, systolicPressure, diastolicPressure);
                    }
                }
            }
        });
    }

    private void goToPressureDetailActivity(String date, String systolicPressure, String diastolicPressure) {
        Intent intent = new Intent(getActivity(), CommonWebViewActivity.class);
        // The head-image URL joins the file base URL and the account's image path. It is passed to
        // the page as the headImg parameter.
        String url = HttpHelper.baseFileUrl + AccountManager.getInstance().getAccount().getHeadImg();
        intent.putExtra("URL", HttpHelper.baseWebViewUrl + "bloodPressure/index.html?" + "date=" + date +
                "&highPressure=" + systolicPressure + "&lowPressure=" + diastolicPressure + "&headImg=" + url);
        intent.putExtra("NAME", "数据解读");
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    private void initData() {
        LoadingView.show(getActivity());
        // Asks for the displayed month as year plus "-MM", for this phone number. The loading view
        // shown above is hidden in both callbacks.
        HttpHelper.getInstance().getBloodPressure(getFormatStr(year, month), AccountManager.getInstance().getPhoneNumber(), 4).enqueue(new HTCallback<List<PressureSugarMonthData>>() {
            @Override
            public void setDate(Response<BaseResponse<List<PressureSugarMonthData>>> response) {
                LoadingView.hide();
                List<PressureSugarMonthData> pressureSugarMonthData = response.body().getData();
                // A new map replaces the previous month's data. If two records share a day, the
                // later one in the list overwrites the earlier.
                datePressure = new HashMap<>();
                for (PressureSugarMonthData data : pressureSugarMonthData) {
                    datePressure.put(data.getRecordTime().substring(0, data.getRecordTime().indexOf(" ")), data.getSystolicPressure() + "/" + data.getDiastolicPressure());
                }

                // The response can arrive after onDestroyView, when unbind has already nulled
                // calendarView. The map is still stored, but the view is not touched.
                if (calendarView == null) {
                    return;
                }
                updateCalendar();
            }

            @Override
            public void setErrorMessage(String message) {
                LoadingView.hide();
                ToastUtils.Tip(message);
            }
        });
    }

    private void updateCalendar() {
        // With no readings, the method returns before clearing or setting any marks.
        if (datePressure == null || datePressure.size() == 0) {
            return;
        }
        Map<String, Calendar> map = new HashMap<>();
        for (Map.Entry<String, String> entry : datePressure.entrySet()) {
            // The key is split on its first and last '-' into year, month and day, which are then
            // parsed as integers.
            String year = entry.getKey().substring(0, entry.getKey().indexOf("-"));
            String month = entry.getKey().substring(entry.getKey().indexOf("-") + 1, entry.getKey().lastIndexOf("-"));
            String day = entry.getKey().substring(entry.getKey().lastIndexOf("-") + 1);

            int color = getColor(entry.getValue());
            // The map is keyed by the scheme calendar's own toString. A second, equal calendar is
            // built to serve as the value.
            map.put(getSchemeCalendar(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day), color).toString(),
                    getSchemeCalendar(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day), color));
        }
        // Existing marks are cleared first, so only the days in the freshly loaded month stay
        // marked.
        calendarView.clearSchemeDate();
        calendarView.setSchemeDate(map);
    }

    private int getColor(String pressure) {
        int systolicPressure = Integer.parseInt(pressure.substring(0, pressure.indexOf("/")));

        int color;

        // The ranges are upper-exclusive: under 90, 90–128, 129–138, 139–158, 159–178, and 179 or
        // more. For example, 140 fails "< 139" and takes the fourth colour.
        if (systolicPressure < 90) {
            color = 0xff2FCEFF;
        } else if (systolicPressure < 129) {
            color = 0xff7DFF6F;
        } else if (systolicPressure < 139) {
            color = 0xffFFDB73;
        } else if (systolicPressure < 159) {
            color = 0xffFF867E;
        } else if (systolicPressure < 179) {
            color = 0xffFF4327;
        } else {
            color = 0xff9D1E1C;
        }
        return color;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.iv_next_month, R.id.iv_pre_month})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_next_month:
                getNextData();
                break;
            case R.id.iv_pre_month:
                getPreData();
                break;
        }
    }

    private void getNextData() {
        // The forward arrow stops at the calendar's current month, so no later month is ever
        // fetched.
        if (year == calendarView.getCurYear() && month == calendarView.getCurMonth()) {
            return;
        }
        calendarView.scrollToNext();
        // The month wraps from 12 to 1 and advances the year. The view is scrolled first, then the
        // data for the new month is requested.
        if (month == 12) {
            month = 1;
            year++;
        } else {
            month++;
        }
        initData();
    }

    private void getPreData() {
        // Going back has no lower bound. The month wraps from 1 to 12 and moves the year back one.
        calendarView.scrollToPre();
        if (month == 1) {
            month = 12;
            year--;
        } else {
            month--;
        }
        initData();
    }

    /**
     * Builds a day for the calendar's scheme map. Adding one empty Scheme gives the day a scheme,
     * so the chosen colour is drawn for it.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.addScheme(new Calendar.Scheme());
        return calendar;
    }

    /**
     * 返回指定长度的时间
     */
    private String getFormatStr(int year, int month) {
        // Yields the year followed by "-MM", for example "-03" for month 3 and "-11" for month 11.
        return String.valueOf(year) + getFormatTwoLength(month);
    }

    /**
     * 返回需要进行补0操作的时间
     */
    private String getFormatTwoLength(int date) {
        String dateStr;
        // Any value of two or more digits is used as is. A single digit gets a leading "0".
        if (String.valueOf(date).length() > 1) {
            dateStr = "-" + date;
        } else {
            dateStr = "-0" + date;
        }

        return dateStr;
    }
}
