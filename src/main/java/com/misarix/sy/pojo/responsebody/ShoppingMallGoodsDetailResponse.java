package com.misarix.sy.pojo.responsebody;

import java.io.Serializable;

/**
 * Goods being bought, handed to the payment screen as an Intent extra.
 */
public class ShoppingMallGoodsDetailResponse implements Serializable {

    private long id;
    private int type;
    private String code;
    private String totalPrice;

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getCode() {
        return code;
    }

    public String getTotalPrice() {
        return totalPrice;
    }
}
