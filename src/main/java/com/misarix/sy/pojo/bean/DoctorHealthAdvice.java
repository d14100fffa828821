package com.misarix.sy.pojo.bean;

/**
 * The doctor's advice on a health record and the user's rating of it.
 */
public class DoctorHealthAdvice {

    private String content;
    private int estimate;

    public String getContent() {
        return content;
    }

    public int getEstimate() {
        return estimate;
    }
}
