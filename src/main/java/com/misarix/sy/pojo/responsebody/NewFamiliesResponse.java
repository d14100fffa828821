package com.misarix.sy.pojo.responsebody;

import java.io.Serializable;

/**
 * A family invitation to the user. status 1 = waiting for an answer.
 */
public class NewFamiliesResponse implements Serializable {

    private long id;
    private String familyName;
    private String familyImg;
    private int status;

    public long getId() {
        return id;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getFamilyImg() {
        return familyImg;
    }

    public int getStatus() {
        return status;
    }
}
