package com.misarix.sy.pojo.bean;

/**
 * The checks of one day in the health house; id, measureTime and type are comma-separated lists.
 */
public class HealthHouseRecord {

    public String date;
    public String id;
    public String measureTime;
    public String type;
}
