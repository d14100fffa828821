package com.misarix.sy.pojo.responsebody;

import java.io.Serializable;

/**
 * Serializable family member record with public fields; id, accountId and status are boxed and may
 * be null, and age is kept as text next to birthday.
 */
public class MyFamilyList implements Serializable {
    public Long id;
    public Long accountId;
    public String relative;
    public String age;
    public String birthday;
    public String tag;
    public String headImg;
    public String userName;
    public String sex;
    public String address;
    public String name;
    public String idCard;
    public String updateTime;
    public String createTime;
    public Integer status;
}
