package com.misarix.sy.pojo.requestbody;

/**
 * 登录请求
 */
public class NLoginRequest extends BaseRequest {
    /**
     * Serializable through BaseRequest; every field here is a String or an int.
     */
    public String loginName;
    public String pwd;
    public int loginType;//1:token登录，如果为token登录，鉴权码为空；2:如果为自有账号登录，则鉴权为时间戳
    public String code;//鉴权
    public String token;//  第三方用户的授权token,loginType为1时必传
    public String origin;//来源 // 微信:wechat  QQ:qq sdk:sdk 电话:phone
    public String appId;//注册设备的应用ID 客户端生成32位唯一标识
    public String fm;//用户设备系统名字
    public String cid;//个推客户端id
}
