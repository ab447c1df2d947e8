/*
 * Maps a server error code to a fixed Chinese message; unknown codes give an empty string, and
 * null throws NullPointerException.
 */
package com.solteno.base;

public class ServiceCode {


    public static String getErrorMsg(String errorCode){
        switch (errorCode){
            case "404":
                return "短信验证码已期";
            case "413":
                return "短信验证码错误";
            case "401":
                return "Token已过期";
            case "500":
                return "未知错误";
        }

        return  "";
    }
}
