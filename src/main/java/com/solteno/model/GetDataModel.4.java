package com.solteno.model;

import android.util.ArrayMap;
import com.solteno.tool.util.SpUtil;
import com.solteno.tool.util.timeUtil.TimeFormatUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 获取数据的接口合集
 * 获取数据全部用post提交
 */
public class GetDataModel extends HttpModel {

    /**
     * 质量--规划记录--点击查询
     *
     * @param mStateList 状态数据
     */
    public void mQualityPlanForList(
            List<Integer> mStateList,
            List<Integer> mVersionStateList
    ) {
        ArrayMap arrayMap = new ArrayMap();
        // Both lists are put without checks, so a null list is placed in the map as a null value
        // rather than omitted.
        arrayMap.put("queryStatusList", mStateList);
        arrayMap.put("queryVersionStatusList", mVersionStateList);
        // The tag "info" is shared by many detail requests in this class, and this list request
        // uses it as well.
        httpTokenPost("https://api.example/renren-fast/app/sfqualitycheckplan/list", arrayMap, "info");
    }

    /**
     * 质量--规划--规划详情
     *
     * @param spotPlanId 规划id
     */
    public void mQualityPlanForData(
            Integer spotPlanId,
            List<Integer> mStateList
    ) {
        ArrayMap arrayMap = new ArrayMap();
        // The version status list is put without a check, and may therefore be null.
        arrayMap.put("id", spotPlanId);
        arrayMap.put("queryVersionStatusList", mStateList);
        httpTokenPost("https://api.example/renren-fast/app/sfqualitycheckplan/info", arrayMap, "info");
    }

    /**
     * 质量--分配记录--点击查询
     *
     * @param mStateList 状态数据
     */
    public void mQualityRecordForList(int page, int limit,
                                      List<Integer> mStateList,
                                      Integer executorUid,
                                      Integer createUid,
                                      Integer relevanceType,
                                      List<Integer> deviceIdList,
                                      Date mBeginDate,
                                      Date mEndDate,
                                      Integer querySignType,
                                      Integer checkType
    ) {
        ArrayMap arrayMap = new ArrayMap();
        // Paging values are sent as given, and the status list is always present. The remaining
        // filters below are each left out when null.
        arrayMap.put("page", page);
        arrayMap.put("limit", limit);
        arrayMap.put("queryStatusList", mStateList);
        if (checkType != null)
            arrayMap.put("checkType", checkType);
        if (createUid != null)
            arrayMap.put("createUid", createUid);
        if (executorUid != null)
            arrayMap.put("executorUid", executorUid);
        if (relevanceType != null)
            arrayMap.put("relevanceType", relevanceType);
        // deviceIdList must not be null, because isEmpty() is called on it directly. An empty list
        // leaves queryDeviceIdList out. mStateList above has no such check, so it is sent even
        // when null or empty.
        if (!deviceIdList.isEmpty())
            arrayMap.put("queryDeviceIdList", deviceIdList);
        // Each date bound is optional on its own. Only a non-null date is converted through
        // TimeFormatUtil.change.
        if (mBeginDate != null)
            arrayMap.put("queryPlanStartTime", TimeFormatUtil.change(mBeginDate));
        if (mEndDate != null)
            arrayMap.put("queryPlanEndTime", TimeFormatUtil.change(mEndDate));
        if (querySignType != null) {
            arrayMap.put("querySignType", querySignType);
            if(querySignType == 0 || querySignType == 1){
                // signUid is added only when querySignType is 0 or 1. Any other non-null value
                // sends querySignType alone. The uid comes from SpUtil with 0 passed as the
                // fallback argument.
                arrayMap.put("signUid", SpUtil.getSP("uid", 0));
            }
        }
        httpTokenPost("https://api.example/renren-fast/app/sfqualitycheckassign/queryList", arrayMap, "queryList");
    }

    /**
     * 质量--任务记录--点击查询
     *
     * @param mStatusList 状态数据
     */
    public void mQualityTaskRecordForList(int page, int limit,
                                     List<Integer> mStatusList,
                                     Integer personId,
                                     Date mDateBegin,
                                     Date mDateFinish
    ) {
        ArrayMap arrayMap = new ArrayMap();
        // page and limit are sent as given. personId is sent as recipientUid, and each date bound
        // is optional.
        arrayMap.put("page", page);
        arrayMap.put("limit", limit);
        arrayMap.put("queryStatusList", mStatusList);
        if (personId != null)
            arrayMap.put("recipientUid", personId);
        if (mDateBegin != null)
            arrayMap.put("queryStartTime", TimeFormatUtil.change(mDateBegin));
        if (mDateFinish != null)
            arrayMap.put("queryEndTime", TimeFormatUtil.change(mDateFinish));
        httpTokenPost("https://api.example/renren-fast/app/sfqualitychecktask/queryList", arrayMap, "taskRecordList");
    }

    /**
     * 质量--规划规划分配任务人员选择
     *
     * @param mStateList 状态数据
     */
    public void mQualityUserForList(List<Integer> mStateList) {
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("queryStatusList", mStateList);
        httpTokenPost("https://api.example/renren-fast/app/sfqualitycheckassign/queryListByUid", arrayMap, "queryListByUid");
    }

    /**
     * 质量--任务--分配报告
     *
     */
    public void mQualityReportForList() {
        ArrayMap arrayMap = new ArrayMap();
        // No filters are sent. The response tag "queryListByUid" is the same one the
        // user-selection list requests use.
        httpTokenPost("https://api.example/renren-fast/app/sfqualitycheckassign/querySpotCheckAssignReport", arrayMap, "queryListByUid");
    }

    /**
     * 质量--任务--派发列表任务人员选择
     *
     * @param mStateList 状态数据列表
     */
    public void mQualityTaskUserForList(List<Integer> mStateList) {
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("queryStatusList", mStateList);
        httpTokenPost("https://api.example/renren-fast/app/sfqualitychecktask/queryListByUid", arrayMap, "queryListByUid");
    }

    /**
     * 质量--任务--分配记录--分配单详情（质量、安全）
     *
     * @param spotId 单据id
     */
    public void mQualityForData(Integer spotId, Integer queryInWork) {
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("id", spotId);
        // A value of -1 is treated the same as null: queryInWork is left out of the request
        // entirely. Any other value, including 0, is sent.
        if (queryInWork != null && queryInWork != -1)
            arrayMap.put("queryInWork", queryInWork);
        httpTokenPost("https://api.example/renren-fast/app/sfqualitycheckassign/info", arrayMap, "info");
    }

    /**
     * 质量--任务--派发列表--完成情况查询
     *
     * @param spotId       单据id
     * @param relevanceType 日志类型
     */
    public void mQualityLogForList(Integer spotId, Integer relevanceType, List<Integer> mTypeList) {
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("assignId", spotId);
        // Both filters are optional and independent. A relevanceType of -1 counts as absent. A
        // null or empty mTypeList is skipped rather than sent as an empty list.
        if (relevanceType != null && relevanceType != -1)
            arrayMap.put("relevanceType", relevanceType);
        if (mTypeList != null && !mTypeList.isEmpty())
            arrayMap.put("queryRelevanceTypeList", mTypeList);

        // This shares the auditlog/list endpoint with mQualityTaskLogForList. Here the record is
        // keyed by assignId, whereas that method keys it by auditId.
        httpTokenPost("https://api.example/renren-fast/app/sfqualitycheckauditlog/list", arrayMap, "list");
    }

    /**
     * 质量--任务--派发列表任务详情
     *
     * @param spotTaskId 列表传过来的任务id
     */
    public void mQualityTaskForData(Integer spotTaskId, Integer assignId, Integer versionId) {
        ArrayMap arrayMap = new ArrayMap();
        // All three ids are put unconditionally. This goes to the audit info endpoint, unlike
        // mQualityTaskForInfo, which uses the task info endpoint.
        arrayMap.put("id", spotTaskId);
        arrayMap.put("assignId", assignId);
        arrayMap.put("versionId", versionId);
        httpTokenPost("https://api.example/renren-fast/app/sfqualitycheckaudit/info", arrayMap, "info");
    }

    /**
     * 质量--任务--分配列表-任务详情
     *
     * @param spotTaskId 列表传过来的任务id
     */
    public void mQualityTaskForInfo(Integer spotTaskId) {
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("id", spotTaskId);
        httpTokenPost("https://api.example/renren-fast/app/sfqualitychecktask/info", arrayMap, "info");
    }

    /**
     * 质量--任务--派发列表--完成情况查询
     *
     * @param spotTaskId 列表传过来的任务id
     * @param mStateList 任务状态数据
     * @param mBeginDate 开始时间
     * @param mEndDate   结束时间
     */
    public void mQualityTaskLogForList(Integer spotTaskId,
                                       List<Integer> mStateList,
                                       Date mBeginDate,
                                       Date mEndDate,
                                       Integer isMoreLog
    ) {
        ArrayMap arrayMap = new ArrayMap();
        // The task id is sent as "auditId", matching the auditlog endpoint. isMoreLog and
        // mStateList are put unconditionally, so a null is placed in the map as is.
        arrayMap.put("auditId", spotTaskId);
        arrayMap.put("queryStatusList", mStateList);
        arrayMap.put("isMoreLog", isMoreLog);
        if (mBeginDate != null)
            arrayMap.put("queryStartTime", TimeFormatUtil.change(mBeginDate));
        if (mEndDate != null)
            arrayMap.put("queryEndTime", TimeFormatUtil.change(mEndDate));
        httpTokenPost("https://api.example/renren-fast/app/sfqualitycheckauditlog/list", arrayMap, "list");
    }

    /**
     * 质量--任务--派发列表--完成情况查询--翻页
     *
     * @param spotTaskId 列表传过来的任务id
     * @param mStateList 任务状态数据
     * @param mBeginDate 开始时间
     * @param mEndDate   结束时间
     */
    public void mQualityTaskPageLogForList(int page, int limit,
                                       Integer spotTaskId,
                                       List<Integer> mStateList,
                                       Date mBeginDate,
                                       Date mEndDate
    ) {
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("page", page);
        arrayMap.put("limit", limit);
        arrayMap.put("auditId", spotTaskId);
        arrayMap.put("queryStatusList", mStateList);
        if (mBeginDate != null)
            arrayMap.put("queryStartTime", TimeFormatUtil.change(mBeginDate));
        if (mEndDate != null)
            arrayMap.put("queryEndTime", TimeFormatUtil.change(mEndDate));
        // This is a paged variant of the same audit-log query, sent to monthList. Its response tag
        // "queryList" is also used by the assignment query.
        httpTokenPost("https://api.example/renren-fast/app/sfqualitycheckauditlog/monthList", arrayMap, "queryList");
    }

    /**
     * 质量--任务--派发列表--完成情况查询
     * 质量日志-详情
     *
     * @param spotTaskId   任务id
     * @param assignId  指派id
     * @param versionId 版本id
     */
    public void mQualityTaskLogForInfo(Integer spotTaskId, Integer assignId, Integer versionId) {
        ArrayMap arrayMap = new ArrayMap();
        // The task id is sent as "auditId" here. The log detail response comes back under the tag
        // "logInfo".
        arrayMap.put("auditId", spotTaskId);
        arrayMap.put("assignId", assignId);
        arrayMap.put("versionId", versionId);
        httpTokenPost("https://api.example/renren-fast/app/sfqualitycheckauditlog/info", arrayMap, "logInfo");
    }

    /**
     * 质量项目-- 客户 详情
     *
     * @param customerId 客户id
     */
    public void mCustomerForData(Integer customerId) {
        ArrayMap arrayMap1 = new ArrayMap();
        // The map holds only the customer id. Null is put as is.
        arrayMap1.put("id", customerId);
        httpTokenPost("https://api.example/renren-fast/app/sfclientquality/info", arrayMap1, "info");
    }

    /**
     * 质量--问题--各个流程
     *
     * @param relevanceId 问题id
     * @param Type        问题类型
     */
    public void mSolveProcessForList(Integer relevanceId, Integer Type) {
        ArrayMap arrayMap2 = new ArrayMap();
        // The problem type is sent as relevanceType. The team-process and red-star requests below
        // take the same pair of keys.
        arrayMap2.put("relevanceId", relevanceId);
        arrayMap2.put("relevanceType", Type);
        httpTokenPost("https://api.example/renren-fast/app/sfrelevanceprocedure/list", arrayMap2, "SolveProcessList");
    }

    /**
     * 质量--问题--解决过程
     *
     * @param id 解决过程id
     */
    public void mResultForList(Integer id) {
        ArrayMap arrayMap3 = new ArrayMap();
        // The solve-process id is sent under the key "procedureId".
        arrayMap3.put("procedureId", id);
        httpTokenPost("https://api.example/renren-fast/app/sfrelevanceprogress/list", arrayMap3, "ResultList");
    }

    /**
     * 质量--问题--团队流程分工
     *
     * @param relevanceId 问题id
     * @param Type        问题类型
     */
    public void mTeamProcessForList(Integer relevanceId, Integer Type) {
        ArrayMap arrayMap4 = new ArrayMap();
        arrayMap4.put("relevanceId", relevanceId);
        arrayMap4.put("relevanceType", Type);
        httpTokenPost("https://api.example/renren-fast/app/sfrelevanceuser/queryTeamwork", arrayMap4, "TeamProcessList");
    }

    /**
     * 质量--问题--红星流程
     *
     * @param relevanceId 问题id
     * @param Type        问题类型
     */
    public void mOtherProcessForList(Integer relevanceId, Integer Type) {
        ArrayMap arrayMap5 = new ArrayMap();
        arrayMap5.put("relevanceId", relevanceId);
        arrayMap5.put("relevanceType", Type);
        httpTokenPost("https://api.example/renren-fast/app/sfbonusroutines/list", arrayMap5, "OtherProcessList");
    }

    /**
     * 获取联系人号码
     */
    public void mContactsForList() {
        ArrayMap arrayMap = new ArrayMap();
        // No parameters are sent. The token request alone determines the result.
        httpTokenPost("https://api.example/renren-fast/app/sfemergencycontact/list", arrayMap, "contacts_list");
    }

    /**
     * 获取区域
     */
    public void mRegionForList() {
        ArrayMap arrayMap = new ArrayMap();
        // No filters are sent, so the whole area list is requested.
        httpTokenPost("https://api.example/renren-fast/app/sfdevicearea/list", arrayMap, "regionList");
    }

    /**
     * 区域详情
     *
     * @param regionId 区域id
     */
    public void mRegionForData(Integer regionId) {
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("id", regionId);
        httpTokenPost("https://api.example/renren-fast/app/sfdevicearea/info", arrayMap, "info");
    }

    /**
     * 班组列表
     *
     * @param queryName       班组名
     * @param departmentValue 部门id
     * @param deviceId 设备id
     */
    public void mClassForList(
            String queryName,
            String departmentValue,
            Integer deviceId
    ) {
        ArrayMap arrayMap = new ArrayMap();
        // Each filter is optional and left out when null. With all three null, the full class list
        // is requested.
        if (queryName != null)
            arrayMap.put("className", queryName);
        if (departmentValue != null)
            arrayMap.put("classBranch", departmentValue);
        if (deviceId != null)
            arrayMap.put("queryDeviceId", deviceId);
        httpTokenPost("https://api.example/renren-fast/app/sfcompanyclass/list", arrayMap, "list");
    }

    /**
     * 获取个人所属班组列表
     */
    public void mPersonClassForData() {
        ArrayMap arrayMap = new ArrayMap();
        // No uid is put here. Which classes come back depends only on the token sent by
        // httpTokenPost.
        httpTokenPost("https://api.example/renren-fast/app/sfcompanyclass/queryListByUid", arrayMap, "queryListByUid");
    }

    /**
     * 班组详情
     *
     * @param classId 班组id
     */
    public void mClassForData(Integer classId) {
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("id", classId);
        httpTokenPost("https://api.example/renren-fast/app/sfcompanyclass/info", arrayMap, "info");
    }

    /**
     * 获取相关人员列表
     *
     * @param userType 用户类型 7查询组长，为空或传-1则不传类型
     */
    public void mClassSupportForData(
            Integer userType
    ) {
        ArrayMap arrayMap = new ArrayMap();
        // A userType of 7 is not sent as userType. It becomes querySquadLeader = 1 instead. A null
        // or -1 sends neither key, so the request carries an empty map.
        if (userType != null && userType == 7) {
            arrayMap.put("querySquadLeader", 1);
        } else if (userType != null && userType != -1) {
            arrayMap.put("userType", userType);
        }
        httpTokenPost("https://api.example/renren-fast/app/sfcompanyclass/querySupportUser", arrayMap, "support");
    }

    /**
     * 获取组长所有班组信息
     */
    public void mPersonClassForData(Integer personId) {
        // This overload shares its name with the no-argument mPersonClassForData. It calls a
        // different endpoint and uses the tag "personClass", so overload resolution decides which
        // request goes out.
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("squadLeaderUid", personId);
        httpTokenPost("https://api.example/renren-fast/app/sfclassinfo/info", arrayMap, "personClass");
    }

    /**
     * 获取项目
     * @param productId 产品id
     * @param clientId 客户id
     */
    public void mProjectForList(
            Integer productId,
            Integer clientId
    ) {
        ArrayMap arrayMap = new ArrayMap();
        // A zero id counts as "no filter", like null. So 0 can never be sent as queryProductId or
        // client.
        if (productId != null && productId!=0)
            arrayMap.put("queryProductId", productId);
        if (clientId != null && clientId!=0)
            arrayMap.put("client", clientId);
        httpTokenPost("https://api.example/renren-fast/app/sfproject/list", arrayMap, "list");
    }


    /**
     * 项目详情
     *
     * @param projectId 项目id
     */
    public void mProjectForData(Integer projectId) {
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("id", projectId);
        httpTokenPost("https://api.example/renren-fast/app/sfproject/info", arrayMap, "info");
    }

    /**
     * 协助工时--列表查询
     *
     * @param isUser         是否带入用户
     * @param Paging         页面
     * @param mStateList     状态
     * @param mTypeIdList    公共类型
     * @param personId       创建人员
     * @param branchValue    部门
     * @param regionId       区域
     * @param mDeviceIdList  设备
     * @param startDate      开始时间
     * @param endDate        结束时间
     * @param mDeviceChildIdList  设备下子项
     */
    public void mHelpTimeForList(
            boolean isUser,
            int Paging,
            int limit,
            List mStateList,
            List mDeviceIdList,
            List mDeviceChildIdList,
            Integer regionId,
            List mTypeIdList,
            Integer personId,
            Date startDate,
            Date endDate,
            String branchValue
    ) {
        ArrayMap arrayMap = new ArrayMap();
        // When isUser is true, the stored uid (fallback argument 0) restricts the list to the
        // current user. It is independent of personId, which filters by creator.
        if (isUser)
            arrayMap.put("uid", SpUtil.getSP("uid", 0));
        arrayMap.put("page", Paging);
        arrayMap.put("limit", limit);
        arrayMap.put("statusList", mStateList);
        // None of mDeviceIdList, mDeviceChildIdList or mTypeIdList may be null, because size() is
        // called on each. An empty list omits its key, while mStateList is always sent as
        // statusList.
        if (mDeviceIdList.size() != 0)
            arrayMap.put("dids", mDeviceIdList);
        if (mDeviceChildIdList.size() != 0)
            arrayMap.put("facilityIdList", mDeviceChildIdList);
        if (regionId != null)
            arrayMap.put("queryAreaId", regionId);
        if (mTypeIdList.size() != 0)
            arrayMap.put("eventTypeList", mTypeIdList);
        if (personId != null)
            arrayMap.put("createUid", personId);
        if (startDate != null)
            arrayMap.put("eventCreateTime", TimeFormatUtil.change(startDate));
        // The date range is sent as eventCreateTime and eventEndTime, not the queryStartTime and
        // queryEndTime pair used elsewhere. Each bound is optional on its own.
        if (endDate != null)
            arrayMap.put("eventEndTime", TimeFormatUtil.change(endDate));
        if (branchValue != null)
            arrayMap.put("createUserBranch", branchValue);//部门id
        httpTokenPost("https://api.example/renren-fast/app/sfevent/list", arrayMap, "eventRecordList");
    }

    /**
     * 关联id得到协助信息
     *
     * @param relevanceId 协助id
     */
    public void mHelpMessageForData(int relevanceId) {
        ArrayMap arrayMap = new ArrayMap();
        // A primitive int is used, so the id can never be null here.
        arrayMap.put("relevanceId", relevanceId);
        httpTokenPost("https://api.example/renren-fast/app/sfdevicehelp/info", arrayMap, "info");
    }

    /**
     * 关联id得到工时信息
     *
     * @param relevanceId 工时单id
     */
    public void mTimeMessageForData(int relevanceId) {
        ArrayMap arrayMap = new ArrayMap();
        // A primitive int is used, so the id can never be null here.
        arrayMap.put("relevanceId", relevanceId);
        httpTokenPost("https://api.example/renren-fast/app/sftimer/info", arrayMap, "info");
    }

    /**
     * 获取评论
     *
     * @param relevanceId   关联id
     * @param relevanceType 关联的公共类型
     */
    public void mCommentForList(Integer relevanceId, Integer relevanceType) {
        ArrayMap arrayMap = new ArrayMap();
        // Both values are put unconditionally. A null id or type is sent as a null entry.
        arrayMap.put("relevanceId", relevanceId);
        arrayMap.put("relevanceType", relevanceType);
        httpTokenPost("https://api.example/renren-fast/app/sfcomment/list", arrayMap, "commentList");
    }

    /**
     * 公共的签字和图文
     *
     * @param relevanceId   关联id
     * @param relevanceType 关联的公共类型
     */
    public void mCommonSignForList(int relevanceId,
                                   int relevanceType) {
        ArrayMap arrayMap = new ArrayMap();
        // Primitive ints are used, so both keys are always present with non-null values.
        arrayMap.put("relevanceId", relevanceId);
        arrayMap.put("relevanceType", relevanceType);
        httpTokenPost("https://api.example/renren-fast/app/sfcommonsign/list", arrayMap, "list");
    }

    /**
     * 公共模板详情
     *
     * @param relevanceId   关联id
     * @param relevanceType 关联的公共类型
     */
    public void mCommonTemplateForData(Integer relevanceType,
                                       Integer relevanceId) {
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("relevanceType", relevanceType);
        // The parameter order here is type first, then id. The id goes out under the key "dataId",
        // not "relevanceId", unlike the comment and sign requests.
        arrayMap.put("dataId", relevanceId);
        httpTokenPost("https://api.example/renren-fast/app/sfcommontemplatedata/list", arrayMap, "list");
    }

    /**
     * 故障列表
     *
     * @param mStatusList    状态数据
     * @param relevanceIdStr 关联id串
     */
    public void mFaultForList(List<Integer> mStatusList, String relevanceIdStr) {
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("queryStatusList", mStatusList);
        // A null relevanceIdStr leaves relevanceIdListStr out. The status list is sent as is, even
        // when null.
        if (relevanceIdStr != null)
            arrayMap.put("relevanceIdListStr", relevanceIdStr);
        httpTokenPost("https://api.example/renren-fast/app/sfdeviceexception/list", arrayMap, "list");
    }

    /**
     * 故障--当前用户相关列表
     *
     * @param mStateList 状态数据
     */
    public void mFaultUserForList(List<Integer> mStateList) {
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("queryStatusList", mStateList);
        httpTokenPost("https://api.example/renren-fast/app/sfdeviceexception/queryListByUid", arrayMap, "queryListByUid");
    }

    /**
     * 故障记录--点击查询
     *
     * @param mStateList 状态数据
     * @param mDateBegin 开始时间
     * @param mDateFinish 结束时间
     */
    public void mFaultRecordForList(int page, int limit,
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
                                    Date mDateBegin,
                                    Date mDateFinish
    ) {
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("page", page);
        arrayMap.put("limit", limit);
        arrayMap.put("queryStatusList", mStateList);
        if (isOverTimeId != null)
            arrayMap.put("isTimeout", isOverTimeId);
        if (isExpectTimeId != null)
            arrayMap.put("isExistDeadline", isExpectTimeId);
        if (deviceTypeId != null)
            arrayMap.put("queryDeviceType", deviceTypeId);
        // All six list parameters must be non-null, because isEmpty() is called on each
        // unconditionally. An empty list leaves its key out of the request.
        if (!mDeviceIdList.isEmpty())
            arrayMap.put("queryDeviceIdList", mDeviceIdList);
        if (!mAuxiliaryIdList.isEmpty())
            arrayMap.put("queryDeviceIdList", mAuxiliaryIdList);
        if (!mRegionIdList.isEmpty())
            arrayMap.put("queryDeviceIdList", mRegionIdList);
        if (!mReasonCodeValueList.isEmpty())
            arrayMap.put("faultTypeList", mReasonCodeValueList);
        if (!mCreatePersonIdList.isEmpty())
            arrayMap.put("queryUidList", mCreatePersonIdList);
        if (!mReceivePersonIdList.isEmpty())
            arrayMap.put("queryRecipientUidList", mReceivePersonIdList);
        if (mDateBegin != null)
            arrayMap.put("queryStartTime", TimeFormatUtil.change(mDateBegin));
        if (mDateFinish != null)
            arrayMap.put("queryEndTime", TimeFormatUtil.change(mDateFinish));
        // The response tag "faultRecordList" is distinct from the plain fault list tag "list".
        httpTokenPost("https://api.example/renren-fast/app/sfdeviceexception/queryList", arrayMap, "faultRecordList");
    }

    /**
     * 故障详情
     *
     * @param faultId 故障id
     */
    public void mFaultForData(Integer faultId) {
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("id", faultId);
        httpTokenPost("https://api.example/renren-fast/app/sfdeviceexception/info", arrayMap, "info");
    }

    /**
     * 安全隐患列表
     *
     * @param mStatusList    状态数据
     * @param relevanceIdStr 关联id串
     */
    public void mSafetyForList(List<Integer> mStatusList, String relevanceIdStr) {
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("queryStatusList", mStatusList);
        // Same contract as the fault list: relevanceIdListStr is sent only when non-null.
        if (relevanceIdStr != null)
            arrayMap.put("relevanceIdListStr", relevanceIdStr);
        httpTokenPost("https://api.example/renren-fast/app/sfsecurityrisk/list", arrayMap, "safetyList");
    }

    /**
     * 安全隐患--当前用户相关列表
     *
     * @param mStateList 状态数据
     */
    public void mSafetyUserForList(List<Integer> mStateList) {
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("queryStatusList", mStateList);
        httpTokenPost("https://api.example/renren-fast/app/sfsecurityrisk/queryListByUid", arrayMap, "queryListByUid");
    }

    /**
     * 安全隐患记录--点击查询
     *
     * @param mStateList 状态数据
     * @param startDate  开始时间
     * @param endDate    结束时间
     */
    public void mSafetyRecordForList(int page, int limit,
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
                                     Date endDate
    ) {
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("page", page);
        arrayMap.put("limit", limit);
        arrayMap.put("queryStatusList", mStateList);
        if (isOverTimeId != null)
            arrayMap.put("isTimeout", isOverTimeId);
        if (isExpectTimeId != null)
            arrayMap.put("isExistDeadline", isExpectTimeId);
        if (deviceTypeId != null)
            arrayMap.put("queryDeviceType", deviceTypeId);
        // As in the fault query, all six lists must be non-null. An empty list omits its key.
        if (!mDeviceIdList.isEmpty())
            arrayMap.put("queryDeviceIdList", mDeviceIdList);
        if (!mAuxiliaryIdList.isEmpty())
            arrayMap.put("queryDeviceIdList", mAuxiliaryIdList);
        if (!mRegionIdList.isEmpty())
            arrayMap.put("queryDeviceIdList", mRegionIdList);
        if (!mReasonCodeValueList.isEmpty())
            arrayMap.put("faultTypeList", mReasonCodeValueList);
        if (!mCreatePersonIdList.isEmpty())
            arrayMap.put("queryUidList", mCreatePersonIdList);
        if (!mReceivePersonIdList.isEmpty())
            arrayMap.put("queryRecipientUidList", mReceivePersonIdList);
        if (startDate != null)
            arrayMap.put("queryStartTime", TimeFormatUtil.change(startDate));
        if (endDate != null)
            arrayMap.put("queryEndTime", TimeFormatUtil.change(endDate));
        // The response tag is "safetyRecordList", distinct from "safetyList" used by the unpaged
        // list.
        httpTokenPost("https://api.example/renren-fast/app/sfsecurityrisk/queryList", arrayMap, "safetyRecordList");
    }

    /**
     * 安全隐患详情
     *
     * @param safetyId 安全隐患id
     */
    public void mSafetyForData(Integer safetyId) {
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("id", safetyId);
        httpTokenPost("https://api.example/renren-fast/app/sfsecurityrisk/info", arrayMap, "info");
    }

    /**
     * 预防性维护列表
     *
     * @param mStateList     状态数据
     * @param mLevelIdList   维护等级
     * @param relevanceIdStr 关联id串
     */
    public void mPreventForList(List<Integer> mStateList,
                                Integer createPersonId,
                                Integer receivePersonId,
                                Integer approvePersonId,
                                Integer deviceTypeId,
                                Integer deviceId,
                                ArrayList<Integer> mLevelIdList,
                                String relevanceIdStr
    ) {
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("queryStatusList", mStateList);
        // Every scalar filter is optional and left out when null. The receiver filters by
        // principalUid and the approver by queryAuditorUid.
        if (createPersonId != null)
            arrayMap.put("createUid", createPersonId);
        if (receivePersonId != null)
            arrayMap.put("principalUid", receivePersonId);
        if (approvePersonId != null)
            arrayMap.put("queryAuditorUid", approvePersonId);
        if (deviceTypeId != null)
            arrayMap.put("deviceType", deviceTypeId);
        if (deviceId != null)
            arrayMap.put("deviceId", deviceId);
        // mLevelIdList must be non-null. An empty list omits maintenanceLevelList.
        if (!mLevelIdList.isEmpty())
            arrayMap.put("maintenanceLevelList", mLevelIdList);
        if (relevanceIdStr != null)
            arrayMap.put("relevanceIdListStr", relevanceIdStr);
        httpTokenPost("https://api.example/renren-fast/app/sfpreventabilitymaintenance/list", arrayMap, "list");
    }

    /**
     * 预防性维护详情
     *
     * @param preventId 维护id
     */
    public void mPreventForData(Integer preventId) {
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("id", preventId);
        httpTokenPost("https://api.example/renren-fast/app/sfpreventabilitymaintenance/info", arrayMap, "info");
    }

    /**
     * 维护任务记录--点击查询
     *
     * @param Paging      页面
     * @param mStateList  状态数据
     * @param mDateBegin  开始时间
     * @param mDateFinish 结束时间
     */
    public void mTaskRecordForList(int Paging, int limit,
                                   List<Integer> mStateList,
                                   Integer receivePersonId,
                                   Integer deviceTypeId,
                                   Integer deviceId,
                                   Integer isOverTimeId,
                                   Integer isSuccessfulId,
                                   Date mDateBegin,
                                   Date mDateFinish
    ) {
        ArrayMap arrayMap = new ArrayMap();
        // The Paging argument is sent under the key "page". Each filter below is left out when
        // null.
        arrayMap.put("page", Paging);
        arrayMap.put("limit", limit);
        arrayMap.put("queryStatusList", mStateList);
        if (receivePersonId != null)
            arrayMap.put("principalUid", receivePersonId);
        if (deviceTypeId != null)
            arrayMap.put("deviceType", deviceTypeId);
        if (deviceId != null)
            arrayMap.put("deviceId", deviceId);
        if (isOverTimeId != null)
            arrayMap.put("isTimeout", isOverTimeId);
        if (isSuccessfulId != null)
            arrayMap.put("isSuccessful", isSuccessfulId);
        if (mDateBegin != null)
            arrayMap.put("queryStartTime", TimeFormatUtil.change(mDateBegin));
        if (mDateFinish != null)
            arrayMap.put("queryEndTime", TimeFormatUtil.change(mDateFinish));
        httpTokenPost("https://api.example/renren-fast/app/sfmaintainassign/queryPage", arrayMap, "taskRecordList");
    }
}
