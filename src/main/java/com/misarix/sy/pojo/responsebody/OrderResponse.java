package com.misarix.sy.pojo.responsebody;

/**
 * A created shop order: the order and the payment string (WeChat prepay JSON or the Alipay
 * order string).
 */
public class OrderResponse {

    private OrderInfoBean orderInfo;
    private String payStr;

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public String getPayStr() {
        return payStr;
    }

    public static class OrderInfoBean {

        private int id;
        private int accountId;
        private String orderCode;
        private int total;

        public int getId() {
            return id;
        }

        public int getAccountId() {
            return accountId;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public int getTotal() {
            return total;
        }
    }
}
