package com.misarix.sy.pojo.bean;

/**
 * One day of the monthly blood pressure / blood sugar calendar. recordTime is
 * "yyyy-MM-dd HH:mm:ss"; the calendars key their days by the part before the space.
 */
public class PressureSugarMonthData {

    private String recordTime;
    private String systolicPressure;
    private String diastolicPressure;
    private String breakfastBefore;
    private String breakfastAfter;

    public String getRecordTime() {
        return recordTime;
    }

    public String getSystolicPressure() {
        return systolicPressure;
    }

    public String getDiastolicPressure() {
        return diastolicPressure;
    }

    public String getBreakfastBefore() {
        return breakfastBefore;
    }

    public String getBreakfastAfter() {
        return breakfastAfter;
    }
}
