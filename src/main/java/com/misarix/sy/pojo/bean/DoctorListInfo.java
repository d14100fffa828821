package com.misarix.sy.pojo.bean;

import java.util.List;

/**
 * A row of the doctor list; score is out of 10, total the number of signed residents.
 */
public class DoctorListInfo {

    private long id;
    private String name;
    private String headImg;
    private Double score;
    private Integer total;
    private List<String> tags;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getHeadImg() {
        return headImg;
    }

    public Double getScore() {
        return score;
    }

    public Integer getTotal() {
        return total;
    }

    public List<String> getTags() {
        return tags;
    }
}
