/*
 * Public mutable fields for one consultation requirement: person details, symptom text, a list of
 * path strings, and primitive ids that default to zero.
 */
package com.misarix.sy.pojo.requestbody;

import java.util.List;

public class ConsultRequireBean {
    public String relative;// 本人关系
    public String name;
    public String phoneNumber;
    public String symptom;
    public String detail;
    public List<String> path;
    public String birthday;
    public String sex;
    public long accountId;
    public int status;//状态
    public long familyId;
    public long diseaseOrderId;
    public String createTime;
}
