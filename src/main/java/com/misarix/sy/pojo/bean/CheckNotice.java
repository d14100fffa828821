package com.misarix.sy.pojo.bean;

/**
 * The next prenatal check; checkNum reads like "check_num_3".
 */
public class CheckNotice {

    private String checkDate;
    private String checkNum;

    public String getCheckDate() {
        return checkDate;
    }

    public String getCheckNum() {
        return checkNum;
    }
}
