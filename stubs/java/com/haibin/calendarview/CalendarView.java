/*
 * Stand-in for haibin's CalendarView library (com.haibin.calendarview.CalendarView); not served by the registry.
 * Written from the app's callers: shows one month as a week grid (Sunday first), marks the days given through
 * setSchemeDate with their colour, reports a tapped day and month changes made by scrollToNext/scrollToPre.
 * Works when inflated from XML.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws one month as rows of seven day cells, rebuilding the whole grid through showMonthDays
 * whenever the shown month, the marks or the picked day change. The grid opens on today's month.
 * scrollToNext and scrollToPre step showYear and showMonth across year ends, then report the new
 * month to the month listener. A tap on a day stores it as selected, redraws the grid and hands
 * the select listener a new Calendar, which carries the mark colour found under the day's yyyyMMdd
 * key.
 */
public class CalendarView extends LinearLayout {

    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    private final int curYear;
    private final int curMonth;
    private final int curDay;
    private int showYear;
    private int showMonth;
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener calendarSelectListener;
    private OnMonthChangeListener monthChangeListener;
    private final LinearLayout grid;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar today = java.util.Calendar.getInstance();
        curYear = today.get(java.util.Calendar.YEAR);
        curMonth = today.get(java.util.Calendar.MONTH) + 1;
        curDay = today.get(java.util.Calendar.DAY_OF_MONTH);
        showYear = curYear;
        showMonth = curMonth;

        LinearLayout weekBar = new LinearLayout(context);
        weekBar.setOrientation(HORIZONTAL);
        for (String name : WEEK_NAMES) {
            TextView tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            tv.setText(name);
            tv.setTextColor(Color.GRAY);
            weekBar.addView(tv, new LayoutParams(0, dp(32), 1));
        }
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        showMonthDays();
    }

    /**
     * Today's year.
     */
    public int getCurYear() {
        return curYear;
    }

    /**
     * Today's month, 1-12.
     */
    public int getCurMonth() {
        return curMonth;
    }

    /**
     * This month view never changes month by a swipe; months change only through scrollToNext/scrollToPre.
     */
    public void setMonthViewScrollable(boolean monthViewScrollable) {
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.calendarSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
    }

    /**
     * Marks the days in the map; the keys are the days' Calendar.toString().
     */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        if (schemeDates != null) {
            schemes.putAll(schemeDates);
        }
        showMonthDays();
    }

    public void clearSchemeDate() {
        schemes.clear();
        showMonthDays();
    }

    /**
     * Shows the next month.
     */
    public void scrollToNext() {
        if (showMonth == 12) {
            showMonth = 1;
            showYear++;
        } else {
            showMonth++;
        }
        monthChanged();
    }

    /**
     * Shows the previous month.
     */
    public void scrollToPre() {
        if (showMonth == 1) {
            showMonth = 12;
            showYear--;
        } else {
            showMonth--;
        }
        monthChanged();
    }

    private void monthChanged() {
        showMonthDays();
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(showYear, showMonth);
        }
    }

    private void showMonthDays() {
        grid.removeAllViews();
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(showYear, showMonth - 1, 1);
        // The week always starts on Sunday in this stub, unlike the library, whose CalendarView
        // can also start the week on Monday or Saturday.
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        int rows = (offset + days + 6) / 7;
        for (int r = 0; r < rows; r++) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            for (int c = 0; c < 7; c++) {
                int day = r * 7 + c - offset + 1;
                View cell = day >= 1 && day <= days ? makeDayCell(day) : new View(getContext());
                LayoutParams lp = new LayoutParams(0, dp(40), 1);
                lp.setMargins(dp(2), dp(2), dp(2), dp(2));
                row.addView(cell, lp);
            }
            grid.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private TextView makeDayCell(final int day) {
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setText(String.valueOf(day));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setTextColor(Color.BLACK);
        final Calendar calendar = makeCalendar(day);
        Calendar scheme = schemes.get(calendar.toString());
        if (scheme != null) {
            calendar.setSchemeColor(scheme.getSchemeColor());
            GradientDrawable mark = new GradientDrawable();
            mark.setShape(GradientDrawable.OVAL);
            mark.setColor(scheme.getSchemeColor());
            tv.setBackground(mark);
            tv.setTextColor(Color.WHITE);
        }
        boolean isSelected = showYear == selectedYear && showMonth == selectedMonth && day == selectedDay;
        boolean isToday = showYear == curYear && showMonth == curMonth && day == curDay;
        if (isSelected || isToday) {
            tv.setTypeface(Typeface.DEFAULT_BOLD);
        }
        if (isSelected && scheme == null) {
            GradientDrawable ring = new GradientDrawable();
            ring.setShape(GradientDrawable.OVAL);
            ring.setStroke(dp(1), Color.GRAY);
            tv.setBackground(ring);
        }
        tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedYear = showYear;
                selectedMonth = showMonth;
                selectedDay = day;
                showMonthDays();
                if (calendarSelectListener != null) {
                    calendarSelectListener.onCalendarSelect(calendar, true);
                }
            }
        });
        return tv;
    }

    private Calendar makeCalendar(int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(showYear);
        calendar.setMonth(showMonth);
        calendar.setDay(day);
        return calendar;
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Reports a picked day. This calendar has no date range, so onCalendarOutOfRange is not called.
     */
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    /**
     * Reports the month now shown (month 1-12).
     */
    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }
}
