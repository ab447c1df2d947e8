/*
 * Formats a minute count as hours and minutes, and cuts fixed character ranges out of date-time
 * strings. Each substring helper returns "无" for null or empty input, and it throws
 * StringIndexOutOfBoundsException if the string is shorter than its end index.
 */
package com.solteno.tool.util.timeUtil;

public class TimeUnitUtil {

    /**
     * Splits by 60 without rounding: 45 gives "45min", 125 gives "2h5min", and 120 gives "2h0min".
     */
    public String getTime(int useTime){
        int hour = useTime/60;
        int minute = useTime%60;

        if(hour==0){
            return minute+"min";
        }else {
            return hour+"h"+minute+"min";
        }
    }

    public static String subTimeSixteen(String date) {
        if (date == null || date.isEmpty())
            return "无";
        else
            return date.substring(0, 16);
    }

    public static String subTimeTen(String date) {
        if (date == null || date.isEmpty())
            return "无";
        else
            return date.substring(0, 10);
    }

    public static String subTimeEleven(String date){
        if (date == null || date.isEmpty())
            return "无";
        else
            return date.substring(5,16);
    }
    public static String subTimeFiveD(String date) {
        if (date == null || date.isEmpty())
            return "无";
        else
            return date.substring(5, 10);
    }

    public static String subTimeFive(String date) {
        if (date == null || date.isEmpty())
            return "无";
        else
            return date.substring(11, 16);
    }
}
