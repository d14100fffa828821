/*
 * Pairs a payment string with an order. Serializing a PayResult also serializes orderInfo, so a
 * non-null OrderBean there must itself be Serializable.
 */
package com.misarix.sy.pojo.bean;

import com.misarix.sy.pojo.eventBean.OrderBean;

import java.io.Serializable;

public class PayResult implements Serializable {
    String payStr;
    OrderBean orderInfo;


    public OrderBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    public String getPayStr() {
        return payStr;
    }

    public void setPayStr(String payStr) {
        this.payStr = payStr;
    }
}
