package com.misarix.sy.pojo.responsebody;

//获取我的家人列表
public class ConsultFamily {
    /**
     * Boxed id, accountId and status stay null when absent, rather than reading as 0.
     */
    public Long id;//家庭成员GUID
    public Long accountId;//账号
    public String relative;//本人关系（本人、丈夫、妻子、儿子、女儿、其他、父亲、母亲）+姓名
    public String name;//姓名
    public String sex;//性别
    public String birthday;//出生日期
    public Integer status;//状态
    public String createTime;//创建时间
    public String updateTime;//更新时间
}
