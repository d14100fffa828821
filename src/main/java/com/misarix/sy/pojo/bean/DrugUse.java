/*
 * Read-only record of one medicine, filled by deserialization; name, usage, dosage, time of use
 * and dependence are plain strings and are not parsed or checked here.
 */
package com.misarix.sy.pojo.bean;

/**
 * A medicine in the health record.
 */
public class DrugUse {

    private String drugName;
    private String usage;
    private String dosage;
    private String usetime;
    private String dependence;

    public String getDrugName() {
        return drugName;
    }

    public String getUsage() {
        return usage;
    }

    public String getDosage() {
        return dosage;
    }

    public String getUsetime() {
        return usetime;
    }

    public String getDependence() {
        return dependence;
    }
}
