package com.misarix.sy.pojo.bean;

/**
 * One health suggestion: code is the heading shown, suggest the text.
 */
public class Suggest {

    private String code;
    private String suggest;

    public String getCode() {
        return code;
    }

    public String getSuggest() {
        return suggest;
    }
}
