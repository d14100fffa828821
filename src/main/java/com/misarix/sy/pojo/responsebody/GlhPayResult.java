package com.misarix.sy.pojo.responsebody;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat prepay fields of a consultation order; packageX is the JSON key "package".
 */
public class GlhPayResult {

    public String appid;
    public String partnerid;
    public String prepayid;
    @SerializedName("package")
    public String packageX;
    public String noncestr;
    public String timestamp;
    public String sign;
}
