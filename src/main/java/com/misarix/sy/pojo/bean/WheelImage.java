package com.misarix.sy.pojo.bean;

/**
 * One home banner: path is the picture, action a web address to open; when action is
 * empty the name picks the screen.
 */
public class WheelImage {

    private String name;
    private String path;
    private String action;

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getAction() {
        return action;
    }
}
