/*
 * Groups the lips, teeth, throat, vision, hearing and movement results of one check. The class
 * exposes only getters, so the values can be read but not changed through it.
 */
package com.misarix.sy.pojo.bean;

/**
 * Organ function section of a health check record. Every value is display text.
 */
public class OrganFunction {

    private String lips;
    private String dentition;
    private String pharynx;
    /**
     * Left and right vision are separate fields, so a screen showing both must read each getter.
     */
    private String visionLeft;
    private String visionRight;
    private String hearing;
    private String sports;

    public String getLips() {
        return lips;
    }

    public String getDentition() {
        return dentition;
    }

    public String getPharynx() {
        return pharynx;
    }

    public String getVisionLeft() {
        return visionLeft;
    }

    public String getVisionRight() {
        return visionRight;
    }

    public String getHearing() {
        return hearing;
    }

    public String getSports() {
        return sports;
    }
}
