/*
 * Holds one medical institution listing with location, contact, rating, support flags and jump
 * targets in public fields that callers assign directly; there are no methods. Because it is
 * Serializable, Java serialization can write out the whole object.
 */
package com.misarix.sy.pojo.bean;

import java.io.Serializable;

/**
 * 涉医医疗机构
 */

public class IHHospital implements Serializable {

    public int id;

    /**
     * 名称
     */
    public String name;


    /**
     * 经度
     */
    public String longitude;

    /**
     * 纬度
     */
    public String latitude;

    /**
     * 距离
     */
    public long distance;

    /**
     * 地址
     */
    public String address;

    /**
     * 服务区域
     */
    public String serviceArea;

    /**
     * 描述
     */
    public String description;

    /**
     * 电话
     */
    public String phone;

    /**
     * 服务时间
     */
    public String phoneServiceTime;

    /**
     * 评分
     */
    public String score;


    /**
     * Both flag fields are int and default to 0 when never assigned, which is the value the inline
     * notes give for not supported.
     */
    public int yibao;//0表示不支持 1表示支持

    public int xnh;//0表示不支持 1表示支持

    /**
     * 跳转微信公共号关键字
     */
    public String skipWechat;

    /**
     * 跳转微信小程序
     */
    public String skipWxMicro;

    /**
     * 跳转h5页面链接
     */
    public String skipHtmlLink;

    public int state;

    public String level;//医院等级
    public String scale;//医院规模

    public int provinceId;
    public int cityId;
    public int regionId;

    public String headImg;

}
