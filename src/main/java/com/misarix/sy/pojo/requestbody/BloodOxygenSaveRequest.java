/*
 * Request for saving one blood oxygen reading. The caller fills the user, type, record time and
 * value through the setters, and the getters expose them as query parameters.
 */
package com.misarix.sy.pojo.requestbody;

/**
 * Blood oxygen reading to save (type 3). Sent as query parameters.
 */
public class BloodOxygenSaveRequest extends BaseRequest {

    private long userId;
    private int type;
    private String recordTime;
    /**
     * Boxed Double, so an unset reading stays null instead of defaulting to 0.0.
     */
    private Double bloodOxygen;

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

    public Double getBloodOxygen() {
        return bloodOxygen;
    }

    public void setBloodOxygen(Double bloodOxygen) {
        this.bloodOxygen = bloodOxygen;
    }
}
