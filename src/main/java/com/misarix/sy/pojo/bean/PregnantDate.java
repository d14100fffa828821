package com.misarix.sy.pojo.bean;

import java.util.Date;

/**
 * One day of the pregnancy calendar: the date and its label as shown in the day strip.
 */
public class PregnantDate {

    private Date date;
    private String monthDay;

    public PregnantDate(Date date, String monthDay) {
        this.date = date;
        this.monthDay = monthDay;
    }

    public Date getDate() {
        return date;
    }

    public String getMonthDay() {
        return monthDay;
    }
}
