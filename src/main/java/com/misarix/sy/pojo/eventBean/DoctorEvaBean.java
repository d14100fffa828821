package com.misarix.sy.pojo.eventBean;

/**
 * Counts of thank-you (good) and suggestion (bad) letters. Posted as an event after an
 * evaluation, good then holds the evaluation type (1 thanks, 2 suggestion).
 */
public class DoctorEvaBean {

    private int good;
    private int bad;

    public int getGood() {
        return good;
    }

    public void setGood(int good) {
        this.good = good;
    }

    public int getBad() {
        return bad;
    }
}
