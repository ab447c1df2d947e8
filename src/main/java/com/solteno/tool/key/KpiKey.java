package com.solteno.tool.key;

/**
 * Every field is a non-final static Float that stays null until assigned elsewhere. Unboxing one
 * before that, as in arithmetic or a float comparison, throws NullPointerException.
 */
public class KpiKey {
    public static Float OEE;//OEE
    public static Float TASK;//点检
    public static Float SMED;//换线时间
    public static Float INSPECT;//巡检
    public static Float MTTR;//平均维修时间
    public static Float FINISH_RATE;//任务完成率
    public static Float SUGGEST;//建议数量
    public static Float SUGGEST_ADOPTION;//建议采纳率
    public static Float PASS_RATE;//当班首件合格率
    public static Float FIRST_PASS_RATE;//首件合格率
    public static Float DLE;//DLE
    public static Float PPM;//PPM
    public static Float SAFETY;//安全
    public static Float CUSTOMER;//客户
    public static Float WASTE;//浪费
    public static Float TRS;//TRS
    public static Float TOOL_MOLD;//工装模具
    public static Float FIVE_S;//5S
    public static Float UNQUALIFIED_RATE;//不合格处理
    public static Float FAULT;//故障
    public static Float MTBF;//平均故障间隔时间
}
