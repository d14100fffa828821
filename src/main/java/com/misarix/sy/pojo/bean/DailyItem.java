package com.misarix.sy.pojo.bean;

/**
 * An entry of the daily test list; type 1 assessment, 2 monitoring, 4 smart device.
 */
public class DailyItem {

    private long id;
    private int type;

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }
}
