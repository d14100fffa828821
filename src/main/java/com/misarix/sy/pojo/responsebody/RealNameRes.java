package com.misarix.sy.pojo.responsebody;

/**
 * Public string fields plus an int type, which defaults to zero.
 */
public class RealNameRes {
    public String name;
    public String idCard;
    public String phoneNumber;
    public String realToken;
    public String familyId;
    public String familyName;
    public int type;//0个人，1团体
}
