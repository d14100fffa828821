/*
 * Holds one article's id, title, picture path, view count and timestamps; only id and pageViews
 * can be changed, and the rest can only be read.
 */
package com.misarix.sy.pojo.bean;

/**
 * A health article; path is its picture, pageViews the read count as text.
 */
public class HealthInfo {

    private long id;
    private String title;
    private String path;
    /**
     * Kept as text, so a caller that raises the count must parse it and write it back with
     * setPageViews.
     */
    private String pageViews;
    private String interval;
    private String modifyTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    public String getPageViews() {
        return pageViews;
    }

    public void setPageViews(String pageViews) {
        this.pageViews = pageViews;
    }

    public String getInterval() {
        return interval;
    }

    public String getModifyTime() {
        return modifyTime;
    }
}
