package com.solteno.model;

import android.util.ArrayMap;
import com.solteno.bean.PlanNodesListBean;
import com.solteno.tool.util.timeUtil.TimeFormatUtil;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Submit methods for the upgrade, 4M change point, quality inspection, 5S field management
 * and tooling mold trouble features, each of which posts its parameters through httpTokenPost.
 */
public class SubmitModel extends HttpModel {

    //触发管理-升级-提交
    public void mUpgradeAddForSubmit(Integer type, String title, Float threeLevelTime, Float twoLevelTime, Float oneLevelTime, String threeLevel_no, String twoLevel_no, String oneLevel_no){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("alarmType", type);
        map.put("remark", title);
        map.put("finalAlarmTime", threeLevelTime);
        map.put("secondAlarmTime", twoLevelTime);
        map.put("firstAlarmTime", oneLevelTime);
        // The three level times are always put, even when null, but each level number is added
        // only when non-null, so a missing number leaves its key out of the body instead of
        // sending null.
        if (threeLevel_no != null){
            map.put("finalNum", threeLevel_no);
        }
        if (twoLevel_no != null){
            map.put("secondNum", twoLevel_no);
        }
        if (oneLevel_no != null){
            map.put("firstNum", oneLevel_no);
        }
        httpTokenPost("https://www.service.example/renren-fast/app/sfalarm/add", map,"add");
    }
    //触发管理-升级-编辑
    public void mUpgradeUpdateForSubmit(Integer upgradeId, Integer type, String title, Float threeLevelTime, Float twoLevelTime, Float oneLevelTime, String threeLevel_no, String twoLevel_no, String oneLevel_no){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", upgradeId);
        map.put("alarmType", type);
        map.put("remark", title);
        map.put("finalAlarmTime", threeLevelTime);
        map.put("secondAlarmTime", twoLevelTime);
        map.put("firstAlarmTime", oneLevelTime);
        // Same rule as the add request: times are always sent, and the level numbers only when
        // non-null.
        if (threeLevel_no != null){
            map.put("finalNum", threeLevel_no);
        }
        if (twoLevel_no != null){
            map.put("secondNum", twoLevel_no);
        }
        if (oneLevel_no != null){
            map.put("firstNum", oneLevel_no);
        }
        httpTokenPost("https://www.service.example/renren-fast/app/sfalarm/update", map,"update");
    }
    //触发管理-升级-删除
    public void mUpgradeDeleteForSubmit(Integer upgradeId){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", upgradeId);
        httpTokenPost("https://www.service.example/renren-fast/app/sfalarm/delete", map,"delete");
    }
    //触发管理-升级-绑定人
    public void mUpgradeUidForSubmit(int upgradeId, int type, Integer level, ArrayList<Integer> mArrayList_uid){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", upgradeId);
        map.put("alarmType", type);//升级类型
        map.put("levelAlarm", level);
        // The whole uid list is sent as one value. An empty list is sent as is.
        map.put("uidList", mArrayList_uid);
        httpTokenPost("https://www.service.example/renren-fast/app/sfalarm/relevanceUid", map,"relevanceUid");
    }
    //触发管理-升级-关联任务
    public void mUpgradeRelevanceForSubmit(ArrayList<Integer> mArrayList_id, int upgradeId, Integer relevanceType, Integer unRelevance){
        ArrayMap<String, Object> map = new ArrayMap<>();
        // The id list and unRelevance are passed through unchanged, so a null list or flag is sent
        // as null.
        map.put("relevanceIdList", mArrayList_id);//关联ID集合
        map.put("id", upgradeId);
        map.put("relevanceType", relevanceType);//关联类型
        map.put("unRelevance", unRelevance);
        httpTokenPost("https://www.service.example/renren-fast/app/sfalarm/relevance", map,"relevance");
    }
    //触发管理-升级-关联任务-新增
    public void mUpgradeRelevanceNewForSubmit(int relevanceId, int upgradeId, Integer relevanceType){
        ArrayMap<String, Object> map = new ArrayMap<>();
        // The upgrade id goes under alarmRulesId, not id. The request uses the same "relevance"
        // tag as mUpgradeRelevanceForSubmit although it posts to a different endpoint.
        map.put("alarmRulesId", upgradeId);
        map.put("relevanceId", relevanceId);//关联id
        map.put("relevanceType", relevanceType);//关联类型
        httpTokenPost("https://www.service.example/renren-fast/app/sfalarmrulesrelevance/add", map,"relevance");
    }
    //触发管理-升级-关联任务-删除
    public void passUpgradeRelevanceDelForSubmit(int alarmRulesId, int relevanceId){
        ArrayMap<String, Object> map = new ArrayMap<>();
        // The id key carries the relevance record id, and alarmRulesId carries the upgrade id.
        map.put("alarmRulesId", alarmRulesId);
        map.put("id", relevanceId);//关联关系id
        httpTokenPost("https://www.service.example/renren-fast/app/sfalarmrulesrelevance/delete", map,"delete");
    }
    //触发管理-4M-新增问题变化点
    public void mFourMAddForSubmit(Integer deviceId, HashMap mStationMap, Integer codeType, String describe, String describeWhy, List allSelectListData, Integer relevanceId, Integer relevanceType){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("deviceId", deviceId);
        ArrayList<Object> list = new ArrayList<>();
        // A null station map leaves relevanceList empty, but the empty list is still sent.
        if (mStationMap != null){
            list.add(mStationMap);
        }
        map.put("relevanceList", list);
        map.put("changeElement", codeType);
        map.put("remark", describe);
        map.put("why", describeWhy);
        map.put("imgList", allSelectListData);
        map.put("relevanceId", relevanceId);
        map.put("relevanceType", relevanceType);
        httpTokenPost("https://www.service.example/renren-fast/app/sfchangepoint/add", map, "add");
    }
    //触发管理-4M-新建-完善检查人员
    public void mFourMInspectorForSubmit(Integer fourMId, ArrayList<Integer> mPersonIdList){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", fourMId);
        ArrayList<Object> list = new ArrayList<>();
        // mPersonIdList must not be null. An empty list sends an empty userList, and each uid gets
        // userType 0.
        for (int i = 0; i < mPersonIdList.size(); i++) {
            HashMap<Object, Object> map1 = new HashMap<>();
            map1.put("uid", mPersonIdList.get(i));
            map1.put("userType", 0);
            list.add(map1);
        }
        map.put("userList", list);
        httpTokenPost("https://www.service.example/renren-fast/app/sfchangepoint/updateUser", map, "updateUser");
    }
    //触发管理-4M-新建-完善计划
    public void mFourMPlanForSubmit(Integer fourMId, String message, Integer levelId, ArrayList<Integer> mPersonIdList){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", fourMId);
        map.put("changeProof", message);
        map.put("riskLevel", levelId);
        ArrayList<Object> list = new ArrayList<>();
        // mPersonIdList must not be null. An empty list sends an empty userList, and each uid gets
        // userType 0.
        for (int i = 0; i < mPersonIdList.size(); i++) {
            HashMap<Object, Object> map1 = new HashMap<>();
            map1.put("uid", mPersonIdList.get(i));
            map1.put("userType", 0);
            list.add(map1);
        }
        map.put("userList", list);
        httpTokenPost("https://www.service.example/renren-fast/app/sfchangepoint/fillPlan", map, "fillPlan");
    }
    //触发管理-4M-新建-完善变化点和验证方法
    public void mFourMPlanAddForSubmit(Integer fourMId, String pointName, String planName, ArrayList<PlanNodesListBean> pointList, Integer levelId, Integer stationId, ArrayList<Integer> mPersonIdList){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", fourMId);
        map.put("changePoint", pointName);
        // changeProof is added only when planName is neither null nor empty, so a blank plan name
        // leaves the key out.
        if (planName != null && !planName.isEmpty()){
            map.put("changeProof", planName);
        }
        map.put("riskLevel", levelId);
        map.put("stationType", stationId);
        ArrayList<Object> list = new ArrayList<>();
        // mPersonIdList must not be null. An empty list still sends an empty userList, and every
        // listed uid is marked with userType 0.
        for (int i = 0; i < mPersonIdList.size(); i++) {
            HashMap<Object, Object> map1 = new HashMap<>();
            map1.put("uid", mPersonIdList.get(i));
            map1.put("userType", 0);
            list.add(map1);
        }
        map.put("userList", list);
        ArrayList<Object> list1 = new ArrayList<>();
        // Each plan node becomes one entry holding its branch id and its own changeProof, in list
        // order.
        for (int i = 0; i < pointList.size(); i++) {
            HashMap<Object, Object> map1 = new HashMap<>();
            map1.put("branch", pointList.get(i).getBranchId());
            map1.put("changeProof", pointList.get(i).getChangeProof());
            list1.add(map1);
        }
        // changeProofs is added only when pointList has at least one entry; pointList itself must
        // not be null, or the loop above throws.
        if (!list1.isEmpty()){
            map.put("changeProofs", list1);
        }
        // This posts to the same fillPlan endpoint as mFourMPlanForSubmit, with different keys.
        // Here changePoint, stationType and the optional changeProofs are sent, and changeProof
        // only when it is non-blank.
        httpTokenPost("https://www.service.example/renren-fast/app/sfchangepoint/fillPlan", map, "fillPlan");
    }
    //触发管理-4M-执行-新增验证记录
    public void mFourMPlanCheckAddForSubmit(Integer fourMId, Integer type, String message, List allSelectListData){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("changePointId", fourMId);
        map.put("logType", type);
        map.put("remark", message);
        map.put("imgList", allSelectListData);
        httpTokenPost("https://www.service.example/renren-fast/app/sfchangepoint/addVerification", map, "addVerification");
    }
    //触发管理-4M-执行-删除验证记录
    public void mFourMPlanCheckDeleteForSubmit(Integer id){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        // This request uses the tag "fourMPlanCheckDelete" instead of the plain "delete" used by
        // the other delete requests.
        httpTokenPost("https://www.service.example/renren-fast/app/sfchangepointlog/delete", map, "fourMPlanCheckDelete");
    }
    //触发管理-4M-执行-完结验证
    public void mFourMPlanCheckResultForSubmit(Integer fourMId, Integer type, String describe){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", fourMId);
        map.put("closeLogType", type);
        map.put("remark", describe);
        httpTokenPost("https://www.service.example/renren-fast/app/sfchangepoint/closeVerification", map, "closeVerification");

    }
    //触发管理-4M-执行-验证记录（手动发起确认）
    public void mFourMPlanCheckConfirmForSubmit(Integer fourMId, Integer personId, String message, List allSelectListData){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("changePointId", fourMId);
        map.put("remark", message);
        map.put("imgList", allSelectListData);
        ArrayList<Object> list = new ArrayList<>();
        HashMap<Object, Object> map1 = new HashMap<>();
        map1.put("uid", personId);
        // The single confirming user is sent with userType 3. The finish request uses 4, and the
        // plan requests use 0.
        map1.put("userType", 3);
        list.add(map1);
        map.put("userList", list);
        httpTokenPost("https://www.service.example/renren-fast/app/sfchangepoint/addCheckConfirm", map, "addCheckConfirm");
    }
    //触发管理-4M-执行-断点恢复记录
    public void mFourMRecordAddForSubmit(Integer fourMId, Integer logType, String message, List allSelectListData){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("changePointId", fourMId);
        map.put("logType", logType);
        map.put("remark", message);
        map.put("imgList", allSelectListData);
        httpTokenPost("https://www.service.example/renren-fast/app/sfchangepoint/addBreakpoint", map, "addBreakpoint");

    }
    //触发管理-4M-执行-验证记录（处理人确认）
    public void mFourMPlanCheckConfirmResultForSubmit(Integer fourMId){
        ArrayMap<String , Object> map = new ArrayMap<>();
        map.put("id", fourMId);
        httpTokenPost("https://www.service.example/renren-fast/app/sfchangepoint/normalizationPrincipalVerify", map, "normalizationPrincipalVerify");
    }
    //触发管理-4M-执行-完结 提交
    public void mFourMPlanFinishForSubmit(Integer fourMId, Integer type, Integer closeType, Integer personId, String message, List allSelectListData){
        ArrayMap<String , Object> map = new ArrayMap<>();
        map.put("id", fourMId);
        map.put("remark", message);
        map.put("imgList", allSelectListData);
        // closeType takes the value of the type argument and closeLogType takes the value of the
        // closeType argument, so callers must pass them in that order and not by matching names.
        map.put("closeType", type);
        map.put("closeLogType", closeType);
        ArrayList<Object> list = new ArrayList<>();
        HashMap<Object, Object> map1 = new HashMap<>();
        map1.put("uid", personId);
        // The single user for closing is sent with userType 4.
        map1.put("userType", 4);
        list.add(map1);
        map.put("userList", list);
        httpTokenPost("https://www.service.example/renren-fast/app/sfchangepoint/closeChangePoint", map, "closeChangePoint");
    }
    //触发管理-4M-完结-确认
    public void mFourMPlanFinishConfirmForSubmit(Integer fourMId){
        ArrayMap<String , Object> map = new ArrayMap<>();
        map.put("id", fourMId);
        httpTokenPost("https://www.service.example/renren-fast/app/sfchangepoint/closePrincipalVerify", map, "closePrincipalVerify");
    }
    //触发管理-4M-取消问题变化点
    public void mFourMCancelForSubmit(Integer fourMId){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", fourMId);
        // Cancelling a change point posts to its delete endpoint.
        httpTokenPost("https://www.service.example/renren-fast/app/sfchangepoint/delete", map, "delete");
    }
    //触发管理-4M-新建-code 新建
    public void mFourMCodeAddForSubmit(Integer changeElement){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("changeElement", changeElement);
        httpTokenPost("https://www.service.example/renren-fast/app/sfchangepointplan/addConfig", map, "addConfig");
    }
    //触发管理-4M-新建-code 删除
    public void mFourMCodeDeleteForSubmit(Integer changeElement){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("changeElement", changeElement);
        httpTokenPost("https://www.service.example/renren-fast/app/sfchangepointplan/delConfig", map, "delConfig");
    }
    //触发管理-4M-新建-变化点 新建
    public void mFourMPointAddForSubmit(Integer codeType, String pointName){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("changeElement", codeType);
        map.put("changePoint", pointName);
        // This shares the sfchangepointplan/add endpoint with mFourMPlanAddForSubmit. The server
        // receives changeElement and changePoint here, and changePointPlanId and changeProof
        // there.
        httpTokenPost("https://www.service.example/renren-fast/app/sfchangepointplan/add", map, "add");
    }
    //触发管理-4M-新建-变化点 编辑
    public void mFourMPointUpdateForSubmit(Integer id, String pointName){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        map.put("changePoint", pointName);
        // This uses the same update endpoint and tag as mFourMPlanUpdateForSubmit, with only id
        // and changePoint in the body.
        httpTokenPost("https://www.service.example/renren-fast/app/sfchangepointplan/update", map, "update");
    }
    //触发管理-4M-新建-变化点 删除
    public void mFourMPointDeleteForSubmit(Integer pointId){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", pointId);
        // This uses the same delete endpoint and tag as mFourMPlanDeleteForSubmit. Only the id
        // tells them apart.
        httpTokenPost("https://www.service.example/renren-fast/app/sfchangepointplan/delete", map, "delete");
    }
    //触发管理-4M-新建-验证方法 新建
    public void mFourMPlanAddForSubmit(Integer pointId, String planName, Integer stationId, Integer levelId){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("changePointPlanId", pointId);
        map.put("changeProof", planName);
        map.put("stationType", stationId);
        map.put("riskLevel", levelId);
        // This shares the endpoint with mFourMPointAddForSubmit. Here the body carries
        // changePointPlanId, changeProof, stationType and riskLevel instead of changeElement and
        // changePoint.
        httpTokenPost("https://www.service.example/renren-fast/app/sfchangepointplan/add", map, "add");
    }
    //触发管理-4M-新建-验证方法 编辑
    public void mFourMPlanUpdateForSubmit(Integer id, Integer pointId, String planName, Integer stationId, Integer levelId){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        map.put("changePointPlanId", pointId);
        map.put("changeProof", planName);
        map.put("stationType", stationId);
        map.put("riskLevel", levelId);
        httpTokenPost("https://www.service.example/renren-fast/app/sfchangepointplan/update", map, "update");
    }
    //触发管理-4M-新建-验证方法 删除
    public void mFourMPlanDeleteForSubmit(Integer planId){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", planId);
        httpTokenPost("https://www.service.example/renren-fast/app/sfchangepointplan/delete", map, "delete");
    }
    //触发-品质提交
    public void mInspectAddForSubmit(HashMap mDeviceMap, HashMap mStationMap, Integer inspectTypeId, Integer productId, ArrayList<Integer> mProjectIdList, Integer receivePersonId, String receiveDepartmentValue, String describe, String describeWhy, String way, String num, List allSelectListData, Integer relevanceId, Integer relevanceType){
        ArrayMap<String, Object> map = new ArrayMap<>();
        ArrayList<Object> list = new ArrayList<>();
        // relevanceList is built in a fixed order: device, station, product, then projects. Null
        // device or station maps are skipped.
        if (mDeviceMap != null){
            list.add(mDeviceMap);
        }
        if (mStationMap != null){
            list.add(mStationMap);
        }
        // 产品信息
        HashMap<Object, Object> map1 = new HashMap<>();
        map1.put("relevanceId", productId);
        // The product entry is always added with relevanceType 5, even when productId is null. It
        // follows any device and station entries.
        map1.put("relevanceType", 5);
        list.add(map1);
        //项目信息
        if (!mProjectIdList.isEmpty()){
            for (int i = 0; i < mProjectIdList.size(); i++) {
                HashMap<Object, Object> map2 = new HashMap<>();
                map2.put("relevanceId", mProjectIdList.get(i));
                map2.put("relevanceType", 6);
                list.add(map2);
            }
        }
        map.put("relevanceList", list);

        map.put("faultType", inspectTypeId);
        map.put("recipientUid", receivePersonId);
        map.put("recipientUserBranch", receiveDepartmentValue);
        map.put("remark", describe);
        map.put("why", describeWhy);
        map.put("how", way);
        // amount is sent as the string the caller gave, without parsing.
        map.put("amount", num);
        map.put("imgList", allSelectListData);
        // These top-level relevance fields are sent separately from the relevanceList entries
        // above.
        map.put("relevanceId", relevanceId);//关联id
        map.put("relevanceType", relevanceType);//关联类型
        httpTokenPost("https://www.service.example/renren-fast/app/sfqualityinspection/add", map, "add");
    }
    //触发-品质延期
    public void mInspectUpdateForSubmit(Integer inspectId, Date date){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", inspectId);
        // The deadline is sent as the value TimeFormatUtil.change returns for the date, not as a
        // Date.
        map.put("deadline", TimeFormatUtil.change(date));
        httpTokenPost("https://www.service.example/renren-fast/app/sfqualityinspection/update", map, "update");
    }
    //触发-品质取消
    public void mInspectCancelForSubmit(Integer inspectId){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", inspectId);
        httpTokenPost("https://www.service.example/renren-fast/app/sfqualityinspection/delete", map, "delete");
    }
    //触发-品质结案
    public void mInspectCloseForSubmit(Integer inspectId){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", inspectId);
        httpTokenPost("https://www.service.example/renren-fast/app/sfqualityinspection/done", map, "done");
    }
    //触发-品质跟进记录
    public void mInspectPlanCheckForSubmit(Integer InspectId, Integer type, String message, List allSelectListData){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", InspectId);
        map.put("logType", type);
        map.put("remark", message);
        map.put("imgList", allSelectListData);
        httpTokenPost("https://www.service.example/renren-fast/app/sfqualityinspection/verification", map, "verification");
    }

    //触发-5s提交
    public void mFiveSAddForSubmit(HashMap mDeviceMap, HashMap mAuxiliaryMap, HashMap mRegionMap, HashMap mStationMap, String describeValue, Integer receivePersonId, String receiveDepartmentValue, String describeWhy, String describe, List allSelectListData, Integer relevanceId, Integer relevanceType){
        ArrayMap<String, Object> map = new ArrayMap<>();
        ArrayList<Object> list = new ArrayList<>();
        // Non-null maps are added in the order device, auxiliary, region, station. If all are
        // null, an empty relevanceList is sent.
        if (mDeviceMap != null){
            list.add(mDeviceMap);
        }
        if (mAuxiliaryMap != null){
            list.add(mAuxiliaryMap);
        }
        if (mRegionMap != null){
            list.add(mRegionMap);
        }
        if (mStationMap != null){
            list.add(mStationMap);
        }
        map.put("relevanceList", list);
        // faultType is sent here as a String. The quality inspection request sends an Integer
        // under the same key.
        map.put("faultType", describeValue);
        map.put("recipientUid", receivePersonId);
        map.put("recipientUserBranch", receiveDepartmentValue);
        map.put("why", describeWhy);
        map.put("remark", describe);
        map.put("imgList", allSelectListData);
        map.put("relevanceId", relevanceId);//关联id
        map.put("relevanceType", relevanceType);//关联类型
        httpTokenPost("https://www.service.example/renren-fast/app/sffieldmanage/add", map, "add");
    }
    //触发-5s延期
    public void mFiveSUpdateForSubmit(Integer fiveSId, Date date){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", fiveSId);
        map.put("deadline", TimeFormatUtil.change(date));
        httpTokenPost("https://www.service.example/renren-fast/app/sffieldmanage/update", map, "update");
    }
    //触发-5s取消
    public void mFiveSCancelForSubmit(Integer fiveSId){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", fiveSId);
        httpTokenPost("https://www.service.example/renren-fast/app/sffieldmanage/delete", map, "delete");
    }
    //触发-5s结案
    public void mFiveSCloseForSubmit(Integer fiveSId){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", fiveSId);
        httpTokenPost("https://www.service.example/renren-fast/app/sffieldmanage/done", map, "done");
    }
    //触发-工装提交
    public void mToolMoldAddForSubmit(HashMap mMouldMap, String describeValue, Integer receivePersonId, String receiveDepartmentValue, String describeWhy, String describe, List allSelectListData, Integer relevanceId, Integer relevanceType){
        ArrayMap<String, Object> map = new ArrayMap<>();
        ArrayList<Object> list = new ArrayList<>();
        // A null mould map sends an empty relevanceList.
        if (mMouldMap != null){
            list.add(mMouldMap);
        }
        map.put("relevanceList", list);
        map.put("faultType", describeValue);
        map.put("recipientUid", receivePersonId);
        map.put("recipientUserBranch", receiveDepartmentValue);
        map.put("why", describeWhy);
        map.put("remark", describe);
        map.put("imgList", allSelectListData);
        map.put("relevanceId", relevanceId);//关联id
        map.put("relevanceType", relevanceType);//关联类型
        httpTokenPost("https://www.service.example/renren-fast/app/sftoolingmoldtrouble/add", map, "add");
    }
    //触发-工装延期
    public void mToolMoldUpdateForSubmit(Integer toolsMoldId, Date date){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", toolsMoldId);
        map.put("deadline", TimeFormatUtil.change(date));
        httpTokenPost("https://www.service.example/renren-fast/app/sftoolingmoldtrouble/update", map, "update");
    }
    //触发-工装取消
    public void mToolMoldCancelForSubmit(Integer toolsMoldId){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", toolsMoldId);
        httpTokenPost("https://www.service.example/renren-fast/app/sftoolingmoldtrouble/delete", map, "delete");
    }
    //触发-工装结案
    public void mToolMoldCloseForSubmit(Integer toolsMoldId){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", toolsMoldId);
        httpTokenPost("https://www.service.example/renren-fast/app/sftoolingmoldtrouble/done", map, "done");
    }
}
