/*
 * Holds one table row of a reading history as up to eight column texts, tv1 to tv8. They are set
 * one by one and read back by the same position, and a column never set stays null.
 */
package com.misarix.sy.pojo.responsebody;

/**
 * One row of the reading tables: the texts of up to eight columns.
 */
public class CommonHistoryTransform {

    /**
     * Column texts by position: tv1 is the first column and tv8 the last. A row with fewer columns
     * leaves the later fields null.
     */
    private String tv1;
    private String tv2;
    private String tv3;
    private String tv4;
    private String tv5;
    private String tv6;
    private String tv7;
    private String tv8;

    public String getTv1() {
        return tv1;
    }

    public String getTv2() {
        return tv2;
    }

    public String getTv3() {
        return tv3;
    }

    public String getTv4() {
        return tv4;
    }

    public String getTv5() {
        return tv5;
    }

    public String getTv6() {
        return tv6;
    }

    public String getTv7() {
        return tv7;
    }

    public String getTv8() {
        return tv8;
    }

    public void setTv1(String tv1) {
        this.tv1 = tv1;
    }

    public void setTv2(String tv2) {
        this.tv2 = tv2;
    }

    public void setTv3(String tv3) {
        this.tv3 = tv3;
    }

    public void setTv4(String tv4) {
        this.tv4 = tv4;
    }

    public void setTv5(String tv5) {
        this.tv5 = tv5;
    }

    public void setTv6(String tv6) {
        this.tv6 = tv6;
    }

    public void setTv7(String tv7) {
        this.tv7 = tv7;
    }

    public void setTv8(String tv8) {
        this.tv8 = tv8;
    }
}
