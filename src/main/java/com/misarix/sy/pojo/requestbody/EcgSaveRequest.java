/*
 * Request for saving one heart rate reading as query parameters, holding the user, the type, the
 * record time and the value.
 */
package com.misarix.sy.pojo.requestbody;

/**
 * Heart rate reading to save (type 2). Sent as query parameters.
 */
public class EcgSaveRequest extends BaseRequest {

    private long userId;
    private int type;
    private String recordTime;
    /**
     * Boxed Double, so the value stays null until setEcg is called instead of defaulting to 0.0.
     */
    private Double ecg;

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

    public Double getEcg() {
        return ecg;
    }

    public void setEcg(Double ecg) {
        this.ecg = ecg;
    }
}
