package com.solteno.model;

import android.util.ArrayMap;
import com.solteno.tool.util.SpUtil;
import com.solteno.tool.util.timeUtil.TimeFormatUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Builds the parameter map for each query screen and posts it through httpTokenPost together with
 * a tag string. Optional filters are left out of the map instead of being put as null, while page,
 * limit and status lists are always set. Several methods share the same tag ("info", "list",
 * "queryList", "queryListByUid"), so a tag alone does not tell which endpoint answered.
 */
public class GetDataModel extends HttpModel {
    /*获取训练查询*/
    public void mTrainClockRecordForList(int page, int limit, String queryName, Integer isQualification, List<Integer> mStateList, ArrayList<String> mReasonCodeValueList, ArrayList<String> mSourceCodeNameList, String branchValue, Integer trainTimeType, Date mBeginDate, Date mEndDate) {//获取签到记录
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("page", page);
        param.put("limit", limit);
        // queryName must not be null. An empty string means no fuzzy filter, but null throws
        // NullPointerException before any request is made. The same holds for the two code lists
        // below, which are also checked only with isEmpty().
        if (!queryName.isEmpty()) {
            param.put("queryFuzzy", queryName);
        }
        // Put unconditionally, unlike the optional filters below, so the key is present even when
        // isQualification is null.
        param.put("isQualification",isQualification);
        // Also always present. A null or empty status list is put as is rather than omitted.
        param.put("queryStatusList", mStateList);
        if(!mReasonCodeValueList.isEmpty()){
            param.put("queryTypeList", mReasonCodeValueList);
        }
        if(!mSourceCodeNameList.isEmpty()){
            param.put("querySourceList", mSourceCodeNameList);
        }
        // Only null omits the branch filter. An empty string is still sent.
        if(branchValue != null){
            param.put("createUserBranch", branchValue);
        }
        if(trainTimeType != null){
            param.put("isQueryStartTime", trainTimeType);
        }
        // Each bound is optional and independent. Passing only a begin date leaves the range open
        // at the end, and the reverse.
        if(mBeginDate != null){
            param.put("queryStartTime", TimeFormatUtil.change(mBeginDate));
        }
        if(mEndDate != null){
            param.put("queryEndTime", TimeFormatUtil.change(mEndDate));
        }
        // mTrainClockForList and mTraineeClockForList post to this same endpoint. This call uses
        // its own tag "trainClockRecordList", so its response can be told apart from theirs, which
        // both come back as "queryList".
        httpTokenPost("https://www.service-host.example/renren-fast/app/sftrainuserclock/queryList", param, "trainClockRecordList");
    }//获取签到记录

    public void mTrainUserForList(List<Integer> mStateList, Integer type, Integer personId, Integer skillId) {//获取学习人员列表
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("queryStatusList", mStateList);
        param.put("isQualification", type);
        if (personId != null) {
            param.put("studentUid", personId);
        }
        if (skillId != null) {
            param.put("qualificationId", skillId);
        }
        httpTokenPost("https://www.service-host.example/renren-fast/app/sftrain/queryListByUid", param, "queryListByUid");
    }//获取学习人员列表

    /**
     * page and limit are boxed here, so null is put into the map when they are not given. The
     * paged record queries take primitive ints instead.
     */
    public void mTrainClockForList(Integer page, Integer limit, Integer trainTimeId) {//获取签到列表
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("page", page);
        param.put("limit", limit);
        param.put("trainTimeId", trainTimeId);
        httpTokenPost("https://www.service-host.example/renren-fast/app/sftrainuserclock/queryList", param, "queryList");
    }//获取签到列表

    public void mTraineeClockForList(Integer page, Integer limit, Integer trainId, Integer personId) {//获取被培训人签到列表
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("page", page);
        param.put("limit", limit);
        param.put("trainId", trainId);
        param.put("createUid", personId);
        httpTokenPost("https://www.service-host.example/renren-fast/app/sftrainuserclock/queryList", param, "queryList");
    }//获取被培训人签到列表

    public void mTrainForData(Integer trainId) {//获取一条训练计划
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("id", trainId);
        httpTokenPost("https://www.service-host.example/renren-fast/app/sftrain/info", param, "info");
    }//获取一条训练计划

    public void mTrainPersonForData(Integer trainUserId) {//获取一条被训练人数据
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("id", trainUserId);
        httpTokenPost("https://www.service-host.example/renren-fast/app/sftrainuser/info", param, "info");
    }//获取一条被训练人数据

    public void mTrainLogForList(Integer trainUserId) {//获取记录列表
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("trainUserId", trainUserId);
        // Three methods share sftrainlog/list and differ only in log type: 3 here, 0 in
        // mTrainSupplementForList, and the list of 1 and 2 in mTrainEvaluationForList.
        param.put("logType", 3);
        httpTokenPost("https://www.service-host.example/renren-fast/app/sftrainlog/list", param, "list");
    }//获取记录列表

    public void mTrainEvaluationForData(Integer trainId) {//获取评价数据
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("trainId", trainId);
        httpTokenPost("https://www.service-host.example/renren-fast/app/sftrainlog/queryScore", param, "queryScore");
    }//获取评价数据

    public void mTrainEvaluationForList(Integer trainId) {//获取评价列表
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("trainId", trainId);
        // Restricts the list to entries created by the current user, read from the stored "uid". 0
        // is sent when no uid is stored.
        param.put("createUid", SpUtil.getSP("uid", 0));
        List<Integer> typeList = new ArrayList<>();
        typeList.add(1);
        typeList.add(2);
        param.put("queryLogTypeList", typeList);
        httpTokenPost("https://www.service-host.example/renren-fast/app/sftrainlog/list", param, "list");
    }//获取评价列表

    public void mTrainSupplementForList(Integer trainId) {//获取补充列表
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("trainId", trainId);
        // logType 0 selects this list from the endpoint that mTrainLogForList queries with 3.
        param.put("logType", 0);
        httpTokenPost("https://www.service-host.example/renren-fast/app/sftrainlog/list", param, "list");
    }//获取补充列表

    /*获取标平查询*/
    public void mBalanceRecordForList(int page, int limit, List<Integer> mStatusList, Integer deviceId, Integer productId, Integer createPersonId, Date mDateBegin, Date mDateFinish) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("page", page);
        param.put("limit", limit);
        param.put("queryStatusList", mStatusList);
        if (deviceId != null) {
            param.put("deviceId", deviceId);
        }
        if (productId != null) {
            param.put("productId", productId);
        }
        if (createPersonId != null) {
            param.put("createUid", createPersonId);
        }
        if (mDateBegin != null) {
            param.put("queryStartTime", TimeFormatUtil.change(mDateBegin));
        }
        if (mDateFinish != null) {
            param.put("queryEndTime", TimeFormatUtil.change(mDateFinish));
        }
        httpTokenPost("https://www.service-host.example/renren-fast/app/sfstandardizedoperation/queryList", param, "queryList");
    }//获取记录列表

    public void mBalanceUserForList(List<Integer> mStateList) {//获取执行列表
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("queryStatusList", mStateList);
        httpTokenPost("https://www.service-host.example/renren-fast/app/sfstandardizedoperation/queryListByUid", param, "queryListByUid");
    }//获取执行列表

    public void mBalanceForData(Integer balanceId) {//获取一条标平操作
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("id", balanceId);
        httpTokenPost("https://www.service-host.example/renren-fast/app/sfstandardizedoperation/info", param, "info");
    }//获取一条标平操作

    public void mBalanceTimeForData(Integer balanceId, Integer timeId) {//获取一条标平时间数据
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("standardizedOperationId", balanceId);
        param.put("relevanceId", timeId);
        httpTokenPost("https://www.service-host.example/renren-fast/app/sfstandardizedoperationtime/list", param, "list");
    }//获取一条标平时间数据

    /*获取复查查询*/
    public void mReviewCheckForList(List<Integer> mStateList) {//获取复查列表
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("queryStatusList", mStateList);
        httpTokenPost("https://www.service-host.example/renren-fast/app/sflayeredprocesslist/list", param, "list");
    }//获取复查列表

    public void mReviewPlanForList(List<Integer> mStateList) {//获取复查计划列表
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("queryStatusList", mStateList);
        // type is fixed to 0 for this plan list. It is not a parameter of the method.
        param.put("type", 0);
        httpTokenPost("https://www.service-host.example/renren-fast/app/sflayeredprocessplan/list", param, "list");
    }//获取复查计划列表

    public void mReviewPlanForData(Integer reviewPlanId) {//获取一条复查计划
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("id", reviewPlanId);
        httpTokenPost("https://www.service-host.example/renren-fast/app/sflayeredprocessplan/info", param, "info");
    }//获取一条复查计划

    public void mReviewPlanTaskForList(Integer reviewPlanTaskType, String reviewPlanTaskIdSt) {//获取复查计划任务列表
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("relevanceType", reviewPlanTaskType);
        // The audit ids go as one string under auditIdString, not as a list.
        param.put("auditIdString", reviewPlanTaskIdSt);
        httpTokenPost("https://www.service-host.example/renren-fast/app/sflayeredprocessaudit/list", param, "list");
    }//获取复查计划任务列表

    public void mReviewExamineRecordForList(int page, int limit, List<Integer> mStatusList, Integer personId, Date mBeginDate, Date mEndDate, Integer areaId, String branchCode) {//获取复查执行记录列表
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("page", page);
        param.put("limit", limit);
        param.put("queryStatusList", mStatusList);
        if (personId != null) {
            param.put("executorUid", personId);
        }
        if (mBeginDate != null) {
            // This execution record query uses the plan-time keys queryPlanStartTime and
            // queryPlanEndTime. mReviewTaskRecordForList filters with queryStartTime and
            // queryEndTime instead.
            param.put("queryPlanStartTime", TimeFormatUtil.change(mBeginDate));
        }
        if(mEndDate != null){
            param.put("queryPlanEndTime", TimeFormatUtil.change(mEndDate));
        }
        if (areaId != null) {
            param.put("queryAreaId", areaId);
        }
        if (branchCode != null) {
            param.put("executorUserBranch", branchCode);
        }
        httpTokenPost("https://www.service-host.example/renren-fast/app/sflayeredprocessassign/queryList", param, "queryList");
    }//获取复查执行记录列表

    public void mReviewExamineForList(List<Integer> mStateList, Integer reviewPlanId, Integer reviewPersonId, Date mBeginDate, Date mEndDate) {//获取复查执行记录表
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("queryStatusList", mStateList);
        if (reviewPlanId != null) {
            param.put("planId", reviewPlanId);
        }
        if (reviewPersonId != null) {
            param.put("executorUid", reviewPersonId);
        }
        if (mBeginDate != null) {
            param.put("queryPlanStartTime", TimeFormatUtil.change(mBeginDate));
        }
        if(mEndDate != null){
            param.put("queryPlanEndTime", TimeFormatUtil.change(mEndDate));
        }
        // Sent as the string "1", not an integer. mReviewTaskForList sends the same value.
        param.put("orderAsc", "1");
        httpTokenPost("https://www.service-host.example/renren-fast/app/sflayeredprocessassign/list", param, "list");
    }//获取复查执行记录表

    /**
     * Unlike the other date filters in this class, the dates arrive here as already formatted
     * strings and are put without TimeFormatUtil.change, so the caller decides their format.
     */
    public void mReviewStateLayerForList(String mBeginDate, String mEndDate, String queryReportType) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        if(mBeginDate != null){
            param.put("queryStartTime",mBeginDate);
        }
        if (mEndDate != null) {
            param.put("queryEndTime", mEndDate);
        }
        if (queryReportType != null) {
            param.put("queryReportType", queryReportType);
        }
        httpTokenPost("https://www.service-host.example/renren-fast/app/sflayeredprocessassign/queryLayeredProcessLayerList", param, "queryLayeredProcessLayerList");
    }

    public void mReviewExamineUserForList(List<Integer> mStateList) {//获取复查执行记录列表
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("queryStatusList", mStateList);
        httpTokenPost("https://www.service-host.example/renren-fast/app/sflayeredprocessassign/queryListByUid", param, "queryListByUid");
    }//获取复查执行记录列表

    public void mReviewExamineForData(Integer reviewExamineId) {//获取一条复查执行记录
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("id", reviewExamineId);
        httpTokenPost("https://www.service-host.example/renren-fast/app/sflayeredprocessassign/info", param, "info");
    }//获取一条复查执行记录

    public void mReviewListForData(Integer reviewExamineId, Integer reviewListId) {//获取一条复查执行列表数据
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("assignId", reviewExamineId);
        param.put("id", reviewListId);
        httpTokenPost("https://www.service-host.example/renren-fast/app/sflayeredprocessaudit/info", param, "info");
    }//获取一条复查执行列表数据

    public void mReviewTaskRecordForList(int page, int limit, List<Integer> mStatusList, Integer personId, Date mDateBegin, Date mDateFinish, Integer areaId, String branchCode) {//获取复查查询记录
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("page", page);
        param.put("limit", limit);
        param.put("queryStatusList", mStatusList);
        if (personId != null) {
            param.put("recipientUid", personId);
        }
        if (mDateBegin != null) {
            param.put("queryStartTime", TimeFormatUtil.change(mDateBegin));
        }
        if(mDateFinish != null){
            param.put("queryEndTime", TimeFormatUtil.change(mDateFinish));
        }
        if (areaId != null) {
            param.put("queryAreaId", areaId);
        }
        if (branchCode != null) {
            param.put("recipientUserBranch", branchCode);
        }
        httpTokenPost("https://www.service-host.example/renren-fast/app/sflayeredprocesstask/queryList", param, "taskRecordList");
    }//获取复查查询记录

    public void mReviewTaskUserForList(List<Integer> mStateList) {//获取复查查询记录
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("queryStatusList", mStateList);
        httpTokenPost("https://www.service-host.example/renren-fast/app/sflayeredprocesstask/queryListByUid", param, "queryListByUid");
    }//获取复查查询记录

    public void mReviewTaskForList(List<Integer> mStateList) {//获取记录列表
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("queryStatusList", mStateList);
        param.put("orderAsc", "1");
        httpTokenPost("https://www.service-host.example/renren-fast/app/sflayeredprocesstask/list", param, "reviewTaskList");
    }//获取记录列表

    public void mReviewTaskForData(Integer reviewTaskId) {//获取一条复查查询记录
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("id", reviewTaskId);
        httpTokenPost("https://www.service-host.example/renren-fast/app/sflayeredprocesstask/info", param, "info");
    }//获取一条复查查询记录

    /*获取换岗查询*/
    public void mExchangeRecordForList(int page, int limit, List<Integer> mStatusList, String queryName, Integer classId, Integer createPersonId, Integer receivePersonId, List<Integer> mClassTypeList, Date mDateBegin, Date mDateFinish) {//获取记录列表
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("page", page);
        param.put("limit", limit);
        param.put("queryStatusList", mStatusList);
        // As in mTrainClockRecordForList, queryName and mClassTypeList must be non-null, and an
        // empty value means no filter.
        if (!queryName.isEmpty()) {
            param.put("queryFuzzy", queryName);
        }
        if (classId != null) {
            param.put("companyClassId", classId);
        }
        if (createPersonId != null) {
            param.put("createUid", createPersonId);
        }
        if (receivePersonId != null) {
            param.put("recipientUid", receivePersonId);
        }
        if(!mClassTypeList.isEmpty()){
            // The whole type list goes under the singular key classType.
            param.put("classType", mClassTypeList);
        }
        if (mDateBegin != null) {
            param.put("queryStartTime", TimeFormatUtil.change(mDateBegin));
        }
        if(mDateFinish != null){
            param.put("queryEndTime", TimeFormatUtil.change(mDateFinish));
        }
        httpTokenPost("https://www.service-host.example/renren-fast/app/sfshiftingduty/queryList", param, "queryList");
    }//获取记录列表

    public void mExchangeUserForList(List<Integer> mStateList) {//获取记录列表
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("queryStatusList", mStateList);
        httpTokenPost("https://www.service-host.example/renren-fast/app/sfshiftingduty/queryListByUid", param, "queryListByUid");
    }//获取记录列表

    public void mExchangeForData(Integer diseaseRiskId) {//获取一个
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("id", diseaseRiskId);
        httpTokenPost("https://www.service-host.example/renren-fast/app/sfshiftingduty/info", param, "info");
    }//获取一个

    public void mExchangeCodeForList() {//换岗类型
        ArrayMap<String, Object> param = new ArrayMap<>();
        // No filter is set. An empty map is posted.
        httpTokenPost("https://www.service-host.example/renren-fast/app/sfsecurityincidentslevel/list", param, "list");
    }//换岗类型

    /*获取点检查询*/
    public void mSpotRecordForList(int page, int limit, List<Integer> mStateList, Integer executorUid, Integer createUid, Integer relevanceType, List<Integer> deviceIdList, Date mBeginDate, Date mEndDate, Integer querySignType, Integer checkType, List<Integer> executorSelectTypeList) {//获取记录列表
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("page", page);
        param.put("limit", limit);
        param.put("queryStatusList", mStateList);
        if (checkType != null) {
            param.put("checkType", checkType);
        }
        if (createUid != null) {
            param.put("createUid", createUid);
        }
        if (executorUid != null) {
            param.put("executorUid", executorUid);
        }
        if (relevanceType != null) {
            param.put("relevanceType", relevanceType);
        }
        // deviceIdList is not null-checked, so callers must pass an empty list, not null, to query
        // all devices. A null list throws here.
        if (!deviceIdList.isEmpty()) {
            param.put("queryDeviceIdList", deviceIdList);
        }
        if (mBeginDate != null) {
            param.put("queryPlanStartTime", TimeFormatUtil.change(mBeginDate));
        }
        if(mEndDate != null){
            param.put("queryPlanEndTime", TimeFormatUtil.change(mEndDate));
        }
        if (querySignType != null) {
            param.put("querySignType", querySignType);
            // Only sign types 0 and 1 also send signUid. It is read from the stored "uid", with 0
            // when none is stored. Any other non-null sign type is sent alone, without a user id.
            if (querySignType == 0 || querySignType == 1) {
                param.put("signUid", SpUtil.getSP("uid", 0));
            }
        }
        // Both null and empty leave the key out, so this is the only list filter in this method
        // that may be passed as null.
        if (executorSelectTypeList != null) {
            if (!executorSelectTypeList.isEmpty()) {
                param.put("executorSelectTypeList", executorSelectTypeList);
            }
        }
        httpTokenPost("https://www.service-host.example/renren-fast/app/sfspotcheckassign/queryList", param, "queryList");
    }//获取记录列表

    public void mSpotTaskRecordForList(int page, int limit, List<Integer> mStatusList, Integer personId, Date mDateBegin, Date mDateFinish) {//获取查询记录
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("page", page);
        param.put("limit", limit);
        param.put("queryStatusList", mStatusList);
        if (personId != null) {
            param.put("recipientUid", personId);
        }
        if (mDateBegin != null) {
            param.put("queryStartTime", TimeFormatUtil.change(mDateBegin));
        }
        if(mDateFinish != null){
            param.put("queryEndTime", TimeFormatUtil.change(mDateFinish));
        }
        httpTokenPost("https://www.service-host.example/renren-fast/app/sfspotchecktask/queryList", param, "taskRecordList");
    }//获取查询记录

    public void mSpotUserForList(List<Integer> mStateList) {//获取记录列表
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("queryStatusList", mStateList);
        httpTokenPost("https://www.service-host.example/renren-fast/app/sfspotcheckassign/queryListByUid", param, "queryListByUid");
    }//获取记录列表

    public void mSpotReportForList() {//获取记录列表
        ArrayMap<String, Object> param = new ArrayMap<>();
        // No filter is set. The result arrives under the tag "queryListByUid", the same tag the
        // per-user list queries use.
        httpTokenPost("https://www.service-host.example/renren-fast/app/sfspotcheckassign/querySpotCheckAssignReport", param, "queryListByUid");
    }//获取记录列表

    public void mSpotTaskUserForList(List<Integer> mStateList) {//获取记录列表
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("queryStatusList", mStateList);
        httpTokenPost("https://www.service-host.example/renren-fast/app/sfspotchecktask/queryListByUid", param, "queryListByUid");
    }//获取记录列表

    public void mSpotPlanForList(List<Integer> mStateList, List<Integer> mVersionStateList) {//获取记录列表
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("queryStatusList", mStateList);
        param.put("queryVersionStatusList", mVersionStateList);
        httpTokenPost("https://www.service-host.example/renren-fast/app/sfspotcheckplan/list", param, "info");
    }//获取记录列表

    public void mSpotPlanForData(Integer spotPlanId, List<Integer> mStateList) {//获取一条数据
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("id", spotPlanId);
        param.put("queryVersionStatusList", mStateList);
        httpTokenPost("https://www.service-host.example/renren-fast/app/sfspotcheckplan/info", param, "info");
    }//获取一条数据

    public void mSpotForData(Integer spotId, Integer queryInWork) {//获取一条数据
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("id", spotId);
        // -1 is treated the same as null here, so a caller can pass -1 to leave queryInWork out of
        // the request.
        if (queryInWork != null && queryInWork != -1) {
            param.put("queryInWork", queryInWork);
        }
        httpTokenPost("https://www.service-host.example/renren-fast/app/sfspotcheckassign/info", param, "info");
    }//获取一条数据

    public void mSpotLogForList(Integer spotId, Integer relevanceType, List<Integer> mTypeList) {//获取记录列表
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("assignId", spotId);
        // As in mSpotForData, -1 counts as no relevance type and the key is omitted.
        if (relevanceType != null && relevanceType != -1) {
            param.put("relevanceType", relevanceType);
        }
        // This list may be null, unlike deviceIdList in mSpotRecordForList. Both null and empty
        // leave queryRelevanceTypeList out.
        if (mTypeList != null) {
            if (!mTypeList.isEmpty()) {
                param.put("queryRelevanceTypeList", mTypeList);
            }
        }
        httpTokenPost("https://www.service-host.example/renren-fast/app/sfspotcheckauditlog/list", param, "list");
    }//获取记录列表

    public void mSpotTaskForData(Integer spotTaskId, Integer assignId, Integer spotCheckId) {//获取一条数据
        ArrayMap<String, Object> param = new ArrayMap<>();
        // All three ids are always put, null included. mSpotTaskLogForInfo sends the same three
        // ids, with the first under auditId instead of id.
        param.put("id", spotTaskId);
        param.put("assignId", assignId);
        param.put("spotCheckId", spotCheckId);
        httpTokenPost("https://www.service-host.example/renren-fast/app/sfspotcheckaudit/info", param, "info");
    }//获取一条数据

    public void mSpotTaskForInfo(Integer spotTaskId) {//获取一条数据
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("id", spotTaskId);
        httpTokenPost("https://www.service-host.example/renren-fast/app/sfspotchecktask/info", param, "info");
    }//获取一条数据

    public void mSpotTaskLogForList(Integer spotTaskId, List<Integer> mStateList, Date mBeginDate, Date mEndDate, Integer isMoreLog) {//获取记录列表
        ArrayMap<String, Object> param = new ArrayMap<>();
        // Keyed by auditId, whereas mSpotLogForList queries the same endpoint by assignId.
        param.put("auditId", spotTaskId);
        param.put("queryStatusList", mStateList);
        // isMoreLog is always put, even when null.
        param.put("isMoreLog", isMoreLog);
        if (mBeginDate != null) {
            param.put("queryStartTime", TimeFormatUtil.change(mBeginDate));
        }
        if (mEndDate != null) {
            param.put("queryEndTime", TimeFormatUtil.change(mEndDate));
        }
        httpTokenPost("https://www.service-host.example/renren-fast/app/sfspotcheckauditlog/list", param, "list");
    }//获取记录列表

    public void mSpotTaskPageLogForList(int page, int limit, Integer spotTaskId, List<Integer> mStateList, Date mBeginDate, Date mEndDate) {//获取分页日志
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("page", page);
        param.put("limit", limit);
        param.put("auditId", spotTaskId);
        param.put("queryStatusList", mStateList);
        if (mBeginDate != null) {
            param.put("queryStartTime", TimeFormatUtil.change(mBeginDate));
        }
        if(mEndDate != null){
            param.put("queryEndTime", TimeFormatUtil.change(mEndDate));
        }
        // monthList is paged, unlike the list endpoint that mSpotTaskLogForList uses, and its
        // result arrives under "queryList".
        httpTokenPost("https://www.service-host.example/renren-fast/app/sfspotcheckauditlog/monthList", param, "queryList");
    }//获取分页日志

    public void mSpotTaskLogForInfo(Integer spotTaskId, Integer assignId, Integer spotCheckId) {//获取一条数据
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("auditId", spotTaskId);
        param.put("assignId", assignId);
        param.put("spotCheckId", spotCheckId);
        // The tag "logInfo" keeps this response apart from the "info" results of mSpotTaskForData
        // and mSpotTaskForInfo.
        httpTokenPost("https://www.service-host.example/renren-fast/app/sfspotcheckauditlog/info", param, "logInfo");
    }//获取一条数据

}
