// Stand-in for the Baidu location SDK (not served by the registry; the real one needs native code):
// one position as LocationClient reports it.
package com.baidu.location;

public class BDLocation {
    /** Location type of a network fix. */
    static final int TYPE_NETWORK_LOCATION = 161;

    private final double latitude;
    private final double longitude;
    private final String city;

    BDLocation(double latitude, double longitude, String city) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
    }

    public int getLocType() {
        return TYPE_NETWORK_LOCATION;
    }

    public String getLocTypeDescription() {
        return "NetWork location successful";
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    /** The setting gives no district, so this is empty. */
    public String getDistrict() {
        return "";
    }
}
