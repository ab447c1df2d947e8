/*
 * Converts between Date and the server's "yyyy-MM-dd HH:mm:ss" text, and offers day-boundary
 * strings and one-day shifts. Each call builds a new SimpleDateFormat with the China locale, so no
 * formatter instance is shared between threads. Parsing goes through a ParsePosition, which makes
 * a failure return null instead of throwing. dateChange and isLaterNow depend on that null.
 */
package com.solteno.tool.util.timeUtil;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式转换，服务器时间格式为yyyy-MM-dd HH:mm:ss
 */
public class TimeFormatUtil {
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * 分钟转文字：135为"2h15min"，45为"45min"
     */
    public String getTime(int useTime) {
        // Unlike the other methods, this is an instance method; it only forwards to TimeUnitUtil.
        return new TimeUnitUtil().getTime(useTime);
    }

    /**
     * Date转服务器时间字符串
     */
    public static String change(Date date) {
        return dateToStr(date, PATTERN);
    }

    /**
     * 服务器时间字符串转为pattern格式；空值返回""，无法解析时原样返回
     */
    public static String dateChange(String time, String pattern) {
        if (time == null || time.isEmpty()) {
            return "";
        }
        // Patterns are tried from longest to shortest. Text with minutes but no seconds fails the
        // first pattern and matches the second. Parsing with a ParsePosition ignores trailing
        // text, so trying "yyyy-MM-dd" first would match full timestamps too and drop their time.
        for (String p : new String[]{PATTERN, "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            Date date = strToDate(time, p);
            if (date != null) {
                return dateToStr(date, pattern);
            }
        }
        return time;
    }

    public static String dateToStr(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 无法解析时返回null
     */
    public static Date strToDate(String time, String pattern) {
        // SimpleDateFormat is lenient by default, so out-of-range fields roll over instead of
        // failing; for example, month 13 becomes January of the following year.
        return new SimpleDateFormat(pattern, Locale.CHINA).parse(time, new ParsePosition(0));
    }

    public static String getCurrentTime() {
        return getCurrentTime(PATTERN);
    }

    public static String getCurrentTime(String pattern) {
        return dateToStr(new Date(), pattern);
    }

    /**
     * 当前时间是否已晚于time（超时），time为空返回false
     */
    public static boolean isLaterNow(String time) {
        if (time == null || time.isEmpty()) {
            return false;
        }
        Date date = strToDate(time, PATTERN);
        // Text that does not parse counts as not late.
        return date != null && new Date().after(date);
    }

    //当天开始时间
    public static String getFirstTimeOfDay(Date date) {
        return dateToStr(date, "yyyy-MM-dd") + " 00:00:00";
    }

    //当天结束时间
    public static String getEndTimeOfDay(Date date) {
        return dateToStr(date, "yyyy-MM-dd") + " 23:59:59";
    }

    //前一天
    public static Date getDayBefore(Date date) {
        return addDay(date, -1);
    }

    //后一天
    public static Date getDayAfter(Date date) {
        return addDay(date, 1);
    }

    private static Date addDay(Date date, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.add on DAY_OF_MONTH carries into the next or previous month and year, so the
        // day after the 31st is the 1st of the next month. The time of day is kept, in the
        // device's default time zone.
        calendar.add(Calendar.DAY_OF_MONTH, day);
        return calendar.getTime();
    }
}
