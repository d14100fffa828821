package com.misarix.sy.pojo.bean;

/**
 * One icon button of the find page: a drawable resource id and its label.
 */
public class SortBtnModel {

    private int drawableIcon;
    private String name;

    public SortBtnModel(int drawableIcon, String name) {
        this.drawableIcon = drawableIcon;
        this.name = name;
    }

    public int getDrawableIcon() {
        return drawableIcon;
    }

    public String getName() {
        return name;
    }
}
