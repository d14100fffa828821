package com.misarix.sy.pojo.bean;

/**
 * A TCM device record; rid addresses its report page.
 */
public class ChinaDeviceRecord {

    private String rid;

    public String getRid() {
        return rid;
    }
}
