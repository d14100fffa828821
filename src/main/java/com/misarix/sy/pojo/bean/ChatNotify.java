package com.misarix.sy.pojo.bean;

/**
 * A notice (article) of the hospital; content is HTML.
 */
public class ChatNotify {

    private long id;
    private String title;
    private String content;
    private String createTime;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }
}
