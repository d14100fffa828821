package com.misarix.sy.pojo.bean;

import java.io.Serializable;

/**
 * One check of a health-house record; typeName is the device type number as text.
 */
public class HealthHouseCheckItem implements Serializable {

    public String id;
    public String measureTime;
    public String typeName;
}
