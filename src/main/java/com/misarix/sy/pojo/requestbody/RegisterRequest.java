/*
 * Holds the origin, mcode, login name and password of one registration, exposed through getters
 * for the request.
 */
package com.misarix.sy.pojo.requestbody;

/**
 * Account registration.
 */
public class RegisterRequest extends BaseRequest {

    private String origin;
    private String mcode;
    private String loginName;
    private String loginPwd;

    public String getOrigin() {
        return origin;
    }

    public String getMcode() {
        return mcode;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getLoginPwd() {
        return loginPwd;
    }
}
