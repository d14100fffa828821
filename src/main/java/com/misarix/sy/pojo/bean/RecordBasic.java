/*
 * Carries the identity, contact, social, medical-history and living-condition fields of one health
 * record, each a String read through a getter. The class itself decodes nothing: coded fields stay
 * codes, and the history fields stay raw JSON text until the caller parses them.
 */
package com.misarix.sy.pojo.bean;

/**
 * Personal part of a health record. Coded values are turned into labels by
 * util.Dictionary; drugAllergy, radiation, disease, operation, trauma and metachysis
 * are JSON arrays of strings held as text.
 */
public class RecordBasic {

    private String name;
    /**
     * birthday is text, not a date type, so working out an age or sorting by it needs parsing
     * first.
     */
    private String birthday;
    private String sex;
    private String nation;
    private String blood;
    private String resident;
    private String marriage;
    private String education;
    private String occupation;
    private String phone;
    /**
     * idcard and phone are text, so leading zeros and letters are kept; converting them to numbers
     * would lose these.
     */
    private String idcard;
    private String workplace;
    private String emergencyContacter;
    private String emergencyPhone;
    private String medicalInsurance;
    /**
     * Each of these six fields must be parsed from JSON text into a string array before its
     * entries are shown; a null value means there is nothing to parse.
     */
    private String drugAllergy;
    private String radiation;
    private String disease;
    private String operation;
    private String trauma;
    private String metachysis;
    /**
     * The fields from fhod through livestock follow the list fields and are not described as JSON,
     * so treat each as a single value.
     */
    private String fhod;
    private String heredity;
    private String impairment;
    private String kitchenexfac;
    private String fuel;
    private String drinkwater;
    private String toilet;
    private String livestock;

    public String getName() {
        return name;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getSex() {
        return sex;
    }

    public String getNation() {
        return nation;
    }

    public String getBlood() {
        return blood;
    }

    public String getResident() {
        return resident;
    }

    public String getMarriage() {
        return marriage;
    }

    public String getEducation() {
        return education;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getPhone() {
        return phone;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getWorkplace() {
        return workplace;
    }

    public String getEmergencyContacter() {
        return emergencyContacter;
    }

    public String getEmergencyPhone() {
        return emergencyPhone;
    }

    public String getMedicalInsurance() {
        return medicalInsurance;
    }

    public String getDrugAllergy() {
        return drugAllergy;
    }

    public String getRadiation() {
        return radiation;
    }

    public String getDisease() {
        return disease;
    }

    public String getOperation() {
        return operation;
    }

    public String getTrauma() {
        return trauma;
    }

    public String getMetachysis() {
        return metachysis;
    }

    public String getFhod() {
        return fhod;
    }

    public String getHeredity() {
        return heredity;
    }

    public String getImpairment() {
        return impairment;
    }

    public String getKitchenexfac() {
        return kitchenexfac;
    }

    public String getFuel() {
        return fuel;
    }

    public String getDrinkwater() {
        return drinkwater;
    }

    public String getToilet() {
        return toilet;
    }

    public String getLivestock() {
        return livestock;
    }
}
