/*
 * Patient and doctor details with getters only; nothing is validated, so idCard and phone are used
 * as sent.
 */
package com.misarix.sy.pojo.bean;

/**
 * Patient details that prefill the prescription application form.
 */
public class PrescriptionUser {

    private String name;
    private String gender;
    /**
     * age is an int, so an absent age reads as 0 rather than null.
     */
    private int age;
    private String idCard;
    private String phone;
    private String doctorName;

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public int getAge() {
        return age;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getPhone() {
        return phone;
    }

    public String getDoctorName() {
        return doctorName;
    }
}
