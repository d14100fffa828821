/*
 * Complaint or feedback request whose four fields are all set once in the constructor. The class
 * has no setters, so an instance does not change after it is built.
 */
package com.misarix.sy.pojo.requestbody;

/**
 * Complaint or feedback to send. origen names the app that sends it.
 */
public class SuggestRequest extends BaseRequest {

    private String origen;
    private String type;
    private String title;
    private String content;

    public SuggestRequest(String origen, String type, String title, String content) {
        this.origen = origen;
        this.type = type;
        this.title = title;
        this.content = content;
    }

    public String getOrigen() {
        return origen;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
