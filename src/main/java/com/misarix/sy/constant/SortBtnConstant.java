package com.misarix.sy.constant;

/**
 * sortBtn点击ID常量
 */
public interface SortBtnConstant {
    //首页SortBtn常量
    int MEDICAL_ONE = 0x101;
    //好医在线SortBtn常量
    int FIND_DOCTOR = 0x301;
}
