/*
 * Carries the vital signs, body measures and self-assessments of one health check as plain strings
 * that can only be read through getters. Nothing in the class parses or checks the values, so
 * units and formats are whatever the source sends.
 */
package com.misarix.sy.pojo.bean;

/**
 * General situation section of the health record.
 */
public class GeneralSituation {

    private String temperature;
    private String pulse;
    private String breathing;
    private String hypertension;
    private String hypotension;
    private String hight;
    private String weight;
    private String waistline;
    /**
     * bmi is stored as given and is not computed here from hight and weight, so it can disagree
     * with them.
     */
    private String bmi;
    private String healthEstimate;
    private String selfcareEstimate;
    private String cognition;
    private String emotion;

    public String getTemperature() {
        return temperature;
    }

    public String getPulse() {
        return pulse;
    }

    public String getBreathing() {
        return breathing;
    }

    public String getHypertension() {
        return hypertension;
    }

    public String getHypotension() {
        return hypotension;
    }

    public String getHight() {
        return hight;
    }

    public String getWeight() {
        return weight;
    }

    public String getWaistline() {
        return waistline;
    }

    public String getBmi() {
        return bmi;
    }

    public String getHealthEstimate() {
        return healthEstimate;
    }

    public String getSelfcareEstimate() {
        return selfcareEstimate;
    }

    public String getCognition() {
        return cognition;
    }

    public String getEmotion() {
        return emotion;
    }
}
