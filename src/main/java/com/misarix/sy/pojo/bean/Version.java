package com.misarix.sy.pojo.bean;

/**
 * Latest app version known to the server.
 */
public class Version {

    private String androidVersion;

    public String getAndroidVersion() {
        return androidVersion;
    }
}
