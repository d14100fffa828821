/*
 * Request for saving one temperature reading as query parameters, holding the user, the type, the
 * record time and the reading.
 */
package com.misarix.sy.pojo.requestbody;

/**
 * Temperature reading to save (type 6). Sent as query parameters.
 */
public class TemperatureSaveRequest extends BaseRequest {

    private long userId;
    private int type;
    private String recordTime;
    /**
     * Boxed Double, so a reading never set stays null rather than becoming 0.0, which would look
     * like a real value.
     */
    private Double temperature;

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

    public Double getTemperature() {
        return temperature;
    }

    public void setTemperature(Double temperature) {
        this.temperature = temperature;
    }
}
