package com.misarix.sy.pojo.bean;

/**
 * Changes of baby and mother for one day of the pregnancy; height in mm, weight in g.
 */
public class BabyChange {

    private String babyChange;
    private String height;
    private String image;
    private String momChange;
    private String weight;

    public String getBabyChange() {
        return babyChange;
    }

    public String getHeight() {
        return height;
    }

    public String getImage() {
        return image;
    }

    public String getMomChange() {
        return momChange;
    }

    public String getWeight() {
        return weight;
    }
}
