package com.misarix.sy.pojo.bean;

/**
 * One follow-up report. atte 0 is shown as not yet read.
 */
public class SuifangRecord {

    private long id;
    private int atte;
    private String createTime;

    public long getId() {
        return id;
    }

    public int getAtte() {
        return atte;
    }

    public String getCreateTime() {
        return createTime;
    }
}
