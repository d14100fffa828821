/*
 * Gathers what a login reply carries: tokens, an account, team sign-in details and real-name
 * details. All are public fields filled directly, with no methods.
 */
package com.misarix.sy.pojo.bean;

/**
 * 用户登录返回
 */

public class LoginRes {

    public String token;

    /**
     * emchatName  环信名称
     */
    public String emchatName;

    public String pwdToken;

    public Account accountInfo;

    public SignInfoBean signInfo;

    public AccountRealBean accountReal;

    public String expressTime;

    public static class SignInfoBean {
        public long doctorId;
        public long teamId;
        public String emchats;
        /**
         * An unset state reads as 0, the same value the note gives for a failed application, so a
         * missing state and a failure look alike.
         */
        public int state;//0申请加入失败  1申请中  2已加入团队  3解约
        public String teamName;
    }

    public static class AccountRealBean {
        public String userName;
        public String idCard;
        public String sex;
        public String birthday;
        public String age;
        public long regionId;
    }
}
