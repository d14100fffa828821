package com.misarix.sy.pojo.bean;

import java.util.List;

/**
 * Assessment of a health check: the abnormal items and the suggestions.
 */
public class HealthAssess {

    private long recordId;
    private List<String> unusuals;
    private List<Suggest> suggests;

    public long getRecordId() {
        return recordId;
    }

    public List<String> getUnusuals() {
        return unusuals;
    }

    public List<Suggest> getSuggests() {
        return suggests;
    }
}
