package com.solteno.model;

import android.util.ArrayMap;
import com.solteno.tool.util.SpUtil;
import com.solteno.tool.util.timeUtil.TimeFormatUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Builds the request maps for report, authority, membership, sales, KPI, 4M and skill queries.
 * Each method posts through httpTokenPost with a tag. Several methods share the tags list,
 * queryList and info, so the tag alone does not tell which method sent a request.
 */
public class GetDataModel extends HttpModel {

    //报表 可视化质量墙-产品综述
    public void mStationTableForList(List<Integer> statusList, Integer type, Integer timeChoice,
                                     Integer qualityWallId, List<Integer> mArrayList_did, Integer stationId, Date mDayDateBegin,
                                     Date mDayDateFinish, Date mMonthDateBegin, Date mMonthDatFinish) {
        String url = "https://www.mes-backend.example/renren-fast/app/sfunqualifiedproducts/queryReport";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("statusList", statusList);
        if (type != null) {
            arrayMap.put("type", type);
        }
        // queryReportType carries the same value that selects the date pair in the switch below.
        arrayMap.put("queryReportType", timeChoice);
        if (qualityWallId != null) {
            arrayMap.put("qualityWallId", qualityWallId);
        }
        // A null or empty device list leaves deviceIds out, rather than sending an empty list.
        if (mArrayList_did != null && mArrayList_did.size() != 0) {
            arrayMap.put("deviceIds", mArrayList_did);
        }
        if (stationId != null) {
            arrayMap.put("stationId", stationId);
        }
        // timeChoice is unboxed by the switch, so a null value throws NullPointerException here
        // even though the put above accepted it. Only 0 (day dates) and 1 (month dates) add a time
        // range. Any other value sends queryReportType with no queryStartTime or queryEndTime.
        switch (timeChoice) {
            case 0:
                arrayMap.put("queryStartTime", TimeFormatUtil.change(mDayDateBegin));
                arrayMap.put("queryEndTime", TimeFormatUtil.change(mDayDateFinish));
                break;
            case 1:
                arrayMap.put("queryStartTime", TimeFormatUtil.change(mMonthDateBegin));
                arrayMap.put("queryEndTime", TimeFormatUtil.change(mMonthDatFinish));
                break;
        }
        // The third argument tags the response. Here it matches the last segment of the URL path.
        httpTokenPost(url, arrayMap, "queryReport");
    }

    //质量看板OEE柏拉图接口
    public void mOeeParetoTableForList(List mListDeviceId, int cycle, int queryYear, int queryMonth, int queryDay, int startMonth, int endMonth) {
        String url = "https://www.mes-backend.example/renren-fast/app/sfReport/queryReportOeeParetoTime";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("cid", SpUtil.getSP("cid", 0));
        // mListDeviceId must not be null because size() is called on it. An empty list leaves dids
        // out of the request.
        if (mListDeviceId.size() != 0) {//设备id
            arrayMap.put("dids", mListDeviceId);
        }
        arrayMap.put("queryYear", queryYear);
        arrayMap.put("queryMonth", queryMonth);
        arrayMap.put("queryDay", queryDay);
        arrayMap.put("startMonth", startMonth);
        arrayMap.put("endMonth", endMonth);
        arrayMap.put("queryDateType", cycle);//按周期查
        httpTokenPost(url, arrayMap, "queryReportOeeParetoTime");
    }

    //获取直接人员工作效率报表
    public void mArtificialTableForList(Integer regionId, Integer deviceId,
                                        Integer timeCycleId, Integer queryYear, Integer queryMonth) {
        String url = "https://www.mes-backend.example/renren-fast/app/sfReport/queryReportDirectEmployeeEfficiency";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("cid", SpUtil.getSP("cid", 0));
        if (regionId != null) {
            arrayMap.put("queryAreaId", regionId);
        }
        if (deviceId != null) {
            arrayMap.put("queryDeviceId", deviceId);
        }
        arrayMap.put("queryDateType", timeCycleId);
        arrayMap.put("queryYear", queryYear);
        arrayMap.put("queryMonth", queryMonth);
        // The month range is fixed at 0 to 11 on every call, whatever queryMonth is passed.
        arrayMap.put("startMonth", 0);
        arrayMap.put("endMonth", 11);
        httpTokenPost(url, arrayMap, "queryReportDirectEmployeeEfficiency");
    }

    //获取换型耗时报表列表
    public void mChangeModelTableForList(Integer regionId, List mDeviceIdList, Integer personId,
                                         Integer productFromId, Integer productToId, Date mBeginDate, Date mEndDate) {
        String url = "https://www.mes-backend.example/renren-fast/app/sftimer/queryList";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("cid", SpUtil.getSP("cid", 0));
        // These keys are put even when their values are null, unlike most methods here. Only the
        // two dates are skipped when null.
        arrayMap.put("queryAreaId", regionId);
        arrayMap.put("queryDeviceIdList", mDeviceIdList);
        arrayMap.put("principalUid", personId);
        arrayMap.put("fromProductId", productFromId);
        arrayMap.put("toProductId", productToId);
        if (mBeginDate != null) {
            arrayMap.put("queryStartTime", TimeFormatUtil.change(mBeginDate));
        }
        if (mEndDate != null) {
            arrayMap.put("queryEndTime", TimeFormatUtil.change(mEndDate));
        }
        httpTokenPost(url, arrayMap, "queryList");
    }

    //获取人员培训详情表格
    public void mTrainTableForList(Integer isQualification, ArrayList<String> mReasonCodeValueList,
                                   String branchValueFrom, String branchValueTo, Integer timeCycle, Integer queryYear, Integer queryMonth) {
        String url = "https://www.mes-backend.example/renren-fast/app/sfReport/queryReportTrainTime";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("cid", SpUtil.getSP("cid", 0));
        // Every key is put unconditionally, including nulls and the branch strings as given.
        arrayMap.put("isQualification", isQualification);
        arrayMap.put("queryTypeList", mReasonCodeValueList);
        arrayMap.put("queryCreateUserBranch", branchValueFrom);
        arrayMap.put("queryRelevanceUserBranch", branchValueTo);
        arrayMap.put("queryDateType", timeCycle);
        arrayMap.put("queryYear", queryYear);
        arrayMap.put("queryMonth", queryMonth);
        httpTokenPost(url, arrayMap, "queryReportTrainTime");
    }

    //获取班后汇总记录列表
    public void mSummaryRecordForList(int Paging, int limit,Integer regionId, ArrayList<Integer> mDeviceIdList
            , List<Integer> mClassIdList, Integer personId, Date startDate, Date endDate) {
        String url = "https://www.mes-backend.example/renren-fast/app/sfclassendsummarize/queryClassEndSummarizeList";
        ArrayMap arrayMap = new ArrayMap();
        // page and limit are always sent. The remaining filters are added only when set.
        arrayMap.put("page", Paging);
        arrayMap.put("limit", limit);
        if (regionId != null) {
            arrayMap.put("areaId", regionId);
        }
        // mDeviceIdList must be non-null because isEmpty() is called on it. An empty list omits
        // deviceIdList.
        if (!mDeviceIdList.isEmpty()) {
            arrayMap.put("deviceIdList", mDeviceIdList);
        }
        if (personId != null) {
            arrayMap.put("queryCreateUid", personId);
        }
        //班次类型
        arrayMap.put("classTypeList", mClassIdList);
        if (startDate != null) {
            arrayMap.put("workStartTime", TimeFormatUtil.change(startDate));
        }
        if (endDate != null) {
            arrayMap.put("workEndTime", TimeFormatUtil.change(endDate));
        }
        httpTokenPost(url, arrayMap, "queryClassEndSummarizeList");
    }

    //生产计划表
    public void mSummaryPlanForList(ArrayList<Integer> mDeviceIdList, List<Integer> mClassIdList, Date startDate, Date endDate) {


        String url = "https://www.mes-backend.example/renren-fast/app/sfexpectedcapacity/queryEstimatedProductionList";
        ArrayMap arrayMap = new ArrayMap();

        // Both lists must be non-null because isEmpty() is called on them. An empty list omits its
        // key, so no key filters on that field.
        if (!mDeviceIdList.isEmpty()) {
            arrayMap.put("queryDeviceIdList", mDeviceIdList);
        }

        if (!mClassIdList.isEmpty()) {
            arrayMap.put("queryClassTypeList", mClassIdList);
        }
        if (startDate != null) {
            arrayMap.put("queryStartTime", TimeFormatUtil.change(startDate));
        }
        if (endDate != null) {
            arrayMap.put("queryEndTime", TimeFormatUtil.change(endDate));
        }
        httpTokenPost(url, arrayMap, "queryEstimatedProductionList");
    }

    //获取产量报表
    public void mSummaryProductRecordForList(Integer regionId, ArrayList<Integer> mDeviceIdList
            , List<Integer> mClassIdList, Integer personId, Date startDate, Date endDate) {
        String url = "https://www.mes-backend.example/renren-fast/app/sfclassendsummarize/queryProductYield";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("cid", SpUtil.getSP("cid", 0));
        if (regionId != null) {
            arrayMap.put("areaId", regionId);
        }
        // mDeviceIdList must be non-null and is omitted when empty. classTypeList below is always
        // put, whatever mClassIdList holds.
        if (!mDeviceIdList.isEmpty()) {
            arrayMap.put("deviceIdList", mDeviceIdList);
        }
        if (personId != null) {
            arrayMap.put("queryCreateUid", personId);
        }
        //班次类型
        arrayMap.put("classTypeList", mClassIdList);
        if (startDate != null) {
            arrayMap.put("workStartTime", TimeFormatUtil.change(startDate));
        }
        if (endDate != null) {
            arrayMap.put("workEndTime", TimeFormatUtil.change(endDate));
        }
        httpTokenPost(url, arrayMap, "queryProductYield");
    }

    //根据id获取日汇总信息
    public void mSummaryRecordDataForList(Integer deviceId, Integer summaryId, Date startDate, Date endDate) {
        String url = "https://www.mes-backend.example/renren-fast/app/sfclassendsummarize/queryClassEndSummarize";
        ArrayMap arrayMap = new ArrayMap();
        // deviceId is unboxed for the comparison, so null throws NullPointerException. Passing 0
        // is the way to leave deviceId out of the request.
        if (deviceId != 0) {
            arrayMap.put("deviceId", deviceId);
        }
        // Shares its URL and the queryClassEndSummarize tag with mSummaryDataForList. This method
        // looks up by summary id and optional work times instead of by device, class type and day.
        arrayMap.put("classEndSummarizeId", summaryId);
        if (startDate != null) {
            arrayMap.put("workStartTime", TimeFormatUtil.change(startDate));
        }
        if (endDate != null) {
            arrayMap.put("workEndTime", TimeFormatUtil.change(endDate));
        }
        httpTokenPost(url, arrayMap, "queryClassEndSummarize");
    }

    //获取当前日信息
    public void mSummaryDataForList(Integer did, Integer classType, String choiceTime) {
        String url = "https://www.mes-backend.example/renren-fast/app/sfclassendsummarize/queryClassEndSummarize";
        ArrayMap arrayMap = new ArrayMap();
        // deviceId and classType are put even when null.
        arrayMap.put("deviceId", did);
        arrayMap.put("classType", classType);
        //日期
        arrayMap.put("queryClassEndSummarizeTime", choiceTime);
        httpTokenPost(url, arrayMap, "queryClassEndSummarize");
    }

    //权限管理 角色列表
    public void mAuthorityForList() {
        String url = "https://www.mes-backend.example/renren-fast/app/sfrole/list";
        ArrayMap arrayMap = new ArrayMap();
        httpTokenPost(url, arrayMap, "list");
    }

    //权限管理 模块列表
    public void mAuthorityModuleForList() {
        String url = "https://www.mes-backend.example/renren-fast/app/sfmodule/list";
        ArrayMap arrayMap = new ArrayMap();
        httpTokenPost(url, arrayMap, "list");
    }

    //权限管理 角色信息
    public void mAuthorityForData(Integer authorityId) {
        String url = "https://www.mes-backend.example/renren-fast/app/sfrole/info";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("id", authorityId);
        httpTokenPost(url, arrayMap, "info");
    }

    //权限管理 用户权限列表
    public void mAuthorityUserForData(Integer uid) {
        String url = "https://www.mes-backend.example/renren-fast/app/sfmodule/queryListByUid";
        ArrayMap arrayMap = new ArrayMap();
        // The uid goes out under queryUid.
        arrayMap.put("queryUid", uid);
        httpTokenPost(url, arrayMap, "queryListByUid");
    }

    //会员功能价格列表
    public void mVipFunctionForList() {
        String url = "https://www.mes-backend.example/renren-fast/appmange/appmoduleprice/queryList";
        ArrayMap arrayMap = new ArrayMap();
        httpTokenPost(url, arrayMap, "queryList");
    }

    //服务记录信息
    public void mVipRecordForList() {
        String url = "https://www.mes-backend.example/renren-fast/app/sfWalletLog/queryWalletLog";
        ArrayMap arrayMap = new ArrayMap();
        // This endpoint takes the stored cid under the key companyId rather than cid.
        arrayMap.put("companyId", SpUtil.getSP("cid", 0));
        httpTokenPost(url, arrayMap, "queryWalletLog");
    }

    //查询服务时长
    public void mVipTimeForList() {
        String url = "https://www.mes-backend.example/renren-fast/app/sfcompanywallet/queryDeadline";
        ArrayMap arrayMap = new ArrayMap();
        // The key is companyId here as well.
        arrayMap.put("companyId", SpUtil.getSP("cid", 0));
        httpTokenPost(url, arrayMap, "queryDeadline");
    }

    //销售管理邀请记录
    public void mCompanyInviteForList() {
        String url = "https://www.mes-backend.example/renren-fast/app/sfShare/queryShareList";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("cid", SpUtil.getSP("cid", 0));
        httpTokenPost(url, arrayMap, "queryShareList");
    }

    //销售管理支付配置
    public void mCompanyPayForList() {
        String url = "https://www.mes-backend.example/renren-fast/app/sfpay/queryPayConfig";
        ArrayMap arrayMap = new ArrayMap();
        httpTokenPost(url, arrayMap, "queryPayConfig");
    }

    //销售管理发票抬头
    public void mCompanyInvoiceForList() {
        String url = "https://www.mes-backend.example/renren-fast/app/sfinvoice/queryInvoiceInfoList";
        ArrayMap arrayMap = new ArrayMap();
        httpTokenPost(url, arrayMap, "queryInvoiceInfoList");
    }

    //销售管理默认发票抬头
    public void mCompanyInvoiceForData() {
        String url = "https://www.mes-backend.example/renren-fast/app/sfinvoice/queryInvoiceInfoByDefault";
        ArrayMap arrayMap = new ArrayMap();
        httpTokenPost(url, arrayMap, "queryInvoiceInfoByDefault");
    }

    //销售管理发票抬头
    public void mCompanyInvoiceIdForData(int id_invoice) {
        String url = "https://www.mes-backend.example/renren-fast/app/sfinvoice/queryInvoiceInfoById";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("id", id_invoice);
        httpTokenPost(url, arrayMap, "queryInvoiceInfoById");
    }

    //销售管理获取发票收件人地址信息
    public void mInvoicePersonForData() {
        String url = "https://www.mes-backend.example/renren-fast/app/sfuserinvoiceaddress/queryUserInvoiceAddress";
        ArrayMap arrayMap = new ArrayMap();
        httpTokenPost(url, arrayMap, "queryUserInvoiceAddress");
    }

    //销售管理获取发票收件人地址信息
    public void mInvoicePersonIdForData(int id_invoicePerson) {
        String url = "https://www.mes-backend.example/renren-fast/app/sfuserinvoiceaddress/queryUserInvoiceAddressById";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("id", id_invoicePerson);
        httpTokenPost(url, arrayMap, "queryUserInvoiceAddressById");
    }

    //销售管理订单列表
    public void mCompanyOrderForList() {
        String url = "https://www.mes-backend.example/renren-fast/app/sfpay/queryOrderPayList";
        ArrayMap arrayMap = new ArrayMap();
        httpTokenPost(url, arrayMap, "queryOrderPayList");
    }

    //查询订单详情
    public void mCompanyOrderMessageForData(int id_order) {
        String url = "https://www.mes-backend.example/renren-fast/app/sfpay/queryOrderPayInfo";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("id", id_order);
        httpTokenPost(url, arrayMap, "queryOrderPayInfo");
    }

    //获取任务期限配置
    public void mPlanTimeForList() {
        String url = "https://www.mes-backend.example/renren-fast/app/sftaskdeadlineconfig/list";
        ArrayMap arrayMap = new ArrayMap();
        httpTokenPost(url, arrayMap, "list");
    }

    //获取企业字典数据列表
    public void mFaultCodeForList(int typeId, Integer state) {
        String url = "https://www.mes-backend.example/renren-fast/app/sfcompanydicdata/list";
        ArrayMap arrayMap = new ArrayMap();
        // typeId is a primitive and always sent. status is sent only when state is non-null.
        arrayMap.put("typeId", typeId);
        if (state != null) {
            arrayMap.put("status", state);
        }
        httpTokenPost(url, arrayMap, "list");
    }

    //获取企业字典数据
    public void mFaultNoCodeForList(int typeId, Integer state) {
        String url = "https://www.mes-backend.example/renren-fast/app/sfcompanydicdata/queryList";
        ArrayMap arrayMap = new ArrayMap();
        // This has the same parameters as mFaultCodeForList but posts to queryList with a
        // different tag.
        arrayMap.put("typeId", typeId);
        if (state != null) {
            arrayMap.put("status", state);
        }
        httpTokenPost(url, arrayMap, "queryList");
    }

    //获取升级报警规则列表
    public void mUpgradeForList(int type) {
        String url = "https://www.mes-backend.example/renren-fast/app/sfalarmrules/list";
        ArrayMap arrayMap = new ArrayMap();
        // Only rules with status 0 are requested.
        arrayMap.put("status", 0);
        //触发类型
        arrayMap.put("triggerType", type);
        httpTokenPost(url, arrayMap, "list");
    }

    //获取升级信息接口
    public void mUpgradeForData(int upGradeId, int type) {
        String url = "https://www.mes-backend.example/renren-fast/app/sfalarm/info";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("id", upGradeId);
        // alarmType is sent alongside the id and is required as a primitive int.
        arrayMap.put("alarmType", type);
        httpTokenPost(url, arrayMap, "info");
    }

    //根据关联id获取升级信息
    public void mUpgradeRelevanceForData(int id) {
        String url = "https://www.mes-backend.example/renren-fast/app/sfalarm/queryByRelevanceId";
        ArrayMap arrayMap = new ArrayMap();
        // The key queryRelevanceId carries the id that links the alarm to its related record.
        arrayMap.put("queryRelevanceId", id);
        httpTokenPost(url, arrayMap, "queryByRelevanceId");
    }

    //KPI表格数据接口
    public void mKpiTableForList(Integer isNew, Integer kpiType, Date mBeginDate, Date mEndDate, Integer productId) {
        String url = "https://www.mes-backend.example/renren-fast/app/sfkpiconfig/list";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("isQueryNew", isNew);
        arrayMap.put("type", kpiType);
        // Both dates go through TimeFormatUtil.change with no null check, unlike the date handling
        // in mChangeModelTableForList.
        arrayMap.put("queryStartTime", TimeFormatUtil.change(mBeginDate));
        arrayMap.put("queryEndTime", TimeFormatUtil.change(mEndDate));
        if (productId != null) {
            arrayMap.put("relevanceId", productId);
        }
        // Posts to the same URL as mKpiForList. The tags kpiTableList and kpiList keep the two
        // responses apart.
        httpTokenPost(url, arrayMap, "kpiTableList");
    }

    //KPI数据接口
    public void mKpiForList(Integer isNew, Integer kpiType, Integer productId) {
        String url = "https://www.mes-backend.example/renren-fast/app/sfkpiconfig/list";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("isQueryNew", isNew);
        arrayMap.put("type", kpiType);
        if (productId != null) {
            arrayMap.put("relevanceId", productId);
        }
        // The same endpoint as mKpiTableForList, but without a time range.
        httpTokenPost(url, arrayMap, "kpiList");
    }

    //按时间获取KPI数据
    public void passKpiRecentForList(Integer kpiType, Date mDate) {
        String url = "https://www.mes-backend.example/renren-fast/app/sfkpiconfig/queryKpiByTime";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("type", kpiType);
        // Start and end are both built from mDate, so the query is bounded by one date value.
        arrayMap.put("queryStartTime", TimeFormatUtil.change(mDate));
        arrayMap.put("queryEndTime", TimeFormatUtil.change(mDate));
        httpTokenPost(url, arrayMap, "queryKpiByTime");
    }

    //质量墙趋势概况接口
    public void passKpiSummaryForList(List typeList, Date mBeginDate, Date mEndDate) {
        String url = "https://www.mes-backend.example/renren-fast/app/sfkpiconfig/queryKpiByTypeList";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("queryTypeList", typeList);
        // The dates are converted with no null check.
        arrayMap.put("queryStartTime", TimeFormatUtil.change(mBeginDate));
        arrayMap.put("queryEndTime", TimeFormatUtil.change(mEndDate));
        httpTokenPost(url, arrayMap, "queryKpiByTypeList");
    }

    //KPI通用接口
    public void passKpiAllTimeForList(List kpiTypeList, Integer timeCycleId, Date mBeginDate, Date mEndDate) {
        String url = "https://www.mes-backend.example/renren-fast/app/sfkpiconfig/queryKpiByTypeALL";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("queryTypeList", kpiTypeList);
        // queryTimeType is sent as given next to the type list and date range.
        arrayMap.put("queryTimeType", timeCycleId);
        arrayMap.put("queryStartTime", TimeFormatUtil.change(mBeginDate));
        arrayMap.put("queryEndTime", TimeFormatUtil.change(mEndDate));
        httpTokenPost(url, arrayMap, "queryKpiByTypeALL");
    }

    //4M记录查询
    public void mFourMRecordForList(int page, int limit, List<Integer> statusList, List mDeviceIdList
            , Integer codeType, Integer personId, List mStateIdList, Date startDate, Date endDate, Integer regionId, String branchValue) {
        String url = "https://www.mes-backend.example/renren-fast/app/sfchangepoint/queryList";
        ArrayMap arrayMap = new ArrayMap();
        // page and limit are primitives and always sent.
        arrayMap.put("page", page);
        arrayMap.put("limit", limit);
        // statusList starts as the passed list and may be replaced below.
        arrayMap.put("statusList", statusList);
        // mDeviceIdList and mStateIdList must both be non-null, since size() is called on each.
        // Empty lists are left out rather than sent.
        if (mDeviceIdList.size() != 0) {
            arrayMap.put("deviceIdList", mDeviceIdList);
        }
        if (codeType != null) {
            arrayMap.put("changeElement", codeType);
        }
        if (personId != null) {
            arrayMap.put("createUid", personId);
        }
        if (mStateIdList.size() != 0) {
            // Both puts use the key statusList and the map keeps one value per key. A non-empty
            // mStateIdList therefore replaces the statusList argument put above. An empty one
            // leaves the argument in place, so keep this put after that one.
            arrayMap.put("statusList", mStateIdList);
        }
        if (startDate != null) {
            arrayMap.put("queryStartTime", TimeFormatUtil.change(startDate));
        }
        if (endDate != null) {
            arrayMap.put("queryEndTime", TimeFormatUtil.change(endDate));
        }
        if (regionId != null) {
            arrayMap.put("queryAreaId", regionId);
        }
        if (branchValue != null) {
            arrayMap.put("createUserBranch", branchValue);
        }
        httpTokenPost(url, arrayMap, "queryList");
    }

    //获取4M数据
    public void mFourMForList(List<Integer> mStateList, String relevanceIdStr) {
        String url = "https://www.mes-backend.example/renren-fast/app/sfchangepoint/list";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("statusList", mStateList);
        // The relevance ids arrive as a single string, which is left out when null.
        if (relevanceIdStr != null) {
            arrayMap.put("relevanceIdListStr", relevanceIdStr);
        }
        // The tag fourMList differs from the path segment list used by other methods.
        httpTokenPost(url, arrayMap, "fourMList");
    }

    //获取关于用户有关的4M数据
    public void mFourMUserForList(List<Integer> mStateList) {
        String url = "https://www.mes-backend.example/renren-fast/app/sfchangepoint/queryListByUid";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("statusList", mStateList);
        httpTokenPost(url, arrayMap, "queryListByUid");
    }

    //获取4M信息
    public void mFourMForData(Integer fourMId) {
        String url = "https://www.mes-backend.example/renren-fast/app/sfchangepoint/info";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("id", fourMId);
        httpTokenPost(url, arrayMap, "info");
    }

    //获取变化类型code
    public void mFourMCodeForList() {
        String url = "https://www.mes-backend.example/renren-fast/app/sfchangepointplan/queryConfig";
        ArrayMap arrayMap = new ArrayMap();
        httpTokenPost(url, arrayMap, "queryConfig");
    }

    //根据变化类型获取变化点列表
    public void mFourMPointForList(Integer codeType) {
        String url = "https://www.mes-backend.example/renren-fast/app/sfchangepointplan/list";
        ArrayMap arrayMap = new ArrayMap();
        // This method, mFourMPlanForList and mFourMPlanForData all post to one URL with the tag
        // list. They differ only in which filter keys they set.
        arrayMap.put("changeElement", codeType);
        httpTokenPost(url, arrayMap, "list");
    }

    //获取4M计划列表
    public void mFourMPlanForList(Integer pointId) {
        String url = "https://www.mes-backend.example/renren-fast/app/sfchangepointplan/list";
        ArrayMap arrayMap = new ArrayMap();
        // Filters by plan id rather than by change type.
        arrayMap.put("changePointPlanId", pointId);
        httpTokenPost(url, arrayMap, "list");
    }

    //根据条件获取4M计划列表
    public void mFourMPlanForData(Integer codeType, String pointName) {
        String url = "https://www.mes-backend.example/renren-fast/app/sfchangepointplan/list";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("changeElement", codeType);
        // Both changeElement and changePoint are put even when null.
        arrayMap.put("changePoint", pointName);
        httpTokenPost(url, arrayMap, "list");
    }

    //获取技能包列表
    public void mSkillForList() {
        String url = "https://www.mes-backend.example/renren-fast/app/sfjobqualificationpackage/list";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("status", 0);//只获取有效数据
        httpTokenPost(url, arrayMap, "list");
    }

    //获取技能包详细信息
    public void mSkillForData(Integer id) {
        String url = "https://www.mes-backend.example/renren-fast/app/sfjobqualificationpackage/info";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("id", id);
        httpTokenPost(url, arrayMap, "info");
    }

    //获取人员技能信息
    public void mSkillPersonForData(Integer personId, Integer skillId) {
        String url = "https://www.mes-backend.example/renren-fast/app/sfjobqualificationuser/info";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("relevanceUid", personId);
        // The tag skillPersonData keeps this response apart from the list that mSkillPersonForList
        // fetches from the neighbouring endpoint.
        arrayMap.put("qualificationId", skillId);
        httpTokenPost(url, arrayMap, "skillPersonData");
    }

    //获取人员技能列表
    public void mSkillPersonForList(Integer personId, Integer skillId) {
        String url = "https://www.mes-backend.example/renren-fast/app/sfjobqualificationuser/list";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("relevanceUid", personId);
        arrayMap.put("qualificationId", skillId);
        httpTokenPost(url, arrayMap, "list");
    }

    //获取岗位技能列表
    public void mSkillJobForList() {
        String url = "https://www.mes-backend.example/renren-fast/app/sfjobqualification/list";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("status", 0);//只获取有效数据
        // The tag skillList differs from the path segment list.
        httpTokenPost(url, arrayMap, "skillList");
    }

    //获取技能Icon
    public void mSkillPicForList() {
        String url = "https://www.mes-backend.example/renren-fast/app/sfjobqualificationconfig/list";
        ArrayMap arrayMap = new ArrayMap();
        //获取当前企业ID
        arrayMap.put("companyId", SpUtil.getSP("cid", 0));
        // The tag skillIcon differs from the path segment list.
        httpTokenPost(url, arrayMap, "skillIcon");
    }

    //获取人员技能日志
    public void mSkillLogForList(Integer skillId, Integer personId) {
        String url = "https://www.mes-backend.example/renren-fast/app/sfjobqualificationlog/list";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("qualificationId", skillId);
        arrayMap.put("relevanceUid", personId);
        httpTokenPost(url, arrayMap, "list");
    }

    //获取自定义报表列表
    public void mCustomizeTableForList() {
        String url = "https://www.mes-backend.example/renren-fast/app/sfcustomreport/list";
        ArrayMap arrayMap = new ArrayMap();
        httpTokenPost(url, arrayMap, "list");
    }

    //获取自定义报表数据
    public void mCustomizeTableRecordForList(Integer customizeTableId, Date mBeginDate, Date mEndDate) {
        String url = "https://www.mes-backend.example/renren-fast/app/sfcustomreportdata/list";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("customReportId", customizeTableId);
        // The dates are converted with no null check.
        arrayMap.put("queryStartTime", TimeFormatUtil.change(mBeginDate));
        arrayMap.put("queryEndTime", TimeFormatUtil.change(mEndDate));
        httpTokenPost(url, arrayMap, "list");
    }

    //获取对应字典数据
    public void mDictionaryForList(int typeId) {
        String url = "https://www.mes-backend.example/renren-fast/app/sfdicdata/queryDicDataByType";
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("typeId", typeId);
        httpTokenPost(url, arrayMap, "queryDicDataByType");
    }


}
