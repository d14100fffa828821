/*
 * Read-only detail of one prenatal check, filled by deserialization; every value except the done
 * flag is kept as display text.
 */
package com.misarix.sy.pojo.bean;

/**
 * Detail of a prenatal check; check tells whether it is done.
 */
public class ExamDetail {

    private String checkNum;
    /**
     * A primitive boolean, so it reads false when the data leaves it out; its getter is isCheck.
     */
    private boolean check;
    /**
     * suitableWeek and checkDate are strings; nothing here parses or compares them.
     */
    private String suitableWeek;
    private String checkDate;
    private String checkGoal;
    private String checkPrepare;
    private String checkContent;
    private String checkSpecial;
    private String checkImportant;
    private String checkNotice;

    public String getCheckNum() {
        return checkNum;
    }

    public boolean isCheck() {
        return check;
    }

    public String getSuitableWeek() {
        return suitableWeek;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public String getCheckGoal() {
        return checkGoal;
    }

    public String getCheckPrepare() {
        return checkPrepare;
    }

    public String getCheckContent() {
        return checkContent;
    }

    public String getCheckSpecial() {
        return checkSpecial;
    }

    public String getCheckImportant() {
        return checkImportant;
    }

    public String getCheckNotice() {
        return checkNotice;
    }
}
