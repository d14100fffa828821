package com.misarix.sy.pojo.bean;

/**
 * The chat (Easemob) login of the account.
 */
public class EmInfo {

    private String username;
    private String password;

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
