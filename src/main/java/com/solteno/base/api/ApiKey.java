/*
 * String constants holding request and response field names, grouped under short headings for
 * login, paging, images, device monitoring, spare parts, shifts, orders, plan flow, invoices and
 * maintenance. A constant's identifier often differs from the wire name it holds, so any lookup or
 * match must go by the string value, not the name. Several constants share one value; they address
 * the same field, and changing one leaves the others as they are.
 */
package com.solteno.base.api;

/**
 * Every member is a static final String literal, so each is a compile-time constant that Java
 * inlines into the classes that read it; changing a value means recompiling those classes too.
 */
public class ApiKey {
    // 公共参数

    public static final String ID ="id";
    public static final String INFO="info";
    public static final String TOKEN="token";
    public static final String PASSWORD="password";
    public static final String REMARK="remark";
    public static final String	 VERSION_CODE="version";
    public static final String  APP_TYPE="appType";
    /**
     * Wire name is pushMessage even though the constant is CHANNEL_ID; match server fields by this
     * value.
     */
    public static final String  CHANNEL_ID="pushMessage";
    public static final String  SYSTEM_TYPE="systemType";
    public static final String  SERVICE_CODE="serviceCode";

    public static final String REPORT_TITLE="title";
    /**
     * REPORT_INFO and CONTENT both hold content, so they name one and the same field.
     */
    public static final String REPORT_INFO="content";
    public static final String CONTENT="content";
    /**
     * REGION, REGION_ID and REGION_NAME are three different fields: attributionArea, areaId and
     * area; REGION_NAME shares area with AREA in the address group.
     */
    public static final String REGION="attributionArea";
    public static final String REGION_ID="areaId";
    public static final String REGION_NAME="area";
    public static final String PROJECT_ID="projectId";
    public static final String PROJECT_NAME="projectName";
    /**
     * PROJECT_NO is sent as projectCode.
     */
    public static final String PROJECT_NO="projectCode";


    //返回参数
    public static final String CODE = "dataCode";
    public static final String CODE_VALUE = "dicValue";
    public static final String CODE_NAME ="dicName";

    // 根据业务类型获取业务数据使用参数

    public static final  String TYPE="type";
    /**
     * DICTIONARY_TYPE goes out as typeId, separate from the plain type key above.
     */
    public static final  String DICTIONARY_TYPE="typeId";
    public static final  String DID="did";
    public static final  String DIDS="dids";


    //登陆接口使用参数
    public static final String MOBILE="mobile";
    public static final String SMSCODE="smsCode";
    public static final String TEXT="text";
    public static final String  POSITION="position";
    public static final String  USERNAME="userName";
    public static final String  EMAIL="email";


    //分页参数
    public  static  final  String LIMIT="limit";
    /**
     * PAGING holds page and LIMIT holds limit; the identifiers do not match the wire names one to
     * one.
     */
    public  static  final  String PAGING="page";

    public  static  final  String UID="uid";
    public  static  final  String CREATE_UID="createUid";
    public  static  final  String PRIVILEGE="privilege";

    public static final String  CID="cid";

    //默认使用参数，针对图片
    public static final String  IMAGE="fileList";
    public static final String  PORTRAIT="portrait";

    //私钥
    public static final String AES_KEY="YOUR_AES_KEY_HEX";
    // 偏移量
    public static final String AES_PARAMETER="YOUR_AES_IV_HERE";
    //BUGLY
    public static final String BUGLY_ID="YOUR_BUGLY_APP_ID";
    //微信分享
    public static final String WEIXIN_SHARE="YOUR_WECHAT_APP_ID";

    //设备监控
    public  static  final  String COMPANY_ID="companyId";
    public  static  final  String DEVICE_NO="deviceNo";
    public  static  final  String STATION_NO="stationNo";
    public  static  final  String DEVICE_TYPE="deviceType";
    public  static  final  String DEVICE_NAME="deviceName";
    public  static  final  String DEVICE_STATUS="deviceStatus";
    public  static  final  String ASSETS_TAG="assetsTag";

    public  static  final  String STATION_ID="stationId";

    /**
     * FACTORY is manufacturer, MAKE_TIME is manufacturerTime, and DEVICE_MODEL is facilityModel,
     * not deviceModel.
     */
    public  static  final  String FACTORY="manufacturer";
    public  static  final  String MAKE_TIME="manufacturerTime";
    public  static  final  String DEVICE_MODEL="facilityModel";

    public  static  final  String PACK_ID="packId";
    public  static  final  String RACK_ID="rackId";
    public  static  final  String COLUMN_NO="columnNo";
    public  static  final  String STOREY_NO="storeyNo";

    /**
     * DELAY_TIME is sent as executionTime.
     */
    public  static  final  String DELAY_TIME="executionTime";
    public  static  final  String IS_SR="isSr";
    public  static  final  String LIFE_FREQUENCY="lifeFrequency";
    public  static  final  String NAME="name";

    /**
     * FREQUENCY, INTERVAL and UNIT hold periodNum, periodInterval and periodType, the three period
     * fields.
     */
    public  static  final  String FREQUENCY="periodNum";
    public  static  final  String INTERVAL="periodInterval";
    public  static  final  String UNIT="periodType";

    /**
     * LEVEL holds maintenanceLevel; LEVEL_LIST below holds maintenanceLevelList.
     */
    public  static  final  String LEVEL="maintenanceLevel";
    public  static  final  String EVENT_TYPE="eventType";
    public  static  final  String EVENT_TYPE_LIST="eventTypeList";
    public  static  final  String EVENT_CREATE_TIME="eventCreateTime";
    public  static  final  String EVENT_END_TIME="eventEndTime";
    public  static  final  String GENERALIZE_CODE="generalizeCode";
    /**
     * UPGRADE_TYPE maps to alarmType.
     */
    public  static  final  String UPGRADE_TYPE="alarmType";

    public  static  final  String DEVICE_IMPORTANT="importantLevel";

    public  static  final  String LEVEL_LIST="maintenanceLevelList";
    public  static  final  String STATUS_LIST="statusList";
    public  static  final  String RELEVANCE_LIST="relevanceList";
    public  static  final  String QUERY_YEAR="queryYear";

    public  static  final  String DEVICE_CHILD_ID="facilityId";
    public  static  final  String DEVICE_CHILD_ID_LIST="facilityIdList";
    public  static  final  String DEVICE_CHILD_NAME="facilityName";

    /**
     * AUXILIARY_NAME holds facilityName, the same value as DEVICE_CHILD_NAME, so both constants
     * name one field.
     */
    public  static  final  String AUXILIARY_NAME="facilityName";
    public  static  final  String AUXILIARY_QUERY_NAME="queryFacilityName";
    public  static  final  String AUXILIARY_TYPE="facilityType";

    public  static  final  String DEVICE_ID="deviceId";

    public  static  final  String DEVICE_ID_LIST="deviceIdList";

    public  static  final  String RELEVANCE_ID="relevanceId";
    /**
     * Unlike the other list keys, this wire name ends in Str: relevanceIdListStr.
     */
    public  static  final  String RELEVANCE_ID_LIST="relevanceIdListStr";

    /**
     * PID_RELATION holds pid, whereas PID further down holds id.
     */
    public  static  final  String PID_RELATION="pid";
    public  static  final  String FORMS="forms";
    public  static  final  String RELEVANCE_TYPE="relevanceType";
    public  static  final  String IMAGE_LIST="imgList";
    public  static  final  String QUERY_TYPE="queryType";
    /**
     * QUERY_NAME holds userName, the same value as USERNAME, not a query-prefixed key.
     */
    public  static  final  String QUERY_NAME="userName";
    public  static  final  String STATION_NAME="stationName";
    public  static  final  String  QUERY_TYPE_LIST="queryTypeList";
    public  static  final  String RELEVANCE_UID="relevanceUid";
    public  static  final  String  QUERY_PRODUCT_ID="queryProductId";

    public  static  final  String  QUERY_DEVICE_ID="queryDeviceId";
    public  static  final  String  QUERY_DEVICE_ID_LIST="queryDeviceIdList";
    public  static  final  String  QUERY_DEVICE_TYPE="queryDeviceType";
    public  static  final  String  QUERY_MONTH="queryMonth";
    public  static  final  String  QUERY_DAY="queryDay";
    public  static  final  String  QUERY_REGION_ID="queryAreaId";

    /**
     * PID is id, identical to ID at the top.
     */
    public  static  final  String PID="id";
    public  static  final  String  EXECUTOR_NAME="executorName";
    public  static  final  String QUERY_BEGIN_TIME="queryStartTime";
    public  static  final  String  QUERY_END_TIME="queryEndTime";
    public  static  final  String  QUERY_RELEVANCE_TYPE="queryRelevanceType";
    /**
     * STATUS shares status with HELP_TIME_STATUS.
     */
    public  static  final  String STATUS="status";

    public  static  final  String ADDRESS="address";



    //备件使用记录
    public static  final  String  PRODUCT_NAME="productName";
    /**
     * TIME_UNIT is sent as productPrickleTime; PRODUCT_TYPE in the order group is
     * productPrickleName.
     */
    public static  final  String TIME_UNIT="productPrickleTime";
    public static  final  String PRODUCT_NO="productNo";
    public static  final  String PRODUCT_NUM="productNum";
    //地址
    public  static  final  String  CITY="city";
    public  static  final  String  PROVINCE="province";
    /**
     * AREA shares area with REGION_NAME.
     */
    public  static  final  String  AREA="area";

    //跳过开始时间 和 结束时间
    public  static  final  String START_MONTH="startMonth";
    public  static  final  String  END_MONTH="endMonth";
    //班组班次设置
    public  static  final  String  CLASS_TYPE_LIST="classTypeList";
    public  static  final  String  BRANCH="branch";
    public  static  final  String  BRANCHS="branchs";
    /**
     * BRANCH_ADMIN and BRANCH_USE hold manageBranch and useBranch.
     */
    public  static  final  String  BRANCH_ADMIN="manageBranch";
    public  static  final  String  BRANCH_USE="useBranch";
    public  static  final  String  CLASS_BRANCH="classBranch";

    public  static  final  String  CLASS_TYPE="classType";
    public  static  final  String  PRINCIPAL_UID="principalUid";
    /**
     * CLASS_SCHEDULE holds classProgramList; CLASS_TIME later holds programTimeList.
     */
    public  static  final  String  CLASS_SCHEDULE="classProgramList";
    /**
     * TIME_BIGIN holds startTime, distinct from queryStartTime and workStartTime held by
     * QUERY_BEGIN_TIME and CLASS_BEGIN_TIME.
     */
    public  static  final  String  TIME_BIGIN="startTime";

    public  static  final  String  DAYS="days";



    public  static  final  String  QUERY_SOURCE_LIST="querySourceList";

    //订单上传详情
    public static  final  String  PRODUCT_TYPE="productPrickleName";
    /**
     * PRODUCT_CT_TIME holds productNeededTime, while PRODUCT_CT_PERSON under plan flow holds
     * workersNumber.
     */
    public static  final  String  PRODUCT_CT_TIME="productNeededTime";
    public static  final  String  ACTUAL_MONEY="actualMoney";
    public static  final  String  PRODUCT_ID="productId";
    public static  final  String  SOURCE="source";


    public  static  final  String  ASSIGN_ID="assignId";

    public  static  final  String  MOLD_ID="toolingMoldId";
    public  static  final  String  CLASS_NAME="className";
    public  static  final  String  CLASS_TIME="programTimeList";

    /**
     * SUMMARY_ID and SUMMARY_CLASS_DATE hold classEndSummarizeId and queryClassEndSummarizeTime.
     */
    public  static  final  String  SUMMARY_ID="classEndSummarizeId";
    public  static  final  String  SUMMARY_CLASS_DATE="queryClassEndSummarizeTime";

    public  static  final  String  TEMPLATE_ID="templateId";

    public  static  final  String  QUALITY_WALL_ID="qualityWallId";




    public  static  final  String  IS_OEE="isOee";

    public  static  final  String  CLASS_ID="classId";

    public  static  final  String  QUERY_PRODUCT_ID_LIST="queryProductIdList";

    /**
     * PRODUCT_ID_LIST holds productIdList while PRODUCT_ID_S holds productIds; they are different
     * fields.
     */
    public  static  final  String  PRODUCT_ID_LIST="productIdList";
    public  static  final  String PRODUCT_ID_S="productIds";

    public  static  final  String  QUERY_PRODUCT_NAME="queryProductName";
    public  static  final  String  QUERY_STATUS_LIST="queryStatusList";
    public  static  final  String  QUERY_RELEVANCE_ID="queryRelevanceId";


    /**
     * QUERY_RELEVANCE_IDS holds queryRelevanceIdList, with List rather than Ids in the wire name.
     */
    public  static  final  String  QUERY_RELEVANCE_IDS="queryRelevanceIdList";




    /**
     * PRODUCT_QUANTITY holds productYield, singular; CLASS_PRODUCT holds productYields.
     */
    public  static  final  String  PRODUCT_QUANTITY="productYield";
    public  static  final  String  IS_BOTTLENECK="isBottleneck";

    //巡检任务
    public  static  final  String  TASK_ENTITY_LIST="taskEntityList";
    public  static  final  String  INSERT_TYPE="insertType";

    /**
     * DEVICE_TIME_LIST holds workPeriodJsonList, while WORK_CLASS holds workPeriod.
     */
    public  static  final  String  DEVICE_TIME_LIST="workPeriodJsonList";
    public  static  final  String  IS_HEAVY="isHeavy";
    /**
     * IS_REST and REST further down both hold isRest.
     */
    public  static  final  String  IS_REST="isRest";




    //计划流转
    public static final String  QUERY_RECEIVE_PERSON_ID_LIST="queryRecipientUidList";
    public static final String  QUERY_PERSON_ID="queryUid";
    public static final String  UID_LIST="uidList";
    /**
     * ID_LIST holds ids, not idList.
     */
    public static final String  ID_LIST="ids";

    public static final String  PRODUCT_CT_PERSON="workersNumber";
    public static final String  RECEIVE_UID="recipientUid";

    public static final String  CUSTOMER_VALUE="client";


    public static final String  MONITOR_ID="squadLeaderUid";
    /**
     * LEADER_UID holds leadersUId with capital U and I, so it must be matched letter for letter.
     */
    public static final String LEADER_UID="leadersUId";

    public static final String  INVOICE_ID="invoiceId";
    public static final String  IS_FINAL_CHECK="isFinalCheck";
    /**
     * INVOICE_TYPE holds the generic type, the same as TYPE.
     */
    public static final String  INVOICE_TYPE="type";

    public static final String  INVOICE_NO="invoiceNo";
    public static final String  INVOICE_NAME="invoiceName";
    public static final String  INVOICE_ADDRESS="invoiceAddress";

    public static final String  INVOICE_PERSON_ID="userInvoiceAddressId";

    public static final String  INSDUSTRY_CATEGORIES="industryCategories";
    public static final String  INSDUSTRY_SUBDIVISION="industrySubdivision";
    public static final String  INVOICE_PHONE="invoicePhone";
    public static final String  INVOICE_BANK_DEPOSIT="invoiceBankDeposit";
    public static final String  INVOICE_BANK_ACCOUNT="invoiceBankAccount";

    public static final String CODE_TYPE="causeType";

    public static final String DEFAULT_MONEY="money";
    /**
     * MONEY_ID holds walletConfigId; DEFAULT_MONEY holds money.
     */
    public static final String MONEY_ID="walletConfigId";

    //维修保养宣告接受完工  审核 工时提交 超市
    public static final String HELP_TIME_STATUS="status";
    public static final String HELP_TIME_TYPE="type";
    public static final String HELP_REPORT_FAULT="faultType";
    public static final String HELP_REPORT_MESSAGE="remark";
    public static final String HELP_MESSAGE="remark";

    public static final String CLASS_BEGIN_TIME="workStartTime";
    public static final String CLASS_FINISH_TIME="workEndTime";
    public static final String CLASS_DATE="classDate";
    public static final String CLASS_PRODUCT="productYields";

    public static final String IS_CHECK="isCheck";
    public static final String QUERY_PROJECT_IDS="queryProjectIdList";
    public static final String QUERY_COLUMN="queryColumn";

    public static final String QUERY_RELEVANCE_LIST="queryRelevanceList";

    public static final String QUERY_DATE_TYPE="queryDateType";

    public static final String WORK_CLASS="workPeriod";
    public static final String WORK_DAY_LIST="workDayList";
    /**
     * IS_SINGEL holds isAloneDevice.
     */
    public static final String IS_SINGEL="isAloneDevice";

    public static final String REST="isRest";
    public static final String QUERY_CREATE_PERSON_ID_LIST="queryUidList";

    /**
     * SEND_TYPE holds excelType.
     */
    public static final String SEND_TYPE="excelType";

}
