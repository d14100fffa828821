package com.misarix.sy.pojo.bean;

/**
 * A city or district entry of the address picker; Area(0, "") is the placeholder.
 */
public class Area {

    private int id;
    private String name;

    public Area(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * The address picker shows an item by its text.
     */
    @Override
    public String toString() {
        return name;
    }
}
