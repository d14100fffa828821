package com.misarix.sy.pojo.responsebody;

import java.util.List;

/**
 * 所有问诊单评价列表
 */
public class AllInOrderAppraise {

    /**
     * Unlike AllInDoctorAppraise, this is not Serializable. path is null until it is set.
     */
    public long id; //主键
    public long accountId;//评价人
    public int diseaseOrderId;//评价问诊单
    public long doctorId;//评价医生
    public List<String> path; //图片
    public int dimensionManner; //服务态度
    public int dimensionTime; //服务时长
    public int dimensionStrength; //专业能力
    public String result; //评价内容
    public int dimensionTotal;//总分
    public String createTime;
    public String updateTime;
    public int accountTotal;//分评分数
}
