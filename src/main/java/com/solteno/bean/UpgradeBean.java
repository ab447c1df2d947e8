/*
 * Holds a rule with three stages, first, second and final, each with a float alarm time, a count
 * stored as a String and a list of users, along with id, alarm type, remark and creator. The class
 * only exposes getters and assigns nothing, so the lists may be null and the floats read 0 when
 * unset.
 */
package com.solteno.bean;

import java.util.List;

/**
 * 升级规则
 */
public class UpgradeBean {
    private Integer id;
    private Integer alarmType;
    private String remark;
    private String createUserName;
    private String createTime;
    /**
     * The three stage times are primitive floats, so an absent time reads 0 and cannot be told
     * apart from a real zero.
     */
    private float firstAlarmTime;
    private float secondAlarmTime;
    private float finalAlarmTime;
    /**
     * The stage counts are Strings, not numbers, and must be parsed before any arithmetic. Parsing
     * a null or non-numeric value fails.
     */
    private String firstNum;
    private String secondNum;
    private String finalNum;
    private List<userList> firstUserList;
    private List<userList> secondUserList;
    private List<userList> finalUserList;

    public Integer getId() {
        return id;
    }

    public Integer getAlarmType() {
        return alarmType;
    }

    public String getRemark() {
        return remark;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public float getFirstAlarmTime() {
        return firstAlarmTime;
    }

    public float getSecondAlarmTime() {
        return secondAlarmTime;
    }

    public float getFinalAlarmTime() {
        return finalAlarmTime;
    }

    public String getFirstNum() {
        return firstNum;
    }

    public String getSecondNum() {
        return secondNum;
    }

    public String getFinalNum() {
        return finalNum;
    }

    public List<userList> getFirstUserList() {
        return firstUserList;
    }

    public List<userList> getSecondUserList() {
        return secondUserList;
    }

    public List<userList> getFinalUserList() {
        return finalUserList;
    }

    /**
     * One user entry in a stage list: a numeric uid, which may be null, and a name.
     */
    public static class userList {
        private Integer uid;
        private String userName;

        public Integer getUid() {
            return uid;
        }

        public String getUserName() {
            return userName;
        }
    }
}
