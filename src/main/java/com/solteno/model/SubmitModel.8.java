package com.solteno.model;

import android.util.ArrayMap;
import com.solteno.bean.UpPhotoBean;
import com.solteno.tool.util.timeUtil.TimeFormatUtil;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds and posts the request bodies for submit actions. Each method fills a fresh ArrayMap,
 * chooses an endpoint under the renren-fast base, and passes both to httpTokenPost with a short
 * action tag. Several methods share a tag, such as "done", "add", "update", "delete" and
 * "processDelete".
 */
public class SubmitModel extends HttpModel {
    //提交-我的复核-添加复核计划
    public void mReviewPlanAddForSubmit(String customizeName, Integer timeType, Integer timeInterval, Date mDate){
        ArrayMap<String,Object> params = new ArrayMap<String, Object>();
        params.put("name",customizeName);
        // type is always 0 for plans added here; callers cannot choose it.
        params.put("type",0);
        params.put("periodType",timeType);
        params.put("periodInterval",timeInterval);
        params.put("nextTime", TimeFormatUtil.change(mDate));
        String url = "https://www.server.example/renren-fast/app/sflayeredprocessplan/add";
        httpTokenPost(url,params,"add");
    }
    //提交-我的复核-更新复核人
    public void mReviewExamineUpdateForSubmit(Integer reviewExamineId,Integer helpPersonId){
        ArrayMap<String,Object> params = new ArrayMap<String, Object>();
        params.put("id",reviewExamineId);
        params.put("helpUid",helpPersonId);
        String url = "https://www.server.example/renren-fast/app/sflayeredprocessassign/update";
        httpTokenPost(url,params,"update");
    }
    //提交-我的复核-结束复核任务
    public void mReviewExamineFinishForSubmit(Integer reviewExamineId,Integer doneType,Integer doneState,String reviewExamineNotPassReason){
        ArrayMap<String,Object> params = new ArrayMap<String, Object>();
        params.put("id",reviewExamineId);
        params.put("endType",doneType);
        params.put("status",doneState);
        // doneType is unboxed for this comparison, so it must not be null. The reason text is sent
        // only when doneType is 0. For any other value the remark key is left out entirely rather
        // than sent empty.
        if (doneType==0){
            params.put("remark",reviewExamineNotPassReason);
        }
        String url = "https://www.server.example/renren-fast/app/sflayeredprocessassign/auditDone";
        httpTokenPost(url,params,"done");
    }
    //提交-复核任务列表-复核任务完成
    public void mReviewTaskFinishForSubmit(Integer reviewTaskId){
        ArrayMap<String,Object> params = new ArrayMap<String, Object>();
        params.put("id",reviewTaskId);
        String url = "https://www.server.example/renren-fast/app/sflayeredprocesstask/done";
        httpTokenPost(url,params,"done");
    }
    //提交-复核任务列表-取消复核任务
    public void mReviewTaskCancelForSubmit(Integer reviewTaskId){
        ArrayMap<String,Object> params = new ArrayMap<String, Object>();
        params.put("id",reviewTaskId);
        String url = "https://www.server.example/renren-fast/app/sflayeredprocesstask/delete";
        httpTokenPost(url,params,"delete");
    }
    //提交-复核任务列表-编辑复核任务
    public void mReviewTaskUpdateForSubmit(Integer reviewTaskId,Date mDate){
        ArrayMap<String,Object> params = new ArrayMap<String, Object>();
        params.put("id",reviewTaskId);
        String deadline = TimeFormatUtil.change(mDate);
        params.put("deadline",deadline);
        String url = "https://www.server.example/renren-fast/app/sflayeredprocesstask/update";
        httpTokenPost(url,params,"update");
    }
    //提交-我的复核-检查提交
    public void mReviewListCheckForSubmit(Integer reviewExamineId,Integer reviewListId,Integer reviewPersonId,String reviewDepartment,Integer reviewState,Integer reviewExamineState,Integer areaId,Integer deviceId,Integer procedureId,Integer tableId,Integer relevanceType,Integer reportType,String reviewExamineDescribe,ArrayList<UpPhotoBean> mUpPhotoList){
        ArrayMap<String,Object> params = new ArrayMap<String, Object>();
        params.put("assignId",reviewExamineId);
        params.put("auditId",reviewListId);
        params.put("auditResult",reviewState);
        // Both null and -1 mean nothing was picked. The null test must stay first, because
        // comparing a null Integer with -1 unboxes it and throws. The same guard protects every
        // optional id below.
        if (reviewPersonId!=null&&reviewPersonId!=-1){
            params.put("recipientUid",reviewPersonId);
        }
        if (reviewDepartment!=null){
            params.put("recipientUserBranch",reviewDepartment);
        }
        // The device is sent twice: here as a top-level relevanceId with relevanceType 0, and
        // again as an entry in commonRelevanceList below. Both use the same guard, so they are
        // always present or absent together.
        if (deviceId!=null&&deviceId!=-1){
            params.put("relevanceId",deviceId);
            params.put("relevanceType",0);
        }
        // Each chosen target becomes one {relevanceId, relevanceType} entry, in a fixed order:
        // area 9, device 0, procedure 4, table 5, the relevanceType argument 27, the reportType
        // argument 28. If nothing is chosen the list is still sent, empty. For example, area 3 and
        // procedure 12 give [{3, 9}, {12, 4}].
        ArrayList<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        if (areaId!=null&&areaId!=-1){
            Map<String,Object> map1 = new HashMap<String, Object>();
            map1.put("relevanceId",areaId);
            map1.put("relevanceType",9);
            list.add(map1);
        }
        if (deviceId!=null&&deviceId!=-1){
            Map<String,Object> map2 = new HashMap<String, Object>();
            map2.put("relevanceId",deviceId);
            map2.put("relevanceType",0);
            list.add(map2);
        }
        if (procedureId!=null&&procedureId!=-1){
            Map<String,Object> map3 = new HashMap<String, Object>();
            map3.put("relevanceId",procedureId);
            map3.put("relevanceType",4);
            list.add(map3);
        }
        if (tableId!=null&&tableId!=-1){
            Map<String,Object> map4 = new HashMap<String, Object>();
            map4.put("relevanceId",tableId);
            map4.put("relevanceType",5);
            list.add(map4);
        }
        // The relevanceType argument is sent as a relevanceId whose own relevanceType is 27. Here
        // it is a value, not the kind of this entry.
        if (relevanceType!=null&&relevanceType!=-1){
            Map<String,Object> map5 = new HashMap<String, Object>();
            map5.put("relevanceId",relevanceType);
            map5.put("relevanceType",27);
            list.add(map5);
        }
        if (reportType!=null&&reportType!=-1){
            Map<String,Object> map6 = new HashMap<String, Object>();
            map6.put("relevanceId",reportType);
            map6.put("relevanceType",28);
            list.add(map6);
        }
        // The list is put even when empty, so the key is always present in the body.
        params.put("commonRelevanceList",list);
        params.put("remark",reviewExamineDescribe);
        ArrayList<Map<String, Object>> list1 = new ArrayList<Map<String, Object>>();
        // mUpPhotoList must not be null. Only each photo's id is sent, as {"id": ...}. An empty
        // list sends an empty imgList.
        for (int i=0; i < mUpPhotoList.size(); i++){
            Map<String,Object> map1 = new HashMap<String, Object>();
            map1.put("id",mUpPhotoList.get(i).getId());
            list1.add(map1);
        }
        params.put("imgList",list1);
        String url = "https://www.server.example/renren-fast/app/sflayeredprocessauditlog/add";
        httpTokenPost(url,params,"add");
    }
    //提交-关注页查检查提交
    public void mAttentionListCheckForSubmit(Integer reviewExamineId,Integer reviewListId,Integer helpPersonId,Integer reviewPersonId,String reviewDepartment,Integer reviewState,Integer reviewExamineState,Integer areaId,Integer deviceId,Integer procedureId,String reviewExamineDescribe,ArrayList<UpPhotoBean> mUpPhotoList){
        ArrayMap<String,Object> params = new ArrayMap<String, Object>();
        params.put("assignId",reviewExamineId);
        // The keys differ from mReviewListCheckForSubmit: reviewListId goes under qualityFollowId,
        // and helpPersonId goes under layeredProcessId.
        params.put("qualityFollowId",reviewListId);
        params.put("layeredProcessId",helpPersonId);
        params.put("auditResult",reviewState);
        if (reviewPersonId!=null&&reviewPersonId!=-1){
            params.put("recipientUid",reviewPersonId);
        }
        if (reviewDepartment!=null){
            params.put("recipientUserBranch",reviewDepartment);
        }
        // Only area, device and procedure entries are built here, and no top-level relevanceId is
        // set, unlike mReviewListCheckForSubmit.
        ArrayList<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        if (areaId!=null&&areaId!=-1){
            Map<String,Object> map1 = new HashMap<String, Object>();
            map1.put("relevanceId",areaId);
            map1.put("relevanceType",9);
            list.add(map1);
        }
        if (deviceId!=null&&deviceId!=-1){
            Map<String,Object> map2 = new HashMap<String, Object>();
            map2.put("relevanceId",deviceId);
            map2.put("relevanceType",0);
            list.add(map2);
        }
        if (procedureId!=null&&procedureId!=-1){
            Map<String,Object> map3 = new HashMap<String, Object>();
            map3.put("relevanceId",procedureId);
            map3.put("relevanceType",4);
            list.add(map3);
        }
        params.put("commonRelevanceList",list);

        params.put("remark",reviewExamineDescribe);
        ArrayList<Map<String, Object>> list1 = new ArrayList<Map<String, Object>>();
        // This uses the same id-only photo form as mReviewListCheckForSubmit, and mUpPhotoList
        // must not be null here either.
        for (int i=0; i < mUpPhotoList.size(); i++){
            Map<String,Object> map1 = new HashMap<String, Object>();
            map1.put("id",mUpPhotoList.get(i).getId());
            list1.add(map1);
        }
        params.put("imgList",list1);
        String url = "https://www.server.example/renren-fast/app/sfqualityfollowauditresult/add";
        httpTokenPost(url,params,"add");
    }
    //提交-我的复核-添加任务
    public void mReviewListTaskAddForSubmit(Integer reviewLogId,
                                            Integer reviewTaskType,
                                            Integer reviewTaskReceive,
                                            String reviewTaskReceiveDepartment,
                                            Integer mTaskAreaId,
                                            Integer mTaskDeviceId,
                                            Integer mTaskProcedureId,
                                            Integer mTaskTableId,
                                            Integer mTaskRelevanceType,
                                            Integer mTaskReportType,
                                            String mTaskWhy,
                                            String reviewTaskDescribe,
                                            ArrayList<UpPhotoBean> mUpPhotoList){
        ArrayMap<String,Object> params = new ArrayMap<String, Object>();
        params.put("auditLogId",reviewLogId);
        params.put("auditType",reviewTaskType);
        // recipientUid is put as given, with no null or -1 test, unlike the optional ids in the
        // check methods.
        params.put("recipientUid",reviewTaskReceive);
        if (reviewTaskReceiveDepartment!=null){
            params.put("recipientUserBranch",reviewTaskReceiveDepartment);
        }
        // Entries use the same order and type codes as the check methods, but this list goes under
        // the key relevanceList, not commonRelevanceList.
        ArrayList<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        if (mTaskAreaId!=null&&mTaskAreaId!=-1){
            Map<String,Object> map9 = new HashMap<String, Object>();
            map9.put("relevanceId",mTaskAreaId);
            map9.put("relevanceType",9);
            list.add(map9);
        }
        if (mTaskDeviceId!=null&&mTaskDeviceId!=-1){
            Map<String,Object> map0 = new HashMap<String, Object>();
            map0.put("relevanceId",mTaskDeviceId);
            map0.put("relevanceType",0);
            list.add(map0);
        }
        if (mTaskProcedureId!=null&&mTaskProcedureId!=-1){
            Map<String,Object> map4 = new HashMap<String, Object>();
            map4.put("relevanceId",mTaskProcedureId);
            map4.put("relevanceType",4);
            list.add(map4);
        }
        if (mTaskTableId!=null&&mTaskTableId!=-1){
            Map<String,Object> map5 = new HashMap<String, Object>();
            map5.put("relevanceId",mTaskTableId);
            map5.put("relevanceType",5);
            list.add(map5);
        }
        if (mTaskRelevanceType!=null&&mTaskRelevanceType!=-1){
            Map<String,Object> map27 = new HashMap<String, Object>();
            map27.put("relevanceId",mTaskRelevanceType);
            map27.put("relevanceType",27);
            list.add(map27);
        }
        if (mTaskReportType!=null&&mTaskReportType!=-1){
            Map<String,Object> map28 = new HashMap<String, Object>();
            map28.put("relevanceId",mTaskReportType);
            map28.put("relevanceType",28);
            list.add(map28);
        }
        params.put("relevanceList",list);
        params.put("why",mTaskWhy);
        params.put("remark",reviewTaskDescribe);
        ArrayList<Map<String, Object>> list2 = new ArrayList<Map<String, Object>>();
        // mUpPhotoList must not be null. Photos are again reduced to their ids.
        for (int i=0; i < mUpPhotoList.size(); i++){
            Map<String,Object> map2 = new HashMap<String, Object>();
            map2.put("id",mUpPhotoList.get(i).getId());
            list2.add(map2);
        }
        params.put("imgList",list2);
        String url = "https://www.server.example/renren-fast/app/sflayeredprocesstask/add";
        // This request is tagged "taskAdd", not the "add" used by the other add requests in this
        // class.
        httpTokenPost(url,params,"taskAdd");
    }
    //提交-我的复核-新增任务
    public void mReviewPlanTaskAddForSubmit(Integer reviewPlanTaskType,Integer reviewPlanTaskState,String reviewPlanTaskDescribe,ArrayList<UpPhotoBean> mUpPhotoList){
        ArrayMap<String,Object> params = new ArrayMap<String, Object>();
        params.put("relevanceType",reviewPlanTaskType);
        params.put("auditType",reviewPlanTaskState);
        params.put("remark",reviewPlanTaskDescribe);
        // The photo beans are put whole here, not reduced to {"id"} maps as in the check and task
        // methods.
        params.put("imgList",mUpPhotoList);
        String url = "https://www.server.example/renren-fast/app/sflayeredprocessaudit/add";
        httpTokenPost(url,params,"add");
    }
    //提交-我的复核-执行复核计划
    public void mReviewPlanTaskRelevanceForSubmit(Integer mTaskPlanId,Integer mTaskPlanTaskId){
        ArrayMap<String,Object> params = new ArrayMap<String, Object>();
        params.put("id",mTaskPlanId);
        params.put("layeredProcessAuditId",mTaskPlanTaskId);
        String url = "https://www.server.example/renren-fast/app/sflayeredprocessplan/relevanceAudit";
        httpTokenPost(url,params,"relevanceAudit");
    }
    //提交-闭环处置
    public void mSolveAddForSubmit(Integer relevanceId,Integer relevanceType,Integer procedureRank,Integer type,Integer recipientUid,String recipientUserBranch,Integer measureType,Integer procedureStatus,String procedureReason,Date mExpectTime,String remark,List mUpPhotoList){
        ArrayMap<String,Object> params = new ArrayMap<String, Object>();
        params.put("relevanceId",relevanceId);
        params.put("relevanceType",relevanceType);
        params.put("sort",procedureRank);
        params.put("type",type);
        params.put("recipientUid",recipientUid);
        params.put("recipientUserBranch",recipientUserBranch);
        params.put("measureType",measureType);
        // status and deadline are left out when null. The other fields are put even when null.
        if (procedureStatus!=null){
            params.put("status",procedureStatus);
        }
        params.put("causeType",procedureReason);
        if (mExpectTime!=null){
            params.put("deadline", TimeFormatUtil.change(mExpectTime));
        }
        params.put("remark",remark);
        // The list is put as given, so its elements are sent in whatever form the caller built
        // them.
        params.put("imgList",mUpPhotoList);
        String type_url = null;
        // relevanceType is unboxed by this switch, so it must not be null. Only types 5, 8, 13 to
        // 18, 23, 37, 40 and 46 set type_url. The URL is built as base + type_url +
        // "addRelevanceProcedure", so 15 gives
        // ".../renren-fast/app/sfdeviceexception/addRelevanceProcedure".
        switch (relevanceType) {
            case 5:
                //合理化建议
                type_url = "app/sfrationalizationproposal/";
                break;
            case 8:
                //质量检验
                type_url = "app/sfqualityinspection/";
                break;
            case 13:
                //现场管理
                type_url = "app/sffieldmanage/";
                break;
            case 14:
                //工检模异常
                type_url = "app/sftoolingmoldtrouble/";
                break;
            case 15:
                //设备异常
                type_url = "app/sfdeviceexception/";
                break;
            case 16:
                //安全隐患
                type_url = "app/sfsecurityrisk/";
                break;
            case 17:
                type_url = "app/sfeventwaste/";
                break;
            case 18:
                //客户质量:
                type_url = "app/sfclientquality/";
                break;
            case 23:
                //复核:
                type_url = "app/sflayeredprocesstask/";
                break;
            case 37:
                //定检
                type_url = "app/sfspotchecktask/";
                break;
            case 40:
                type_url = "app/sfmaintainassign/";
                break;
            case 46:
                //质量点检
                type_url = "app/sfqualitychecktask/";
                break;
        }
        String url = "https://www.server.example/renren-fast/"+ type_url+ "addRelevanceProcedure";
        httpTokenPost(url,params,"add");
    }
    //提交-接收或拒绝某条处置任务
    public void mSolveOperateForSubmit(Integer id,Integer status){
        ArrayMap<String,Object> params = new ArrayMap<String, Object>();
        params.put("id",id);
        params.put("status",status);
        String url = "https://www.server.example/renren-fast/app/sfrelevanceprocedure/receiveResponse";
        httpTokenPost(url,params,"receiveResponse");
    }
    //提交-删除处置任务
    public void mSolveDeleteForSubmit(Integer id){
        ArrayMap<String,Object> params = new ArrayMap<String, Object>();
        params.put("id",id);
        String url = "https://www.server.example/renren-fast/app/sfrelevanceprocedure/delete";
        httpTokenPost(url,params,"processDelete");
    }
    //提交-添加处置进度
    public void mResultAddForSubmit(Integer id,String remark,List imgList){
        ArrayMap<String,Object> params = new ArrayMap<String, Object>();
        params.put("procedureId",id);
        params.put("remark",remark);
        params.put("imgList",imgList);
        String url = "https://www.server.example/renren-fast/app/sfrelevanceprogress/add";
        httpTokenPost(url,params,"add");
    }
    //提交-删除进度
    public void mResultDeleteForSubmit(Integer id){
        ArrayMap<String,Object> params = new ArrayMap<String, Object>();
        params.put("id",id);
        String url = "https://www.server.example/renren-fast/app/sfrelevanceprogress/delete";
        httpTokenPost(url,params,"delete");
    }
    //提交-团队帮手
    public void mTeamHelperForSubmit(Integer mRelevanceId, Integer mRelevanceType, ArrayList<Integer> mPersonIdList, String message){
        ArrayMap<String,Object> params = new ArrayMap<String,Object>();
        params.put("relevanceId",mRelevanceId);
        params.put("relevanceType",mRelevanceType);
        params.put("remark",message);
        ArrayList<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        // mPersonIdList must not be null. Each id becomes {uid, type 0}, so [7, 9] gives [{uid 7,
        // type 0}, {uid 9, type 0}]. An empty list posts an empty userList.
        for (int i=0; i < mPersonIdList.size(); i++){
            Map<String,Object> map = new HashMap<String, Object>();
            map.put("uid",mPersonIdList.get(i));
            map.put("type",0);
            list.add(map);
        }
        params.put("userList",list);
        String url = "https://www.server.example/renren-fast/app/sfrelevanceuser/addUser";
        httpTokenPost(url,params,"addUser");
    }
    //转让负责人
    public void mTeamTransferForSubmit(Integer id, Integer relevanceType, Integer uid, String remark){
        ArrayMap<String,Object> params = new ArrayMap<String, Object>();
        params.put("relevanceId",id);
        params.put("relevanceType",relevanceType);
        params.put("recipientUid",uid);
        params.put("remark",remark);
        String url = "https://www.server.example/renren-fast/app/sfrelevanceuser/transfer";
        httpTokenPost(url,params,"transfer");
    }
    //接收或拒绝某条团队帮手
    public void mTeamOperateForSubmit(Integer pushId, Integer id, Integer relevanceType,Integer type, Integer status){
        ArrayMap<String,Object> params = new ArrayMap<String, Object>();
        // pushId goes out as id, and the record id goes out as relevanceId.
        params.put("id",pushId);
        params.put("relevanceId",id);
        params.put("status",status);
        params.put("type",type);
        // Every case and the default assign type_url, so this empty starting value is never used
        // in the URL.
        String type_url = "";
        // relevanceType only picks the endpoint here and is never put in params. Unlike the switch
        // in mSolveAddForSubmit, this one also maps 6 and 7. Any other value falls back to
        // "app/sfrelevanceuser/". A null relevanceType still throws when unboxed.
        switch (relevanceType) {
            case 5:
                type_url = "app/sfrationalizationproposal/";
                break;
            case 6:
                type_url = "app/sfunqualifiedproducts/";
                break;
            case 7:
                type_url = "app/sfchangepoint/";
                break;
            case 8:
                type_url = "app/sfqualityinspection/";
                break;
            case 13:
                type_url = "app/sffieldmanage/";
                break;
            case 14:
                type_url = "app/sftoolingmoldtrouble/";
                break;
            case 15:
                type_url = "app/sfdeviceexception/";
                break;
            case 16:
                type_url = "app/sfsecurityrisk/";
                break;
            case 17:
                type_url = "app/sfeventwaste/";
                break;
            case 18:
                type_url = "app/sfclientquality/";
                break;
            case 23:
                type_url = "app/sflayeredprocesstask/";
                break;
            case 37:
                type_url = "app/sfspotchecktask/";
                break;
            case 40:
                type_url = "app/sfmaintainassign/";
                break;
            case 46:
                type_url = "app/sfqualitychecktask/";
                break;
            default:
                type_url = "app/sfrelevanceuser/";
                break;
        }
        String url = "https://www.server.example/renren-fast/"+ type_url+ "updateUser";
        httpTokenPost(url,params,"updateUser");
    }
    //提交-其它
    public void mOtherAddForSubmit(Integer relevanceId, Integer relevanceType, Integer processType, Integer uid, String remark, List imgList){
        ArrayMap<String,Object> params = new ArrayMap<String, Object>();
        params.put("relevanceId",relevanceId);
        params.put("relevanceType",relevanceType);
        params.put("type",processType);
        params.put("uid",uid);
        params.put("remark",remark);
        params.put("imgList",imgList);
        String url = "https://www.server.example/renren-fast/app/sfbonusroutines/add";
        httpTokenPost(url,params,"add");
    }
    //提交-处理提交
    public void mProcessAddForSubmit(Integer relevanceId, Integer relevanceType, Integer processType,Integer uid, String processTitle, String remark, List imgList){
        ArrayMap<String,Object> params = new ArrayMap<String, Object>();
        params.put("relevanceId",relevanceId);
        params.put("relevanceType",relevanceType);
        params.put("type",processType);
        params.put("uid",uid);
        params.put("title",processTitle);
        params.put("remark",remark);
        params.put("imgList",imgList);
        // This posts to the same sfbonusroutines/add endpoint as mOtherAddForSubmit. The two
        // bodies differ only by the title key.
        String url = "https://www.server.example/renren-fast/app/sfbonusroutines/add";
        httpTokenPost(url,params,"add");
    }
    //提交-接收或拒绝某条处理
    public void mProcessOperateForSubmit(Integer id,Integer status){
        ArrayMap<String,Object> params = new ArrayMap<String, Object>();
        params.put("id",id);
        params.put("status",status);
        String url = "https://www.server.example/renren-fast/app/sfbonusroutines/receiveResponse";
        httpTokenPost(url,params,"receiveResponse");
    }
    //提交-删除处理
    public void mProcessDeleteForSubmit(Integer id){
        ArrayMap<String,Object> params = new ArrayMap<String, Object>();
        params.put("id",id);
        String url = "https://www.server.example/renren-fast/app/sfbonusroutines/delete";
        httpTokenPost(url,params,"processDelete");
    }
    //提交-规定任务时间新增
    public void mPlanTimeAddForSubmit(Integer deadlineHour,Integer relevanceType){
        ArrayMap<String,Object> params = new ArrayMap<String, Object>();
        params.put("deadlineHour",deadlineHour);
        params.put("relevanceType",relevanceType);
        String url = "https://www.server.example/renren-fast/app/sftaskdeadlineconfig/add";
        httpTokenPost(url,params,"add");
    }
    //提交-规定任务时间编辑
    public void mPlanTimeUpdateForSubmit(Integer id,Integer deadlineHour,Integer relevanceType){
        ArrayMap<String,Object> params = new ArrayMap<String, Object>();
        params.put("id",id);
        params.put("deadlineHour",deadlineHour);
        params.put("relevanceType",relevanceType);
        String url = "https://www.server.example/renren-fast/app/sftaskdeadlineconfig/update";
        httpTokenPost(url,params,"update");
    }
    //提交-kpi录入
    public void mKpiAddForSubmit(Integer goodType,Integer kpiType,Float kpi,String remark,List imgList){
        ArrayMap<String,Object> params = new ArrayMap<String, Object>();
        params.put("goodType",goodType);
        params.put("type",kpiType);
        params.put("kpiValue",kpi);
        params.put("remark",remark);
        params.put("imgList",imgList);
        String url = "https://www.server.example/renren-fast/app/sfkpiconfig/add";
        httpTokenPost(url,params,"add");
    }
    //提交-kpi删除
    public void mKpiDeleteForSubmit(Integer id){
        ArrayMap<String,Object> params = new ArrayMap<String, Object>();
        params.put("id",id);
        String url = "https://www.server.example/renren-fast/app/sfkpiconfig/delete";
        httpTokenPost(url,params,"delete");
    }
    //提交-自定义表格新增
    public void mCustomizeTableAddForSubmit(String mName,String mUnit){
        ArrayMap<String,Object> params = new ArrayMap<String, Object>();
        params.put("name",mName);
        params.put("unit",mUnit);
        String url = "https://www.server.example/renren-fast/app/sfcustomreport/add";
        httpTokenPost(url,params,"add");
    }
    //提交-自定义表格修改
    public void mCustomizeTableUpdateForSubmit(Integer customizeTableId,String mName,String mUnit){
        ArrayMap<String,Object> params = new ArrayMap<String, Object>();
        params.put("id",customizeTableId);
        params.put("name",mName);
        params.put("unit",mUnit);
        String url = "https://www.server.example/renren-fast/app/sfcustomreport/update";
        httpTokenPost(url,params,"update");
    }
    //提交-自定义表格删除
    public void mCustomizeTableDeleteForSubmit(Integer customizeTableId){
        ArrayMap<String,Object> params = new ArrayMap<String, Object>();
        params.put("id",customizeTableId);
        String url = "https://www.server.example/renren-fast/app/sfcustomreport/delete";
        httpTokenPost(url,params,"delete");
    }
}
