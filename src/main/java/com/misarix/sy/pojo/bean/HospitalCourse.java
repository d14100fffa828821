package com.misarix.sy.pojo.bean;

/**
 * A hospital stay (type "1") or home sickbed (type "2") in the health record.
 */
public class HospitalCourse {

    private String type;
    private String meidicalDate;
    private String reason;
    private String institution;
    private String numbers;

    public String getType() {
        return type;
    }

    public String getMeidicalDate() {
        return meidicalDate;
    }

    public String getReason() {
        return reason;
    }

    public String getInstitution() {
        return institution;
    }

    public String getNumbers() {
        return numbers;
    }
}
