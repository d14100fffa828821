/*
 * Public mutable fields describing one person; the boxed id, accountId and status may be null.
 */
package com.misarix.sy.pojo.requestbody;

public class ConsultPersonBean {
    public Long id;
    public Long accountId;
    //人的姓名+与本人的关系
    public String relative;
    //人的姓名
    public String name;
    //人的性别
    public String sex;
    //出生年月日
    public String birthday;
    //状态
    public Integer status;
}
