package com.misarix.sy.pojo.bean;

import java.io.Serializable;

/**
 * Buyer details handed to the payment screen as an Intent extra. The field is spelt addresss.
 */
public class OrderPersonalInfo implements Serializable {

    private String name;
    private String phone;
    private String addresss;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddresss() {
        return addresss;
    }
}
