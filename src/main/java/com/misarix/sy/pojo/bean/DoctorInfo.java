/*
 * Read-only holder for a doctor or team detail, filled by deserialization because it has no
 * setters or constructor. The nested Tag holds one evaluation tag with its count. Values come back
 * exactly as stored, with no conversion of the fee, the percentages or the codes.
 */
package com.misarix.sy.pojo.bean;

import java.util.List;

/**
 * Detail of a doctor (team). satisfaction and unsatisfaction are percentages; recordMoney
 * is the yearly sign fee in yuan.
 */
public class DoctorInfo {

    private String name;
    private String headImg;
    private String sex;
    private String phoneNumber;
    private String hospitalName;
    private String dept;
    private String prof;
    private String domain;
    private String descontent;
    private String teamDesc;
    private int teamId;
    /**
     * A double, so a fee such as 120.5 keeps its fraction.
     */
    private double recordMoney;
    /**
     * signOpen and state are kept as raw int codes; this class does not interpret them.
     */
    private int signOpen;
    private int state;
    /**
     * Floats, so a value such as 96.5 keeps its decimals; nothing here requires the two to sum to
     * 100.
     */
    private float satisfaction;
    private float unsatisfaction;
    /**
     * The getter returns the field unchanged, so callers get null when the data had no tagList.
     */
    private List<Tag> tagList;

    public String getName() {
        return name;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getSex() {
        return sex;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getDept() {
        return dept;
    }

    public String getProf() {
        return prof;
    }

    public String getDomain() {
        return domain;
    }

    public String getDescontent() {
        return descontent;
    }

    public String getTeamDesc() {
        return teamDesc;
    }

    public int getTeamId() {
        return teamId;
    }

    public double getRecordMoney() {
        return recordMoney;
    }

    public int getSignOpen() {
        return signOpen;
    }

    public int getState() {
        return state;
    }

    public float getSatisfaction() {
        return satisfaction;
    }

    public float getUnsatisfaction() {
        return unsatisfaction;
    }

    public List<Tag> getTagList() {
        return tagList;
    }

    /**
     * An evaluation tag and how often it was given.
     */
    public static class Tag {

        private long id;
        private String name;
        /**
         * A primitive int, so it reads 0 when the data leaves it out.
         */
        private int count;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getCount() {
            return count;
        }
    }
}
