package com.misarix.sy.pojo.responsebody;

/**
 * Two int fields, both zero until they are assigned.
 */
public class NewRequire {
    public int id;//问诊单id
    public int status;//状态
}
