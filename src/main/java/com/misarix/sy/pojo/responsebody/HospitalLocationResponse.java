package com.misarix.sy.pojo.responsebody;

import java.io.Serializable;

/**
 * One medical site of the list, handed to its detail screen as an Intent extra. houseType 1,
 * 2 or 3 is the kind of site; distance is in metres.
 */
public class HospitalLocationResponse implements Serializable {

    private String name;
    private String address;
    private String phone;
    private String businessHours;
    private String houseImg;
    private double distance;
    private double houseLat;
    private double houseLong;
    private int houseType;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getBusinessHours() {
        return businessHours;
    }

    public String getHouseImg() {
        return houseImg;
    }

    public double getDistance() {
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
