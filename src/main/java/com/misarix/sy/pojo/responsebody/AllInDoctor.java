package com.misarix.sy.pojo.responsebody;

import java.io.Serializable;
import java.util.List;

/**
 * 获取团队医生列表
 */
public class AllInDoctor implements Serializable {
    /**
     * Serializable, like both nested list element types below, so the whole object graph can be
     * serialized when the lists hold serializable implementations.
     */
    public long id;
    public long diseaseOrderId;
    public String symptom;
    public String familyName;
    public String sex;
    public int onlineStatus;//医生在线状态：0-不在线；1-在线；2-繁忙
    public String birthday;
    public String name;//名字
    public String headImg;//头像
    public String domain;//擅长领域
    public long doctorId;
    public String doctorName;//团队名字
    public String professName;//职称名字
    public String departmentName;//科别名字
    public String hospitalName;//团队所属医院名字
    public int serviceNum;//服务人次
    public int rate;//好评度
    public int responseTime;//回复时长
    public int price;//医生服务包非普通会诊最下面一条的价格
    public String serviceName;//医生服务包非普通会诊最下面一条的名称
    public int badAppraise;//坏评价
    public int normalAppraise;//普通评价
    public int goodAppraise;//好评价
    public List<DiseaseOrderAppraiseListBean> diseaseOrderAppraiseList;
    public List<DoctorServiceListBean> doctorServiceList;

    /**
     * Holds the same three fields as AllInDoctorAppraise but is a separate type, so converting
     * between the two means copying each field.
     */
    public static class DiseaseOrderAppraiseListBean implements Serializable {
        public int dimensionTotal;//评分
        public String result;//评分内容
        public String phoneNumber;//手机号
    }

    /**
     * price is a plain int; its unit arrives separately in unit, as in the sample's 2000 with unit
     * 小时.
     */
    public static class DoctorServiceListBean implements Serializable {

        /**
         * unit : 小时
         * serviceCode : lable166460
         * price : 2000
         * doctorId : 1200
         * name : 电话会诊
         * id : 10
         * status : 0
         */
        public String unit; //价格单位
        public String serviceCode; //服务编号
        public int price;
        public int doctorId;
        public String name; //服务包名称
        public int id;
        public int status;//状态 0是开启 1是关闭
    }
}
