package com.misarix.sy.pojo.bean;

/**
 * Event posted on the bus when the account or the login state changes; it carries nothing.
 */
public class AccountChange {

}
