package com.solteno.model;

import android.util.ArrayMap;
import com.solteno.tool.util.SpUtil;
import com.solteno.tool.util.timeUtil.TimeFormatUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * This class builds the parameter map for each app endpoint and hands it to httpTokenPost. Each
 * method fires one request and returns nothing. Optional filters are usually added only when
 * non-null, so the server sees the key as absent rather than null.
 */
public class GetDataModel extends HttpModel {

    public void mTaskForList(List<Integer> mStateList) {
        //ArrayMap键值对传输，参数
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("queryStatusList", mStateList);
        //执行请求
        httpTokenPost("https://www.server.example/renren-fast/app/sfmaintainassign/homeList", mArrayMapParm, "homeList");
    }

    public void mTaskUserForList(List<Integer> mStateList) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("queryStatusList", mStateList);
        httpTokenPost("https://www.server.example/renren-fast/app/sfmaintainassign/list", mArrayMapParm, "list");
    }

    public void mMaintainAssignForList(List<Integer> mStateList, Integer queryType) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("queryStatusList", mStateList);
        // A null queryType leaves the key out, so the server applies no queryType filter.
        if (queryType != null) {
            mArrayMapParm.put("queryType", queryType);
        }
        httpTokenPost("https://www.server.example/renren-fast/app/sfmaintainassign/queryListByUid", mArrayMapParm, "queryListByUid");
    }

    public void mMaintainForList(List<Integer> mStateList, Integer queryType) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("queryStatusList", mStateList);
        if (queryType != null) {
            mArrayMapParm.put("queryType", queryType);
        }
        // This request has the same endpoint and label as mMaintainAssignForList's sibling
        // queries. Only the status list is required.
        httpTokenPost("https://www.server.example/renren-fast/app/sfmaintainassign/queryList", mArrayMapParm, "queryList");
    }

    /**
     * Paging and limit are always sent. The executor, relevance, timeout, success and date filters
     * each appear only when they are set.
     */
    public void mMaintainRecordForList(int Paging, int limit, List<Integer> mStateList,
                                       Integer receivePersonId, Integer queryRelevanceType, List<Integer> queryRelevanceList,
                                       Integer isOverTimeId, Integer isSuccessfulId, Date mDateBegin, Date mDateFinish) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("page", Paging);
        mArrayMapParm.put("limit", limit);
        mArrayMapParm.put("queryStatusList", mStateList);
        if (receivePersonId != null) {
            mArrayMapParm.put("executorUid", receivePersonId);
        }
        if (queryRelevanceType != null) {
            mArrayMapParm.put("queryRelevanceType", queryRelevanceType);
        }
        // An empty relevance list is treated like null and left out. mStateList, by contrast, is
        // sent as given, even when it is null or empty.
        if (queryRelevanceList != null && !queryRelevanceList.isEmpty()) {
            mArrayMapParm.put("queryRelevanceList", queryRelevanceList);
        }
        if (isOverTimeId != null) {
            mArrayMapParm.put("isTimeout", isOverTimeId);
        }
        if (isSuccessfulId != null) {
            mArrayMapParm.put("isSuccessful", isSuccessfulId);
        }
        if (mDateBegin != null) {
            mArrayMapParm.put("queryPlanStartTime", TimeFormatUtil.change(mDateBegin));
        }
        if (mDateFinish != null) {
            mArrayMapParm.put("queryPlanEndTime", TimeFormatUtil.change(mDateFinish));
        }
        // This request shares its endpoint and label with mMaintainForList. It adds paging and
        // more optional filters, and it sends the status list as given.
        httpTokenPost("https://www.server.example/renren-fast/app/sfmaintainassign/queryList", mArrayMapParm, "queryList");
    }

    public void mTaskForData(Integer taskId) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        // A null taskId is put as a null "id" value, not left out.
        mArrayMapParm.put("id", taskId);
        httpTokenPost("https://www.server.example/renren-fast/app/sfmaintainassign/info", mArrayMapParm, "info");
    }

    public void mAttentionForList(List<Integer> mStateList, Integer createPersonId,
                                  Integer approvePersonId, Integer deviceId, Integer stationId, Integer sourceId, Integer frequencyId,
                                  Integer methodId, String relevanceIdStr) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("queryStatusList", mStateList);
        if (createPersonId != null) {
            mArrayMapParm.put("createUid", createPersonId);
        }
        if (approvePersonId != null) {
            mArrayMapParm.put("queryApproverUid", approvePersonId);
        }
        if (deviceId != null) {
            mArrayMapParm.put("deviceId", deviceId);
        }
        if (stationId != null) {
            mArrayMapParm.put("stationId", stationId);
        }
        if (sourceId != null) {
            mArrayMapParm.put("source", sourceId);
        }
        if (frequencyId != null) {
            mArrayMapParm.put("periodType", frequencyId);
        }
        if (methodId != null) {
            mArrayMapParm.put("type", methodId);
        }
        // Only null is skipped here. An empty relevanceIdStr is still sent as relevanceIdListStr.
        if (relevanceIdStr != null) {
            mArrayMapParm.put("relevanceIdListStr", relevanceIdStr);
        }
        httpTokenPost("https://www.server.example/renren-fast/app/sfqualityfollow/list", mArrayMapParm, "list");
    }

    public void mAttentionConfigForData() {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        // No parameters are sent, so the request is identified only by the token that
        // httpTokenPost attaches.
        httpTokenPost("https://www.server.example/renren-fast/app/sfqualityfollowconfig/info", mArrayMapParm, "info");
    }

    public void mAttentionForData(Integer reviewExamineId, Integer attentionId) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        // Both ids are sent, even when one of them is null.
        mArrayMapParm.put("assignId", reviewExamineId);
        mArrayMapParm.put("id", attentionId);
        httpTokenPost("https://www.server.example/renren-fast/app/sfqualityfollow/info", mArrayMapParm, "info");
    }

    /**
     * page, limit and the status list are always sent. The person, department, timeout, adoption
     * and date filters appear only when they are set.
     */
    public void mSuggestRecordForList(int page, int limit, List<Integer> mStateList, Integer createPersonId,
                                      String createDepartmentValue, Integer receivePersonId, String receiveDepartmentValue,
                                      Integer overTimeId, Integer resultId, Date startDate, Date endDate) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("page", page);
        mArrayMapParm.put("limit", limit);
        mArrayMapParm.put("queryStatusList", mStateList);
        if (createPersonId != null) {
            mArrayMapParm.put("createUid", createPersonId);
        }
        // Department values are only null-checked. An empty string is sent as an empty branch
        // filter.
        if (createDepartmentValue != null) {
            mArrayMapParm.put("createUserBranch", createDepartmentValue);
        }
        if (receivePersonId != null) {
            mArrayMapParm.put("recipientUid", receivePersonId);
        }
        if (receiveDepartmentValue != null) {
            mArrayMapParm.put("recipientUserBranch", receiveDepartmentValue);
        }
        if (overTimeId != null) {
            mArrayMapParm.put("isTimeout", overTimeId);
        }
        if (resultId != null) {
            mArrayMapParm.put("isAdopt", resultId);
        }
        if (startDate != null) {
            mArrayMapParm.put("queryStartTime", TimeFormatUtil.change(startDate));
        }
        if (endDate != null) {
            mArrayMapParm.put("queryEndTime", TimeFormatUtil.change(endDate));
        }
        httpTokenPost("https://www.server.example/renren-fast/app/sfrationalizationproposal/queryList", mArrayMapParm, "queryList");
    }

    public void mSuggestForList(List<Integer> mStateList, String relevanceIdStr) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("queryStatusList", mStateList);
        if (relevanceIdStr != null) {
            mArrayMapParm.put("relevanceIdListStr", relevanceIdStr);
        }
        httpTokenPost("https://www.server.example/renren-fast/app/sfrationalizationproposal/list", mArrayMapParm, "suggestList");
    }

    public void mSuggestUserForList(List<Integer> mStateList) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("queryStatusList", mStateList);
        httpTokenPost("https://www.server.example/renren-fast/app/sfrationalizationproposal/queryListByUid", mArrayMapParm, "queryListByUid");
    }

    public void mSuggestForData(Integer suggestId) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("id", suggestId);
        httpTokenPost("https://www.server.example/renren-fast/app/sfrationalizationproposal/info", mArrayMapParm, "info");
    }

    /**
     * classDate is sent as the caller's string, with no formatting applied.
     */
    public void mSummaryCalendarForList(int did, String date) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("deviceId", did);
        mArrayMapParm.put("classDate", date);
        httpTokenPost("https://www.server.example/renren-fast/app/sfclassendsummarize/tianNaKeQueryClassEndSummarizeCalendar", mArrayMapParm, "queryClassEndSummarizeCalendar");
    }

    public void mSummaryClassTimeForList(Integer deviceId, Integer classType, Integer queryType,
                                         Date mDate_begin, Date mDate_finish) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        // deviceId and classType are put even when they are null. Only queryType is optional in
        // the product variant of this request.
        mArrayMapParm.put("deviceId", deviceId);
        mArrayMapParm.put("classType", classType);
        mArrayMapParm.put("queryType", queryType);
        // Both dates are always passed to TimeFormatUtil.change. Unlike the record queries, there
        // is no null check here, so callers are expected to supply both.
        mArrayMapParm.put("queryStartTime", TimeFormatUtil.change(mDate_begin));
        mArrayMapParm.put("queryEndTime", TimeFormatUtil.change(mDate_finish));
        httpTokenPost("https://www.server.example/renren-fast/app/sfexpectedcapacity/list", mArrayMapParm, "classTime");
    }

    public void mSummaryClassProductForList(Integer deviceId, Integer classType, Integer queryType,
                                            Date mDate_begin, Date mDate_finish) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("deviceId", deviceId);
        mArrayMapParm.put("classType", classType);
        // queryType is optional here, unlike mSummaryClassTimeForList, where a null value is put
        // into the map as-is.
        if (queryType != null) {
            mArrayMapParm.put("queryType", queryType);
        }
        mArrayMapParm.put("queryStartTime", TimeFormatUtil.change(mDate_begin));
        mArrayMapParm.put("queryEndTime", TimeFormatUtil.change(mDate_finish));
        httpTokenPost("https://www.server.example/renren-fast/app/sfexpectedcapacity/getProductionPlanList", mArrayMapParm, "classProduct");
    }

    /**
     * The product id list is a raw ArrayList. Its elements are sent as they are, with no type
     * check.
     */
    public void mSummaryClassProductCtForList(Float workerNum, ArrayList mProductIdList) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("workersNumber", workerNum);
        mArrayMapParm.put("queryProductIdList", mProductIdList);
        httpTokenPost("https://www.server.example/renren-fast/app/sfproduct/queryProductCT", mArrayMapParm, "classProductCt");
    }

    /**
     * The begin and end times are caller-formatted strings. They are sent unchanged, unlike the
     * Date parameters that other methods format.
     */
    public void mSummaryClassEventForList(Integer deviceId, String classBeginTime, String classEndTime) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        // Only the first page is fetched, with at most 100 events. Events beyond that in the class
        // window never reach the caller.
        mArrayMapParm.put("page", 1);
        mArrayMapParm.put("limit", 100);
        // The status filter is fixed. It holds every value from 0 to 8 except 6, in that order,
        // and callers cannot change it.
        List<Integer> mLIst = new ArrayList<>();
        mLIst.add(0);
        mLIst.add(1);
        mLIst.add(2);
        mLIst.add(3);
        mLIst.add(4);
        mLIst.add(5);
        mLIst.add(7);
        mLIst.add(8);
        mArrayMapParm.put("statusList", mLIst);
        // deviceId is wrapped in a one-element list because the endpoint takes "dids" as a list. A
        // null deviceId becomes a list holding null.
        List<Integer> mIntegerList = new ArrayList<>();
        mIntegerList.add(deviceId);
        mArrayMapParm.put("dids", mIntegerList);
        mArrayMapParm.put("eventCreateTime", classBeginTime);
        mArrayMapParm.put("eventEndTime", classEndTime);
        httpTokenPost("https://www.server.example/renren-fast/app/sfevent/list", mArrayMapParm, "classEvent");
    }


    public void mSummaryEventForList(int did, int classType, Date mDate_begin, Date mDate_finish) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        // cid is read from SpUtil with a default of 0. When no company id has been stored, cid 0
        // is sent rather than leaving the key out.
        mArrayMapParm.put("cid", SpUtil.getSP("cid", 0));
        mArrayMapParm.put("deviceId", did);
        mArrayMapParm.put("classType", classType);
        // The start and end go into the map as Date objects. Unlike the other methods, they are
        // not run through TimeFormatUtil.change first, so the form they take on the wire differs
        // from those methods.
        mArrayMapParm.put("workStartTime", mDate_begin);
        mArrayMapParm.put("workEndTime", mDate_finish);
        httpTokenPost("https://www.server.example/renren-fast/app/sfclassendsummarize/queryClassEndSummarize", mArrayMapParm, "queryClassEndSummarize");
    }

    /**
     * This method keys its status list as "statusList", unlike the maintenance and suggestion
     * queries, which use "queryStatusList".
     */
    public void mUnqualifiedRecordForList(int page, int limit, List<Integer> mStateList, Integer type,
                                          String queryName, Integer mQualityWallId, ArrayList<Integer> mArrayList_did, Integer stationId,
                                          Integer regionId, Date mDateBegin, Date mDateFinish) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("page", page);
        mArrayMapParm.put("limit", limit);
        mArrayMapParm.put("statusList", mStateList);
        if (type != null) {
            mArrayMapParm.put("type", type);
        }
        // queryName must not be null, because isEmpty() is called on it directly. An empty string
        // leaves queryProductName out of the request.
        if (!queryName.isEmpty()) {
            mArrayMapParm.put("queryProductName", queryName);
        }
        if (mQualityWallId != null) {
            mArrayMapParm.put("qualityWallId", mQualityWallId);
        }
        // A null or empty device list leaves deviceIds out.
        if (mArrayList_did != null && mArrayList_did.size() > 0) {
            mArrayMapParm.put("deviceIds", mArrayList_did);
        }
        if (stationId != null) {
            mArrayMapParm.put("stationId", stationId);
        }
        if (regionId != null) {
            mArrayMapParm.put("areaId", regionId);
        }
        if (mDateBegin != null) {
            mArrayMapParm.put("queryStartTime", TimeFormatUtil.change(mDateBegin));
        }
        if (mDateFinish != null) {
            mArrayMapParm.put("queryEndTime", TimeFormatUtil.change(mDateFinish));
        }
        httpTokenPost("https://www.server.example/renren-fast/app/sfunqualifiedproducts/queryList", mArrayMapParm, "queryList");
    }

    /**
     * The status and alarm-level lists are always put, even when null. Only type and
     * relevanceIdStr are optional.
     */
    public void mUnqualifiedForList(List<Integer> mStateList, List<Integer> mLevelList, Integer type,
                                    String relevanceIdStr) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("statusList", mStateList);
        mArrayMapParm.put("queryLevelAlarmList", mLevelList);
        if (type != null) {
            mArrayMapParm.put("type", type);
        }
        if (relevanceIdStr != null) {
            mArrayMapParm.put("relevanceIdListStr", relevanceIdStr);
        }
        httpTokenPost("https://www.server.example/renren-fast/app/sfunqualifiedproducts/list", mArrayMapParm, "unqualifiedList");
    }

    public void mUnqualifiedUserForList(List<Integer> mStateList, Integer type) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("statusList", mStateList);
        if (type != null) {
            mArrayMapParm.put("type", type);
        }
        httpTokenPost("https://www.server.example/renren-fast/app/sfunqualifiedproducts/queryListByUid", mArrayMapParm, "queryListByUid");
    }

    /**
     * The id is a primitive int, so a value is always sent.
     */
    public void mUnqualifiedForData(int unqualifiedId) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("id", unqualifiedId);
        httpTokenPost("https://www.server.example/renren-fast/app/sfunqualifiedproducts/info", mArrayMapParm, "info");
    }

    /**
     * No parameters are sent. The company is looked up from the token's user.
     */
    public void mCompanyForData() {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        httpTokenPost("https://www.server.example/renren-fast/app/sfcompany/companyInfoByUid", mArrayMapParm, "companyInfoByUid");
    }

    public void mCompanyIdForData(int cid) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("cid", cid);
        httpTokenPost("https://www.server.example/renren-fast/app/sfcompany/companyInfoByCId", mArrayMapParm, "companyInfoByCId");
    }

    public void mCompanyNameSearchForData(String companyName) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("name", companyName);
        httpTokenPost("https://www.server.example/renren-fast/app/sfcompany/companyInfoByName", mArrayMapParm, "companyInfoByName");
    }

    public void mCompanyCodeSearchForData(String code) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        // A null invite code sends an empty parameter map to queryByInviteCode.
        if (code != null) {
            mArrayMapParm.put("inviteCode", code);
        }
        httpTokenPost("https://www.server.example/renren-fast/app/sfcompany/queryByInviteCode", mArrayMapParm, "queryByInviteCode");
    }

    /**
     * page and limit are boxed Integers, so a null value is put into the map as-is.
     */
    public void mReportForList(List<Integer> mStateList, Integer page, Integer limit) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("cid", SpUtil.getSP("cid", 0));
        mArrayMapParm.put("queryStatusList", mStateList);
        mArrayMapParm.put("page", page);
        mArrayMapParm.put("limit", limit);
        httpTokenPost("https://www.server.example/renren-fast/app/sfannouncement/queryListByUid", mArrayMapParm, "queryListByUid");
    }

    public void mReportMessageForData(int reportId) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("id", reportId);
        httpTokenPost("https://www.server.example/renren-fast/app/sfannouncement/info", mArrayMapParm, "info");
    }

    public void mNewsForList(int page, int limit) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("page", page);
        mArrayMapParm.put("limit", limit);
        httpTokenPost("https://www.server.example/renren-fast/app/sfmessage", mArrayMapParm, "app/sfmessage");
    }

    public void mNewsUserCacheForList() {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        // This request reuses the label "app/sfmessage" from mNewsForList, so the two responses
        // carry the same third argument.
        httpTokenPost("https://www.server.example/renren-fast/app/sfmessage/queryUserCache", mArrayMapParm, "app/sfmessage");
    }

    public void mClearNewsForList() {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        httpTokenPost("https://www.server.example/renren-fast/app/sfmessage/clearUserCache", mArrayMapParm, "clear");
    }

    public void mNewsUserTypeForList(List<Integer> mList) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("typeList", mList);
        httpTokenPost("https://www.server.example/renren-fast/app/sfmessage/queryUserTypeData", mArrayMapParm, "UserType");
    }

    public void mTableTypeForList(List mListDeviceId, int cycle, int queryType, int queryYear) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("cid", SpUtil.getSP("cid", 0));
        // mListDeviceId must not be null. An empty list leaves "dids" out entirely, and a JSON
        // empty array is never sent.
        if (mListDeviceId.size() != 0) {
            mArrayMapParm.put("dids", mListDeviceId);
        }
        mArrayMapParm.put("queryDateType", cycle);
        // The value -1 means "no queryType", so the key is left out. Any other value, including 0,
        // is sent.
        if (queryType != -1) {
            mArrayMapParm.put("queryType", queryType);
        }
        mArrayMapParm.put("queryYear", queryYear);
        httpTokenPost("https://www.server.example/renren-fast/app/sfReport/queryReportByType", mArrayMapParm, "queryReportByType");
    }

    /**
     * Unlike the fixed-range reports, this one uses the caller's startMonth and endMonth.
     */
    public void mTableReasonForList(List mListDeviceId, int cycle, int queryYear, int queryMonth, int startMonth, int endMonth) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("cid", SpUtil.getSP("cid", 0));
        if (mListDeviceId.size() != 0) {
            mArrayMapParm.put("dids", mListDeviceId);
        }
        mArrayMapParm.put("queryDateType", cycle);
        mArrayMapParm.put("queryYear", queryYear);
        mArrayMapParm.put("queryMonth", queryMonth);
        mArrayMapParm.put("startMonth", startMonth);
        mArrayMapParm.put("endMonth", endMonth);
        httpTokenPost("https://www.server.example/renren-fast/app/sfReport/queryReport", mArrayMapParm, "queryReport");
    }

    /**
     * This report takes no device list and always covers all devices for the stored cid.
     */
    public void mTableSortForList(int cycle, int queryType, int queryYear, int queryMonth, int startMonth, int endMonth) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("cid", SpUtil.getSP("cid", 0));
        mArrayMapParm.put("queryDateType", cycle);
        // The value -1 means "no queryType", the same convention as mTableTypeForList. Every other
        // value is put in the map.
        if (queryType != -1) {
            mArrayMapParm.put("queryType", queryType);
        }
        mArrayMapParm.put("queryYear", queryYear);
        mArrayMapParm.put("queryMonth", queryMonth);
        mArrayMapParm.put("startMonth", startMonth);
        mArrayMapParm.put("endMonth", endMonth);
        httpTokenPost("https://www.server.example/renren-fast/app/sfReport/queryReportOrderByDevice", mArrayMapParm, "queryReportOrderByDevice");
    }

    public void mMTTRTableForList(List mListDeviceId, int cycle, int queryYear, int queryMonth) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("cid", SpUtil.getSP("cid", 0));
        if (mListDeviceId.size() != 0) {
            mArrayMapParm.put("dids", mListDeviceId);
        }
        mArrayMapParm.put("queryYear", queryYear);
        mArrayMapParm.put("queryMonth", queryMonth);
        // The month range is fixed at 0 to 11, which is twelve values. This report ignores any
        // range the caller has in mind; only queryYear, queryMonth and queryDateType vary.
        mArrayMapParm.put("startMonth", 0);
        mArrayMapParm.put("endMonth", 11);
        mArrayMapParm.put("queryDateType", cycle);
        httpTokenPost("https://www.server.example/renren-fast/app/sfReport/queryReportFaultAvgTime", mArrayMapParm, "queryReportFaultAvgTime");
    }

    public void mMTBFTableForList(List mListDeviceId, int cycle, int queryYear, int queryMonth) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("cid", SpUtil.getSP("cid", 0));
        if (mListDeviceId.size() != 0) {
            mArrayMapParm.put("dids", mListDeviceId);
        }
        mArrayMapParm.put("queryYear", queryYear);
        mArrayMapParm.put("queryMonth", queryMonth);
        mArrayMapParm.put("startMonth", 0);
        mArrayMapParm.put("endMonth", 11);
        mArrayMapParm.put("queryDateType", cycle);
        httpTokenPost("https://www.server.example/renren-fast/app/sfReport/queryReportFaultIntervalAvgTime", mArrayMapParm, "queryReportFaultIntervalAvgTime");
    }

    public void mAnalysisReasonTableForList(List mListDeviceId, int cycle, int queryYear, int queryMonth, int startMonth, int endMonth) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("cid", SpUtil.getSP("cid", 0));
        if (mListDeviceId.size() != 0) {
            mArrayMapParm.put("dids", mListDeviceId);
        }
        mArrayMapParm.put("queryYear", queryYear);
        mArrayMapParm.put("queryMonth", queryMonth);
        mArrayMapParm.put("startMonth", startMonth);
        mArrayMapParm.put("endMonth", endMonth);
        mArrayMapParm.put("queryDateType", cycle);
        httpTokenPost("https://www.server.example/renren-fast/app/sfReport/queryReportOrderByFaultCause", mArrayMapParm, "queryReportOrderByFaultCause");
    }

    public void mOeeTableForList(List mListDeviceId, int cycle, int queryYear, int queryMonth) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("cid", SpUtil.getSP("cid", 0));
        if (mListDeviceId.size() != 0) {
            mArrayMapParm.put("dids", mListDeviceId);
        }
        mArrayMapParm.put("queryYear", queryYear);
        mArrayMapParm.put("queryMonth", queryMonth);
        mArrayMapParm.put("startMonth", 0);
        mArrayMapParm.put("endMonth", 11);
        mArrayMapParm.put("queryDateType", cycle);
        httpTokenPost("https://www.server.example/renren-fast/app/sfReport/queryReportOeeTime", mArrayMapParm, "queryReportOeeTime");
    }

    public void mTrsTableForList(List mListDeviceId, int cycle, int queryYear, int queryMonth) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("cid", SpUtil.getSP("cid", 0));
        if (mListDeviceId.size() != 0) {
            mArrayMapParm.put("dids", mListDeviceId);
        }
        mArrayMapParm.put("queryYear", queryYear);
        mArrayMapParm.put("queryMonth", queryMonth);
        mArrayMapParm.put("startMonth", 0);
        mArrayMapParm.put("endMonth", 11);
        mArrayMapParm.put("queryDateType", cycle);
        httpTokenPost("https://www.server.example/renren-fast/app/sfReport/queryReportTRSTime", mArrayMapParm, "queryReportTRSTime");
    }

    /**
     * queryDay is always sent, together with the caller's month range.
     */
    public void mTrsParetoTableForList(List mListDeviceId, int cycle, int queryYear, int queryMonth, int queryDay, int startMonth, int endMonth) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("cid", SpUtil.getSP("cid", 0));
        if (mListDeviceId.size() != 0) {
            mArrayMapParm.put("dids", mListDeviceId);
        }
        mArrayMapParm.put("queryYear", queryYear);
        mArrayMapParm.put("queryMonth", queryMonth);
        mArrayMapParm.put("queryDay", queryDay);
        mArrayMapParm.put("startMonth", startMonth);
        mArrayMapParm.put("endMonth", endMonth);
        mArrayMapParm.put("queryDateType", cycle);
        httpTokenPost("https://www.server.example/renren-fast/app/sfReport/queryReportTRSParetoTime", mArrayMapParm, "queryReportTRSParetoTime");
    }

    /**
     * All six filters are boxed Integers that are put without a null check, so a null filter still
     * appears as a key.
     */
    public void mSummaryTableForList(Integer regionId, Integer deviceId, Integer productId, Integer timeCycleId, Integer queryYear, Integer queryMonth) {
        ArrayMap<String, Object> mArrayMapParm = new ArrayMap<>();
        mArrayMapParm.put("cid", SpUtil.getSP("cid", 0));
        mArrayMapParm.put("queryAreaId", regionId);
        mArrayMapParm.put("queryDeviceId", deviceId);
        mArrayMapParm.put("queryProductId", productId);
        mArrayMapParm.put("queryDateType", timeCycleId);
        mArrayMapParm.put("queryYear", queryYear);
        mArrayMapParm.put("queryMonth", queryMonth);
        // The month range is fixed at 0 to 11, as in the MTTR, MTBF, OEE and TRS reports. Every
        // other key is put even when it is null.
        mArrayMapParm.put("startMonth", 0);
        mArrayMapParm.put("endMonth", 11);
        httpTokenPost("https://www.server.example/renren-fast/app/sfReport/queryReportProductYield", mArrayMapParm, "queryReportProductYield");
    }

}
