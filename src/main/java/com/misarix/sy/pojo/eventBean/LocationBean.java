/*
 * Carries one position fix on EventBus: the poster fills city, latitude and longitude through the
 * setters, and subscribers read the coordinates back. Both coordinates are 0.0 until they are set.
 */
package com.misarix.sy.pojo.eventBean;

/**
 * A position fix posted on EventBus.
 */
public class LocationBean {

    private String city;
    private double lat;
    private double lon;

    public void setCity(String city) {
        this.city = city;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }
}
