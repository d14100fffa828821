/*
 * Holds one hospital's id, name, picture, region, distance, team count and two insurance flags. It
 * implements Serializable, so it can be put into an Intent or Bundle as a Serializable extra.
 */
package com.misarix.sy.pojo.bean;

import java.io.Serializable;

/**
 * A hospital of the list; distance in metres, yibao and xnh "1" when it takes that insurance.
 */
public class HospitalInfo implements Serializable {

    private long id;
    private String name;
    private String headImg;
    private int regionId;
    private int distance;
    private int teamnum;
    /**
     * yibao and xnh are strings, so compare them with "1" using equals, not as numbers.
     */
    private String yibao;
    private String xnh;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getHeadImg() {
        return headImg;
    }

    public int getRegionId() {
        return regionId;
    }

    public int getDistance() {
        return distance;
    }

    public int getTeamnum() {
        return teamnum;
    }

    public String getYibao() {
        return yibao;
    }

    public String getXnh() {
        return xnh;
    }
}
