/*
 * Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview.TimePickerView); the registry doesn't serve the
 * library. Written from the app's callers: year / month (/ day) wheels in a bottom dialog, kept inside the range
 * given; 确定 hands the picked Date to the listener (its time of day is that of the starting date).
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;

    private final Builder builder;
    private final PickerDialog dialog;
    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private final Calendar start;
    private final Calendar end;
    /** The date the wheels show; its time of day is kept. */
    private final Calendar current = Calendar.getInstance();

    private TimePickerView(Builder builder) {
        this.builder = builder;
        this.dialog = new PickerDialog(builder.context, null, builder.outSideCancelable, builder.textColorCenter, 0,
                new Runnable() {
                    @Override
                    public void run() {
                        returnData();
                    }
                });
        start = Calendar.getInstance();
        end = Calendar.getInstance();
        if (builder.startDate != null && builder.endDate != null) {
            // A range given the wrong way round (VaccineDetailActivity: from now to a fixed past day) is
            // taken from the earlier day to the later one.
            start.setTimeInMillis(Math.min(builder.startDate.getTimeInMillis(), builder.endDate.getTimeInMillis()));
            end.setTimeInMillis(Math.max(builder.startDate.getTimeInMillis(), builder.endDate.getTimeInMillis()));
        } else {
            start.clear();
            start.set(builder.startYear, Calendar.JANUARY, 1);
            end.clear();
            end.set(builder.endYear, Calendar.DECEMBER, 31);
        }
        yearWheel = dialog.addWheel();
        monthWheel = dialog.addWheel();
        dayWheel = dialog.addWheel();
        if (builder.type == Type.YEAR_MONTH) {
            dayWheel.setVisibility(View.GONE);
        }
        NumberPicker.OnValueChangeListener listener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                current.set(Calendar.DAY_OF_MONTH, 1);
                current.set(Calendar.YEAR, yearWheel.getValue());
                current.set(Calendar.MONTH, monthWheel.getValue() - 1);
                int maxDay = current.getActualMaximum(Calendar.DAY_OF_MONTH);
                current.set(Calendar.DAY_OF_MONTH, Math.min(dayWheel.getValue(), maxDay));
                updateWheels();
            }
        };
        yearWheel.setOnValueChangedListener(listener);
        monthWheel.setOnValueChangedListener(listener);
        dayWheel.setOnValueChangedListener(listener);
        setDate(builder.date != null ? builder.date : Calendar.getInstance());
    }

    /**
     * The date the wheels show (kept inside the range).
     */
    public void setDate(Calendar date) {
        current.setTimeInMillis(date.getTimeInMillis());
        updateWheels();
    }

    /**
     * Clamps the current date into the range and shows only the years, months and days the range allows.
     */
    private void updateWheels() {
        if (current.before(start)) {
            current.set(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        }
        if (current.after(end)) {
            current.set(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH));
        }
        int year = current.get(Calendar.YEAR);
        int month = current.get(Calendar.MONTH) + 1;
        int day = current.get(Calendar.DAY_OF_MONTH);
        int startYear = start.get(Calendar.YEAR);
        int endYear = end.get(Calendar.YEAR);
        setRange(yearWheel, startYear, endYear, year, "年");

        int minMonth = year == startYear ? start.get(Calendar.MONTH) + 1 : 1;
        int maxMonth = year == endYear ? end.get(Calendar.MONTH) + 1 : 12;
        setRange(monthWheel, minMonth, maxMonth, month, "月");

        int minDay = year == startYear && month == start.get(Calendar.MONTH) + 1
                ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int maxDay = year == endYear && month == end.get(Calendar.MONTH) + 1
                ? end.get(Calendar.DAY_OF_MONTH) : current.getActualMaximum(Calendar.DAY_OF_MONTH);
        setRange(dayWheel, minDay, maxDay, day, "日");
    }

    private static void setRange(NumberPicker wheel, int min, int max, int value, String unit) {
        String[] labels = new String[max - min + 1];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = (min + i) + unit;
        }
        // Via 0 so that no step leaves min above max.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(max);
        wheel.setMinValue(min);
        wheel.setDisplayedValues(labels);
        wheel.setValue(value);
        wheel.setWrapSelectorWheel(false);
    }

    private void returnData() {
        if (builder.timeSelectListener != null) {
            builder.timeSelectListener.onTimeSelect(current.getTime(), null);
        }
    }

    public void show() {
        dialog.show();
    }

    /**
     * YEAR_MONTH_DAY shows year, month and day wheels; YEAR_MONTH hides the day.
     */
    public enum Type {
        YEAR_MONTH_DAY, YEAR_MONTH
    }

    /**
     * Gets the picked date. v is null here.
     */
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener timeSelectListener;
        private Type type = Type.YEAR_MONTH_DAY;
        private boolean outSideCancelable = true;
        private int textColorCenter;
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;
        private int startYear = DEFAULT_START_YEAR;
        private int endYear = DEFAULT_END_YEAR;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.timeSelectListener = listener;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        /**
         * Kept for the caller; the NumberPicker wheels here have no settable divider colour.
         */
        public Builder setDividerColor(int dividerColor) {
            return this;
        }

        /**
         * Colour of the wheels' text (applied on Android 10+, where NumberPicker can change it).
         */
        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        /**
         * Whether a tap outside the picker closes it.
         */
        public Builder setOutSideCancelable(boolean cancelable) {
            this.outSideCancelable = cancelable;
            return this;
        }

        /**
         * The first and last day that can be picked.
         */
        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        /**
         * The first and last year that can be picked (when no setRangDate is given; default 1900-2100).
         */
        public Builder setRange(int startYear, int endYear) {
            this.startYear = startYear;
            this.endYear = endYear;
            return this;
        }

        /**
         * The date the wheels start at (default: now).
         */
        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
