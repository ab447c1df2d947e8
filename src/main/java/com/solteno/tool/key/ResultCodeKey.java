/*
 * Lists primitive int codes, one per named kind of result; all but one are multiples of 100
 * between 100 and 4700. They are compile-time constants, so they can be used as switch labels.
 * Declaration order does not follow value order, so check every entry before choosing a value for
 * a new code.
 */
package com.solteno.tool.key;

public class ResultCodeKey {
    public final static int PERSON_RESULT=100;
    public final static int AUXILIARY_RESULT=400;
    public final static int DEVICE_RESULT=200;
    public final static int PRODUCT_RESULT=600;
    public final static int REASON_CODE_RESULT=500;
    public final static int DEVICE_CHILD_RESULT=300;
    public final static int EVENT_TYPE_RESULT=800;
    public final static int PRODUCT_CT=1000;
    public final static int PRODUCT_YIELD=900;
    public final static int CLASS_RESULT=1600;
    public final static int REGION_RESULT=1500;
    public final static int STATE_RESULT=1400;
    public final static int LIABILITY_PERSON=1100;
    public final static int POSITION=1300;
    public final static int DEPARTMENT=1200;
    public final static int CLASS_TIME=1900;
    public final static int SCAN_RESULT=2000;
    /**
     * 910 is the only value off the hundreds grid. It sits between PRODUCT_YIELD at 900 and
     * PRODUCT_CT at 1000, so it does not collide with either.
     */
    public final static int SUMMARY_TIME=910;
    public final static int PROJECT_RESULT=1800;
    public final static int UPGRADE_HELP=2100;
    public final static int UPGRADE_UNQUALIFIED=2200;
    public final static int UPGRADE_QUALITY_WALL=2300;
    public final static int FOUR_M_CODE=2500;
    public final static int FOUR_M_POINT=2600;
    public final static int FOUR_M_PLAN=2700;
    public final static int QUALITY_WALL=2400;
    public final static int INSPECT_TYPE=2800;
    public final static int MOULD=3000;
    public final static int MODULE=3100;
    public final static int GOODS=3200;
    public final static int GOODS_DETAIL=3300;
    public final static int SUPPLIER=3400;
    public final static int EXCHANGE_CODE=3500;
    public final static int GOODS_RELEVANCE=3600;
    public final static int GOODS_RELEVANCE_CHOICE=3700;
    public final static int SKILL=3800;
    public final static int REVIEW_CHECK=3900;
    public final static int SPOT_RELEVANCE_RESULT=4000;
    public final static int CLIENT_RESULT=4100;
    public final static int   TRACE_DEVICE_RESULT=4200;
    public final static int   COMPANY_RESULT=4300;
    public final static int   CONTAINER_RESULT=4400;
    public final static int   MATERIAL_RESULT=4500;
    public final static int   BOX_RESULT=4600;
    public final static int   QUALITY_RELEVANCE_RESULT=4700;
    /**
     * 700 and the next value, 2900, fill gaps left open earlier in the list, between 600 and 800
     * and between 2800 and 3000.
     */
    public final static int DEVICE_REFERENCE=700;
    public final static int TASK_LEVEL=2900;

    /**
     * 1700 fills the slot between DEPARTMENT-range values and PROJECT_RESULT at 1800.
     */
    public final static int DEVICE_STATION=1700;//设备站位
    /**
     * Holds 2800, the same value as INSPECT_TYPE, so the two codes cannot be told apart by value
     * and cannot both be case labels in one switch.
     */
    public final static int SPOT_TYPE=2800;//核查类型
}
