package com.solteno.model;

import android.util.ArrayMap;
import com.solteno.tool.util.SpUtil;
import com.solteno.tool.util.timeUtil.TimeFormatUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Builds request bodies for each module's record, list, pending and detail queries and hands them
 * to httpTokenPost with a tag string. Each method only fills an ArrayMap; the request itself is
 * made by the inherited method.
 */
public class GetDataModel extends HttpModel {
    //获取质量巡检数据
    //质量巡检记录
    public void mInspectRecordForList(int page,
                                      int limit,
                                      List<Integer> mStateList,
                                      Integer isOverTimeId,
                                      Integer isExpectTimeId,
                                      Integer deviceTypeId,
                                      String productName,
                                      List mDeviceIdList,
                                      Integer typeId,
                                      List mCreatePersonIdList,
                                      List mReceivePersonIdList,
                                      Date mDateBegin,
                                      Date mDateFinish) {
        // Record query with paging. Only page, limit and queryStatusList are always sent; every
        // other filter is added only when given, so an absent key means "no filter on this field".
        String httpUrl = "https://www.api-host.example/renren-fast/app/sfqualityinspection/queryList";
        // Keys are added only when a filter applies, so the body's key set changes from call to
        // call.
        ArrayMap bodyData = new ArrayMap();
        //填入数据
        bodyData.put("page", page);
        bodyData.put("limit", limit);
        //所有都需要
        bodyData.put("queryStatusList", mStateList);
        //可空
        if (isOverTimeId != null) {
            bodyData.put("isTimeout", isOverTimeId);
        }
        if (isExpectTimeId != null) {
            bodyData.put("isExistDeadline", isExpectTimeId);
        }
        if (deviceTypeId != null) {
            bodyData.put("queryDeviceType", deviceTypeId);
        }
        if (productName != null) {//产品名称
            bodyData.put("queryProductName", productName);
        }
        // The list filters are read with isEmpty() and no null check, so callers must pass an
        // empty list, never null, for "no filter". An empty list leaves the key out rather than
        // sending [].
        if (!mDeviceIdList.isEmpty()) {
            bodyData.put("queryDeviceIdList", mDeviceIdList);
        }
        if (typeId != null) {
            bodyData.put("faultType", typeId);
        }
        if (!mCreatePersonIdList.isEmpty()) {
            bodyData.put("queryUidList", mCreatePersonIdList);
        }
        if (!mReceivePersonIdList.isEmpty()) {
            bodyData.put("queryRecipientUidList", mReceivePersonIdList);
        }
        if (mDateBegin != null) {
            // Dates go through TimeFormatUtil.change only when non-null, so a missing bound leaves
            // that end of the range open. No order check is made between begin and end.
            bodyData.put("queryStartTime", TimeFormatUtil.change(mDateBegin));
        }
        if (mDateFinish != null) {
            bodyData.put("queryEndTime", TimeFormatUtil.change(mDateFinish));
        }
        //发起请求
        httpTokenPost(httpUrl, bodyData, "queryList");
    }

    //各页面列表内容
    public void mInspectForList(List<Integer> mStateList,
                                String relevanceIdStr) {
        // List endpoint without page or limit. relevanceIdStr is sent as one string under
        // relevanceIdListStr, exactly as the caller built it.
        String httpUrl = "https://www.api-host.example/renren-fast/app/sfqualityinspection/list";
        ArrayMap bodyData = new ArrayMap();
        //填入数据
        //所有需求
        bodyData.put("queryStatusList", mStateList);
        //可空
        if (relevanceIdStr != null) {
            bodyData.put("relevanceIdListStr", relevanceIdStr);
        }
        //发起请求
        httpTokenPost(httpUrl, bodyData, "list");
    }

    //质量巡检待处理
    public void mInspectUserForList(List<Integer> mStateList) {
        // Pending-items query: only the status list is sent. The tag "queryListByUid" is shared
        // with the other modules' pending queries.
        String httpUrl = "https://www.api-host.example/renren-fast/app/sfqualityinspection/queryListByUid";
        ArrayMap bodyData = new ArrayMap();
        //填入数据
        bodyData.put("queryStatusList", mStateList);
        //发起请求
        httpTokenPost(httpUrl, bodyData, "queryListByUid");
    }

    //查询数据
    public void mInspectForData(Integer inspectId) {
        // The id is put even when null.
        String httpUrl = "https://www.api-host.example/renren-fast/app/sfqualityinspection/info";
        ArrayMap bodyData = new ArrayMap();
        //填入数据
        bodyData.put("id", inspectId);
        //发起请求
        httpTokenPost(httpUrl, bodyData, "info");
    }

    //获取5S数据
    //5S记录 renren-fast/app/sffieldmanage/queryList
    public void mFiveSRecordForList(int page,
                                    int limit,
                                    List<Integer> mStateList,
                                    Integer isOverTimeId,
                                    Integer isExpectTimeId,
                                    Integer deviceTypeId,
                                    List mDeviceIdList,
                                    List mAuxiliaryIdList,
                                    List mRegionIdList,
                                    List mReasonCodeValueList,
                                    List mCreatePersonIdList,
                                    List mReceivePersonIdList,
                                    Date startDate,
                                    Date endDate) {
        // Same body shape as the quality inspection record query, with extra list filters for
        // auxiliary devices, regions and reasons.
        String httpUrl = "https://www.api-host.example/renren-fast/app/sffieldmanage/queryList";
        ArrayMap bodyData = new ArrayMap();
        //填入数据
        bodyData.put("page", page);
        bodyData.put("limit", limit);
        //所有都需要
        bodyData.put("queryStatusList", mStateList);
        //可空
        if (isOverTimeId != null) {
            bodyData.put("isTimeout", isOverTimeId);
        }
        if (isExpectTimeId != null) {
            bodyData.put("isExistDeadline", isExpectTimeId);
        }
        //设备类型
        if (deviceTypeId != null) {
            bodyData.put("queryDeviceType", deviceTypeId);
        }
        //设备名称
        if (!mDeviceIdList.isEmpty()) {
            bodyData.put("queryDeviceIdList", mDeviceIdList);
        }
        //辅助设备
        if (!mAuxiliaryIdList.isEmpty()) {
            bodyData.put("queryDeviceIdList", mAuxiliaryIdList);
        }
        //地区
        if (!mRegionIdList.isEmpty()) {
            bodyData.put("queryDeviceIdList", mRegionIdList);
        }
        //隐患原因
        if (!mReasonCodeValueList.isEmpty()) {
            bodyData.put("faultTypeList", mReasonCodeValueList);
        }
        //上报人
        if (!mCreatePersonIdList.isEmpty()) {
            bodyData.put("queryUidList", mCreatePersonIdList);
        }
        //接收人
        if (!mReceivePersonIdList.isEmpty()) {
            bodyData.put("queryRecipientUidList", mReceivePersonIdList);
        }
        if (startDate != null) {
            bodyData.put("queryStartTime", TimeFormatUtil.change(startDate));
        }
        if (endDate != null) {
            bodyData.put("queryEndTime", TimeFormatUtil.change(endDate));
        }
        //发起请求
        httpTokenPost(httpUrl, bodyData, "queryList");
    }

    //各页面列表内容
    public void mFiveSForList(List<Integer> mStateList,
                              String relevanceIdStr) {
        // Same list-endpoint rules as the quality inspection list: status list always sent,
        // relevanceIdStr only when non-null.
        String httpUrl = "https://www.api-host.example/renren-fast/app/sffieldmanage/list";
        ArrayMap bodyData = new ArrayMap();
        //填入数据
        //所有需求
        bodyData.put("queryStatusList", mStateList);
        //可空
        if (relevanceIdStr != null) {
            bodyData.put("relevanceIdListStr", relevanceIdStr);
        }
        //发起请求
        httpTokenPost(httpUrl, bodyData, "list");
    }

    //5S待处理
    public void mFiveSUserForList(List<Integer> mStateList) {
        String httpUrl = "https://www.api-host.example/renren-fast/app/sffieldmanage/queryListByUid";
        ArrayMap bodyData = new ArrayMap();
        //填入数据
        bodyData.put("queryStatusList", mStateList);
        //发起请求
        httpTokenPost(httpUrl, bodyData, "queryListByUid");
    }

    //查询数据
    public void mFiveSForData(Integer fiveSId) {
        String httpUrl = "https://www.api-host.example/renren-fast/app/sffieldmanage/info";
        ArrayMap bodyData = new ArrayMap();
        //填入数据
        bodyData.put("id", fiveSId);
        //发起请求
        httpTokenPost(httpUrl, bodyData, "info");
    }

    //获取模具维修数据
    //模具维修记录
    public void mToolMoldRecordForList(int page,
                                       int limit,
                                       List<Integer> mStateList,
                                       Integer isOverTimeId,
                                       Integer isExpectTimeId,
                                       Integer deviceTypeId,
                                       List<Integer> mMouldIdList,
                                       List<String> mReasonCodeValueList,
                                       List<Integer> mCreatePersonIdList,
                                       List<Integer> mReceivePersonIdList,
                                       Date startDate,
                                       Date endDate,
                                       String moldType) {
        // moldType is sent only when non-null and is independent of the relevance filters.
        String httpUrl = "https://www.api-host.example/renren-fast/app/sftoolingmoldtrouble/queryList";
        ArrayMap bodyData = new ArrayMap();
        //填入数据
        bodyData.put("page", page);
        bodyData.put("limit", limit);
        //所有都需要
        bodyData.put("queryStatusList", mStateList);
        //可空
        if (isOverTimeId != null) {
            bodyData.put("isTimeout", isOverTimeId);
        }
        if (isExpectTimeId != null) {
            bodyData.put("isExistDeadline", isExpectTimeId);
        }
        //关联类型
        if (deviceTypeId != null) {
            // Here the type id is sent as queryRelevanceType, not queryDeviceType as in the other
            // modules, and the mould ids go to queryRelevanceIdList.
            bodyData.put("queryRelevanceType", deviceTypeId);
        }
        //模具
        if (mMouldIdList != null && !mMouldIdList.isEmpty()) {
            bodyData.put("queryRelevanceIdList", mMouldIdList);
        }
        //维修类别
        if (mReasonCodeValueList != null && !mReasonCodeValueList.isEmpty()) {
            bodyData.put("faultTypeList", mReasonCodeValueList);
        }
        //上报人
        if (mCreatePersonIdList != null && !mCreatePersonIdList.isEmpty()) {
            bodyData.put("queryUidList", mCreatePersonIdList);
        }
        //接收人
        if (mReceivePersonIdList != null && !mReceivePersonIdList.isEmpty()) {
            bodyData.put("queryRecipientUidList", mReceivePersonIdList);
        }
        //起止时间
        if (startDate != null) {
            bodyData.put("queryStartTime", TimeFormatUtil.change(startDate));
        }
        if (endDate != null) {
            bodyData.put("queryEndTime", TimeFormatUtil.change(endDate));
        }

        // An empty moldType string is still sent, because only null is filtered out.
        if (moldType != null) {
            bodyData.put("moldType", moldType);
        }
        //发起请求
        httpTokenPost(httpUrl, bodyData, "queryList");
    }

    //各页面列表内容
    public void mToolMoldForList(List<Integer> mStateList,
                                 String relevanceIdStr) {
        String httpUrl = "https://www.api-host.example/renren-fast/app/sftoolingmoldtrouble/list";
        ArrayMap bodyData = new ArrayMap();
        //填入数据
        //所有需求
        bodyData.put("queryStatusList", mStateList);
        //可空
        if (relevanceIdStr != null) {
            bodyData.put("relevanceIdListStr", relevanceIdStr);
        }
        //发起请求
        httpTokenPost(httpUrl, bodyData, "list");
    }

    //模具待处理
    public void mToolMoldUserForList(List<Integer> mStateList) {
        String httpUrl = "https://www.api-host.example/renren-fast/app/sftoolingmoldtrouble/queryListByUid";
        ArrayMap bodyData = new ArrayMap();
        //填入数据
        bodyData.put("queryStatusList", mStateList);
        //发起请求
        httpTokenPost(httpUrl, bodyData, "queryListByUid");
    }

    //查询数据
    public void mToolMoldForData(Integer toolMoldId) {
        String httpUrl = "https://www.api-host.example/renren-fast/app/sftoolingmoldtrouble/info";
        ArrayMap bodyData = new ArrayMap();
        //填入数据
        bodyData.put("id", toolMoldId);
        //发起请求
        httpTokenPost(httpUrl, bodyData, "info");
    }

    //获取浪费事件数据
    //浪费事件记录 renren-fast/app/sfeventwaste/queryList
    public void mWasteRecordForList(int page,
                                    int limit,
                                    List<Integer> mStateList,
                                    Integer isOverTimeId,
                                    Integer isExpectTimeId,
                                    Integer deviceTypeId,
                                    List mDeviceIdList,
                                    List mAuxiliaryIdList,
                                    List mRegionIdList,
                                    List mReasonCodeValueList,
                                    List mCreatePersonIdList,
                                    List mReceivePersonIdList,
                                    Date startDate,
                                    Date endDate) {
        // Same body shape as the 5S record query; every list parameter must be non-null.
        String httpUrl = "https://www.api-host.example/renren-fast/app/sfeventwaste/queryList";
        ArrayMap bodyData = new ArrayMap();
        //填入数据
        bodyData.put("page", page);
        bodyData.put("limit", limit);
        //所有都需要
        bodyData.put("queryStatusList", mStateList);
        //可空
        if (isOverTimeId != null) {
            bodyData.put("isTimeout", isOverTimeId);
        }
        if (isExpectTimeId != null) {
            bodyData.put("isExistDeadline", isExpectTimeId);
        }
        //设备类型
        if (deviceTypeId != null) {
            bodyData.put("queryDeviceType", deviceTypeId);
        }
        //设备名称
        if (!mDeviceIdList.isEmpty()) {
            bodyData.put("queryDeviceIdList", mDeviceIdList);
        }
        //辅助设备
        if (!mAuxiliaryIdList.isEmpty()) {
            bodyData.put("queryDeviceIdList", mAuxiliaryIdList);
        }
        //地区
        if (!mRegionIdList.isEmpty()) {
            bodyData.put("queryDeviceIdList", mRegionIdList);
        }
        //原因
        if (!mReasonCodeValueList.isEmpty()) {
            bodyData.put("faultTypeList", mReasonCodeValueList);
        }
        //上报人
        if (!mCreatePersonIdList.isEmpty()) {
            bodyData.put("queryUidList", mCreatePersonIdList);
        }
        //接收人
        if (!mReceivePersonIdList.isEmpty()) {
            bodyData.put("queryRecipientUidList", mReceivePersonIdList);
        }
        if (startDate != null) {
            bodyData.put("queryStartTime", TimeFormatUtil.change(startDate));
        }
        if (endDate != null) {
            bodyData.put("queryEndTime", TimeFormatUtil.change(endDate));
        }
        //发起请求
        httpTokenPost(httpUrl, bodyData, "queryList");
    }

    //各页面列表内容
    public void mWasteForList(List<Integer> mStateList,
                              String relevanceIdStr) {
        String httpUrl = "https://www.api-host.example/renren-fast/app/sfeventwaste/list";
        ArrayMap bodyData = new ArrayMap();
        //填入数据
        //所有需求
        bodyData.put("queryStatusList", mStateList);
        //可空
        if (relevanceIdStr != null) {
            bodyData.put("relevanceIdListStr", relevanceIdStr);
        }
        //发起请求
        httpTokenPost(httpUrl, bodyData, "list");
    }

    //浪费事件待处理
    public void mWasteUserForList(List<Integer> mStateList) {
        String httpUrl = "https://www.api-host.example/renren-fast/app/sfeventwaste/queryListByUid";
        ArrayMap bodyData = new ArrayMap();
        //填入数据
        //所有都需要
        bodyData.put("queryStatusList", mStateList);
        //发起请求
        httpTokenPost(httpUrl, bodyData, "queryListByUid");
    }

    //查询数据
    public void mWasteForData(Integer wasteId) {
        String httpUrl = "https://www.api-host.example/renren-fast/app/sfeventwaste/info";
        ArrayMap bodyData = new ArrayMap();
        //填入数据
        bodyData.put("id", wasteId);
        //发起请求
        httpTokenPost(httpUrl, bodyData, "info");
    }

    //获取客户品质
    //客户品质记录
    public void mCustomerRecordForList(int page,
                                       int limit,
                                       List<Integer> mStateList,
                                       Integer isOverTimeId,
                                       Integer isExpectTimeId,
                                       Integer deviceTypeId,
                                       List mCustomerCodeValueList,
                                       List mReasonCodeValueList,
                                       List mCreatePersonIdList,
                                       List mReceivePersonIdList,
                                       Date startDate,
                                       Date endDate,
                                       Integer isIdentity) {
        // The type, customer, reason and person filters follow the shared rules. isIdentity then
        // decides whether the request is scoped to the stored company id.
        String httpUrl = "https://www.api-host.example/renren-fast/app/sfclientquality/queryList";
        ArrayMap bodyData = new ArrayMap();
        //填入数据
        bodyData.put("page", page);
        bodyData.put("limit", limit);
        //所有都需要
        bodyData.put("queryStatusList", mStateList);
        //可空
        if (isOverTimeId != null) {
            bodyData.put("isTimeout", isOverTimeId);
        }
        if (isExpectTimeId != null) {
            bodyData.put("isExistDeadline", isExpectTimeId);
        }

        if (deviceTypeId != null) {
            bodyData.put("queryDeviceType", deviceTypeId);
        }
        //客户
        if (!mCustomerCodeValueList.isEmpty()) {
            // Customer code values travel under the same key, queryDeviceIdList, that other
            // modules use for device ids.
            bodyData.put("queryDeviceIdList", mCustomerCodeValueList);
        }
        //原因
        if (!mReasonCodeValueList.isEmpty()) {
            bodyData.put("faultTypeList", mReasonCodeValueList);
        }
        //上报人
        if (!mCreatePersonIdList.isEmpty()) {
            bodyData.put("queryUidList", mCreatePersonIdList);
        }
        //接收人
        if (!mReceivePersonIdList.isEmpty()) {
            bodyData.put("queryRecipientUidList", mReceivePersonIdList);
        }
        //起止时间
        if (startDate != null) {
            bodyData.put("queryStartTime", TimeFormatUtil.change(startDate));
        }
        if (endDate != null) {
            bodyData.put("queryEndTime", TimeFormatUtil.change(endDate));
        }
        // isIdentity is unboxed for the == 1 test, so it must not be null here; any value other
        // than 1 leaves relevanceCompanyId out of the body entirely.
        if (isIdentity == 1) {
            // The company id is read from SpUtil under the key "cid" with 0 as the fallback
            // argument, so a missing stored value is sent as 0 rather than dropped.
            bodyData.put("relevanceCompanyId", SpUtil.getSP("cid", 0));
        }
        //发起请求
        httpTokenPost(httpUrl, bodyData, "queryList");
    }

    //各页面列表内容
    public void mCustomerForList(List<Integer> mStateList,
                                 String relevanceIdStr) {
        String httpUrl = "https://www.api-host.example/renren-fast/app/sfclientquality/list";
        ArrayMap bodyData = new ArrayMap();
        //填入数据
        //所有需求
        bodyData.put("queryStatusList", mStateList);
        //可空
        if (relevanceIdStr != null) {
            bodyData.put("relevanceIdListStr", relevanceIdStr);
        }
        //发起请求
        httpTokenPost(httpUrl, bodyData, "list");
    }

    //客户品质待处理
    public void mCustomerUserForList(List<Integer> mStateList, Integer isIdentity) {
        // Pending customer-quality query. Unlike the other pending queries, it can also carry
        // relevanceCompanyId.
        String httpUrl = "https://www.api-host.example/renren-fast/app/sfclientquality/queryListByUid";
        ArrayMap bodyData = new ArrayMap();
        //填入数据
        //所有都需要
        bodyData.put("queryStatusList", mStateList);
        // Same rule as the customer record query: isIdentity must be non-null because it is
        // unboxed, and only the value 1 adds relevanceCompanyId.
        if (isIdentity == 1) {
            bodyData.put("relevanceCompanyId", SpUtil.getSP("cid", 0));
        }
        //发起请求
        httpTokenPost(httpUrl, bodyData, "queryListByUid");
    }


    //每日疫病申报记录 renren-fast/app/sfdiseasesdaily/queryList
    public void mDiseaseDailyRecordForList(List<Integer> mStateList,
                                           Integer loginId,
                                           Integer personId,
                                           String departmentValue,
                                           Integer diseaseType,
                                           Integer abnormalType,
                                           Integer reportType,
                                           Double temperatureBegin,
                                           Double temperatureFinish,
                                           Date mDateBegin,
                                           Date mDateFinish) {
        // Disease daily record query has no page or limit; all filters except the status list are
        // optional.
        String httpUrl = "https://www.api-host.example/renren-fast/app/sfdiseasesdaily/queryList";
        ArrayMap bodyData = new ArrayMap();
        //填入数据
        //所有都需要
        bodyData.put("queryStatusList", mStateList);
        //可空
        if (loginId != null) {
            // loginId is sent as querySubordinate. Passing null omits it, so no subordinate
            // scoping is requested.
            bodyData.put("querySubordinate", loginId);
        }
        if (personId != null) {
            bodyData.put("createUid", personId);
        }
        if (departmentValue != null) {
            bodyData.put("createUserBranch", departmentValue);
        }
        if (diseaseType != null) {
            bodyData.put("type", diseaseType);
        }
        if (abnormalType != null) {
            bodyData.put("querySymptom", abnormalType);
        }
        if (reportType != null) {
            bodyData.put("queryIsFill", reportType);
        }
        if (temperatureBegin != null) {
            // The temperature bounds are Doubles sent as startAnimalHeat and endAnimalHeat. Each
            // one is independent, and no check is made that begin is not above finish.
            bodyData.put("startAnimalHeat", temperatureBegin);
        }
        if (temperatureFinish != null) {
            bodyData.put("endAnimalHeat", temperatureFinish);
        }
        if (mDateBegin != null) {
            bodyData.put("queryStartTime", TimeFormatUtil.change(mDateBegin));
        }
        if (mDateFinish != null) {
            bodyData.put("queryEndTime", TimeFormatUtil.change(mDateFinish));
        }
        //发起请求
        httpTokenPost(httpUrl, bodyData, "queryList");
    }

    //各页面列表内容
    public void mDiseaseDailyForList(List<Integer> mStateList,
                                     Integer personId,
                                     String departmentValue,
                                     Integer diseaseType,
                                     Integer abnormalType,
                                     Integer reportType,
                                     Double temperatureBegin,
                                     Double temperatureFinish,
                                     Date mDateBegin,
                                     Date mDateFinish) {
        // Same filters as the disease daily record query except loginId, so this list never sends
        // querySubordinate.
        String httpUrl = "https://www.api-host.example/renren-fast/app/sfdiseasesdaily/list";
        ArrayMap bodyData = new ArrayMap();
        //填入数据
        //所有需求
        bodyData.put("queryStatusList", mStateList);
        if (personId != null) {
            bodyData.put("createUid", personId);
        }
        if (departmentValue != null) {
            bodyData.put("createUserBranch", departmentValue);
        }
        if (diseaseType != null) {
            bodyData.put("type", diseaseType);
        }
        if (abnormalType != null) {
            bodyData.put("querySymptom", abnormalType);
        }
        if (reportType != null) {
            bodyData.put("queryIsFill", reportType);
        }
        if (temperatureBegin != null) {
            bodyData.put("startAnimalHeat", temperatureBegin);
        }
        if (temperatureFinish != null) {
            bodyData.put("endAnimalHeat", temperatureFinish);
        }
        if (mDateBegin != null) {
            bodyData.put("queryStartTime", TimeFormatUtil.change(mDateBegin));
        }
        if (mDateFinish != null) {
            bodyData.put("queryEndTime", TimeFormatUtil.change(mDateFinish));
        }
        //发起请求
        httpTokenPost(httpUrl, bodyData, "list");
    }

    //每日疫病申报待处理
    public void mDiseaseDailyUserForList(List<Integer> mStateList) {
        // Pending daily declarations: only the status list is sent.
        String httpUrl = "https://www.api-host.example/renren-fast/app/sfdiseasesdaily/queryListByUid";
        ArrayMap bodyData = new ArrayMap();
        //填入数据
        //所有都需要
        bodyData.put("queryStatusList", mStateList);
        //发起请求
        httpTokenPost(httpUrl, bodyData, "queryListByUid");
    }

    //查询数据
    //每日疫病申报数据
    public void mDiseaseDailyForData(Integer createPersonId, Date startDate, Date endDate) {
        String httpUrl = "https://www.api-host.example/renren-fast/app/sfdiseasesdaily/info";
        // createUid is always put, even when null. The time range is optional on both ends and is
        // formatted only when present.
        ArrayMap bodyData = new ArrayMap();
        //填入数据
        bodyData.put("createUid", createPersonId);
        if (startDate != null) {
            bodyData.put("queryStartTime", TimeFormatUtil.change(startDate));
        }
        if (endDate != null) {
            bodyData.put("queryEndTime", TimeFormatUtil.change(endDate));
        }
        //发起请求
        httpTokenPost(httpUrl, bodyData, "info");
    }

    //疫病隔离记录
    public void mDiseaseRiskRecordForList(List<Integer> mStateList,
                                          Integer loginId,
                                          Integer personId,
                                          String departmentValue,
                                          Integer diseaseType,
                                          Integer abnormalType,
                                          Integer reportType,
                                          Double temperatureBegin,
                                          Double temperatureFinish,
                                          Date mDateBegin,
                                          Date mDateFinish) {
        // Quarantine record query: the person and department filters use riskUid and
        // riskUserBranch, while the daily declaration uses createUid and createUserBranch.
        String httpUrl = "https://www.api-host.example/renren-fast/app/sfquarantine/queryList";
        ArrayMap bodyData = new ArrayMap();
        //填入数据
        //所有都需要
        bodyData.put("queryStatusList", mStateList);

        if (loginId != null) {
            bodyData.put("querySubordinate", loginId);
        }
        if (personId != null) {
            // personId maps to riskUid here, so the same id filters on a different field than in
            // the daily declaration.
            bodyData.put("riskUid", personId);
        }
        if (departmentValue != null) {
            bodyData.put("riskUserBranch", departmentValue);
        }
        if (diseaseType != null) {
            bodyData.put("type", diseaseType);
        }
        if (abnormalType != null) {
            bodyData.put("querySymptom", abnormalType);
        }
        if (reportType != null) {
            bodyData.put("queryIsFill", reportType);
        }
        if (temperatureBegin != null) {
            bodyData.put("startAnimalHeat", temperatureBegin);
        }
        if (temperatureFinish != null) {
            bodyData.put("endAnimalHeat", temperatureFinish);
        }
        if (mDateBegin != null) {
            bodyData.put("queryStartTime", TimeFormatUtil.change(mDateBegin));
        }
        if (mDateFinish != null) {
            bodyData.put("queryEndTime", TimeFormatUtil.change(mDateFinish));
        }
        //发起请求
        httpTokenPost(httpUrl, bodyData, "queryList");
    }

    //各页面列表内容
    public void mDiseaseRiskForList(List<Integer> mStateList,
                                    Integer personId,
                                    String departmentValue,
                                    Integer diseaseType,
                                    Integer abnormalType,
                                    Integer reportType,
                                    Double temperatureBegin,
                                    Double temperatureFinish,
                                    Date mDateBegin,
                                    Date mDateFinish) {
        // Same filters as the quarantine record query except loginId, so querySubordinate is never
        // sent from this list.
        String httpUrl = "https://www.api-host.example/renren-fast/app/sfquarantine/list";
        ArrayMap bodyData = new ArrayMap();
        //填入数据
        //所有需求
        bodyData.put("queryStatusList", mStateList);
        if (personId != null) {
            bodyData.put("riskUid", personId);
        }
        if (departmentValue != null) {
            bodyData.put("riskUserBranch", departmentValue);
        }
        if (diseaseType != null) {
            bodyData.put("type", diseaseType);
        }
        if (abnormalType != null) {
            bodyData.put("querySymptom", abnormalType);
        }
        if (reportType != null) {
            bodyData.put("queryIsFill", reportType);
        }
        if (temperatureBegin != null) {
            bodyData.put("startAnimalHeat", temperatureBegin);
        }
        if (temperatureFinish != null) {
            bodyData.put("endAnimalHeat", temperatureFinish);
        }
        if (mDateBegin != null) {
            bodyData.put("queryStartTime", TimeFormatUtil.change(mDateBegin));
        }
        if (mDateFinish != null) {
            bodyData.put("queryEndTime", TimeFormatUtil.change(mDateFinish));
        }
        //发起请求
        httpTokenPost(httpUrl, bodyData, "list");
    }

    //疫病隔离待处理
    public void mDiseaseRiskUserForList(List<Integer> mStateList) {
        String httpUrl = "https://www.api-host.example/renren-fast/app/sfquarantine/queryListByUid";
        ArrayMap bodyData = new ArrayMap();
        //填入数据
        //所有都需要
        bodyData.put("queryStatusList", mStateList);
        //发起请求
        httpTokenPost(httpUrl, bodyData, "queryListByUid");
    }

    //查询数据
    //疫病隔离数据
    public void mDiseaseRiskForData(Integer diseaseRiskId) {
        // The id is put even when null; the tag "info" is shared with every other detail query.
        String httpUrl = "https://www.api-host.example/renren-fast/app/sfquarantine/info";
        ArrayMap bodyData = new ArrayMap();
        //填入数据
        bodyData.put("id", diseaseRiskId);
        //发起请求
        httpTokenPost(httpUrl, bodyData, "info");
    }

    /**
     * 培训记录列表
     */
    public void mTrainRecordForList(int page, int limit, String queryName, Integer isQualification, List<Integer> mStateList,
                                    ArrayList<String> mReasonCodeValueList, ArrayList<String> mSourceCodeNameList, String branchValue, Integer trainTimeType, Date mBeginDate, Date mEndDate) {
        // The URL ends in /list, but the tag is "trainRecordList", which is unique to this method
        // among those shown.
        String httpUrl = "https://www.api-host.example/renren-fast/app/sftrain/list";
        ArrayMap bodyData = new ArrayMap();
        bodyData.put("page", page);
        bodyData.put("limit", limit);
        // queryName must be non-null because isEmpty() is called on it directly; an empty string
        // means no fuzzy search and omits queryFuzzy.
        if (!queryName.isEmpty()) {
            bodyData.put("queryFuzzy", queryName);
        }
        // isQualification and queryStatusList are always put, even when null, so the request body
        // always has these two keys.
        bodyData.put("isQualification", isQualification);
        bodyData.put("queryStatusList", mStateList);
        // Both code lists must be non-null; they are only sent when they have at least one
        // element.
        if (!mReasonCodeValueList.isEmpty()) {
            bodyData.put("queryTypeList", mReasonCodeValueList);
        }
        if (!mSourceCodeNameList.isEmpty()) {
            bodyData.put("querySourceList", mSourceCodeNameList);
        }
        if (branchValue != null) {
            bodyData.put("createUserBranch", branchValue);
        }
        if (trainTimeType != null) {
            // trainTimeType is sent under isQueryStartTime, so its value tells the server how to
            // apply the start and end times below.
            bodyData.put("isQueryStartTime", trainTimeType);
        }
        if (mBeginDate != null) {
            bodyData.put("queryStartTime", TimeFormatUtil.change(mBeginDate));
        }
        if (mEndDate != null) {
            bodyData.put("queryEndTime", TimeFormatUtil.change(mEndDate));
        }
        //发起请求
        httpTokenPost(httpUrl, bodyData, "trainRecordList");
    }
}
