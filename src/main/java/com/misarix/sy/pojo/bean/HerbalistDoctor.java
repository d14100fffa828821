/*
 * Carries one record of twelve String values, from id and itemId to a set of constitution and
 * physique entries, through matching getter and setter pairs. Nothing is computed, converted or
 * checked: each setter stores its argument as given and each getter returns that same value. A
 * value set to null or to an empty string reads back unchanged, and a field that was never set
 * reads as null.
 */
package com.misarix.sy.pojo.bean;

public class HerbalistDoctor {

    /**
     * Every field is a String, including id, itemId and createTime, so callers that need a number
     * or a time must parse the text themselves and deal with text that does not parse.
     */
    private String bloodStasisConstitution;
    private String createTime;
    private String dampnessHeatConstitution;
    private String faintPhysical;
    /**
     * id and itemId are text here, but LifeStyle in this package holds them as int, so code that
     * moves keys between the two beans must convert them.
     */
    private String id;
    private String itemId;
    private String mildPhysical;
    private String phlegmDampnessConstitution;
    private String qiStagnationConstitution;
    private String tebingConstitution;
    private String yangDeficiency;
    private String yinDeficiency;

    public String getBloodStasisConstitution() {
        return bloodStasisConstitution;
    }

    public void setBloodStasisConstitution(String bloodStasisConstitution) {
        this.bloodStasisConstitution = bloodStasisConstitution;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Any string is accepted and no format is enforced, so sorting records by createTime is only
     * correct if every writer uses the same sortable layout.
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDampnessHeatConstitution() {
        return dampnessHeatConstitution;
    }

    public void setDampnessHeatConstitution(String dampnessHeatConstitution) {
        this.dampnessHeatConstitution = dampnessHeatConstitution;
    }

    public String getFaintPhysical() {
        return faintPhysical;
    }

    public void setFaintPhysical(String faintPhysical) {
        this.faintPhysical = faintPhysical;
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

    public String getMildPhysical() {
        return mildPhysical;
    }

    public void setMildPhysical(String mildPhysical) {
        this.mildPhysical = mildPhysical;
    }

    public String getPhlegmDampnessConstitution() {
        return phlegmDampnessConstitution;
    }

    public void setPhlegmDampnessConstitution(String phlegmDampnessConstitution) {
        this.phlegmDampnessConstitution = phlegmDampnessConstitution;
    }

    public String getQiStagnationConstitution() {
        return qiStagnationConstitution;
    }

    public void setQiStagnationConstitution(String qiStagnationConstitution) {
        this.qiStagnationConstitution = qiStagnationConstitution;
    }

    public String getTebingConstitution() {
        return tebingConstitution;
    }

    public void setTebingConstitution(String tebingConstitution) {
        this.tebingConstitution = tebingConstitution;
    }

    public String getYangDeficiency() {
        return yangDeficiency;
    }

    public void setYangDeficiency(String yangDeficiency) {
        this.yangDeficiency = yangDeficiency;
    }

    public String getYinDeficiency() {
        return yinDeficiency;
    }

    public void setYinDeficiency(String yinDeficiency) {
        this.yinDeficiency = yinDeficiency;
    }


}
