/*
 * Holds the blood, urine, liver, kidney, lipid, imaging and screening results of one check, each a
 * String read through a getter. Fields are grouped by prefix (blood, urina, liver, kidney, fat),
 * and the class stores results as given, without checking units or ranges.
 */
package com.misarix.sy.pojo.bean;

/**
 * Laboratory section of a health check record. Every value is display text. Fields named
 * after an abbreviation keep it as written (ALB, ECG, HBsAg, ...), as their getters do.
 */
public class SupplementaryExamination {

    private String bloodHgb;
    private String bloodWbc;
    private String bloodPlt;
    private String bloodOther;
    private String urinaProteinuria;
    private String urinaGlucose;
    private String urinaKet;
    private String urinaBld;
    /**
     * Capitalised field names also set the property names that Gson matches by default, so
     * renaming a field to camelCase changes which JSON key fills it.
     */
    private String GLU;
    private String ECG;
    /**
     * ALB here and liverAlb below are separate fields with separate getters; neither is derived
     * from the other.
     */
    private String ALB;
    private String FOB;
    /**
     * hbA1c starts in lower case while getHbA1c capitalises it; Gson matches the field name, not
     * the getter.
     */
    private String hbA1c;
    private String HBsAg;
    private String liverGpt;
    private String liverAlb;
    private String liverGot;
    private String liverTbil;
    private String liverDbil;
    private String kidneyCr;
    private String kidneyBun;
    private String kidneyK;
    private String kidneyNa;
    /**
     * The four fat fields are separate values; none is computed from the others in this class.
     */
    private String fatTc;
    private String fatTg;
    private String fatLdl;
    private String fatHdlC;
    private String sternum;
    private String BScan;
    private String papSmear;

    public String getBloodHgb() {
        return bloodHgb;
    }

    public String getBloodWbc() {
        return bloodWbc;
    }

    public String getBloodPlt() {
        return bloodPlt;
    }

    public String getBloodOther() {
        return bloodOther;
    }

    public String getUrinaProteinuria() {
        return urinaProteinuria;
    }

    public String getUrinaGlucose() {
        return urinaGlucose;
    }

    public String getUrinaKet() {
        return urinaKet;
    }

    public String getUrinaBld() {
        return urinaBld;
    }

    public String getGLU() {
        return GLU;
    }

    public String getECG() {
        return ECG;
    }

    public String getALB() {
        return ALB;
    }

    public String getFOB() {
        return FOB;
    }

    public String getHbA1c() {
        return hbA1c;
    }

    public String getHBsAg() {
        return HBsAg;
    }

    public String getLiverGpt() {
        return liverGpt;
    }

    public String getLiverAlb() {
        return liverAlb;
    }

    public String getLiverGot() {
        return liverGot;
    }

    public String getLiverTbil() {
        return liverTbil;
    }

    public String getLiverDbil() {
        return liverDbil;
    }

    public String getKidneyCr() {
        return kidneyCr;
    }

    public String getKidneyBun() {
        return kidneyBun;
    }

    public String getKidneyK() {
        return kidneyK;
    }

    public String getKidneyNa() {
        return kidneyNa;
    }

    public String getFatTc() {
        return fatTc;
    }

    public String getFatTg() {
        return fatTg;
    }

    public String getFatLdl() {
        return fatLdl;
    }

    public String getFatHdlC() {
        return fatHdlC;
    }

    public String getSternum() {
        return sternum;
    }

    public String getBScan() {
        return BScan;
    }

    public String getPapSmear() {
        return papSmear;
    }
}
