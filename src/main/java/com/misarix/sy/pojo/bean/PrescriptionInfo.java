/*
 * A list row with getters only, holding the patient's name, gender, age and disease, the creation
 * time and a status code.
 */
package com.misarix.sy.pojo.bean;

/**
 * One row of the prescription list. status 0 is shown as not yet handled.
 */
public class PrescriptionInfo {

    private long id;
    private String name;
    private String gender;
    private int age;
    private String disease;
    private String createTime;
    /**
     * An int, so a missing status reads as 0 and would show as not yet handled.
     */
    private int status;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public int getAge() {
        return age;
    }

    public String getDisease() {
        return disease;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }
}
