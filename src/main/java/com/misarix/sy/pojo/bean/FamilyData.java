/*
 * Holds one family member as three parts: the relation tag, the member's signing state with a
 * doctor team, and the member's chat login and real-name data. Of the outer fields only tag and
 * signState have setters, so emChart and realInfo can be read but not replaced through this class
 * and stay null unless filled from outside it.
 */
package com.misarix.sy.pojo.bean;

/**
 * A family member and the team it signed with; tag is the relation label ("我" for the account itself).
 */
public class FamilyData {

    private String tag;
    /**
     * Reuses SignTeam, so the state codes and the null emchats case follow that class.
     */
    private SignTeam signState;
    private EMChart emChart;
    private RealInfo realInfo;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public SignTeam getSignState() {
        return signState;
    }

    public void setSignState(SignTeam signState) {
        this.signState = signState;
    }

    public EMChart getEmChart() {
        return emChart;
    }

    public RealInfo getRealInfo() {
        return realInfo;
    }

    /**
     * The member's chat (Easemob) login.
     */
    public static class EMChart {

        private String username;
        private String password;

        public String getUsername() {
            return username;
        }

        public String getPassword() {
            return password;
        }
    }

    /**
     * The member's real-name data; isSignZHYB 1 means signed.
     */
    public static class RealInfo {

        private String userName;
        private String idCard;
        private String phoneNumber;
        /**
         * An int, so a missing value reads as 0, which does not match the signed value 1.
         */
        private int isSignZHYB;
        private String relation;

        public String getUserName() {
            return userName;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public int getIsSignZHYB() {
            return isSignZHYB;
        }

        public String getRelation() {
            return relation;
        }

        /**
         * relation is the only RealInfo field with a setter, so it can be overwritten while the
         * other four can only be read.
         */
        public void setRelation(String relation) {
            this.relation = relation;
        }
    }
}
