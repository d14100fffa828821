/*
 * Holds one record of ten String fields: an id, an itemId, a creation time and seven disease
 * entries. Each has a getter and setter that pass the value through unchanged, and fields that
 * were never set read as null.
 */
package com.misarix.sy.pojo.bean;

public class MainProblems {

    /**
     * Each disease entry is free text, so deciding whether a condition is present depends on the
     * strings the producer writes; the bean itself makes no such check.
     */
    private String cranialVascularDisease;
    private String createTime;
    private String eyeDisease;
    private String heartDisease;
    /**
     * id and itemId use the same String type as in HerbalistDoctor and PhysicalExamination, so
     * records of these three beans can be matched on itemId without conversion.
     */
    private String id;
    private String itemId;
    private String nephropathy;
    private String nerveSystemDisease;
    private String otherSystemDisease;
    private String vascularDisease;

    public String getCranialVascularDisease() {
        return cranialVascularDisease;
    }

    public void setCranialVascularDisease(String cranialVascularDisease) {
        this.cranialVascularDisease = cranialVascularDisease;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEyeDisease() {
        return eyeDisease;
    }

    public void setEyeDisease(String eyeDisease) {
        this.eyeDisease = eyeDisease;
    }

    public String getHeartDisease() {
        return heartDisease;
    }

    public void setHeartDisease(String heartDisease) {
        this.heartDisease = heartDisease;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getNephropathy() {
        return nephropathy;
    }

    public void setNephropathy(String nephropathy) {
        this.nephropathy = nephropathy;
    }

    public String getNerveSystemDisease() {
        return nerveSystemDisease;
    }

    public void setNerveSystemDisease(String nerveSystemDisease) {
        this.nerveSystemDisease = nerveSystemDisease;
    }

    public String getOtherSystemDisease() {
        return otherSystemDisease;
    }

    /**
     * The bean puts no limit on the length or content of this value.
     */
    public void setOtherSystemDisease(String otherSystemDisease) {
        this.otherSystemDisease = otherSystemDisease;
    }

    public String getVascularDisease() {
        return vascularDisease;
    }

    public void setVascularDisease(String vascularDisease) {
        this.vascularDisease = vascularDisease;
    }

}
