package com.misarix.sy.pojo.bean;

import java.io.Serializable;

/**
 * Person found by phone number, handed to the invite screen as an Intent extra.
 * isEmpty is 20 when the number has no account and 21 when it has one. id is the
 * user id as text, num the phone number.
 */
public class PeopleInfo implements Serializable {

    private String id;
    private int isEmpty;
    private String imageUrl;
    private String name;
    private String nickName;
    private String num;

    public String getId() {
        return id;
    }

    public int getIsEmpty() {
        return isEmpty;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNum() {
        return num;
    }
}
