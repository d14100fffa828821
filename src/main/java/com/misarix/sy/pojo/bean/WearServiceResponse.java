package com.misarix.sy.pojo.bean;

/**
 * Wristband service of the account; it is only stored as JSON.
 */
public class WearServiceResponse {

}
