/*
 * A record entry with getters only; id is a boxed Long, so it can be null where a primitive would
 * read as 0.
 */
package com.misarix.sy.pojo.bean;

/**
 * A past health-house record.
 */
public class HistoryRecord {

    private Long id;
    private String name;
    private String recordTime;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRecordTime() {
        return recordTime;
    }
}
