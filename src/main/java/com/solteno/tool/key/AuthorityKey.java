/*
 * Collects the permission ids as public static Integer constants named AUTHORITY_*, plus one
 * writable ADMIN field. The constants rise from 2 to 123 with a few gaps, then jump to 187. No two
 * constants share a value, so each id maps back to exactly one name. Because they are boxed
 * Integer objects, compare them by value with equals or after unboxing, since == on two Integer
 * references compares identity.
 */
package com.solteno.tool.key;

public class AuthorityKey {
    /**
     * ADMIN is the only field here that is neither final nor initialized. It holds null until some
     * code assigns it, and every reader of the class sees the same shared value. Unboxing it
     * before assignment, for example by comparing it with an int, throws NullPointerException.
     */
    public static Integer ADMIN;
    /**
     * Ids start at 2, and neither 0 nor 1 is declared, so a stored 0 or 1 matches no constant
     * here. Values 2 through 123 fall inside the default Integer cache of -128 to 127, so == may
     * happen to work on autoboxed copies of them. Equals is still the reliable comparison.
     */
    public static final Integer AUTHORITY_TV=2;//电视权限
    public static final Integer AUTHORITY_PERSON_APPROVE=3;//审核账号
    public static final Integer AUTHORITY_PERSON_DELETE=4;//删除账号
    public static final Integer AUTHORITY_DEVICE=5;//新增删除修改设备
    public static final Integer AUTHORITY_PRODUCT=6;//新增删除修改产品
    public static final Integer AUTHORITY_AUXILIARY=7;//新增删除修改物料
    public static final Integer AUTHORITY_MOULD=8;//新增删除修改模具
    public static final Integer AUTHORITY_CONTACTS=9;//查看联系人
    public static final Integer AUTHORITY_CUSTOMER=10;//开启关闭客户
    public static final Integer AUTHORITY_REGION=11;
    /**
     * The ids jump from 11 to 13, so no constant carries 12.
     */
    public static final Integer AUTHORITY_CLASS=13;
    public static final Integer AUTHORITY_PROJECT=14;//新增删除修改项目
    public static final Integer AUTHORITY_UPGRADE_HELP=15;//新增删除升级求助
    public static final Integer AUTHORITY_UPGRADE_UNQUALIFIED=16;//新增删除升级不合格
    public static final Integer AUTHORITY_UPGRADE_QUALITY_WALL=17;//新增删除升级品质墙
    public static final Integer AUTHORITY_FOUR_M_CODE=18;//新增删除修改四M代码
    public static final Integer AUTHORITY_FOUR_M_RECORD=19;//添加遗漏修改四M记录
    public static final Integer AUTHORITY_GOODS=20;//新增删除修改货物
    public static final Integer AUTHORITY_GOODS_RECORD=21;//添加遗漏修改收发货记录
    public static final Integer AUTHORITY_PREVENT=22;
    public static final Integer AUTHORITY_TASK_RECORD=23;//任务记录权限
    public static final Integer AUTHORITY_ATTENTION=24;
    public static final Integer AUTHORITY_DISEASE=25;//添加遗漏修改日常记录
    public static final Integer AUTHORITY_FAULT_CODE=26;
    public static final Integer AUTHORITY_FAULT_RECORD=27;
    public static final Integer AUTHORITY_HELP_TIME_RECORD=28;//求助时长
    public static final Integer AUTHORITY_QUALITY_CODE=29;//新增删除质量墙代码
    public static final Integer AUTHORITY_UNQUALIFIED_WALL_RECORD=30;//新增删除质量墙
    public static final Integer AUTHORITY_UNQUALIFIED_RECORD=31;
    public static final Integer AUTHORITY_INSPECT_RECORD=32;
    public static final Integer AUTHORITY_TECHNOLOGY_CODE=33;
    public static final Integer AUTHORITY_MATERIEL_CODE=34;
    public static final Integer AUTHORITY_SAFETY_CODE=35;
    public static final Integer AUTHORITY_SAFETY_RECORD=36;
    public static final Integer AUTHORITY_TOOL_MOLD_CODE=37;
    public static final Integer AUTHORITY_TOOL_MOLD_RECORD=38;
    public static final Integer AUTHORITY_FIVE_S_CODE=39;
    public static final Integer AUTHORITY_FIVE_S_RECORD=40;
    public static final Integer AUTHORITY_WASTE_CODE=41;
    public static final Integer AUTHORITY_WASTE_RECORD=42;
    public static final Integer AUTHORITY_SUGGEST_CODE=43;
    public static final Integer AUTHORITY_SUGGEST_RECORD=44;
    /**
     * No constant carries 45; the sequence goes from 44 straight to 46.
     */
    public static final Integer AUTHORITY_SUMMARY=46;
    public static final Integer AUTHORITY_SUMMARY_RECORD=47;
    public static final Integer AUTHORITY_CUSTOMER_RECORD=48;
    public static final Integer AUTHORITY_PLAN_TIME=49;
    public static final Integer AUTHORITY_EXPERIENCE=50;
    public static final Integer AUTHORITY_KPI=51;
    public static final Integer AUTHORITY_CT=52;
    public static final Integer AUTHORITY_BALANCE_RECORD=53;
    public static final Integer AUTHORITY_EXCHANGE=54;
    public static final Integer AUTHORITY_EXCHANGE_RECORD=55;
    public static final Integer AUTHORITY_EXCHANGE_CODE=56;
    /**
     * Each constant named AUTHORITY_MODULE_n holds n itself, so the suffix and the id always
     * agree; for example, AUTHORITY_MODULE_57 is 57 and AUTHORITY_MODULE_121 is 121.
     */
    public static final Integer AUTHORITY_MODULE_57=57;
    public static final Integer AUTHORITY_MODULE_58=58;
    public static final Integer AUTHORITY_MODULE_59=59;
    public static final Integer AUTHORITY_MODULE_60=60;
    public static final Integer AUTHORITY_MODULE_61=61;
    public static final Integer AUTHORITY_MODULE_62=62;
    public static final Integer AUTHORITY_MODULE_63=63;
    public static final Integer AUTHORITY_MODULE_64=64;
    public static final Integer AUTHORITY_MODULE_65=65;
    public static final Integer AUTHORITY_TRAIN_RECORD=66;
    public static final Integer AUTHORITY_TRAIN_CODE=67;
    public static final Integer AUTHORITY_MODULE_68=68;
    public static final Integer AUTHORITY_MODULE_69=69;
    public static final Integer AUTHORITY_MODULE_70=70;
    public static final Integer AUTHORITY_MODULE_71=71;
    public static final Integer AUTHORITY_MODULE_72=72;
    public static final Integer AUTHORITY_MODULE_73=73;
    public static final Integer AUTHORITY_REVIEW_RECORD=74;
    public static final Integer AUTHORITY_SPOT=75;
    public static final Integer AUTHORITY_SPOT_RECORD=76;
    public static final Integer AUTHORITY_REPORT=77;
    public static final Integer AUTHORITY_SPOT_SUB=78;
    public static final Integer AUTHORITY_REVIEW_CODE=79;
    public static final Integer AUTHORITY_SPOT_CODE=80;
    public static final Integer AUTHORITY_SPOT_REASON=81;
    public static final Integer AUTHORITY_MODULE_82=82;
    public static final Integer AUTHORITY_MODULE_83=83;
    public static final Integer AUTHORITY_PRODUCE_PROGRESS_RECORD=84;
    public static final Integer AUTHORITY_MODULE_85=85;
    public static final Integer AUTHORITY_MODULE_86=86;
    public static final Integer AUTHORITY_MODULE_87=87;
    public static final Integer AUTHORITY_MODULE_88=88;
    public static final Integer AUTHORITY_MODULE_89=89;
    public static final Integer AUTHORITY_MODULE_90=90;
    public static final Integer AUTHORITY_MODULE_91=91;
    public static final Integer AUTHORITY_MOULD_HISTORY_RECORD=92;
    public static final Integer AUTHORITY_MODULE_93=93;
    public static final Integer AUTHORITY_SPOT_TYPE=94;
    public static final Integer AUTHORITY_MODULE_95=95;
    public static final Integer AUTHORITY_DEVIATION_RECORD=96;
    public static final Integer AUTHORITY_MODULE_97=97;
    public static final Integer AUTHORITY_MODULE_98=98;
    public static final Integer AUTHORITY_MAT_BALANCE_RECORD=99;
    public static final Integer AUTHORITY_MODULE_100=100;
    public static final Integer AUTHORITY_MODULE_101=101;
    public static final Integer AUTHORITY_MODULE_102=102;

    /**
     * After 102 the ids resume at 113, so 103 to 112 have no constant. The ids then run without a
     * break up to 123, and the last constant in the class is 187.
     */
    public static final Integer AUTHORITY_MODULE_113=113;
    public static final Integer AUTHORITY_MODULE_114=114;
    public static final Integer AUTHORITY_QUALITY_RECORD=115;
    public static final Integer AUTHORITY_QUALITY_SUB=116;

    public static final Integer AUTHORITY_MOULD_OPERATE=117;
    public static final Integer AUTHORITY_MOULD_OPERATE_RECORD=118;
    public static final Integer AUTHORITY_MODULE_119=119;
    public static final Integer AUTHORITY_MOULD_STORAGE_RECORD=120;
    public static final Integer AUTHORITY_MODULE_121=121;
    public static final Integer AUTHORITY_MOULD_STORAGE_COUNT=122;
    public static final Integer AUTHORITY_MOULD_STORAGE=123;
    /**
     * 187 is past the Integer cache range noted above, so compare it with equals (as contains does),
     * not ==.
     */
    public static final Integer AUTHORITY_LOCK_PRIOR_WITHDRAW=187;//撤回、提前结束
}
