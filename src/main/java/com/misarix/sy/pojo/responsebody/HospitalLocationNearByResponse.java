package com.misarix.sy.pojo.responsebody;

/**
 * One medical site near the user. houseType 1, 2 or 3 is the kind of site; distance is text.
 */
public class HospitalLocationNearByResponse {

    private String name;
    private String distance;
    private double houseLat;
    private double houseLong;
    private int houseType;

    public String getName() {
        return name;
    }

    public String getDistance() {
        return distance;
    }

    public double getHouseLat() {
        return houseLat;
    }

    public double getHouseLong() {
        return houseLong;
    }

    public int getHouseType() {
        return houseType;
    }
}
