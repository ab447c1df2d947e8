/*
 * Gives each record kind a primitive int code from 0 to 46, declared in ascending order, and no
 * two kinds share a value. Because these are compile-time constants, they can serve directly as
 * switch case labels and be compared with ==.
 */
package com.solteno.tool.key;

public class RelevanceKey {
    public static final int RELEVANCE_HELP = 0;
    public static final int RELEVANCE_TIME = 1;
    /**
     * Values 2 and 3 are skipped here. Later gaps include 12, 24, 25, 28, 30, 31, 33, 39, 41 and
     * 42, so not every number in the range has a name.
     */
    public static final int RELEVANCE_PREVENT = 4;
    public static final int RELEVANCE_SUGGEST = 5;
    public static final int RELEVANCE_UNQUALIFIED = 6;
    public static final int RELEVANCE_FOUR_M = 7;
    public static final int RELEVANCE_INSPECT = 8;
    public static final int RELEVANCE_PROCESS = 9;
    public static final int RELEVANCE_SUMMARY = 10;
    public static final int RELEVANCE_QUALITY_WALL = 11;
    public static final int RELEVANCE_FIVE_S = 13;
    public static final int RELEVANCE_TOOL_MOLD = 14;
    public static final int RELEVANCE_FAULT = 15;
    public static final int RELEVANCE_SAFETY = 16;
    public static final int RELEVANCE_WASTE = 17;
    public static final int RELEVANCE_CUSTOMER = 18;
    /**
     * DISEASE_DAILY and DISEASE_RISK are separate codes, 19 and 20, so a branch handling one does
     * not cover the other.
     */
    public static final int RELEVANCE_DISEASE_DAILY = 19;
    public static final int RELEVANCE_DISEASE_RISK = 20;
    public static final int RELEVANCE_ATTENTION = 21;
    public static final int RELEVANCE_GOODS_OUT = 22;
    public static final int RELEVANCE_REVIEW_TASK = 23;
    public static final int RELEVANCE_BALANCE = 26;
    public static final int RELEVANCE_EXCHANGE = 27;
    public static final int RELEVANCE_FILE_CONTROL = 29;
    public static final int RELEVANCE_TRAIN = 32;
    public static final int RELEVANCE_REVIEW_EXAMINE = 34;
    public static final int RELEVANCE_REVIEW_PLAN = 35;
    public static final int RELEVANCE_SPOT = 36;
    public static final int RELEVANCE_SPOT_TASK = 37;
    public static final int RELEVANCE_DELIVER = 38;
    public static final int RELEVANCE_TASK = 40;
    public static final int RELEVANCE_DEVIATION = 43;
    public static final int RELEVANCE_MAT_BALANCE = 44;
    public static final int RELEVANCE_QUALITY = 45;
    public static final int RELEVANCE_QUALITY_TASK = 46;
}
