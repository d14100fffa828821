package com.misarix.sy.pojo.responsebody;

import java.io.Serializable;

/**
 * One station message, handed to its detail screen as an Intent extra. classify and type pick
 * its kind and icon.
 */
public class StationInfoResponse implements Serializable {

    private int classify;
    private int type;
    private String content;
    private String createTime;

    public int getClassify() {
        return classify;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
