/*
 * A category id and name pair with getters only; id is an int, so an absent id reads as 0.
 */
package com.misarix.sy.pojo.bean;

/**
 * A health information category.
 */
public class HealthIndex {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
