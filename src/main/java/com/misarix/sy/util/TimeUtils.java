/*
 * Date helpers built on SimpleDateFormat with Locale.CHINA and the default time zone. The
 * formatters return an empty string for null, the parsers return null on failure, and there are
 * age and day counts. The private parse accepts a yyyy-MM-dd prefix, or ten or more digits read as
 * epoch milliseconds. startOfDay truncates to local midnight, so day arithmetic ignores the time
 * of day.
 */
package com.misarix.sy.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间工具
 */
public class TimeUtils {

    private static final String YMD = "yyyy-MM-dd";
    private static final String YMD_HMS = "yyyy-MM-dd HH:mm:ss";

    /**
     * 年-月-日，如 2019-03-08
     */
    public static String getYMD(Date date) {
        return date2Str(YMD, date);
    }

    /**
     * 把日期文字（yyyy-MM-dd，可带时间）或毫秒数转成 年-月-日；无法解析时原样返回，null返回""
     */
    public static String getYMD(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        Date d = parse(date);
        return d == null ? date : getYMD(d);
    }

    /**
     * 年-月，如 2019-03
     */
    public static String getYM(Date date) {
        return date2Str("yyyy-MM", date);
    }

    /**
     * 时:分:秒，如 08:05:09
     */
    public static String getHMS(Date date) {
        return date2Str("HH:mm:ss", date);
    }

    public static String date2Str(String pattern, Date date) {
        if (date == null) {
            return "";
        }
        // A fresh formatter on each call means no instance is shared between threads;
        // SimpleDateFormat isn't thread-safe.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 按格式解析，失败返回null
     */
    public static Date str2Date(String pattern, String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            // parse reads only as much text as the pattern needs, which is why yyyy-MM-dd also
            // accepts a date followed by a time. Parsing is lenient, so February 30 rolls over
            // into March.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(str);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * yyyy-MM-dd（可带时间）转日期，失败返回null
     */
    public static Date stringToDate(String str) {
        return str2Date(YMD, str);
    }

    /**
     * yyyy-MM-dd HH:mm:ss（或只有日期）转毫秒数，失败返回0
     */
    public static long strToLong(String str) {
        // The full date-time pattern is tried first; a date-only text fails it and then parses
        // with the second pattern as midnight.
        Date d = str2Date(YMD_HMS, str);
        if (d == null) {
            d = str2Date(YMD, str);
        }
        return d == null ? 0 : d.getTime();
    }

    /**
     * 两个日期相差的天数（按日历日，不看时分秒）：end - start，end在前为负
     */
    public static Integer countTwoDate(Date start, Date end) {
        long s = startOfDay(start).getTimeInMillis();
        long e = startOfDay(end).getTimeInMillis();
        // Both ends are at local midnight, so the difference is whole days. Near a daylight-saving
        // change, rounding absorbs the missing or extra hour; the 1st to the 3rd of a month gives
        // 2.
        return (int) Math.round((e - s) / (24d * 60 * 60 * 1000));
    }

    /**
     * 按预产期算：末次月经（预产期前280天）起已满10个月
     */
    public static boolean checkHas10Month(Date childBirth) {
        if (childBirth == null) {
            return false;
        }
        // Starts from the due date, goes back 280 days, then forward ten calendar months. The
        // result is true from that day on, the day itself included.
        Calendar end = startOfDay(childBirth);
        end.add(Calendar.DAY_OF_YEAR, -280);
        end.add(Calendar.MONTH, 10);
        return !startOfDay(new Date()).before(end);
    }

    /**
     * 周岁，生日为 yyyy-MM-dd（可带时间）；无法解析返回""
     */
    public static String getAge(String birthday) {
        Date d = parse(birthday);
        return d == null ? "" : String.valueOf(fullYears(d));
    }

    /**
     * 核酸记录里的出生日期（yyyyMMdd，或带分隔符）算周岁；无法解析返回""
     */
    public static String getHcAge(String birthday) {
        if (TextUtils.isEmpty(birthday)) {
            return "";
        }
        Date d = parse(birthday);
        if (d == null) {
            String digits = birthday.replaceAll("[^0-9]", "");
            // The fallback strips separators and accepts exactly eight digits as yyyyMMdd, so a
            // birth date written with slashes still parses.
            d = digits.length() == 8 ? str2Date("yyyyMMdd", digits) : null;
        }
        return d == null ? "" : String.valueOf(fullYears(d));
    }

    /**
     * 宝宝月龄：满1岁为“x岁y个月”，满1个月为“x个月y天”，否则“x天”
     */
    public static String countAge(String birthday) {
        Date d = parse(birthday);
        if (d == null) {
            return "";
        }
        Calendar birth = startOfDay(d);
        Calendar now = startOfDay(new Date());
        if (now.before(birth)) {
            return "0天";
        }
        // The calendar month difference overshoots by one when this month's day hasn't come yet.
        // Born on the 20th, three months later on the 10th gives 3; adding 3 months lands after
        // today, so it drops to 2.
        int months = (now.get(Calendar.YEAR) - birth.get(Calendar.YEAR)) * 12
                + now.get(Calendar.MONTH) - birth.get(Calendar.MONTH);
        Calendar mark = (Calendar) birth.clone();
        mark.add(Calendar.MONTH, months);
        if (mark.after(now)) {
            months--;
            mark = (Calendar) birth.clone();
            mark.add(Calendar.MONTH, months);
        }
        int days = countTwoDate(mark.getTime(), now.getTime());
        if (months >= 12) {
            // Days are not shown once the child is a year old: 14 months gives 1岁2个月 and 12 months
            // gives 1岁.
            return months / 12 + "岁" + (months % 12 == 0 ? "" : months % 12 + "个月");
        } else if (months > 0) {
            return months + "个月" + (days == 0 ? "" : days + "天");
        }
        return days + "天";
    }

    /**
     * Full years: one less when this year's birthday hasn't arrived yet, and never below 0 for a
     * future birthday.
     */
    private static int fullYears(Date birthday) {
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthday);
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return Math.max(age, 0);
    }

    /**
     * 解析 yyyy-MM-dd（可带时间）或毫秒数
     */
    private static Date parse(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        str = str.trim();
        // Ten or more digits are read as epoch milliseconds; shorter runs of digits fall through
        // to the date pattern.
        if (str.matches("\\d{10,}")) {
            return new Date(Long.parseLong(str));
        }
        return str2Date(YMD, str);
    }

    private static Calendar startOfDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }
}
