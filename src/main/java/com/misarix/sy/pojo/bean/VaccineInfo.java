package com.misarix.sy.pojo.bean;

/**
 * One vaccine of a baby. vaccineType 1 or 2 is the vaccine class; status 1 = given,
 * 2 = not given; delayStatus 2 = overdue; realDate is the date it was given.
 */
public class VaccineInfo {

    private long id;
    private String vaccineName;
    private String vaccineDate;
    private String vaccineDescription;
    private String realDate;
    private int vaccineType;
    private int status;
    private int delayStatus;

    public long getId() {
        return id;
    }

    public String getVaccineName() {
        return vaccineName;
    }

    public String getVaccineDate() {
        return vaccineDate;
    }

    public String getVaccineDescription() {
        return vaccineDescription;
    }

    public String getRealDate() {
        return realDate;
    }

    public int getVaccineType() {
        return vaccineType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDelayStatus() {
        return delayStatus;
    }
}
