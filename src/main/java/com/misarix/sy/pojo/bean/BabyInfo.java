/*
 * Read-only data for one baby, filled by deserialization; birthday stays a string and gender an
 * int code, and neither is parsed here.
 */
package com.misarix.sy.pojo.bean;

/**
 * A baby of the account; gender 1 is a boy.
 */
public class BabyInfo {

    private String avatar;
    private String birthday;
    private int gender;
    private int id;
    private String name;

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getGender() {
        return gender;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
