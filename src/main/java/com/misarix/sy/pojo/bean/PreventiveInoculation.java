package com.misarix.sy.pojo.bean;

/**
 * One vaccination entry of a health check record.
 */
public class PreventiveInoculation {

    private String name;
    private String days;
    private String institution;

    public String getName() {
        return name;
    }

    public String getDays() {
        return days;
    }

    public String getInstitution() {
        return institution;
    }
}
