/*
 * Translates the coded fields of a health record into Chinese labels. Each field has a static
 * table that table() builds once from alternating code and label strings, and each public query
 * method passes its table and the raw value to query(). query() splits multi-select values,
 * normalizes each code with normalize() and joins the labels it finds. The tables are filled at
 * class load and only read afterwards. queryDust and queryRadiation share one table, and
 * queryRegion first turns its numeric id into text.
 */
package com.misarix.sy.util;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 健康档案字段的代码→中文。代码按《国家基本公共卫生服务规范》居民个人基本信息表、健康体检表的编码，
 * 数字代码不看前导0（"01"与"1"相同）；多选项用逗号分隔，译文用“、”连接。
 * 查不到的代码原样返回，null返回""。
 */
public class Dictionary {

    /**
     * Keys must be written without leading zeros, because normalize strips them from the input
     * before the lookup; a key such as "01" could never match. Input "00" normalizes to "0" and
     * finds 未知的性别.
     */
    private static final Map<String, String> SEX = table(
            "0", "未知的性别", "1", "男", "2", "女", "9", "未说明的性别");

    private static final Map<String, String> ADDRESS_TYPE = table(
            "1", "户籍", "2", "非户籍");

    /**
     * 99 has its own label. Any other number outside 1 to 56, such as 57, is not a key and comes
     * back as given.
     */
    private static final Map<String, String> NATION = table(
            "1", "汉族", "2", "蒙古族", "3", "回族", "4", "藏族", "5", "维吾尔族", "6", "苗族", "7", "彝族",
            "8", "壮族", "9", "布依族", "10", "朝鲜族", "11", "满族", "12", "侗族", "13", "瑶族", "14", "白族",
            "15", "土家族", "16", "哈尼族", "17", "哈萨克族", "18", "傣族", "19", "黎族", "20", "傈僳族",
            "21", "佤族", "22", "畲族", "23", "高山族", "24", "拉祜族", "25", "水族", "26", "东乡族",
            "27", "纳西族", "28", "景颇族", "29", "柯尔克孜族", "30", "土族", "31", "达斡尔族", "32", "仫佬族",
            "33", "羌族", "34", "布朗族", "35", "撒拉族", "36", "毛南族", "37", "仡佬族", "38", "锡伯族",
            "39", "阿昌族", "40", "普米族", "41", "塔吉克族", "42", "怒族", "43", "乌孜别克族", "44", "俄罗斯族",
            "45", "鄂温克族", "46", "德昂族", "47", "保安族", "48", "裕固族", "49", "京族", "50", "塔塔尔族",
            "51", "独龙族", "52", "鄂伦春族", "53", "赫哲族", "54", "门巴族", "55", "珞巴族", "56", "基诺族",
            "99", "少数民族");

    private static final Map<String, String> BLOOD = table(
            "1", "A型", "2", "B型", "3", "O型", "4", "AB型", "5", "不详");

    private static final Map<String, String> EDUCATION = table(
            "1", "研究生", "2", "大学本科", "3", "大学专科和专科学校", "4", "中等专业学校", "5", "技工学校",
            "6", "高中", "7", "初中", "8", "小学", "9", "文盲或半文盲", "10", "不详");

    /**
     * JOB starts at code 0, which normalize keeps as "0", so both "00" and "0" find the first
     * label.
     */
    private static final Map<String, String> JOB = table(
            "0", "国家机关、党群组织、企业、事业单位负责人", "1", "专业技术人员", "2", "办事人员和有关人员",
            "3", "商业、服务业人员", "4", "农、林、牧、渔、水利业生产人员", "5", "生产、运输设备操作人员及有关人员",
            "6", "军人", "7", "不便分类的其他从业人员", "8", "无职业");

    private static final Map<String, String> MARRY = table(
            "1", "未婚", "2", "已婚", "3", "丧偶", "4", "离婚", "5", "未说明的婚姻状况");

    private static final Map<String, String> MEDICAL_INSURANCE = table(
            "1", "城镇职工基本医疗保险", "2", "城镇居民基本医疗保险", "3", "新型农村合作医疗", "4", "贫困救助",
            "5", "商业医疗保险", "6", "全公费", "7", "全自费", "8", "其他");

    private static final Map<String, String> KITCHEN_EXHAUST = table(
            "1", "无", "2", "油烟机", "3", "换气扇", "4", "烟囱");

    private static final Map<String, String> FUEL = table(
            "1", "液化气", "2", "煤", "3", "天然气", "4", "沼气", "5", "柴火", "6", "其他");

    private static final Map<String, String> DRINK_WATER = table(
            "1", "自来水", "2", "经净化过滤的水", "3", "井水", "4", "河湖水", "5", "塘水", "6", "其他");

    private static final Map<String, String> TOILET = table(
            "1", "卫生厕所", "2", "一格或二格粪池式", "3", "马桶", "4", "露天粪坑", "5", "简易棚厕");

    private static final Map<String, String> ANIMAL_HOUSE = table(
            "1", "无", "2", "单设", "3", "室内", "4", "室外");

    private static final Map<String, String> EXERCISE_FREQUENCY = table(
            "1", "每天", "2", "每周一次以上", "3", "偶尔", "4", "不锻炼");

    private static final Map<String, String> EXERCISE_TYPE = table(
            "1", "散步", "2", "跑步", "3", "太极拳", "4", "广场舞", "5", "球类", "6", "游泳", "7", "其他");

    private static final Map<String, String> EAT_HABIT = table(
            "1", "荤素均衡", "2", "荤食为主", "3", "素食为主", "4", "嗜盐", "5", "嗜油", "6", "嗜糖");

    private static final Map<String, String> DRINK_QUIT = table(
            "1", "未戒酒", "2", "已戒酒");

    private static final Map<String, String> DRUNK_RECENTLY = table(
            "1", "是", "2", "否");

    private static final Map<String, String> DRINK_TYPE = table(
            "1", "白酒", "2", "啤酒", "3", "红酒", "4", "黄酒", "5", "其他");

    /**
     * Shared by queryDust and queryRadiation, so both fields show the same two labels.
     */
    private static final Map<String, String> PROTECT = table(
            "1", "无", "2", "有");

    /**
     * 沈阳市各区县（与选医院的区域筛选一致）
     */
    private static final Map<String, String> REGION = table(
            "210101", "市辖区", "210102", "和平区", "210103", "沈河区", "210104", "大东区", "210105", "皇姑区",
            "210106", "铁西区", "210111", "苏家屯区", "210112", "浑南区", "210113", "沈北新区", "210114", "于洪区",
            "210122", "辽中县", "210123", "康平县", "210124", "法库县", "210181", "新民市");

    //性别
    public static String querySex(String code) {
        return query(SEX, code);
    }

    //民族
    public static String queryNation(String code) {
        return query(NATION, code);
    }

    //血型
    public static String queryBlood(String code) {
        return query(BLOOD, code);
    }

    //常住类型
    public static String queryAddressType(String code) {
        return query(ADDRESS_TYPE, code);
    }

    //婚姻状况
    public static String queryMarry(String code) {
        return query(MARRY, code);
    }

    //文化程度
    public static String queryEducation(String code) {
        return query(EDUCATION, code);
    }

    //职业
    public static String queryJob(String code) {
        return query(JOB, code);
    }

    //医疗费用支付方式（可多选）
    public static String querymedicalInsurance(String code) {
        // A multi-select value such as "1,3" returns 城镇职工基本医疗保险、新型农村合作医疗.
        return query(MEDICAL_INSURANCE, code);
    }

    //厨房排风设施
    public static String queryKitchenExhaust(String code) {
        return query(KITCHEN_EXHAUST, code);
    }

    //燃料类型
    public static String queryfuel(String code) {
        return query(FUEL, code);
    }

    //饮水
    public static String querydrinkWater(String code) {
        return query(DRINK_WATER, code);
    }

    //厕所
    public static String querytoilet(String code) {
        return query(TOILET, code);
    }

    //禽畜栏
    public static String queryAnimalHouse(String code) {
        return query(ANIMAL_HOUSE, code);
    }

    //锻炼频率
    public static String queryExerciseFrequency(String code) {
        return query(EXERCISE_FREQUENCY, code);
    }

    //锻炼方式（可多选；不是代码的文字原样显示）
    public static String queryExerciseType(String code) {
        return query(EXERCISE_TYPE, code);
    }

    //饮食习惯（可多选）
    public static String queryEatHabit(String code) {
        return query(EAT_HABIT, code);
    }

    //是否戒酒
    public static String queryDrinkQuit(String code) {
        return query(DRINK_QUIT, code);
    }

    //近一年内是否曾醉酒
    public static String queryDrunkRecrntly(String code) {
        return query(DRUNK_RECENTLY, code);
    }

    //饮酒种类（可多选）
    public static String queryDrinkType(String code) {
        return query(DRINK_TYPE, code);
    }

    //职业病危害因素：粉尘 防护措施
    public static String queryDust(String code) {
        return query(PROTECT, code);
    }

    //职业病危害因素：放射物质 防护措施
    public static String queryRadiation(String code) {
        return query(PROTECT, code);
    }

    //区县
    public static String queryRegion(long regionId) {
        // Because the id is a long, String.valueOf never yields separators. An id missing from
        // REGION comes back as its digits; for example, 0 gives "0".
        return query(REGION, String.valueOf(regionId));
    }

    /**
     * Pairs consecutive arguments as a code followed by its label. The i + 1 < length check skips
     * an odd trailing code that has no label instead of throwing, and a repeated code keeps the
     * later label.
     */
    private static Map<String, String> table(String... codeAndLabel) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i + 1 < codeAndLabel.length; i += 2) {
            map.put(codeAndLabel[i], codeAndLabel[i + 1]);
        }
        return map;
    }

    private static String query(Map<String, String> map, String code) {
        // TextUtils.isEmpty covers both null and the empty string, so neither reaches split.
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // Splits on both the ASCII comma and the full-width comma, so "1,3" and "1，3" give the
        // same result.
        for (String c : code.split("[,，]")) {
            String one = c.trim();
            // Skips blanks left by doubled commas or spaces: "1,,2" yields two labels, and a value
            // made only of commas returns an empty string.
            if (one.isEmpty()) {
                continue;
            }
            // Looks up the normalized code, but when no label is found it appends the trimmed
            // original text, so an unknown "05" shows as "05", not "5".
            String label = map.get(normalize(one));
            // Adds the separator only before the second and later items, so a single code gets
            // none.
            if (sb.length() > 0) {
                sb.append("、");
            }
            sb.append(label == null ? one : label);
        }
        return sb.toString();
    }

    /**
     * 数字代码去掉前导0，"01"→"1"，"0"不变
     */
    private static String normalize(String code) {
        // Only strings made of the digits 0 to 9 are changed. A mixed code such as "A01", or
        // full-width digits, is looked up unchanged.
        if (code.matches("\\d+")) {
            String s = code.replaceFirst("^0+", "");
            // Stripping every zero from "0" or "000" leaves an empty string, so the result falls
            // back to "0" to keep the zero code reachable.
            return s.isEmpty() ? "0" : s;
        }
        return code;
    }
}
