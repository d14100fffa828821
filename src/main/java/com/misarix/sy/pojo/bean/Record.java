package com.misarix.sy.pojo.bean;

/**
 * One health record of the user. unumber is the record number that the detail screens
 * receive as "nnid".
 */
public class Record {

    private String code;
    private String name;
    private String days;
    private String unumber;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getDays() {
        return days;
    }

    public String getUnumber() {
        return unumber;
    }
}
