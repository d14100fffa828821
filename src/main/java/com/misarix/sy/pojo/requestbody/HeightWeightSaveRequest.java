/*
 * Request for saving height and weight under one type. The caller sets the user, type and record
 * time, then whichever of the two values it has.
 */
package com.misarix.sy.pojo.requestbody;

/**
 * Height or weight reading to save (type 1). A value left null is not sent.
 */
public class HeightWeightSaveRequest extends BaseRequest {

    private long userId;
    private int type;
    private String recordTime;
    /**
     * Boxed Doubles, not primitives, so a value never set stays null rather than 0.0. For example,
     * saving only a weight leaves height null.
     */
    private Double height;
    private Double weight;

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

    public Double getHeight() {
        return height;
    }

    public void setHeight(Double height) {
        this.height = height;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }
}
