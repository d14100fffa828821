package com.misarix.sy.pojo.bean;

/**
 * Head of a health check record. days is "yyyy-MM-dd HH:mm:ss"; items is a JSON array of
 * strings held as text.
 */
public class RecordHeader {

    private String name;
    private String days;
    private String doctor;
    private String items;

    public String getName() {
        return name;
    }

    public String getDays() {
        return days;
    }

    public String getDoctor() {
        return doctor;
    }

    public String getItems() {
        return items;
    }
}
