/*
 * Request for saving one blood sugar reading as query parameters. Besides the user, type and
 * record time, it carries the value and the meal time the reading was taken at.
 */
package com.misarix.sy.pojo.requestbody;

/**
 * Blood sugar reading to save (type 5); sugarType is the chosen meal time, from 1.
 * Sent as query parameters.
 */
public class BloodSugarSaveRequest extends BaseRequest {

    private long userId;
    private int type;
    private String recordTime;
    /**
     * Boxed, so an unset reading is null rather than 0.0.
     */
    private Double bloodSugar;
    /**
     * A plain int, so it reads 0 until set, which lies below the first meal time, 1.
     */
    private int sugarType;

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

    public Double getBloodSugar() {
        return bloodSugar;
    }

    public void setBloodSugar(Double bloodSugar) {
        this.bloodSugar = bloodSugar;
    }

    public int getSugarType() {
        return sugarType;
    }

    public void setSugarType(int sugarType) {
        this.sugarType = sugarType;
    }
}
