package com.misarix.sy.pojo.bean;

import java.io.Serializable;

/**
 * One tai chi session. startTime and endTime are "yyyy-MM-dd HH:mm:ss", time is the length as
 * "minutes:seconds", energy is in kcal.
 */
public class TaiChiHistory implements Serializable {

    private String dateMark;
    private String startTime;
    private String endTime;
    private String time;
    private int score;
    private int energy;
    private int speed;
    private int heartRate;
    private String suggest;

    public String getDateMark() {
        return dateMark;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getTime() {
        return time;
    }

    public int getScore() {
        return score;
    }

    public int getEnergy() {
        return energy;
    }

    public int getSpeed() {
        return speed;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public String getSuggest() {
        return suggest;
    }
}
