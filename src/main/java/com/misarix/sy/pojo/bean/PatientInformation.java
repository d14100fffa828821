/*
 * Holds six String fields for one patient record, each with a getter and setter that store and
 * return the value unchanged.
 */
package com.misarix.sy.pojo.bean;

public class PatientInformation {

    /**
     * Under the java.beans naming rule, a name whose first two letters are capitals keeps its
     * case, so the bean property is GONGZUODW, not gONGZUODW. Any tool that binds by property name
     * must use that exact spelling.
     */
    private String GONGZUODW;
    private String JIATINGDZ;
    private String LSH;
    private String SHENFENZ;
    private String XINGBIE;
    private String XINGMING;

    public String getGONGZUODW() {
        return GONGZUODW;
    }

    public void setGONGZUODW(String GONGZUODW) {
        this.GONGZUODW = GONGZUODW;
    }

    public String getJIATINGDZ() {
        return JIATINGDZ;
    }

    public void setJIATINGDZ(String JIATINGDZ) {
        this.JIATINGDZ = JIATINGDZ;
    }

    public String getLSH() {
        return LSH;
    }

    public void setLSH(String LSH) {
        this.LSH = LSH;
    }

    public String getSHENFENZ() {
        return SHENFENZ;
    }

    public void setSHENFENZ(String SHENFENZ) {
        this.SHENFENZ = SHENFENZ;
    }

    public String getXINGBIE() {
        return XINGBIE;
    }

    public void setXINGBIE(String XINGBIE) {
        this.XINGBIE = XINGBIE;
    }

    public String getXINGMING() {
        return XINGMING;
    }

    public void setXINGMING(String XINGMING) {
        this.XINGMING = XINGMING;
    }

}
