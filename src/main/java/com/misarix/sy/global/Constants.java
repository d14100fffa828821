/*
 * Holds app-wide constants: the app id handed to web pages, and three parallel arrays that
 * describe the nine visit-record kinds.
 */
package com.misarix.sy.global;

/**
 * 全局常量
 */
public interface Constants {

    /**
     * 本应用在平台上的应用id，随token一起交给网页（js方法和url参数）
     */
    String appId = "1";

    /**
     * 就诊记录：类型、标题、网页（hospitalRcd/下的页面），三者下标一一对应
     */
    String[] HEALTHRECORD2_ITEM = new String[]{"MenZhenJiuZhen", "ZhuYuanJiuZhen", "MenZhenXiYao", "MenZhenZhongYao",
            "ZhuYuanYongYao", "MenZhenJianYan", "ZhuYuanJianYan", "MenZhenJianCha", "ZhuYuanJianCha"};

    /**
     * Nine entries in the same order as HEALTHRECORD2_ITEM; a new kind needs an entry at the same
     * index in all three arrays.
     */
    String[] HEALTHRECORD2_TITLE = new String[]{"门诊就诊", "住院就诊", "门诊西药", "门诊中药",
            "住院用药", "门诊检验", "住院检验", "门诊检查", "住院检查"};

    String[] HEALTHRECORD2_URL = new String[]{"mzjz.html", "zyjz.html", "mzxy.html", "mzzy.html",
            "zyyy.html", "mzjy.html", "zyjy.html", "mzjc.html", "zyjc.html"};
}
