/*
 * Holds a system flag, a points flag and four message counts that are stored and read back as one
 * JSON value. Most fields have both a getter and a setter, but havePoints has only a setter, so it
 * can be read back only through the stored JSON or toString.
 */
package com.misarix.sy.pojo.bean;

/**
 * Message counters kept as JSON by MessageNumManager.
 */
public class TypeNum {

    private boolean haveSystem;
    /**
     * No getter exists for this flag; toString is the only method here that reads it.
     */
    private boolean havePoints;
    private int messageNum;
    private int newSignNum;
    private int newMemberNum;
    private int newTeamNum;

    public boolean isHaveSystem() {
        return haveSystem;
    }

    public void setHaveSystem(boolean haveSystem) {
        this.haveSystem = haveSystem;
    }

    public void setHavePoints(boolean havePoints) {
        this.havePoints = havePoints;
    }

    public int getMessageNum() {
        return messageNum;
    }

    public void setMessageNum(int messageNum) {
        this.messageNum = messageNum;
    }

    public int getNewSignNum() {
        return newSignNum;
    }

    public void setNewSignNum(int newSignNum) {
        this.newSignNum = newSignNum;
    }

    public int getNewMemberNum() {
        return newMemberNum;
    }

    public void setNewMemberNum(int newMemberNum) {
        this.newMemberNum = newMemberNum;
    }

    public int getNewTeamNum() {
        return newTeamNum;
    }

    public void setNewTeamNum(int newTeamNum) {
        this.newTeamNum = newTeamNum;
    }

    @Override
    public String toString() {
        // Prints all six fields, havePoints included, in declaration order.
        return "TypeNum{" +
                "haveSystem=" + haveSystem +
                ", havePoints=" + havePoints +
                ", messageNum=" + messageNum +
                ", newSignNum=" + newSignNum +
                ", newMemberNum=" + newMemberNum +
                ", newTeamNum=" + newTeamNum +
                '}';
    }
}
