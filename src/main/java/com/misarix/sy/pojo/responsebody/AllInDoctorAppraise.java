/*
 * Serializable holder of one appraisal: a score, result text and a phone number.
 */
package com.misarix.sy.pojo.responsebody;

import java.io.Serializable;

/**
 * 所有问诊单评价列表
 */
public class AllInDoctorAppraise implements Serializable {

    /**
     * result :
     * dimensionTotal : 0
     */

    public int dimensionTotal;
    public String result;
    public String phoneNumber;
}
