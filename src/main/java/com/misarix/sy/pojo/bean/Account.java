/*
 * Plain data holder for the account: private fields reached only through getters and setters, with
 * no validation or derived values. accountId, isReal, loginName, nickName, sex and userId have
 * getters but no setters, so they take values only when Gson fills the object, since its
 * reflective deserialization writes private fields directly.
 */
package com.misarix.sy.pojo.bean;

/**
 * The signed-in account. AccountManager keeps it as JSON (Gson) in the shared preferences;
 * isReal 0 means not verified.
 */
public class Account {

    private long accountId;
    private String address;
    private String birthday;
    private String cultureType;
    private String headImg;
    private String idCard;
    /**
     * LoginHelper treats any non-zero value as verified.
     */
    private int isReal;
    private String loginName;
    /**
     * LoginHelper sets this to true after a successful login, before saving the account.
     */
    private boolean loginStatus;
    private String nickName;
    private String phoneNumber;
    private String sex;
    /**
     * Set from the login response by LoginHelper; it is saved together with the rest of the
     * account.
     */
    private String token;
    private long userId;
    private String userName;
    private String workType;

    public long getAccountId() {
        return accountId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * cultureType and workType have setters but no getters in this class.
     */
    public void setCultureType(String cultureType) {
        this.cultureType = cultureType;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public int getIsReal() {
        return isReal;
    }

    public String getLoginName() {
        return loginName;
    }

    public boolean getLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(boolean loginStatus) {
        this.loginStatus = loginStatus;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getSex() {
        return sex;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }
}
