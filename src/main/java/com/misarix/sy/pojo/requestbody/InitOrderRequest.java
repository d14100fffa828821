package com.misarix.sy.pojo.requestbody;

import java.io.Serializable;

//指名服务和组团服务 先生单再支付 同一个业务逻辑
public class InitOrderRequest implements Serializable {
    /*    属性           描述
    doctorServiceId     医生服务包ID 主要是获取医生服务包的协议
    diseaseOrderId      问诊单GUID
    money               订单金额
    attach              附加内容*/
    public long diseaseOrderId;
    public long doctorServiceId;//医生服务包的id
    public int money;
    public String attach;//附加内容

    /**
     * Prints all four fields, with attach in quotes; a null attach prints as 'null'. Example:
     * diseaseOrderId=5, doctorServiceId=10, money=2000, attach="x" gives
     * InitOrderRequest{diseaseOrderId=5, doctorServiceId=10, money=2000, attach='x'}.
     */
    @Override
    public String toString() {
        return "InitOrderRequest{" +
                "diseaseOrderId=" + diseaseOrderId +
                ", doctorServiceId=" + doctorServiceId +
                ", money=" + money +
                ", attach='" + attach + '\'' +
                '}';
    }
}
