package com.solteno.model;

import android.util.ArrayMap;
import com.solteno.bean.UpPhotoBean;
import com.solteno.tool.util.SpUtil;
import com.solteno.tool.util.timeUtil.TimeFormatUtil;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Each method builds one request body in an ArrayMap and passes it to httpTokenPost with a URL and
 * a tag string; none returns anything. Tags repeat across methods: "add", "update", "delete" and
 * "relevance" are each passed by more than one method.
 */
public class SubmitModel extends HttpModel {

    //每日班会 班会关联

    public void mClassChildRelevanceForSubmit(Integer id) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        httpTokenPost("https://www.server.example/renren-fast/app/sfclassinfo/relevance", map, "relevance");
    }


    public void mClassUpdateForSubmit(Integer id, String className, String dic_value) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        map.put("className", className);
        // A null dic_value omits classBranch, but className is sent even when null.
        if (dic_value != null) {
            map.put("classBranch", dic_value);
        }
        httpTokenPost("https://www.server.example/renren-fast/app/sfcompanyclass/update", map, "update");

    }

    public void mClassDeleteForSubmit(Integer id) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        httpTokenPost("https://www.server.example/renren-fast/app/sfcompanyclass/delete", map, "delete");

    }

    //每日班会 班会本次 班会是否关联

    public void mClassRelationForSubmit(Integer id, Integer relevanceType, ArrayList<Integer> mRelevanceIdList) {

        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        map.put("relevanceType", relevanceType);
        map.put("relevanceIdList", mRelevanceIdList);
        httpTokenPost("https://www.server.example/renren-fast/app/sfcompanyclass/addRelevanceUser", map, "addRelevanceUser");

    }

    //每日班会 班会本次 班会支持人员是否选中
    public void mClassSupportForSubmit(Integer id, Integer userType, ArrayList<Integer> mUidList) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        map.put("userType", userType);
        map.put("uidList", mUidList);
        httpTokenPost("https://www.server.example/renren-fast/app/sfcompanyclass/addSupportUser", map, "addSupportUser");

    }

    //项目添加

    public void mProjectAddForSubmit(String ed_no, String ed_name, String dic_value) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("projectCode", ed_no);
        // ed_name must not be null, since isEmpty() is called on it. An empty name omits
        // projectName, while projectCode is always sent, even when null.
        if (!ed_name.isEmpty()) {
            map.put("projectName", ed_name);
        }

        if (dic_value != null) {
            map.put("client", dic_value);
        }

        httpTokenPost("https://www.server.example/renren-fast/app/sfproject/add", map, "add");
    }

    //项目列表 产品列表 项目关联产品关联
    public void mProjectRelationForSubmit(int id, ArrayList<Integer> mArrayList_pid) {

        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        map.put("productIdList", mArrayList_pid);
        httpTokenPost("https://www.server.example/renren-fast/app/sfproject/relevance", map, "relevance");
    }

    //项目更新
    public void mProjectUpdateForSubmit(int id, String ed_no, String ed_name, String dic_value) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        map.put("projectCode", ed_no);

        // Same rule as in mProjectAddForSubmit: ed_name must be non-null, and an empty one omits
        // projectName.
        if (!ed_name.isEmpty()) {
            map.put("projectName", ed_name);
        }

        if (dic_value != null) {
            map.put("client", dic_value);
        }

        httpTokenPost("https://www.server.example/renren-fast/app/sfproject/update", map, "update");
    }

    //项目删除

    public void mProjectDeleteForSubmit(int id) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        httpTokenPost("https://www.server.example/renren-fast/app/sfproject/delete", map, "delete");
    }

    //日常公告
    public void mReportAddForSubmit(String title, String describe, ArrayList<String> mDicValueList, ArrayList<UpPhotoBean> mUpPhotoList) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("cid", SpUtil.getSP("cid", 0));
        map.put("title", title);
        map.put("content", describe);
        map.put("branchs", mDicValueList);

        ArrayList<Object> list = new ArrayList<>();


        // Each photo is reduced to a one-entry map holding only its id, so ids 5 and 9 become
        // [{id=5}, {id=9}]. mUpPhotoList must not be null. An empty list still sends imgList, as
        // an empty list.
        for (int i = 0; i < mUpPhotoList.size(); i++) {
            HashMap<String, Object> modelHashMap = new HashMap<>();
            modelHashMap.put("id", mUpPhotoList.get(i).getId());
            list.add(modelHashMap);
        }
        map.put("imgList", list);

        httpTokenPost("https://www.server.example/renren-fast/app/sfannouncement/addOrUpdate", map, "addOrUpdate");


    }

    //日常公告接收
    public void mReportUserAddForSubmit(Integer id) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("announcementId", id);
        httpTokenPost("https://www.server.example/renren-fast/app/sfannouncementuser/add", map, "add");

    }

    //日常公告删除
    public void mReportDeleteForSubmit(int id) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        httpTokenPost("https://www.server.example/renren-fast/app/sfannouncement/deleteById", map, "deleteById");

    }

    //请求帮助
    public void mHelpAddForSubmit(ArrayList<Integer> mArrayList_did, Integer id, Integer helpType, List allSelectListData, String describe, ArrayList<Integer> mArrayList_uid) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("cid", SpUtil.getSP("cid", 0));
        map.put("dids", mArrayList_did);
        // The id != null test has to come first, because id != 0 unboxes the Integer and would
        // throw on null. A null or zero id leaves facilityId out of the body rather than sending
        // it as 0.
        if (id != null && !id.equals("") && id != 0) {
            map.put("facilityId", id);

        }

        map.put("type", helpType);
        map.put("imgList", allSelectListData);


        // describe must not be null. An empty string omits remark, while imgList and ids are
        // always sent.
        if (!describe.isEmpty()) {
            map.put("remark", describe);
        }

        map.put("ids", mArrayList_uid);
        httpTokenPost("https://www.server.example/renren-fast/app/sfdevicehelp/addHelp", map, "addHelp");
    }

    //请求或取消支持

    public void mCallAddForSubmit(List mPersonIdList, Integer relevanceId, Integer relevanceType, Integer type) {

        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("uidList", mPersonIdList);
        map.put("relevanceId", relevanceId);
        map.put("relevanceType", relevanceType);
        map.put("type", type);
        httpTokenPost("https://www.server.example/renren-fast/app/sfcalluser/add", map, "add");
    }


    //快速换模



    public void mTimeAddForSubmit(ArrayList<Integer> mArrayList_did, Integer timeType, Integer productFromId, Integer productToId, Integer personId, String department, List allSelectListData, String describe) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("cid", SpUtil.getSP("cid", 0));
        map.put("dids", mArrayList_did);
        map.put("type", timeType);


        // The four tooling fields go into a nested object under quickChangeToolingMoldForm, not at
        // the top level of the body.
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("fromProductId", productFromId);
        map1.put("toProductId", productToId);
        map1.put("principalUid", personId);
        map1.put("principalUserBranch", department);
        map.put("quickChangeToolingMoldForm", map1);
        map.put("imgList", allSelectListData);


        // describe must not be null, and an empty string omits remark.
        if (!describe.isEmpty()) {
            map.put("remark", describe);
        }
        httpTokenPost("https://www.server.example/renren-fast/app/sftimer/addTimer", map, "addTimer");

    }


    //关闭时间
    public void mHelpCompleteForSubmit(int relevanceId, int eventType, Date date, Integer deviceId, Integer id) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("relevanceId", relevanceId);
        map.put("changeEventType", eventType);
        // Null is tested before the comparison with 0 because that comparison unboxes. A null or 0
        // deviceId or id leaves its key out of the body.
        if (deviceId != null && deviceId != 0) {

            map.put("deviceId", deviceId);
        }
        if (id != null && id != 0) {

            map.put("facilityId", id);
        }

        // status is fixed at 7 here, while mHelpCancelForSubmit takes it from the caller. This
        // method sends the event type under changeEventType, where the cancel path uses eventType.
        map.put("status", 7);
        map.put("endTime", TimeFormatUtil.change(date));

        httpTokenPost("https://www.server.example/renren-fast/app/sfdevicehelp/finishHelp", map, "finishHelp");
    }

    //关闭求助时间
    public void mHelpCancelForSubmit(int relevanceId, int eventType, int status, Date date) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("relevanceId", relevanceId);
        map.put("eventType", eventType);
        map.put("status", status);
        map.put("endTime", TimeFormatUtil.change(date));

        // Posts to the same finishHelp URL as mHelpCompleteForSubmit. Apart from the body, only
        // the tag differs: "cancel_help" instead of "finishHelp".
        httpTokenPost("https://www.server.example/renren-fast/app/sfdevicehelp/finishHelp", map, "cancel_help");
    }

    //到达
    public void mHelpArriveForSubmit(int relevanceId, int eventType) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("relevanceId", relevanceId);
        map.put("eventType", eventType);

        httpTokenPost("https://www.server.example/renren-fast/app/sfdevicehelp/arriveHelp", map, "arriveHelp");
    }

    public void mHelpAnswerForSubmit(int relevanceId, int eventType) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("relevanceId", relevanceId);
        map.put("eventType", eventType);

        httpTokenPost("https://www.server.example/renren-fast/app/sfdevicehelp/answerHelp", map, "answerHelp");
    }


    //求助转交接口
    public void mHelpTransferForSubmit(int id, int relevanceId, int eventType, ArrayList<Integer> mArrayList_uid, List allSelectListData, String ed_post) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("did", id);
        map.put("relevanceId", relevanceId);
        map.put("eventType", eventType);
        map.put("ids", mArrayList_uid);
        map.put("imgList", allSelectListData);
        // remark is always put, so a null or empty ed_post is sent as it is rather than left out.
        map.put("remark", ed_post);

        httpTokenPost("https://www.server.example/renren-fast/app/sfdevicehelp/addHelpUser", map, "addHelpUser");
    }


    //故障程度提报接口
    public void mHelpReportForSubmit(int relevanceId, int eventType, String dic_value, List allSelectListData, String content) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("relevanceId", relevanceId);
        map.put("eventType", eventType);
        // A null dic_value omits faultType, while imgList and remark are always sent.
        if (dic_value != null) {

            map.put("faultType", dic_value);
        }


        map.put("imgList", allSelectListData);
        map.put("remark", content);

        httpTokenPost("https://www.server.example/renren-fast/app/sfdevicehelp/reportHelp", map, "reportHelp");
    }

    public void mHelpReportDoneForSubmit(int relevanceId, String ed) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("relevanceId", relevanceId);
        // Unlike the other remark checks in this class, this one accepts null: a null or empty ed
        // leaves remark out.
        if (ed != null && !ed.isEmpty()) {
            map.put("remark", ed);
        }

        httpTokenPost("https://www.server.example/renren-fast/app/sfdevicehelp/repairDone", map, "repairDone");
    }

    //关闭时间
    public void mTimeFinishForSubmit(int relevanceId, int eventType, Date date) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("relevanceId", relevanceId);
        map.put("eventType", eventType);
        map.put("endTime", TimeFormatUtil.change(date));

        httpTokenPost("https://www.server.example/renren-fast/app/sftimer/finishTimer", map, "finishTimer");
    }

    //关闭时间
    public void mTimeCancelForSubmit(int relevanceId, int eventType, int status, Date date) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("relevanceId", relevanceId);
        map.put("eventType", eventType);
        map.put("status", status);
        map.put("endTime", TimeFormatUtil.change(date));

        // Same URL as mTimeFinishForSubmit, with the tag "cancelTimer" and an added status field.
        httpTokenPost("https://www.server.example/renren-fast/app/sftimer/finishTimer", map, "cancelTimer");
    }


    //停机故障提报
    public void mFaultAddForSubmit(HashMap mDeviceMap, HashMap mAuxiliaryMap, HashMap mRegionMap, HashMap mDeviceChildMap, HashMap mStationMap, String type, Integer receivePersonId, String department, String reason, String content, List allSelectListData, Integer relevanceId, Integer relevanceType) {
        ArrayMap<String, Object> map = new ArrayMap<>();

        ArrayList<Object> list = new ArrayList<>();

        // Maps are appended in a fixed order (device, auxiliary, region, device child, station),
        // and each is skipped when null. Positions in the list therefore shift: with only region
        // and station given, region is element 0 and station is element 1. If all five are null,
        // relevanceList is sent as an empty list.
        if (mDeviceMap != null) {

            list.add(mDeviceMap);
        }
        if (mAuxiliaryMap != null) {
            list.add(mAuxiliaryMap);

        }
        if (mRegionMap != null) {
            list.add(mRegionMap);
        }
        if (mDeviceChildMap != null) {

            list.add(mDeviceChildMap);
        }
        if (mStationMap != null) {

            list.add(mStationMap);
        }

        map.put("relevanceList", list);

        map.put("faultType", type);
        map.put("recipientUid", receivePersonId);
        map.put("recipientUserBranch", department);
        map.put("why", reason);
        map.put("remark", content);

        map.put("imgList", allSelectListData);

        map.put("relevanceId", relevanceId);
        map.put("relevanceType", relevanceType);
        httpTokenPost("https://www.server.example/renren-fast/app/sfdeviceexception/add", map, "add");
    }


    public void mFaultCancelForSubmit(Integer id) {
        ArrayMap<String, Object> map = new ArrayMap<>();

        map.put("id", id);
        httpTokenPost("https://www.server.example/renren-fast/app/sfdeviceexception/delete", map, "delete");
    }

    public void mFaultCloseForSubmit(Integer id) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        httpTokenPost("https://www.server.example/renren-fast/app/sfdeviceexception/done", map, "done");

    }

    public void mFaultUpdateForSubmit(Integer id, Date mFirstDate) {
        ArrayMap<String, Object> map = new ArrayMap<>();

        map.put("id", id);

        map.put("deadline", TimeFormatUtil.change(mFirstDate));


        httpTokenPost("https://www.server.example/renren-fast/app/sfdeviceexception/update", map, "update");

    }

    //安全隐患提报
    public void mSafetyAddForSubmit(HashMap mDeviceMap, HashMap mAuxiliaryMap, HashMap mRegionMap, HashMap mDeviceChildMap, HashMap mStationMap, String type, Integer receivePersonId, String department, String reason, String content, List allSelectListData, Integer relevanceId, Integer relevanceType) {
        ArrayMap<String, Object> map = new ArrayMap<>();

        ArrayList<Object> list = new ArrayList<>();

        // Same assembly as in mFaultAddForSubmit. Null maps are skipped, and the rest keep the
        // order device, auxiliary, region, device child, station.
        if (mDeviceMap != null) {

            list.add(mDeviceMap);
        }
        if (mAuxiliaryMap != null) {
            list.add(mAuxiliaryMap);

        }
        if (mRegionMap != null) {
            list.add(mRegionMap);
        }
        if (mDeviceChildMap != null) {

            list.add(mDeviceChildMap);
        }
        if (mStationMap != null) {

            list.add(mStationMap);
        }

        map.put("relevanceList", list);
        map.put("faultType", type);
        map.put("recipientUid", receivePersonId);
        map.put("recipientUserBranch", department);
        map.put("why", reason);
        map.put("remark", content);

        map.put("imgList", allSelectListData);

        map.put("relevanceId", relevanceId);
        map.put("relevanceType", relevanceType);
        httpTokenPost("https://www.server.example/renren-fast/app/sfsecurityrisk/add", map, "add");
    }

    public void mSafetyCancelForSubmit(Integer id) {
        ArrayMap<String, Object> map = new ArrayMap<>();

        map.put("id", id);
        httpTokenPost("https://www.server.example/renren-fast/app/sfsecurityrisk/delete", map, "delete");
    }

    public void mSafetyCloseForSubmit(Integer id) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        httpTokenPost("https://www.server.example/renren-fast/app/sfsecurityrisk/done", map, "done");

    }

    public void mSafetyUpdateForSubmit(Integer id, Date mFirstDate) {
        ArrayMap<String, Object> map = new ArrayMap<>();

        map.put("id", id);

        map.put("deadline", TimeFormatUtil.change(mFirstDate));


        httpTokenPost("https://www.server.example/renren-fast/app/sfsecurityrisk/update", map, "update");

    }

    //预防性保养规则添加
    public void mPreventAddForSubmit(Integer deviceTypeId, Integer deviceId, Integer levelId, Integer frequencyType, String type, Date mFirstDate, Integer receivePersonId, String department, String describe, String many, String num, List allSelectListData, Integer relevanceId, Integer relevanceType) {
        ArrayMap<String, Object> map = new ArrayMap<>();

        map.put("deviceType", deviceTypeId);
        map.put("deviceId", deviceId);
        map.put("maintenanceLevel", levelId);
        map.put("periodType", frequencyType);
        map.put("source", type);
        map.put("startTime", TimeFormatUtil.change(mFirstDate));
        map.put("principalUid", receivePersonId);
        map.put("principalUserBranch", department);
        map.put("remark", describe);
        map.put("periodInterval", many);

        map.put("periodNum", num);

        map.put("imgList", allSelectListData);

        map.put("relevanceId", relevanceId);
        map.put("relevanceType", relevanceType);

        httpTokenPost("https://www.server.example/renren-fast/app/sfpreventabilitymaintenance/add", map, "add");

    }

    //预防性保养规则更新
    public void mPreventUpdateForSubmit(Integer id, Integer levelId, Integer frequencyType, String type, Integer receivePersonId, String department, String describe, String many, String num, ArrayList<UpPhotoBean> mUpPhotoList) {

        ArrayMap<String, Object> map = new ArrayMap<>();

        map.put("id", id);
        map.put("maintenanceLevel", levelId);
        map.put("periodType", frequencyType);
        map.put("source", type);
        map.put("principalUid", receivePersonId);
        map.put("principalUserBranch", department);
        map.put("remark", describe);
        map.put("periodInterval", many);

        map.put("periodNum", num);

        ArrayList<Object> list = new ArrayList<>();


        // Same reduction as in mReportAddForSubmit: only each photo's id is sent, and an empty
        // list sends an empty imgList. mUpPhotoList must not be null.
        for (int i = 0; i < mUpPhotoList.size(); i++) {
            HashMap<String, Object> modelHashMap = new HashMap<>();
            modelHashMap.put("id", mUpPhotoList.get(i).getId());
            list.add(modelHashMap);
        }
        map.put("imgList", list);
        // mPreventUpdateRuleForSubmit posts to the same updateRule URL and tag with a different
        // set of keys. Here periodInterval and periodNum go as Strings; there they go as Integers.
        httpTokenPost("https://www.server.example/renren-fast/app/sfpreventabilitymaintenance/updateRule", map, "updateRule");

    }


    //预防性保养规则关闭
    public void mPreventCancelForSubmit(Integer id) {
        ArrayMap<String, Object> map = new ArrayMap<>();

        map.put("id", id);

        // This fixed status of 3 is the only difference from mPreventDeleteForSubmit, which posts
        // to the same deleteOrStop URL with the same tag.
        map.put("status", 3);


        httpTokenPost("https://www.server.example/renren-fast/app/sfpreventabilitymaintenance/deleteOrStop", map, "deleteOrStop");

    }

    //预防性保养单提报
    public void mPreventSolveAddForSubmit(Integer id, Integer dic_value, Integer receivePersonId, String department, String describe, List allSelectListData) {

        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("preventabilityMaintenanceId", id);
        map.put("logType", dic_value);
        map.put("auditorUid", receivePersonId);
        map.put("auditorUserBranch", department);
        // describe must not be null, and an empty one omits remark. The auditor fields are always
        // sent, even when null.
        if (!describe.isEmpty()) {

            map.put("remark", describe);
        }
        map.put("imgList", allSelectListData);
        httpTokenPost("https://www.server.example/renren-fast/app/sfpreventabilitymaintenance/submitReview", map, "submitReview");
    }


    //预防性保养单训话
    public void mPreventBookAddForSubmit(Integer id, String ed_content, List allSelectListData) {

        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("preventabilityMaintenanceId", id);
        // logType is fixed at 2 here, whereas mPreventSolveAddForSubmit takes it from the caller.
        map.put("logType", 2);
        // ed_content must not be null, and an empty one omits remark.
        if (!ed_content.isEmpty()) {

            map.put("remark", ed_content);
        }

        map.put("imgList", allSelectListData);
        httpTokenPost("https://www.server.example/renren-fast/app/sfpreventabilitymaintenance/addInstructor", map, "addInstructor");
    }

    //预防性保养单 通过或拒绝
    public void mPreventProcessOperateForSubmit(Integer id, Integer Position, Integer typeFrom, Integer status) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("preventabilityMaintenanceId", id);
        // The Position argument is sent under the key id, while the id argument goes under
        // preventabilityMaintenanceId.
        map.put("id", Position);
        map.put("logType", typeFrom);
        map.put("status", status);

        httpTokenPost("https://www.server.example/renren-fast/app/sfpreventabilitymaintenance/audit", map, "audit");

    }

    //预防性保养单 删除

    public void mPreventProcessDeleteForSubmit(Integer id, Integer position, Integer typeFrom) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // A null id or typeFrom leaves that key out. position is always sent under id, even when
        // null.
        if (id != null) {

            map.put("preventabilityMaintenanceId", id);
        }
        map.put("id", position);
        if (typeFrom != null) {
            map.put("logType", typeFrom);

        }

        httpTokenPost("https://www.server.example/renren-fast/app/sfpreventabilitymaintenance/deleteLog", map, "deleteLog");


    }


    //预防性保养 更改规则时间

    public void mPreventUpdateRuleForSubmit(Integer id, Integer mResponsibleId, Date date, Integer dic_position, Integer dic_frequencyPosition, Integer dic_unitPosition) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        map.put("principalUid", mResponsibleId);

        map.put("startTime", TimeFormatUtil.change(date));
        map.put("periodType", dic_position);
        map.put("periodInterval", dic_frequencyPosition);
        map.put("periodNum", dic_unitPosition);


        // Shares the updateRule URL and tag with mPreventUpdateForSubmit, but sends startTime and
        // leaves out maintenanceLevel, source, remark and imgList.
        httpTokenPost("https://www.server.example/renren-fast/app/sfpreventabilitymaintenance/updateRule", map, "updateRule");
    }


    /**
     * Sends only the id to deleteOrStop. mPreventCancelForSubmit adds status 3 to the same call.
     */
    public void mPreventDeleteForSubmit(Integer id) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", id);


        httpTokenPost("https://www.server.example/renren-fast/app/sfpreventabilitymaintenance/deleteOrStop", map, "deleteOrStop");
    }

}
