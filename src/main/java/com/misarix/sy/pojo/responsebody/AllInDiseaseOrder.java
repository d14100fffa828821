/*
 * Serializable holder of one consultation order row. Callers read its public fields directly; they
 * mix order status, patient details, payment, and the assigned doctor and team.
 */
package com.misarix.sy.pojo.responsebody;

import java.io.Serializable;

/**
 * 查询所有问诊单
 */
public class AllInDiseaseOrder implements Serializable {

    public int id;
    public int status;//问诊单状态
    public String createTime;//创建时间
    public String symptom;
    public String familyName;
    public String sex;
    public String birthday;
    /**
     * Typed Object, so its runtime type depends on whatever assigns it; callers must check the
     * type before casting.
     */
    public Object payType;
    public int orderId;//订单ID
    public int payment;
    public String teamName;//团队名称
    public String headImg;//接单医生头像
    public String professName;//接单医生职称
    public String departmentName;//接单医生部门名称
    public String goodsName;//服务包名称
    public String emchatUser;//环信chatId
    public String emchatTeam;//环信群组ID
    public String emchatDoctor;//环信医生chatId
    public String name;//患者名称

}
