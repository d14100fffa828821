/*
 * Request for saving one blood pressure reading as query parameters. The caller sets the user, the
 * type, the record time and both pressures, which travel together as one record.
 */
package com.misarix.sy.pojo.requestbody;

/**
 * Blood pressure reading to save (type 4). Sent as query parameters.
 */
public class BloodPressureSaveRequest extends BaseRequest {

    private long userId;
    private int type;
    private String recordTime;
    /**
     * Both pressures are boxed Doubles, so either one left unset stays null rather than reading as
     * 0.0.
     */
    private Double systolicPressure;
    private Double diastolicPressure;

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

    public Double getSystolicPressure() {
        return systolicPressure;
    }

    public void setSystolicPressure(Double systolicPressure) {
        this.systolicPressure = systolicPressure;
    }

    public Double getDiastolicPressure() {
        return diastolicPressure;
    }

    public void setDiastolicPressure(Double diastolicPressure) {
        this.diastolicPressure = diastolicPressure;
    }
}
