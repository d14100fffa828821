package com.misarix.sy.pojo.bean;

/**
 * Message a report page posts to the app; code "back" closes the page.
 */
public class JumpBean {

    private String code;

    public String getCode() {
        return code;
    }
}
