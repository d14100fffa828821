package com.misarix.sy.pojo.bean;

/**
 * Reply to the pre-order request; its id is sent on as the productId of the order.
 */
public class OrderBeforResponse {

    private long id;

    public long getId() {
        return id;
    }
}
