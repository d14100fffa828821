/*
 * Holds a report made of public string fields plus a list of detail entries, each of which is a
 * pair of strings.
 */
package com.misarix.sy.pojo.responsebody;

import java.util.List;

public class HeSuanCheck {
    public String shenqingz;
    public String xingming;
    public String xingbie;
    public String jianyanbgdjg;
    public String jianyanbgmc;
    public String shenhez;
    public String zhixingz;
    public String chushengrq;
    public String shenqingsj;
    public String shenhesj;
    public String zhixingsj;
    /**
     * Stays null until assigned; callers must treat a null list and an empty list as separate
     * cases.
     */
    public List<HeSuanDetailListBean> heSuanDetailList;

    public static class HeSuanDetailListBean {
        /**
         * shiyanmc : 单纯疱疹病毒Ⅰ型(HSV-1)IgG抗体
         * ceshijg : 阴性
         */

        public String shiyanmc;
        public String ceshijg;
    }
}
