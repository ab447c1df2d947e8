package com.solteno.model;

import android.util.ArrayMap;
import com.solteno.bean.SpotAuditStandardBean;
import com.solteno.bean.UpPhotoBean;
import com.solteno.tool.util.timeUtil.TimeFormatUtil;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Each method builds one ArrayMap whose keys are the server's field names, then makes one
 * httpTokenPost call with a URL and a tag. Renaming a key changes the request the server receives.
 * Several methods share the tags "add", "update", "delete" and "done".
 */
public class SubmitModel extends HttpModel {

    /**
     * 浪费新增
     */
    public void mWasteAddForSubmit(HashMap mDeviceMap, HashMap mAuxiliaryMap, HashMap mRegionMap, HashMap mStationMap, String describeValue,
                                   Integer receivePersonId, String receiveDepartmentValue, String describeWhy, String describe,
                                   List allSelectListData, Integer relevanceId, Integer relevanceType) {
        // Map keys must match the server field names exactly. relevanceList, imgList, relevanceId
        // and relevanceType are always put, even when their values are null.
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        // Only non-null maps are collected, in the order device, auxiliary, region, station. If
        // all four are null, the list is empty, but relevanceList is still sent.
        List<HashMap> relevanceList = new ArrayList<>();
        if (mDeviceMap != null) {
            relevanceList.add(mDeviceMap);
        }
        if (mAuxiliaryMap != null) {
            relevanceList.add(mAuxiliaryMap);
        }
        if (mRegionMap != null) {
            relevanceList.add(mRegionMap);
        }
        if (mStationMap != null) {
            relevanceList.add(mStationMap);
        }
        mSubmitData.put("relevanceList", relevanceList);
        mSubmitData.put("faultType", describeValue);
        mSubmitData.put("recipientUid", receivePersonId);
        mSubmitData.put("recipientUserBranch", receiveDepartmentValue);
        mSubmitData.put("why", describeWhy);
        mSubmitData.put("remark", describe);
        mSubmitData.put("imgList", allSelectListData);
        mSubmitData.put("relevanceId", relevanceId);
        mSubmitData.put("relevanceType", relevanceType);
        httpTokenPost("https://www.service.example/renren-fast/app/sfeventwaste/add", mSubmitData, "add");
    }

    /**
     * 浪费修改
     */
    public void mWasteUpdateForSubmit(Integer taskId, Date time) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("id", taskId);
        // The deadline Date is passed through TimeFormatUtil.change before sending. The same
        // conversion is applied to every Date in this class.
        mSubmitData.put("deadline", TimeFormatUtil.change(time));
        httpTokenPost("https://www.service.example/renren-fast/app/sfeventwaste/update", mSubmitData, "update");
    }

    /**
     * 浪费取消
     */
    public void mWasteCancelForSubmit(Integer taskId) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("id", taskId);
        httpTokenPost("https://www.service.example/renren-fast/app/sfeventwaste/delete", mSubmitData, "delete");
    }

    /**
     * 浪费关闭
     */
    public void mWasteCloseForSubmit(Integer taskId) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("id", taskId);
        httpTokenPost("https://www.service.example/renren-fast/app/sfeventwaste/done", mSubmitData, "done");
    }

    /**
     * 客户品质新增
     */
    public void mCustomerAddForSubmit(String findPerson, Date mFindDate, String device, ArrayList<Integer> mProductIdList,
                                      String customerValue, ArrayList<Integer> mProjectIdList, String describeValue, String findWayValue,
                                      Integer receivePersonId, String receiveDepartmentValue, String describeWhy, String describe,
                                      List allSelectListData, String num, Integer relevanceId, Integer relevanceType, Integer identity,
                                      Integer isSendCompany) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        // The relevance list is built in a fixed order: every product id with type 5, then the
        // single customer entry, then every project id with type 6. The list order follows these
        // loops.
        List<HashMap> relevanceList = new ArrayList<>();
        mSubmitData.put("who", findPerson);
        mSubmitData.put("discoveryTime", TimeFormatUtil.change(mFindDate));
        mSubmitData.put("siteDescription", device);
        // mProductIdList and mProjectIdList must be non-null. Calling isEmpty on a null list
        // throws NullPointerException.
        if (!mProductIdList.isEmpty()) {
            for (int i = 0; i < mProductIdList.size(); i++) {
                HashMap<String, Object> mRelevanceMap = new HashMap<>();
                mRelevanceMap.put("relevanceId", mProductIdList.get(i));
                mRelevanceMap.put("relevanceType", 5);
                relevanceList.add(mRelevanceMap);
            }
        }
        HashMap<String, Object> mRelevanceMap = new HashMap<>();
        // The customer id arrives as a String and is parsed here. A null, empty or non-numeric
        // value throws NumberFormatException, and the request is never posted. The customer entry
        // is always added, even when the product and project lists are empty.
        mRelevanceMap.put("relevanceId", Integer.parseInt(customerValue));
        // Comparing the Integer with an int literal unboxes it, so the check compares values and
        // does not depend on object identity. A null identity throws NullPointerException. Only
        // the value 1 selects type 16; every other value, including 0 and negatives, falls to type
        // 7.
        if (identity == 1) {
            mRelevanceMap.put("relevanceType", 16);
        } else {
            mRelevanceMap.put("relevanceType", 7);
        }
        relevanceList.add(mRelevanceMap);
        if (!mProjectIdList.isEmpty()) {
            for (int i = 0; i < mProjectIdList.size(); i++) {
                HashMap<String, Object> mRelevanceMap2 = new HashMap<>();
                mRelevanceMap2.put("relevanceId", mProjectIdList.get(i));
                mRelevanceMap2.put("relevanceType", 6);
                relevanceList.add(mRelevanceMap2);
            }
        }
        mSubmitData.put("relevanceList", relevanceList);
        mSubmitData.put("faultType", describeValue);
        mSubmitData.put("findWay", findWayValue);
        mSubmitData.put("recipientUid", receivePersonId);
        mSubmitData.put("recipientUserBranch", receiveDepartmentValue);
        mSubmitData.put("why", describeWhy);
        // describe must not be null, or isEmpty throws NullPointerException. An empty description
        // leaves the remark key out entirely rather than sending an empty string.
        if (!describe.isEmpty()) {
            mSubmitData.put("remark", describe);
        }
        mSubmitData.put("imgList", allSelectListData);
        mSubmitData.put("amount", num);
        mSubmitData.put("relevanceId", relevanceId);
        mSubmitData.put("relevanceType", relevanceType);
        // isSendCompany is sent only when it is given, so a null produces a request without that
        // key.
        if (isSendCompany != null) {
            mSubmitData.put("isSendCompany", isSendCompany);
        }
        httpTokenPost("https://www.service.example/renren-fast/app/sfclientquality/add", mSubmitData, "add");
    }

    /**
     * 客户品质修改
     */
    public void mCustomerUpdateForSubmit(Integer taskId, Date time) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("id", taskId);
        mSubmitData.put("deadline", TimeFormatUtil.change(time));
        httpTokenPost("https://www.service.example/renren-fast/app/sfclientquality/update", mSubmitData, "update");
    }

    /**
     * 客户品质取消
     */
    public void mCustomerCancelForSubmit(Integer taskId) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("id", taskId);
        httpTokenPost("https://www.service.example/renren-fast/app/sfclientquality/delete", mSubmitData, "delete");
    }

    /**
     * 客户品质关闭
     */
    public void mCustomerCloseForSubmit(Integer taskId) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("id", taskId);
        httpTokenPost("https://www.service.example/renren-fast/app/sfclientquality/done", mSubmitData, "done");
    }

    /**
     * 疾病健康日常记录新增
     */
    public void mDiseaseDailyAddForSubmit(Integer diseaseType, String bodyDescribe, Float temperature, String location, String describe,
                                          List allSelectListData) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("type", diseaseType);
        mSubmitData.put("symptom", bodyDescribe);
        mSubmitData.put("animalHeat", temperature);
        mSubmitData.put("address", location);
        mSubmitData.put("remark", describe);
        mSubmitData.put("imgList", allSelectListData);
        httpTokenPost("https://www.service.example/renren-fast/app/sfdiseasesdaily/add", mSubmitData, "add");
    }

    /**
     * 疾病健康异常记录新增
     */
    public void mDiseaseRiskAddForSubmit(Integer createPersonId, String createDepartmentValue, Integer type) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("riskUid", createPersonId);
        mSubmitData.put("riskUserBranch", createDepartmentValue);
        mSubmitData.put("type", type);
        httpTokenPost("https://www.service.example/renren-fast/app/sfquarantine/add", mSubmitData, "riskAdd");
    }

    /**
     * 疾病健康正常上班
     */
    public void mDiseaseWorkForSubmit(Integer riskId) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("id", riskId);
        httpTokenPost("https://www.service.example/renren-fast/app/sfquarantine/isNormal", mSubmitData, "isNormal");
    }

    /**
     * 疾病健康返岗
     */
    public void mDiseaseReturnForSubmit(Integer riskId) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("id", riskId);
        httpTokenPost("https://www.service.example/renren-fast/app/sfquarantine/returnWork", mSubmitData, "returnWork");
    }

    /**
     * 疾病健康隔离
     */
    public void mDiseaseIsolationForSubmit(Integer riskId, Date time) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("id", riskId);
        mSubmitData.put("quarantineTime", TimeFormatUtil.change(time));
        httpTokenPost("https://www.service.example/renren-fast/app/sfquarantine/quarantine", mSubmitData, "quarantine");
    }

    /**
     * 平衡新增
     */
    public void mBalanceAddForSubmit(Integer mProductId, Integer mStationId, Integer beat) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("productId", mProductId);
        mSubmitData.put("deviceId", mStationId);
        mSubmitData.put("workNum", beat);
        httpTokenPost("https://www.service.example/renren-fast/app/sfstandardizedoperation/add", mSubmitData, "add");
    }

    /**
     * 平衡操作者新增
     */
    public void mBalanceOperateAddForSubmit(Integer mBalanceId, ArrayList<Integer> selectPersonIdList) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("id", mBalanceId);
        // The id key carries the balance record id. The delete counterpart below sends it under
        // standardizedOperationId instead.
        mSubmitData.put("uidList", selectPersonIdList);
        httpTokenPost("https://www.service.example/renren-fast/app/sfstandardizedoperation/addUser", mSubmitData, "addUser");
    }

    /**
     * 平衡操作者删除
     */
    public void mBalanceOperateDeleteForSubmit(Integer standardizedOperationId, ArrayList<Integer> uidList) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("standardizedOperationId", standardizedOperationId);
        mSubmitData.put("uidList", uidList);
        httpTokenPost("https://www.service.example/renren-fast/app/sfstandardizedoperation/deleteUserByUid", mSubmitData,
                "deleteUserByUid");
    }

    /**
     * 平衡审核者新增
     */
    public void mBalancePersonAddForSubmit(Integer standardizedOperationId, Integer auditUid) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        // The balance record id goes under id here, while the time and delete calls use
        // standardizedOperationId for the same value.
        mSubmitData.put("id", standardizedOperationId);
        mSubmitData.put("auditUid", auditUid);
        httpTokenPost("https://www.service.example/renren-fast/app/sfstandardizedoperation/commitAudit", mSubmitData, "commitAudit");
    }

    /**
     * 平衡操作时间新增
     */
    public void mBalanceTimeAddForSubmit(Integer standardizedOperationId, Integer relevanceId, Integer appreciationOperationTime,
                                         Integer carryTime, Integer detectionTime, Integer recordTime, Integer walkTime, Integer waitTime,
                                         Integer reworkTime) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("standardizedOperationId", standardizedOperationId);
        mSubmitData.put("relevanceId", relevanceId);
        HashMap<String, Object> mAddMap = new HashMap<>();
        // Each time is divided by 60.0F, so the quotient is a float: 90 becomes 1.5F, where
        // integer division by 60 would give 1. Every one of the seven Integer parameters is
        // unboxed here, so a null for any of them throws NullPointerException before anything is
        // sent.
        mAddMap.put("appreciationOperationTime", appreciationOperationTime / 60.0F);
        mAddMap.put("carryTime", carryTime / 60.0F);
        mAddMap.put("detectionTime", detectionTime / 60.0F);
        mAddMap.put("recordTime", recordTime / 60.0F);
        mAddMap.put("walkTime", walkTime / 60.0F);
        mAddMap.put("waitTime", waitTime / 60.0F);
        mAddMap.put("reworkTime", reworkTime / 60.0F);
        mSubmitData.put("operationTime", mAddMap);
        httpTokenPost("https://www.service.example/renren-fast/app/sfstandardizedoperationtime/add", mSubmitData, "add");
    }

    /**
     * 平衡同意
     */
    public void mBalanceAgreeForSubmit(Integer standardizedOperationId, Float stationTime) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("id", standardizedOperationId);
        // Agree and refuse share the audit endpoint. Agree sends status 2 with stationTime, and
        // the tag is "agree". Refuse sends status 3 with no stationTime, and the tag is "refuse".
        mSubmitData.put("status", 2);
        mSubmitData.put("stationTime", stationTime);
        httpTokenPost("https://www.service.example/renren-fast/app/sfstandardizedoperation/audit", mSubmitData, "agree");
    }

    /**
     * 平衡拒绝
     */
    public void mBalanceRefuseForSubmit(Integer standardizedOperationId) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("id", standardizedOperationId);
        // Status 3 is the refusal counterpart of the 2 sent by the agree call on the same
        // endpoint.
        mSubmitData.put("status", 3);
        httpTokenPost("https://www.service.example/renren-fast/app/sfstandardizedoperation/audit", mSubmitData, "refuse");
    }

    /**
     * 平衡操作时间启用
     */
    public void mBalanceTimeSetForSubmit(Integer standardizedOperationId, Integer relevanceId, Integer id) {
        // Enabling and deleting an operation time take the same three ids. Only the endpoint and
        // tag differ.
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("standardizedOperationId", standardizedOperationId);
        mSubmitData.put("relevanceId", relevanceId);
        mSubmitData.put("id", id);
        httpTokenPost("https://www.service.example/renren-fast/app/sfstandardizedoperationtime/use", mSubmitData, "use");
    }

    /**
     * 平衡操作时间删除
     */
    public void mBalanceTimeDeleteForSubmit(Integer standardizedOperationId, Integer relevanceId, Integer id) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("standardizedOperationId", standardizedOperationId);
        mSubmitData.put("relevanceId", relevanceId);
        mSubmitData.put("id", id);
        httpTokenPost("https://www.service.example/renren-fast/app/sfstandardizedoperationtime/delete", mSubmitData, "delete");
    }

    /**
     * 平衡操作名称修改
     */
    public void mBalanceTimeNameUpdateForSubmit(Integer id, String name) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("id", id);
        mSubmitData.put("name", name);
        httpTokenPost("https://www.service.example/renren-fast/app/sfstandardizedoperationrelevance/update", mSubmitData, "update");
    }

    /**
     * 平衡修改
     */
    public void mBalanceUpdateForSubmit(Integer standardizedOperationId, Float taktTime) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("id", standardizedOperationId);
        mSubmitData.put("taktTime", taktTime);
        httpTokenPost("https://www.service.example/renren-fast/app/sfstandardizedoperation/update", mSubmitData, "update");
    }

    /**
     * 平衡取消
     */
    public void mBalanceCancelForSubmit(Integer standardizedOperationId) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("id", standardizedOperationId);
        httpTokenPost("https://www.service.example/renren-fast/app/sfstandardizedoperation/delete", mSubmitData, "delete");
    }

    /**
     * 平衡关闭
     */
    public void mBalanceCloseForSubmit(Integer standardizedOperationId) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("id", standardizedOperationId);
        httpTokenPost("https://www.service.example/renren-fast/app/sfstandardizedoperation/done", mSubmitData, "done");
    }

    /**
     * 换班新增
     */
    public void mExchangeAddForSubmit(Integer companyScheduleId, Integer classType, Date change,
                                      Date changeTo) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("companyClassId", companyScheduleId);
        mSubmitData.put("classType", classType);
        // Both shift times go through the same Date conversion as the deadlines. No ordering
        // between change and changeTo is checked here.
        mSubmitData.put("classStartTime", TimeFormatUtil.change(change));
        mSubmitData.put("classEndTime", TimeFormatUtil.change(changeTo));
        httpTokenPost("https://www.service.example/renren-fast/app/sfshiftingduty/add", mSubmitData, "add");
    }

    /**
     * 换班取消
     */
    public void mExchangeCancelForSubmit(Integer shiftingDutyId) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("id", shiftingDutyId);
        httpTokenPost("https://www.service.example/renren-fast/app/sfshiftingduty/delete", mSubmitData, "delete");
    }

    /**
     * 换班修改
     */
    public void mExchangeUpdateForSubmit(Integer shiftingDutyId, Integer status, Integer codeId) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("id", shiftingDutyId);
        mSubmitData.put("status", status);
        // The incident level id is sent only when codeId is given. Status is sent even when it is
        // null.
        if (codeId != null) {
            mSubmitData.put("incidentsLevelId", codeId);
        }
        httpTokenPost("https://www.service.example/renren-fast/app/sfshiftingduty/update", mSubmitData, "update");
    }

    /**
     * 换班确认
     */
    public void mExchangeConfirmForSubmit(Integer shiftingDutyId) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("id", shiftingDutyId);
        httpTokenPost("https://www.service.example/renren-fast/app/sfshiftingduty/done", mSubmitData, "done");
    }

    /**
     * 换班日志新增
     */
    public void mExchangeOtherAddForSubmit(Integer shiftingDutyId, Integer titleId, String remark, List imgList) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("shiftingDutyId", shiftingDutyId);
        mSubmitData.put("titleType", titleId);
        mSubmitData.put("remark", remark);
        mSubmitData.put("imgList", imgList);
        httpTokenPost("https://www.service.example/renren-fast/app/sfshiftingdutylog/add", mSubmitData, "add");
    }

    /**
     * 换班日志删除
     */
    public void mExchangeOtherDeleteForSubmit(Integer id) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("id", id);
        // The tag is "otherDelete" rather than "delete", although the endpoint is another delete.
        httpTokenPost("https://www.service.example/renren-fast/app/sfshiftingdutylog/delete", mSubmitData, "otherDelete");
    }

    /**
     * 换班安全事件等级新增
     */
    public void mExchangeCodeAddForSubmit(String codeNo, String codeName) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("incidentsNo", codeNo);
        mSubmitData.put("incidentsLevel", codeName);
        httpTokenPost("https://www.service.example/renren-fast/app/sfsecurityincidentslevel/add", mSubmitData, "add");
    }

    /**
     * 换班安全事件等级修改
     */
    public void mExchangeCodeUpdateForSubmit(Integer id, String codeNo, String codeName) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("id", id);
        mSubmitData.put("incidentsNo", codeNo);
        mSubmitData.put("incidentsLevel", codeName);
        httpTokenPost("https://www.service.example/renren-fast/app/sfsecurityincidentslevel/update", mSubmitData, "update");
    }

    /**
     * 换班安全事件等级删除
     */
    public void mExchangeCodeDeleteForSubmit(Integer id) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("id", id);
        httpTokenPost("https://www.service.example/renren-fast/app/sfsecurityincidentslevel/delete", mSubmitData, "delete");
    }

    /**
     * 抽查任务修改
     */
    public void mSpotUpdateForSubmit(Integer id, Integer helpUid, String explain, String nameString) {
        // Each optional field is added only when non-null, so a call can change any subset of
        // helpUid, reason and product string. id is always sent.
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("id", id);
        if (helpUid != null) {
            mSubmitData.put("helpUid", helpUid);
        }
        if (explain != null) {
            mSubmitData.put("spotCheckReason", explain);
        }
        if (nameString != null) {
            mSubmitData.put("productIdString", nameString);
        }
        httpTokenPost("https://www.service.example/renren-fast/app/sfspotcheckassign/update", mSubmitData, "update");
    }

    /**
     * 抽查任务完成
     */
    public void mSpotFinishForSubmit(Integer id, Integer endType, Integer status, String remark) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("id", id);
        mSubmitData.put("endType", endType);
        mSubmitData.put("status", status);
        // Unboxing endType throws NullPointerException when it is null. The remark is sent only
        // when endType is 0 and is dropped for any other value, whatever remark holds.
        if (endType == 0) {
            mSubmitData.put("remark", remark);
        }
        httpTokenPost("https://www.service.example/renren-fast/app/sfspotcheckassign/auditDone", mSubmitData, "done");
    }

    /**
     * 抽查计划新增
     */
    public void mSpotPlanAddForSubmit(Integer listId, Integer planId, String planTime, Integer type,
                                      Integer executorUid, String executorUserBranch, String spotCheckReason) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("listId", listId);
        mSubmitData.put("planId", planId);
        mSubmitData.put("planTime", planTime);
        mSubmitData.put("type", type);
        mSubmitData.put("executorUid", executorUid);
        mSubmitData.put("executorUserBranch", executorUserBranch);
        mSubmitData.put("spotCheckReason", spotCheckReason);
        // planTime is passed through as a String, unlike the Date fields elsewhere that go through
        // TimeFormatUtil.
        httpTokenPost("https://www.service.example/renren-fast/app/sfspotcheckassign/add", mSubmitData, "spotAdd");
    }

    /**
     * 抽查标准审核
     */
    public void mSpotTaskAddForSubmit(Integer assignId, Integer spotCheckId, Integer id, Integer recipientUid,
                                      String recipientUserBranch, Integer auditResult, Float auditValue, String remark, Integer relevanceType, ArrayList<UpPhotoBean> upPhotoList) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("assignId", assignId);
        mSubmitData.put("spotCheckId", spotCheckId);
        // Every field after assignId and spotCheckId is optional and is left out of the request
        // when null. The imgList key is always present.
        if (recipientUid != null) {
            mSubmitData.put("recipientUid", recipientUid);
        }
        if (recipientUserBranch != null) {
            mSubmitData.put("recipientUserBranch", recipientUserBranch);
        }
        if (id != null) {
            mSubmitData.put("auditId", id);
        }
        if (auditResult != null) {
            mSubmitData.put("auditResult", auditResult);
        }
        if (auditValue != null) {
            mSubmitData.put("auditValue", auditValue);
        }
        if (remark != null) {
            mSubmitData.put("remark", remark);
        }
        if (relevanceType != null) {
            mSubmitData.put("relevanceType", relevanceType);
        }
        // Only the id of each uploaded photo is sent, wrapped as a map with a single id entry. An
        // empty list sends an empty imgList. A null list throws NullPointerException at size().
        List<HashMap> imgList = new ArrayList<>();
        for (int i = 0; i < upPhotoList.size(); i++) {
            HashMap<String, Object> mImagesMap = new HashMap<>();
            mImagesMap.put("id", upPhotoList.get(i).getId());
            imgList.add(mImagesMap);
        }
        mSubmitData.put("imgList", imgList);
        httpTokenPost("https://www.service.example/renren-fast/app/sfspotcheckauditlog/add", mSubmitData, "add");
    }

    /**
     * 抽查标准审核子项
     */
    public void mSpotTaskAddForSubmit(Integer assignId, Integer spotCheckId, Integer id, ArrayList<SpotAuditStandardBean> standardLogs) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("assignId", assignId);
        mSubmitData.put("spotCheckId", spotCheckId);
        if (id != null) {
            mSubmitData.put("auditId", id);
        }
        mSubmitData.put("standardLogs", standardLogs);
        httpTokenPost("https://www.service.example/renren-fast/app/sfspotcheckauditlog/add", mSubmitData, "add");
    }

    /**
     * 抽查整改任务新增
     */
    public void mSpotTaskNoAddForSubmit(Integer versionId, ArrayList<Integer> auditLogIds, Integer recipientUid,
                                        String recipientUserBranch, Integer relevanceId, Integer relevanceType,
                                        Integer spotCheckId, String why, String remark, ArrayList<UpPhotoBean> list) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        // The request shape depends on versionId. When it is non-null, one auditLogId is sent
        // together with recipient, reason, remark and image ids. When it is null, only the
        // auditLogIds list is sent, and recipientUid, recipientUserBranch, why, remark and list
        // are all ignored.
        if (versionId != null) {
            mSubmitData.put("auditLogId", versionId);
            // recipientUid is put even when it is null, unlike recipientUserBranch just below,
            // which is left out when null.
            mSubmitData.put("recipientUid", recipientUid);
            if (recipientUserBranch != null) {
                mSubmitData.put("recipientUserBranch", recipientUserBranch);
            }
            mSubmitData.put("why", why);
            mSubmitData.put("remark", remark);
            List<HashMap> imgList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                HashMap<String, Object> mImagesMap = new HashMap<>();
                mImagesMap.put("id", list.get(i).getId());
                imgList.add(mImagesMap);
            }
            mSubmitData.put("imgList", imgList);
        } else {
            mSubmitData.put("auditLogIds", auditLogIds);
        }
        // The relevance list always holds exactly one entry, in both branches. That entry is sent
        // even if relevanceId or relevanceType is null.
        List<HashMap> relevanceList = new ArrayList<>();
        HashMap<String, Object> mRelevanceMap = new HashMap<>();
        mRelevanceMap.put("relevanceId", relevanceId);
        mRelevanceMap.put("relevanceType", relevanceType);
        relevanceList.add(mRelevanceMap);
        mSubmitData.put("relevanceList", relevanceList);
        if (spotCheckId != null) {
            mSubmitData.put("spotCheckId", spotCheckId);
        }
        httpTokenPost("https://www.service.example/renren-fast/app/sfspotchecktask/add", mSubmitData, "taskAdd");
    }

    /**
     * 抽查任务关闭
     */
    public void mSpotTaskFinishForSubmit(Integer taskId) {
        ArrayMap<String, Object> mSubmitData = new ArrayMap<>();
        mSubmitData.put("id", taskId);
        httpTokenPost("https://www.service.example/renren-fast/app/sfspotchecktask/done", mSubmitData, "done");
    }

}
