package com.misarix.sy.pojo.bean;

import java.util.List;

/**
 * One region of the address tree (province, city, district); child holds the next level.
 */
public class Address {

    private int id;
    private String name;
    private List<Address> child;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Address> getChild() {
        return child;
    }

    /**
     * The address picker shows an item by its text.
     */
    @Override
    public String toString() {
        return name;
    }
}
