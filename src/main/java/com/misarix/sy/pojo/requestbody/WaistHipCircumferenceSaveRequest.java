/*
 * Request for saving waist and hip circumference under one type. The caller sets the user, type
 * and record time and then the measurements it has.
 */
package com.misarix.sy.pojo.requestbody;

/**
 * Waist or hip reading to save (type 7). A value left null is not sent.
 */
public class WaistHipCircumferenceSaveRequest extends BaseRequest {

    private long userId;
    private int type;
    private String recordTime;
    /**
     * Both circumferences are boxed Doubles, so one that is not set stays null instead of 0.0. For
     * example, a waist-only entry leaves hipCircum null.
     */
    private Double waistCircum;
    private Double hipCircum;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public Double getWaistCircum() {
        return waistCircum;
    }

    public void setWaistCircum(Double waistCircum) {
        this.waistCircum = waistCircum;
    }

    public Double getHipCircum() {
        return hipCircum;
    }
}
