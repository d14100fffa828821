package com.misarix.sy.pojo.bean;

/**
 * A rating of the team; type 1 and 2 are the two lists it is shown in.
 */
public class EvaluateInfo {

    private int type;
    private String content;
    private String createTime;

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
